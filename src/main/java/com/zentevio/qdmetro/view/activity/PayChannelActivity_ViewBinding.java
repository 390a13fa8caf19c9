/*
 * Binds the three annotated fields of PayChannelActivity, actionBar, image and linear_add, by
 * looking up their ids in a root view; the one-argument constructor uses the activity's decor
 * view. A missing or wrongly typed view fails inside Utils.findRequiredViewAsType.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class PayChannelActivity_ViewBinding implements Unbinder {
  private PayChannelActivity target;

  @UiThread
  public PayChannelActivity_ViewBinding(PayChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChannelActivity_ViewBinding(PayChannelActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChannelActivity target = this.target;
    // unbind may run only once; target is cleared here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.image = null;
    target.linear_add = null;
  }
}
