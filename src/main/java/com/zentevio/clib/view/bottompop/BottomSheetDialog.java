/*
 * A DialogFragment that lists strings as tappable rows above a cancel row and sits at the bottom
 * of the screen. newInstance stores the strings in the fragment arguments. onCreateView builds one
 * row per string and starts a slide-up animation. onStart makes the window full-width, as tall as
 * its content, transparent and bottom-aligned. Tapping a row dismisses first and then reports that
 * row's index; cancel only dismisses.
 */
package com.zentevio.clib.view.bottompop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentevio.clib.R;

/**
 * 底部选项列表：每项一行，点击后回调位置并关闭；底部有取消
 */
public class BottomSheetDialog extends DialogFragment {
    private static final String ARG_ITEMS = "items";
    private OnItemClickListener itemClickListener;

    public static BottomSheetDialog newInstance(String[] items) {
        BottomSheetDialog dialog = new BottomSheetDialog();
        Bundle args = new Bundle();
        // Stored in the arguments so the rows can be rebuilt when the framework recreates the
        // fragment; the click listener is a plain field and is not stored this way.
        args.putStringArray(ARG_ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.clib_dialog_bottom_sheet, container, false);
        LinearLayout itemsLayout = root.findViewById(R.id.clib_sheet_items);
        // Missing arguments or a null array give a sheet with only the cancel row.
        String[] items = getArguments() == null ? null : getArguments().getStringArray(ARG_ITEMS);
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                TextView item = (TextView) inflater.inflate(R.layout.clib_item_bottom_sheet, itemsLayout, false);
                item.setText(items[i]);
                // Copied into a final local so each lambda captures its own index; for example,
                // the third row reports 2.
                final int position = i;
                item.setOnClickListener(v -> {
                    // Dismissing with state loss allowed avoids an exception if the tap arrives
                    // after the host has saved its state.
                    dismissAllowingStateLoss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                itemsLayout.addView(item);
            }
        }
        root.findViewById(R.id.clib_sheet_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        AnimationUtils.slideToUp(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because the fragment may have no dialog or window here. The settings are applied
        // again on every start.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
