/*
 * Shows a paged list of ride coupons in a pull-to-refresh layout and lets the user switch how
 * coupons are applied: automatic ("1"), none ("0") or manually picked ("2"). Pages come from
 * AppCouponViewDelegate.queryCouponInfo as LiveData. One shared observer fills the adapter,
 * toggles the empty view, and reads the server's current mode and payment sign status. Tapping the
 * mode row either offers payment setup (sign status "0") or opens a popup: "0" and "1" go through
 * NetRequestUtil.setCouponStatus, while "2" is set locally. The fields page, diKouType and
 * signStatus are shared by the listeners, the popup and the observer.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppCouponInfo;
import com.zentevio.qdmetro.bean.AppCouponPageInfo;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.List;

/**
 * 乘车券列表Fragment，可切换抵扣方式
 */
public class AppCouponNewFragment extends BaseFragment {

    /**
     * Argument keys read in getParams. EXTRA_INDEX_TYPE and EXTRA_COUPON_TYPE become the first two
     * query parameters of every page request, and EXTRA_COUPON_NUM is the count shown in tv_num.
     */
    public static final String EXTRA_INDEX_TYPE = "index_type";
    public static final String EXTRA_COUPON_TYPE = "coupon_type";
    public static final String EXTRA_CATEGORY_TYPE = "category_type";
    public static final String EXTRA_COUPON_NUM = "coupon_num";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private LinearLayout ll_chooseCoupon;
    private View ll_content;
    private TextView tv_des1;
    private TextView tv_des2;
    private TextView tv_type;
    private TextView tv_num;

    private AppCouponViewDelegate viewDelegate;
    private AppCouponNewAdapter adapter;

    /**
     * indexType is sent to the server as text, so an absent argument sends "0".
     */
    private int indexType;
    private String couponType;
    /**
     * Set from each successful page response. "0" makes the mode row open the payment-setup dialog
     * instead of the popup; it stays null, and so allows the popup, until the first page arrives.
     */
    private String signStatus;

    /**
     * 1-based page counter. Refresh and requestNet reset it to 1, load-more bumps it before
     * asking, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Starts as automatic and is overwritten by the status in every successful page response.
     */
    private String diKouType = "1";//0-不使用出行券抵扣，1-自动抵扣，2-手动抵扣
    /**
     * Shown as "(num)" in tv_num; it comes only from the arguments, never from the responses.
     */
    private int num = 0;

    public static AppCouponNewFragment Instance() {
        return new AppCouponNewFragment();
    }

