/*
 * Connects a LoveSubscirbeActivity to its views: the constructor fills the activity's tv_line and
 * tv_station fields by id and type, then wires four clickable views to the activity's onClick.
 * unbind reverses both steps by nulling the activity's fields and detaching each listener, and it
 * may run only once.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class LoveSubscirbeActivity_ViewBinding implements Unbinder {
    private LoveSubscirbeActivity target;

    private View viewIvBack;

    private View viewLlLine;

    private View viewLlStation;

    private View viewTvCall;

    @UiThread
    public LoveSubscirbeActivity_ViewBinding(LoveSubscirbeActivity target) {
        // Lookups start at the decor view, so the binding must be built after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoveSubscirbeActivity_ViewBinding(final LoveSubscirbeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType checks that the view is present and casts it, and it throws with
        // the given description if the view is missing or is not a TextView.
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on a picker row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_line, "method 'onClick'");
        viewLlLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_station, "method 'onClick'");
        viewLlStation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
        viewTvCall = view;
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
        // Copying target to a local lets this.target be cleared before the activity's fields are
        // nulled, so a repeated call throws instead of touching them.
        LoveSubscirbeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_line = null;
        target.tv_station = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlLine.setOnClickListener(null);
        viewLlLine = null;
        viewLlStation.setOnClickListener(null);
        viewLlStation = null;
        viewTvCall.setOnClickListener(null);
        viewTvCall = null;
    }
}
