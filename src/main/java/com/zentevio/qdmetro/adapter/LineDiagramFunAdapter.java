/*
 * Lists line-diagram function entries, each as an icon and a name, on top of SuperRecyclerAdapter,
 * whose context and datas fields the code reads. Every cell's root gets the width set through
 * setItemWidth. The icon comes from the edit URL when there is one, and from the image URL
 * otherwise. Taps are passed to an optional OnItemClickListener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RouteStationFunctionBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class LineDiagramFunAdapter extends SuperRecyclerAdapter<RouteStationFunctionBean,LineDiagramFunAdapter.ItemHolder> {
    /**
     * Width applied to each item root when its holder is built. Holders read it only in their
     * constructor, so it must be set before holders are created, and an unset value leaves the
     * root 0 wide.
     */
    private int itemWidth;
    private OnItemClickListener itemListener;

    public LineDiagramFunAdapter(Context context) {
        super(context);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public LineDiagramFunAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_line_diagram_fun, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        private ImageView ivFunction;
        private TextView tvFunction;
        private View rootView;

        public ItemHolder(View v) {
            super(v);
            ivFunction=v.findViewById(R.id.iv_function);
            tvFunction=v.findViewById(R.id.tv_function);
            rootView=v.findViewById(R.id.root_view);
            // Layout params that come from inflating against the parent are edited in place. A
            // root without params gets new LinearLayout params with the same width and a
            // WRAP_CONTENT height.
            if(rootView.getLayoutParams()!=null){
                rootView.getLayoutParams().width=itemWidth;
                rootView.getLayoutParams().height=ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                rootView.setLayoutParams(layoutParams);
            }
        }

        public void setData(final RouteStationFunctionBean icon){
            // An edit URL that TextUtil.isNotBlank accepts takes priority. Otherwise the plain
            // image URL is loaded, with the same base Glide options.
            if(TextUtil.isNotBlank(icon.getEditUrl())){
                Glide.with(ivFunction)
                        .load(icon.getEditUrl())
                        .apply(GlideOptions.baseOptions())
                        .into(ivFunction);
            }else{
                Glide.with(ivFunction)
                        .load(icon.getImgUrl())
                        .apply(GlideOptions.baseOptions())
                        .into(ivFunction);
            }
            tvFunction.setText(icon.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps are ignored.
                    if(itemListener!=null){
                        itemListener.onItemClick(icon);
                    }
                }
            });

        }
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnItemClickListener{
        void onItemClick(RouteStationFunctionBean icon);
    }
}
