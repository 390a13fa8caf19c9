/*
 * Connects JiZhanActivity's two text views, edit field and three buttons to the layout by resource
 * id, and clears those six fields on unbind. The one-argument constructor looks them up in the
 * activity window's decor view, so it must run after the layout has been set; the two-argument
 * form searches any root it is given. Each lookup fails immediately, with a message naming the
 * field, if an id is missing or the view has another type. The target is dropped on the first
 * unbind, so a second call throws.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class JiZhanActivity_ViewBinding implements Unbinder {
  private JiZhanActivity target;

  @UiThread
  public JiZhanActivity_ViewBinding(JiZhanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiZhanActivity_ViewBinding(JiZhanActivity target, View source) {
    this.target = target;

    target.text111111 = Utils.findRequiredViewAsType(source, R.id.text111111, "field 'text111111'", TextView.class);
    target.text222222 = Utils.findRequiredViewAsType(source, R.id.text222222, "field 'text222222'", TextView.class);
    target.edit11111 = Utils.findRequiredViewAsType(source, R.id.edit11111, "field 'edit11111'", EditText.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", Button.class);
    target.shuoming1111 = Utils.findRequiredViewAsType(source, R.id.shuoming1111, "field 'shuoming1111'", Button.class);
    target.shuoming2222 = Utils.findRequiredViewAsType(source, R.id.shuoming2222, "field 'shuoming2222'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiZhanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text111111 = null;
    target.text222222 = null;
    target.edit11111 = null;
    target.shuoming = null;
    target.shuoming1111 = null;
    target.shuoming2222 = null;
  }
}
