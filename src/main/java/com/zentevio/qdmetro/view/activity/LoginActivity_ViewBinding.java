/*
 * Connects LoginActivity's action bar, phone and code fields and the send-code and login buttons
 * to views found by resource id, and nulls all five fields on unbind. The single-argument
 * constructor searches the activity's decor view, and the other searches a given root. A missing
 * id or a wrong view type stops construction with a message naming the field. After the first
 * unbind the target is gone, and calling unbind again throws instead of clearing anything.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.login_edit_phone = Utils.findRequiredViewAsType(source, R.id.login_edit_phone, "field 'login_edit_phone'", EditText.class);
    target.login_edit_sendsms = Utils.findRequiredViewAsType(source, R.id.login_edit_sendsms, "field 'login_edit_sendsms'", EditText.class);
    target.login_sendCode_btn = Utils.findRequiredViewAsType(source, R.id.login_sendCode_btn, "field 'login_sendCode_btn'", Button.class);
    target.login_act_btn = Utils.findRequiredViewAsType(source, R.id.login_act_btn, "field 'login_act_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.login_edit_phone = null;
    target.login_edit_sendsms = null;
    target.login_sendCode_btn = null;
    target.login_act_btn = null;
  }
}
