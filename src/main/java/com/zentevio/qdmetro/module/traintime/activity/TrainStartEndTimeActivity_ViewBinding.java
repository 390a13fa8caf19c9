/*
 * Connects TrainStartEndTimeActivity to its layout by finding five required views by id and
 * storing them in the activity's fields, then routing clicks on four other views to the activity's
 * single onClick handler. The one-argument constructor searches the window's decor view. unbind
 * undoes both steps and may run only once.
 */
package com.zentevio.qdmetro.module.traintime.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;

public class TrainStartEndTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TrainStartEndTimeActivity target;

  private View viewBack;

  private View viewRefresh;

  private View viewStation;

  private View viewMore;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs.
   */
  @UiThread
  public TrainStartEndTimeActivity_ViewBinding(TrainStartEndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStartEndTimeActivity_ViewBinding(final TrainStartEndTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.layout_line = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layout_line'", LinearLayout.class);
    target.rc_time = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rc_time'", RecyclerView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", PageIndicator.class);
    // Kept in a field so unbind can detach this listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // Clicks go through a debouncing listener, so another click arriving before the main thread
    // re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station, "method 'onClick'");
    viewStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainStartEndTimeActivity target = this.target;
    // A second call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_station = null;
    target.layout_line = null;
    target.rc_time = null;
    target.rvBanner = null;
    target.pageIndicator = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewStation.setOnClickListener(null);
    viewStation = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
