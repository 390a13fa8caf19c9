/*
 * Connects a TaskFinishAdapter.MainViewHolder to the views of its row. The constructor finds five
 * TextViews and one RelativeLayout in the source view by id and places each one in the holder
 * field of the same name. unbind forgets the holder and sets those six fields back to null.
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

public class TaskFinishAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private TaskFinishAdapter.MainViewHolder target;

  @UiThread
  public TaskFinishAdapter$MainViewHolder_ViewBinding(TaskFinishAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // given text names the field so the error points at it.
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
    TaskFinishAdapter.MainViewHolder target = this.target;
    // target becomes null on the first unbind, so any later call throws; a binding is released
    // only once.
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
