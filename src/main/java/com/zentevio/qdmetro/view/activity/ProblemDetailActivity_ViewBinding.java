/*
 * Connects ProblemDetailActivity's view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each id in a source view, checks the view's type and stores it
 * in the matching field of the target. unbind clears those fields and the stored target. The
 * binding can be cleared only once, because a second unbind throws.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class ProblemDetailActivity_ViewBinding implements Unbinder  {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private ProblemDetailActivity target;

    @UiThread
    public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
        // With no source view given, the window's whole decor view is searched, so the activity's
        // content must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has a different type; the
        // quoted field name identifies the field in that error.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        target.problem_detail_name = Utils.findRequiredViewAsType(source, R.id.problem_detail_name, "field 'problem_detail_name'", TextView.class);
        target.problem_detail_phone = Utils.findRequiredViewAsType(source, R.id.problem_detail_phone, "field 'problem_detail_phone'", TextView.class);
        target.problem_detail_jifen = Utils.findRequiredViewAsType(source, R.id.problem_detail_jifen, "field 'problem_detail_jifen'", TextView.class);
        target.problem_detail_describe = Utils.findRequiredViewAsType(source, R.id.problem_detail_describe, "field 'problem_detail_describe'", TextView.class);
        target.problem_detail_advice = Utils.findRequiredViewAsType(source, R.id.problem_detail_advice, "field 'problem_detail_advice'", TextView.class);
        target.txt_apply = Utils.findRequiredViewAsType(source, R.id.txt_apply, "field 'txt_apply'", TextView.class);
        target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", LinearLayout.class);
        target.linear_apply = Utils.findRequiredViewAsType(source, R.id.linear_apply, "field 'linear_apply'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemDetailActivity target = this.target;
        // A second call finds the target already null and throws here, before any field clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released along with the activity's layout.
        target.actionBar = null;
        target.problem_detail_name = null;
        target.problem_detail_phone = null;
        target.problem_detail_jifen = null;
        target.problem_detail_describe = null;
        target.problem_detail_advice = null;
        target.txt_apply = null;
        target.linear_img = null;
        target.linear_apply = null;
    }
}
