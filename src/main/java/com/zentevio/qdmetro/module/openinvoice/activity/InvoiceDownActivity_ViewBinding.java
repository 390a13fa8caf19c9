/*
 * Binds InvoiceDownActivity's iv_invoice field and routes clicks on the back and save views to its
 * onClick through debouncing listeners. The clickable views are kept in fields so unbind can
 * remove their listeners. unbind clears the activity's field and listeners and throws if it is
 * called a second time.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class InvoiceDownActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind is detected and rejected.
   */
  private InvoiceDownActivity target;

  private View view2131296931;

  private View view2131299082;

  @UiThread
  public InvoiceDownActivity_ViewBinding(InvoiceDownActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDownActivity_ViewBinding(final InvoiceDownActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the image view is missing or is not an
    // ImageView.
    target.iv_invoice = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'iv_invoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view is a click target only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131299082 = view;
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
    InvoiceDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_invoice = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131299082.setOnClickListener(null);
    view2131299082 = null;
  }
}
