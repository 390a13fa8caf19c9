// Stand-in for the wheel date dialog (jsc.kit.wheel): a working replacement, a dialog with wheels
// for year, month and day (as configShowUI asks) that only offer dates inside setDateArea's range
// and hand the picked date to the OK callback.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with three NumberPicker wheels over one Calendar, selected. Before refresh sets each
 * wheel's bounds, it pulls selected into start..end, which is ten years either side of now until
 * setDateArea changes it; months are cut only in the range's first and last year, and days only in
 * its first and last month. Turning a wheel calls readWheels, which sets day 1 before the year and
 * month so a lenient Calendar cannot roll 31 January into March, caps the day at the new month's
 * length, and then calls refresh again. A button with no callback dismisses the dialog; otherwise
 * its callback gets selected's date, and the dialog closes unless the callback returns true.
 */
public class DateTimeWheelDialog extends Dialog {

    private static final int SHOW_YEAR = 0;
    private static final int SHOW_YEAR_MONTH = 1;
    private static final int SHOW_YEAR_MONTH_DAY = 2;

    public interface OnClickCallBack {
        /** Returns true to keep the dialog open. */
        boolean callBack(View v, @NonNull Date selectedDate);
    }

    private final TextView titleView;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Button cancelButton;
    private final Button okButton;
    private OnClickCallBack cancelCallBack;
    private OnClickCallBack okCallBack;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();

    public DateTimeWheelDialog(@NonNull Context context) {
        super(context);
        start.add(Calendar.YEAR, -10);
        end.add(Calendar.YEAR, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new Button(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        okButton = new Button(context);
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(okButton);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    refresh();
                }
            });
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        setContentView(root);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallBack == null || !cancelCallBack.callBack(v, selected.getTime())) {
                    dismiss();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okCallBack == null || !okCallBack.callBack(v, selected.getTime())) {
                    dismiss();
                }
            }
        });
        refresh();
    }

    /** Which wheels show: SHOW_YEAR, SHOW_YEAR_MONTH or SHOW_YEAR_MONTH_DAY. */
    public void configShowUI(int config) {
        monthWheel.setVisibility(config >= SHOW_YEAR_MONTH ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(config >= SHOW_YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setCancelButton(CharSequence text, OnClickCallBack callBack) {
        cancelButton.setText(text);
        cancelCallBack = callBack;
    }

    public void setOKButton(CharSequence text, OnClickCallBack callBack) {
        okButton.setText(text);
        okCallBack = callBack;
    }

    /**
     * Limits the choice to the days from startDate to endDate. With keepLastSelected the chosen
     * date stays (moved into the range if it falls outside), otherwise the range's first day is chosen.
     */
    public void setDateArea(@NonNull Date startDate, @NonNull Date endDate, boolean keepLastSelected) {
        if (startDate.after(endDate)) {
            throw new IllegalArgumentException("start date is after end date");
        }
        start.setTime(startDate);
        end.setTime(endDate);
        if (!keepLastSelected) {
            selected.setTime(startDate);
        }
        refresh();
    }

    public void updateSelectedDate(@NonNull Date selectedDate) {
        selected.setTime(selectedDate);
        refresh();
    }

    private void readWheels() {
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, yearWheel.getValue());
        selected.set(Calendar.MONTH, monthWheel.getValue() - 1);
        int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), maxDay));
    }

    /** Puts the chosen date into the range and sets each wheel's bounds and value from it. */
    private void refresh() {
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        setBounds(yearWheel, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        setBounds(monthWheel, minMonth, maxMonth, month);
        int minDay = firstYear && month == minMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastYear && month == maxMonth ? end.get(Calendar.DAY_OF_MONTH)
                : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setBounds(dayWheel, minDay, maxDay, selected.get(Calendar.DAY_OF_MONTH));
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }
}
