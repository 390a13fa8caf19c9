/*
 * Binds the views of TicketListDetailActivity with ButterKnife. The two-argument constructor fills
 * each listed field of the activity from the given root. It also sends clicks on six views to the
 * activity's one onClick method, which must tell them apart by view id. Five of those click views
 * are also stored as activity fields; the back icon is not. unbind nulls every field and then
 * removes the click listeners, throwing if the binding was already cleared.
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

import com.zentevio.qdmetro.R;

public class TicketListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; the null check in unbind relies on this to
   * reject a second call.
   */
  private TicketListDetailActivity target;

  /**
   * Each of these holds a click view only so unbind can remove its listener after the activity's
   * own field for it has been nulled.
   */
  private View tv_mingXiView;

  private View tv_go2CodeView;

  private View tv_cancelView;

  private View tv_jihuoView;

  private View tv_clearView;

  private View ivBackView;

  @UiThread
  public TicketListDetailActivity_ViewBinding(TicketListDetailActivity target) {
    // Searches from the window's decor view, so the ids below may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListDetailActivity_ViewBinding(final TicketListDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has a different type. A layout that drops or retypes any of these views
    // therefore fails here at bind time rather than later when the field is used.
    target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ciShu = Utils.findRequiredViewAsType(source, R.id.tv_ciShu, "field 'tv_ciShu'", TextView.class);
    target.ll_buyTime = Utils.findRequiredViewAsType(source, R.id.ll_buyTime, "field 'll_buyTime'", LinearLayout.class);
    target.tv_buyTime = Utils.findRequiredViewAsType(source, R.id.tv_buyTime, "field 'tv_buyTime'", TextView.class);
    target.ll_activeTime = Utils.findRequiredViewAsType(source, R.id.ll_activeTime, "field 'll_activeTime'", LinearLayout.class);
    target.tv_activeTime = Utils.findRequiredViewAsType(source, R.id.tv_activeTime, "field 'tv_activeTime'", TextView.class);
    target.tv_youXiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_youXiaoTime, "field 'tv_youXiaoTime'", TextView.class);
    target.ll_orderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'll_orderInfo'", LinearLayout.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tv_payTime'", TextView.class);
    target.tv_payWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tv_payWay'", TextView.class);
    target.tv_activePay = Utils.findRequiredViewAsType(source, R.id.tv_activePay, "field 'tv_activePay'", TextView.class);
    target.rc_des = Utils.findRequiredViewAsType(source, R.id.rc_des, "field 'rc_des'", RecyclerView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_youxiaoTime = Utils.findRequiredViewAsType(source, R.id.ll_youxiaoTime, "field 'll_youxiaoTime'", LinearLayout.class);
    View view;
    // For views that are both a field and a click target, the view is found once and castView
    // checks its type before the field is set. The description names both uses, so a failure
    // message points at either one.
    view = Utils.findRequiredView(source, R.id.tv_mingXi, "field 'tv_mingXi' and method 'onClick'");
    target.tv_mingXi = Utils.castView(view, R.id.tv_mingXi, "field 'tv_mingXi'", TextView.class);
    tv_mingXiView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being posted on the main thread. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go2Code, "field 'tv_go2Code' and method 'onClick'");
    target.tv_go2Code = Utils.castView(view, R.id.tv_go2Code, "field 'tv_go2Code'", TextView.class);
    tv_go2CodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_quxiaoyuanyin = Utils.findRequiredViewAsType(source, R.id.ll_quxiaoyuanyin, "field 'll_quxiaoyuanyin'", LinearLayout.class);
    target.tv_quxiaoyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_quxiaoyuanyin, "field 'tv_quxiaoyuanyin'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // view_bottom is bound as a plain View, so any widget type under that id is accepted without a
    // cast check.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.ll_payTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'll_payTime'", LinearLayout.class);
    target.ll_activePay = Utils.findRequiredViewAsType(source, R.id.ll_activePay, "field 'll_activePay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tv_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_tkInfo = Utils.findRequiredViewAsType(source, R.id.ll_tkInfo, "field 'll_tkInfo'", LinearLayout.class);
    target.tv_tkTime = Utils.findRequiredViewAsType(source, R.id.tv_tkTime, "field 'tv_tkTime'", TextView.class);
    target.tv_tkPrice = Utils.findRequiredViewAsType(source, R.id.tv_tkPrice, "field 'tv_tkPrice'", TextView.class);
    target.tv_tkyuanyin = Utils.findRequiredViewAsType(source, R.id.tv_tkyuanyin, "field 'tv_tkyuanyin'", TextView.class);
    target.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
    target.ll_tkTime = Utils.findRequiredViewAsType(source, R.id.ll_tkTime, "field 'll_tkTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jihuo, "field 'tv_jihuo' and method 'onClick'");
    target.tv_jihuo = Utils.castView(view, R.id.tv_jihuo, "field 'tv_jihuo'", TextView.class);
    tv_jihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.tv_xieyi1 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi1, "field 'tv_xieyi1'", TextView.class);
    target.ll_normal_top = Utils.findRequiredViewAsType(source, R.id.ll_normal_top, "field 'll_normal_top'", LinearLayout.class);
    target.ll_yg_top = Utils.findRequiredViewAsType(source, R.id.ll_yg_top, "field 'll_yg_top'", LinearLayout.class);
    target.iv_yg_status = Utils.findRequiredViewAsType(source, R.id.iv_yg_status, "field 'iv_yg_status'", ImageView.class);
    target.iv_ygHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_ygHeadImg, "field 'iv_ygHeadImg'", ImageView.class);
    target.tv_ygGroup = Utils.findRequiredViewAsType(source, R.id.tv_ygGroup, "field 'tv_ygGroup'", TextView.class);
    target.tv_ygName = Utils.findRequiredViewAsType(source, R.id.tv_ygName, "field 'tv_ygName'", TextView.class);
    target.tv_ygNum = Utils.findRequiredViewAsType(source, R.id.tv_ygNum, "field 'tv_ygNum'", TextView.class);
    // Only this binding's root is searched, so an id also used in another screen's layout does not
    // conflict here.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tv_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field in the activity; this binding's ivBackView is the only reference
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Copying target to a local lets this.target be nulled first. A repeated call then fails at
    // the check below instead of touching the same activity again.
    TicketListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to views of the destroyed layout; any activity code
    // that reads these fields after unbind sees null.
    target.iv_card = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_ciShu = null;
    target.ll_buyTime = null;
    target.tv_buyTime = null;
    target.ll_activeTime = null;
    target.tv_activeTime = null;
    target.tv_youXiaoTime = null;
    target.ll_orderInfo = null;
    target.tv_orderNo = null;
    target.tv_payTime = null;
    target.tv_payWay = null;
    target.tv_activePay = null;
    target.rc_des = null;
    target.iv_status = null;
    target.ll_youxiaoTime = null;
    target.tv_mingXi = null;
    target.tv_go2Code = null;
    target.ll_quxiaoyuanyin = null;
    target.tv_quxiaoyuanyin = null;
    target.ll_bottom = null;
    target.view_bottom = null;
    target.ll_payTime = null;
    target.ll_activePay = null;
    target.tv_cancel = null;
    target.ll_tkInfo = null;
    target.tv_tkTime = null;
    target.tv_tkPrice = null;
    target.tv_tkyuanyin = null;
    target.tv_cardNo = null;
    target.ll_tkTime = null;
    target.tv_jihuo = null;
    target.ll_xieyi = null;
    target.tv_xieyi1 = null;
    target.ll_normal_top = null;
    target.ll_yg_top = null;
    target.iv_yg_status = null;
    target.iv_ygHeadImg = null;
    target.tv_ygGroup = null;
    target.tv_ygName = null;
    target.tv_ygNum = null;
    target.tv_clear = null;

    // Listeners are removed through this binding's own references because the activity fields for
    // these views were just nulled above.
    tv_mingXiView.setOnClickListener(null);
    tv_mingXiView = null;
    tv_go2CodeView.setOnClickListener(null);
    tv_go2CodeView = null;
    tv_cancelView.setOnClickListener(null);
    tv_cancelView = null;
    tv_jihuoView.setOnClickListener(null);
    tv_jihuoView = null;
    tv_clearView.setOnClickListener(null);
    tv_clearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
