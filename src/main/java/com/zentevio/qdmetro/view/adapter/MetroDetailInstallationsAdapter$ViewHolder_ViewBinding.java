/*
 * ButterKnife binding for MetroDetailInstallationsAdapter.ViewHolder. The constructor finds each
 * annotated view in the source view by its id and assigns it to the holder's field. unbind clears
 * those fields and the target reference, and it can run only once per binding.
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

public class MetroDetailInstallationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroDetailInstallationsAdapter.ViewHolder target;

  @UiThread
  public MetroDetailInstallationsAdapter$ViewHolder_ViewBinding(
      MetroDetailInstallationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has the wrong class; the quoted
    // field description is used in that error message.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_description = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'item_description'", TextView.class);
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroDetailInstallationsAdapter.ViewHolder target = this.target;
    // A second unbind stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.item_description = null;
    target.item_icon = null;
  }
}
