/*
 * Generated ButterKnife binder that assigns Info2Fragment's pull-to-refresh frame and load-more
 * list from the view tree, checking each type. unbind nulls both fields and clears the target, so
 * a second call throws.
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

public class Info2Fragment_ViewBinding implements Unbinder {
  private Info2Fragment target;

  @UiThread
  public Info2Fragment_ViewBinding(Info2Fragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type fails with the quoted field
    // description.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Info2Fragment target = this.target;
    // The cleared target marks the bindings as released, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
