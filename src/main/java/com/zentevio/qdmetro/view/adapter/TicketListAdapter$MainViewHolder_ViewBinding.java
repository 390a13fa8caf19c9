/*
 * Fills the eight view fields of a TicketListAdapter.MainViewHolder (seven text or layout views
 * and the tag image) from its row layout and clears them again in unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's binary name followed by _ViewBinding, so
 * the names have to keep matching. The package-private holder fields are assigned directly from
 * this class in the same package.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class TicketListAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private TicketListAdapter.MainViewHolder target;

  @UiThread
  public TicketListAdapter$MainViewHolder_ViewBinding(TicketListAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view there is not
    // of the requested class, so every id must exist in item_ticketlist with the matching widget
    // type.
    target.ticket_txt_start = Utils.findRequiredViewAsType(source, R.id.ticket_txt_start, "field 'ticket_txt_start'", TextView.class);
    target.ticket_txt_end = Utils.findRequiredViewAsType(source, R.id.ticket_txt_end, "field 'ticket_txt_end'", TextView.class);
    target.ticket_txt_num = Utils.findRequiredViewAsType(source, R.id.ticket_txt_num, "field 'ticket_txt_num'", TextView.class);
    target.ticket_txt_total = Utils.findRequiredViewAsType(source, R.id.ticket_txt_total, "field 'ticket_txt_total'", TextView.class);
    target.ticket_txt_data = Utils.findRequiredViewAsType(source, R.id.ticket_txt_data, "field 'ticket_txt_data'", TextView.class);
    target.ticket_txt_btn = Utils.findRequiredViewAsType(source, R.id.ticket_txt_btn, "field 'ticket_txt_btn'", TextView.class);
    target.relative_bg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relative_bg'", RelativeLayout.class);
    target.ticket_img_tag = Utils.findRequiredViewAsType(source, R.id.ticket_img_tag, "field 'ticket_img_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw; the fields are then nulled so the
    // holder stops referencing the views.
    this.target = null;

    target.ticket_txt_start = null;
    target.ticket_txt_end = null;
    target.ticket_txt_num = null;
    target.ticket_txt_total = null;
    target.ticket_txt_data = null;
    target.ticket_txt_btn = null;
    target.relative_bg = null;
    target.ticket_img_tag = null;
  }
}
