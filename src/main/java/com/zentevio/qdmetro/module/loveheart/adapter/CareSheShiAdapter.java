/*
 * Shows a list of facility strings, one plain text row each, inflated from item_care_mode_sheshi.
 * Rows have a single type and no click handling, and the holder only caches the name view.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CareSheShiAdapter extends BaseRecyclerViewAdapter<CareSheShiAdapter.MyViewHolder> {

    private Context context;
    /**
     * The empty list from the initializer is always replaced by the constructor argument, so
     * passing null leaves this field null and counting throws.
     */
    private List<String> sheshiPos = new ArrayList<>();

    public CareSheShiAdapter(Context context, List<String> sheshiPos) {
        this.context = context;
        this.sheshiPos = sheshiPos;
    }

    @Override
    public int wgetItemCount() {
        return sheshiPos.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_care_mode_sheshi, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        // Adding "" turns a null entry into the text "null" rather than failing.
        holder.tv_name.setText(sheshiPos.get(position) + "");
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }
}
