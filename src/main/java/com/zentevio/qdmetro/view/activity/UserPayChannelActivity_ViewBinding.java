/*
 * Binds nine views from UserPayChannelActivity's layout (an action bar, four ImageViews and four
 * TextViews) into the activity's fields, and clears them again in unbind. The one-argument
 * constructor searches under the activity window's decor view, while the two-argument one accepts
 * any root view. Each lookup goes through Utils.findRequiredViewAsType, which throws an exception
 * naming the field when the id is missing or the view has another type, so no field is silently
 * left null.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class UserPayChannelActivity_ViewBinding implements Unbinder {
  private UserPayChannelActivity target;

  @UiThread
  public UserPayChannelActivity_ViewBinding(UserPayChannelActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPayChannelActivity_ViewBinding(UserPayChannelActivity target, View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.wechatpay = Utils.findRequiredViewAsType(source, R.id.wechatpay, "field 'wechatpay'", ImageView.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", ImageView.class);
    target.uupay = Utils.findRequiredViewAsType(source, R.id.uupay, "field 'uupay'", ImageView.class);
    target.qdpay = Utils.findRequiredViewAsType(source, R.id.qdpay, "field 'qdpay'", ImageView.class);
    target.yinlian_text = Utils.findRequiredViewAsType(source, R.id.yinlian_text, "field 'yinlian_text'", TextView.class);
    target.alipay_text = Utils.findRequiredViewAsType(source, R.id.alipay_text, "field 'alipay_text'", TextView.class);
    target.wechat_text = Utils.findRequiredViewAsType(source, R.id.wechat_text, "field 'wechat_text'", TextView.class);
    target.qd_text = Utils.findRequiredViewAsType(source, R.id.qd_text, "field 'qd_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPayChannelActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.actionBar = null;
    target.wechatpay = null;
    target.alipay = null;
    target.uupay = null;
    target.qdpay = null;
    target.yinlian_text = null;
    target.alipay_text = null;
    target.wechat_text = null;
    target.qd_text = null;
  }
}
