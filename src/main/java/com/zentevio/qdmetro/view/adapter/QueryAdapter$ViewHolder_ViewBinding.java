/*
 * Connects a QueryAdapter.ViewHolder to the views of its row: the constructor finds the content
 * TextView and the linearLayout LinearLayout in the source view and stores them in the holder, and
 * unbind clears both fields so the holder no longer refers to the row.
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

public class QueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryAdapter.ViewHolder target;

  @UiThread
  public QueryAdapter$ViewHolder_ViewBinding(QueryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or names a view of
    // another type, and the given text names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call finds null and throws; each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.linearLayout = null;
  }
}
