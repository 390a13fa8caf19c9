/*
 * A two-option switch between metro and bus that slides a shared background view under the chosen
 * label and recolours both labels. The state lives in curChecked, where false means metro and true
 * means bus. setChecked either runs one of two prebuilt translationX animators or jumps straight
 * to the target state. The animators are built in onLayout from the laid-out label positions.
 * Their listeners swap the background drawable and notify OnCheckedChangeListener when the slide
 * ends. destoryAnim drops the animators so the next layout pass rebuilds them.
 */
package com.zentevio.qdmetro.module.trafficcode.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.qdmetro.R;

public class TrafficTypeLayout extends FrameLayout implements View.OnClickListener {

    private Context context;
    private OnCheckedChangeListener listener;

    private View ivBackground;
    private ValueAnimator checkMetroAnim;
    private ValueAnimator checkBusAnim;
    private TextView tvMetro, tvBus;
    /**
     * False means metro is selected and true means bus; setChecked writes it at the end of every
     * call, on both the animated and the jump path.
     */
    private boolean curChecked;

    /**
     * Set only by initAnim and cleared by destoryAnim; while it is false, setChecked jumps without
     * animating and without calling the listener.
     */
    private boolean isInitAnim=false;

    public TrafficTypeLayout(@NonNull Context context) {
        this(context, null);
    }

    public TrafficTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TrafficTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with attachToRoot false and added once by addView below, so the inflated child
        // is attached here exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_traffic_type_view, this,false);
        ivBackground = view.findViewById(R.id.iv_background);
        tvMetro = view.findViewById(R.id.tv_metro);
        tvBus = view.findViewById(R.id.tv_bus);

        tvMetro.setOnClickListener(this);
        tvBus.setOnClickListener(this);
        addView(view);
        // No animators exist yet and curChecked is still false, so this call takes the jump path
        // and shows metro as selected.
        setChecked(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onLayout runs on every layout pass, but initAnim returns early once both animators
        // exist, so they keep the label positions from the first pass that built them.
        initAnim();
    }

    private void initAnim() {
        if (checkMetroAnim!=null&&checkBusAnim!=null)return;
        // Example: with tvMetro at x 0, tvBus at x 300 and the 2 dp offset converted to d pixels,
        // checkMetroAnim moves translationX from 300 to -d and checkBusAnim moves it from 0 to 300
        // - d.
        float start = tvBus.getX();
        float end = tvMetro.getX() - DisplayUtil.dip2px(context, 2);
        PropertyValuesHolder pvhTX = PropertyValuesHolder.ofFloat("translationX", start, end);
        checkMetroAnim = ObjectAnimator.ofPropertyValuesHolder(ivBackground, pvhTX);
        checkMetroAnim.setInterpolator(new DecelerateInterpolator());
        checkMetroAnim.setDuration(150);
        checkMetroAnim.addListener(new CheckMetroListener());

        start = tvMetro.getX();
        end = tvBus.getX() - DisplayUtil.dip2px(context, 2);
        pvhTX = PropertyValuesHolder.ofFloat("translationX", start, end);
        checkBusAnim = ObjectAnimator.ofPropertyValuesHolder(ivBackground, pvhTX);
        checkBusAnim.setInterpolator(new DecelerateInterpolator());
        checkBusAnim.setDuration(150);
        checkBusAnim.addListener(new CheckBusListener());
        isInitAnim=true;
    }

    private class CheckMetroListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {
            // Both labels stop taking clicks while the background slides, so a tap cannot start
            // the other animator mid-run; onAnimationEnd turns them back on.
            tvBus.setClickable(false);
            tvMetro.setClickable(false);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            tvBus.setClickable(true);
            tvMetro.setClickable(true);
            ivBackground.setBackgroundResource(R.drawable.bg_traffic_type_metro);
            // The listener is called only from the two animator end callbacks, so only animated
            // changes are reported, and the callback comes after the slide finishes.
            if (listener != null) listener.onCheckedChange(false);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    private class CheckBusListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {
            tvBus.setClickable(false);
            tvMetro.setClickable(false);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            tvBus.setClickable(true);
            tvMetro.setClickable(true);
            ivBackground.setBackgroundResource(R.drawable.bg_traffic_type_bus);
            if (listener != null) listener.onCheckedChange(true);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_metro:
                // A tap on the label that is already selected does nothing, so the same animation
                // is never restarted.
                if (curChecked) {
                    setChecked(false);
                }
                break;
            case R.id.tv_bus:
                if (!curChecked) {
                    setChecked(true);
                }
                break;
        }
    }

    public void setChecked(boolean checked) {
        // An animation runs only when the state really changes and initAnim has finished; an
        // unchanged state, or a call made before the first layout, falls through to the jump path.
        if (curChecked != checked&&isInitAnim) {
            if (checked) {
                if (checkBusAnim != null) {
                    tvMetro.setTextColor(getResources().getColor(R.color.txt_black_59));
                    tvBus.setTextColor(getResources().getColor(R.color.white));
                    checkBusAnim.start();
                }
            } else {
                if (checkMetroAnim != null) {
                    tvBus.setTextColor(getResources().getColor(R.color.txt_black_59));
                    tvMetro.setTextColor(getResources().getColor(R.color.white));
                    checkMetroAnim.start();
                }
            }
        } else {
            // On the jump path the colours and drawable change at once, but setX is posted so that
            // it runs after layout, when getX returns the label's laid-out position.
            if (!checked) {
                tvMetro.setTextColor(getResources().getColor(R.color.white));
                tvBus.setTextColor(getResources().getColor(R.color.txt_black_59));
                ivBackground.setBackgroundResource(R.drawable.bg_traffic_type_metro);
                tvMetro.post(new Runnable() {
                    @Override
                    public void run() {
                        ivBackground.setX(tvMetro.getX());
                    }
                });
            }
            if (checked) {
                tvMetro.setTextColor(getResources().getColor(R.color.txt_black_59));
                tvBus.setTextColor(getResources().getColor(R.color.white));
                // Set at once from the current position and set again after layout through post,
                // so the background is placed even if the labels move in that layout.
                ivBackground.setX(tvBus.getX());
                ivBackground.setBackgroundResource(R.drawable.bg_traffic_type_bus);
                tvBus.post(new Runnable() {
                    @Override
                    public void run() {
                        ivBackground.setX(tvBus.getX());
                    }
                });
            }
        }
        curChecked = checked;
    }

    public void setListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public OnCheckedChangeListener getListener() {
        return listener;
    }

    /**
     * Cancels both animators and clears the flag; the next onLayout fails the null check in
     * initAnim and builds fresh animators from the current positions.
     */
    public void destoryAnim(){
        if (checkMetroAnim!=null){
            checkMetroAnim.cancel();
            checkMetroAnim=null;
        }
        if (checkBusAnim!=null){
            checkBusAnim.cancel();
            checkBusAnim=null;
        }
        isInitAnim=false;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean checked);
    }
}
