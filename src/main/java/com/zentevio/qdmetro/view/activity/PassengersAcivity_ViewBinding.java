/*
 * Binds the passenger screen's action bar, six text buttons and phone icon from a view tree onto
 * the activity's fields, and releases them again on unbind. The binding holds the activity in
 * target from construction until unbind, and unbind may run only once.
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

public class PassengersAcivity_ViewBinding implements Unbinder {
  private PassengersAcivity target;

  @UiThread
  public PassengersAcivity_ViewBinding(PassengersAcivity target) {
    // With no view given, the window's decor view is the root, so every id below is searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengersAcivity_ViewBinding(PassengersAcivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent or the view has a
    // different type, so the layout must contain every id listed here.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.passenger_btn_serivce = Utils.findRequiredViewAsType(source, R.id.passenger_btn_serivce, "field 'passenger_btn_serivce'", TextView.class);
    target.passenger_btn_travelguide = Utils.findRequiredViewAsType(source, R.id.passenger_btn_travelguide, "field 'passenger_btn_travelguide'", TextView.class);
    target.passenger_btn_ticket = Utils.findRequiredViewAsType(source, R.id.passenger_btn_ticket, "field 'passenger_btn_ticket'", TextView.class);
    target.passenger_btn_safe = Utils.findRequiredViewAsType(source, R.id.passenger_btn_safe, "field 'passenger_btn_safe'", TextView.class);
    target.passenger_btn_question = Utils.findRequiredViewAsType(source, R.id.passenger_btn_question, "field 'passenger_btn_question'", TextView.class);
    target.passenger_btn_missing = Utils.findRequiredViewAsType(source, R.id.passenger_btn_missing, "field 'passenger_btn_missing'", TextView.class);
    target.service_phone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'service_phone'", ImageView.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    PassengersAcivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.passenger_btn_serivce = null;
    target.passenger_btn_travelguide = null;
    target.passenger_btn_ticket = null;
    target.passenger_btn_safe = null;
    target.passenger_btn_question = null;
    target.passenger_btn_missing = null;
    target.service_phone = null;
  }
}
