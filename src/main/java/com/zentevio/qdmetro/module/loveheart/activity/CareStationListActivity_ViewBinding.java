/*
 * Finds CareStationListActivity's RecyclerView and back button in a view tree, puts the
 * RecyclerView into the activity field and sends back-button taps to the activity's onClick
 * through a debouncing listener; unbind reverses both steps.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class CareStationListActivity_ViewBinding implements Unbinder {
  private CareStationListActivity target;

  private View backView;

  @UiThread
  public CareStationListActivity_ViewBinding(CareStationListActivity target) {
    // Searches the window's decor view, so this constructor only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareStationListActivity_ViewBinding(final CareStationListActivity target, View source) {
    this.target = target;

    View view;
    target.rc_station = Utils.findRequiredViewAsType(source, R.id.rc_station, "field 'rc_station'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    CareStationListActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_station = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
