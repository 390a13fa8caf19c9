/*
 * Fills the header adapter's rows through RecordRowHolder, passing each recommend's title, an
 * empty middle text and its creation date.
 */
package yedemo;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;

/** The news list under its carousel header: each document's title and date. */
public class InfoAdapter extends HeaderRecyclerAdapter<InfoDocumentsResBean.Result.Recommends> {

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return RecordRowHolder.create(parent);
    }

    /**
     * The cast holds because createItemHolder is the only source of item holders.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, InfoDocumentsResBean.Result.Recommends item) {
        ((RecordRowHolder) holder).show(item.getTitle(), "", item.getCreateDate());
    }
}
