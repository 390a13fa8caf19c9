/*
 * Shows a bottom-anchored dialog with a twelve-row month wheel and an OK button. onCreateView
 * sizes the window, inflates the layout, builds the month rows and slides the wheel up. The month
 * field always holds the current choice and is updated on each wheel selection. OK hands it to the
 * listener but does not close the dialog. Callers open the dialog with show(manager) and close it
 * with hide(). The show and animating flags stop a second add while the dialog is visible or
 * sliding out.
 */
package com.zentevio.qdmetro.module.score.dailog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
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
import com.zentevio.clib.view.wheelview.OnItemSelectedListener;
import com.zentevio.clib.view.wheelview.WheelAdapter;
import com.zentevio.clib.view.wheelview.WheelView;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.score.bean.DateBean;

import java.util.ArrayList;
import java.util.List;

public class DatePickerDialog extends DialogFragment {

    private WheelView wheelView;

    private TextView btnOk;

    private OnDatePickerListener onDatePickerListener;

    private MonthAdapter monthAdapter;

    private String month;

    private View rootView;

    private boolean show = false;

    private boolean animating = false;


    public interface OnDatePickerListener{

        void onDatePicker(String month);

    }

    /**
     * getDialog() is used here, so this only works once the dialog exists, as it does by the time
     * onCreateView runs. With the decor padding removed, MATCH_PARENT width and a transparent
     * background, the layout spans the full screen width at the bottom.
     */
    public void resizeWindow(){
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        resizeWindow();

        rootView = inflater.inflate(R.layout.dialog_date_picker, container, false);

        wheelView = (WheelView) rootView.findViewById(R.id.wheel_view);
        btnOk = (TextView) rootView.findViewById(R.id.btn_ok);

        initView();

        // Only the wheel slides up on open, while hide slides the whole rootView down.
        AnimationUtils.slideToUp(wheelView);

        return rootView;
    }

    private void initView() {

        wheelView.setCyclic(false);
        // Non-cyclic, so scrolling stops at the first and last month; seven rows show at once.
        wheelView.setItemsVisibleCount(7);

        List<DateBean> dateDatas = new ArrayList<>();

        // Twelve rows are built. For example, i = 0 gives month "1" and display text 1 followed by
        // the month character, and i = 11 gives "12".
        for (int i = 0; i < 12; i++) {
            DateBean bean = new DateBean();
            bean.setMonth((i + 1)+"");
            bean.setPickerViewText((i+1)+"月");
            dateDatas.add(bean);
        }

        monthAdapter = new MonthAdapter(dateDatas);

        wheelView.setAdapter(monthAdapter);

        // The list always has twelve entries, so getItem(0) is not null. Before any scroll, month
        // is "1".
        month = monthAdapter.getItem(0).getMonth();

        /**
         * 获取滚动的时候的数值
         */
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // month starts at the first row, so OK reports it until a selection event
                // stores another value.
                month = monthAdapter.getItem(index).getMonth();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK does nothing and the dialog stays open. The listener
                // receives the bare number string, such as "3", not the display text.
                if(onDatePickerListener!=null){
                    onDatePickerListener.onDatePicker(month);
                }
            }
        });


    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnDatePickerListener(OnDatePickerListener onDatePickerListener) {
        this.onDatePickerListener = onDatePickerListener;
    }

    /**
     * The flags block a second add while the dialog is up or closing. show stays true until the
     * dialog is dismissed.
     */
    public void show(FragmentManager manager) {
        if (!show && !animating) {
            show = true;
            show(manager, "");
        }
    }

    public void hide() {
        // Runs only while the dialog is shown and not already sliding out, so repeated calls
        // during the animation are ignored.
        if (show && !animating) {
            animating = true;
            AnimationUtils.slideToDown(rootView, new AnimationUtils.AnimationListener() {
                @Override
                public void onFinish() {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after
                    // the host has saved its state. The flags are reset only once the slide has
                    // finished.
                    dismissAllowingStateLoss();
                    animating = false;
                    show = false;
                }
            });
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        show = false;
    }

    /**
     * Adapter
     */
    private class MonthAdapter implements WheelAdapter<DateBean> {

        private List<DateBean> datas;

        public MonthAdapter(List<DateBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getItemsCount() {
            // A null or empty list counts as zero items.
            return datas != null && datas.size() > 0 ? datas.size() : 0;
        }

        @Override
        public DateBean getItem(int index) {
            // Returns null for a null or empty list. Otherwise an index outside 0..size-1 throws
            // from List.get.
            return datas != null && datas.size() > 0 ? datas.get(index) : null;
        }

        @Override
        public int indexOf(DateBean o) {
            // Returns -1 when the list is null or empty, or when the bean is not found.
            return datas != null && datas.size() > 0 ? datas.indexOf(o) : -1;
        }
    }

}
