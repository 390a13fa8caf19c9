/*
 * Binds an invoice-step activity's amount text and its back and confirm views. The constructor
 * looks up each view under the given root, stores the amount TextView in the activity, and routes
 * clicks on both views to the activity's single onClick. unbind reverses all of this and may run
 * only once for each binding.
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

public class ZZInvoiceThirdActivity_ViewBinding implements Unbinder {
  private ZZInvoiceThirdActivity target;

  private View view7f0902a3;

  private View view7f090a0e;

  @UiThread
  public ZZInvoiceThirdActivity_ViewBinding(ZZInvoiceThirdActivity target) {
    // The window's decor view is the lookup root, so all three ids must be present in the
    // activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZZInvoiceThirdActivity_ViewBinding(final ZZInvoiceThirdActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookup throws if the id is not found, and the quoted text names the
    // field or method in that error.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f090a0e = view;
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
    ZZInvoiceThirdActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f090a0e.setOnClickListener(null);
    view7f090a0e = null;
  }
}
