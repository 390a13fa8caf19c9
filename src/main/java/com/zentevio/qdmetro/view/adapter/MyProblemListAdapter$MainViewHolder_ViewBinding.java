/*
 * Finds the eight views of a problem row by id under a source view and stores them in the matching
 * fields of a MyProblemListAdapter.MainViewHolder. unbind clears those fields and drops the target
 * reference, and it may be called only once. A holder's fields are usable between the constructor
 * here and that single unbind call.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class MyProblemListAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private MyProblemListAdapter.MainViewHolder target;

  @UiThread
  public MyProblemListAdapter$MainViewHolder_ViewBinding(MyProblemListAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. The quoted field
    // name goes into that error message, so a missing view with id line is reported as field
    // 'line'.
    target.problem_detail_data = Utils.findRequiredViewAsType(source, R.id.problem_detail_data, "field 'problem_detail_data'", TextView.class);
    target.problem_detail_jifen = Utils.findRequiredViewAsType(source, R.id.problem_detail_jifen, "field 'problem_detail_jifen'", TextView.class);
    target.problem_item_describe = Utils.findRequiredViewAsType(source, R.id.problem_item_describe, "field 'problem_item_describe'", TextView.class);
    target.problem_item_suggest = Utils.findRequiredViewAsType(source, R.id.problem_item_suggest, "field 'problem_item_suggest'", TextView.class);
    target.problem_detail_replay = Utils.findRequiredViewAsType(source, R.id.problem_detail_replay, "field 'problem_detail_replay'", TextView.class);
    // line is bound as a TextView, so the layout's view with id line has to be a TextView or a
    // subclass of it.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.relative_bg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relative_bg'", RelativeLayout.class);
    target.linear_bg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'linear_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProblemListAdapter.MainViewHolder target = this.target;
    // A second unbind throws here, before the fields below are cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problem_detail_data = null;
    target.problem_detail_jifen = null;
    target.problem_item_describe = null;
    target.problem_item_suggest = null;
    target.problem_detail_replay = null;
    target.line = null;
    target.relative_bg = null;
    target.linear_bg = null;
  }
}
