/*
 * Connects DzWriteInvoiceInfoActivity's annotated fields and its onClick handler to views in the
 * layout, and releases them through unbind. The constructor looks up each required view under
 * source, assigns it to the matching field, and attaches a DebouncingOnClickListener to each of
 * the five clickable views that forwards to target.onClick. The clickable views are also kept in
 * private fields, so unbind can detach their listeners after clearing the activity's fields.
 * unbind can succeed only once per binding.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class DzWriteInvoiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private DzWriteInvoiceInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's ll_company field refers to
   * the same view.
   */
  private View companyView;

  private View personalView;

  private View backView;

  private View confirmView;

  private View moreInfoView;

  @UiThread
  public DzWriteInvoiceInfoActivity_ViewBinding(DzWriteInvoiceInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzWriteInvoiceInfoActivity_ViewBinding(final DzWriteInvoiceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onClick'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    companyView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_companyChoose = Utils.findRequiredViewAsType(source, R.id.iv_companyChoose, "field 'iv_companyChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'll_personal' and method 'onClick'");
    target.ll_personal = Utils.castView(view, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_personalChoose = Utils.findRequiredViewAsType(source, R.id.iv_personalChoose, "field 'iv_personalChoose'", ImageView.class);
    target.edt_head = Utils.findRequiredViewAsType(source, R.id.edt_head, "field 'edt_head'", EditText.class);
    target.edt_identiNo = Utils.findRequiredViewAsType(source, R.id.edt_identiNo, "field 'edt_identiNo'", EditText.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    // view_identi is bound as a plain View with no type cast, which matches the View type of its
    // field.
    target.view_identi = Utils.findRequiredView(source, R.id.view_identi, "field 'view_identi'");
    target.ll_identi = Utils.findRequiredViewAsType(source, R.id.ll_identi, "field 'll_identi'", LinearLayout.class);
    target.tv_moreInfo = Utils.findRequiredViewAsType(source, R.id.tv_moreInfo, "field 'tv_moreInfo'", TextView.class);
    // The back, confirm and more-info views have no field in the activity; they are looked up only
    // to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moreInfo, "method 'onClick'");
    moreInfoView = view;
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
    DzWriteInvoiceInfoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_company = null;
    target.iv_companyChoose = null;
    target.ll_personal = null;
    target.iv_personalChoose = null;
    target.edt_head = null;
    target.edt_identiNo = null;
    target.tv_content = null;
    target.tv_amount = null;
    target.edt_email = null;
    target.view_identi = null;
    target.ll_identi = null;
    target.tv_moreInfo = null;

    // Removing the listeners drops the forwarders' references to the activity from these views.
    companyView.setOnClickListener(null);
    companyView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}
