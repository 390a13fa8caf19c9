/*
 * Shows a paged list of activity entries in a RecyclerView, choosing one of two row layouts per
 * item. getItemViewType maps layout "1" to type 1 (one picture) and any other layout to type 2
 * (three pictures). createItemViewHolder inflates the matching layout, and ActivityViewHolder
 * looks up only the image views that layout has. bindViewHolder then fills the title, the
 * formatted date, the capped like and read counts and the images, and forwards row clicks to the
 * ActivityItemClickListener. setItems must be called before the list is shown, because
 * getItemCount reads the list directly.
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
import com.zentevio.qdmetro.bean.MyActivityResBean;

import java.util.List;

import yedemo.ImageLoader2;
import yedemo.ToastUtils;

public class MyActivityAdapter extends RecyclerView.Adapter{

    /**
     * Null until setItems runs. After that it holds the caller's list by reference.
     */
    private List<MyActivityResBean.Result.ResultList> items;//当前页的数据
    private Context context;
    private ActivityItemClickListener listener;

    public  MyActivityAdapter(Context context){
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView of the change; that is left to the caller.
     */
    public void setItems(@NonNull List<MyActivityResBean.Result.ResultList> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ActivityViewHolder)holder, position);
    }

    /**
     * viewType comes from getItemViewType. Type 1 gives the one-picture layout item_info_one,
     * while 2 and also -1 (a null item) fall through to the three-picture layout item_info_two.
     */
    public ActivityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){ //一张图片
            return new ActivityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_one,parent,false),viewType);
        }else{ //三张图片
            return new ActivityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_two,parent,false),viewType);
        }

    }

    public void bindViewHolder(ActivityViewHolder holder, final int position) {
        final MyActivityResBean.Result.ResultList item = items.get(position);
        if (item != null){
            holder.titleView.setText(item.getTitle());
            // createDate is formatted with a pattern that shows year, month and day only.
            holder.dataView.setText(ToastUtils.formatDate(item.getCreateDate(), "yyyy年MM月dd日"));
            // Counts above 9999 are capped. For example, 12000 shows "9999+", while exactly 9999
            // shows "9999". Read counts below follow the same rule.
            if(item.getThumbUp()>9999){
                holder.zanView.setText("9999+");
            }else{
                holder.zanView.setText( item.getThumbUp() + "");
            }
            if(item.getRead()>9999){
                holder.readView.setText("9999+");
            }else{
                holder.readView.setText(item.getRead() + "");
            }
            // position is captured when the row is bound. The listener field is read only when the
            // click happens.
            holder.bgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
            //一张图片的
            if("1".equals(item.getLayout())){
                String imgUrl = item.getImage1();
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoader2.with(holder.iconView.getContext()).load(imgUrl).into(holder.iconView);
                }else {
                    // With no URL, an empty load is still issued into the view, and the
                    // common_img_noimg drawable is passed as its placeholder.
                    ImageLoader2.with(holder.iconView.getContext()).load("").into(holder.iconView).placeholder(holder.iconView.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
                }
            }else{
                // Each of the three picture slots is handled the same way but independently, so
                // one item may show a mix of loaded pictures and placeholders.
                String imgUrl = item.getImage1();
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoader2.with(holder.image1View.getContext()).load(imgUrl).into(holder.image1View);
                }else {
                    ImageLoader2.with(holder.image1View.getContext()).load("").into(holder.image1View).placeholder(holder.image1View.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
                }
                String imgUrl2 = item.getImage2();
                if (!TextUtils.isEmpty(imgUrl2)) {
                    ImageLoader2.with(holder.image2View.getContext()).load(imgUrl2).into(holder.image2View);
                }else {
                    ImageLoader2.with(holder.image2View.getContext()).load("").into(holder.image2View).placeholder(holder.image2View.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
                }

                String imgUrl3 = item.getImage3();
                if (!TextUtils.isEmpty(imgUrl3)) {
                    ImageLoader2.with(holder.image3View.getContext()).load(imgUrl3).into(holder.image3View);
                }else {
                    ImageLoader2.with(holder.image3View.getContext()).load("").into(holder.image3View).placeholder(holder.image3View.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of either row layout. Which image fields get filled depends on the viewType
     * passed to the constructor; the others stay null.
     */
    static class ActivityViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView dataView;
        TextView zanView;
        TextView readView;
        RelativeLayout bgLayout;

        ImageView iconView;

        ImageView image1View;
        ImageView image2View;
        ImageView image3View;

        public ActivityViewHolder(View view,int viewType) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.info_txt_title);
            dataView = (TextView) view.findViewById(R.id.info_txt_data);
            zanView = (TextView) view.findViewById(R.id.info_txt_zan);
            readView = (TextView) view.findViewById(R.id.info_txt_read);
            bgLayout = (RelativeLayout) view.findViewById(R.id.relative_bg);
            if(viewType == 1){ //一张图片
                iconView = (ImageView) view.findViewById(R.id.info_img_icon);
            }else{
                image1View = (ImageView) view.findViewById(R.id.info_txt_image1);
                image2View = (ImageView) view.findViewById(R.id.info_txt_image2);
                image3View = (ImageView) view.findViewById(R.id.info_txt_image3);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for layout "1", 2 for any other layout value including null, and -1 for a null
        // item.
        MyActivityResBean.Result.ResultList item = items.get(position);
        if (item != null){
            if("1".equals(item.getLayout())){ //一张图片
                return 1;
            }else{
                return 2;
            }
        }
        return -1;
    }

    public interface ActivityItemClickListener {
        void onItemClick(View view, int position);
    }

    public ActivityItemClickListener getListener() {
        return listener;
    }

    public void setListener(ActivityItemClickListener listener) {
        this.listener = listener;
    }
}
