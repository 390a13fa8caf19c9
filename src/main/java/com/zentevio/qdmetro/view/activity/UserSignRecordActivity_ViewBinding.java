/*
 * Binds the action bar, pull-to-refresh frame and load-more list of UserSignRecordActivity into
 * its fields and clears them in unbind. Each lookup throws an exception naming the field if the id
 * is absent or has another view type.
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

public class UserSignRecordActivity_ViewBinding implements Unbinder {
  private UserSignRecordActivity target;

  @UiThread
  public UserSignRecordActivity_ViewBinding(UserSignRecordActivity target) {
    // The decor view is only a usable root once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignRecordActivity_ViewBinding(UserSignRecordActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_record_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignRecordActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
  }
}
