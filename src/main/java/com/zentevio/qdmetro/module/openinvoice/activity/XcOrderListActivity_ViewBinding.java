/*
 * Binds XcOrderListActivity's download button and two RecyclerViews into its fields. Clicks on the
 * download button and the back view go through debouncing listeners to the activity's onClick. The
 * download view is both a field and a click target, so it is looked up once, cast to TextView, and
 * kept so that unbind can detach its listener.
 */
package com.zentevio.qdmetro.module.openinvoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class XcOrderListActivity_ViewBinding implements Unbinder {
  private XcOrderListActivity target;

  private View tvDownXcView;

  private View ivBackView;

  @UiThread
  public XcOrderListActivity_ViewBinding(XcOrderListActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XcOrderListActivity_ViewBinding(final XcOrderListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_downXc, "field 'tv_downXc' and method 'onClick'");
    // castView fails with the quoted description if the view under tv_downXc is not a TextView.
    target.tv_downXc = Utils.castView(view, R.id.tv_downXc, "field 'tv_downXc'", TextView.class);
    tvDownXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rc_xc = Utils.findRequiredViewAsType(source, R.id.rc_xc, "field 'rc_xc'", RecyclerView.class);
    target.rc_xcCount = Utils.findRequiredViewAsType(source, R.id.rc_xcCount, "field 'rc_xcCount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XcOrderListActivity target = this.target;
    // Nulling target first means any later unbind throws here. The view fields are cleared and the
    // listeners removed only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_downXc = null;
    target.rc_xc = null;
    target.rc_xcCount = null;

    tvDownXcView.setOnClickListener(null);
    tvDownXcView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
