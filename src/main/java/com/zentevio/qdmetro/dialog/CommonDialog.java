/*
 * Builds the app's pop-up dialogs on AppCompat AlertDialog. Most show methods create a dialog and
 * show it, then replace the window's content with an inflated custom layout, usually on a
 * transparent background. They fill in the title, text and buttons, and wire each button to close
 * the dialog and, where a listener is given, call back through OnButtonClickListener or
 * OnButtonConfirmListener. The static methods keep no reference to the dialogs they open. The
 * instance methods showConfirmDialog and showCnySignSuccessDialog store theirs in one shared
 * field, which isShowing and hide read. String-resource overloads resolve their ids with
 * context.getString and hand the strings to the String form.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

/**
 * 公用dialog
 * 所有公用的弹窗，都可以在这里添加。
 */
public class CommonDialog {

    /**
     * Holds the last dialog opened by showConfirmDialog or showCnySignSuccessDialog on this
     * instance. Each such call overwrites it, so isShowing and hide only ever see the most recent
     * one.
     */
    private AlertDialog alertDialog;

    /**
     * False until an instance show method has run; after that it reports the stored dialog's own
     * state, which turns false once that dialog is dismissed.
     */
    public boolean isShowing() {
        if (alertDialog != null) {
            return alertDialog.isShowing();
        }
        return false;
    }

    /**
     * Closes only the stored dialog; dialogs opened by the static methods can't be reached from
     * here. Does nothing before the first instance show call.
     */
    public void hide() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Single-button notice built from the root-hint strings. The null listener means its button
     * only closes the dialog.
     */
    public void showRootHintDialog(Context context) {
        showConfirmDialog(context, context.getString(R.string.txt_dialog_root_hint_title), context.getString(R.string.txt_dialog_root_hint_content), context.getString(R.string.txt_dialog_root_hint_confirm), null);
    }


