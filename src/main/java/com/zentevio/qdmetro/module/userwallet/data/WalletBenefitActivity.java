/*
 * Shows the user's wallet benefit statistics as a paged list, with the first page's totals in a
 * header row. requestNet shows a progress dialog and asks the view delegate for the current page.
 * Load-more repeats that request, and both feed walletBenefitObserver, which fills or extends the
 * adapter and advances page only after a full page. Each request returns the same LiveData, so
 * observing again with the same observer and owner adds no second callback. A scroll listener
 * fades the title bar's background in as the header row scrolls up.
 */
package com.zentevio.qdmetro.module.userwallet.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletBenefitInfo;
import com.zentevio.qdmetro.bean.WalletBenefitItemInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

import java.util.List;

/**
 * 钱包权益页
 */
public class WalletBenefitActivity extends BaseActivity {
    private static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 10;

    /**
     * Next page to request; starts at PAGE_START and only the observer advances it, after a
     * response of at least PAGE_SIZE items, so a failed or short response leaves it unchanged and
     * a retry asks for the same page.
     */
    private int page = PAGE_START;
    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivRight;
    private View divider;
    private View layoutTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;

    private WalletBenefitAdapter adapter;
    private WalletBenefitViewDelegate viewDelegate;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletBenefitActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_benefit);

        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initView() {
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        divider = findViewById(R.id.top_divider);
        divider.setVisibility(View.GONE);
        layoutTitle = findViewById(R.id.layout_title);

        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        // Pull-to-refresh is off; only load-more at the bottom drives paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(WalletBenefitViewDelegate.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new WalletBenefitAdapter(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        ivNoItem.setImageResource(R.drawable.ic_no_ticket_online);
        tvNoItem.setText(R.string.txt_no_data);
        layoutNoItem.setVisibility(View.GONE);

        // The title background stays opaque until first-page data arrives; mutate() keeps the
        // alpha change from reaching other users of the same drawable state.
        layoutTitle.getBackground().mutate().setAlpha(255);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(this);
        // Needs viewDelegate, which initData creates.
        viewDelegate.getWalletBenfitInfo(page, PAGE_SIZE).observe(this, walletBenefitObserver);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        ivRight.setOnClickListener(v -> {
            WebActivityStartConstructor.start(this, "http://appcdn.transit-app.example/file/202001/info/cumulativePreferentialExplain.html");
        });
        // Requests the current page, which the observer has already moved past the last full page.
        refreshLayout.setOnLoadMoreListener(l -> {
            viewDelegate.getWalletBenfitInfo(page, PAGE_SIZE).observe(this, walletBenefitObserver);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            View topView = null;
            int alpha = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first row's view is looked up once and cached, and later scroll events reuse
                // it.
                if (topView == null) {
                    RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(0);
                    topView = viewHolderForAdapterPosition.itemView;
                }
                // Alpha grows with how far the header's top has moved above the list top and
                // reaches full opacity after a sixth of its height: with a 600-pixel header the
                // divisor is 100, so top -40 gives 102, and top -100 or beyond gives 255 after
                // clamping.
                alpha = Math.abs((int) (topView.getTop() * 255.0f / (topView.getHeight() / 6)));

                if (alpha < 0) {
                    alpha = 0;
                }
                if (alpha > 255) {
                    alpha = 255;
                }

                layoutTitle.getBackground().mutate().setAlpha(alpha);
            }
        });
    }

    /**
     * Handles every page response: hides the dialog and ends the loading indicators, then sets or
     * appends items. With PAGE_SIZE 10, ten items move page from 1 to 2 and keep load-more on,
     * while four items switch load-more off and add the adapter's footer row. An empty first page
     * swaps the list for the no-item layout, and an empty later page only stops load-more. A
     * failed response shows its message and changes nothing else.
     */
    private Observer<ApiResponse<WalletBenefitInfo>> walletBenefitObserver = apiResponse -> {
        ProgressDialog.hide();
        finishLoad();
        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
            WalletBenefitInfo walletBenefitInfo = apiResponse.getData();
            List<WalletBenefitItemInfo> discountStatistics = walletBenefitInfo.getDiscountStatistics();
            if (discountStatistics != null && discountStatistics.size() > 0) {
                if (page == PAGE_START) {
                    adapter.setFirstPageData(walletBenefitInfo);
                    // The header row now sits under the title, so the title background starts
                    // transparent and the scroll listener fades it back in.
                    layoutTitle.getBackground().mutate().setAlpha(0);
                } else {
                    adapter.addItems(walletBenefitInfo.getDiscountStatistics());
                }
                if (discountStatistics.size() < PAGE_SIZE) {
                    refreshLayout.setEnableLoadMore(false);
                    adapter.showNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    page++;
                }
            } else {
                refreshLayout.setEnableLoadMore(false);
                if (page == PAGE_START) {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoItem.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.showText(this, apiResponse.getMessage());
        }
    };

    /**
     * Ends both the refresh and the load-more indicators, whichever is running.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
