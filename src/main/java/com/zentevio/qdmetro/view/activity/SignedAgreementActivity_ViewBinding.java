/*
 * Binds SignedAgreementActivity's action bar, agreement text and submit button from its view tree,
 * and clears them on unbind.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class SignedAgreementActivity_ViewBinding implements Unbinder {
  private SignedAgreementActivity target;

  @UiThread
  public SignedAgreementActivity_ViewBinding(SignedAgreementActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignedAgreementActivity_ViewBinding(SignedAgreementActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of the wrong class throws at once.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedAgreementActivity target = this.target;
    // unbind works once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.text1 = null;
    target.submit = null;
  }
}
