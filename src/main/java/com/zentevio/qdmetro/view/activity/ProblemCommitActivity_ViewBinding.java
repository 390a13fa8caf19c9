/*
 * Fills the seven annotated view fields of ProblemCommitActivity by id from a root view, and
 * clears them again in unbind. Utils.findRequiredViewAsType fails when a view is absent or of
 * another type, so the layout must contain every id listed here. The single-argument constructor
 * uses the window's decor view as the root, so the content view must be set before binding.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class ProblemCommitActivity_ViewBinding implements Unbinder {
  private ProblemCommitActivity target;

  @UiThread
  public ProblemCommitActivity_ViewBinding(ProblemCommitActivity target) {
    // Passes the decor view so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemCommitActivity_ViewBinding(ProblemCommitActivity target, View source) {
    this.target = target;

    target.problem_btn_commit = Utils.findRequiredViewAsType(source, R.id.problem_btn_commit, "field 'problem_btn_commit'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.problem_commit_name = Utils.findRequiredViewAsType(source, R.id.problem_commit_name, "field 'problem_commit_name'", TextView.class);
    target.problem_commit_phone = Utils.findRequiredViewAsType(source, R.id.problem_commit_phone, "field 'problem_commit_phone'", EditText.class);
    target.problem_commit_describe = Utils.findRequiredViewAsType(source, R.id.problem_commit_describe, "field 'problem_commit_describe'", EditText.class);
    target.problem_commit_advice = Utils.findRequiredViewAsType(source, R.id.problem_commit_advice, "field 'problem_commit_advice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemCommitActivity target = this.target;
    // unbind may run only once: target is cleared before the fields are nulled, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problem_btn_commit = null;
    target.gridView = null;
    target.actionBar = null;
    target.problem_commit_name = null;
    target.problem_commit_phone = null;
    target.problem_commit_describe = null;
    target.problem_commit_advice = null;
  }
}
