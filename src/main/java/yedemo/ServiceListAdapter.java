/*
 * Shows documents as title rows: setData replaces the list, turning null into an empty list so
 * getItemCount never meets null, and each bound row shows its title and reports taps to the
 * listener with the row's position and item.
 */
package yedemo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;

import java.util.ArrayList;
import java.util.List;

/** A page of convenience documents by title (item_info_title); a tapped row goes to the listener. */
public class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OftenIssueResBean.Result.ResultList> items = new ArrayList<>();
    private BaseListAdapter.OnItemClickListener listener;

    public void setData(List<OftenIssueResBean.Result.ResultList> items) {
        this.items = items == null ? new ArrayList<OftenIssueResBean.Result.ResultList>() : items;
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_title, parent, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // title view is looked up by id on each bind rather than cached here.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.info_txt_title)).setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so a moved row
                // reports its current index; a row already removed gives -1 and the tap is
                // dropped.
                int at = holder.getAdapterPosition();
                if (listener != null && at >= 0) {
                    listener.onItemClick(at, items.get(at));
                }
            }
        });
    }
}
