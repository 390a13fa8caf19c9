/*
 * Wraps an AlertDialog that shows a picture from a URL with a close icon, at a chosen gravity and
 * with an optional window animation. Each show call builds a new AlertDialog and keeps it in a
 * field, which dismiss uses. Tapping the picture does not close the dialog; it hands this wrapper
 * to the listener, which decides whether to call dismiss.
 */
package com.zentevio.qdmetro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.GlideOptions;

public class AppPopularizeDialog {

    private Context context;
    private AlertDialog alertDialog;
    private OnButtonClickListener listener;

    public AppPopularizeDialog(Context context) {
        this.context = context;
    }

    public AppPopularizeDialog(Context context, OnButtonClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(String url) {
        show(url, Gravity.CENTER);
    }

    public void show(String url, int gravity) {
        // -1 means no animation, because only values above zero are applied.
        show(url, gravity, -1);
    }

    public void show(String url, int gravity, int anim) {
        // The dialog is shown before its window content is replaced, since AlertDialog installs
        // its own layout when shown and would overwrite a content view set earlier.
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        alertDialog.getWindow().setGravity(gravity);
        if (anim > 0) {
            alertDialog.getWindow().setWindowAnimations(anim);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_popularize_home, null);
        alertDialog.getWindow().setContentView(view);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        // Glide is bound to the ImageView, so the request follows that view's lifecycle;
        // GlideOptions.adDialogOptions supplies the request options.
        Glide.with(iv_pic).load(url).apply(GlideOptions.adDialogOptions()).into(iv_pic);
        iv_close.setOnClickListener(v -> dismiss());
        iv_pic.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(this);
            }
        });
    }

    public void dismiss() {
        // Does nothing before show or after the dialog is gone, and closes only the dialog from
        // the latest show call.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick(AppPopularizeDialog popularizeDialog);
    }
}
