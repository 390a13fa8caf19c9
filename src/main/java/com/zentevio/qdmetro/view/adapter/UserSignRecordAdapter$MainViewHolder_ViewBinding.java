/*
 * Binds the single textTime field of UserSignRecordAdapter.MainViewHolder and clears it in unbind;
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.zentevio.qdmetro.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class UserSignRecordAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private UserSignRecordAdapter.MainViewHolder target;

  @UiThread
  public UserSignRecordAdapter$MainViewHolder_ViewBinding(UserSignRecordAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignRecordAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.textTime = null;
  }
}
