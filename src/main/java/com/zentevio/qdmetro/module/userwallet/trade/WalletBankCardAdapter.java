/*
 * Binds wallet bank cards to rows that allow a single selection, shown as a checked or unchecked
 * icon per row. Each bean carries its own checked flag, and lastCheckedPosition records which
 * index is checked, so a new choice can clear the old one without a scan. setDatas seeds that
 * index from the incoming list. setChecked and the row's check icon both move the selection, and
 * getCheckedItemData reads it. In recharge mode, rows also show a discount hint when one is
 * present.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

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
import com.zentevio.qdmetro.bean.WalletBankCardListBean;
import com.zentevio.qdmetro.utils.GlideOptions;

import java.util.List;

public class WalletBankCardAdapter extends SuperRecyclerAdapter<WalletBankCardListBean, WalletBankCardAdapter.ItemHolder> {
	/**
	 * -1 means no row is checked; otherwise it is an index into datas, kept valid by setDatas
	 * whenever the list is replaced.
	 */
	private int lastCheckedPosition = -1;
	/**
	 * Fixed at construction, and only decides whether discount hints may appear.
	 */
	private boolean isRecharge;

	public WalletBankCardAdapter(Context context, boolean isRecharge) {
		this.context = context;
		this.isRecharge = isRecharge;
	}

	@Override
	public void setDatas(List<WalletBankCardListBean> datas) {
		super.setDatas(datas);
		// A new list makes the old index meaningless, so the selection is taken from the first
		// incoming bean already flagged checked, or resets when none is.
		lastCheckedPosition = -1;
		if (this.datas != null) {
			for (int i = 0; i < this.datas.size(); i++) {
				WalletBankCardListBean bean = this.datas.get(i);
				if (bean != null && bean.isChecked()) {
					lastCheckedPosition = i;
					break;
				}
			}
		}
	}

	@NonNull
	@Override
	public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_bank_card,
				parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
		holder.setData(datas.get(position), position);
	}

	public WalletBankCardListBean getCheckedItemData() {
		// Null means no row is checked.
		if (lastCheckedPosition >= 0 && datas != null) {
			// For example, after setChecked(2) on a three-item list this returns datas.get(2).
			return datas.get(lastCheckedPosition);
		}
		return null;
	}

	public void setChecked(int position) {
		// An empty list or an index out of range is a no-op; with three items, position 3 or -1 is
		// ignored.
		if (datas == null || datas.size() <= 0
				|| position < 0 || position >= datas.size()) {
			return;
		}
		WalletBankCardListBean data = datas.get(position);
		// Checking an already-checked row changes nothing and skips the redraw.
		if (!data.isChecked()) {
			data.setChecked(true);
			if (lastCheckedPosition >= 0) {
				datas.get(lastCheckedPosition).setChecked(false);
			}
			lastCheckedPosition = position;
			// Two rows change state, the new one and the old one, so every row is rebound.
			notifyDataSetChanged();
		}
	}

	class ItemHolder extends RecyclerView.ViewHolder {
		private ImageView ivIcon;
		private TextView tvTitle;
		private ImageView ivCheck;
		private TextView tvHint;

		public ItemHolder(View itemView) {
			super(itemView);
			ivIcon = itemView.findViewById(R.id.iv_icon);
			tvTitle = itemView.findViewById(R.id.tv_title);
			ivCheck = itemView.findViewById(R.id.iv_check);
			tvHint = itemView.findViewById(R.id.tv_hint);
		}

		public void setData(WalletBankCardListBean data, int position) {
			if (data == null) {
				return;
			}
			tvTitle.setText(data.getDisplayName());
			if (!TextUtils.isEmpty(data.getCstIcon())) {
				Glide.with(ivIcon)
						.load(data.getCstIcon())
						.apply(GlideOptions.baseOptions())
						.into(ivIcon);
			} else {
				// Clears any pending load on this reused holder so a row without an icon does not
				// keep the previous row's image.
				Glide.with(ivIcon).clear(ivIcon);
				ivIcon.setImageDrawable(null);
			}
			if (isRecharge && !TextUtils.isEmpty(data.getDiscountHint())) {
				tvHint.setVisibility(View.VISIBLE);
				tvHint.setText(data.getDiscountHint());
			} else {
				tvHint.setVisibility(View.GONE);
			}

			// The icon follows the bean's flag, so the rebind after a selection change redraws
			// both the newly checked and the unchecked row.
			if (data.isChecked()) {
				ivCheck.setImageResource(R.drawable.ic_common_checked);
			} else {
				ivCheck.setImageResource(R.drawable.ic_common_unchecked);
			}
			// Repeats the setChecked logic, using the position captured when this row was bound.
			ivCheck.setOnClickListener(v -> {
				if (!data.isChecked()) {
					data.setChecked(true);
					if (lastCheckedPosition >= 0) {
						datas.get(lastCheckedPosition).setChecked(false);
					}
					lastCheckedPosition = position;
					notifyDataSetChanged();
				}
			});
		}
	}
}
