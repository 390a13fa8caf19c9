/*
 * Connects CashDeskActivity's annotated fields to views in its layout and sends clicks on the back
 * icon, pay button and "more" row to its onClick. Binding must happen after the content view is
 * set, because each lookup throws when its view is absent; unbind undoes everything and can run
 * only once.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.FrameLayout;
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

public class CashDeskActivity_ViewBinding implements Unbinder {
  private CashDeskActivity target;

  private View tvPayView;

  private View llMoreView;

  private View ivBackView;

  @UiThread
  public CashDeskActivity_ViewBinding(CashDeskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDeskActivity_ViewBinding(final CashDeskActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.rvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.rv_banner_indicator, "field 'rvBannerIndicator'", PageIndicator.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", FrameLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.rc_payWay = Utils.findRequiredViewAsType(source, R.id.rc_payWay, "field 'rc_payWay'", RecyclerView.class);
    // Clickable views are kept in fields so unbind can detach their listeners; the debouncing
    // listener ignores repeat clicks that come in quick succession.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onClick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field and is only wired to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    CashDeskActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.rvBanner = null;
    target.rvBannerIndicator = null;
    target.layoutBanner = null;
    target.tv_price = null;
    target.tv_lastTime = null;
    target.rc_payWay = null;
    target.tv_pay = null;
    target.ll_more = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
