/*
 * Shows metro lines for a picker, drawing the chosen line in dark text and the rest in light grey.
 * Binding reads the choosed flag on each MetroLineBean. A tap marks only the tapped line as
 * chosen, passes its position to the OnLineClickListener and refreshes the whole list. The list is
 * held by reference, so the choice flags are written into the caller's own beans. The w-prefixed
 * methods override those of BaseRecyclerViewAdapter.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class PickerLineAdapter extends BaseRecyclerViewAdapter<PickerLineAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; its size and items are read afresh on every count and bind.
     */
    private List<MetroLineBean> stationData;
    private OnLineClickListener onLineClickListener;

    public PickerLineAdapter(Context context, List<MetroLineBean> stationData) {
        this.context = context;
        this.stationData = stationData;
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.onLineClickListener = onLineClickListener;
    }

    @Override
    public int wgetItemCount() {
        return stationData.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_lines, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {

        MetroLineBean stationBean = stationData.get(position);
        // The text color depends only on the bean's flag, so after the refresh each row shows the
        // new choice.
        if (stationBean.isChoosed()){
            holder.tv_line.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.tv_line.setTextColor(Color.parseColor("#ADADAD"));
        }
        holder.tv_line.setText(""+stationBean.getLineName());

        holder.tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one bean ends up chosen; for example, tapping position 2 of 4 leaves the
                // flags false, false, true, false.
                for (int i = 0; i < stationData.size(); i++) {
                    if (i == position){
                        stationData.get(i).setChoosed(true);
                    }else {
                        stationData.get(i).setChoosed(false);
                    }
                }
                if (onLineClickListener != null){
                    onLineClickListener.onClick(position);
                }
                // The full refresh runs after the listener, so every row repaints its color from
                // the updated flags.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_line = itemView.findViewById(R.id.tv_line);
        }
    }

    public interface OnLineClickListener{
        void onClick(int position);
    }

}
