/*
 * Butter Knife binding for TestSignActivity. The constructor finds the three test buttons in the
 * root view and assigns them to the activity fields, and unbind nulls them again, throwing if it
 * is called twice.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class TestSignActivity_ViewBinding implements Unbinder {
    private TestSignActivity target;

    @UiThread
    public TestSignActivity_ViewBinding(TestSignActivity target) {
        // With no explicit root, the search uses the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSignActivity_ViewBinding(TestSignActivity target, View source) {
        this.target = target;

        // The lookup throws if an id is missing or its view is not a Button.
        target.button = Utils.findRequiredViewAsType(source, R.id.test, "field 'button'", Button.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.test2, "field 'button2'", Button.class);
        target.button3 = Utils.findRequiredViewAsType(source, R.id.test3, "field 'button3'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSignActivity target = this.target;
        // Because target is cleared first, every later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.button2 = null;
        target.button3 = null;
    }
}
