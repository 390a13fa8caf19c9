/*
 * Shows a bottom-docked list of bus lines, lets the user pick one and reports its position to a
 * listener before sliding the sheet away. The list travels in the fragment arguments: Instance
 * stores it and onCreateView reads it back, sizes the window, binds the adapter and starts the
 * slide-up. An item tap and the cancel button both go through the overridden dismiss, which closes
 * only from the slide-down callback and ignores calls made meanwhile.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.RouteBusLineItem;
import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteBusLineSelectAdapter;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.ArrayList;

public class RouteBusLineSelectDialog extends DialogFragment {
    private View rootView;

    private TextView btnCancel;
    private RecyclerView recyclerView;
    private RouteBusLineSelectAdapter routeBusLineSelectAdapter;
    private OnLineSelectListener onLineSelectListener;
    /**
     * Read from the arguments in onCreateView; it stays null when no arguments were set and is
     * then handed to the adapter as null.
     */
    private ArrayList<RouteBusLineItem> datas;
    private LinearDecoration linearDecoration;
    private static final String EXTRA_DATA = "data";
    private static final String TAG = "bus_line_select";

    /**
     * Use this instead of the constructor, because the arguments Bundle survives fragment
     * recreation; the listener from setOnLineSelectListener is not stored there and must be set
     * again.
     */
    public static RouteBusLineSelectDialog Instance(ArrayList<RouteBusLineItem> datas) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_DATA, datas);
        RouteBusLineSelectDialog fragment = new RouteBusLineSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnLineSelectListener(OnLineSelectListener onLineSelectListener) {
        this.onLineSelectListener = onLineSelectListener;
    }

    /**
     * Docks the window at the bottom, full width and as tall as its content, with no decor padding
     * and a transparent background so only the inflated layout shows. getDialog() must be
     * non-null, which holds in onCreateView when shown as a dialog.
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            datas = bundle.getParcelableArrayList(EXTRA_DATA);
        }
        rootView = inflater.inflate(R.layout.dialog_route_bus_line_select, container, false);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(getActivity())
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_eb)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }

        routeBusLineSelectAdapter = new RouteBusLineSelectAdapter(getActivity());
        recyclerView.setAdapter(routeBusLineSelectAdapter);
        routeBusLineSelectAdapter.setDatas(datas);
        routeBusLineSelectAdapter.setOnItemClickListener(new RouteBusLineSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onLineSelectListener != null) {
                    // The listener may be null, for example after recreation, so the sheet still
                    // closes without reporting.
                    onLineSelectListener.onLineSelectListener(position);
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
        // dismiss later animates this same view out.
        AnimationUtils.slideToUp(rootView);
        return rootView;
    }

    public interface OnLineSelectListener {
        void onLineSelectListener(int position);
    }

    /**
     * True from the start of a dismiss until its slide-down callback runs, so repeated taps start
     * no second animation or second real dismiss.
     */
    private boolean isAnimation = false;

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Overrides DialogFragment.dismiss so each close from this class animates first; super.dismiss
     * runs only inside the callback given to slideToDown.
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
