/*
 * Shows walking directions as a list framed by a start row and an end row. getItemCount adds two
 * rows to the steps. Position 0 is the start, positions 1 to n map to datas index position - 1,
 * and position n + 1 is the end. setStartEndPos supplies the two place names shown in those rows.
 * Only the start row shows the one-tap navigation button, which calls OnNavigationClickListener.
 * Each step row shows its instruction text, with the orientation, road and action substrings
 * coloured and made bold.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.WalkStep;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;

/**
 * 换乘路线：步行详情
 */
public class RouteSearchResultWalkDetailAdapter extends SuperRecyclerAdapter<WalkStep, RecyclerView.ViewHolder> {

    /**
     * 起点站
     */
    private String startPos;
    /**
     * 终点站
     */
    private String endPos;

    /**
     * Called from the start row's navigation button; clicks are ignored while it is null.
     */
    private OnNavigationClickListener onNavigationClickListener;

    public RouteSearchResultWalkDetailAdapter(Context context) {
        super(context);
    }

    /**
     * 设置起终点
     *
     * @param startPos
     * @param endPos
     */
    public void setStartEndPos(String startPos, String endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
        // Refreshes so start and end rows already on screen are rebound with the new names.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            // Adds the start and end rows. For example, 3 steps give 5 rows: 0 start, 1 to 3
            // steps, 4 end. An empty list gives 0 rows, so neither the start nor the end row
            // appears.
            return datas.size() + 2;
        }
        return 0;
    }

    /**
     * 设置一键导航单击事件
     *
     * @param onNavigationClickListener
     */
    public void setOnNavigationClickListener(OnNavigationClickListener onNavigationClickListener) {
        this.onNavigationClickListener = onNavigationClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 1 is the shared start/end layout; every other type gets a step row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_route_search_result_walk_detail_startend_pos, parent, false);
            return new StartEndHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_route_search_result_walk_detail, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The shift by one skips the start row. For example, position 1 binds datas.get(0), and
        // position 3 binds datas.get(2).
        if (holder instanceof StartEndHolder) {// 起终点站布局
            ((StartEndHolder) holder).setDatas(position);
        } else if (holder instanceof ItemHolder) {// 步行详情，显示的对象要 -1
            ((ItemHolder) holder).setDatas(datas.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first and last positions both use the start/end type. With at least one step there
        // are at least 3 rows, so these two positions never coincide.
        if (position == 0 || position == getItemCount() - 1) {
            return 1;// 显示起终点站
        } else {
            return 2;// 步行详情
        }
    }

    /**
     * 显示起终点站
     */
    class StartEndHolder extends RecyclerView.ViewHolder {

        private ImageView ivStartEndFlag;
        private TextView tvStation;
        private TextView btnNavigation;
        private View divider;

        public StartEndHolder(View itemView) {
            super(itemView);
            ivStartEndFlag = itemView.findViewById(R.id.iv_startend_flag);
            tvStation = itemView.findViewById(R.id.tv_station);
            btnNavigation = itemView.findViewById(R.id.btn_navigation);
            divider = itemView.findViewById(R.id.divider);

            // 一键导航 按钮
            btnNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNavigationClickListener != null) {
                        // 单击事件
                        onNavigationClickListener.onNavigationClick();
                    }
                }
            });
        }

        /**
         * 设置站点
         *
         * @param position
         */
        public void setDatas(int position) {
            // One holder type serves both ends, so each branch sets the icon, text and both
            // visibilities. A holder recycled from the start row to the end row would otherwise
            // keep the button and divider.
            if (position == 0) {// start
                ivStartEndFlag.setImageResource(R.drawable.ic_route_search_result_detail_start_station_flag);
                tvStation.setText(context.getResources().getString(R.string.txt_route_search_result_walk_start, startPos));
                btnNavigation.setVisibility(View.VISIBLE);// 一键导航 只要显示在上面
                divider.setVisibility(View.VISIBLE);// 分割线
            } else if (position == getItemCount() - 1) {// end
                ivStartEndFlag.setImageResource(R.drawable.ic_route_search_result_detail_end_station_flag);
                tvStation.setText(context.getResources().getString(R.string.txt_route_search_result_walk_end, endPos));
                btnNavigation.setVisibility(View.GONE);// 只要显示在上面
                divider.setVisibility(View.GONE);// 分割线
            }

        }
    }

    /**
     * 步行详情
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvWalkPath;

        public ItemHolder(View itemView) {
            super(itemView);
            tvWalkPath = itemView.findViewById(R.id.tv_walk_path);
        }

        public void setDatas(WalkStep walkStep) {
            // A null step or blank instruction hides the row instead of removing it, so the step
            // keeps its position and the index mapping stays intact. The visibility is set back to
            // VISIBLE here because holders are recycled.
            if (walkStep != null && TextUtil.isNotBlank(walkStep.getInstruction())) {
                itemView.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(walkStep.getInstruction());
                if (TextUtil.isNotBlank(walkStep.getOrientation())) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.txt_black_59));
                    // indexOf finds only the first occurrence, and a missing substring returns -1,
                    // which leaves the text plain. For example, instruction "Turn left onto Main
                    // St" with road "Main St" gives index 15 and a span from 15 to 22.
                    int index = walkStep.getInstruction().indexOf(walkStep.getOrientation());
                    if (index >= 0) {
                        spannableString.setSpan(foregroundColorSpan, index, index + walkStep.getOrientation().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + walkStep.getOrientation().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 粗体
                    }
                }
                // Each of the three substrings is highlighted on its own; overlapping ranges just
                // stack the same colour and bold.
                if (TextUtil.isNotBlank(walkStep.getRoad())) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.txt_black_59));
                    int index = walkStep.getInstruction().indexOf(walkStep.getRoad());
                    if (index >= 0) {
                        spannableString.setSpan(foregroundColorSpan, index, index + walkStep.getRoad().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + walkStep.getRoad().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 粗体
                    }
                }
                if (TextUtil.isNotBlank(walkStep.getAction())) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.txt_black_59));
                    int index = walkStep.getInstruction().indexOf(walkStep.getAction());
                    if (index >= 0) {
                        spannableString.setSpan(foregroundColorSpan, index, index + walkStep.getAction().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + walkStep.getAction().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 粗体
                    }
                }

                // Setting the full spannable each bind replaces any spans left from the holder's
                // previous step.
                tvWalkPath.setText(spannableString);
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 一键导航 点击事件
     */
    public interface OnNavigationClickListener {
        void onNavigationClick();
    }

}
