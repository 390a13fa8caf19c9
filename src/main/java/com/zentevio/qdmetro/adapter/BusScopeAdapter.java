/*
 * Lists the bus lines where the ride code can be used. Each row shows the line name and a
 * start–end text built from whichever stop names are present. onBindViewHolder fetches the
 * BusScopeBean by position and passes it straight to the holder.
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.BusScopeBean;

/**
 * 乘车码-使用范围
 */
public class BusScopeAdapter extends SuperRecyclerAdapter<BusScopeBean, BusScopeAdapter.ItemHolder> {


    public BusScopeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bus_scope, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BusScopeBean bean = datas.get(position);
        holder.setDatas(bean);
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvLineName;
        private TextView tvStartEnd;


        public ItemHolder(View itemView) {
            super(itemView);
            tvLineName = itemView.findViewById(R.id.tv_line_name);
            tvStartEnd = itemView.findViewById(R.id.tv_start_end);
        }


        /**
         * The bean must be non-null; unlike the other adapters here, there is no hidden-row
         * fallback.
         */
        public void setDatas(BusScopeBean bean) {

            tvLineName.setText(bean.getLine());//路线名称

            // Both stops give "Start - End", only the start gives "Start", and only the end gives
            // "End". With neither, the text is empty, which also clears a recycled row.
            StringBuffer stringBuffer = new StringBuffer();
            if (TextUtil.isNotBlank(bean.getLineStart())) {
                stringBuffer.append(bean.getLineStart());//起始站
                if (TextUtil.isNotBlank(bean.getLineEnd())) {
                    stringBuffer.append(" - "+bean.getLineEnd());//终点站
                }
            }else {
                if (TextUtil.isNotBlank(bean.getLineEnd())) {
                    stringBuffer.append(bean.getLineEnd());//终点站
                }
            }

            // The StringBuffer is passed as a CharSequence, so its current contents are shown.
            tvStartEnd.setText(stringBuffer);//起始站-终点站

        }
    }
}
