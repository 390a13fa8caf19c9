/*
 * Adapts metro lines to TextCellAdapter, which shows each line as the text from textOf. setLines
 * and setSelectedPosition forward to the base class's replaceItems and select.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroLineResBean;

import java.util.List;

/** The lines to pick on the network map, by name. */
public class LineGridAdapter extends TextCellAdapter<MetroLineResBean.Result.ResultList> {

    public LineGridAdapter(Context context, List<MetroLineResBean.Result.ResultList> lines) {
        super(context, lines);
    }

    public void setLines(List<MetroLineResBean.Result.ResultList> lines) {
        replaceItems(lines);
    }

    public void setSelectedPosition(int position) {
        select(position);
    }

    @Override
    protected String textOf(MetroLineResBean.Result.ResultList line) {
        return line.getName();
    }
}
