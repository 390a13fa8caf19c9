/*
 * Generated ButterKnife binder that fills GuideInsideFragment's image field from the view tree and
 * clears it again on unbind.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class GuideInsideFragment_ViewBinding implements Unbinder {
  private GuideInsideFragment target;

  @UiThread
  public GuideInsideFragment_ViewBinding(GuideInsideFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is missing or the view is not an
    // ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideInsideFragment target = this.target;
    // A second unbind throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
