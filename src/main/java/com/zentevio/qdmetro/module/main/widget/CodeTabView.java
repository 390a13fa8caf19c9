/*
 * A tab widget with two stacked faces, one checked and one unchecked, that swaps between them with
 * a scale-and-fade animation. Each constructor inflates the layout and then builds two animator
 * sets, in that order, because the animators bind to the views found during inflation. setChecked
 * picks which set to run and cancels any running set first. setThemeStyle records whether the
 * activity theme is on and restyles the unchecked face. setMetroCheckStyle and setBusCheckStyle
 * read that flag to restyle the checked face, so setThemeStyle should be called before them.
 */
package com.zentevio.qdmetro.module.main.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;

public class CodeTabView extends FrameLayout implements Animator.AnimatorListener {

    private static final String TAG = "CodeTabView";

    /**
     * True until the first setChecked call, so that call animates even when it matches the default
     * unchecked state.
     */
    private boolean isInitState = true;

    private boolean isActivityStyle = false;

    private boolean checked;

    /**
     * The check set shrinks the unchecked face and then grows the checked face; the uncheck set
     * does the reverse.
     */
    private AnimatorSet animatorSetCheck;
    private AnimatorSet animatorSetUnCheck;

    private ImageView ivChecked;

    private TextView tvChecked;

    private TextView tvUnChecked;

    private View viewChecked;

    private View viewUnChecked;

    public CodeTabView(Context context) {
        super(context);
        init(context);
        initAnim();
    }

    public CodeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAnim();
    }

    public CodeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAnim();
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_code, this, true);
        tvChecked = view.findViewById(R.id.tv_code_tab_check);
        ivChecked = view.findViewById(R.id.iv_code_tab_check);
        // Some lookups go through the inflated view and some through this. Because inflate
        // attached the layout to this and returned this, both search the same tree.
        viewChecked = findViewById(R.id.rl_code_tab_check);
        tvUnChecked = findViewById(R.id.tv_code_tab_uncheck);
        viewUnChecked = view.findViewById(R.id.rl_code_tab_uncheck);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {

        // Repeated states are skipped except on the first call. For example, a fresh view set to
        // false still runs animatorSetUnCheck once.
        if (!isInitState && this.checked == checked) {
            return;
        }

        this.checked = checked;

        isInitState = false;

        // Both sets animate the same two views, so cancelling first keeps a half-finished swap
        // from fighting the new one.
        if (animatorSetCheck.isRunning()) {
            animatorSetCheck.cancel();
        }

        if (animatorSetUnCheck.isRunning()) {
            animatorSetUnCheck.cancel();
        }

        if (checked) {
            animatorSetCheck.start();
        } else {
            animatorSetUnCheck.start();
        }
    }

    private void initAnim() {

        animatorSetCheck = new AnimatorSet();

        animatorSetUnCheck = new AnimatorSet();

        // These holders are shared by both sets. The out trio scales to zero and fades to half
        // alpha; the in trio scales from zero back to full alpha.
        PropertyValuesHolder outScalePropertyX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f);
        PropertyValuesHolder outScalePropertyY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f);
        PropertyValuesHolder outAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.5f);

        PropertyValuesHolder inScalePropertyX = PropertyValuesHolder.ofFloat("scaleX", 0, 1.0f);
        PropertyValuesHolder inScalePropertyY = PropertyValuesHolder.ofFloat("scaleY", 0, 1.0f);
        PropertyValuesHolder alphaIn = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1.0f);


        ObjectAnimator unObject = ObjectAnimator.ofPropertyValuesHolder(viewUnChecked, outScalePropertyX, outScalePropertyY, outAlpha);
        ObjectAnimator checkObject = ObjectAnimator.ofPropertyValuesHolder(viewChecked, inScalePropertyX, inScalePropertyY, alphaIn);

        animatorSetCheck.playSequentially(unObject, checkObject);
        animatorSetCheck.setInterpolator(new AccelerateDecelerateInterpolator());
        // AnimatorSet.setDuration applies to each child, so each stage takes 150 ms. Since the
        // stages play in sequence, a full swap takes about 300 ms.
        animatorSetCheck.setDuration(150);
        animatorSetCheck.addListener(this);

        // The same holders are reused on the opposite views: the checked face shrinks out before
        // the unchecked face grows in.
        unObject = ObjectAnimator.ofPropertyValuesHolder(viewChecked, outScalePropertyX, outScalePropertyY, outAlpha);
        checkObject = ObjectAnimator.ofPropertyValuesHolder(viewUnChecked, inScalePropertyX, inScalePropertyY, alphaIn);

        animatorSetUnCheck.playSequentially(unObject, checkObject);
        animatorSetUnCheck.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSetUnCheck.setDuration(150);
        animatorSetUnCheck.addListener(this);

    }


    /**
     * Only the unchecked face is restyled here; the checked face keeps its look until
     * setMetroCheckStyle or setBusCheckStyle runs.
     */
    public void setThemeStyle(boolean isActivityStyle) {
        this.isActivityStyle = isActivityStyle;
        if (isActivityStyle) {
            viewUnChecked.setBackgroundResource(R.drawable.icon_tab_code_default_active_bg);
            tvUnChecked.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tab_code_active_default, 0, 0);
            tvUnChecked.setTextColor(getResources().getColor(R.color.golden_efcc73));
        } else {
            viewUnChecked.setBackgroundResource(R.drawable.icon_tab_code_default_bg);
            tvUnChecked.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tab_code_default, 0, 0);
            tvUnChecked.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Under the activity theme, metro and bus share the same red and icon; only the default theme
     * tells them apart by color and icon.
     */
    public void setMetroCheckStyle() {
        if (isActivityStyle) {
            tvChecked.setTextColor(getResources().getColor(R.color.red_ef4141));
            ivChecked.setImageResource(R.drawable.icon_tab_code_active_checked);
        } else {
            tvChecked.setTextColor(getResources().getColor(R.color.blue_64b574));
            ivChecked.setImageResource(R.drawable.icon_tab_code_checked);
        }
    }

    public void setBusCheckStyle() {
        if (isActivityStyle) {
            tvChecked.setTextColor(getResources().getColor(R.color.red_ef4141));
            ivChecked.setImageResource(R.drawable.icon_tab_code_active_checked);
        } else {
            tvChecked.setTextColor(getResources().getColor(R.color.blue_49a8f2));
            ivChecked.setImageResource(R.drawable.icon_tab_code_checked_bus);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
