/*
 * Fills a FunctionAllAdapter row holder's title, image and icon fields from the row view, and
 * releases them on unbind.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class FunctionAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAllAdapter.ViewHolder target;

  @UiThread
  public FunctionAllAdapter$ViewHolder_ViewBinding(FunctionAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the row view passed to ButterKnife.bind by the holder; each id must be in that row
    // layout or the lookup throws.
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", ImageView.class);
    target.image_icon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'image_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind is allowed; the target is dropped before its fields are nulled.
    this.target = null;

    target.item_title = null;
    target.item_image = null;
    target.image_icon = null;
  }
}
