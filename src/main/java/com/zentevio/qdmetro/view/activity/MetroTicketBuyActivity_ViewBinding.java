/*
 * Binds MetroTicketBuyActivity's annotated view fields by looking up each id in a root view and
 * assigning the typed result, and unbind sets all of them back to null. The one-argument
 * constructor uses the activity window's decor view as that root, so the layout must already be
 * set when it runs. findRequiredViewAsType throws when an id is missing or its view has another
 * type.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroTicketBuyActivity_ViewBinding implements Unbinder {
  private MetroTicketBuyActivity target;

  @UiThread
  public MetroTicketBuyActivity_ViewBinding(MetroTicketBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroTicketBuyActivity_ViewBinding(MetroTicketBuyActivity target, View source) {
    // target is kept so that unbind reaches the same activity; clearing it marks the binding as
    // used up.
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.ticket_txt_stratstation = Utils.findRequiredViewAsType(source, R.id.ticket_txt_stratstation, "field 'ticket_txt_stratstation'", TextView.class);
    target.ticket_txt_endstation = Utils.findRequiredViewAsType(source, R.id.ticket_txt_endstation, "field 'ticket_txt_endstation'", TextView.class);
    target.ticket_txt_price = Utils.findRequiredViewAsType(source, R.id.ticket_txt_price, "field 'ticket_txt_price'", TextView.class);
    target.ticket_txt_total = Utils.findRequiredViewAsType(source, R.id.ticket_txt_total, "field 'ticket_txt_total'", TextView.class);
    target.ticket_grid_num = Utils.findRequiredViewAsType(source, R.id.ticket_grid_num, "field 'ticket_grid_num'", GridView.class);
    target.ticket_img_change = Utils.findRequiredViewAsType(source, R.id.ticket_img_change, "field 'ticket_img_change'", ImageView.class);
    target.ticket_btn_buy = Utils.findRequiredViewAsType(source, R.id.ticket_btn_buy, "field 'ticket_btn_buy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroTicketBuyActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ticket_txt_stratstation = null;
    target.ticket_txt_endstation = null;
    target.ticket_txt_price = null;
    target.ticket_txt_total = null;
    target.ticket_grid_num = null;
    target.ticket_img_change = null;
    target.ticket_btn_buy = null;
  }
}
