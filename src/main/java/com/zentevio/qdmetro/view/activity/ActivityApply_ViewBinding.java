/*
 * Assigns ActivityApply's six @BindView fields from a view tree and sets them back to null in
 * unbind. ButterKnife.bind finds this class from the activity's class name when
 * BaseActivity.onCreate calls it, right after setContentView.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class ActivityApply_ViewBinding implements Unbinder {
  private ActivityApply target;

  @UiThread
  public ActivityApply_ViewBinding(ActivityApply target) {
    // With no explicit source, the window's decor view is searched, which covers everything
    // setContentView placed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityApply_ViewBinding(ActivityApply target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not the expected class,
    // and the quoted field name appears in that message. Every id below must therefore exist in
    // activity_apply_commit.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.apply_commit_name = Utils.findRequiredViewAsType(source, R.id.apply_commit_name, "field 'apply_commit_name'", EditText.class);
    target.apply_commit_phone = Utils.findRequiredViewAsType(source, R.id.apply_commit_phone, "field 'apply_commit_phone'", EditText.class);
    target.apply_commit_describe = Utils.findRequiredViewAsType(source, R.id.apply_commit_describe, "field 'apply_commit_describe'", EditText.class);
    target.apply_commit_info = Utils.findRequiredViewAsType(source, R.id.apply_commit_info, "field 'apply_commit_info'", EditText.class);
    target.apply_btn_commit = Utils.findRequiredViewAsType(source, R.id.apply_btn_commit, "field 'apply_btn_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityApply target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.apply_commit_name = null;
    target.apply_commit_phone = null;
    target.apply_commit_describe = null;
    target.apply_commit_info = null;
    target.apply_btn_commit = null;
  }
}
