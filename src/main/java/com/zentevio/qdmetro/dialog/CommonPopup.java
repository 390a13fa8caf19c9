/*
 * A PopupWindow that wraps its content, takes focus and closes on outside touches over a
 * transparent background, and is shown below and to the left of an anchor. Separately,
 * dimBackground changes the opacity of the host activity's window.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zentevio.qdmetro.R;

public class CommonPopup extends PopupWindow {

    public CommonPopup(View content) {
        super(content);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        getContentView().setFitsSystemWindows(false);
        setBackgroundDrawable(new ColorDrawable(content.getContext().getResources().getColor(R.color.trans)));
    }

    public void show(Context context,View anchor,int x, int y){
        update();
        // The x offset is minus (anchor width + x): a 100 px anchor and x = 20 give -120, putting
        // the popup 120 px left of the anchor's left edge.
        showAsDropDown(anchor, -anchor.getWidth() - x, y);

    }

    public void dimBackground(float floatValue, Activity context) {
        final Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //透明度
        WindowManager.LayoutParams lp = window.getAttributes();
        // alpha applies to the whole activity window, e.g. 0.5 halves its opacity and 1 restores
        // it.
        lp.alpha = floatValue;
        window.setAttributes(lp);
    }

}
