/*
 * Connects a LoveHomeActivity to its window's views: the two-argument constructor looks up four
 * views by id and gives each a click listener that forwards to the activity's onClick, and unbind
 * later detaches those listeners and drops the references. The binding must be built after the
 * activity's layout is set, because a lookup throws when its id is missing.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class LoveHomeActivity_ViewBinding implements Unbinder {
    private LoveHomeActivity target;

    /**
     * Each of these four view fields is kept only so unbind can remove its click listener; the
     * activity gets no field for them.
     */
    private View viewIvBack;

    private View viewLlLoveHeart;

    private View viewLlSwzl;

    private View viewLlGhms;

    @UiThread
    public LoveHomeActivity_ViewBinding(LoveHomeActivity target) {
        // Searches the whole window starting from the decor view, so the ids may sit anywhere in
        // the activity's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoveHomeActivity_ViewBinding(final LoveHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when iv_back is absent, instead of
        // returning null.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // passing the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loveHeart, "method 'onClick'");
        viewLlLoveHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_swzl, "method 'onClick'");
        viewLlSwzl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ghms, "method 'onClick'");
        viewLlGhms = view;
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
        // Clearing target first makes a second unbind fail here instead of calling
        // setOnClickListener on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlLoveHeart.setOnClickListener(null);
        viewLlLoveHeart = null;
        viewLlSwzl.setOnClickListener(null);
        viewLlSwzl = null;
        viewLlGhms.setOnClickListener(null);
        viewLlGhms = null;
    }
}
