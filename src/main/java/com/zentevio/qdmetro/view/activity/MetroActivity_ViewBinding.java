/*
 * Binds MetroActivity's action bar, pull-to-refresh frame and load-more list to their layout
 * views, throwing at bind time if an id is missing or has the wrong type. unbind nulls those
 * fields again.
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

public class MetroActivity_ViewBinding implements Unbinder {
  private MetroActivity target;

  @UiThread
  public MetroActivity_ViewBinding(MetroActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroActivity_ViewBinding(MetroActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroActivity target = this.target;
    // target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
