/*
 * Shows recommendation entries as fixed-size cards in a RecyclerView, using the base adapter's
 * w-prefixed hooks for item count, view type, view creation and binding. Binding takes the bean at
 * the position and sets the card root's size and margins. It loads the bean's image URL into the
 * background with Glide, fills in the title and subtitle, and makes a tap open the bean's URL
 * through WebActivityStartConstructor. The constructor's context is used for inflation and is also
 * cast to Activity for that launch, so it has to be an Activity.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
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
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.HomeRecommendBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeRecommendAdapter extends BaseRecyclerViewAdapter<HomeRecommendAdapter.MyViewHolder> {
    private Context context;
    private List<HomeRecommendBean> recommendBeanList;


    public HomeRecommendAdapter(Context context,List<HomeRecommendBean> recommendBeanList) {
        this.context = context;
        this.recommendBeanList=recommendBeanList;
    }

    @Override
    public int wgetItemCount() {
        return recommendBeanList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public HomeRecommendAdapter.MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(HomeRecommendAdapter.MyViewHolder holder, int position) {
        final HomeRecommendBean homeRecommendBean = recommendBeanList.get(position);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins give the row an outer inset of 13dp and a 9dp gap between cards. With three
        // items, position 0 gets 13 left and 9 right, position 1 gets 0 and 9, and position 2 gets
        // 0 and 13. A single item matches only the first branch, so it ends with a 9dp right
        // margin.
        if(position == 0) {
            layoutParams.leftMargin = CommonUtil.dp2px(13);
            layoutParams.rightMargin = CommonUtil.dp2px(9);
        } else if (position==(recommendBeanList.size()-1)) {
            layoutParams.leftMargin = CommonUtil.dp2px(0);
            layoutParams.rightMargin = CommonUtil.dp2px(13);
        }else{
            layoutParams.leftMargin = CommonUtil.dp2px(0);
            layoutParams.rightMargin = CommonUtil.dp2px(9);
        }
        // These replace the MATCH_PARENT and WRAP_CONTENT passed above, so every card is 200 by
        // 134 dp.
        layoutParams.width= CommonUtil.dp2px(200);
        layoutParams.height=CommonUtil.dp2px(134);

        holder.rl_root.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(homeRecommendBean.getImgUrl())
                .into(holder.iv_bg);
        // Concatenating with an empty string turns the value into text, so a null subtitle or
        // title is shown as the word null.
        holder.tv_subTitle.setText(""+homeRecommendBean.getSubTitle());
        holder.tv_title.setText(""+homeRecommendBean.getTitle());
        // The listener is set again on each bind, so a recycled holder opens the URL of the bean
        // now bound and not an earlier one.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivityStartConstructor.start((Activity) context, homeRecommendBean.getUrl());
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_bg;
        private TextView tv_subTitle;
        private TextView tv_title;
        private View rl_root;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_bg=itemView.findViewById(R.id.iv_bg);
            tv_subTitle=itemView.findViewById(R.id.tv_subTitle);
            tv_title=itemView.findViewById(R.id.tv_title);
            rl_root=itemView.findViewById(R.id.rl_root);
        }
    }


}
