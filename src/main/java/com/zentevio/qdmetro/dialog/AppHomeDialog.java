/*
 * Shows a centered picture, loaded from a URL, in a dialog that only the close icon or the picture
 * itself can dismiss, since outside touches are ignored. A tap on the picture closes the dialog
 * and then notifies the optional listener. The listener may be set after construction because it
 * is read at click time.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class AppHomeDialog extends Dialog {
    private Context context;

    private ImageView iv_pic;
    private ImageView iv_close;
    private OnPicCLickListener onPicCLickListener;
    private String url;

    public void setOnPicCLickListener(OnPicCLickListener onPicCLickListener) {
        this.onPicCLickListener = onPicCLickListener;
    }

    /**
     * All setup, including the image request, runs here, so the URL must be known at construction;
     * the caller still has to call show().
     */
    public AppHomeDialog(@NonNull Context context, String url) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_home, null);
        setContentView(view);
        iv_pic = view.findViewById(R.id.iv_pic);
        iv_close = view.findViewById(R.id.iv_close);

        // The width is the screen width less the pixel value of 116dp: if getScreenWidth returns
        // 1080 and dp2px returns 348, the window is 732 wide, and its height follows the picture.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        Glide.with(context).load(url).into(iv_pic);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so the listener runs after the dialog has been
                // asked to close.
                dismiss();
                if (onPicCLickListener != null) {
                    onPicCLickListener.onClick();
                }
            }
        });

    }

    public interface OnPicCLickListener {
        void onClick();
    }
}
