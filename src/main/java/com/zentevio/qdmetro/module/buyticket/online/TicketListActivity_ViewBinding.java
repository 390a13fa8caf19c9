/*
 * Connects a TicketListActivity to its layout with ButterKnife. The constructor looks up the tab
 * layout and the view pager into the activity's fields, and it sends clicks on the back icon and
 * the clear text to the activity's single onClick. unbind reverses all of this, and a binding can
 * be unbound only once.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.CanotSlidingViewpager;

public class TicketListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared, which makes any second unbind
   * throw.
   */
  private TicketListActivity target;

  /**
   * The two click views are kept only so unbind can detach the listeners set on them.
   */
  private View ivBackView;

  private View tvClearView;

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", CanotSlidingViewpager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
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
    TicketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
