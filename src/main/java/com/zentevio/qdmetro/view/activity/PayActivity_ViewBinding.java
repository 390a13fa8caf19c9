/*
 * Looks up the pay screen's action bar, price and station labels, confirm row, channel rows and
 * channel icons by id, writes them into PayActivity's fields, and nulls them again on unbind. The
 * target reference lasts from construction until the single allowed unbind call, after which all
 * those fields are null.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the decor view as the root, so the lookups cover the activity's whole window rather
    // than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Every lookup throws an exception naming the field if its id is missing from the tree or
    // belongs to a different view class, so layout ids and field types must stay in step.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.pay_txt_monkey = Utils.findRequiredViewAsType(source, R.id.pay_txt_monkey, "field 'pay_txt_monkey'", TextView.class);
    target.pay_txt_startstation = Utils.findRequiredViewAsType(source, R.id.pay_txt_startstation, "field 'pay_txt_startstation'", TextView.class);
    target.pay_txt_endstation = Utils.findRequiredViewAsType(source, R.id.pay_txt_endstation, "field 'pay_txt_endstation'", TextView.class);
    target.pay_txt_total = Utils.findRequiredViewAsType(source, R.id.pay_txt_total, "field 'pay_txt_total'", TextView.class);
    target.pay_txt_num = Utils.findRequiredViewAsType(source, R.id.pay_txt_num, "field 'pay_txt_num'", TextView.class);
    target.pay_linear_go = Utils.findRequiredViewAsType(source, R.id.pay_linear_go, "field 'pay_linear_go'", LinearLayout.class);
    target.pay_linear_wechat = Utils.findRequiredViewAsType(source, R.id.pay_linear_wechat, "field 'pay_linear_wechat'", LinearLayout.class);
    target.pay_linear_alipay = Utils.findRequiredViewAsType(source, R.id.pay_linear_alipay, "field 'pay_linear_alipay'", LinearLayout.class);
    target.pay_linear_yinlian = Utils.findRequiredViewAsType(source, R.id.pay_linear_yinlian, "field 'pay_linear_yinlian'", LinearLayout.class);
    // These image views receive the selected or unselected icon backgrounds when PayActivity
    // toggles a payment channel.
    target.pay_img_wechat = Utils.findRequiredViewAsType(source, R.id.pay_img_wechat, "field 'pay_img_wechat'", ImageView.class);
    target.pay_img_alipay = Utils.findRequiredViewAsType(source, R.id.pay_img_alipay, "field 'pay_img_alipay'", ImageView.class);
    target.pay_img_yinlian = Utils.findRequiredViewAsType(source, R.id.pay_img_yinlian, "field 'pay_img_yinlian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Clearing target before nulling the fields means any repeat call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.pay_txt_monkey = null;
    target.pay_txt_startstation = null;
    target.pay_txt_endstation = null;
    target.pay_txt_total = null;
    target.pay_txt_num = null;
    target.pay_linear_go = null;
    target.pay_linear_wechat = null;
    target.pay_linear_alipay = null;
    target.pay_linear_yinlian = null;
    target.pay_img_wechat = null;
    target.pay_img_alipay = null;
    target.pay_img_yinlian = null;
  }
}
