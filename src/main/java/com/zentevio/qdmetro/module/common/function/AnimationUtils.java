/*
 * Runs a decelerating ValueAnimator between two values of type T, passes each frame to
 * onValueChange, which subclasses override, and calls onAnimFinish when the run ends. Only one
 * animator is held at a time: a new animValue call continues from the current value, and recycler
 * stops the active one.
 */
package com.zentevio.qdmetro.module.common.function;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * 数值动画
 *
 * @param <T> 动画数值类型
 */
public class AnimationUtils<T> {

    //渐变器
    private ValueAnimator valueAnimator;

    /**
     * 通用数值动画
     *
     * @param duration   动画时长
     * @param startValue 起始值
     * @param endValue   结束值
     */
    public final void animValue(int duration, T startValue, T endValue) {

        // If a run is still active, the new run starts from its current animated value so the
        // output does not jump. For example, 0→100 over 300 ms interrupted at 150 ms restarts from
        // about 75, because the decelerate curve is 1-(1-t)^2.
        if (valueAnimator != null) {
            startValue = (T) valueAnimator.getAnimatedValue();
            valueAnimator.cancel();
            valueAnimator = null;
        }
        valueAnimator = new ValueAnimator().setDuration(duration);
        valueAnimator.setObjectValues(startValue, endValue);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onValueChange((T) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                valueAnimator.cancel();
                valueAnimator = null;
                onAnimFinish();
            }
        });
        valueAnimator.start();
    }

    public void onValueChange(T value) {
    }

    /**
     * Cancelling a started animator still fires the end listener, so onAnimFinish is also called
     * when a run is recycled or superseded.
     */
    public final void recycler() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    public void onAnimFinish() {
    }

}
