/*
 * ButterKnife binding for MetroStationLeftAdapter.ViewHolder. The constructor finds the title text
 * and the background layout by id and assigns them to the holder. unbind nulls both fields and the
 * target, and it may run once.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class MetroStationLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroStationLeftAdapter.ViewHolder target;

  @UiThread
  public MetroStationLeftAdapter$ViewHolder_ViewBinding(MetroStationLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the quoted field name
    // is used in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.linear_bg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'linear_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroStationLeftAdapter.ViewHolder target = this.target;
    // A second unbind stops here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.linear_bg = null;
  }
}
