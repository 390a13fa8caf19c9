/*
 * Looks up the three TextViews of an address row inside a given view and stores them in a
 * MetroTaskPathAdapter.ViewHolder, then clears them again on unbind. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class MetroTaskPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroTaskPathAdapter.ViewHolder target;

  @UiThread
  public MetroTaskPathAdapter$ViewHolder_ViewBinding(MetroTaskPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. A layout
    // missing any of these ids therefore fails when the holder is built, not on first use.
    target.fromStation = Utils.findRequiredViewAsType(source, R.id.fromStation, "field 'fromStation'", TextView.class);
    target.endStation = Utils.findRequiredViewAsType(source, R.id.endStation, "field 'endStation'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroTaskPathAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromStation = null;
    target.endStation = null;
    target.delete = null;
  }
}
