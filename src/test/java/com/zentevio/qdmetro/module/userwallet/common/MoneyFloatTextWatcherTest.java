/*
 * Checks MoneyFloatTextWatcher by setting text on a fresh field and reading back what the watcher
 * leaves.
 */
package com.zentevio.qdmetro.module.userwallet.common;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money field keeps two decimals and no leading zero before another digit. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFloatTextWatcherTest {

    /**
     * A new field per call keeps one case's text from affecting the next; setText fires the
     * watcher, which may rewrite the text.
     */
    private String typed(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MoneyFloatTextWatcher());
        field.setText(text);
        return field.getText().toString();
    }

    @Test
    public void amountKeepsTwoDecimalsAndDropsLeadingZero() {
        // A third decimal is cut, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", typed("12.345"));
        // A zero before a digit is dropped, but kept before the decimal point.
        assertEquals("5", typed("05"));
        assertEquals("0.5", typed("0.5"));
    }

    @Test
    public void pastedCurrencySignKeepsTheAmount() {
        // A pasted currency sign is removed while the digits stay.
        assertEquals("12", typed("¥12"));
    }
}
