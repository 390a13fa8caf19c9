/*
 * Connects the care-mode layout's seven clickable views to CareModeActivity.onClick and later
 * disconnects them. The constructor looks up each required view by id inside the given root and
 * keeps it in a field. It then installs a debouncing listener that forwards the tapped view to the
 * activity. unbind reverses exactly this, so it may be called only once after construction.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class CareModeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used as the marker that the bindings are still live.
   */
  private CareModeActivity target;

  private View backView;

  private View stationListView;

  private View closeView;

  private View timeView;

  private View sheShiView;

  private View callView;

  private View chengCheView;

  @UiThread
  public CareModeActivity_ViewBinding(CareModeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareModeActivity_ViewBinding(final CareModeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source tree; the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stationList, "method 'onClick'");
    stationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sheshi, "method 'onClick'");
    sheShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chengche, "method 'onClick'");
    chengCheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, instead of touching fields that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    stationListView.setOnClickListener(null);
    stationListView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    sheShiView.setOnClickListener(null);
    sheShiView = null;
    callView.setOnClickListener(null);
    callView = null;
    chengCheView.setOnClickListener(null);
    chengCheView = null;
  }
}
