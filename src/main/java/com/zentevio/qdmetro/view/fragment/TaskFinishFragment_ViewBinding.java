/*
 * Connects TaskFinishFragment's refresh frame and the list with id custom_recyclerview to their
 * views in the inflated layout, in ButterKnife's binder form. The constructor must run before the
 * fragment reads the fields, and unbind nulls them exactly once.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;

public class TaskFinishFragment_ViewBinding implements Unbinder {
  private TaskFinishFragment target;

  @UiThread
  public TaskFinishFragment_ViewBinding(TaskFinishFragment target, View source) {
    this.target = target;

    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // findRequiredViewAsType throws if custom_recyclerview is missing from source or is not a
    // LoadMoreRecyclerView.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFinishFragment target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
