/*
 * Shows a bottom sheet offering three map apps and reports the chosen one to a listener as an int
 * type code, then slides itself away. onCreateView sizes the window, labels the three rows from
 * string resources and wires each row and the cancel button to the overridden dismiss, which
 * animates out before closing and ignores repeat calls while that runs.
 */
package com.zentevio.qdmetro.module.route.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;

public class RouteMapSelectDialog extends DialogFragment {
    private View rootView;
    private static final String TAG = "map_select";
    private OnMapSelectListener onMapSelectListener;

    /**
     * Codes handed to onMapSelect: 1 for the first row, 2 for the second, 3 for the third,
     * matching the labels set in onCreateView.
     */
    public static final int TYPE_AMAP = 1;
    public static final int TYPE_BAIDUMAP = 2;
    public static final int TYPE_TENCENT_MAP = 3;

    /**
     * Public no-argument constructor, which the framework uses to recreate the fragment; no state
     * is passed in, and the listener must be set again after recreation.
     */
    public RouteMapSelectDialog() {
    }

    public void setOnMapSelectListener(OnMapSelectListener onMapSelectListener) {
        this.onMapSelectListener = onMapSelectListener;
    }

    /**
     * Docks the window at the bottom, full width and wrap-content, with a transparent background;
     * the dialog must already exist, as it does inside onCreateView.
     */
    public void resizeWindow(){
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        resizeWindow();
        rootView = inflater.inflate(R.layout.popup_window_route_map_select, container, false);
        TextView tvSelect1 = (TextView) rootView.findViewById(R.id.tv_select1);
        tvSelect1.setText(R.string.txt_amap);
        TextView tvSelect2 = (TextView) rootView.findViewById(R.id.tv_select2);
        tvSelect2.setText(R.string.txt_baidumap);
        TextView tvSelect3 = (TextView) rootView.findViewById(R.id.tv_select3);
        tvSelect3.setText(R.string.txt_tencent_map);
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);

        tvSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes whether or not one is set.
                if (onMapSelectListener != null) {
                    onMapSelectListener.onMapSelect(TYPE_AMAP);
                }
                dismiss();
            }
        });
        tvSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapSelectListener != null) {
                    onMapSelectListener.onMapSelect(TYPE_BAIDUMAP);
                }
                dismiss();
            }
        });
        tvSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapSelectListener != null) {
                    onMapSelectListener.onMapSelect(TYPE_TENCENT_MAP);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        AnimationUtils.slideToUp(rootView);
        return rootView;
    }

    public interface OnMapSelectListener {
        void onMapSelect(int type);
    }

    /**
     * Set while the slide-down runs and cleared in its callback just before the real dismiss, so
     * double taps cannot close twice.
     */
    private boolean isAnimation = false;

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Each close in this class, selection or cancel, comes through here and animates out;
     * super.dismiss is reached only from the slideToDown callback.
     */
    public void dismiss() {
        if (isAnimation) {
            return;
        }
        isAnimation = true;
        AnimationUtils.slideToDown(rootView, () -> {
            isAnimation = false;
            super.dismiss();
        });

    }
}
