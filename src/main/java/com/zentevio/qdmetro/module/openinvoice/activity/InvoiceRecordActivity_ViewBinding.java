/*
 * Finds InvoiceRecordActivity's list, empty-state image and back button in a view tree and assigns
 * them. Clicks on the back button go through a debouncing listener to the activity's onClick.
 * unbind undoes all of this. The one-argument constructor searches from the activity window's
 * decor view.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  private View viewIvBack;

  @UiThread
  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rc_record = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rc_record'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // The back button has no field on the activity. It is kept here only so unbind can detach its
    // listener.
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
    InvoiceRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_record = null;
    target.iv_empty = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
