/*
 * Connects a MetroServiceFragment to its layout: the constructor finds the action bar, the service
 * image, the two text links, the code label and both code image views by ID and stores them in the
 * fragment's fields. unbind clears the same seven fields.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroServiceFragment_ViewBinding implements Unbinder {
  private MetroServiceFragment target;

  @UiThread
  public MetroServiceFragment_ViewBinding(MetroServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or the view has the wrong type. The quoted field
    // name is used only in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.metro_service = Utils.findRequiredViewAsType(source, R.id.metro_service, "field 'metro_service'", ImageView.class);
    target.subway_code_record = Utils.findRequiredViewAsType(source, R.id.subway_code_record, "field 'subway_code_record'", TextView.class);
    target.subway_code_tip = Utils.findRequiredViewAsType(source, R.id.subway_code_tip, "field 'subway_code_tip'", TextView.class);
    target.qcq_text = Utils.findRequiredViewAsType(source, R.id.qcq_text, "field 'qcq_text'", TextView.class);
    target.qcq = Utils.findRequiredViewAsType(source, R.id.qcq, "field 'qcq'", ImageView.class);
    target.img_qcq = Utils.findRequiredViewAsType(source, R.id.img_qcq, "field 'img_qcq'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroServiceFragment target = this.target;
    // Calling unbind twice throws. target is cleared before the fields, so any later call stops at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.metro_service = null;
    target.subway_code_record = null;
    target.subway_code_tip = null;
    target.qcq_text = null;
    target.qcq = null;
    target.img_qcq = null;
  }
}
