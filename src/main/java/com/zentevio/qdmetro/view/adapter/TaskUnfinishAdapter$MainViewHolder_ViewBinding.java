/*
 * Fills the six view fields of a TaskUnfinishAdapter.MainViewHolder from its row layout and clears
 * them again in unbind. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's binary name followed by _ViewBinding, so the two names have to keep matching. The
 * holder's fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class TaskUnfinishAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private TaskUnfinishAdapter.MainViewHolder target;

  @UiThread
  public TaskUnfinishAdapter$MainViewHolder_ViewBinding(TaskUnfinishAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if source has no view with
    // that id or the view is not of the given class, so a layout mismatch shows up when the holder
    // is created.
    target.item_txt_data = Utils.findRequiredViewAsType(source, R.id.item_txt_data, "field 'item_txt_data'", TextView.class);
    target.item_txt_name = Utils.findRequiredViewAsType(source, R.id.item_txt_name, "field 'item_txt_name'", TextView.class);
    target.item_txt_context = Utils.findRequiredViewAsType(source, R.id.item_txt_context, "field 'item_txt_context'", TextView.class);
    target.item_txt_xqs = Utils.findRequiredViewAsType(source, R.id.item_txt_xqs, "field 'item_txt_xqs'", TextView.class);
    target.item_txt_bms = Utils.findRequiredViewAsType(source, R.id.item_txt_bms, "field 'item_txt_bms'", TextView.class);
    target.relative_bg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relative_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskUnfinishAdapter.MainViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_txt_data = null;
    target.item_txt_name = null;
    target.item_txt_context = null;
    target.item_txt_xqs = null;
    target.item_txt_bms = null;
    target.relative_bg = null;
  }
}
