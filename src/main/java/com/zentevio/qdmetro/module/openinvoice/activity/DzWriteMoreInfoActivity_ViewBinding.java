/*
 * Binds DzWriteMoreInfoActivity's four input fields and routes clicks on its back and confirm
 * views to target.onClick, then undoes both in unbind. The constructor finds each view by id under
 * the given root, throwing if one is absent, and keeps the two clickable views so their listeners
 * can be removed later.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class DzWriteMoreInfoActivity_ViewBinding implements Unbinder {
  private DzWriteMoreInfoActivity target;

  private View backView;

  private View confirmView;

  @UiThread
  public DzWriteMoreInfoActivity_ViewBinding(DzWriteMoreInfoActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzWriteMoreInfoActivity_ViewBinding(final DzWriteMoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_bank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edt_bank'", EditText.class);
    target.edt_bankNo = Utils.findRequiredViewAsType(source, R.id.edt_bankNo, "field 'edt_bankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Debounced, so rapid repeated taps reach onClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DzWriteMoreInfoActivity target = this.target;
    // unbind works only once; a null target marks a binding that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_address = null;
    target.edt_phone = null;
    target.edt_bank = null;
    target.edt_bankNo = null;

    // Detaching the listeners drops the forwarders' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
