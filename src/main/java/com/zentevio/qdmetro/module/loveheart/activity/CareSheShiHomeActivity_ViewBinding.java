/*
 * Wires the nine clickable views of the facility menu layout to CareSheShiHomeActivity.onClick and
 * releases them in unbind. The constructor finds each required view by id, stores it in its own
 * field and gives it a debouncing listener that forwards the tapped view. The stored fields exist
 * so that unbind can remove exactly those listeners. Construction must happen after the layout is
 * set, and unbind must be called at most once.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class CareSheShiHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a repeated call.
   */
  private CareSheShiHomeActivity target;

  private View backView;

  private View weiShengJianView;

  private View dianTiView;

  private View fuTiView;

  private View aedView;

  private View fuWuZhongXinView;

  private View ziDongShouPiaoJiView;

  private View jingWuView;

  private View muYingView;

  @UiThread
  public CareSheShiHomeActivity_ViewBinding(CareSheShiHomeActivity target) {
    // Using the decor view as root means the lookup covers the whole window, so setContentView has
    // to run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareSheShiHomeActivity_ViewBinding(final CareSheShiHomeActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup, and the per-view fields keep the references that unbind
    // needs.
    View view;
    // The quoted text only labels the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The listener captures the activity, so the view keeps the activity reachable until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every facility entry forwards to the same onClick, which tells the entries apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_weishengjian, "method 'onClick'");
    weiShengJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianti, "method 'onClick'");
    dianTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_futi, "method 'onClick'");
    fuTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aed, "method 'onClick'");
    aedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuwuzhongxin, "method 'onClick'");
    fuWuZhongXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zidongshoupiaoji, "method 'onClick'");
    ziDongShouPiaoJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingwu, "method 'onClick'");
    jingWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_muying, "method 'onClick'");
    muYingView = view;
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
    // Throws on a second call rather than failing on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled, because afterwards this object holds no
    // reference to the views.
    backView.setOnClickListener(null);
    backView = null;
    weiShengJianView.setOnClickListener(null);
    weiShengJianView = null;
    dianTiView.setOnClickListener(null);
    dianTiView = null;
    fuTiView.setOnClickListener(null);
    fuTiView = null;
    aedView.setOnClickListener(null);
    aedView = null;
    fuWuZhongXinView.setOnClickListener(null);
    fuWuZhongXinView = null;
    ziDongShouPiaoJiView.setOnClickListener(null);
    ziDongShouPiaoJiView = null;
    jingWuView.setOnClickListener(null);
    jingWuView = null;
    muYingView.setOnClickListener(null);
    muYingView = null;
  }
}
