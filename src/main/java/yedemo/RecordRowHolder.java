/*
 * Holds one inflated record row and fills its three text views; create inflates the layout against
 * the parent without attaching it, as a RecyclerView holder requires, and show sets all three
 * texts.
 */
package yedemo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;

/** One record row: a title, a value beside it and a date under it (item_record_row). */
class RecordRowHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView value;
    final TextView date;

    static RecordRowHolder create(ViewGroup parent) {
        return new RecordRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_row, parent, false));
    }

    private RecordRowHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.record_txt_title);
        value = (TextView) view.findViewById(R.id.record_txt_value);
        date = (TextView) view.findViewById(R.id.record_txt_date);
    }

    /**
     * A time of zero or below leaves the date blank, so 0 shows nothing while a positive time is
     * formatted by ToastUtils.formatDate.
     */
    void show(String titleText, String valueText, long time) {
        title.setText(titleText);
        value.setText(valueText);
        date.setText(time > 0 ? ToastUtils.formatDate(time) : "");
    }
}
