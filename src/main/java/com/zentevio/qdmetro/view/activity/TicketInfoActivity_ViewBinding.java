/*
 * Binds TicketInfoActivity's action bar and four entry text views by resource id, and unbind
 * clears them again. Each lookup is required, so a missing view or one of the wrong type fails
 * while the binding is built.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class TicketInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private TicketInfoActivity target;

  @UiThread
  public TicketInfoActivity_ViewBinding(TicketInfoActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketInfoActivity_ViewBinding(TicketInfoActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.passenger_icon_ticketkind = Utils.findRequiredViewAsType(source, R.id.passenger_icon_ticketkind, "field 'passenger_icon_ticketkind'", TextView.class);
    target.passenger_icon_policy = Utils.findRequiredViewAsType(source, R.id.passenger_icon_policy, "field 'passenger_icon_policy'", TextView.class);
    target.passenger_icon_ticketrule = Utils.findRequiredViewAsType(source, R.id.passenger_icon_ticketrule, "field 'passenger_icon_ticketrule'", TextView.class);
    target.passenger_icon_price = Utils.findRequiredViewAsType(source, R.id.passenger_icon_price, "field 'passenger_icon_price'", TextView.class);
  }

  /**
   * Throws if called twice. Afterwards the action bar and the four entry fields are null, so the
   * activity must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.passenger_icon_ticketkind = null;
    target.passenger_icon_policy = null;
    target.passenger_icon_ticketrule = null;
    target.passenger_icon_price = null;
  }
}
