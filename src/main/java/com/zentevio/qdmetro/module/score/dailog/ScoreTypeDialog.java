/*
 * Shows a bottom-anchored dialog from dialog_score_type with a list (rv_types) and a cancel button
 * (btn_cancal). It uses the same window setup as the month picker: full width, bottom gravity, no
 * decor padding and a transparent background. On create the whole rootView slides up, and hide()
 * slides it down before dismissing. The show flag blocks a second add while the dialog is visible,
 * and animating blocks one while it is sliding out. onDismiss clears show, so the dialog can be
 * opened again after any kind of dismissal.
 */
package com.zentevio.qdmetro.module.score.dailog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;

public class ScoreTypeDialog extends DialogFragment {

    private RecyclerView recyclerView;

    private TextView btnCancel;

    private View rootView;

    private boolean show = false;

    private boolean animating = false;

    /**
     * The dialog already exists when this runs from onCreateView; called before that, getDialog()
     * would return null.
     */
    public void resizeWindow(){
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        resizeWindow();

        rootView = inflater.inflate(R.layout.dialog_score_type, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_types);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancal);

        initView();

        // Unlike the month picker, which animates only its wheel, this slides the entire root view
        // up.
        AnimationUtils.slideToUp(rootView);

        return rootView;

    }

    private void initView(){

    }

    /**
     * No second add while showing or animating. show is cleared when the dialog is dismissed,
     * by hide() or otherwise.
     */
    public void show(FragmentManager manager) {
        if (!show && !animating) {
            show = true;
            show(manager, "");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        show = false;
    }

    public void hide() {
        // Ignored unless the dialog is shown and no slide-out is already running, so a double tap
        // starts only one animation.
        if (show && !animating) {
            animating = true;
            AnimationUtils.slideToDown(rootView, new AnimationUtils.AnimationListener() {
                @Override
                public void onFinish() {
                    // Dismissing with state loss allowed prevents an exception if the host has
                    // already saved its state. Both flags are cleared in the same callback after
                    // the slide ends.
                    dismissAllowingStateLoss();
                    show = false;
                    animating = false;
                }
            });
        }
    }
}
