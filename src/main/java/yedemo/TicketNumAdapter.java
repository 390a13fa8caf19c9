package yedemo;

import android.content.Context;

import java.util.List;

/** The ticket counts one may buy, the chosen one shown selected. */
public class TicketNumAdapter extends TextCellAdapter<Integer> {

    public TicketNumAdapter(Context context, List<Integer> counts) {
        super(context, counts);
    }

    public void setItems(List<Integer> counts) {
        replaceItems(counts);
    }

    public void setSelected(int position) {
        select(position);
    }

    @Override
    protected String textOf(Integer count) {
        return String.valueOf(count);
    }
}
