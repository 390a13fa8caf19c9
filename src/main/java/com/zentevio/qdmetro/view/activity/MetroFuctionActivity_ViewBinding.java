/*
 * Connects MetroFuctionActivity's action bar, refresh frame and load-more list to views in its
 * layout and releases them in unbind. The one-argument constructor searches the activity's decor
 * view.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;

public class MetroFuctionActivity_ViewBinding implements Unbinder {
  private MetroFuctionActivity target;

  @UiThread
  public MetroFuctionActivity_ViewBinding(MetroFuctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroFuctionActivity_ViewBinding(MetroFuctionActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class, and the error names
    // the field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroFuctionActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
