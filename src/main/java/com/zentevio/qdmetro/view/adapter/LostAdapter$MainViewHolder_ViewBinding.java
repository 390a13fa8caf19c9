/*
 * Looks up the views of a LostAdapter.MainViewHolder by id and assigns them to its fields, then
 * can clear those fields again through unbind. Each lookup is required and type-checked, so a
 * missing or wrongly typed view fails at construction.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class LostAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private LostAdapter.MainViewHolder holder;

  @UiThread
  public LostAdapter$MainViewHolder_ViewBinding(LostAdapter.MainViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType finds the view under source by id and casts it; the quoted field name
    // is used in the error if the view is missing.
    holder.info_txt_title = Utils.findRequiredViewAsType(source, R.id.info_txt_title, "field 'info_txt_title'", TextView.class);
    holder.info_txt_data = Utils.findRequiredViewAsType(source, R.id.info_txt_data, "field 'info_txt_data'", TextView.class);
    holder.info_txt_address = Utils.findRequiredViewAsType(source, R.id.info_txt_address, "field 'info_txt_address'", TextView.class);
    holder.info_img_icon = Utils.findRequiredViewAsType(source, R.id.info_img_icon, "field 'info_img_icon'", ImageView.class);
    holder.relative_bg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relative_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAdapter.MainViewHolder holder = this.holder;
    // unbind may run only once: a second call finds holder already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulls every bound field so the holder no longer references the row's views.
    holder.info_txt_title = null;
    holder.info_txt_data = null;
    holder.info_txt_address = null;
    holder.info_img_icon = null;
    holder.relative_bg = null;
  }
}
