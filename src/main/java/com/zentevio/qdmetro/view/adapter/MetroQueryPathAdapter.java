/*
 * Lists saved route queries, each row showing the start and end station names of a QueryPath, plus
 * a delete control. getView reuses item_address rows through a ButterKnife ViewHolder stored in
 * the row's tag. Delete taps are passed with the row position to an OnDeleteClickListener, and the
 * adapter itself never changes paths.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.CommonAddressResBean;

import java.util.ArrayList;
import java.util.List;

public class MetroQueryPathAdapter extends BaseAdapter {
    /**
     * Overwritten by the constructor argument, which must be non-null because getCount reads its
     * size.
     */
    private List<CommonAddressResBean.Result.QueryPath> paths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MetroQueryPathAdapter(Context context, List<CommonAddressResBean.Result.QueryPath> paths) {
        this.paths = paths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<CommonAddressResBean.Result.QueryPath> getPaths() {
        return paths;
    }

    public void setPaths(List<CommonAddressResBean.Result.QueryPath> paths) {
        // Only replaces the reference, so callers must call notifyDataSetChanged for the list to
        // show the new paths.
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With no recycled view a row is inflated and its holder saved as the tag; a recycled view
        // supplies its holder from the tag instead.
        if (view == null) {
            view = inflater.inflate(R.layout.item_address, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every path needs a non-null from-station and end-station, because their names are read
        // without checks.
        holder.fromStation.setText(paths.get(position).getFromStation().getName());
        holder.endStation.setText(paths.get(position).getEndStation().getName());

        // A new listener replaces the old one on each getView call, so a reused row reports its
        // current position. deleteListener must be set before a delete tap.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteClick(v, position);
            }
        });
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.fromStation)
        TextView fromStation;
        @BindView(R.id.endStation)
        TextView endStation;
        @BindView(R.id.delete)
        TextView delete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnDeleteClickListener deleteListener;

    public OnDeleteClickListener getOnDeleteClickListener() {
        return deleteListener;
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeleteClickListener {
        /**
         * Receives the tapped delete view and the position of the row it belongs to.
         */
        void onDeleteClick(View view, int position);
    }
}
