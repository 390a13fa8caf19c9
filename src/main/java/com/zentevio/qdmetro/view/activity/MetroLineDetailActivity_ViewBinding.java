/*
 * Binds MetroLineDetailActivity's annotated view fields to views found by id and clears them
 * again. Each lookup uses Utils.findRequiredViewAsType, which finds the view by id under the given
 * root and returns it as the requested class. unbind nulls the fields so the activity no longer
 * holds its views, and may be called once only.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.CustomListView;

public class MetroLineDetailActivity_ViewBinding implements Unbinder {
  private MetroLineDetailActivity target;

  @UiThread
  public MetroLineDetailActivity_ViewBinding(MetroLineDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroLineDetailActivity_ViewBinding(MetroLineDetailActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when a required view is missing or of the
    // wrong type.
    target.metroline_detail_name = Utils.findRequiredViewAsType(source, R.id.metroline_detail_name, "field 'metroline_detail_name'", TextView.class);
    target.setting_start_station = Utils.findRequiredViewAsType(source, R.id.setting_start_station, "field 'setting_start_station'", TextView.class);
    target.setting_end_station = Utils.findRequiredViewAsType(source, R.id.setting_end_station, "field 'setting_end_station'", TextView.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.image_2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
    target.image_3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image_3'", ImageView.class);
    target.image_4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'image_4'", ImageView.class);
    target.dtatil_linear_addinfo = Utils.findRequiredViewAsType(source, R.id.dtatil_linear_addinfo, "field 'dtatil_linear_addinfo'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.detail_list_installations = Utils.findRequiredViewAsType(source, R.id.detail_list_installations, "field 'detail_list_installations'", CustomListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroLineDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same set.
    target.metroline_detail_name = null;
    target.setting_start_station = null;
    target.setting_end_station = null;
    target.image_1 = null;
    target.image_2 = null;
    target.image_3 = null;
    target.image_4 = null;
    target.dtatil_linear_addinfo = null;
    target.linearLayout = null;
    target.detail_list_installations = null;
    target.scrollView = null;
  }
}
