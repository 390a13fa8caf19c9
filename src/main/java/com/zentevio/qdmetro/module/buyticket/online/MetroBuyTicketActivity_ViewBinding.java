/*
 * Wires MetroBuyTicketActivity's @BindView fields and its @OnClick handler to the layout. Four
 * required views are looked up and stored on the activity, and the back and clear views forward
 * debounced clicks to onClick. The one-argument constructor searches the window's decor view, so
 * it only works after setContentView. unbind nulls the fields, removes both listeners and throws
 * if it is called twice.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;

public class MetroBuyTicketActivity_ViewBinding implements Unbinder {
  private MetroBuyTicketActivity target;

  /**
   * These views are held only so unbind can remove their listeners, because the activity has no
   * fields for them.
   */
  private View viewBack;

  private View viewClear;

  @UiThread
  public MetroBuyTicketActivity_ViewBinding(MetroBuyTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroBuyTicketActivity_ViewBinding(final MetroBuyTicketActivity target, View source) {
    this.target = target;

    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    // PageIndicator is type-checked here, so a layout with another view class under
    // rv_banner_indicator fails at bind time.
    target.rvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.rv_banner_indicator, "field 'rvBannerIndicator'", PageIndicator.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", FrameLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewClear = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroBuyTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBanner = null;
    target.rvBannerIndicator = null;
    target.layoutBanner = null;
    target.rv_list = null;

    // Clearing the listeners drops the anonymous classes that capture the final target, so the
    // views no longer keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
