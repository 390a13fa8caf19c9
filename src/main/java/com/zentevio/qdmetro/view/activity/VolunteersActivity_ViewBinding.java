/*
 * Binds the action bar, message text, both panels and the five volunteer buttons of
 * VolunteersActivity into its fields, and clears them all in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws an exception naming the field when an id is missing
 * from the layout or the view has another type, so a layout that lacks one of these views fails as
 * soon as it is bound. After unbind the activity holds no references to these views, and a second
 * unbind throws.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class VolunteersActivity_ViewBinding implements Unbinder {
  private VolunteersActivity target;

  @UiThread
  public VolunteersActivity_ViewBinding(VolunteersActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteersActivity_ViewBinding(VolunteersActivity target, View source) {
    // Stored so that unbind clears the fields of this same activity.
    this.target = target;

    // The field names in the quoted labels appear in the exception message when a lookup fails.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linear_applyed = Utils.findRequiredViewAsType(source, R.id.linear_applyed, "field 'linear_applyed'", LinearLayout.class);
    target.linear_apply = Utils.findRequiredViewAsType(source, R.id.linear_apply, "field 'linear_apply'", LinearLayout.class);
    target.volunteer_btn_apply = Utils.findRequiredViewAsType(source, R.id.volunteer_btn_apply, "field 'volunteer_btn_apply'", Button.class);
    target.volunteer_btn_wtsb = Utils.findRequiredViewAsType(source, R.id.volunteer_btn_wtsb, "field 'volunteer_btn_wtsb'", Button.class);
    target.volunteer_btn_rwjs = Utils.findRequiredViewAsType(source, R.id.volunteer_btn_rwjs, "field 'volunteer_btn_rwjs'", Button.class);
    target.volunteer_btn_wdrw = Utils.findRequiredViewAsType(source, R.id.volunteer_btn_wdrw, "field 'volunteer_btn_wdrw'", Button.class);
    target.volunteer_btn_fwgs = Utils.findRequiredViewAsType(source, R.id.volunteer_btn_fwgs, "field 'volunteer_btn_fwgs'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteersActivity target = this.target;
    // The first unbind nulls target, so calling it twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set is nulled here, so the activity keeps no views after
    // unbinding.
    target.actionBar = null;
    target.text = null;
    target.linear_applyed = null;
    target.linear_apply = null;
    target.volunteer_btn_apply = null;
    target.volunteer_btn_wtsb = null;
    target.volunteer_btn_rwjs = null;
    target.volunteer_btn_wdrw = null;
    target.volunteer_btn_fwgs = null;
  }
}
