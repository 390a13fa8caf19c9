/*
 * Connects InfoFragment's view fields to the views found by id in the inflated layout, then clears
 * them again. The constructor looks up each required view and casts it to the field's type. unbind
 * sets the same fields to null and drops the target reference. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.ProportionLayout;
import com.zentevio.qdmetro.widgets.TransNestedScrollView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.youth.banner.Banner;

public class InfoFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind runs. A null value marks the bindings as already cleared.
     */
    private InfoFragment target;

    @UiThread
    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view by id and casts it to the given class. The
        // string names the field in the error raised when the view is absent.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionBar'", TranslucentActionBar.class);
        target.banner =  Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.propor =  Utils.findRequiredViewAsType(source, R.id.propor, "field 'propor'", ProportionLayout.class);

        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.mPtrFrame =  Utils.findRequiredViewAsType(source, R.id.ptr_classic_framelayout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.translucentScrollView = Utils.findRequiredViewAsType(source, R.id.pullzoom_scrollview, "field 'translucentScrollView'", TransNestedScrollView.class);
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.lifecircle_recyclerview, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        InfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any repeated unbind fail at the check above.
        this.target = null;

        // The fragment's null checks on banner in onResume and onPause rely on these fields being
        // null after this point.
        target.actionBar = null;
        target.banner = null;
        target.propor = null;

        target.linear = null;
        target.mPtrFrame = null;
        target.translucentScrollView = null;
        target.loadMoreRecyclerView = null;
    }

}
