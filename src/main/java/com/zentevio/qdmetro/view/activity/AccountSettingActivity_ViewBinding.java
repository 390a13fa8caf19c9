/*
 * Assigns each of AccountSettingActivity's five @BindView fields from a view tree and sets them
 * back to null in unbind. ButterKnife.bind finds this class from the activity's class name.
 * BaseActivity calls bind after setContentView, so the fields are filled before init runs.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.CircularImage;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // The one-argument form searches the window's decor view, so an id anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name appears in that error. Every id here must therefore exist in the activity's layout.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.login_icon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'login_icon'", CircularImage.class);
    target.setting_edit_name = Utils.findRequiredViewAsType(source, R.id.setting_edit_name, "field 'setting_edit_name'", EditText.class);
    target.setting_edit_name1 = Utils.findRequiredViewAsType(source, R.id.setting_edit_name1, "field 'setting_edit_name1'", TextView.class);
    target.login_commit = Utils.findRequiredViewAsType(source, R.id.login_commit, "field 'login_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.login_icon = null;
    target.setting_edit_name = null;
    target.setting_edit_name1 = null;
    target.login_commit = null;
  }
}
