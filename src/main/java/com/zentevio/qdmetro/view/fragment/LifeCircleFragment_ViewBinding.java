/*
 * Connects a LifeCircleFragment to the views of its inflated layout: the constructor looks up
 * eight views by ID in source and stores each in the matching fragment field, and unbind later
 * sets those same fields back to null. The fragment can use its action bar, banner, ad image,
 * grid, pull-to-refresh frame, load-more list, scroll view and linear container only between these
 * two calls.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.CustomGridView;
import com.zentevio.qdmetro.widgets.TransNestedScrollView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.youth.banner.Banner;

public class LifeCircleFragment_ViewBinding implements Unbinder {
  private LifeCircleFragment target;

  @UiThread
  public LifeCircleFragment_ViewBinding(LifeCircleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type.
    // The quoted field name only appears in that error message, so a layout change fails here
    // rather than at first use.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.life_cricle_ads = Utils.findRequiredViewAsType(source, R.id.life_cricle_ads, "field 'life_cricle_ads'", ImageView.class);
    target.custom_gridview = Utils.findRequiredViewAsType(source, R.id.custom_gridview, "field 'custom_gridview'", CustomGridView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.lifecircle_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.translucentScrollView = Utils.findRequiredViewAsType(source, R.id.pullzoom_scrollview, "field 'translucentScrollView'", TransNestedScrollView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeCircleFragment target = this.target;
    // A second unbind throws. Clearing target before the fields makes any later call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.banner = null;
    target.life_cricle_ads = null;
    target.custom_gridview = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
    target.translucentScrollView = null;
    target.linear = null;
  }
}
