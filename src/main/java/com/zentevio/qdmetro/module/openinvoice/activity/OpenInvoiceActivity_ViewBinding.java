/*
 * Connects OpenInvoiceActivity's view fields to views found by id under a source view, and routes
 * clicks on four views to its onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the source. Each required lookup fails if the id is missing or the view
 * has the wrong type, and the quoted text names the field or method in that error. The four
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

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

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
  private OpenInvoiceActivity target;

  private View viewAllChoose;

  private View viewOpenInvoice;

  private View viewBack;

  private View viewClear;

  @UiThread
  public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_invoice = Utils.findRequiredViewAsType(source, R.id.rc_invoice, "field 'rc_invoice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_allChoose, "field 'iv_allChoose' and method 'onClick'");
    target.iv_allChoose = Utils.castView(view, R.id.iv_allChoose, "field 'iv_allChoose'", ImageView.class);
    viewAllChoose = view;
    // A debouncing listener, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_recordCount, "field 'tv_recordCount'", TextView.class);
    target.tv_payCount = Utils.findRequiredViewAsType(source, R.id.tv_payCount, "field 'tv_payCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_openInvoice, "field 'tv_openInvoice' and method 'onClick'");
    target.tv_openInvoice = Utils.castView(view, R.id.tv_openInvoice, "field 'tv_openInvoice'", TextView.class);
    viewOpenInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // iv_back and tv_clear have no field in the activity; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewClear = view;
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
    OpenInvoiceActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_invoice = null;
    target.iv_allChoose = null;
    target.tv_recordCount = null;
    target.tv_payCount = null;
    target.tv_openInvoice = null;
    target.iv_empty = null;

    // Detaches each listener so the views no longer hold a reference to the activity through it.
    viewAllChoose.setOnClickListener(null);
    viewAllChoose = null;
    viewOpenInvoice.setOnClickListener(null);
    viewOpenInvoice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
