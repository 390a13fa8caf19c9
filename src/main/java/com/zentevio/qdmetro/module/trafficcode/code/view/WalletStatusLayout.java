/*
 * Shows one wallet-status panel at a time. Each switch method inflates its own layout, replaces
 * any earlier panel, fills the new one from the given CodeWalletInfoBean, and makes the whole
 * panel clickable. A click passes that same bean to the listener set through
 * setOnFunctionClickListener. The listener is read when the click happens, so it can be set before
 * or after a switch. The view fields point into whichever panel was inflated last.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.CodeWalletInfoBean;
import com.zentevio.qdmetro.widget.CodeDiscountProgressBar;

public class WalletStatusLayout extends FrameLayout {
    private Context context;
    private TextView tvBusWalletEnableDesc;
    private TextView tvBusWalletUnableDesc;
    private CodeDiscountProgressBar metroEnableProgress;
    private CodeDiscountProgressBar metroUnableProgress;
    private OnFunctionClickListener listener;

    public WalletStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public WalletStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WalletStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void switchWalletUnOpen(final CodeWalletInfoBean data) {
        // Inflating with attachToRoot false gives the panel layout params from this frame without
        // adding it. It is added on its own line after the old panels are cleared.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_wallet_not_open, this, false);
        // Clearing first keeps exactly one child, so calling any switch method again replaces the
        // current panel rather than stacking a second one.
        removeAllViews();
        addView(view);
        // The click handler captures this call's data, so a click reports the bean this panel was
        // built from, even after a later switch with another bean.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (listener != null) {
                    listener.onFunctionClick(data);
                }
            }
        });
    }

    public void switchBusWalletEnable(final CodeWalletInfoBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_wallet_bus_enable, this, false);
        removeAllViews();
        addView(view);
        tvBusWalletEnableDesc = (TextView) view.findViewById(R.id.tv_title);
        // The bus level and the unit string are joined into one span, so the colour covers both.
        // For example, a level of "9" plus the unit gives a span running from index 0 to the end
        // of the joined text.
        SpannableString spannableString = new SpannableString(data.getBusLevel() + context.getString(R.string.txt_code_pay_status_wallet_discount_unit));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_58a9db)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces any old text, so it must come first; the two appends then put the
        // coloured span between the prefix and suffix strings.
        tvBusWalletEnableDesc.setText(context.getString(R.string.txt_code_pay_status_wallet_bus_enable_pre));
        tvBusWalletEnableDesc.append(spannableString);
        tvBusWalletEnableDesc.append(context.getString(R.string.txt_code_pay_status_wallet_bus_enable_end));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFunctionClick(data);
                }
            }
        });
    }

    public void switchBusWalletUnable(final CodeWalletInfoBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_wallet_bus_unable, this, false);
        removeAllViews();
        addView(view);
        tvBusWalletUnableDesc = (TextView) view.findViewById(R.id.tv_title);
        // The text comes straight from the bean's bus content, with no formatting.
        tvBusWalletUnableDesc.setText(data.getBusContent());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFunctionClick(data);
                }
            }
        });
    }

    public void switchMetroWalletEnable(final CodeWalletInfoBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_wallet_metro_enable, this, false);
        removeAllViews();
        addView(view);
        metroEnableProgress = (CodeDiscountProgressBar) view.findViewById(R.id.progress_bar);
        // The four section rates add up to 1.0 (0.25 + 0.25 + 0.3 + 0.2). The next lines give four
        // mark values and four tags, one tag for each mark.
        metroEnableProgress.setSectionRates(0.25f, 0.25f, 0.3f, 0.2f);
        metroEnableProgress.setMarkValues(0, 100, 200, 300);
        String[] negative = {"9折", "8折", "7折", "9折"};
        metroEnableProgress.setMarkTags(negative);
        // The bar position comes from the bean's total amount, read against the marks 0, 100, 200
        // and 300.
        metroEnableProgress.setCurrentValue(data.getTotalAmt());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFunctionClick(data);
                }
            }
        });
    }

    public void switchMetroWalletUnable(final CodeWalletInfoBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code_wallet_metro_unable, this, false);
        removeAllViews();
        addView(view);
        metroUnableProgress = (CodeDiscountProgressBar) view.findViewById(R.id.progress_bar);
        metroUnableProgress.setSectionRates(0.25f, 0.25f, 0.3f, 0.2f);
        metroUnableProgress.setMarkValues(0, 100, 200, 300);
        String[] negative = {"9折", "8折", "7折", "9折"};
        metroUnableProgress.setMarkTags(negative);
        // Unlike the enabled panel, this passes -1 rather than an amount from the bean, which lies
        // below the lowest mark of 0.
        metroUnableProgress.setCurrentValue(-1f);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFunctionClick(data);
                }
            }
        });
    }


    /**
     * Only one listener is kept: each call replaces the last, and null turns click forwarding off.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(CodeWalletInfoBean data);
    }
}
