/*
 * Connects AppGoodsCouponActivity to its layout. The constructor looks up the indicator and the
 * pager by id and stores them in the activity's fields. It also attaches debouncing click
 * listeners to the back button and the function layout, both forwarding to the activity's onClick.
 * unbind reverses this by clearing the fields and detaching the listeners, and it can succeed only
 * once.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppGoodsCouponActivity_ViewBinding implements Unbinder {
  private AppGoodsCouponActivity target;

  private View view7f0902a3;

  private View view7f0905d2;

  @UiThread
  public AppGoodsCouponActivity_ViewBinding(AppGoodsCouponActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppGoodsCouponActivity_ViewBinding(final AppGoodsCouponActivity target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The clicked view is kept in a field so unbind can detach its listener later.
    view7f0902a3 = view;
    // The debouncing listener passes the click on to the activity's onClick, which tells the two
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_function, "method 'onClick'");
    view7f0905d2 = view;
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
    AppGoodsCouponActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;

    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
  }
}
