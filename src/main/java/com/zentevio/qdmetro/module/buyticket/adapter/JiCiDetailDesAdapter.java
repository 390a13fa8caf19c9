/*
 * Shows a list of description strings, one text row each: wonCreateViewHolder inflates the row
 * layout and wonBindViewHolder sets the string at that position.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiCiDetailDesAdapter extends BaseRecyclerViewAdapter<JiCiDetailDesAdapter.MyViewHolder>{
    private Context context;
    /**
     * May be null; the row count is then zero.
     */
    private List<String> desList;

    public JiCiDetailDesAdapter(Context context, List<String> desList) {
        this.context = context;
        this.desList = desList;
    }

    @Override
    public int wgetItemCount() {
        return desList==null?0:desList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // A single layout serves all rows, so the view type is always 0.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_jici_detail_des_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        String des=desList.get(position);
        // Concatenating "" makes a null entry render as the text "null".
        holder.tv_des.setText(des+"");
    }

    /**
     * Caches the single text view so binding does no view lookup.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_des;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_des=view.findViewById(R.id.tv_des);
        }
    }
}
