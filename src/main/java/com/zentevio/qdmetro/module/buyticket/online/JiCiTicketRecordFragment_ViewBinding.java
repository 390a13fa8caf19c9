/*
 * Binds the views of JiCiTicketRecordFragment. The constructor looks up six required views by id
 * inside the given source view and stores them in the fragment's fields, and unbind sets those
 * fields back to null. The constructor must run before the fragment touches the fields, and unbind
 * may run only once per binding.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;

public class JiCiTicketRecordFragment_ViewBinding implements Unbinder {
  private JiCiTicketRecordFragment target;

  @UiThread
  public JiCiTicketRecordFragment_ViewBinding(JiCiTicketRecordFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so binding fails here if the layout lacks any of
    // these ids or holds a view of another class under one of them.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_totalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tv_totalCount'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiCiTicketRecordFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.refreshLayout = null;
    target.rc_list = null;
    target.ll_empty = null;
    target.tv_totalCount = null;
    target.ll_tips = null;
  }
}
