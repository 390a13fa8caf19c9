/*
 * Connects a SwzlActivity to its views: the constructor assigns five typed view fields on the
 * activity by id, then attaches click listeners to four views that all forward to the activity's
 * onClick. unbind clears those activity fields, detaches the listeners and drops its own view
 * references, and it throws if called a second time.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;

public class SwzlActivity_ViewBinding implements Unbinder {
    private SwzlActivity target;

    private View viewIvBack;

    private View viewTvReSet;

    private View viewLlChooseTime;

    private View viewLlChooseStation;

    @UiThread
    public SwzlActivity_ViewBinding(SwzlActivity target) {
        // Looks up views from the decor view, so the binding must be created after the activity's
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwzlActivity_ViewBinding(final SwzlActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws with its description if the id is missing or the view is of
        // another type. A layout change that drops one of these ids therefore fails at bind time
        // rather than later.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edt_key'", EditText.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // Clicks pass through a debouncing listener that ignores repeats arriving in quick
        // succession before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reSet, "method 'onClick'");
        viewTvReSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chooseTime, "method 'onClick'");
        viewLlChooseTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chooseStation, "method 'onClick'");
        viewLlChooseStation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local so this.target can be nulled first, which marks the binding
        // as cleared before its fields are reset.
        SwzlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that uses them after unbind
        // gets null.
        target.refresh_layout = null;
        target.recycler_view = null;
        target.edt_key = null;
        target.tv_time = null;
        target.tv_station = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvReSet.setOnClickListener(null);
        viewTvReSet = null;
        viewLlChooseTime.setOnClickListener(null);
        viewLlChooseTime = null;
        viewLlChooseStation.setOnClickListener(null);
        viewLlChooseStation = null;
    }
}
