/*
 * Renders wallet recharge amounts as a single-choice list in a RecyclerView whose last row is a
 * free-entry amount field. Fixed items are selected by a click and the custom field is selected
 * when it gains focus. Both paths use lastCheckedPosition to clear the previous choice, and both
 * report the new one through OnItemClickListener. When the field loses focus, its text is
 * validated and converted to the stored amount, then either kept or rejected. A rejection raises
 * isCustomError, which the owner reads once through isCustomError(), while getCheckedItemData
 * returns whichever bean is selected at that moment.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletRechargeAmountListBean;
import com.zentevio.qdmetro.utils.MobClickUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

public class WalletChargeAmountAdapter extends SuperRecyclerAdapter<WalletRechargeAmountListBean, RecyclerView.ViewHolder> {

    /**
     * Index of the selected bean in datas, or -1 when nothing is selected; both holder types read
     * it to uncheck the old item and write it when they select a new one.
     */
    private int lastCheckedPosition = -1;

    private OnItemClickListener listener;

    /**
     * Set when the custom amount is rejected on blur; it is cleared by any fixed-item click, by
     * the next blur and by every isCustomError() read.
     */
    private boolean isCustomError;

    public WalletChargeAmountAdapter(Context context, RecyclerView recyclerView){
        this.context = context;
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator!=null){
            // A zero change duration makes notifyItemChanged swap the checked and unchecked looks
            // at once instead of cross-fading the two item views.
            itemAnimator.setChangeDuration(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the custom-amount field (type 1) and every other position is a
        // fixed amount (type 0); with five items, positions 0 to 3 get 0 and position 4 gets 1.
        if (position >= 0 && position < getItemCount()){
            if (position == getItemCount()-1){
                return 1;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public void setDatas(List<WalletRechargeAmountListBean> list) {
        super.setDatas(list);
        // An empty bean is added to the end of list after it has been passed to super.setDatas,
        // and the selection index and error flag are reset because they referred to the previous
        // data.
        WalletRechargeAmountListBean item = new WalletRechargeAmountListBean();
        list.add(item);
        lastCheckedPosition = -1;
        isCustomError = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        switch (type){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_wallet_charge_amount, viewGroup, false);
                return new ItemHolder(view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_wallet_charge_amount_custom, viewGroup, false);
                return new EditItemHolder(view);
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_wallet_charge_amount, viewGroup, false);
                return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by holder class, and both setData methods get the adapter position so their
        // click and focus handlers can update lastCheckedPosition.
        if (viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder) viewHolder;
            holder.setData(datas.get(position), position);
        }else if (viewHolder instanceof EditItemHolder){
            EditItemHolder holder = (EditItemHolder) viewHolder;
            holder.setData(datas.get(position), position);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private View itemView;

        private TextView textView;

        private TextView tvIntroduce;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            textView = itemView.findViewById(R.id.tv_amount);
            tvIntroduce = itemView.findViewById(R.id.tv_introduce);
        }

        public void setData(WalletRechargeAmountListBean data, int position){
            Context context = itemView.getContext();
            // amt is held at 100 times the entered amount, as formatMoneyUnit shows, so an amt of
            // 5000 displays as 50 followed by the unit string; anything below a whole unit is
            // dropped.
            int amount = (int) Math.floor(data.getAmt() / 100);
            textView.setText(amount + itemView.getResources().getString(R.string.txt_wallet_money_unit));

            // The introduction line is hidden when the bean has no preMsg, so a recycled view does
            // not keep another item's text.
            if (TextUtils.isEmpty(data.getPreMsg())) {
                tvIntroduce.setVisibility(View.GONE);
            } else {
                tvIntroduce.setVisibility(View.VISIBLE);
                tvIntroduce.setText(data.getPreMsg());
            }

            if (data.isChecked()){
                textView.setTextColor(context.getResources().getColor(R.color.green_2fbd4b));
                textView.setBackgroundResource(R.drawable.bg_wallet_charge_amount_checked);
            }else {
                textView.setTextColor(context.getResources().getColor(R.color.gray_595959));
                textView.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);
            }

            // position is captured at bind time; notifyItemChanged rebinds the row, which
            // refreshes it.
            itemView.setOnClickListener(v -> {
                // Any fixed-item click clears a pending custom error, even a click on the item
                // that is already selected.
                isCustomError = false;
                // Clicking the selected item does nothing further, so the listener fires only when
                // the choice really changes.
                if (!data.isChecked()){
                    MobClickUtil.userWalletChargeAmmountPosition(context, position);
                    //更新当前数据
                    data.setChecked(true);
                    // -1 means nothing was selected, for example right after setDatas or after the
                    // custom entry was deselected on blur.
                    if (lastCheckedPosition >= 0){
                        //把上一个选择的选项更新
                        datas.get(lastCheckedPosition).setChecked(false);
                        notifyItemChanged(lastCheckedPosition);
                    }
                    // Both the old and the new position are rebound so that their colours and
                    // backgrounds follow isChecked.
                    notifyItemChanged(position);
                    lastCheckedPosition = position;

                    if (listener != null){
                        listener.onItemClick(position, data);
                    }
                }
            });
        }

    }

    class EditItemHolder extends RecyclerView.ViewHolder {

        private EditText editText;

        private EditItemFocusChangeListener editItemFocusChangeListener;

        private EditItemTextWatcher watcher;

        public EditItemHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_amount);

            editText.setHint(R.string.txt_wallet_recharge_amount_custom_unfocus);
        }

        public void setData(WalletRechargeAmountListBean data, int position){
            // An unselected custom field is emptied and its amt zeroed on every bind, so it never
            // shows stale text or carries an old amount.
            if (data.isChecked()){
                editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_checked);
            }else {
                editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);
                editText.setText("");
                data.setAmt(0);
            }
            // A holder is created once, so the listener and watcher are attached only once.
            // Rebinding just swaps in the current bean, which keeps multiple watchers from
            // stacking on one EditText. position is refreshed too, because the list length can
            // change.
            if (editItemFocusChangeListener == null){
                editItemFocusChangeListener = new EditItemFocusChangeListener(data, position);
            }else{
                editItemFocusChangeListener.setData(data);
                editItemFocusChangeListener.position = position;
            }
            // The focus listener is set only while the EditText has none, so the same instance
            // stays attached and only receives new data and position.
            if (editText.getOnFocusChangeListener() == null){
                editText.setOnFocusChangeListener(editItemFocusChangeListener);
            }
            if (watcher == null){
                watcher = new EditItemTextWatcher();
                editText.addTextChangedListener(watcher);
            }
        }

        private class EditItemFocusChangeListener implements View.OnFocusChangeListener {

            private WalletRechargeAmountListBean data;

            private int position;

            public EditItemFocusChangeListener(WalletRechargeAmountListBean data, int position) {
                this.data = data;
                this.position = position;
            }

            public void setData(WalletRechargeAmountListBean data){
                this.data = data;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus selects the custom entry if it is not selected yet; unlike a
                // fixed-item click, its own row is not rebound, because the background is set
                // directly below.
                if (!data.isChecked() && hasFocus){
                    //把上一个选项更新
                    data.setChecked(true);
                    if (lastCheckedPosition >= 0){
                        datas.get(lastCheckedPosition).setChecked(false);
                        notifyItemChanged(lastCheckedPosition);
                    }
                    lastCheckedPosition = position;

                    if (listener != null){
                        listener.onItemClick(position, data);
                    }
                }

                // Focus always starts a fresh entry: the text is cleared and amt is reset to 0, so
                // refocusing an accepted custom amount drops it until the field is left again.
                if (hasFocus){
                    editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_checked);
                    editText.setHint(R.string.txt_wallet_recharge_amount_custom_focus);
                    editText.setHintTextColor(itemView.getResources().getColor(R.color.grey_d8e0d9));
                    editText.setText("");
                    data.setAmt(0);

                }else {
                    // Each blur clears the previous error before validating, so the flag only
                    // describes this blur.
                    isCustomError = false;
                    editText.setHint(R.string.txt_wallet_recharge_amount_custom_unfocus);
                    editText.setHintTextColor(itemView.getResources().getColor(R.color.gray_595959));

                    // Only a selected custom entry is validated; an unselected one is simply reset
                    // in the else branch.
                    if (data.isChecked()){
                        String moneyStr = editText.getText().toString().trim();
                        // money is the entered value times 100, or -1 when the text does not
                        // parse.
                        int money = formatMoneyUnit(moneyStr);
                        if (TextUtils.isEmpty(moneyStr)){
                            //未填写金额时，当作取消选中
                            data.setChecked(false);
                            lastCheckedPosition = -1;

                            editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);

                        }else if (money < 0){
                            // A negative result means formatMoneyUnit could not parse the text, so
                            // the entry is deselected and cleared, and the owner learns of it
                            // through isCustomError.
                            isCustomError = true;
                            data.setChecked(false);
                            lastCheckedPosition = -1;

                            editText.setText("");
                            editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);

                            ToastUtil.showText(itemView.getContext(), R.string.txt_wallet_hint_money_format_illegal);

                        }else if (money % 1000 != 0){
                            // Only multiples of 10 in entered units pass: "20" becomes 2000 and is
                            // accepted, while "15" becomes 1500, leaves a remainder of 500 and is
                            // rejected like unparsable text.
                            isCustomError = true;
                            data.setChecked(false);
                            lastCheckedPosition = -1;

                            editText.setText("");
                            editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);

                            ToastUtil.showText(itemView.getContext(), R.string.txt_wallet_hint_charge_money_illegal);

                        }else {
                            // The accepted text is shown with the unit appended while amt keeps
                            // the scaled value, so "30" displays as 30 plus the unit and stores
                            // 3000.
                            String show = moneyStr + itemView.getResources().getString(R.string.txt_wallet_money_unit);
                            editText.setText(show);
                            data.setAmt(money);

                            editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_checked);

                        }
                    }else {
                        editText.setText("");
                        data.setAmt(0);
                        editText.setBackgroundResource(R.drawable.bg_wallet_charge_amount_normal);
                    }
                }
            }
        }

        private int formatMoneyUnit(String str){
            // -1 is the failure value that the blur check treats as an illegal format; a parse
            // exception leaves it in place.
            int amount = -1;
            try {
                // BigDecimal keeps decimals exact and intValue drops any fraction left after
                // scaling: "12.345" becomes 1234.5 and then 1234.
                amount = new BigDecimal(str).multiply(new BigDecimal(100)).intValue();
            }catch (Exception e){
                e.printStackTrace();
            }
            return amount;
        }

        private class EditItemTextWatcher implements TextWatcher {

            private Pattern pattern;

            public EditItemTextWatcher(){
                // Matches one digit from 1 to 9 and is applied only to the first character, so an
                // amount cannot start with 0, a sign or a point.
                pattern = Pattern.compile("[1-9]*");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including that set by setText("") in the focus handler, is left
                // alone.
                if (TextUtils.isEmpty(s.toString().trim())) return ;
                try {
                    String str = s.toString().trim().substring(0,1);
                    if (!pattern.matcher(str).matches()){
                        // Deleting changes s, so afterTextChanged runs again and strips bad
                        // leading characters one at a time: "007" becomes "07" and then "7".
                        s.delete(0,1);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public WalletRechargeAmountListBean getCheckedItemData(){
        // Returns the selected bean, or null when nothing is selected, which includes the state
        // after a rejected or empty custom entry.
        if (lastCheckedPosition >= 0 && datas != null){
            return datas.get(lastCheckedPosition);
        }
        return null;
    }

    public boolean isCustomError(){
        // Read-and-clear: the first call after a rejection returns true, and a second call returns
        // false.
        boolean isError = isCustomError;
        isCustomError = false;
        return isError;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Called only when the selection changes, through a fixed-item click or the custom field
     * gaining focus, and not when the custom entry is deselected on blur.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, WalletRechargeAmountListBean data);
    }
}
