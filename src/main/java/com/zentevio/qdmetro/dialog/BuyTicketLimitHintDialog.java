/*
 * Shows a popup that lists ticket-purchase station entries under a title, with confirm and cancel
 * buttons. show builds the popup only when none is held, and the dismiss listener clears that
 * field, so each popup built after a dismissal uses that call's arguments. Confirm closes the
 * popup and then calls onConfirm; cancel only closes it.
 */
package com.zentevio.qdmetro.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.BuyTicketLimitHintAdapter;
import com.zentevio.qdmetro.bean.TicketBuyStationInfoBean;

import java.util.List;

public class BuyTicketLimitHintDialog {

    private PopupWindow popupWindow;

    public BuyTicketLimitHintDialog() {

    }

    public void show(Context context, String type, List<TicketBuyStationInfoBean> data, OnDialogClickListener listener) {
        // Null or empty data shows nothing.
        if (data == null || data.size() <= 0) {
            return;
        }
        // While a popup is still held, a repeat call just shows it again and ignores the new type,
        // data and listener.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context)
                    .setView(initBuyTicketLimitHint(context, type, data, listener))
                    .init();
            // Clearing the field on dismissal lets the next show build a fresh view.
            popupWindow.setOnDismissListener(() -> popupWindow = null);
        }
        popupWindow.show();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inflates the popup layout, sets the title to type, wires the two buttons, and fills a
     * vertical RecyclerView with data through BuyTicketLimitHintAdapter.
     */
    private View initBuyTicketLimitHint(Context context, String type, List<TicketBuyStationInfoBean> data, OnDialogClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_buy_ticket_limit, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        tvTitle.setText(type);
        btnConfirm.setOnClickListener(v -> {
            // Both buttons act only when a listener was given; with a null listener, neither
            // button closes the popup.
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        });
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        BuyTicketLimitHintAdapter adapter = new BuyTicketLimitHintAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(data);
        return view;
    }

    public interface OnDialogClickListener {
        void onConfirm();
    }
}
