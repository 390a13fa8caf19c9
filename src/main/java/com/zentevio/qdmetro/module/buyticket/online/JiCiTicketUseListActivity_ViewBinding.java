/*
 * Connects JiCiTicketUseListActivity to its layout. It looks up a refresh layout, a list and many
 * views for the no-item state, and writes them into the activity's fields. Clicks on the back and
 * clear views are routed to the activity's onClick. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind reverses every step by
 * clearing the fields and the listeners, and it must be called at most once.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;

public class JiCiTicketUseListActivity_ViewBinding implements Unbinder {
  private JiCiTicketUseListActivity target;

  /**
   * viewBack and viewClear are kept only so unbind can detach their listeners, because the
   * activity has no fields for these views.
   */
  private View viewBack;

  private View viewClear;

  @UiThread
  public JiCiTicketUseListActivity_ViewBinding(JiCiTicketUseListActivity target) {
    // The decor view is the search root and holds whatever setContentView installed, so calling
    // this before the content view is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiCiTicketUseListActivity_ViewBinding(final JiCiTicketUseListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // layoutNoItem and layoutNoItem_ronghe are fetched as plain View without a type check, unlike
    // the typed lookups around them.
    target.layoutNoItem = Utils.findRequiredView(source, R.id.layoutNoItem, "field 'layoutNoItem'");
    target.ll_empty_header = Utils.findRequiredViewAsType(source, R.id.ll_empty_header, "field 'll_empty_header'", LinearLayout.class);
    target.ll_empty_top = Utils.findRequiredViewAsType(source, R.id.ll_empty_top, "field 'll_empty_top'", LinearLayout.class);
    target.ll_empty_bottom = Utils.findRequiredViewAsType(source, R.id.ll_empty_bottom, "field 'll_empty_bottom'", LinearLayout.class);
    target.iv_empty_card = Utils.findRequiredViewAsType(source, R.id.iv_empty_card, "field 'iv_empty_card'", ImageView.class);
    target.iv_empty_status = Utils.findRequiredViewAsType(source, R.id.iv_empty_status, "field 'iv_empty_status'", ImageView.class);
    target.tv_empty_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_empty_cardNo, "field 'tv_empty_cardNo'", TextView.class);
    target.tv_empty_name = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tv_empty_name'", TextView.class);
    target.tv_empty_price = Utils.findRequiredViewAsType(source, R.id.tv_empty_price, "field 'tv_empty_price'", TextView.class);
    target.tv_empty_ciShu = Utils.findRequiredViewAsType(source, R.id.tv_empty_ciShu, "field 'tv_empty_ciShu'", TextView.class);
    target.ll_empty_buyTime = Utils.findRequiredViewAsType(source, R.id.ll_empty_buyTime, "field 'll_empty_buyTime'", LinearLayout.class);
    target.tv_empty_buyTime = Utils.findRequiredViewAsType(source, R.id.tv_empty_buyTime, "field 'tv_empty_buyTime'", TextView.class);
    target.ll_empty_activeTime = Utils.findRequiredViewAsType(source, R.id.ll_empty_activeTime, "field 'll_empty_activeTime'", LinearLayout.class);
    target.tv_empty_activeTime = Utils.findRequiredViewAsType(source, R.id.tv_empty_activeTime, "field 'tv_empty_activeTime'", TextView.class);
    target.ll_empty_youxiaoTime = Utils.findRequiredViewAsType(source, R.id.ll_empty_youxiaoTime, "field 'll_empty_youxiaoTime'", LinearLayout.class);
    target.tv_empty_youXiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_empty_youXiaoTime, "field 'tv_empty_youXiaoTime'", TextView.class);
    target.ll_empty_quxiaoyuanyin = Utils.findRequiredViewAsType(source, R.id.ll_empty_quxiaoyuanyin, "field 'll_empty_quxiaoyuanyin'", LinearLayout.class);
    target.tv_empty_quxiaoyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_empty_quxiaoyuanyin, "field 'tv_empty_quxiaoyuanyin'", TextView.class);
    target.tv_empty_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_empty_totalCount, "field 'tv_empty_totalCount'", TextView.class);
    target.layoutNoItem_ronghe = Utils.findRequiredView(source, R.id.layoutNoItem_ronghe, "field 'layoutNoItem_ronghe'");
    // The description names the method rather than a field, so a missing iv_back is reported as a
    // missing click target.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not reach onClick twice.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewClear = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    // Both listeners forward to the same target.onClick, which receives the clicked view so it can
    // tell the two views apart.
    viewClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiCiTicketUseListActivity target = this.target;
    // target is copied into a local before the field is nulled, so the clears below can still run
    // while the binding already counts as released, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rc_list = null;
    target.layoutNoItem = null;
    target.ll_empty_header = null;
    target.ll_empty_top = null;
    target.ll_empty_bottom = null;
    target.iv_empty_card = null;
    target.iv_empty_status = null;
    target.tv_empty_cardNo = null;
    target.tv_empty_name = null;
    target.tv_empty_price = null;
    target.tv_empty_ciShu = null;
    target.ll_empty_buyTime = null;
    target.tv_empty_buyTime = null;
    target.ll_empty_activeTime = null;
    target.tv_empty_activeTime = null;
    target.ll_empty_youxiaoTime = null;
    target.tv_empty_youXiaoTime = null;
    target.ll_empty_quxiaoyuanyin = null;
    target.tv_empty_quxiaoyuanyin = null;
    target.tv_empty_totalCount = null;
    target.layoutNoItem_ronghe = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
