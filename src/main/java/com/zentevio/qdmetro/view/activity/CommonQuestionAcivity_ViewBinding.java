/*
 * Looks up the CommonQuestionAcivity action bar, ViewPager and TabLayout by id and stores each in
 * its field; unbind sets all three back to null. If a view is missing or has another type, the
 * lookup throws with the field name in the message. The stored activity reference marks the
 * binding as live, so a second unbind throws.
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

public class CommonQuestionAcivity_ViewBinding implements Unbinder {
    private CommonQuestionAcivity activity;

    @UiThread
    public CommonQuestionAcivity_ViewBinding(CommonQuestionAcivity acivity) {
        // The window's decor view is the search root, so the whole content tree is searched.
        this(acivity, acivity.getWindow().getDecorView());
    }

    @UiThread
    public CommonQuestionAcivity_ViewBinding(CommonQuestionAcivity activity, View view) {
        this.activity = activity;
        activity.actionBar = Utils.findRequiredViewAsType(view, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonQuestionAcivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.actionBar = null;
        activity.mViewPager = null;
        activity.mTabLayout = null;
    }
}
