/*
 * Connects ten view fields of MetroLineActivity to views in its layout and releases them again.
 * The fields cover a progress bar, a RelativeLayout, two image views, two zoom text views, a
 * search field, a list, a web view and the action bar. The one-argument constructor searches the
 * activity's decor view; the other searches the root it is given.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.webview.ZenteVioWebView;

public class MetroLineActivity_ViewBinding implements Unbinder {
  private MetroLineActivity target;

  @UiThread
  public MetroLineActivity_ViewBinding(MetroLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroLineActivity_ViewBinding(MetroLineActivity target, View source) {
    this.target = target;

    // Each field must exist under its id with the stated class, or the lookup fails and the error
    // names the field. Several ids differ from their field names, such as progressBar1 for
    // progress and wv_url for mWebView.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progress'", ProgressBar.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mLl'", RelativeLayout.class);
    target.line_img_icon = Utils.findRequiredViewAsType(source, R.id.line_img_icon, "field 'line_img_icon'", ImageView.class);
    target.common_line = Utils.findRequiredViewAsType(source, R.id.common_line, "field 'common_line'", ImageView.class);
    target.metro_txt_zoomin = Utils.findRequiredViewAsType(source, R.id.metro_txt_zoomin, "field 'metro_txt_zoomin'", TextView.class);
    target.metro_txt_zoomout = Utils.findRequiredViewAsType(source, R.id.metro_txt_zoomout, "field 'metro_txt_zoomout'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.metro_line_list = Utils.findRequiredViewAsType(source, R.id.metro_line_list, "field 'metro_line_list'", ListView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWebView'", ZenteVioWebView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroLineActivity target = this.target;
    // Only the first unbind succeeds. target is cleared before the ten fields are set to null, so
    // a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.mLl = null;
    target.line_img_icon = null;
    target.common_line = null;
    target.metro_txt_zoomin = null;
    target.metro_txt_zoomout = null;
    target.searchEditText = null;
    target.metro_line_list = null;
    target.mWebView = null;
    target.actionBar = null;
  }
}
