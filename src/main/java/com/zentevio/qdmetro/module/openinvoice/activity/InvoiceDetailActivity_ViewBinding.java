/*
 * Connects InvoiceDetailActivity's annotated fields and click handler to views found under a root
 * view, and later undoes that. The one-argument constructor uses the activity window's decor view
 * as that root. The two-argument constructor looks up each view, assigns the view fields into the
 * activity, and gives the five clickable views a debouncing listener that forwards to
 * target.onClick, keeping each clickable view in a field of its own. unbind is meant to run once
 * after construction: it nulls the activity's fields and removes every listener, and a second call
 * throws IllegalStateException.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InvoiceDetailActivity target;

  /**
   * The five view fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view2131297940;

  private View view2131296931;

  private View view2131298815;

  private View view2131299064;

  private View view2131297981;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing under
    // source or the view has another type.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_identiNo = Utils.findRequiredViewAsType(source, R.id.tv_identiNo, "field 'tv_identiNo'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
    target.tv_bankBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bankBankNo, "field 'tv_bankBankNo'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_xc = Utils.findRequiredViewAsType(source, R.id.tv_xc, "field 'tv_xc'", TextView.class);
    // ll_evInvoice is both a bound field and a click target, so it is looked up once, cast,
    // stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_evInvoice, "field 'll_evInvoice' and method 'onClick'");
    target.ll_evInvoice = Utils.castView(view, R.id.ll_evInvoice, "field 'll_evInvoice'", LinearLayout.class);
    view2131297940 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_bottom is only a field; it gets no listener.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The remaining four views are click targets only and are not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongXiao, "method 'onClick'");
    view2131298815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reSend, "method 'onClick'");
    view2131299064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    view2131297981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_head = null;
    target.tv_identiNo = null;
    target.tv_amount = null;
    target.tv_addressPhone = null;
    target.tv_bankBankNo = null;
    target.tv_email = null;
    target.tv_order = null;
    target.tv_xc = null;
    target.ll_evInvoice = null;
    target.ll_bottom = null;

    // Detaching each listener drops the listener's reference to the activity, and nulling the
    // field drops this object's reference to the view.
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131298815.setOnClickListener(null);
    view2131298815 = null;
    view2131299064.setOnClickListener(null);
    view2131299064 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
  }
}
