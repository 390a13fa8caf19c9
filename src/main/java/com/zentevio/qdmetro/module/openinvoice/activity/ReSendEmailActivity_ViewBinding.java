/*
 * Wires ReSendEmailActivity to its layout with ButterKnife. The constructor looks up seven views
 * by id and stores them in the activity's fields. It also attaches debouncing click listeners to
 * the back, resend and clear views, and each listener forwards to the activity's onClick. The
 * binding keeps its own references to those three clickable views so that unbind can detach their
 * listeners later. Binding must happen after the activity's layout is inflated, and unbind may run
 * only once.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class ReSendEmailActivity_ViewBinding implements Unbinder {
  private ReSendEmailActivity target;

  private View ivBackView;

  private View tvReSendView;

  private View ivClearView;

  @UiThread
  public ReSendEmailActivity_ViewBinding(ReSendEmailActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once
    // setContentView has run; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSendEmailActivity_ViewBinding(final ReSendEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from the layout. The typed form also fails when the view found is not the expected
    // class.
    target.tv_invoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoiceNo, "field 'tv_invoiceNo'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_identiNo = Utils.findRequiredViewAsType(source, R.id.tv_identiNo, "field 'tv_identiNo'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
    target.tv_bankBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bankBankNo, "field 'tv_bankBankNo'", TextView.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reSend, "method 'onClick'");
    tvReSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClearView = view;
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
    ReSendEmailActivity target = this.target;
    // Clearing target before anything else means a second unbind call hits this check and throws,
    // instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invoiceNo = null;
    target.tv_head = null;
    target.tv_identiNo = null;
    target.tv_amount = null;
    target.tv_addressPhone = null;
    target.tv_bankBankNo = null;
    target.edt_email = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReSendView.setOnClickListener(null);
    tvReSendView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
