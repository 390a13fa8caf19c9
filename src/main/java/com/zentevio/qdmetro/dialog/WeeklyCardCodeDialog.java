/*
 * Shows a centred dialog where the user types a verification code sent to a masked phone number. A
 * CountPresenter countdown drives the get-code button. While the count is above zero the button is
 * disabled and shows the seconds left; at zero it becomes clickable again. Showing the dialog
 * requests a code automatically when no countdown is running, and dismissing it cancels the
 * countdown. The caller must pass its OnDialogListener through setContent before show, because the
 * show hook, the get-code button and the confirm button reach the caller only through that
 * listener.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.presenter.CountPresenter;

public class WeeklyCardCodeDialog extends Dialog{
    private Context context;
    private View rootView;//布局根视图
    private ImageView ivClose;
    private TextView tvContent;
    private EditText etCode;
    private TextView btnGetCode;
    private TextView btnConfirm;

    private CountPresenter countPresenter;

    public WeeklyCardCodeDialog(@NonNull Context context) {
        super(context, R.style.dialog_style_with_bg);
        setContentView(R.layout.dialog_weekly_card_getcode);

        // Clearing this flag lets the window take input-method focus, so the soft keyboard can
        // open for the code field.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.context = context;
        rootView = findViewById(R.id.root_view);
        ivClose = this.findViewById(R.id.iv_close);
        tvContent = this.findViewById(R.id.tv_content);
        etCode = this.findViewById(R.id.et_code);
        btnGetCode = this.findViewById(R.id.btn_get_code);
        // Stays disabled until the countdown listener reports a count of zero or less.
        btnGetCode.setEnabled(false);
        btnConfirm = this.findViewById(R.id.btn_confirm);
        // Only the text watcher enables this, once six or more non-blank characters are typed.
        btnConfirm.setEnabled(false);
        //设置dialog宽度
        int w = DisplayUtil.getWindowWidth(context);
        // The dialog takes 80% of the window width, e.g. a 1080 px window gives 864 px.
        int width = (int) (w/1.25f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        countPresenter = new CountPresenter("2");
        initListener();
    }

    private void initListener(){
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != onDialogListener){
                    onDialogListener.onGetCode();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first also fires the dismiss listener, which cancels the countdown
                // before the code goes to the caller; with no listener set, the typed code is
                // dropped.
                dismiss();
                if(null != onDialogListener){
                    String code = etCode.getText().toString();
                    onDialogListener.onConfirm(code);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-blank text of six or more characters enables confirm, e.g. "12345" keeps
                // it disabled and "123456" enables it; longer input is also accepted.
                if(etCode.getText() != null) {
                    String content = etCode.getText().toString();
                    if(TextUtil.isNotBlank(content) && content.length()>=6){
                        btnConfirm.setEnabled(true);
                    }else {
                        btnConfirm.setEnabled(false);
                    }
                }else {
                    btnConfirm.setEnabled(false);
                }
            }
        });

        //dialog消失的监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stops the countdown so its ticks no longer change the button after the dialog
                // closes.
                countPresenter.cancel();
            }
        });
        //dialog显示的监听
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                //dialog显示后，判断倒计时是否结束，若结束则自动获取验证码
                if(null != onDialogListener &&
                        null != countPresenter && countPresenter.getCount()<=0){
                    onDialogListener.onGetCode();
                }
            }
        });
        countPresenter.registerCountListenter(new CountPresenter.OnCountListener() {
            @Override
            public void onCount(int count) {
                // Each tick above zero shows the seconds left, e.g. 45 as "45s"; zero or below
                // restores the label and re-enables the button.
                if(count > 0){
                    btnGetCode.setEnabled(false);
                    btnGetCode.setText(count+"s");
                }else{
                    btnGetCode.setText(R.string.txt_weekly_card_dialog_getcode);
                    btnGetCode.setEnabled(true);
                }
            }
        });
    }

    /**
     * 开始计时
     */
    public void start(){
        // Begins the countdown whose ticks reach the get-code button through the count listener.
        countPresenter.start();
    }

    /**
     * Stores the callback listener. If the number is an exact mobile number, it is shown with its
     * middle four digits masked; any other number leaves the text as laid out.
     */
    public void setContent(String phoneNumber, OnDialogListener onDialogListener){
        this.onDialogListener = onDialogListener;
        if(RegexUtils.isMobileExact(phoneNumber)){
            // Keeps the first three and last four digits, e.g. 13800001111 becomes 138****1111.
            String hideNum = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            String text = context.getResources().getString(R.string.txt_weekly_card_code_hint,hideNum);
            tvContent.setText(text);
        }
    }

    /**
     * Only setContent sets this, and it is null until then, so every callback path checks it
     * first.
     */
    private OnDialogListener onDialogListener = null;
    public interface OnDialogListener{
        void onGetCode();
        void onConfirm(String code);
    }
}
