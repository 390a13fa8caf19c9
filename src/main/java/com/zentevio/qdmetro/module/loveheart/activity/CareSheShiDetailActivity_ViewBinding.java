/*
 * Binds CareSheShiDetailActivity's eight view fields and its two clickable views to the layout,
 * and clears them again in unbind. The constructor assigns each field with a type-checked required
 * lookup, then installs debouncing listeners that forward taps to the activity's onClick. unbind
 * nulls the same fields and listeners, and may run only once.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class CareSheShiDetailActivity_ViewBinding implements Unbinder {
  private CareSheShiDetailActivity target;

  private View backView;

  private View chooseStationView;

  @UiThread
  public CareSheShiDetailActivity_ViewBinding(CareSheShiDetailActivity target) {
    // Searches from the decor view, so setContentView must have run first, or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareSheShiDetailActivity_ViewBinding(final CareSheShiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The
    // activity's handlers later use these fields without null checks.
    target.tv_stationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tv_stationName'", TextView.class);
    target.tv_sheshiname = Utils.findRequiredViewAsType(source, R.id.tv_sheshiname, "field 'tv_sheshiname'", TextView.class);
    target.rc_weizhi = Utils.findRequiredViewAsType(source, R.id.rc_weizhi, "field 'rc_weizhi'", RecyclerView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.fl_noEmpty = Utils.findRequiredViewAsType(source, R.id.fl_noEmpty, "field 'fl_noEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooseStation, "method 'onClick'");
    chooseStationView = view;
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
    // Copied to a local so that the activity's fields can still be cleared after this.target is
    // nulled.
    CareSheShiDetailActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on, so code that runs after unbind must not
    // use them.
    target.tv_stationName = null;
    target.tv_sheshiname = null;
    target.rc_weizhi = null;
    target.iv_img = null;
    target.ll_top = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.fl_noEmpty = null;

    // Removing the listeners releases their captured reference to the activity before the view
    // fields are dropped.
    backView.setOnClickListener(null);
    backView = null;
    chooseStationView.setOnClickListener(null);
    chooseStationView = null;
  }
}
