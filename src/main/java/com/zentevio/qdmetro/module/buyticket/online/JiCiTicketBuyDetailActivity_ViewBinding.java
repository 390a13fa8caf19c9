/*
 * Connects JiCiTicketBuyDetailActivity to its layout. The constructor looks up each view by id
 * under source, stores it on the target, and attaches listeners that forward clicks on tv_buy,
 * tv_xieyi, iv_back and ll_xieyi to target.onClick. It keeps its own references to those four
 * clickable views so that unbind can detach the listeners. unbind clears the target's view fields
 * and listeners, and a second call throws.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class JiCiTicketBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private JiCiTicketBuyDetailActivity target;

  private View llXieyiView;

  private View ivBackView;

  private View tvBuyView;

  private View tvXieyiView;

  @UiThread
  public JiCiTicketBuyDetailActivity_ViewBinding(JiCiTicketBuyDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiCiTicketBuyDetailActivity_ViewBinding(final JiCiTicketBuyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.rc_jiCiDes = Utils.findRequiredViewAsType(source, R.id.rc_jiCiDes, "field 'rc_jiCiDes'", RecyclerView.class);
    target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ciShu = Utils.findRequiredViewAsType(source, R.id.tv_ciShu, "field 'tv_ciShu'", TextView.class);
    target.tv_youXiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_youXiaoTime, "field 'tv_youXiaoTime'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every bound view
    // is routed into the single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onClick'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back and ll_xieyi get listeners but no field on the target; the shared local view is
    // reused for each lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'onClick'");
    llXieyiView = view;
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
    JiCiTicketBuyDetailActivity target = this.target;
    // Only the first unbind gets past this check, because target is nulled immediately afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jiCiDes = null;
    target.iv_card = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_ciShu = null;
    target.tv_youXiaoTime = null;
    target.iv_check = null;
    target.tv_buy = null;
    target.tv_payPrice = null;
    target.tv_title = null;
    target.tv_xieyi = null;

    // Listeners are removed from the retained views so they stop calling into the unbound
    // activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
  }
}
