/*
 * Binds the refresh layout, the list, the empty view and the buy link of TicketListFragment with
 * ButterKnife against the given root view. Clicks on the buy link go to the fragment's onClick.
 * unbind nulls these fields, detaches the listener, and throws if the binding was already cleared.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;

public class TicketListFragment_ViewBinding implements Unbinder {
  private TicketListFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's own tv_go2BuyJiCi field has been
   * nulled.
   */
  private View tv_go2BuyJiCiView;

  @UiThread
  public TicketListFragment_ViewBinding(final TicketListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_tickets = Utils.findRequiredViewAsType(source, R.id.rc_tickets, "field 'rc_tickets'", RecyclerView.class);
    target.layoutNoItem = Utils.findRequiredView(source, R.id.layout_no_item, "field 'layoutNoItem'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go2BuyJiCi, "field 'tv_go2BuyJiCi' and method 'onClick'");
    target.tv_go2BuyJiCi = Utils.castView(view, R.id.tv_go2BuyJiCi, "field 'tv_go2BuyJiCi'", TextView.class);
    tv_go2BuyJiCiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rc_tickets = null;
    target.layoutNoItem = null;
    target.tv_go2BuyJiCi = null;

    tv_go2BuyJiCiView.setOnClickListener(null);
    tv_go2BuyJiCiView = null;
  }
}
