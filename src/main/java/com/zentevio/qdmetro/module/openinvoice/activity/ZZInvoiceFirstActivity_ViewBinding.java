/*
 * Binds ZZInvoiceFirstActivity's amount TextView into its field and attaches debouncing listeners
 * to the back and next-step views that call the activity's onClick. Both views are kept so unbind
 * can detach the listeners. A missing or mistyped view makes construction throw, and a second
 * unbind call throws because target is cleared first.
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

public class ZZInvoiceFirstActivity_ViewBinding implements Unbinder {
  private ZZInvoiceFirstActivity target;

  private View ivBackView;

  private View tvNextStepView;

  @UiThread
  public ZZInvoiceFirstActivity_ViewBinding(ZZInvoiceFirstActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZZInvoiceFirstActivity_ViewBinding(final ZZInvoiceFirstActivity target, View source) {
    this.target = target;

    View view;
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
    ZZInvoiceFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;

    // Removing the listeners drops their references to the activity captured in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
