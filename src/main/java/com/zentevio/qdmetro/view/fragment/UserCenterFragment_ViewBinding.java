/*
 * Binds the view fields of UserCenterFragment to views found under a layout root, and clears those
 * fields again. The constructor looks up each of the nineteen ids with ButterKnife's Utils, so it
 * must run after that layout has been inflated. unbind then nulls the same fields and can run only
 * once per binding instance.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.CircularImage;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private UserCenterFragment target;

  @UiThread
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class. A layout change that drops or retypes one of these views therefore fails
    // as soon as binding runs.
    target.imageicon = Utils.findRequiredViewAsType(source, R.id.imageicon, "field 'imageicon'", CircularImage.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.usercenter_sign = Utils.findRequiredViewAsType(source, R.id.usercenter_sign, "field 'usercenter_sign'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
    target.change_rl = Utils.findRequiredViewAsType(source, R.id.change_rl, "field 'change_rl'", RelativeLayout.class);
    target.mycollection_rl = Utils.findRequiredViewAsType(source, R.id.mycollection_rl, "field 'mycollection_rl'", RelativeLayout.class);
    target.myactivity_rl = Utils.findRequiredViewAsType(source, R.id.myactivity_rl, "field 'myactivity_rl'", RelativeLayout.class);
    target.myline_rl = Utils.findRequiredViewAsType(source, R.id.myline_rl, "field 'myline_rl'", RelativeLayout.class);
    target.metrotel_rl = Utils.findRequiredViewAsType(source, R.id.metrotel_rl, "field 'metrotel_rl'", RelativeLayout.class);
    target.aboutus_rl = Utils.findRequiredViewAsType(source, R.id.aboutus_rl, "field 'aboutus_rl'", RelativeLayout.class);
    target.noinfo_rl = Utils.findRequiredViewAsType(source, R.id.noinfo_rl, "field 'noinfo_rl'", RelativeLayout.class);
    target.checkup_rl = Utils.findRequiredViewAsType(source, R.id.checkup_rl, "field 'checkup_rl'", RelativeLayout.class);
    target.exit_rl = Utils.findRequiredViewAsType(source, R.id.exit_rl, "field 'exit_rl'", RelativeLayout.class);
    target.mychannel_rl = Utils.findRequiredViewAsType(source, R.id.mychannel_rl, "field 'mychannel_rl'", RelativeLayout.class);
    // The tabs are bound as plain View, so any view type is accepted for these four ids.
    target.tab1 = Utils.findRequiredView(source, R.id.tab1, "field 'tab1'");
    target.tab2 = Utils.findRequiredView(source, R.id.tab2, "field 'tab2'");
    target.tab3 = Utils.findRequiredView(source, R.id.tab3, "field 'tab3'");
    target.tab4 = Utils.findRequiredView(source, R.id.tab4, "field 'tab4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the fragment no longer refers to the old view tree. They must
    // not be used until a new binding is made.
    target.imageicon = null;
    target.nickname = null;
    target.usercenter_sign = null;
    target.tel = null;
    target.versionCode = null;
    target.change_rl = null;
    target.mycollection_rl = null;
    target.myactivity_rl = null;
    target.myline_rl = null;
    target.metrotel_rl = null;
    target.aboutus_rl = null;
    target.noinfo_rl = null;
    target.checkup_rl = null;
    target.exit_rl = null;
    target.mychannel_rl = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
  }
}
