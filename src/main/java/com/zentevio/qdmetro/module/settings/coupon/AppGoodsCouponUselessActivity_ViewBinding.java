/*
 * Connects AppGoodsCouponUselessActivity's annotated view fields and its back-button click to the
 * views of a layout, and undoes that wiring on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor does the lookups and attaches a debounced
 * listener to iv_back that forwards clicks to target.onClick.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppGoodsCouponUselessActivity_ViewBinding implements Unbinder {
    private AppGoodsCouponUselessActivity target;

    private View ivBackView;

    @UiThread
    public AppGoodsCouponUselessActivity_ViewBinding(AppGoodsCouponUselessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppGoodsCouponUselessActivity_ViewBinding(final AppGoodsCouponUselessActivity target, View source) {
        this.target = target;

        View view;
        // Looks up each view by id and assigns it straight into the activity's package-visible
        // field, passing the field name for the lookup's error text.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so that unbind can remove the listener set below.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppGoodsCouponUselessActivity target = this.target;
        // A second unbind ends up here, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magic_indicator = null;
        target.view_pager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
