/*
 * Feeds a RecyclerView with function documents from MetroFunctionResBean, using one of two row
 * layouts per item. getItemViewType turns each document's layout field into a view type,
 * inflateItem inflates the matching layout, and bindItem fills the InfoViewHolder that
 * onBindViewHolder casts to. The documents list from setDocuments backs the count, type and bind
 * steps, so it must be set before items are requested. Row taps go to an OnItemClickListener with
 * the position.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroFunctionResBean;

import java.util.List;

import yedemo.ImageLoader2;
import yedemo.ToastUtils;

public class MetroFunctionAdapter extends RecyclerView.Adapter {

    /**
     * Null until setDocuments is called; getItemCount and getItemViewType read it without a check.
     */
    private List<MetroFunctionResBean.Result.Documents> documents;
    private Context context;

    public MetroFunctionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InfoViewHolder) holder, position);
    }


    /**
     * Replaces the list reference without notifying the RecyclerView, so callers must call a
     * notify method afterwards.
     */
    public void setDocuments(@NonNull List<MetroFunctionResBean.Result.Documents> documents) {
        this.documents = documents;
    }

    /**
     * A viewType of 1 inflates item_info_one and any other value inflates item_info_two. The type
     * is also passed to InfoViewHolder so it looks up only the image views that exist in that
     * layout.
     */
    public InfoViewHolder inflateItem(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_one, parent, false), viewType);
        } else {
            return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_two, parent, false), viewType);
        }
    }

    /**
     * Fills a row with the document's title, formatted date, capped counts, click handler and
     * images. Only icon, or only image1..image3, is non-null in a holder, so the layout test here
     * must agree with getItemViewType.
     */
    public void bindItem(final InfoViewHolder holder, final int position) {
        holder.title.setText(documents.get(position).getTitle());
        // Hands the creation date and a year/month/day pattern to ToastUtils.formatDate, and shows
        // the returned text.
        holder.data.setText(ToastUtils.formatDate(documents.get(position).getCreateDate(), "yyyy年MM月dd日"));
        // Counts above 9999 display as "9999+", so 10000 shows "9999+" and 42 shows "42". The read
        // count uses the same cap.
        if (documents.get(position).getThumbUp() > 9999) {
            holder.zan.setText("9999+");
        } else {
            holder.zan.setText(documents.get(position).getThumbUp() + "");
        }
        if (documents.get(position).getRead() > 9999) {
            holder.read.setText("9999+");
        } else {
            holder.read.setText(documents.get(position).getRead() + "");
        }
        // The listener is replaced on every bind, so a recycled row reports its latest position.
        // itemClickListener has to be set before a tap, because it is called directly.
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        // Layout "1" shows only the icon, and every other value shows three separate images.
        if ("1".equals(documents.get(position).getLayout())) {
            String url = documents.get(position).getImage1();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.with(holder.icon.getContext()).load(url).into(holder.icon);
            } else {
                // For a null or empty URL the load still runs, and common_img_noimg is set as the
                // placeholder.
                ImageLoader2.with(holder.icon.getContext()).load("").into(holder.icon).setPlaceholder(holder.icon.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        } else {
            // Each of the three slots checks its own URL, so one missing image does not affect the
            // other two.
            String url1 = documents.get(position).getImage1();
            if (!TextUtils.isEmpty(url1)) {
                ImageLoader2.with(holder.image1.getContext()).load(url1).into(holder.image1);
            } else {
                ImageLoader2.with(holder.image1.getContext()).load(url1).into(holder.image1).setPlaceholder(holder.image1.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            String url2 = documents.get(position).getImage2();
            if (!TextUtils.isEmpty(url2)) {
                ImageLoader2.with(holder.image2.getContext()).load(url2).into(holder.image2);
            } else {
                ImageLoader2.with(holder.image2.getContext()).load(url2).into(holder.image2).setPlaceholder(holder.image2.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            String url3 = documents.get(position).getImage3();
            if (!TextUtils.isEmpty(url3)) {
                ImageLoader2.with(holder.image3.getContext()).load(url3).into(holder.image3);
            } else {
                ImageLoader2.with(holder.image3.getContext()).load(url3).into(holder.image3).setPlaceholder(holder.image3.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Size comes straight from documents, so setDocuments must have been called first.
        return documents.size();
    }

    /**
     * Holds the views of either layout. Type 1 binds icon and any other type binds image1 to
     * image3, leaving the other set null.
     */
    static class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView data;
        TextView zan;
        TextView read;
        RelativeLayout bg;
        ImageView icon;
        ImageView image1;
        ImageView image2;
        ImageView image3;

        public InfoViewHolder(View view, int type) {
            super(view);
            // The title, date, count and background views exist in both layouts, so they are
            // looked up for every type.
            title = (TextView) view.findViewById(R.id.info_txt_title);
            data = (TextView) view.findViewById(R.id.info_txt_data);
            zan = (TextView) view.findViewById(R.id.info_txt_zan);
            read = (TextView) view.findViewById(R.id.info_txt_read);
            bg = (RelativeLayout) view.findViewById(R.id.relative_bg);
            if (type == 1) {
                icon = (ImageView) view.findViewById(R.id.info_img_icon);
            } else {
                image1 = (ImageView) view.findViewById(R.id.info_txt_image1);
                image2 = (ImageView) view.findViewById(R.id.info_txt_image2);
                image3 = (ImageView) view.findViewById(R.id.info_txt_image3);
            }
        }
    }

    /**
     * Set through setOnItemClickListener and called from each row's background click.
     */
    private OnItemClickListener itemClickListener;


    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked view and the position captured when the row was bound.
         */
        void onItemClick(View view, int pos);
    }

    // Layout "1" uses the single-image item, anything else the three-image item
    @Override
    public int getItemViewType(int position) {
        // Mirrors the test in bindItem, so the holder created for a position has the views that
        // bindItem later reads.
        if ("1".equals(documents.get(position).getLayout())) {
            return 1;
        } else {
            return 2;
        }
    }
}