    /**
     * 公用的确认dialog
     * 只有一个按钮。
     */
    public void showConfirmDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int confirmStr, final OnButtonConfirmListener onButtonClickListener) {
        showConfirmDialog(context, context.getString(title), context.getString(content), context.getString(confirmStr), onButtonClickListener);
    }

    /**
     * Writes the shared alertDialog field, so a second call replaces the reference used by
     * isShowing and hide while the first dialog stays on screen until it is closed.
     */
    public void showConfirmDialog(Context context, String title, String content, String confirmStr, final OnButtonConfirmListener onButtonClickListener) {
        alertDialog = new AlertDialog.Builder(context)
                .create();
        // Taps outside the window don't close it; the back key still can, since setCancelable is
        // left at its default.
        alertDialog.setCanceledOnTouchOutside(false);
        // show() has to come before setContentView on the window: the AlertDialog installs its own
        // layout when it is first shown, and the call below then replaces that with the custom
        // layout.
        alertDialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_single, null);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        alertDialog.getWindow().setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvBtn = contentView.findViewById(R.id.tv_btn);

        // A null or empty title hides the title view instead of leaving a blank line, so the
        // dialog then shows only the content and the button.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvContent.setText(content);
        tvBtn.setText(confirmStr);
        // Closes the dialog first and then tells the listener, if there is one, about the tap.
        tvBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirmButtonClick();
            }
        });
    }


    /**
     * 公用的两个按钮的dialog
     */
    public void showCommonDialogEmphasize(Context context, String title, String content, String cancal, String confirm, final OnButtonClickListener onButtonClickListener) {
        // Same two-button dialog as showCommonDialog, with emphasize switched on.
        showCommonDialog(context, true, title, content, cancal, confirm, onButtonClickListener);
    }

    public void showCommonDialogEmphasize(Context context, @StringRes int title, @StringRes int content, @StringRes int cancal, @StringRes int confirm, final OnButtonClickListener onButtonClickListener) {
        showCommonDialog(context, true, context.getString(title), context.getString(content), context.getString(cancal), context.getString(confirm), onButtonClickListener);
    }

    public void showCommonDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int cancal, @StringRes int confirm, final OnButtonClickListener onButtonClickListener) {
        showCommonDialog(context, context.getString(title), context.getString(content), context.getString(cancal), context.getString(confirm), onButtonClickListener);
    }

    /**
     * Non-emphasized variant: the right button keeps the color from its layout.
     */
    public void showCommonDialog(Context context, String title, String content, String cancal, String confirm, final OnButtonClickListener onButtonClickListener) {
        showCommonDialog(context, false, title, content, cancal, confirm, onButtonClickListener);
    }

    /**
     * Each call opens a new dialog and keeps no reference to it, so hide and isShowing on an
     * instance don't apply to it.
     */
    public static void showCommonDialog(Context context, boolean emphasize, String title, String content, String cancal, String confirm, final OnButtonClickListener onButtonClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .create();
        dialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_normal, null);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvRight = contentView.findViewById(R.id.tv_right);
        TextView tvLeft = contentView.findViewById(R.id.tv_left);
        // emphasize only recolors tvRight, the button that shows the confirm text.
        if (emphasize) {
            tvRight.setTextColor(context.getResources().getColor(R.color.txt_green_2fbd4b));
        }
        // As in the single-button dialog, an empty or null title removes the title view from the
        // layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // The cancal text goes on the left button and the confirm text on the right.
        tvLeft.setText(cancal);
        tvRight.setText(confirm);
        tvContent.setText(content);
        // Each button closes the dialog before calling the listener; with a null listener both
        // buttons just close it.
        tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirmButtonClick();
            }
        });
        tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelButtonClick();
            }
        });
    }



    /**
     * 软件升级提示
     */
    public static void showUpdateDialog(Context context, String[] tips, final boolean force, OnButtonClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .create();
        dialog.show();
        // Neither the back key nor an outside tap closes this dialog, so only its buttons can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        dialog.getWindow().setContentView(view);

        TextView btnLater = view.findViewById(R.id.btn_later); //强制更新隐藏
        TextView btnUpdate = view.findViewById(R.id.btn_update);
        ViewGroup tipLayout = view.findViewById(R.id.layout_tips);
        LayoutInflater inflater = LayoutInflater.from(context);
        // In a forced update only the update button is left. Because that button doesn't dismiss
        // when force is set, nothing inside the dialog can then close it.
        if (force) {
            btnLater.setVisibility(View.GONE);
        } else {
            btnLater.setVisibility(View.VISIBLE);
        }

        // A null or empty array adds no rows. Otherwise each entry that TextUtil.isBlank rejects
        // gets its own row in layout_tips, in array order.
        if (tips != null && tips.length > 0) {
            for (String info : tips) {
                if (!TextUtil.isBlank(info)) {
                    // Inflated with a null parent and then added, so the layout_ attributes on the
                    // row's root element are not applied.
                    View tipView = inflater.inflate(R.layout.item_dialog_version_update, null);
                    tipLayout.addView(tipView);
                    TextView tvTip = tipView.findViewById(R.id.tv_tip);
                    tvTip.setText(info);
                }
            }
        }

        btnLater.setOnClickListener(new View.OnClickListener() { //稍后
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancelButtonClick();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() { //立即更新
            @Override
            public void onClick(View v) {
                //强制更新时dialog不消失
                if (!force) { //非强制更新
                    dialog.dismiss();
                }
                // The listener gets the confirm call in both modes; only the non-forced case
                // closes the dialog first.
                listener.onConfirmButtonClick();
            }
        });
    }


    /**
     * One OK button that only closes the dialog; there is no callback.
     */
    public static void selpHelpDialog(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_self_help_tip, null);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(view);
        TextView btnOk = view.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 一个按钮的dialog
     */
    public static void showSingleButtonDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int btnText, final OnButtonClickListener onButtonClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // This overload uses the weekly-card layout and recolors its button, while the
        // String-content overload keeps the layout's own look.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_weekly_card_buy_failed, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvBtn = contentView.findViewById(R.id.btn_ok);
        tvBtn.setTextColor(context.getResources().getColor(R.color.txt_black_59));
        tvTitle.setText(title);
        // Width is the value DisplayUtil.getWindowWidth returns, divided by 1.442 and truncated:
        // 1080 gives 1080 / 1.442 ≈ 748.96, so 748 px. Height wraps the content and the window is
        // centered.
        int windowWidth = DisplayUtil.getWindowWidth(context);
        int weeklyBuyCardFailDialogWidth = (int) (windowWidth / 1.442F);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = weeklyBuyCardFailDialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Applied after show(), so the new size takes effect on the window that is already
        // visible.
        dialog.getWindow().setAttributes(params);
        tvContent.setText(content);
        tvBtn.setText(btnText);

        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(contentView);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onButtonClickListener.onConfirmButtonClick();
            }
        });
    }

    /**
     * Listener-free form: it resolves the content string and goes through the String-content
     * overload, whose button then only closes the dialog.
     */
    public static void showSingleButtonDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int btnText) {
        showSingleButtonDialog(context, title, context.getString(content), btnText, null);
    }

    /**
     * Uses the dialog_screen_shot layout, leaves the window size to that layout and checks the
     * listener for null before calling it.
     */
    public static void showSingleButtonDialog(Context context, @StringRes int title, String content, @StringRes int btnText, final OnButtonClickListener onButtonClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_screen_shot, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvBtn = contentView.findViewById(R.id.btn_ok);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtn.setText(btnText);

        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(contentView);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmButtonClick();
                }
            }
        });
    }

    /**
     * 通用的两个按钮的dialog
     */
    public static void showDoubleButtonDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int btnText1, @StringRes int btnText2, final OnButtonClickListener onButtonClickListener) {
        showDoubleButtonDialog(context, context.getString(title), context.getString(content), context.getString(btnText1), context.getString(btnText2), onButtonClickListener);
    }

    /**
     * btnText1 labels the right button and btnText2 the left one. Right calls onConfirmButtonClick
     * and left calls onCancelButtonClick.
     */
    public static void showDoubleButtonDialog(Context context, String title, String content, String btnText1, String btnText2, final OnButtonClickListener onButtonClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_screen_shot_double, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvLeft = contentView.findViewById(R.id.btn_cancal);
        TextView tvRight = contentView.findViewById(R.id.btn_ok);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvRight.setText(btnText1);
        tvLeft.setText(btnText2);

        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(contentView);
        // Unlike the other dialogs here, the listener runs before dismiss, so the dialog is still
        // showing while the callback executes.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmButtonClick();
                }
                dialog.dismiss();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelButtonClick();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the single-button layout and the shared alertDialog field, so hide and isShowing
     * track this dialog too.
     */
    public void showCnySignSuccessDialog(Activity context) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_single, null);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        alertDialog.getWindow().setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvBtn = contentView.findViewById(R.id.tv_btn);
        tvBtn.setTextColor(context.getResources().getColor(R.color.txt_green_2fbd4b));
        tvTitle.setText(R.string.dialog_cny_sign_hint_title);
        // A transparent highlight color stops a tapped clickable span from being painted with the
        // selection highlight.
        tvContent.setHighlightColor(context.getResources().getColor(R.color.trans));
        tvContent.setText(R.string.dialog_cny_sign_hint_content_pre);
        // The content is the prefix string followed by two pieces from
        // CommonUtil.getProtocolFormatString, each built from a label string and an address.
        // append keeps the text already set.
        tvContent.append(CommonUtil.getProtocolFormatString(context,
                context.getString(R.string.dialog_cny_sign_hint_content_protocol_1), "http://appcdn.transit.example/file/202001/AppPrivacyAgreement/App.html"));
        tvContent.append(CommonUtil.getProtocolFormatString(context,
                context.getString(R.string.dialog_cny_sign_hint_content_protocol_2), "http://appcdn.transit.example/file/201909/Agreement.html"));
        // LinkMovementMethod is what makes clickable spans in the text respond to taps; without it
        // they are drawn but don't react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvBtn.setText(R.string.dialog_cny_sign_hint_confirm);
        // No listener: the button only closes the dialog.
        tvBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /// 重要公告
    public static void showImportantInfo(Context context, String now, String title, String content) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_important_announcement, null);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.getWindow().setContentView(contentView);
        dialog.setCancelable(false);                   //点击空白处不消失,点击按钮关闭
        dialog.setCanceledOnTouchOutside(false);

        // The view names don't match the ids: now goes into tv_title and title into tv_subtitle.
        TextView tvNow = contentView.findViewById(R.id.tv_title);
        TextView tvTitle = contentView.findViewById(R.id.tv_subtitle);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(new ScrollingMovementMethod()); //设置可滚动
        ImageView imgClose = contentView.findViewById(R.id.iv_close);
        tvNow.setText(now);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Since back and outside taps are disabled above, this close icon is the only way to
        // dismiss the announcement.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 周卡月卡购买成功提示
     */
    public static void showWeeklyBuySuccessDialog(Context context, @StringRes int title, @StringRes int content, @StringRes int leftBtnText, @StringRes int rightBtnText, final OnButtonClickListener onButtonClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_weekly_card_buy_success, null);
        dialog.getWindow().setContentView(contentView);
        // Removes the window background entirely, rather than using the transparent color resource
        // the other dialogs use.
        dialog.getWindow().setBackgroundDrawable(null);
        // Same width rule as the int-content single-button dialog, window width / 1.442 truncated,
        // but gravity is left unchanged here.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int windowWidth = DisplayUtil.getWindowWidth(context);
        int weeklyBuyCardSuccessDialogWidth = (int) (windowWidth / 1.442F);
        params.width = weeklyBuyCardSuccessDialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        TextView tvTitle = contentView.findViewById(R.id.tv_buy_success_dialog_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView btnLeft = contentView.findViewById(R.id.btn_left);
        TextView tvRight = contentView.findViewById(R.id.btn_right);

        tvTitle.setText(title);
        tvContent.setText(content);
        btnLeft.setText(leftBtnText);
        tvRight.setText(rightBtnText);

        // Left button goes to onCancelButtonClick and right to onConfirmButtonClick, each after
        // closing the dialog; a null listener makes both buttons only close it.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelButtonClick();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirmButtonClick();
                }

            }
        });
    }

    /**
     * 按钮回调点击事件接口
     */
    public interface OnButtonClickListener {
        /**
         * Each button tap calls at most one of these two methods. Whether that happens before or
         * after the dialog closes depends on the show method.
         */
        void onCancelButtonClick();

        void onConfirmButtonClick();
    }

    /**
     * 按钮回调点击事件接口
     */
    public interface OnButtonConfirmListener {
        /**
         * Used by showConfirmDialog, where a null listener is allowed.
         */
        void onConfirmButtonClick();
    }
}
