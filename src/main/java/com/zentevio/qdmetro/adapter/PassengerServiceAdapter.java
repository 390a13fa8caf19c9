/*
 * Lists passenger service entries, given as plain strings, below a single title row. Position 0 is
 * the title, and later positions map to datas at that position minus one. The title row stores its
 * measured height in scrollHeight, which getScrollHeight returns. Tapping an entry first logs an
 * event through MobClickUtil, then asks SwitchHelper to open the service for that entry's index in
 * datas.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.MobClickUtil;

public class PassengerServiceAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Set to an empty string when the constructor gets a null or empty title.
     */
    private String title;
    private int scrollHeight;

    public PassengerServiceAdapter(Context context, String title) {
        super(context);

        if (TextUtils.isEmpty(title)) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    @Override
    public int getItemCount() {
        // Counts the title row plus every entry; a null list yields just the title.
        return datas != null ? datas.size() + 1 :  1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // Entries reuse the news category row layout; type 0 is the title.
        if (viewType != 0) {
            View view = inflater.inflate(R.layout.item_news_category, parent, false);
            return new ItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_common_title_fix, parent, false);
            return new TitleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subtracting one turns the adapter position into the entry's index in datas.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setData();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position != 0) ? 1 : 0;
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        private TextView tvTitleItem;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);

            tvTitleItem = itemView.findViewById(R.id.tv_title_item);
            tvTitleItem.setPadding(context.getResources().getDimensionPixelSize(R.dimen.common_padding_left),
                    0,
                    context.getResources().getDimensionPixelSize(R.dimen.common_padding_right),
                    0);

            // A read is queued only while scrollHeight is unset, and it runs after the title view
            // has had a chance to be laid out.
            if (scrollHeight <= 0) {
                tvTitleItem.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollHeight = tvTitleItem.getHeight();
                    }
                });
            }
        }

        public void setData() {
            tvTitleItem.setText(title);
        }
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        /**
         * position here is the index in datas, not the adapter position, and it is the same number
         * passed to switchPassengerService; for example, the first entry sits at adapter position
         * 1 and sends 0.
         */
        public void setData(final int position) {
            tvTitle.setText(datas.get(position));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClickUtil.passengerServiceDetail(context);
                    SwitchHelper.Instance().switchPassengerService(context, position);
                }
            });
        }
    }

}
