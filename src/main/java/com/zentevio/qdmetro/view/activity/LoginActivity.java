/*
 * Runs phone-number and SMS-code login through LoginPresenter, which reports back through the
 * LoginView callbacks here. init sets up the action bar and immediately asks the presenter for a
 * token. The send-code button asks the presenter to text a code to the entered phone, and the
 * login button submits phone and code after local checks. Every callback hides the loading
 * indicator that the click handlers show. A successful login saves the user's details and login
 * flag to preferences, posts the stored phone number on EventBus, returns result code 1 and closes
 * the screen.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.LoginResBean;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import de.greenrobot.event.EventBus;

import yedemo.ActionBarListener;
import yedemo.LoginPresenter;
import yedemo.LoginView;
import yedemo.ToastUtils;
import yedemo.SendCodeTimer;
import yedemo.PreferenceUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView {

  @BindView(R.id.actionbar) TranslucentActionBar actionBar;

  @BindView(R.id.login_edit_phone) EditText login_edit_phone;
  @BindView(R.id.login_edit_sendsms) EditText login_edit_sendsms;

  @BindView(R.id.login_sendCode_btn) Button login_sendCode_btn;
  @BindView(R.id.login_act_btn) Button login_act_btn;

  /**
   * Fixed value sent with the token, SMS and login requests.
   */
  private String sessionId = "123";

  LoginPresenter presenter;

  /**
   * Time of the last send-code tap seen by the throttle in onClick; the initial 0 lets the first
   * tap through.
   */
  private long lastSendTime = 0;
  public static final int SEND_INTERVAL_MS = 1000;
  /**
   * Sequence number handed to JPushInterface.setAlias on login success.
   */
  public static int aliasSequence = 1;

  @Override public void init() {
    actionBar.setup("用户登录", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
      @Override public void onLeftClick() {
        finish();
      }

      @Override public void onRightClick() {

      }
    });
    actionBar.setBackgroundColor(getResources().getColor(R.color.white));

    presenter = new LoginPresenter(this, this);

    presenter.fetchToken(sessionId);
    login_sendCode_btn.setOnClickListener(this);
    login_act_btn.setOnClickListener(this);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override public void readArguments(Bundle arguments) {
  }

  @Override protected boolean hasPendingTransition() {
    return false;
  }

  @Override protected Constants.PendingTransitionType getPendingTransitionType() {
    return null;
  }

  @Override public void onNoNetwork() {
    hideLoading();
    ToastUtils.show(this, getResources().getString(R.string.no_network));
  }

  @Override public void onFailure(Object... data) {
    hideLoading();
    // data[0] must be an Integer code. Only code 1 carries a message in data[1] to show, and other
    // codes just hide loading.
    int code = (int) data[0];
    switch (code) {
      case 1:
        ToastUtils.show(this, (String) data[1]);
        break;


    }
  }


  //
  // implements LoginView
  ///////////////////////////////////////////////////////////////////////////

  @Override public void onTokenReceived(String token) {
    hideLoading();
    //存一下TOKEN
    PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_token",
        token);
  }

  @Override public void onMessage(String msg) {
    hideLoading();
    ToastUtils.show(this, msg);
  }

  @Override public void onCodeSent() {
    hideLoading();
    new SendCodeTimer(this, login_sendCode_btn, getResources().getString(R.string.login_button_sendcode)).start();
  }

  @Override public void onLoginSuccess(LoginResBean.Result result) {
    hideLoading();
    if (result != null) {
      PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_admin",
          result.isAdmin());
      PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_volunteer",
          result.isVolunteer());
      PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(),
          "metro_wkName", result.getWkName());
      PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(),
          "metro_wkPhone", result.getWkPhone());
      long nowTime = System.currentTimeMillis();
      // Stores server time minus device time. For example, a server time of 1,000,500 ms and a
      // device time of 1,000,000 ms store 500.
      long dvalue = result.getTm() - nowTime;
      PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_tm",
          dvalue);

      //激光推送设置别名
      JPushInterface.setAlias(this, aliasSequence, result.getUserCode());
    }
    // Set even when result is null, so the login flag does not depend on the returned details.
    PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_login",
        true);
    ToastUtils.show(this, R.string.login_message_success);
    // The Handler binds to the current looper, so the post still runs about 200 ms later, after
    // finish, and reads the "phone" preference at that moment.
    Handler mHandler = new Handler();
    final Runnable mRunnable = new Runnable() {
      @Override public void run() {
        EventBus.getDefault().post(new PhoneEventBean(PreferenceUtils.get(LoginActivity.this,"phone","")));
      }
    };
    mHandler.postDelayed(mRunnable,200);
    setResult(1,new Intent());
    finish();
  }

  @Override public void onLoginFailed(String msg) {
    hideLoading();
    PreferenceUtils.put(MetroApplication.metroApplication.getApplicationContext(), "metro_login",
        false);
    ToastUtils.show(this, msg);
  }

  //
  // implements OnClickListener
  ///////////////////////////////////////////////////////////////////////////

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.login_sendCode_btn:
        long now = System.currentTimeMillis();
        // Taps within 1000 ms of the previous tap are dropped and also move the timer, so steady
        // tapping stays blocked. With taps at 0 ms (sent), 800 ms and 1500 ms, both later taps are
        // dropped because each gap is at most 1000 ms.
        if ((now - lastSendTime) <= SEND_INTERVAL_MS) {
          lastSendTime = now;
          return;
        }
        // An empty phone returns without updating lastSendTime, so the next tap is measured from
        // the previous send or dropped tap.
        if (TextUtils.isEmpty(login_edit_phone.getText())) {
          ToastUtils.show(this, R.string.login_message_phone_null);
          return;
        }
        lastSendTime = now;
        showLoading(true);
        presenter.sendSms(sessionId, login_edit_phone.getText().toString());
        break;
      case R.id.login_act_btn:
        if (TextUtils.isEmpty(login_edit_phone.getText().toString())) {
          ToastUtils.show(this, R.string.login_message_phone_null);
        } else if (TextUtils.isEmpty(login_edit_sendsms.getText().toString())) {
          ToastUtils.show(this, R.string.login_message_sendsms_null);
        } else if (login_edit_phone.getText().toString().length() < 11) {
          ToastUtils.show(this, R.string.login_message_tip);
        } else {
          showLoading(true);
          presenter.login(sessionId, login_edit_phone.getText().toString(),
              login_edit_sendsms.getText().toString());
        }

        break;
    }
  }
}
