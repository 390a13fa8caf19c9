/*
 * Binds TrainTimeActivity's views and click handlers through ButterKnife. The constructor looks up
 * each view by id under a root view, checks its type and assigns it to the activity's field. It
 * also wires five clickable views to the activity's single onClick method. The clickable views are
 * kept in fields so that unbind can detach their listeners; unbind then nulls every field and may
 * run only once per binding.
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

import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;

public class TrainTimeActivity_ViewBinding implements Unbinder {
  private TrainTimeActivity target;

  /**
   * Each of these view fields holds one clickable view so unbind can remove its listener. The two
   * destination labels are also activity fields; the other three views are referenced only here.
   */
  private View view7f090a25;

  private View view7f090a26;

  private View view7f0902a3;

  private View view7f0906d2;

  private View view7f0906cc;

  @UiThread
  public TrainTimeActivity_ViewBinding(TrainTimeActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTimeActivity_ViewBinding(final TrainTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.ll_lineContent = Utils.findRequiredViewAsType(source, R.id.ll_lineContent, "field 'll_lineContent'", LinearLayout.class);
    // Each destination label is both a field and a click target, so the view is found once, cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_destination1, "field 'tv_destination1' and method 'onClick'");
    target.tv_destination1 = Utils.castView(view, R.id.tv_destination1, "field 'tv_destination1'", TextView.class);
    view7f090a25 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it handled, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination2, "field 'tv_destination2' and method 'onClick'");
    target.tv_destination2 = Utils.castView(view, R.id.tv_destination2, "field 'tv_destination2'", TextView.class);
    view7f090a26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_lineTop = Utils.findRequiredViewAsType(source, R.id.ll_lineTop, "field 'll_lineTop'", LinearLayout.class);
    target.tv_thisStation = Utils.findRequiredViewAsType(source, R.id.tv_thisStation, "field 'tv_thisStation'", TextView.class);
    target.tv_line_direction = Utils.findRequiredViewAsType(source, R.id.tv_line_direction, "field 'tv_line_direction'", TextView.class);
    target.rc_time = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rc_time'", RecyclerView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", AutoPlayRecyclerView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", PageIndicator.class);
    // The back, station and refresh views have no field on the activity; only their listener and
    // the reference stored here exist.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station, "method 'onClick'");
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTimeActivity target = this.target;
    // A second call throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_station = null;
    target.ll_lineContent = null;
    target.tv_destination1 = null;
    target.tv_destination2 = null;
    target.ll_lineTop = null;
    target.tv_thisStation = null;
    target.tv_line_direction = null;
    target.rc_time = null;
    target.rvBanner = null;
    target.pageIndicator = null;

    // Removing the listeners drops the views' references back to the activity, which each listener
    // holds through target.
    view7f090a25.setOnClickListener(null);
    view7f090a25 = null;
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
  }
}
