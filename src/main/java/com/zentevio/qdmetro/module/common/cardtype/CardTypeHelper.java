/*
 * Shows card types as a drop-down list under an anchor view. It inflates a popup holding a
 * RecyclerView and fills a CardTypeAdapter with the data. On a tap it closes the popup first, then
 * passes the chosen DicCardType to the caller's listener if one was given. Each call builds a new
 * popup and adapter, and nothing is kept between calls.
 */
package com.zentevio.qdmetro.module.common.cardtype;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.DicCardType;

import java.util.List;

public class CardTypeHelper {

    public void showCardTypeList(List<DicCardType> data, Context context, View anchorView, CardTypeAdapter.OnCardTypeSelectListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_common_spinner, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        PopupWindow popMenu = new PopupWindow();
        popMenu.setContentView(popupView);
        popMenu.setTouchable(true);
        popMenu.setFocusable(true);
        popMenu.setOutsideTouchable(true);
        // Focusable and outside-touchable together with a background drawable let a tap outside
        // the popup dismiss it.
        popMenu.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.trans)));

        CardTypeAdapter adapter = new CardTypeAdapter(context);

        adapter.setOnCardTypeSelectListener(dicCardType -> {
            popMenu.dismiss();
            if (listener != null) {
                listener.onCardSelect(dicCardType);
            }
        });

        recyclerView.setAdapter(adapter);

        adapter.setDatas(data);

        // The popup is as wide as the anchor's measured width and one third of the window high;
        // for example, a 1920 px window gives 640 px. It sits 10 dp below the anchor.
        popMenu.setWidth(anchorView.getMeasuredWidth());
        popMenu.setHeight(DisplayUtil.getWindowHeight(context) / 3);
        popMenu.showAsDropDown(anchorView, 0, DisplayUtil.dip2px(context, 10.0F));

    }
}
