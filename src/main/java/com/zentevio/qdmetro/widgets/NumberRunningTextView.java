/*
 * TextView that animates a whole-number string from 0 to its value over one second and shows any
 * other text as it is. A new call cancels the running animation first.
 */
package com.zentevio.qdmetro.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows a whole number by counting up to it from 0; other text is shown as it is. */
public class NumberRunningTextView extends TextView {
    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(final String content) {
        // Cancelling first stops an earlier count from overwriting the new content.
        if (animator != null) animator.cancel();
        final int target;
        try {
            // Surrounding spaces are dropped, so " 42 " counts up to 42, while "4.5" or "42元" is
            // shown unchanged.
            target = Integer.parseInt(content.trim());
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        // A negative target counts down from 0, and each animation frame writes the current
        // integer as the text.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        animator.start();
    }
}
