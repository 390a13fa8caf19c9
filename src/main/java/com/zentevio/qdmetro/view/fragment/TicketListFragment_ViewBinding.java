/*
 * Connects TicketListFragment to its layout through ButterKnife. The constructor finds the
 * pull-to-refresh frame and the load-more list in the source view and assigns them to the
 * fragment's fields, throwing if either required view is absent or of another type. unbind nulls
 * those fields.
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

public class TicketListFragment_ViewBinding implements Unbinder {
  private TicketListFragment target;

  @UiThread
  public TicketListFragment_ViewBinding(TicketListFragment target, View source) {
    this.target = target;

    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call fails the check above instead of running
    // again.
    this.target = null;

    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
