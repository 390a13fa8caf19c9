/*
 * Binds ZZInvoiceSecondActivity's amount TextView and wires debouncing click listeners on the back
 * and next-step views to the activity's onClick. Those views are kept so unbind can detach them.
 * Debouncing guards the next-step view against rapid repeat taps, and each tap there sends an
 * invoice request.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class ZZInvoiceSecondActivity_ViewBinding implements Unbinder {
  private ZZInvoiceSecondActivity target;

  private View ivBackView;

  private View tvNextStepView;

  @UiThread
  public ZZInvoiceSecondActivity_ViewBinding(ZZInvoiceSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZZInvoiceSecondActivity_ViewBinding(final ZZInvoiceSecondActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if tv_amount is missing from the layout or is not a
    // TextView.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onClick'");
    tvNextStepView = view;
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
    ZZInvoiceSecondActivity target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
