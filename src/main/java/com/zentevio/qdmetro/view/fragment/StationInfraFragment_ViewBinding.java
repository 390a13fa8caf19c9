/*
 * Connects StationInfraFragment's refresh frame and load-more list to the views with the matching
 * ids in the inflated layout, in ButterKnife's binder form. Construction must come before the
 * fragment uses the fields, and unbind sets them back to null exactly once.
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

public class StationInfraFragment_ViewBinding implements Unbinder {
  private StationInfraFragment target;

  @UiThread
  public StationInfraFragment_ViewBinding(StationInfraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view is not of
    // the requested class.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfraFragment target = this.target;
    // Calling unbind twice reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
