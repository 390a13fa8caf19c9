/*
 * Connects each of the thirteen LostDetailActivity view fields to its view by id, and clears them
 * on unbind. Without a root view, the lookup starts from the activity's decor view. Each lookup
 * casts the view to the field's type and fails if the id is missing or the type differs. unbind
 * may run only once, and it nulls every field it set.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class LostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state marks a binding that has already
   * been cleared.
   */
  private LostDetailActivity target;

  @UiThread
  public LostDetailActivity_ViewBinding(LostDetailActivity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the detail layout
    // are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostDetailActivity_ViewBinding(LostDetailActivity target, View source) {
    this.target = target;

    // The description string only serves to name the field in the error thrown when the id is
    // absent or of the wrong type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.lost_id = Utils.findRequiredViewAsType(source, R.id.lost_id, "field 'lost_id'", TextView.class);
    target.lost_name = Utils.findRequiredViewAsType(source, R.id.lost_name, "field 'lost_name'", TextView.class);
    target.lost_address = Utils.findRequiredViewAsType(source, R.id.lost_address, "field 'lost_address'", TextView.class);
    target.lost_date = Utils.findRequiredViewAsType(source, R.id.lost_date, "field 'lost_date'", TextView.class);
    target.lost_relative_idcard = Utils.findRequiredViewAsType(source, R.id.lost_relative_idcard, "field 'lost_relative_idcard'", LinearLayout.class);
    target.lost_idcard = Utils.findRequiredViewAsType(source, R.id.lost_idcard, "field 'lost_idcard'", TextView.class);
    target.lost_relative_bankcard = Utils.findRequiredViewAsType(source, R.id.lost_relative_bankcard, "field 'lost_relative_bankcard'", LinearLayout.class);
    target.lost_bankcard = Utils.findRequiredViewAsType(source, R.id.lost_bankcard, "field 'lost_bankcard'", TextView.class);
    target.lost_describe = Utils.findRequiredViewAsType(source, R.id.lost_describe, "field 'lost_describe'", TextView.class);
    target.lost_line_idcard = Utils.findRequiredViewAsType(source, R.id.lost_line_idcard, "field 'lost_line_idcard'", TextView.class);
    target.lost_line_bankcard = Utils.findRequiredViewAsType(source, R.id.lost_line_bankcard, "field 'lost_line_bankcard'", TextView.class);
    target.linear_img = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linear_img'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostDetailActivity target = this.target;
    // target is read into a local and checked first, so calling unbind twice throws rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; any use of these fields later would meet
    // null.
    target.actionBar = null;
    target.lost_id = null;
    target.lost_name = null;
    target.lost_address = null;
    target.lost_date = null;
    target.lost_relative_idcard = null;
    target.lost_idcard = null;
    target.lost_relative_bankcard = null;
    target.lost_bankcard = null;
    target.lost_describe = null;
    target.lost_line_idcard = null;
    target.lost_line_bankcard = null;
    target.linear_img = null;
  }
}
