/*
 * Looks up the sign screen's action bar, title and six sign-in and sign-out text views by id,
 * assigns them to the SignActivity fields, and on unbind nulls them all and lets go of the
 * activity.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Falls back to the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class, so a successful
    // constructor leaves no field null.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sign_in_txt = Utils.findRequiredViewAsType(source, R.id.sign_in_txt, "field 'sign_in_txt'", TextView.class);
    target.sign_in_success = Utils.findRequiredViewAsType(source, R.id.sign_in_success, "field 'sign_in_success'", TextView.class);
    target.sign_in_location = Utils.findRequiredViewAsType(source, R.id.sign_in_location, "field 'sign_in_location'", TextView.class);
    target.sign_out_txt = Utils.findRequiredViewAsType(source, R.id.sign_out_txt, "field 'sign_out_txt'", TextView.class);
    target.sign_out_success = Utils.findRequiredViewAsType(source, R.id.sign_out_success, "field 'sign_out_success'", TextView.class);
    target.sign_out_location = Utils.findRequiredViewAsType(source, R.id.sign_out_location, "field 'sign_out_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A binding is single-use; clearing it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the activity no longer holds the layout
    // after unbinding.
    target.actionBar = null;
    target.title = null;
    target.sign_in_txt = null;
    target.sign_in_success = null;
    target.sign_in_location = null;
    target.sign_out_txt = null;
    target.sign_out_success = null;
    target.sign_out_location = null;
  }
}
