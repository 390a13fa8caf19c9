/*
 * Supplies query results to an AdapterView, one row per entry. getView inflates the item_query
 * layout or reuses a recycled row and finds that row's ViewHolder through the view tag. It then
 * writes the entry's title and content into one text view. Taps on the row's layout go to the
 * listener given to setOnItemClickListener, along with the row position.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.QueryResBean;

import java.util.ArrayList;
import java.util.List;

public class QueryAdapter extends BaseAdapter {

    private List<QueryResBean.Result.ResultList> results = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public QueryAdapter(Context context, List<QueryResBean.Result.ResultList> results) {
        // The caller's list replaces the empty default by reference, so getCount and getView read
        // that list directly and see later changes to it.
        this.results=results;
        this.context= context;
        inflater = LayoutInflater.from(context);
    }

    public List<QueryResBean.Result.ResultList> getResults() {
        return results;
    }

    /**
     * Only swaps the reference, so the view shows the new list once the caller asks the adapter to
     * refresh, for example through notifyDataSetChanged.
     */
    public void setResults(List<QueryResBean.Result.ResultList> results) {
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int i) {
        return results.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the entry when the
        // list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder ;
        // A null convertView means no recycled row is available. A new row is inflated and its
        // holder is stored as the tag, so later reuses skip the view lookups.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.item_query,viewGroup,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Title and content are joined with two spaces; for example, title A and content B give "A
        // B".
        holder.content.setText(results.get(position).getTitle()+"  "+ results.get(position).getContent());
        // A new listener is set on every call, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }


    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
