/*
 * Binds WebLoadHtmlActivity's title, WebView and back-icon fields to their layout views by id, and
 * routes back-icon clicks, debounced, to the activity's onClick. unbind clears the fields and the
 * held view's listener, and throws if called a second time.
 */
package com.zentevio.qdmetro.module.trafficcode.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class WebLoadHtmlActivity_ViewBinding implements Unbinder {
  private WebLoadHtmlActivity target;

  private View view7f0902e2;

  @UiThread
  public WebLoadHtmlActivity_ViewBinding(WebLoadHtmlActivity target) {
    // Searches from the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLoadHtmlActivity_ViewBinding(final WebLoadHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The back icon is both a field and a click source, so the same looked-up view is cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f0902e2 = view;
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
    WebLoadHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webview = null;
    target.iv_left = null;

    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
