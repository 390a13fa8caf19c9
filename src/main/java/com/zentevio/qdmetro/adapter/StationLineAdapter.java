/*
 * Shows the metro lines as a selectable list in which one row, tracked by its index, is
 * highlighted. Binding the highlighted row records its line id and paints its flag and text in
 * that line's colours, while every other row gets plain grey text and no flag. Tapping another row
 * moves the index, records the line id, tells the listener and redraws all rows so the old and new
 * highlight swap.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;

public class StationLineAdapter extends SuperRecyclerAdapter<MetroLineBean, StationLineAdapter.ItemHolder> {

    /**
     * Id of the highlighted line. It is written when the highlighted row is bound or a row is
     * tapped, so it stays null until one of these happens.
     */
    private String curLineId;
    /**
     * Index of the highlighted row; starting at 0 makes the first line the default choice.
     */
    private int curPos = 0;
    private OnItemClickListener onItemClickListener;

    public StationLineAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public String getCurLineId() {
        return curLineId;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_info_lines,viewGroup,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int i) {
        itemHolder.setDatas(i);
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        private View flag;

        private TextView tvLine;

        private View rootView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            tvLine = itemView.findViewById(R.id.tv_line);
            rootView = itemView.findViewById(R.id.root_view);

        }

        /**
         * A null item returns before any view is touched, leaving whatever this reused holder
         * showed before.
         */
        public void setDatas(int position){
            final MetroLineBean lineBean = datas.get(position);
            if(lineBean == null){
                return;
            }
            if(curPos == position){
                rootView.setSelected(true);
                curLineId = lineBean.getLineId();
                flag.setBackgroundResource(MetroLineColorUtil.getStationListFlagColor(lineBean.getLineId()));
                tvLine.setTextColor(context.getResources().getColor(MetroLineColorUtil.getLineColor(lineBean.getLineId())));
            }else{
                rootView.setSelected(false);
                tvLine.setTextColor(context.getResources().getColor(R.color.txt_black_59));
                flag.setBackground(null);
            }

            tvLine.setText(lineBean.getLineName());

            tvLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already highlighted does nothing and fires no
                    // callback.
                    if(curPos == position){
                        return;
                    }
                    curPos = position;
                    if(rootView.isSelected()){
                        rootView.setSelected(false);
                    }else{
                        rootView.setSelected(true);
                    }
                    curLineId = lineBean.getLineId();
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(lineBean);
                    }
                    // Rebinding every row lets setDatas restyle both the previous and the new
                    // highlighted row from curPos.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(MetroLineBean bean);
    }
}
