/*
 * Lists wallet ads from a list given at construction, loading each main image and optional small
 * image with Glide and filling in title, remark and score. It overrides the w-prefixed methods of
 * BaseRecyclerViewAdapter rather than RecyclerView's own, and every row reports view type 0.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletAdBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class WalletAdAdapter extends BaseRecyclerViewAdapter<WalletAdAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor, so changes the caller makes to the list show up in
     * the count and binds.
     */
    private List<WalletAdBean> walletAdBeans;

    public WalletAdAdapter(Context context, List<WalletAdBean> data) {
        this.context = context;
        this.walletAdBeans = data;
    }

    @Override
    public int wgetItemCount() {
        // A null list counts as empty, so no bind runs without data.
        return walletAdBeans == null ? 0 : walletAdBeans.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_ads_layout, parent, false));
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        WalletAdBean bean = walletAdBeans.get(position);
        // Glide replaces any earlier load into the same ImageView, so a reused row ends up with
        // this bean's image.
        Glide.with(context).load(bean.getImgUrl()).into(holder.image);
        // Concatenating with "" turns each value, including a score that may not be a string, into
        // text for setText.
        holder.tv_title.setText("" + bean.getTitle());
        holder.tv_des.setText("" + bean.getRemark());
        holder.tv_score.setText("" + bean.getScore());
        // The small image is hidden when its URL is null or empty and shown otherwise; both
        // branches are needed because holders are reused.
        if (!TextUtils.isEmpty(bean.getSmImgUrl())) {
            holder.iv_hot.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getSmImgUrl()).into(holder.iv_hot);
        } else {
            holder.iv_hot.setVisibility(View.GONE);
        }
        // The element with id view is hidden on the first row only and visible on every later row.
        if (position == 0) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, iv_hot;
        private TextView tv_title, tv_des, tv_score;
        private View view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            view = itemView.findViewById(R.id.view);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_score = itemView.findViewById(R.id.tv_score);
        }
    }
}
