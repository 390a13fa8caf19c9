/*
 * Shows the user's wallet orders in a paged, pull-to-refresh list that can be filtered by a
 * category picked from a popup grid. requestNet loads the categories first, and their observer
 * then starts the first order request. Every later order request (refresh, load more, category
 * change) goes through the view delegate and ends in the one shared order observer. The page and
 * curCategoryId fields are the shared state: listeners set them before requesting, and the
 * observer reads page to choose between replacing and appending rows. The progress dialog is shown
 * before a request and hidden in the observers.
 */
package com.zentevio.qdmetro.module.userwallet.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.UserWalletOrderAdapter;
import com.zentevio.qdmetro.adapter.UserWalletOrderCategoryAdapter;
import com.zentevio.qdmetro.bean.UserWalletOrderCategoryBean;
import com.zentevio.qdmetro.bean.UserWalletOrderListBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.widget.GridDecoration;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class UserWalletOrderActivity extends BaseActivity {
    private TextView tvTitle;
    private ImageView ivLeft;
    private View layoutTitle;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View btnSearchType;
    private TextView tvSearchType;

    private LinearDecoration linearDecoration;
    private UserWalletOrderAdapter userWalletOrderAdapter;
    /**
     * The 1-based number of the last requested page. It is set to 1 before a refresh or category
     * change and raised by one before load more, so the observer can treat page 1 as a replacement
     * and any other page as an addition.
     */
    private int page = 1;
    /**
     * The category key sent with refresh, load-more and popup requests. It is set from the first
     * loaded category and then from each popup selection.
     */
    private String curCategoryId;

    private UserWalletOrderViewDelegate viewDelegate;
    /**
     * Created together with orderCategoryAdapter on the first showPopupWindow call and reused
     * afterwards.
     */
    private PopupWindow popupWindow;
    private UserWalletOrderCategoryAdapter orderCategoryAdapter;
    /**
     * Filled by the category observer. showPopupWindow hands this list to the adapter only when it
     * first builds the popup.
     */
    private List<UserWalletOrderCategoryBean> categoryBeans;

    /**
     * Opens the screen without extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserWalletOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet_order);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        layoutTitle = findViewById(R.id.layout_title);
        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);

        btnSearchType = findViewById(R.id.btn_search_type);
        tvSearchType = findViewById(R.id.tv_search_type);
    }

    @Override
    public void initData() {
        super.initData();
        // Because the delegate comes from ViewModelProviders, it lives in this activity's
        // ViewModel store. It survives configuration changes and is cleared only when the activity
        // finishes.
        viewDelegate = ViewModelProviders.of(this).get(UserWalletOrderViewDelegate.class);

        tvTitle.setText(R.string.title_user_wallet_order);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        layoutTitle.setBackgroundResource(R.color.white);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutmanager);
        // The null check stops a repeated initData call from adding a second divider decoration to
        // the list.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_1dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_eb)
                    .setDividerBackground(R.color.white)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        userWalletOrderAdapter = new UserWalletOrderAdapter(mContext);
        recyclerView.setAdapter(userWalletOrderAdapter);
        ivNoItem.setImageResource(R.drawable.ic_no_user_wallet_order);
        tvNoItem.setText(R.string.txt_no_wallet_order);
        layoutNoItem.setBackgroundResource(R.color.white);
        // The screen starts in its empty state. A non-empty category or order response swaps the
        // list in.
        layoutNoItem.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        // Both callbacks observe the same LiveData instance from the repository with the same
        // observer and owner. LiveData ignores an already registered pair, so the observer stays
        // attached once and receives each new result.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request. On a failed response the observer steps
                // it back down.
                page += 1;
                viewDelegate.getWalletOrders(curCategoryId, page).observe(UserWalletOrderActivity.this, userWalletOrderObserver);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the observer replace the adapter's rows instead of adding
                // to them.
                page = 1;
                viewDelegate.getWalletOrders(curCategoryId, page).observe(UserWalletOrderActivity.this, userWalletOrderObserver);
            }
        });

        btnSearchType.setOnClickListener(v -> {
            showPopupWindow(curCategoryId);
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        // Orders are requested only after the categories load successfully. The dialog shown here
        // is hidden by the order observer, or here on a category failure or an empty category list.
        viewDelegate.getWalletOrderCategories().observe(this, orderCategoryObserver);
    }

    private Observer<ApiResponse<List<UserWalletOrderCategoryBean>>> orderCategoryObserver = new Observer<ApiResponse<List<UserWalletOrderCategoryBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<UserWalletOrderCategoryBean>> listApiResponse) {
            // Orders are requested only when the category list is non-empty. With no categories
            // the empty view stays.
            if (listApiResponse.isSuccess()) {
                categoryBeans = listApiResponse.getData();
                if (categoryBeans != null && categoryBeans.size() > 0) {
                    layoutNoItem.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The first category's key becomes the filter for later refresh and load-more
                    // requests.
                    curCategoryId = categoryBeans.get(0).getKey();
                    //所有
                    tvSearchType.setText(R.string.txt_user_wallet_order_category_all);
                    viewDelegate.getWalletOrders("", page).observe(UserWalletOrderActivity.this, userWalletOrderObserver);
                } else {
                    ProgressDialog.hide();
                }
            } else {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, listApiResponse.getMessage());
            }
        }
    };

    /**
     * Handles the result of every order request. It hides the dialog and stops both refresh
     * indicators first, so no spinner remains on any outcome, including a null response.
     */
    private Observer<ApiResponse<UserWalletOrderListBean>> userWalletOrderObserver = new Observer<ApiResponse<UserWalletOrderListBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<UserWalletOrderListBean> userWalletOrderListApiResponse) {
            ProgressDialog.hide();
            finishLoading();
            if (userWalletOrderListApiResponse == null) {
                ToastUtil.showText(mContext, R.string.network_failed_err);
                return;
            }
            if (userWalletOrderListApiResponse.isSuccess()) {
                if (userWalletOrderListApiResponse.getData() != null
                        && userWalletOrderListApiResponse.getData().getDetailList() != null
                        && userWalletOrderListApiResponse.getData().getDetailList().size() > 0) {
                    layoutNoItem.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // fewer items than a full page (10) means this was the last page
                    if (userWalletOrderListApiResponse.getData().getDetailList().size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // A full page of exactly 10 rows keeps load more enabled, because another
                        // page may follow.
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // Page 1 replaces the adapter's rows. Any later page goes through addItems to
                    // join the rows already shown.
                    if (page == 1) {
                        userWalletOrderAdapter.setDatas(userWalletOrderListApiResponse.getData().getDetailList());
                    } else {
                        userWalletOrderAdapter.addItems(userWalletOrderListApiResponse.getData().getDetailList(), -1);
                    }
                } else {
                    // An empty page 1 shows the empty view. An empty later page means the previous
                    // page was the last full one: for example, 20 orders give pages of 10, 10 and
                    // then an empty third page.
                    if (page == 1) {
                        finishLoading();
                        layoutNoItem.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // Stepping back lets the next load more ask for the failed page again. If page 3
                // fails, page returns to 2 and the next load more requests 3. Page 1 is never
                // lowered.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtil.showText(mContext, userWalletOrderListApiResponse.getMessage());
            }
        }
    };

    /**
     * On the first call this builds the popup, its grid and its listeners. Later calls only update
     * the highlighted category to categoryId and show the existing popup.
     */
    public void showPopupWindow(String categoryId) {
        if (popupWindow != null && orderCategoryAdapter != null) {
            orderCategoryAdapter.setCurrentValue(categoryId);
            popupWindow.show();
        } else {
            popupWindow = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_user_wallet_order_category, null);
            popupWindow.setView(view);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            // Categories are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            GridDecoration gridDecoration = new GridDecoration.Builder(mContext)
                    .sethDivider(R.dimen.gap_16dp)
                    .setvDivider(R.dimen.gap_13dp)
                    .build();
            recyclerView.addItemDecoration(gridDecoration);
            orderCategoryAdapter = new UserWalletOrderCategoryAdapter(mContext);
            recyclerView.setAdapter(orderCategoryAdapter);
            orderCategoryAdapter.setDatas(categoryBeans, categoryId);
            // Choosing a category resets page to 1 and shows the dialog, so the observer replaces
            // the list with that category's first page. Then the popup closes.
            orderCategoryAdapter.setOnItemClickListener(bean -> {
                curCategoryId = bean.getKey();
                // A blank key shows the "all" label; any other category shows its value text.
                if (TextUtil.isBlank(curCategoryId)) {
                    tvSearchType.setText(R.string.txt_user_wallet_order_category_all);
                } else {
                    tvSearchType.setText(bean.getValue());
                }
                page = 1;
                ProgressDialog.show(mContext);
                viewDelegate.getWalletOrders(curCategoryId, page).observe(UserWalletOrderActivity.this, userWalletOrderObserver);
                popupWindow.dismiss();
            });
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(v -> popupWindow.dismiss());
            // init runs only on this first build; later calls go straight to show.
            popupWindow.init();
            popupWindow.show();
        }
    }

    /**
     * Stops both the refresh and the load-more animation, whichever one started the request. The
     * order observer calls this on every result.
     */
    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
