/*
 * Binds the activity's action bar, refresh frame, list, tip text and tip container from its
 * layout, and clears them again in unbind(). Lookups search the window decor view unless another
 * root is passed. Each lookup fails at once if its id is missing or the view has a different
 * class.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;

public class TakeSubwayListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected and rejected.
   */
  private TakeSubwayListActivity target;

  @UiThread
  public TakeSubwayListActivity_ViewBinding(TakeSubwayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeSubwayListActivity_ViewBinding(TakeSubwayListActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.custom_recyclerview = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'custom_recyclerview'", LoadMoreRecyclerView.class);
    target.tip_close = Utils.findRequiredViewAsType(source, R.id.tip_close, "field 'tip_close'", TextView.class);
    target.linear_tip = Utils.findRequiredViewAsType(source, R.id.linear_tip, "field 'linear_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeSubwayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the old view tree.
    target.actionBar = null;
    target.mPtrFrame = null;
    target.custom_recyclerview = null;
    target.tip_close = null;
    target.linear_tip = null;
  }
}
