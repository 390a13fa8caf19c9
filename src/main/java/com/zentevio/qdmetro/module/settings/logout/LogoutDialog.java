/*
 * Builds and shows the account-cancellation dialog from a DestroyAccountBean: a list of
 * conditions, an optional wallet checkbox row, a tip and cancel/confirm buttons. The bean's flag
 * decides whether confirmation is possible. When the flag is false, the confirm text is greyed
 * out, made unclickable and given no listener, and the wallet row is hidden. The wallet row
 * toggles isCheck, which is read only when confirm is tapped and turned into the string passed to
 * the listener. Both buttons dismiss the dialog before notifying the listener, which may be null.
 */
package com.zentevio.qdmetro.module.settings.logout;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.DestroyAccountBean;

public class LogoutDialog {
    private Context context;
    private AlertDialog alertDialog;
    /**
     * Keeps its value across show calls on the same instance, since show does not reset it.
     */
    private boolean isCheck;
    private OnButtonClickListener listener;

    /**
     * With this constructor no listener is set until setOnButtonClickListener is called; the
     * buttons still dismiss the dialog.
     */
    public LogoutDialog(Context context) {
        this.context = context;
    }

    public LogoutDialog(Context context, OnButtonClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(DestroyAccountBean destroyAccountBean) {
        // A new AlertDialog is created on every show, so dismiss only reaches the most recent one.
        alertDialog = new AlertDialog.Builder(context).create();
        // The window is configured after show because showing installs the AlertDialog's own
        // layout, which would otherwise replace the custom content.
        alertDialog.show();
        // Neither the back key nor outside taps close it; only the two buttons do.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout supply the visible shape.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_logout, null);
        alertDialog.getWindow().setContentView(view);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        LogoutConditionAdapter linesAdapter = new LogoutConditionAdapter(context);
        recyclerView.setAdapter(linesAdapter);
        // The adapter receives the bean's condition list as is; a null list renders as zero rows.
        linesAdapter.setDatas(destroyAccountBean.getConditions());

        LinearLayout layout = view.findViewById(R.id.ll_wallet);
        final ImageView iv_check = (ImageView) view.findViewById(R.id.iv_check);
        TextView tv_wallet_tip = view.findViewById(R.id.tv_wallet_tip);
        tv_wallet_tip.setText(destroyAccountBean.getTips());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state and swaps the icon to match.
                isCheck = !isCheck;
                if (isCheck) {
                    iv_check.setImageResource(R.mipmap.icon_cancel_logoff_choosed);
                } else {
                    iv_check.setImageResource(R.mipmap.icon_cancel_logoff_normal);
                }
            }
        });

        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        tvTip.setText(destroyAccountBean.getCancelTips());
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);


        if (destroyAccountBean.isFlag()) {
            tvTip.setVisibility(View.VISIBLE);
            tvRight.setTextColor(context.getResources().getColor(R.color.red_e62100));
            tvRight.setClickable(true);
            // Only the exact string "1" shows the wallet row; any other value, including null,
            // hides it.
            if ("1".equals(destroyAccountBean.getWalletCondition())) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            tvTip.setVisibility(View.GONE);
            tvRight.setTextColor(context.getResources().getColor(R.color.grey_b3b3b3));
            // Together with no click listener being attached below, this keeps confirm inert while
            // the flag is false.
            tvRight.setClickable(false);
            layout.setVisibility(View.GONE);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the dialog is closed whatever the listener does.
                dismiss();
                if (listener != null) {
                    listener.onCancelClick(LogoutDialog.this);
                }
            }
        });

        if (destroyAccountBean.isFlag()) {
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        // Example: a checked wallet box gives "01" and an unchecked one gives an
                        // empty string.
                        String isCheckWallet = isCheck ? "01" : "";
                        listener.onConfirmClick(LogoutDialog.this, isCheckWallet);
                    }
                }
            });
        }
    }

    public void dismiss() {
        // Does nothing before show has run or when the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two buttons; onConfirmClick is reached only when the bean's flag was true.
     */
    public interface OnButtonClickListener {
        void onCancelClick(LogoutDialog dialog);

        void onConfirmClick(LogoutDialog dialog, String isCheck);
    }
}
