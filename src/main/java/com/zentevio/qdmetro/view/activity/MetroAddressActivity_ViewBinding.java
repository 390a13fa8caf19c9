/*
 * Connects MetroAddressActivity's five view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches the root it is given.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroAddressActivity_ViewBinding implements Unbinder {
  private MetroAddressActivity target;

  @UiThread
  public MetroAddressActivity_ViewBinding(MetroAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroAddressActivity_ViewBinding(MetroAddressActivity target, View source) {
    this.target = target;

    // Each lookup is by id and class. A missing view, or one of another class, makes the lookup
    // fail, and the quoted field name goes into that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.used_address = Utils.findRequiredViewAsType(source, R.id.used_address, "field 'used_address'", ListView.class);
    target.history_address = Utils.findRequiredViewAsType(source, R.id.history_address, "field 'history_address'", ListView.class);
    target.history_address_clean = Utils.findRequiredViewAsType(source, R.id.history_address_clean, "field 'history_address_clean'", TextView.class);
    target.used_address_clean = Utils.findRequiredViewAsType(source, R.id.used_address_clean, "field 'used_address_clean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroAddressActivity target = this.target;
    // unbind works only once. target is cleared before the fields are nulled, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.used_address = null;
    target.history_address = null;
    target.history_address_clean = null;
    target.used_address_clean = null;
  }
}
