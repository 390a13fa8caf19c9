/*
 * Assigns the action bar, pager and tab layout of TakeSubwaySafetyAcivity from its layout root,
 * failing at once if any id is missing or of another class, and nulls them in unbind().
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

public class TakeSubwaySafetyAcivity_ViewBinding implements Unbinder {
  private TakeSubwaySafetyAcivity target;

  @UiThread
  public TakeSubwaySafetyAcivity_ViewBinding(TakeSubwaySafetyAcivity target) {
    // Without an explicit root, the activity's decor view is searched, so its layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeSubwaySafetyAcivity_ViewBinding(TakeSubwaySafetyAcivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeSubwaySafetyAcivity target = this.target;
    // The target is cleared on the first call, so calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
