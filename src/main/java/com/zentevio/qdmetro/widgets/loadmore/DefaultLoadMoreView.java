/*
 * Default footer for load-more lists: it inflates a layout holding a progress bar and a message,
 * and each ILoadMoreView state call sets both together. Only showLoading shows the progress bar.
 * showNormal, showNoMore and showFail hide it and swap in their own message string. getFooterView
 * returns this view itself, so the caller adds it as the footer.
 */
package com.zentevio.qdmetro.widgets.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;

import yedemo.ILoadMoreView;

public class DefaultLoadMoreView extends RelativeLayout implements ILoadMoreView {
    private ProgressBar progressBar;
    private TextView messageView;

    public DefaultLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated children directly to this layout, which is why findViewById on
        // this view finds them.
        inflate(context, R.layout.isw_loading_view_footer_default, this);

        this.progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        this.messageView = (TextView) findViewById(R.id.tv_loading_msg);
    }

    @Override
    public void showNormal() {
        this.progressBar.setVisibility(GONE);

        this.messageView.setText(R.string.isw_loading_view_click_loading_more);

    }

    @Override
    public void showNoMore() {
        this.progressBar.setVisibility(GONE);
        this.messageView.setText(R.string.isw_loading_view_no_more);
    }

    /**
     * Casts the current message to String; it reflects whichever show call ran last.
     */
    public String getTvMessage() {
        return (String) this.messageView.getText();
    }

    @Override
    public void showLoading() {
        this.progressBar.setVisibility(VISIBLE);

        this.messageView.setText(R.string.isw_loading_view_loading);

    }

    @Override
    public void showFail() {
        Log.d("loadmore", "--------showFail: ");
        this.progressBar.setVisibility(GONE);
        this.messageView.setText(R.string.isw_loading_view_net_error);
    }

    @Override
    public View getFooterView() {
        return this;
    }
}
