/*
 * Binds InfoViewActivity's action bar and text view by resource id when constructed, and clears
 * both fields on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument form searches any root it is given. The target is nulled on the first
 * unbind, so a second unbind throws.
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

public class InfoViewActivity_ViewBinding implements Unbinder {
  private InfoViewActivity target;

  @UiThread
  public InfoViewActivity_ViewBinding(InfoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoViewActivity_ViewBinding(InfoViewActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.textid = Utils.findRequiredViewAsType(source, R.id.textid, "field 'textid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoViewActivity target = this.target;
    // A repeated unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.textid = null;
  }
}
