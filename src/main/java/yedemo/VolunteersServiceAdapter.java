package yedemo;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.bean.VolunteersServiceResBean;

/** The volunteer's services under the totals' header: the task, its service time, its date. */
public class VolunteersServiceAdapter extends HeaderRecyclerAdapter<VolunteersServiceResBean.Result.Summaries> {

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return RecordRowHolder.create(parent);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, VolunteersServiceResBean.Result.Summaries item) {
        ((RecordRowHolder) holder).show(item.getTitle(), item.getTm(), item.getCreateDate());
    }
}
