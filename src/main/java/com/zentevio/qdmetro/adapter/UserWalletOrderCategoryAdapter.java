/*
 * Shows wallet order categories in a popup list and keeps each bean's selected flag in step with a
 * chosen key. setDatas and row taps both go through setCurrentValue, which sets the flag on every
 * bean whose key equals the value and clears it on the rest. All rows are then redrawn so the
 * highlight follows. A tap reports the bean to the listener before the selection changes.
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
import com.zentevio.qdmetro.bean.UserWalletOrderCategoryBean;

import java.util.List;

public class UserWalletOrderCategoryAdapter extends SuperRecyclerAdapter<UserWalletOrderCategoryBean, UserWalletOrderCategoryAdapter.ItemHolder> {


    private OnItemClickListener onItemClickListener;

    public UserWalletOrderCategoryAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Only the flags change here, and nothing is redrawn; callers notify afterwards, as setDatas
     * and the click handler do. With keys "a", "b", "c" and value "b", only the second bean is
     * selected. A value matching no key leaves none selected, duplicate keys would all be
     * selected, and a null or empty list is skipped.
     */
    public void setCurrentValue(String value){
        if(datas!=null&&datas.size()>0){
            for (UserWalletOrderCategoryBean bean:datas){
                if (TextUtil.isEqual(value,bean.getKey())){
                    bean.setSelected(true);
                }else{
                    bean.setSelected(false);
                }
            }
        }

    }
    /**
     * The caller's list is stored by reference, not copied, so later changes the caller makes to
     * it are seen by this adapter.
     */
    public void setDatas(List<UserWalletOrderCategoryBean> list,String currentValue) {
        datas = list;
        setCurrentValue(currentValue);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_popupwindow_user_wallet_order_category, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ItemHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_category);
        }

        public void setDatas(UserWalletOrderCategoryBean userWalletOrderCategoryBean) {
            tvTitle.setText(userWalletOrderCategoryBean.getValue());
            // Both branches set the state because holders are reused and may still carry the
            // previous bean's selection.
            if (userWalletOrderCategoryBean.isSelected()) {
                tvTitle.setSelected(true);
            } else {
                tvTitle.setSelected(false);
            }
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(userWalletOrderCategoryBean);
                    }
                    // The listener runs first, so it sees the selection from before the tap;
                    // notifyDataSetChanged then rebinds every row to move the highlight.
                    setCurrentValue(userWalletOrderCategoryBean.getKey());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UserWalletOrderCategoryBean bean);
    }
}
