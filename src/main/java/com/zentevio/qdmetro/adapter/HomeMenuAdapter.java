/*
 * Builds the home menu grid from FunctionEditBean entries, showing each entry's icon from imgUrl
 * and its name. A tap on a cell's root_view logs the analytics event when one is set, then routes
 * through SwitchHelper with the same module-id rules as the show mode of the function item
 * adapter. Stable ids are turned on, and each id is the cell's position.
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
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.FunctionEditBean;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.MobClickUtil;

import org.jetbrains.annotations.NotNull;

public class HomeMenuAdapter extends SuperRecyclerAdapter<FunctionEditBean, HomeMenuAdapter.ItemHolder> {

    public HomeMenuAdapter(Context context) {
        super(context);
        // Called in the constructor because RecyclerView rejects this change once an observer is
        // registered.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_menu_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so the same id refers to a different entry after the list
        // changes order.
        return position;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        TextView tvMenu;
        /**
         * Found by the id root_view rather than being itemView itself; the tap listener goes on
         * this view, so the layout must contain that id or binding fails.
         */
        View rootView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivMenu = itemView.findViewById(R.id.iv_menu);
            tvMenu = itemView.findViewById(R.id.tv_menu);
            rootView = itemView.findViewById(R.id.root_view);
        }

        public void setData(FunctionEditBean functionEditBean) {
            // A null bean returns before any view is updated, leaving the recycled cell's previous
            // icon, name and listener in place.
            if (functionEditBean == null) {
                return;
            }
            // This adapter reads imgUrl for the icon, whereas the function item adapter reads
            // insideUrl or editUrl.
            Glide.with(ivMenu).load(functionEditBean.getImgUrl()).into(ivMenu);
            tvMenu.setText(functionEditBean.getName());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When an event id is present, the event is logged first and switchMenu gets
                    // false as its last argument; with no event id it gets true.
                    if (!TextUtils.isEmpty(functionEditBean.getEventId())) {
                        MobClickUtil.onEvent(context, functionEditBean.getEventId());
                        // Module ids "34" and "35" go to dedicated SwitchHelper methods that take
                        // the merchant number and link URL; every other id goes to switchMenu.
                        if ("34".equals(functionEditBean.getModuleId())) {
                            SwitchHelper.Instance().switchQTXImPower(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                        } else if ("35".equals(functionEditBean.getModuleId())) {
                            SwitchHelper.Instance().switchQTXImPowerNormal(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                        } else {
                            SwitchHelper.Instance().switchMenu(context, functionEditBean.getModuleId(), functionEditBean.getLinkUrl(), false);
                        }
                    } else {
                        // Uses the same module-id routing as the logged branch; only the final
                        // switchMenu flag differs.
                        if ("34".equals(functionEditBean.getModuleId())) {
                            SwitchHelper.Instance().switchQTXImPower(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                        } else if ("35".equals(functionEditBean.getModuleId())) {
                            SwitchHelper.Instance().switchQTXImPowerNormal(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                        } else {
                            SwitchHelper.Instance().switchMenu(context, functionEditBean.getModuleId(), functionEditBean.getLinkUrl(), true);
                        }
                    }
                }
            });
        }
    }
}
