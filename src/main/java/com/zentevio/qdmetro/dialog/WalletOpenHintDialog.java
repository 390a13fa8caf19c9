/*
 * A bottom dialog shown before the wallet is opened. It shows a hint text with a styled middle
 * part, a clickable user-agreement link, and a checkbox that drives whether confirm is enabled.
 * onStart positions the window, and onCreateView builds the text and wires the checkbox.
 * onViewCreated wires the two buttons, each of which notifies OnConfirmListener and then
 * dismisses. dismiss plays a slide-down animation guarded by isAnimation; unlike the other
 * dialogs, show is not overridden.
 */
package com.zentevio.qdmetro.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class WalletOpenHintDialog extends DialogFragment {

    private View mRootView;

    private TextView tvContent;

    private TextView tvProtocol;

    private CheckBox cbProtocol;

    private TextView btnConfirm;

    private TextView btnCancel;

    /**
     * Set while the slide-down runs so that repeated dismiss calls are ignored.
     */
    private boolean isAnimation = false;

    private String url = "http://appcdn.metro.example/file/202001/info/open-wallet-tips.html";

    public static WalletOpenHintDialog newInstance(){
        return new WalletOpenHintDialog();
    }

    /**
     * Runs each time the fragment starts, after the dialog has its content: it pins the window to
     * the bottom at full width with a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, and
        // DialogFragment sets that content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(R.layout.dialog_wallet_open_hint, container,false);
        tvContent = mRootView.findViewById(R.id.tv_content);
        tvProtocol = mRootView.findViewById(R.id.tv_protocol);
        cbProtocol = mRootView.findViewById(R.id.cb_protocol);
        btnConfirm = mRootView.findViewById(R.id.btn_confirm);
        btnCancel = mRootView.findViewById(R.id.btn_cancel);
        // A transparent highlight keeps a tapped span from flashing a background colour.
        tvContent.setHighlightColor(getResources().getColor(R.color.trans));
        tvContent.setText(getString(R.string.txt_dialog_open_wallet_hint_content_pre));
        // The content is built from three strings; CommonUtil styles the middle one in green at
        // the 15sp dimension.
        tvContent.append(CommonUtil.getFormatString(getActivity(),getString(R.string.txt_dialog_open_wallet_hint_content_center),R.color.green_2fbd4b,R.dimen.txt_size_15sp));
        tvContent.append(getString(R.string.txt_dialog_open_wallet_hint_content_last));
        tvProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        tvProtocol.setText(getString(R.string.txt_wallet_user_protocol_agree_pro));
        // CommonUtil turns the agreement title into a clickable span; without LinkMovementMethod,
        // taps on that span would not fire.
        tvProtocol.append(CommonUtil.getProtocolFormatString(getActivity(),getString(R.string.txt_wallet_user_protocol),"http://appcdn.metro.example/file/202001/info/walletUserAgreement.html"));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Confirm's enabled state follows the checkbox, so confirm works only while the agreement
        // box is checked.
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
        AnimationUtils.slideToUp(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons call the listener before dismiss, so the callback runs before the
        // slide-down animation starts.
        btnCancel.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onCancel();
            }
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if(mListener != null){
                mListener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        if (isAnimation) {
            return;
        }
        isAnimation = true;
        // The real dismissal happens in the animation's end callback, after the flag has been
        // cleared.
        AnimationUtils.slideToDown(mRootView, () -> {
            isAnimation = false;
            super.dismiss();
        });
    }

    /**
     * Optional; when it is null, both buttons only close the dialog.
     */
    private OnConfirmListener mListener;

    public void setOnConfirmListener(OnConfirmListener listener){
        this.mListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
