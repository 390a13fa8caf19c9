/*
 * Binds the single textTitle TextView of a message row into ProblemListAdapter.MainViewHolder and
 * clears it again on unbind, which may be called only once.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class ProblemListAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private ProblemListAdapter.MainViewHolder target;

  @UiThread
  public ProblemListAdapter$MainViewHolder_ViewBinding(ProblemListAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with id textTitle, or if that view is not a TextView.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemListAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
