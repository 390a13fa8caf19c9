/*
 * Routes clicks on InvoiceHomeActivity's seven menu views to its onclick method through debouncing
 * listeners, and binds no fields. Each clickable view is found under the root view and kept in a
 * field, so unbind can detach its listener. The one-argument constructor takes the window's decor
 * view as that root. unbind must run at most once; a second call throws IllegalStateException.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class InvoiceHomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeated unbind is detected.
   */
  private InvoiceHomeActivity target;

  /**
   * The seven view fields exist only so unbind can remove each listener.
   */
  private View view2131297957;

  private View view2131296931;

  private View view2131297924;

  private View view2131297995;

  private View view2131297956;

  private View view2131297971;

  private View view2131297975;

  @UiThread
  public InvoiceHomeActivity_ViewBinding(InvoiceHomeActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHomeActivity_ViewBinding(final InvoiceHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the handler if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view2131296931 = view;
    // The debouncing listener ignores a click that comes right after another, so one double tap
    // does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining menu rows are wired the same way, each forwarding to onclick, which branches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.ll_metroInvoice, "method 'onclick'");
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nfcInvoice, "method 'onclick'");
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_countInvoice, "method 'onclick'");
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoiceRecord, "method 'onclick'");
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recordRule, "method 'onclick'");
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoiceHelp, "method 'onclick'");
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHomeActivity target = this.target;
    // Only the listeners are cleared here, since no activity fields were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops its captured reference to the activity.
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
  }
}
