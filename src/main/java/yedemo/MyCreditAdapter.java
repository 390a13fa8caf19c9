/*
 * Binds each credit record into a RecordRowHolder row below the header that HeaderRecyclerAdapter
 * manages.
 */
package yedemo;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.bean.MyCreditResBean;

/** The credit history under the total's header: what earned the credits, how many, when. */
public class MyCreditAdapter extends HeaderRecyclerAdapter<MyCreditResBean.Result.ResultList> {

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        return RecordRowHolder.create(parent);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, MyCreditResBean.Result.ResultList item) {
        // Only positive amounts get a plus sign: 5 shows as +5, 0 as 0, and -3 keeps its own minus
        // as -3.
        String credit = item.getCredit() > 0 ? "+" + item.getCredit() : String.valueOf(item.getCredit());
        ((RecordRowHolder) holder).show(item.getTitle(), credit, item.getCreateDate());
    }
}
