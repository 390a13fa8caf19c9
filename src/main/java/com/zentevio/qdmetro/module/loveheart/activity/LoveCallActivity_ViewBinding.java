/*
 * Binds LoveCallActivity's station label and contacts RecyclerView from a view tree into the
 * activity fields. Taps on the back and choose-other views go, through debouncing listeners, to
 * the activity's single onClick, which tells them apart by view id. unbind nulls the fields and
 * detaches both listeners.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class LoveCallActivity_ViewBinding implements Unbinder {
  private LoveCallActivity target;

  private View backView;

  private View chooseOtherView;

  @UiThread
  public LoveCallActivity_ViewBinding(LoveCallActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveCallActivity_ViewBinding(final LoveCallActivity target, View source) {
    this.target = target;

    View view;
    target.tv_stationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tv_stationName'", TextView.class);
    target.rc_call = Utils.findRequiredViewAsType(source, R.id.rc_call, "field 'rc_call'", RecyclerView.class);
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
    // The local view variable is reused, so each clickable view is kept in its own field for
    // unbind to reach.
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
    LoveCallActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stationName = null;
    target.rc_call = null;

    // Detaching the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    chooseOtherView.setOnClickListener(null);
    chooseOtherView = null;
  }
}
