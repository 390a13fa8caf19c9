package com.symetor.keyboard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.symetor.crypto.tp.tool.eSafeLib;

/**
 * Stand-in for the bank's secure keyboard (not the real one): the bound field takes input from the
 * system keyboard as a password, and the ciphertext is the field's text encrypted with the eSafe
 * library it was built with.
 */
public class Keyboard {

    private final Context context;
    private final eSafeLib eSafe;
    private EditText editText;

    public Keyboard(Context context, eSafeLib eSafe) {
        this.context = context;
        this.eSafe = eSafe;
    }

    public void bind(EditText editText) {
        this.editText = editText;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** Key order: the system keyboard keeps its own. */
    public void setNormalArrange(boolean normalArrange) {
    }

    public void setInputLength(int length) {
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /** Keyboard layout: the system keyboard keeps its own. */
    public void setKbType(int kbType) {
    }

    public void close(boolean close) {
        if (close && editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public String getCiphertext() {
        if (editText == null || eSafe == null) {
            return "";
        }
        return eSafe.tranEncrypt(editText.getText().toString());
    }
}
