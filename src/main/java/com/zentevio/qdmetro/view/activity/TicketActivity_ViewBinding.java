/*
 * Connects TicketActivity's annotated fields to the views of its layout and releases them again.
 * Building the binding looks up each view by resource id in the given root, or in the window's
 * decor view when no root is passed, and stores it in the matching field. unbind sets every field
 * back to null. Each lookup is required, so a missing id or a view of another type fails during
 * construction with a message naming the field.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private TicketActivity target;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target, View source) {
    this.target = target;

    // Each lookup checks presence and casts in one step, so the layout must supply a Button for
    // smqp and an ImageView for ticket_img_tag.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.ticket_txt_start = Utils.findRequiredViewAsType(source, R.id.ticket_txt_start, "field 'ticket_txt_start'", TextView.class);
    target.ticket_txt_end = Utils.findRequiredViewAsType(source, R.id.ticket_txt_end, "field 'ticket_txt_end'", TextView.class);
    target.ticket_txt_order = Utils.findRequiredViewAsType(source, R.id.ticket_txt_order, "field 'ticket_txt_order'", TextView.class);
    target.ticket_txt_address = Utils.findRequiredViewAsType(source, R.id.ticket_txt_address, "field 'ticket_txt_address'", TextView.class);
    target.ticket_txt_paytime = Utils.findRequiredViewAsType(source, R.id.ticket_txt_paytime, "field 'ticket_txt_paytime'", TextView.class);
    target.ticket_txt_ordertime = Utils.findRequiredViewAsType(source, R.id.ticket_txt_ordertime, "field 'ticket_txt_ordertime'", TextView.class);
    target.ticket_txt_refund = Utils.findRequiredViewAsType(source, R.id.ticket_txt_refund, "field 'ticket_txt_refund'", TextView.class);
    target.ticket_linear_paytime = Utils.findRequiredViewAsType(source, R.id.ticket_linear_paytime, "field 'ticket_linear_paytime'", LinearLayout.class);
    target.ticket_line_paytime = Utils.findRequiredViewAsType(source, R.id.ticket_line_paytime, "field 'ticket_line_paytime'", TextView.class);
    target.ticket_txt_price = Utils.findRequiredViewAsType(source, R.id.ticket_txt_price, "field 'ticket_txt_price'", TextView.class);
    target.ticket_txt_num = Utils.findRequiredViewAsType(source, R.id.ticket_txt_num, "field 'ticket_txt_num'", TextView.class);
    target.ticket_txt_total = Utils.findRequiredViewAsType(source, R.id.ticket_txt_total, "field 'ticket_txt_total'", TextView.class);
    target.smqp = Utils.findRequiredViewAsType(source, R.id.smqp, "field 'smqp'", Button.class);
    target.ticket_img_tag = Utils.findRequiredViewAsType(source, R.id.ticket_img_tag, "field 'ticket_img_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ticket_txt_start = null;
    target.ticket_txt_end = null;
    target.ticket_txt_order = null;
    target.ticket_txt_address = null;
    target.ticket_txt_paytime = null;
    target.ticket_txt_ordertime = null;
    target.ticket_txt_refund = null;
    target.ticket_linear_paytime = null;
    target.ticket_line_paytime = null;
    target.ticket_txt_price = null;
    target.ticket_txt_num = null;
    target.ticket_txt_total = null;
    target.smqp = null;
    target.ticket_img_tag = null;
  }
}
