/*
 * Shows a dialog where the user requests an SMS verification code for one wallet operation
 * (recharge, cash-out, weekly card purchase or CnyPay) and types it in. On creation it reads the
 * operation, phone and amount from the arguments, picks a countdown length and key, and asks
 * SendMessageViewDelegate how much time is left on that key. With time left it only resumes the
 * countdown; otherwise it sends a code at once. A successful send starts the countdown, whose
 * ticks update the resend label until zero re-enables it, while a failed send shows the server
 * message and re-enables the label immediately. Confirm becomes clickable once the code has at
 * least six characters, and it hands the code and amount to the hosting activity if that activity
 * implements OnDialogMsgCodeListener.
 */
package com.zentevio.qdmetro.module.userwallet.message;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;

public class SendMessageFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Operation codes stored under OPT_TYPE. They choose both the countdown key in initData and
     * the send call in sendMessage.
     */
    public static final int OPT_TYPE_RECHARGE = 1;
    public static final int OPT_TYPE_CASH = 2;
    public static final int OPT_TYPE_WEEKLY_CARD = 3;
    public static final int OPT_TYPE_CNY_PAY = 4;
    public static final String OPT_TYPE = "opt_type";

    public static final String OPT_AMOUNT = "opt_amount";

    public static final String OPT_PHONE = "opt_phone";

    /**
     * Countdown lengths in seconds: recharge and cash-out wait 30, and every other operation waits
     * 60.
     */
    public static final int TRADE_COUNT_TIME = 30;//30s
    public static final int DEFAULT_COUNT_TIME = 60;//60s

    private int amount;
    private int optType;
    private Context mContext;
    private String verifyCode;
    private String phoneNo;
    private String curCountDownType;
    private int curCountDownTime;

    private LinearLayout llContent;
    private ImageView ivClose;
    private TextView tvHint, tvCount, tvConfirm, tvMessageHint;
    private EditText etCode;

    private SendMessageViewDelegate viewDelegate;
    private OnDialogMsgCodeListener listener;

    /**
     * Receives the seconds still left for curCountDownType. A positive value means a code was sent
     * recently, so only the countdown resumes; zero or less sends a new code automatically as the
     * dialog opens.
     */
    private Observer<Integer> leastCountTimeObserver = integer -> {
        if (integer > 0) {
            startCountDown();
        } else {
            sendMessage();
        }
    };

    /**
     * The failure path calls stopCountDown so the resend label is enabled again and the user can
     * retry straight away.
     */
    private Observer<ApiResponse<Object>> sendMessageObserver = response -> {
        if (response.isSuccess()) {
            startCountDown();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
            stopCountDown();
        }
    };

    /**
     * Each tick writes the remaining seconds, so 12 becomes "12s". At zero the label is re-enabled
     * and the "0s" just written is replaced by the retry text.
     */
    private Observer<Integer> countDownObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            tvCount.setText(integer + "s");

            if (integer <= 0) {
                setCountDownStyle(true);
                tvCount.setText(R.string.txt_wallet_message_code_retry);
                stopCountDown();
            }
        }
    };

    public static SendMessageFragment getInstanceRecharge(String phone, int rechargeAmount) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle args = new Bundle();
        args.putInt(OPT_TYPE, OPT_TYPE_RECHARGE);
        args.putString(OPT_PHONE, phone);
        args.putInt(OPT_AMOUNT, rechargeAmount);
        fragment.setArguments(args);
        return fragment;
    }

    public static SendMessageFragment getInstanceCash(String phone, int cacheOutAmount) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle args = new Bundle();
        args.putInt(OPT_TYPE, OPT_TYPE_CASH);
        args.putString(OPT_PHONE, phone);
        args.putInt(OPT_AMOUNT, cacheOutAmount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No amount is stored for weekly card or CnyPay, so amount reads back as 0 in initData and is
     * passed as 0 to the listener on confirm.
     */
    public static SendMessageFragment getInstanceBugWeeklyCard(String phone) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle args = new Bundle();
        args.putInt(OPT_TYPE, OPT_TYPE_WEEKLY_CARD);
        args.putString(OPT_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    public static SendMessageFragment getInstanceCnyPay(String phone) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle args = new Bundle();
        args.putInt(OPT_TYPE, OPT_TYPE_CNY_PAY);
        args.putString(OPT_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_send_message, container, false);
        // initView must run before initData, because initData sets text, listeners and state on
        // the views that initView finds.
        initView(root);
        initData();

        // The no-title request is made before DialogFragment attaches this view to its dialog. The
        // window background is replaced with a fully transparent color.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is preferred as context. Without one, the application context is used and
        // listener stays null; an activity that does not implement OnDialogMsgCodeListener also
        // leaves it null, so confirm then only dismisses.
        if (getActivity() != null) {
            mContext = getActivity();
            try {
                if (getActivity() instanceof OnDialogMsgCodeListener) {
                    listener = (OnDialogMsgCodeListener) getActivity();
                } else {
                    listener = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mContext = MyApplication.AppContext;
        }
    }

    private void initView(View root) {
        llContent = (LinearLayout) root.findViewById(R.id.ll_content);
        ivClose = (ImageView) root.findViewById(R.id.iv_close);
        tvHint = (TextView) root.findViewById(R.id.tv_hint);
        etCode = (EditText) root.findViewById(R.id.et_code);
        tvCount = (TextView) root.findViewById(R.id.tv_count);
        tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        tvMessageHint = (TextView) root.findViewById(R.id.tv_message_hint);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside the dialog do not close it, but the back key still does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
    }

    private void initData() {
        // Scoped to this fragment, so the delegate and its repositories live as long as this
        // dialog fragment does.
        viewDelegate = ViewModelProviders.of(this).get(SendMessageViewDelegate.class);

        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as 0. An optType of 0 falls to the default branches below and
            // sends nothing, and the phone falls back to "".
            optType = args.getInt(OPT_TYPE);
            amount = args.getInt(OPT_AMOUNT);
            phoneNo = args.getString(OPT_PHONE, "");
        }

        // Masks the middle four digits of an exact mobile number, so "13812345678" becomes
        // "138****5678". An empty or non-matching number leaves the layout's own hint text.
        if (!TextUtils.isEmpty(phoneNo) && RegexUtils.isMobileExact(phoneNo)) {
            String hintPhone = phoneNo.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvHint.setText(getString(R.string.txt_wallet_message_code_hint, hintPhone));
        }

        // Start state: confirm stays off until a valid code is typed, and the resend label is grey
        // and disabled while showing the retry text, until the remaining-time lookup decides
        // whether to send or resume.
        tvConfirm.setEnabled(false);
        setCountDownStyle(false);
        tvCount.setText(R.string.txt_wallet_message_code_retry);
        etCode.addTextChangedListener(new VerifyCodeTextWatch());

        tvCount.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvMessageHint.setOnClickListener(this);

        // Recharge and cash-out share key "3", so a countdown running for one also suppresses the
        // automatic send for the other. An unknown optType gets an empty key and the 60-second
        // length.
        switch (optType) {
            case OPT_TYPE_RECHARGE:
            case OPT_TYPE_CASH:
                curCountDownTime = TRADE_COUNT_TIME;
                curCountDownType = "3";
                break;
            case OPT_TYPE_WEEKLY_CARD:
                curCountDownTime = DEFAULT_COUNT_TIME;
                curCountDownType = "2";
                break;
            case OPT_TYPE_CNY_PAY:
                curCountDownTime = DEFAULT_COUNT_TIME;
                curCountDownType = "4";
                break;
            default:
                curCountDownTime = DEFAULT_COUNT_TIME;
                curCountDownType = "";
                break;
        }
        // Observed last because the result triggers sendMessage or startCountDown, and both read
        // optType and the countdown fields set just above.
        viewDelegate.getLeastCountDown(curCountDownType).observe(this, leastCountTimeObserver);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled, using the content layout's window
        // token.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(llContent.getWindowToken(), 0);
            }
        }

        switch (v.getId()) {
            case R.id.iv_close:
                // dismissAllowingStateLoss lets the dialog close without throwing even if the
                // activity has already saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_count:
                sendMessage();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // verifyCode holds the text captured by VerifyCodeTextWatch. The dialog is
                    // dismissed whether or not a listener exists.
                    listener.onDialogMsgCodeConfirm(verifyCode, amount);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_message_hint:
                WebActivityStartConstructor.start(getActivity(), WebPageType.WEB_RECEIVE_MESSAGE_ERROR_DETAIL);
                break;
        }
    }

    /**
     * Each case observes the delegate's LiveData with the same observer and this fragment as
     * owner. An optType outside the four constants sends nothing and leaves the label as it is.
     */
    private void sendMessage() {
        switch (optType) {
            case SendMessageFragment.OPT_TYPE_RECHARGE:
                viewDelegate.sendMessageRecharge(phoneNo, amount).observe(SendMessageFragment.this, sendMessageObserver);
                break;
            case SendMessageFragment.OPT_TYPE_CASH:
                viewDelegate.sendMessageCashOut(phoneNo, amount).observe(SendMessageFragment.this, sendMessageObserver);
                break;
            case SendMessageFragment.OPT_TYPE_CNY_PAY:
                viewDelegate.sendMessageCnyPay().observe(SendMessageFragment.this, sendMessageObserver);
                break;
            case SendMessageFragment.OPT_TYPE_WEEKLY_CARD:
                viewDelegate.sendMessageButWeeklyCard().observe(SendMessageFragment.this, sendMessageObserver);
                break;
        }
    }

    /**
     * Greys out and disables the resend label, then observes the tick stream for curCountDownType,
     * starting from curCountDownTime seconds.
     */
    private void startCountDown() {
        setCountDownStyle(false);
        viewDelegate.startCountDown(curCountDownType, curCountDownTime).observe(this, countDownObserver);
    }

    /**
     * Re-enables the resend label and stops the delegate's countdown for the current key.
     */
    private void stopCountDown() {
        setCountDownStyle(true);
        viewDelegate.stopCountDown(curCountDownType);
    }

    private class VerifyCodeTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field, so verifyCode always mirrors the current input after every
            // edit.
            verifyCode = etCode.getText().toString();
            if (isIdentifyCodeEnable(verifyCode)) {
                tvConfirm.setEnabled(true);
            } else {
                tvConfirm.setEnabled(false);
            }
        }
    }

    /**
     * For example, "12345" keeps confirm disabled and "123456" or longer enables it. Input that
     * fails TextUtil.isNotBlank never enables it.
     */
    private boolean isIdentifyCodeEnable(String identifyCode) {
        return TextUtil.isNotBlank(identifyCode) && identifyCode.length() >= 6;
    }

    /**
     * true is the state where the user may tap to resend (white text); false is the waiting state
     * (grey text).
     */
    private void setCountDownStyle(boolean enable) {
        tvCount.setEnabled(enable);
        if (enable) {
            tvCount.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvCount.setTextColor(getResources().getColor(R.color.gray_595959));
        }
    }

    public interface OnDialogMsgCodeListener {
        void onDialogMsgCodeConfirm(String verifyCode, int amount);
    }

    /**
     * Goes through stopCountDown, so both the delegate's countdown for curCountDownType and the
     * label style are reset.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //dialog消失时停止倒计时
        stopCountDown();
    }
}
