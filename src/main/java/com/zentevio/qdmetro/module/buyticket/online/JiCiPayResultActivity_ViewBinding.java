/*
 * Binds each of JiCiPayResultActivity's annotated view fields to its view in the given root,
 * looking each one up by id and casting it to the field's type. The pay button and the back icon
 * get debounced click listeners that both forward to the activity's onClick. unbind nulls those
 * fields and detaches the two listeners, and only one unbind is allowed per binding.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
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

public class JiCiPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private JiCiPayResultActivity target;

  /**
   * Kept so that unbind can remove the pay button's listener.
   */
  private View payView;

  private View backView;

  @UiThread
  public JiCiPayResultActivity_ViewBinding(JiCiPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiCiPayResultActivity_ViewBinding(final JiCiPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ticketType = Utils.findRequiredViewAsType(source, R.id.tv_ticketType, "field 'tv_ticketType'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.ll_youhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'll_youhui'", LinearLayout.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_cishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tv_cishu'", TextView.class);
    target.tv_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tv_youxiaoqi'", TextView.class);
    target.tv_failed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tv_failed'", TextView.class);
    target.rc_notice = Utils.findRequiredViewAsType(source, R.id.rc_notice, "field 'rc_notice'", RecyclerView.class);
    // The pay button is both a field and a click source, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_xuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tv_xuzhi'", TextView.class);
    // The back icon has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    JiCiPayResultActivity target = this.target;
    // A second call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_status = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_ticketType = null;
    target.tv_oldPrice = null;
    target.ll_youhui = null;
    target.tv_youhui = null;
    target.tv_cishu = null;
    target.tv_youxiaoqi = null;
    target.tv_failed = null;
    target.rc_notice = null;
    target.tv_pay = null;
    target.ll_detail = null;
    target.tv_xuzhi = null;

    // Detaching the listeners drops their references to the activity.
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
