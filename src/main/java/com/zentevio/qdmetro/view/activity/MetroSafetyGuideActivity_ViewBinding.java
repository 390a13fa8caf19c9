/*
 * Binds the three views that MetroSafetyGuideActivity marks with @BindView by looking each one up
 * by id in a source view, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that source.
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

public class MetroSafetyGuideActivity_ViewBinding implements Unbinder {
  private MetroSafetyGuideActivity target;

  @UiThread
  public MetroSafetyGuideActivity_ViewBinding(MetroSafetyGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroSafetyGuideActivity_ViewBinding(MetroSafetyGuideActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type. The quoted field name
    // is used in that error message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind reaches the IllegalStateException
    // instead of clearing again.
    MetroSafetyGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
