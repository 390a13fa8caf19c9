/*
 * Connects each LostActivity view field to its view by id, and clears the fields again on unbind.
 * The one-argument constructor searches from the activity's decor view. The two-argument one looks
 * up each id, casts the view to the field's type and fails if the view is missing or of another
 * type. unbind nulls the same eleven fields and can succeed only once per binding.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;

public class LostActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private LostActivity target;

  @UiThread
  public LostActivity_ViewBinding(LostActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostActivity_ViewBinding(LostActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is absent or the view
    // is of another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.lost_tab_begintime = Utils.findRequiredViewAsType(source, R.id.lost_tab_begintime, "field 'lost_tab_begintime'", ImageView.class);
    target.lost_tab_endtime = Utils.findRequiredViewAsType(source, R.id.lost_tab_endtime, "field 'lost_tab_endtime'", ImageView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.lost_btn_search = Utils.findRequiredViewAsType(source, R.id.lost_btn_search, "field 'lost_btn_search'", Button.class);
    target.lost_txt_starttime = Utils.findRequiredViewAsType(source, R.id.lost_txt_starttime, "field 'lost_txt_starttime'", TextView.class);
    target.lost_txt_endtime = Utils.findRequiredViewAsType(source, R.id.lost_txt_endtime, "field 'lost_txt_endtime'", TextView.class);
    target.lost_txt_result = Utils.findRequiredViewAsType(source, R.id.lost_txt_result, "field 'lost_txt_result'", TextView.class);
    target.lost_linear_tip = Utils.findRequiredViewAsType(source, R.id.lost_linear_tip, "field 'lost_linear_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not used after
    // unbinding.
    target.actionBar = null;
    target.mPtrFrame = null;
    target.loadMoreRecyclerView = null;
    target.lost_tab_begintime = null;
    target.lost_tab_endtime = null;
    target.searchEditText = null;
    target.lost_btn_search = null;
    target.lost_txt_starttime = null;
    target.lost_txt_endtime = null;
    target.lost_txt_result = null;
    target.lost_linear_tip = null;
  }
}
