/*
 * Binds VoteActivity's action bar, refresh frame and list fields to views by id, and nulls them
 * again on unbind.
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

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    // The list is looked up under sign_record_recyclerview, so that id must exist in the bound
    // view tree or the lookup throws.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at once instead of
    // touching a released activity.
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
