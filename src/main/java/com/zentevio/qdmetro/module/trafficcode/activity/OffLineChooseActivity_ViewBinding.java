/*
 * Connects OffLineChooseActivity's annotated fields and click handler to the views in its layout,
 * and undoes that connection in unbind. The two-argument constructor looks up each required view
 * by id, casts it to the field's type and stores it on the activity. The back button and the two
 * switch buttons get a debouncing listener that forwards to the activity's onClick. The click
 * views are kept in fields so unbind can detach their listeners, and unbind may be called only
 * once.
 */
package com.zentevio.qdmetro.module.trafficcode.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class OffLineChooseActivity_ViewBinding implements Unbinder {
  private OffLineChooseActivity target;

  private View view7f0902a3;

  private View view7f090b83;

  private View view7f090b82;

  @UiThread
  public OffLineChooseActivity_ViewBinding(OffLineChooseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLineChooseActivity_ViewBinding(final OffLineChooseActivity target, View source) {
    this.target = target;

    View view;
    target.ll_in = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'll_in'", LinearLayout.class);
    // A missing view, or one of the wrong type, makes the lookup throw with the field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.tv_useOutCode, "field 'tv_useOutCode' and method 'onClick'");
    target.tv_useOutCode = Utils.castView(view, R.id.tv_useOutCode, "field 'tv_useOutCode'", TextView.class);
    view7f090b83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inUsed = Utils.findRequiredViewAsType(source, R.id.ll_inUsed, "field 'll_inUsed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_useInCode, "field 'tv_useInCode' and method 'onClick'");
    target.tv_useInCode = Utils.castView(view, R.id.tv_useInCode, "field 'tv_useInCode'", TextView.class);
    view7f090b82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
    target.ll_outUsed = Utils.findRequiredViewAsType(source, R.id.ll_outUsed, "field 'll_outUsed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineChooseActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_in = null;
    target.tv_useOutCode = null;
    target.ll_inUsed = null;
    target.tv_useInCode = null;
    target.ll_out = null;
    target.ll_outUsed = null;

    // Listeners are removed from the held views so they no longer reference the activity.
    view7f090b83.setOnClickListener(null);
    view7f090b83 = null;
    view7f090b82.setOnClickListener(null);
    view7f090b82 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
  }
}
