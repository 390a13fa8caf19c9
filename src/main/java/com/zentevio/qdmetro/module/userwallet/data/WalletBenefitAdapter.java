/*
 * Lays out the benefit list as one header row, one row for each further month entry, and an
 * optional footer. Position 0 is the header: it binds the first entry of datas together with the
 * overall discount from the WalletBenefitInfo passed to setFirstPageData. Positions 1 to
 * datas.size() - 1 bind datas at the same index, and the footer sits at datas.size() only after
 * showNoMoreData. The header reads walletBenefitInfo when bound, so setFirstPageData has to run
 * before any header row is bound.
 */
package com.zentevio.qdmetro.module.userwallet.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletBenefitInfo;
import com.zentevio.qdmetro.bean.WalletBenefitItemInfo;

import java.util.List;

public class WalletBenefitAdapter extends SuperRecyclerAdapter<WalletBenefitItemInfo, RecyclerView.ViewHolder> {

    /**
     * The whole first-page response, kept for the overall discount in the header; later pages only
     * add entries to datas.
     */
    private WalletBenefitInfo walletBenefitInfo;
    /**
     * Adds one footer row to the count; showNoMoreData sets it and nothing in this adapter clears
     * it.
     */
    private boolean showNoMoreData = false;

    public WalletBenefitAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With no data there are no rows at all, not even a footer.
        if (datas == null) {
            return 0;
        } else {
            // Example: 10 entries plus the footer give 11 rows, positions 0 to 10.
            return datas.size() + (showNoMoreData ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 1 for the header, 2 for an entry and 3 for the footer. The footer check holds
        // because position datas.size() exists only while the footer row is counted.
        if (position == 0) {
            return 1;
        } else if (position == datas.size()) {
            return 3;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                View headerView = inflater.inflate(R.layout.item_wallet_benefit_header, parent, false);
                return new HeaderItemHolder(headerView);
            case 2:
                View itemView = inflater.inflate(R.layout.item_wallet_benefit, parent, false);
                return new ItemHolder(itemView);
            case 3:
                View footerView = inflater.inflate(R.layout.item_wallet_benefit_footer, parent, false);
                return new FooterItemHolder(footerView);
            // Not reached, since getItemViewType returns only 1, 2 or 3.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and entry rows both read datas at the adapter position, so the header shows the
        // first entry; the footer has nothing to bind.
        if (holder instanceof ItemHolder) {
            WalletBenefitItemInfo benefitItemInfo = datas.get(position);
            ((ItemHolder) holder).setData(benefitItemInfo);
        } else if (holder instanceof HeaderItemHolder) {
            WalletBenefitItemInfo benefitItemInfo = datas.get(position);
            ((HeaderItemHolder) holder).setData(benefitItemInfo);
        }
    }

    /**
     * Replaces the adapter's data with the first page and stores the response for the header.
     */
    public void setFirstPageData(WalletBenefitInfo walletBenefitInfo) {
        this.walletBenefitInfo = walletBenefitInfo;
        List<WalletBenefitItemInfo> discountStatistics = walletBenefitInfo.getDiscountStatistics();
        setDatas(discountStatistics);
    }

    public void showNoMoreData() {
        this.showNoMoreData = true;
        // Full refresh so the newly counted footer row gets created.
        notifyDataSetChanged();
    }

    /**
     * Header row: the overall saving on top, plus the same month fields an ordinary entry row
     * shows, here for the first entry.
     */
    class HeaderItemHolder extends RecyclerView.ViewHolder {
        private TextView tvAllTotalSave;

        private TextView tvItemDate;
        private TextView tvTotalCost;
        private TextView tvTotalSave;
        private TextView tvTotalSaveMetro;
        private TextView tvTotalSaveBus;

        public HeaderItemHolder(@NonNull View itemView) {
            super(itemView);
            tvAllTotalSave = itemView.findViewById(R.id.tv_total_save);
            tvItemDate = itemView.findViewById(R.id.tv_item_date);
            tvTotalCost = itemView.findViewById(R.id.tv_item_total_cost);
            tvTotalSave = itemView.findViewById(R.id.tv_item_total_save);
            tvTotalSaveMetro = itemView.findViewById(R.id.tv_item_total_save_metro);
            tvTotalSaveBus = itemView.findViewById(R.id.tv_item_total_save_bus);
        }

        public void setData(WalletBenefitItemInfo itemInfo) {
            // Each null field becomes an empty string before formatting, so a missing value shows
            // as blank instead of the text "null".
            String saleMoney = context.getString(R.string.wallet_benefit_total_money,  walletBenefitInfo.getDiscount() == null ? "" : walletBenefitInfo.getDiscount());
            String saleDate = itemInfo.getStatisticsMonth() == null ? "" : itemInfo.getStatisticsMonth();
            // Total cost is the currency sign resource followed directly by the amount, without a
            // format string.
            String totalCost = context.getString(R.string.txt_wallet_rmb_icon) + (itemInfo.getTotalAmount() == null ? "" : itemInfo.getTotalAmount());
            String totalSave = context.getString(R.string.wallet_benefit_item_save_money, itemInfo.getTotalDiscount() == null ? "" : itemInfo.getTotalDiscount());
            String totalSaveMetro = context.getString(R.string.wallet_benefit_item_save_money_metro, itemInfo.getMetroDiscount() == null ? "" : itemInfo.getMetroDiscount());
            String totalSaveBus = context.getString(R.string.wallet_benefit_item_save_money_bus, itemInfo.getBusDiscount() == null ? "" : itemInfo.getBusDiscount());

            tvAllTotalSave.setText(saleMoney);
            tvItemDate.setText(saleDate);
            tvTotalCost.setText(totalCost);
            tvTotalSave.setText(totalSave);
            tvTotalSaveMetro.setText(totalSaveMetro);
            tvTotalSaveBus.setText(totalSaveBus);
        }

    }

    /**
     * Entry row for one month's statistics, bound the same way as the month part of the header.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvItemDate;
        private TextView tvTotalCost;
        private TextView tvTotalSave;
        private TextView tvTotalSaveMetro;
        private TextView tvTotalSaveBus;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvItemDate = itemView.findViewById(R.id.tv_item_date);
            tvTotalCost = itemView.findViewById(R.id.tv_item_total_cost);
            tvTotalSave = itemView.findViewById(R.id.tv_item_total_save);
            tvTotalSaveMetro = itemView.findViewById(R.id.tv_item_total_save_metro);
            tvTotalSaveBus = itemView.findViewById(R.id.tv_item_total_save_bus);
        }

        public void setData(WalletBenefitItemInfo itemInfo) {
            String saleDate = itemInfo.getStatisticsMonth() == null ? "" : itemInfo.getStatisticsMonth();
            String totalCost = context.getString(R.string.txt_wallet_rmb_icon) + (itemInfo.getTotalAmount() == null ? "" : itemInfo.getTotalAmount());
            String totalSave = context.getString(R.string.wallet_benefit_item_save_money, itemInfo.getTotalDiscount() == null ? "" : itemInfo.getTotalDiscount());
            String totalSaveMetro = context.getString(R.string.wallet_benefit_item_save_money_metro, itemInfo.getMetroDiscount() == null ? "" : itemInfo.getMetroDiscount());
            String totalSaveBus = context.getString(R.string.wallet_benefit_item_save_money_bus, itemInfo.getBusDiscount() == null ? "" : itemInfo.getBusDiscount());

            tvItemDate.setText(saleDate);
            tvTotalCost.setText(totalCost);
            tvTotalSave.setText(totalSave);
            tvTotalSaveMetro.setText(totalSaveMetro);
            tvTotalSaveBus.setText(totalSaveBus);
        }

    }

    /**
     * Footer row shown once no more pages exist; its layout is static and nothing is bound to it.
     */
    class FooterItemHolder extends RecyclerView.ViewHolder {

        public FooterItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
