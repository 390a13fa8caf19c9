/*
 * Renders FunctionEditBean entries as icon-and-title cells, optionally followed by one trailing
 * blank cell when showAdd is set. getItemCount and getItemViewType agree on that extra slot: any
 * position past the last data index is view type 1, onCreateViewHolder turns it into a
 * BlankHolder, and onBindViewHolder fills only ItemHolder, so the blank slot never reads datas.
 * Each ItemHolder draws itself according to the adapter-wide mode. Show mode loads the inside icon
 * and routes taps through SwitchHelper by module id; edit mode shows the edit icon with an add or
 * delete badge and removes the item tap.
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.FunctionEditBean;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.MobClickUtil;

public class FunctionItemAdapter extends SuperRecyclerAdapter<FunctionEditBean, RecyclerView.ViewHolder> {

    public static final int MODE_SHOW = 1;
    public static final int MODE_EDIT = 2;
    /**
     * Read by ItemHolder.setData on every bind, so a new value reaches a cell only when that cell
     * is next bound.
     */
    private int mode = MODE_SHOW;
    /**
     * Fixed at construction; decides whether one blank cell is appended after the data.
     */
    private boolean showAdd;

    public FunctionItemAdapter(Context context) {
        // Defaults to no trailing blank cell.
        this(context, false);
    }

    public FunctionItemAdapter(Context context, boolean showAdd) {
        super(context);
        this.showAdd = showAdd;
    }

    @Override
    public int getItemCount() {
        if (showAdd) {
            // Example: three beans give four cells, and a null list still gives one cell, the
            // blank one.
            return datas != null ? (datas.size() + 1) : 1;
        } else {
            return datas == null ? 0 : datas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showAdd) {
            // Example: with three beans, positions 0 to 2 are type 0 and position 3 is type 1;
            // with a null or empty list, position 0 is type 1.
            if (datas == null || datas.size() <= 0 || position > (datas.size() - 1)) {
                return 1;
            } else {
                return 0;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.item_function_edit_item, parent, false);
                return new ItemHolder(view);
            }
            case 1: {
                View view = inflater.inflate(R.layout.item_funciont_edit_blank, parent, false);
                return new BlankHolder(view);
            }
        }
        // Fallback for any view type other than 0 or 1; getItemViewType returns only those two
        // values.
        View view = inflater.inflate(R.layout.item_funciont_edit_blank, parent, false);
        return new BlankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type check keeps the blank cell, whose position equals datas.size(), from indexing
        // past the end of datas.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.setData(position, datas.get(position));
        }
    }


    public class BlankHolder extends RecyclerView.ViewHolder {

        public BlankHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivIcon, ivStatus;

        public ItemHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivStatus = itemView.findViewById(R.id.iv_status);
        }

        public void setData(int position, FunctionEditBean functionEditBean) {
            tvTitle.setText(functionEditBean.getName());
            switch (mode) {
                case MODE_SHOW:
                    // Holders are recycled across modes, so the badge, background and click state
                    // left by edit mode are reset here.
                    ivStatus.setVisibility(View.GONE);
                    Glide.with(ivIcon).load(functionEditBean.getInsideUrl()).into(ivIcon);
                    itemView.setBackground(null);
                    // A new listener is set on each bind, so a recycled cell navigates for its
                    // current bean, not a previous one.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When an event id is present, the event is logged before navigating,
                            // and switchMenu gets false as its last argument; with no event id it
                            // gets true.
                            if (!TextUtils.isEmpty(functionEditBean.getEventId())) {
                                MobClickUtil.onEvent(context, functionEditBean.getEventId());
                                // Module ids "34" and "35" go to dedicated SwitchHelper methods
                                // that take the merchant number; every other id goes to switchMenu
                                // with the module id itself.
                                if ("34".equals(functionEditBean.getModuleId())) {
                                    SwitchHelper.Instance().switchQTXImPower(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                                } else if ("35".equals(functionEditBean.getModuleId())) {
                                    SwitchHelper.Instance().switchQTXImPowerNormal(context, functionEditBean.getMerchantNo(), functionEditBean.getLinkUrl());
                                } else {
                                    SwitchHelper.Instance().switchMenu(context, functionEditBean.getModuleId(), functionEditBean.getLinkUrl(), false);
                                }
                            } else {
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
                    break;
                case MODE_EDIT:
                    // The edit icon is preferred; a blank edit URL falls back to the same inside
                    // icon that show mode uses.
                    if (TextUtil.isNotBlank(functionEditBean.getEditUrl())) {
                        Glide.with(ivIcon).load(functionEditBean.getEditUrl()).into(ivIcon);
                    } else {
                        Glide.with(ivIcon).load(functionEditBean.getInsideUrl()).into(ivIcon);
                    }
                    ivStatus.setVisibility(View.VISIBLE);
                    // Status 1 shows the delete badge and 0 the add badge; any other value leaves
                    // whatever image the recycled badge view already held.
                    if (functionEditBean.getStatus() == 1) {
                        ivStatus.setImageResource(R.drawable.ic_function_delete);
                    } else if (functionEditBean.getStatus() == 0) {
                        ivStatus.setImageResource(R.drawable.ic_function_add);
                    }
                    itemView.setBackgroundResource(R.color.grey_f7);
                    // Clears the show-mode listener so tapping a cell in edit mode does not
                    // navigate.
                    itemView.setOnClickListener(null);
                    break;
            }

            ivStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
