/*
 * Butter Knife binding for TaskDetailActivity. The constructor looks up each @BindView id in the
 * given root view and assigns the view to the matching activity field, and unbind nulls those
 * fields again. Every lookup is required, so the binding has to be built after the activity's
 * layout has been set.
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

public class TaskDetailActivity_ViewBinding implements Unbinder {
    private TaskDetailActivity target;

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
        // With no explicit root, the search uses the activity window's decor view, which contains
        // the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        target.problem_detail_name = Utils.findRequiredViewAsType(source, R.id.problem_detail_name, "field 'problem_detail_name'", TextView.class);
        target.volunteers_detail_taskid = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_taskid, "field 'volunteers_detail_taskid'", TextView.class);
        target.volunteers_detail_taskdescribe = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_taskdescribe, "field 'volunteers_detail_taskdescribe'", TextView.class);
        target.volunteers_detail_taskaddress = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_taskaddress, "field 'volunteers_detail_taskaddress'", TextView.class);
        target.volunteers_detail_tasktime = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_tasktime, "field 'volunteers_detail_tasktime'", TextView.class);
        target.volunteers_detail_taskperson = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_taskperson, "field 'volunteers_detail_taskperson'", TextView.class);
        target.volunteers_detail_taskbaoming = Utils.findRequiredViewAsType(source, R.id.volunteers_detail_taskbaoming, "field 'volunteers_detail_taskbaoming'", TextView.class);
        target.problem_btn_commit = Utils.findRequiredViewAsType(source, R.id.problem_btn_commit, "field 'problem_btn_commit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDetailActivity target = this.target;
        // Calling unbind a second time is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding cannot be used again.
        this.target = null;

        // Dropping the view references lets the views be released even if the activity object is
        // still referenced.
        target.actionBar = null;
        target.problem_detail_name = null;
        target.volunteers_detail_taskid = null;
        target.volunteers_detail_taskdescribe = null;
        target.volunteers_detail_taskaddress = null;
        target.volunteers_detail_tasktime = null;
        target.volunteers_detail_taskperson = null;
        target.volunteers_detail_taskbaoming = null;
        target.problem_btn_commit = null;
    }
}
