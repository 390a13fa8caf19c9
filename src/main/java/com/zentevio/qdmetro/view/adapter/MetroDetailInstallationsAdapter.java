/*
 * Shows the facilities of a metro line in an adapter-backed list, one item_line_detail row per
 * Installations entry with its name, description and image. getView reuses rows through a
 * ButterKnife-bound ViewHolder kept in each row's tag. Images go through ImageLoader2, with a
 * loading placeholder when an entry has no image path.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroLineDetailResBean;

import java.util.ArrayList;
import java.util.List;

import yedemo.ImageLoader2;

public class MetroDetailInstallationsAdapter extends BaseAdapter {
    /**
     * The empty-list initializer is replaced by the constructor argument. That list, and any list
     * given later to setInstallations, must be non-null because getCount reads its size.
     */
    private List<MetroLineDetailResBean.Result.Installations> installations = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MetroDetailInstallationsAdapter(Context context, List<MetroLineDetailResBean.Result.Installations> installations) {
        this.installations = installations;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<MetroLineDetailResBean.Result.Installations> getInstallations() {
        return installations;
    }

    /**
     * Swaps the reference only, so callers must call notifyDataSetChanged for the list to redraw.
     */
    public void setInstallations(List<MetroLineDetailResBean.Result.Installations> installations) {
        this.installations = installations;
    }

    @Override
    public int getCount() {
        return installations.size();
    }

    @Override
    public Object getItem(int position) {
        return installations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id does not follow an entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored as the tag. Otherwise the tag already holds the holder built for that view, and
        // the view lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_line_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_name.setText(installations.get(position).getName());
        holder.item_description.setText(installations.get(position).getDescription());
        // A non-empty image path is loaded. A null or empty path loads an empty source and shows
        // metro_common_loading as the placeholder.
        if (!TextUtils.isEmpty(installations.get(position).getImagePath())) {
            ImageLoader2.with(holder.item_icon.getContext()).load(installations.get(position).getImagePath()).into(holder.item_icon);
        } else {
            ImageLoader2.with(holder.item_icon.getContext()).load("").into(holder.item_icon).setPlaceholder(holder.item_icon.getContext().getResources().getDrawable(R.mipmap.metro_common_loading));
        }
        return convertView;
    }

    /**
     * The fields are assigned by the ButterKnife binding that bind(this, view) triggers, which
     * sets them directly, so they cannot be private.
     */
    public class ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_description)
        TextView item_description;
        @BindView(R.id.item_icon)
        ImageView item_icon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener clickListener;

    public OnItemClickListener getOnItemClickListener() {
        return clickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
