/*
 * Binds CareStationTimeActivity's station label, timetable RecyclerView and scroll view from a
 * view tree into the activity fields. Taps on the back and choose-other views go, through
 * debouncing listeners, to the activity's single onClick, which tells them apart by view id.
 * unbind nulls the fields and detaches both listeners.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class CareStationTimeActivity_ViewBinding implements Unbinder {
  private CareStationTimeActivity target;

  private View backView;

  private View chooseOtherView;

  @UiThread
  public CareStationTimeActivity_ViewBinding(CareStationTimeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareStationTimeActivity_ViewBinding(final CareStationTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_stationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tv_stationName'", TextView.class);
    target.rc_time = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rc_time'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Each required lookup throws if the id is missing from the layout, so the layout must contain
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused, so each clickable view is also kept in its own field,
    // which lets unbind detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_chooseOther, "method 'onClick'");
    chooseOtherView = view;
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
    CareStationTimeActivity target = this.target;
    // A second unbind finds target already null and throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stationName = null;
    target.rc_time = null;
    target.scrollView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    backView.setOnClickListener(null);
    backView = null;
    chooseOtherView.setOnClickListener(null);
    chooseOtherView = null;
  }
}
