/*
 * Binds VolunteersServiceActivity's action bar, pull-to-refresh frame and load-more list fields to
 * views found by id, and clears those fields again on unbind.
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

public class VolunteersServiceActivity_ViewBinding implements Unbinder {
  private VolunteersServiceActivity target;

  @UiThread
  public VolunteersServiceActivity_ViewBinding(VolunteersServiceActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteersServiceActivity_ViewBinding(VolunteersServiceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view found has
    // a different type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteersServiceActivity target = this.target;
    // A second unbind call throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
