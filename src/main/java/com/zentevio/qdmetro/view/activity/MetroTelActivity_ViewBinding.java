/*
 * Binds MetroTelActivity's action bar and image by id from a source view, using the window's decor
 * view when none is given, and nulls both fields on unbind.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroTelActivity_ViewBinding implements Unbinder {
  private MetroTelActivity target;

  @UiThread
  public MetroTelActivity_ViewBinding(MetroTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroTelActivity_ViewBinding(MetroTelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException.
    MetroTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.image = null;
  }
}
