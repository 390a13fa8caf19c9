/*
 * Lists news categories below a single title row. Position 0 is the title, and every later
 * position maps to datas at that position minus one. getItemViewType returns 0 for the title and 1
 * for categories, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * by holder class. The title row stores its measured height in scrollHeight, which callers read
 * through getScrollHeight. Tapping a category passes its bean to the OnCategoryClickListener, if
 * one is set.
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
import com.zentevio.qdmetro.bean.NewsCategoryBean;

public class NewsCategoryAdapter extends SuperRecyclerAdapter<NewsCategoryBean, RecyclerView.ViewHolder> {

    /**
     * Never null, because the constructor turns a null or empty title into an empty string.
     */
    private String title;
    /**
     * Height of the title row in pixels; it stays 0 until a title holder's posted measurement has
     * run.
     */
    private int scrollHeight;
    private OnCategoryClickListener listener;

    public NewsCategoryAdapter(Context context, String title) {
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
        // One extra slot holds the title row, so an empty or null list still shows the title.
        return datas != null ? datas.size() + 1 :  1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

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
        // Categories are shifted by one to skip the title; for example, adapter position 3 binds
        // datas index 2.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setData();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(position - 1);
        }
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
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

            // The height is measured only while none is known yet. post delays the read to a later
            // pass of the main thread, after the view has had a chance to be laid out.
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


    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }

        public void setData(int position) {
            NewsCategoryBean temp = datas.get(position);
            // A null category hides its row; the row becomes visible again on the next bind with a
            // real bean.
            if (temp == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            // The listener field is read when the row is tapped, so a listener set after binding
            // still receives the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(temp);
                    }
                }
            });

            title.setText(temp.getFuncName());
        }
    }

    public interface OnCategoryClickListener {
        void onItemClick(NewsCategoryBean category);
    }

}
