/*
 * Binds the five views that MetroStationActivity marks with @BindView by looking each one up by id
 * in a source view, and clears them again on unbind. The one-argument constructor takes the
 * activity window's decor view as the source.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class MetroStationActivity_ViewBinding implements Unbinder {
  private MetroStationActivity target;

  @UiThread
  public MetroStationActivity_ViewBinding(MetroStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroStationActivity_ViewBinding(MetroStationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type. The quoted
    // field name appears in that error.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_list_view, "field 'leftListView'", ListView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_list_view, "field 'rightListView'", ListView.class);
    target.linear_search = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linear_search'", LinearLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so calling unbind a second time throws
    // IllegalStateException.
    MetroStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.leftListView = null;
    target.rightListView = null;
    target.linear_search = null;
    target.actionBar = null;
  }
}
