/*
 * Wires the views of SupplementActivity's layout into that activity's fields through ButterKnife's
 * Unbinder contract, and clears them again later. The two-argument constructor looks up each view
 * by id under the given root and stores it on the target. unbind() releases the target and nulls
 * those same fields. The fields are written directly from here, so they must stay non-private and
 * in this package.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class SupplementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks a binding that has already been
   * released.
   */
  private SupplementActivity target;

  @UiThread
  public SupplementActivity_ViewBinding(SupplementActivity target) {
    // With no root given, views are searched under the activity's window decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementActivity_ViewBinding(SupplementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted text names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.supplement_linear_type = Utils.findRequiredViewAsType(source, R.id.supplement_linear_type, "field 'supplement_linear_type'", LinearLayout.class);
    target.supplement_linear_stationid = Utils.findRequiredViewAsType(source, R.id.supplement_linear_stationid, "field 'supplement_linear_stationid'", LinearLayout.class);
    target.supplement_station_type = Utils.findRequiredViewAsType(source, R.id.supplement_station_type, "field 'supplement_station_type'", TextView.class);
    target.supplement_station_id = Utils.findRequiredViewAsType(source, R.id.supplement_station_id, "field 'supplement_station_id'", TextView.class);
    target.supplement_btn_commit = Utils.findRequiredViewAsType(source, R.id.supplement_btn_commit, "field 'supplement_btn_commit'", Button.class);
    target.supplement_edit_reason = Utils.findRequiredViewAsType(source, R.id.supplement_edit_reason, "field 'supplement_edit_reason'", EditText.class);
    target.text_message = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'text_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementActivity target = this.target;
    // A second unbind() fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.supplement_linear_type = null;
    target.supplement_linear_stationid = null;
    target.supplement_station_type = null;
    target.supplement_station_id = null;
    target.supplement_btn_commit = null;
    target.supplement_edit_reason = null;
    target.text_message = null;
  }
}
