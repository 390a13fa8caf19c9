/*
 * Fills the four view fields of a UserMessageAdapter.MainViewHolder from its row layout and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's binary name plus _ViewBinding.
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

public class UserMessageAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private UserMessageAdapter.MainViewHolder target;

  @UiThread
  public UserMessageAdapter$MainViewHolder_ViewBinding(UserMessageAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested class.
    target.message_item_title = Utils.findRequiredViewAsType(source, R.id.message_item_title, "field 'message_item_title'", TextView.class);
    target.message_item_content = Utils.findRequiredViewAsType(source, R.id.message_item_content, "field 'message_item_content'", TextView.class);
    target.user_message_time = Utils.findRequiredViewAsType(source, R.id.user_message_time, "field 'user_message_time'", TextView.class);
    target.user_message_tip = Utils.findRequiredViewAsType(source, R.id.user_message_tip, "field 'user_message_tip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.message_item_title = null;
    target.message_item_content = null;
    target.user_message_time = null;
    target.user_message_tip = null;
  }
}
