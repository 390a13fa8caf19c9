/*
 * Connects NoticeListActivity's view fields to views found by id under a source view, wires the
 * back arrow's clicks to onClick, and undoes all of it in unbind. A missing or wrongly typed view
 * makes construction fail through Utils, with the quoted field name in the message.
 */
package com.zentevio.qdmetro.module.notice.logic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * The view is kept here so that unbind can remove the click listener after the activity's field
   * has been cleared.
   */
  private View ivLeftView;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores closely spaced repeat clicks, so the back action is not
    // triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.iv_no_item = Utils.findRequiredViewAsType(source, R.id.iv_no_item, "field 'iv_no_item'", ImageView.class);
    target.tv_no_item = Utils.findRequiredViewAsType(source, R.id.tv_no_item, "field 'tv_no_item'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.layoutNoItem = Utils.findRequiredView(source, R.id.layout_no_item, "field 'layoutNoItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind throws instead of running again, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tv_title = null;
    target.layout_title = null;
    target.iv_no_item = null;
    target.tv_no_item = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layoutNoItem = null;

    // Removing the listener drops its reference to the activity along with the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
