/*
 * Binds MetroSafetyActivity's annotated view fields to views found by id and clears them again.
 * Each lookup returns the view with that id under the root as the given class. unbind nulls every
 * bound field and works once only.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.CustomListView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroSafetyActivity_ViewBinding implements Unbinder {
  private MetroSafetyActivity target;

  @UiThread
  public MetroSafetyActivity_ViewBinding(MetroSafetyActivity target) {
    // The decor view is the root of the activity window, so ids anywhere in its layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroSafetyActivity_ViewBinding(MetroSafetyActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.safety_btn_safety = Utils.findRequiredViewAsType(source, R.id.safety_btn_safety, "field 'safety_btn_safety'", ImageView.class);
    target.safety_btn_policies = Utils.findRequiredViewAsType(source, R.id.safety_btn_policies, "field 'safety_btn_policies'", ImageView.class);
    target.safety_btn_passenger = Utils.findRequiredViewAsType(source, R.id.safety_btn_passenger, "field 'safety_btn_passenger'", ImageView.class);
    target.safety_btn_guide = Utils.findRequiredViewAsType(source, R.id.safety_btn_guide, "field 'safety_btn_guide'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroSafetyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields set in the constructor are released here.
    target.actionBar = null;
    target.safety_btn_safety = null;
    target.safety_btn_policies = null;
    target.safety_btn_passenger = null;
    target.safety_btn_guide = null;
    target.listview = null;
  }
}
