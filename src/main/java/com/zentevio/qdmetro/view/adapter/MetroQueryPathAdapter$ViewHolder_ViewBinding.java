/*
 * ButterKnife binding for MetroQueryPathAdapter.ViewHolder. The constructor finds the
 * start-station, end-station and delete views by id and assigns them to the holder. unbind nulls
 * those fields and drops the target, and it is allowed only once.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class MetroQueryPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroQueryPathAdapter.ViewHolder target;

  @UiThread
  public MetroQueryPathAdapter$ViewHolder_ViewBinding(MetroQueryPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView; the quoted field text
    // is used in that error.
    target.fromStation = Utils.findRequiredViewAsType(source, R.id.fromStation, "field 'fromStation'", TextView.class);
    target.endStation = Utils.findRequiredViewAsType(source, R.id.endStation, "field 'endStation'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroQueryPathAdapter.ViewHolder target = this.target;
    // Repeating unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromStation = null;
    target.endStation = null;
    target.delete = null;
  }
}
