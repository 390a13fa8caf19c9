/*
 * Binds ProblemVolActivity's action bar, hint text and apply button to their layout views by id.
 * unbind clears these fields and the stored target, and can run only once: a second unbind throws
 * IllegalStateException.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class ProblemVolActivity_ViewBinding implements Unbinder {
    private ProblemVolActivity target;

    @UiThread
    public ProblemVolActivity_ViewBinding(ProblemVolActivity target) {
        // Searches the window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemVolActivity_ViewBinding(ProblemVolActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view has a
        // different type.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemVolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.text = null;
        target.btn_apply = null;
    }
}
