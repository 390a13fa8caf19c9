/*
 * Generated ButterKnife binder for HomeFragment. Its constructor looks up eleven views by id in
 * the given root and assigns each one to the matching fragment field, checking its type. unbind
 * nulls those same eleven fields and drops the target. A second unbind throws, so each binder can
 * be unbound exactly once.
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
import com.zentevio.qdmetro.widgets.AutoScrollTextView;
import com.zentevio.qdmetro.widgets.CustomGridView;
import com.zentevio.qdmetro.widgets.TransNestedScrollView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error that names
    // the field in the given description string.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.translucentScrollView = Utils.findRequiredViewAsType(source, R.id.pullzoom_scrollview, "field 'translucentScrollView'", TransNestedScrollView.class);
    target.custom_gridview = Utils.findRequiredViewAsType(source, R.id.custom_gridview, "field 'custom_gridview'", CustomGridView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // The list field is bound to the custom_recyclerview id, not to an id that repeats the field
    // name.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ads_image1 = Utils.findRequiredViewAsType(source, R.id.ads_image1, "field 'ads_image1'", ImageView.class);
    target.ads_image2 = Utils.findRequiredViewAsType(source, R.id.ads_image2, "field 'ads_image2'", ImageView.class);
    target.vertical_textview = Utils.findRequiredViewAsType(source, R.id.vertical_textview, "field 'vertical_textview'", AutoScrollTextView.class);
    target.home_station = Utils.findRequiredViewAsType(source, R.id.home_station, "field 'home_station'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views from a destroyed
    // hierarchy.
    target.actionBar = null;
    target.banner = null;
    target.translucentScrollView = null;
    target.custom_gridview = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
    target.ads_image1 = null;
    target.ads_image2 = null;
    target.vertical_textview = null;
    target.home_station = null;
    target.linear = null;
  }
}
