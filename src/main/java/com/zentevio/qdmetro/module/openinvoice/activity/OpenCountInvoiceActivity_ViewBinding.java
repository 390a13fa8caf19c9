/*
 * Finds OpenCountInvoiceActivity's list, select-all image, count and amount labels, open-invoice
 * button and empty-state image in a view tree and assigns them to its fields. Clicks on
 * select-all, open-invoice and back go through debouncing listeners to the activity's single
 * onClick. unbind reverses this by nulling those fields and removing the three listeners, and it
 * can run only once.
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

public class OpenCountInvoiceActivity_ViewBinding implements Unbinder {
  private OpenCountInvoiceActivity target;

  private View viewIvAllChoose;

  private View viewTvOpenInvoice;

  private View viewIvBack;

  @UiThread
  public OpenCountInvoiceActivity_ViewBinding(OpenCountInvoiceActivity target) {
    // Searches from the activity window's decor view, so the layout must already be set for the
    // required lookups to find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCountInvoiceActivity_ViewBinding(final OpenCountInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.rc_invoice = Utils.findRequiredViewAsType(source, R.id.rc_invoice, "field 'rc_invoice'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once and cast to the field type.
    // It is also stored here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_allChoose, "field 'iv_allChoose' and method 'onClick'");
    target.iv_allChoose = Utils.castView(view, R.id.iv_allChoose, "field 'iv_allChoose'", ImageView.class);
    viewIvAllChoose = view;
    // Each listener hands the clicked view to onClick, which tells the buttons apart by id. The
    // debouncing base class drops rapid repeated clicks.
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
    viewTvOpenInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // Back has no field on the activity, so it is kept here only for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    OpenCountInvoiceActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_invoice = null;
    target.iv_allChoose = null;
    target.tv_recordCount = null;
    target.tv_payCount = null;
    target.tv_openInvoice = null;
    target.iv_empty = null;

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // classes.
    viewIvAllChoose.setOnClickListener(null);
    viewIvAllChoose = null;
    viewTvOpenInvoice.setOnClickListener(null);
    viewTvOpenInvoice = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
