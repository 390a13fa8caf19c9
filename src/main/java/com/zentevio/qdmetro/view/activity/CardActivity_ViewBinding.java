/*
 * Binds the CardActivity action bar view to its actionBar field, and unbind sets that field back
 * to null. The one-argument constructor searches from the window's decor view, so the activity's
 * content view must already be set. unbind may run only once.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class CardActivity_ViewBinding implements Unbinder {
    private CardActivity activity;

    @UiThread
    public CardActivity_ViewBinding(CardActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CardActivity_ViewBinding(CardActivity activity, View view) {
        this.activity = activity;
        activity.actionBar = Utils.findRequiredViewAsType(view, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.actionBar = null;
    }
}
