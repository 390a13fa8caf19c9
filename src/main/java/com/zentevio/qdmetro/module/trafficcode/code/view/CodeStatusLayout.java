/*
 * A FrameLayout that shows the code area's non-code states. switchStatus takes one of
 * CodeBaseFragment's status numbers and sets the icon, the tip texts and up to two buttons, with
 * metro or bus styling chosen by setMetroSection. Taps on the main button, the cancel button and
 * the owed-fee tip go to an OnOperationClickListener, together with the last status shown and the
 * current section flag. The setters for tip, remind and card-number text each change a single
 * view, and the next switchStatus call can overwrite them.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;

/**
 * 扫码区 不同状态展示布局
 */
public class CodeStatusLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Kept from the constructor for inflation and for the color lookups in switchStatus.
     */
    private Context context;

    /**
     * Last value passed to switchStatus, which onClick reports; it is 0, STATUS_LOADING, until
     * switchStatus first runs.
     */
    private int curStatus;
    /**
     * Starts true, so the layout uses metro styling until setMetroSection(false) is called.
     */
    private boolean isMetro = true;

    private ImageView ivImage;
    private TextView tvTip;
    private TextView tvTipRemind;
    private TextView btnSwitch;
    private TextView btnCancel;
    /**
     * Owed-fee tip line. Only the blacklist, gray-list and credit cases make it visible, and a tap
     * on it goes to onOperationTip.
     */
    private TextView tvOweFeeTip;
    private TextView tvCardNo;

    /**
     * Null until setOnOperationClickListener is called; onClick checks it before each callback.
     */
    private OnOperationClickListener listener;

    public CodeStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public CodeStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CodeStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Both shorter constructors delegate here, so the child views exist before any setter can
        // be called.
        init();
    }

    private void init() {

        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // the single child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_status, this, false);
        addView(view);

        ivImage = view.findViewById(R.id.iv_icon);
        tvTip = view.findViewById(R.id.tv_tip);
        tvTipRemind = view.findViewById(R.id.tv_tip_remind);
        btnSwitch = view.findViewById(R.id.btn_switch);
        btnCancel = view.findViewById(R.id.btn_cancel);
        tvOweFeeTip = view.findViewById(R.id.tv_owe_fee_tip);
        tvCardNo = view.findViewById(R.id.tv_card_no);

        // All three clickable views share this layout as their listener, and onClick tells them
        // apart by view id.
        btnSwitch.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvOweFeeTip.setOnClickListener(this);
    }

    /**
     * Styling depends on isMetro at the moment of the call, so setMetroSection must come first;
     * changing the flag later has no effect until switchStatus runs again.
     */
    public void switchStatus(int status) {

        curStatus = status;

        // Metro styling gives the cancel button green text and bus styling gives it blue. Both are
        // set before the switch, so every case inherits them.
        if (isMetro) {
            btnSwitch.setBackgroundResource(R.drawable.bg_code_status_function_metro);
            btnCancel.setBackgroundResource(R.drawable.bg_code_status_cancel_metro);
            btnCancel.setTextColor(context.getResources().getColor(R.color.green_2fbd4b));

        } else {
            btnSwitch.setBackgroundResource(R.drawable.bg_code_status_function_bus);
            btnCancel.setBackgroundResource(R.drawable.bg_code_status_cancel_bus);
            btnCancel.setTextColor(context.getResources().getColor(R.color.blue_49a8f2));
        }

        // Resets the shared views before the switch: the owed-fee tip, card number and cancel
        // button are hidden, while the tip with its hint icon, the remind text and the main button
        // are shown. Each case changes only what differs from this, so an unknown status gets this
        // reset and keeps the previous icon and texts.
        tvOweFeeTip.setVisibility(View.GONE);
        tvTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_hint, 0, 0, 0);
        tvTip.setVisibility(View.VISIBLE);
        tvTipRemind.setVisibility(View.VISIBLE);
        btnSwitch.setVisibility(View.VISIBLE);
        tvCardNo.setVisibility(View.GONE);
        if (btnCancel.getVisibility() != View.GONE) {
            btnCancel.setVisibility(View.GONE);
        }

        // A case that sets no text for a view leaves the previous status's text in place. For
        // example, STATUS_CREDIT_QUESTION sets neither tvTip nor tvTipRemind, and
        // STATUS_WALLET_NO_MONEY does not set tvTip.
        switch (status) {
            case CodeBaseFragment.STATUS_LOADING:
                // Loading, login, payment, network, credit and wallet states pick a metro or bus
                // icon. NFC, Bluetooth, registration, permission, health and peer-ticket states
                // use one icon for both.
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_loading);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_loading_bus);
                }

                // Loading is the only case that removes the hint icon the reset put on tvTip.
                tvTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if (isMetro) {
                    tvTip.setText(R.string.txt_loading_metro);
                } else {
                    tvTip.setText(R.string.txt_loading_bus);
                }
                tvTipRemind.setText(R.string.txt_loading_tip);
                btnSwitch.setText(R.string.txt_loading_confirm);

                // The remind text and button label are set above but hidden with INVISIBLE, which
                // keeps their space in the layout so the area does not jump when the next status
                // shows them.
                tvTipRemind.setVisibility(INVISIBLE);
                btnSwitch.setVisibility(INVISIBLE);
                break;


            case CodeBaseFragment.STATUS_NFC_ERROR:
                btnSwitch.setText(R.string.txt_nfc_error_confirm);
                ivImage.setImageResource(R.drawable.ic_qrcode_nfc_unable);
                tvTip.setText(R.string.txt_nfc_error);
                tvTipRemind.setText(R.string.txt_nfc_error_tip);
                break;

            case CodeBaseFragment.STATUS_LOGIN_OUT:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unlogin);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unlogin_bus);
                }
                tvTip.setText(R.string.txt_to_login);
                tvTipRemind.setText(R.string.txt_to_login_hint);
                btnSwitch.setText(R.string.txt_to_login_confirm);
                break;
            case CodeBaseFragment.STATUS_BLACK_LIST_METRO:
                // Blacklist states show the owed-fee tip and clear tvTip to an empty string
                // instead of hiding it.
                tvOweFeeTip.setVisibility(VISIBLE);
                tvOweFeeTip.setText(R.string.txt_metro_owe_fee_tip);
                ivImage.setImageResource(R.drawable.ic_qrcode_black_list);
                tvTip.setText("");
                tvTipRemind.setText(R.string.txt_black_list_tip);
                btnSwitch.setText(R.string.txt_black_list_confirm);
                break;
            case CodeBaseFragment.STATUS_BLACK_LIST_BUS:
                tvOweFeeTip.setVisibility(VISIBLE);
                tvOweFeeTip.setText(R.string.txt_bus_owe_fee_tip);
                ivImage.setImageResource(R.drawable.ic_qrcode_black_list_bus);
                tvTip.setText("");
                tvTipRemind.setText(R.string.txt_black_list_tip_bus);
                btnSwitch.setText(R.string.txt_black_list_confirm_bus);
                break;
            // The unsigned and no-default-payment cases share icons and differ only in their
            // strings.
            case CodeBaseFragment.STATUS_UNSIGNED_PAY:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unsign);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unsign_bus);
                }

                tvTip.setText(R.string.txt_no_sign_pay);
                tvTipRemind.setText(R.string.txt_no_sign_pay_hint);
                btnSwitch.setText(R.string.txt_no_sign_pay_confirm);
                break;
            case CodeBaseFragment.STATUS_NO_DEFAULT_PAY:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unsign);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_unsign_bus);
                }
                tvTip.setText(R.string.txt_no_default_pay);
                tvTipRemind.setText(R.string.txt_no_default_pay_hint);
                btnSwitch.setText(R.string.txt_no_default_pay_confirm);
                break;

            case CodeBaseFragment.STATUS_BLE_UNABLE:
                ivImage.setImageResource(R.drawable.ic_qrcode_ble_unable);
                tvTip.setText(R.string.txt_bluetooth_close);
                tvTipRemind.setText(R.string.txt_bluetooth_close_hint);
                btnSwitch.setText(R.string.txt_bluetooth_close_confirm);
                break;
            case CodeBaseFragment.STATUS_NETWORK_ERROR:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_network_err);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_network_err_bus);
                }
                tvTip.setText(R.string.txt_net_request_error);
                tvTipRemind.setText(R.string.txt_net_request_error_hint);
                btnSwitch.setText(R.string.txt_net_request_error_confirm);
                break;
            // Same as STATUS_NETWORK_ERROR, plus a second button whose tap goes to
            // onOperationCancel.
            case CodeBaseFragment.STATUS_NETWORK_ERROR_MIANMI:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_network_err);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_network_err_bus);
                }
                tvTip.setText(R.string.txt_net_request_error);
                tvTipRemind.setText(R.string.txt_net_request_error_hint);
                btnSwitch.setText(R.string.txt_net_request_error_confirm);
                btnCancel.setVisibility(VISIBLE);
                btnCancel.setText("切换离线码");
                break;
            case CodeBaseFragment.STATUS_INTERFACE_REQUEST_FAIL:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.icon_qrcode_request_err);
                } else {
                    ivImage.setImageResource(R.drawable.icon_qrcode_request_err_bus);
                }
                // Unlike most cases, these texts are literals rather than string resources.
                tvTip.setText("数据请求失败");
                tvTipRemind.setText("请联系客服000-00000000进行处理");
                btnSwitch.setText(R.string.txt_net_request_error_confirm);
                btnCancel.setVisibility(View.GONE);
                break;
            case CodeBaseFragment.STATUS_NO_REGISTER:
                ivImage.setImageResource(R.drawable.ic_qrcode_no_register);
                tvTip.setText(R.string.txt_no_register_status);
                tvTipRemind.setText(R.string.txt_no_register_status_hint);
                btnSwitch.setText(R.string.txt_no_register_status_confirm);
                break;
            case CodeBaseFragment.STATUS_NO_PERMISSION:
                ivImage.setImageResource(R.drawable.ic_qrcode_no_permission);
                tvTip.setText(R.string.txt_no_permission_status);
                tvTipRemind.setText(R.string.txt_no_permission_status_hint);
                btnSwitch.setText(R.string.txt_no_permission_status_confirm);
                break;
            case CodeBaseFragment.STATUS_NFC_OK:
                ivImage.setImageResource(R.drawable.ic_qrcode_nfc);
                tvTip.setText(R.string.txt_nfc_mode);
                tvTipRemind.setText(R.string.txt_nfc_mode_tip);
                btnSwitch.setText(R.string.txt_nfc_mode_confirm);
                // Only this status shows the card number; setNfcCardNo fills it in separately.
                tvCardNo.setVisibility(View.VISIBLE);
                break;
            // Gray-list cases reuse the blacklist icon and owed-fee tip but add the cancel button.
            case CodeBaseFragment.STATUS_GRAY_LIST_METRO:
                tvOweFeeTip.setVisibility(VISIBLE);
                tvOweFeeTip.setText(R.string.txt_metro_owe_fee_tip);
                ivImage.setImageResource(R.drawable.ic_qrcode_black_list);
                tvTip.setText("");
                tvTipRemind.setText(R.string.txt_gray_list_tip);
                btnSwitch.setText(R.string.txt_gray_list_confirm);
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(R.string.txt_gray_list_cancel);
                break;
            case CodeBaseFragment.STATUS_GRAY_LIST_BUS:
                tvOweFeeTip.setVisibility(VISIBLE);
                tvOweFeeTip.setText(R.string.txt_bus_owe_fee_tip);
                ivImage.setImageResource(R.drawable.ic_qrcode_black_list_bus);
                tvTip.setText("");
                tvTipRemind.setText(R.string.txt_gray_list_tip_bus);
                btnSwitch.setText(R.string.txt_gray_list_confirm_bus);
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(R.string.txt_gray_list_cancel_bus);
                break;
            // Here the icon and owed-fee text follow the section flag, unlike the blacklist cases,
            // which each use one fixed icon and owed-fee text.
            case CodeBaseFragment.STATUS_CREDIT_QUESTION:
                tvOweFeeTip.setVisibility(VISIBLE);
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list);

                    tvOweFeeTip.setText(R.string.txt_metro_owe_fee_tip);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list_bus);
                    tvOweFeeTip.setText(R.string.txt_bus_owe_fee_tip);
                }
                btnCancel.setVisibility(View.VISIBLE);
                btnSwitch.setText(R.string.txt_credit_question_tip_confirm);
                btnCancel.setText(R.string.txt_credit_question_tip_cancel);
                break;
            // Three payment-channel credit statuses fall through to one branch and share its
            // button strings.
            case CodeBaseFragment.STATUS_CREDIT_QUESTION_YSF:
            case CodeBaseFragment.STATUS_CREDIT_QUESTION_WX:
            case CodeBaseFragment.STATUS_CREDIT_QUESTION_CMB:
                tvOweFeeTip.setVisibility(VISIBLE);
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list);
                    tvOweFeeTip.setText(R.string.txt_metro_owe_fee_tip);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list_bus);
                    tvOweFeeTip.setText(R.string.txt_bus_owe_fee_tip);
                }
                btnCancel.setVisibility(View.VISIBLE);
                // All three channels show the ysf-named strings.
                btnSwitch.setText(R.string.txt_credit_question_tip_ysf_confirm);
                btnCancel.setText(R.string.txt_credit_question_tip_ysf_cancel);
                break;
            case CodeBaseFragment.STATUS_ALIPAY_LOGOUT:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_black_list_bus);
                }
                tvTip.setText(R.string.txt_alipay_logout);
                // INVISIBLE rather than GONE hides the remind line while keeping its space.
                tvTipRemind.setVisibility(View.INVISIBLE);
                btnSwitch.setText(R.string.txt_alipay_logout_confirm);
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(R.string.txt_alipay_logout_cancel);

                break;
            // Health-code states show only the icon; the tip, remind text and main button are
            // hidden with INVISIBLE so their space stays.
            case CodeBaseFragment.STATUS_HEALTH_CODE_ERROR_YELLOW:
                ivImage.setImageResource(R.drawable.ic_qrcode_health_error_yellow);
                tvTip.setVisibility(INVISIBLE);
                tvTipRemind.setVisibility(INVISIBLE);
                btnSwitch.setVisibility(INVISIBLE);

                break;
            case CodeBaseFragment.STATUS_HEALTH_CODE_ERROR_RED:
                ivImage.setImageResource(R.drawable.ic_qrcode_health_error_red);
                tvTip.setVisibility(INVISIBLE);
                tvTipRemind.setVisibility(INVISIBLE);
                btnSwitch.setVisibility(INVISIBLE);

                break;
            case CodeBaseFragment.STATUS_WALLET_STATUS_ERROR:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_wallet_error_metro);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_wallet_error_bus);
                }
                tvTip.setText(R.string.txt_wallet_status_error);
                tvTipRemind.setVisibility(INVISIBLE);
                // Both wallet states add the cancel button. The error state hides the remind line,
                // while the no-money state keeps it with its own text.
                btnCancel.setVisibility(View.VISIBLE);
                btnSwitch.setText(R.string.txt_wallet_status_error_confirm);
                btnCancel.setText(R.string.txt_wallet_status_error_cancel);
                break;
            case CodeBaseFragment.STATUS_WALLET_NO_MONEY:
                if (isMetro) {
                    ivImage.setImageResource(R.drawable.ic_qrcode_wallet_no_money_metro);
                } else {
                    ivImage.setImageResource(R.drawable.ic_qrcode_wallet_no_money_bus);
                }
                tvTipRemind.setText(R.string.txt_wallet_no_money_tip);
                btnCancel.setVisibility(View.VISIBLE);
                btnSwitch.setText(R.string.txt_wallet_no_money_confirm);
                btnCancel.setText(R.string.txt_wallet_no_money_cancel);
                break;
            // The empty peer-ticket state shows only the main button; the error state below adds a
            // cancel button.
            case CodeBaseFragment.STATUS_PEER_TICKET_EMPTY:
                ivImage.setImageResource(R.drawable.ic_qrcode_peer_error);
                tvTip.setText(R.string.txt_peer_ticket_empty);
                tvTipRemind.setText(R.string.txt_peer_ticket_empty_tip);
                btnSwitch.setText(R.string.txt_peer_ticket_empty_confirm);
                break;
            case CodeBaseFragment.STATUS_PEER_TICKET_ERROR:
                ivImage.setImageResource(R.drawable.ic_qrcode_peer_error);
                tvTip.setText(R.string.txt_peer_ticket_error);
                tvTipRemind.setText(R.string.txt_peer_ticket_error_tip);
                btnSwitch.setText(R.string.txt_peer_ticket_error_confirm);
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(R.string.txt_peer_ticket_error_cancel);
                break;
            // Uses the same icon as STATUS_NFC_ERROR, with peer-ticket strings.
            case CodeBaseFragment.STATUS_PEER_NFC_ERROR:
                ivImage.setImageResource(R.drawable.ic_qrcode_nfc_unable);
                tvTip.setText(R.string.txt_peer_nfc_error);
                tvTipRemind.setText(R.string.txt_peer_nfc_error_tip);
                btnSwitch.setText(R.string.txt_peer_nfc_error_confirm);
                break;
        }
    }

    public void setTipText(String tipString) {
        // Overrides the text that switchStatus set; the next switchStatus call may overwrite it
        // again.
        if (tvTip != null) {
            tvTip.setText(tipString);
        }
    }


    public void setTipRemindText(String tipString) {
        if (tvTipRemind != null) {
            tvTipRemind.setText(tipString);
        }
    }

    public void setNfcCardNo(String cardNo) {
        // A null or empty number is ignored, so the last non-empty number stays shown.
        if (tvCardNo != null && !TextUtils.isEmpty(cardNo)) {
            tvCardNo.setText(cardNo);
        }
    }

    @Override
    public void onClick(View v) {

        // Both values passed on are read at click time. The listener therefore gets the status
        // from the latest switchStatus call and the current section flag, even if setMetroSection
        // changed the flag after that call.
        int id = v.getId();
        if (id == R.id.btn_switch) {
            // With no listener set, taps do nothing.
            if (listener != null) {
                listener.onOperationClick(curStatus, isMetro);
            }
        } else if (id == R.id.btn_cancel) {
            if (listener != null) {
                listener.onOperationCancel(curStatus, isMetro);
            }
        } else if (id == R.id.tv_owe_fee_tip) {
            if (listener != null) {
                listener.onOperationTip();
            }
        }
    }

    public void setOnOperationClickListener(OnOperationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag; the styling changes on the next switchStatus call.
     */
    public void setMetroSection(boolean metro) {
        isMetro = metro;
    }

    /**
     * Callbacks for the layout's clickable views: the main button, the cancel button and the
     * owed-fee tip. The tip callback carries no arguments.
     */
    public interface OnOperationClickListener {


        void onOperationClick(int curStatus, boolean isMetro);

        void onOperationCancel(int curStatus, boolean isMetro);

        void onOperationTip();
    }
}