    @Override
    public void getParams() {
        super.getParams();

        // Without arguments the fields keep their defaults: indexType 0, couponType null and num
        // 0.
        Bundle arugments = getArguments();
        if (arugments != null) {
            indexType = arugments.getInt(EXTRA_INDEX_TYPE);
            couponType = arugments.getString(EXTRA_COUPON_TYPE, "");
            num = arugments.getInt(EXTRA_COUPON_NUM);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutNoItem = view.findViewById(R.id.layout_no_item);
        ll_chooseCoupon = view.findViewById(R.id.ll_chooseCoupon);
        ll_content = view.findViewById(R.id.ll_content);
        tv_des1 = view.findViewById(R.id.tv_des1);
        tv_des2 = view.findViewById(R.id.tv_des2);
        tv_type = view.findViewById(R.id.tv_type);
        tv_num = view.findViewById(R.id.tv_num);
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate is scoped to this fragment, so it survives configuration changes, and its
        // onCleared releases the repository when the fragment goes away for good. initView must
        // have run first, since recyclerView is used here.
        viewDelegate = ViewModelProviders.of(this).get(AppCouponViewDelegate.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppCouponNewAdapter(mContext);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();

        // Both callbacks observe the single LiveData that the repository keeps for this query, so
        // every page lands in pageInfoObserver whichever callback asked.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request: after page 2 has loaded, load-more asks for page
                // 3, and the observer undoes the step on failure.
                page++;
                viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page)).observe(AppCouponNewFragment.this, pageInfoObserver);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page)).observe(AppCouponNewFragment.this, pageInfoObserver);

            }
        });
        ll_chooseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signStatus "0" from the last response leads to a dialog whose second button
                // opens payment management. That button needs mContext to be an Activity because
                // of the cast.
                if ("0".equals(signStatus)) {
                    new CommonDialog().showCommonDialog(mContext, "", "暂无可使用的支付方式，请设置后再进行操作。", "确定", "去设置", new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                        }

                        @Override
                        public void onCancelButtonClick() {
                            PaymentManageActivity.start((Activity) mContext);
                        }
                    });
                } else {
                    showCouponSelectPop(mContext);
                }
            }
        });
    }

    /**
     * 展示选择弹框
     */
    private void showCouponSelectPop(Context context) {
        // A new popup is built on each tap, so its icons and options reflect diKouType and the
        // list state at that moment.
        PopupWindow dialog = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout ll_zidong = view.findViewById(R.id.ll_zidong);
        ImageView iv_zidong = view.findViewById(R.id.iv_zidong);
        LinearLayout ll_no = view.findViewById(R.id.ll_no);
        ImageView iv_no = view.findViewById(R.id.iv_no);
        LinearLayout ll_zhiding = view.findViewById(R.id.ll_zhiding);
        ImageView iv_zhiding = view.findViewById(R.id.iv_zhiding);

        View view_bottom = view.findViewById(R.id.view_bottom);
        // The empty-state view doubles as the no-coupons signal: with nothing to pick, the manual
        // option and its divider are hidden.
        if (layoutNoItem.getVisibility() == View.VISIBLE) {//无券时
            view_bottom.setVisibility(View.GONE);
            ll_zhiding.setVisibility(View.GONE);
        } else {
            view_bottom.setVisibility(View.VISIBLE);
            ll_zhiding.setVisibility(View.VISIBLE);
        }

        // Marks the current mode; any other value leaves all three icons as the layout defines
        // them.
        if ("1".equals(diKouType)) {//自动抵扣
            iv_zidong.setImageResource(R.mipmap.icon_coupon_choose);
            iv_no.setImageResource(R.mipmap.icon_coupon_normal);
            iv_zhiding.setImageResource(R.mipmap.icon_coupon_normal);
        } else if ("0".equals(diKouType)) {//不使用出行券
            iv_zidong.setImageResource(R.mipmap.icon_coupon_normal);
            iv_no.setImageResource(R.mipmap.icon_coupon_choose);
            iv_zhiding.setImageResource(R.mipmap.icon_coupon_normal);
        } else if ("2".equals(diKouType)) {//指定抵扣
            iv_zidong.setImageResource(R.mipmap.icon_coupon_normal);
            iv_no.setImageResource(R.mipmap.icon_coupon_normal);
            iv_zhiding.setImageResource(R.mipmap.icon_coupon_choose);
        }
        // Automatic and none go through the server in setCouponStatus, and the popup closes only
        // when that call succeeds.
        ll_zidong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCouponStatus("1", dialog);
            }
        });
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCouponStatus("0", dialog);
            }
        });
        // Manual mode changes only the local field, the adapter and the texts, with no network
        // call, and closes the popup at once.
        ll_zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diKouType = "2";
                adapter.setDiKouType(diKouType);
                tv_des1.setText("请在下方勾选下次乘车使用的乘车券");
                tv_des2.setText("（此券抵扣或过期后，将自动切换至自动抵扣）");
                tv_type.setText("指定抵扣");
                dialog.dismiss();
            }
        });
        dialog.setView(view).init();
        dialog.show();
    }

    /**
     * 设置出行券抵扣状态
     */
    private void setCouponStatus(String status, PopupWindow dialog) {
        // The progress dialog is hidden on both outcomes. On failure, diKouType and the texts stay
        // unchanged and the popup stays open.
        ProgressDialog.show(mContext);
        NetRequestUtil.setCouponStatus(status, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                // Only "0" and "1" arrive here; the status captured from the popup click decides
                // which texts are set.
                if ("0".equals(status)) {
                    diKouType = "0";
                    adapter.setDiKouType(diKouType);
                    tv_des1.setText("不使用任何乘车券");
                    tv_des2.setText("（如需更改，请在下次乘车前重新手动选择）");
                    tv_type.setText("不使用乘车券");
                } else if ("1".equals(status)) {
                    diKouType = "1";
                    adapter.setDiKouType(diKouType);
                    tv_des1.setText("系统按乘车券金额和时间，计算最优顺序进行抵扣");
                    tv_des2.setText("（免费乘车券>储值券>单次抵扣券>折扣券）");
                    tv_type.setText("自动抵扣");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ProgressDialog.hide();
                ToastUtil.show(mContext, errorMsg);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Uses the delegate created in initData, so it must run after it; each call restarts from
        // page 1.
        page = 1;
        viewDelegate.queryCouponInfo(String.valueOf(indexType), couponType, String.valueOf(page)).observe(AppCouponNewFragment.this, pageInfoObserver);

    }

    /**
     * Single observer for all page requests. It ends the refresh and load-more animations first,
     * so a failed call never leaves one running.
     */
    private Observer<ApiResponse<AppCouponPageInfo>> pageInfoObserver = new Observer<ApiResponse<AppCouponPageInfo>>() {
        @Override
        public void onChanged(ApiResponse<AppCouponPageInfo> response) {
            finishLoad();
            if (response.isSuccess() && response.getData() != null) {
                tv_num.setText("(" + num + ")");
                AppCouponPageInfo appCouponPageInfo = response.getData();
                List<AppCouponInfo> appCouponInfos = appCouponPageInfo.getList();
                // A first page replaces rather than appends: a pull-to-refresh after three loaded
                // pages clears the adapter before adding the new items.
                if (appCouponPageInfo.getPageNum() == 1) {
                    adapter.setDatas(null);
                }
                // The empty state appears only when the server reports at most one page and the
                // list is null or empty. For example, pages 0 with an empty list shows
                // layoutNoItem and stops further load-more.
                if (appCouponPageInfo.getPages() <= 1 && (appCouponInfos == null || appCouponInfos.size() <= 0)) {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    layoutNoItem.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    adapter.addItems(appCouponInfos);
                    // The last page is reached when pageNum equals pages. With pages 3, page 3
                    // stops load-more, while pages 1 and 2 re-enable it.
                    if (appCouponPageInfo.getPageNum() == appCouponPageInfo.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                }
                //0-不使用出行券抵扣，1-自动抵扣，2-手动抵扣
                diKouType = appCouponPageInfo.getStatus();
                // The server's mode overrides any local choice, including a manual "2" picked in
                // the popup, on every successful page load.
                adapter.setDiKouType(diKouType);
                signStatus = appCouponPageInfo.getSignStatus();
                // Same texts as setCouponStatus and the manual option use. A status outside "0" to
                // "2" keeps the previous texts.
                if ("1".equals(diKouType)) {
                    tv_des1.setText("系统按乘车券金额和时间，计算最优顺序进行抵扣");
                    tv_des2.setText("（免费乘车券>储值券>单次抵扣券>折扣券）");
                    tv_type.setText("自动抵扣");
                } else if ("0".equals(diKouType)) {
                    tv_des1.setText("不使用任何乘车券");
                    tv_des2.setText("（如需更改，请在下次乘车前重新手动选择）");
                    tv_type.setText("不使用乘车券");
                } else if ("2".equals(diKouType)) {
                    tv_des1.setText("请在下方勾选下次乘车使用的乘车券");
                    tv_des2.setText("（此券抵扣或过期后，将自动切换至自动抵扣）");
                    tv_type.setText("指定抵扣");
                }
            } else {
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (page > 1) {
                    page--;
                }
                // The message comes from the ApiResponse, which the repository also builds for
                // network errors through getErrorResponse.
                ToastUtil.showText(mContext, response.getMessage());
            }
        }
    };

    /**
     * Ends both animations because the observer cannot tell whether refresh or load-more triggered
     * the response.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int setLayoutViewId() {
        // This layout must contain every view id looked up in initView, or those fields stay null.
        return R.layout.fragment_coupon_list;
    }
}
