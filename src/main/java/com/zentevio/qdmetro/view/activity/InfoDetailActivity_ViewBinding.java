/*
 * ButterKnife binding for InfoDetailActivity: the constructor looks up each bound view id in a
 * source view, by default the window's decor view, and assigns it to the matching field, and
 * unbind nulls those fields again. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, so the layout must contain all ten ids.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.webview.ZenteVioWebView;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Uses the decor view, so the layout must already be set on the window before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised for a missing or mistyped view.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWebView'", ZenteVioWebView.class);
    target.info_txt_message = Utils.findRequiredViewAsType(source, R.id.info_txt_message, "field 'info_txt_message'", TextView.class);
    target.info_txt_share = Utils.findRequiredViewAsType(source, R.id.info_txt_share, "field 'info_txt_share'", TextView.class);
    target.info_txt_zan = Utils.findRequiredViewAsType(source, R.id.info_txt_zan, "field 'info_txt_zan'", TextView.class);
    target.info_txt_collect = Utils.findRequiredViewAsType(source, R.id.info_txt_collect, "field 'info_txt_collect'", TextView.class);
    target.info_linear_message = Utils.findRequiredViewAsType(source, R.id.info_linear_message, "field 'info_linear_message'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    // Unbinding twice fails, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.mWebView = null;
    target.info_txt_message = null;
    target.info_txt_share = null;
    target.info_txt_zan = null;
    target.info_txt_collect = null;
    target.info_linear_message = null;
    target.scrollView = null;
    target.relative = null;
    target.actionBar = null;
  }
}
