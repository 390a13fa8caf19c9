/*
 * Looks up the FunctionActivity action bar and its two grids by id, storing grid_remove in grid_my
 * and grid_add in grid_all. unbind sets all three back to null. A missing or wrongly typed view
 * throws with the field name in the message.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class FunctionActivity_ViewBinding implements Unbinder {
    private FunctionActivity activity;

    @UiThread
    public FunctionActivity_ViewBinding(FunctionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FunctionActivity_ViewBinding(FunctionActivity activity, View view) {
        this.activity = activity;
        activity.actionBar = Utils.findRequiredViewAsType(view, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        activity.grid_my = Utils.findRequiredViewAsType(view, R.id.grid_remove, "field 'grid_my'", GridView.class);
        activity.grid_all = Utils.findRequiredViewAsType(view, R.id.grid_add, "field 'grid_all'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is cleared before the fields, so any later unbind call throws at once.
        FunctionActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.actionBar = null;
        activity.grid_my = null;
        activity.grid_all = null;
    }
}
