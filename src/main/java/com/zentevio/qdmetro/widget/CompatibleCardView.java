/*
 * A CardView that turns on corner-overlap prevention from Lollipop onward and turns it off on
 * earlier versions. All constructors lead into the three-argument one, so this setting is applied
 * exactly once.
 */
package com.zentevio.qdmetro.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CompatibleCardView extends CardView {
    public CompatibleCardView(@NonNull Context context) {
        this(context, null);
    }

    public CompatibleCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr so that this path also reaches the three-argument constructor,
        // which is the only one that calls init.
        this(context, attrs, -1);
    }

    public CompatibleCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setPreventCornerOverlap(false);
        } else {
            setPreventCornerOverlap(true);
        }
    }
}
