/*
 * Shows a paged list of ticket orders for the id passed in the fragment arguments, with
 * pull-to-refresh and load-more. A refresh clears the list and restarts at page 0, and each page
 * delivered to showTicketList is appended and advances pageIndex. A page shorter than 10 ends
 * paging. Item buttons either reopen payment for the order or, once the camera permission is
 * granted, launch a QR scanner; onActivityResult parses the scan and sends it to the presenter
 * with the orderCode remembered from the tap. Payment notices, failed requests and PhoneEventBean
 * events each start a fresh refresh.
 */
package com.zentevio.qdmetro.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.bean.TicketDetailResBean;
import com.zentevio.qdmetro.view.activity.PayActivity;
import com.zentevio.qdmetro.view.activity.TicketActivity;
import com.zentevio.qdmetro.view.adapter.TicketListAdapter;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;
import com.zentevio.qdmetro.widgets.zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import yedemo.PermissionObserver;
import yedemo.PtrRefreshHandler;
import yedemo.PermissionRequester;
import yedemo.ContentScrollChecker;
import yedemo.ToastUtils;
import yedemo.TicketListPresenter;
import yedemo.TicketListView;
import yedemo.OnLoadMoreListener;

/**
 *
 * 车票列表
 */

public class TicketListFragment extends BaseFragment implements TicketListAdapter.OnItemActionListener, TicketListView {

    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;

    private TicketListAdapter adapter;

    private TicketListPresenter presenter;

    /**
     * Index of the next page to request. A refresh resets it to 0 and each showTicketList call
     * adds one, so after two loaded pages it is 2.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Backing list handed to the adapter: a refresh clears it and every delivered page is appended
     * to it.
     */
    private List<TicketDetailResBean.Result.ResultList> ticketList = new ArrayList<>();

    /**
     * Order code of the most recently tapped item, kept so the scan result arriving later in
     * onActivityResult is submitted for that order.
     */
    private String orderCode = "";

    /**
     * Value of the "id" argument, sent with every page request and passed on to TicketActivity.
     */
    private String ticketId;

    @Override
    int getLayoutId() {
        return R.layout.ticket_unfinish;
    }


    @Override
    protected void initViews() {
        // Needs the fragment to have been created with an arguments Bundle; a missing "id" key
        // leaves ticketId null.
        ticketId = getArguments().getString("id");
        initListeners2();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //延迟自动刷新
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TicketListAdapter(getActivity());
        adapter.setItems(ticketList);
        adapter.setListener(this);
        loadMoreRecyclerView.setAdapter(adapter);
        // The presenter is assigned here, after the refresh Runnable was posted but before it
        // runs, because a posted Runnable executes only once initViews has returned to the main
        // loop. The refresh handler therefore finds presenter set.
        presenter = new TicketListPresenter(getActivity(), this);
    }

    private void initListeners2() {
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                // Requests the page at the current pageIndex; showTicketList moves the index on
                // when the page arrives.
                presenter.loadTickets(pageIndex, pageSize, ticketId);
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more is switched off and the list emptied so that showTicketList starts
                // again from page 0 and decides from that first page whether more can be loaded.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                ticketList.clear();
                pageIndex = 0;
                showLoading(true);
                presenter.loadTickets(pageIndex, pageSize, ticketId);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return ContentScrollChecker.canPullDown(frame, content, footer);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onNetworkError() {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void onErrorCode(Object... params) {
        hideLoading();
        loadMoreRecyclerView.loadMoreComplete();
        // params[0] must be an Integer. Only code 1 ends the pull refresh and shows the message in
        // params[1]; any other code only hides loading and ends load-more.
        switch ((int) params[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.show(getActivity(), (String) params[1]);
                break;

        }

    }

    /**
     * greenrobot EventBus calls this on the main thread for each posted PhoneEventBean, because of
     * the onEventMainThread name. It reloads the list from page 0.
     */
    public void onEventMainThread(PhoneEventBean event) {

        //调用刷新
        mPtrFrame.autoRefresh();
    }

    /**
     * 车票列表
     *
     * @param result
     */
    @Override
    public void showTicketList(List<TicketDetailResBean.Result.ResultList> result) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // pageIndex advances before the null check, so it also moves on when result is null.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null page stops further loading and shows no_data, while the items already listed stay
        // in place.
        if (result == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(getActivity(), R.string.no_data);
            return;
        }
        // The 10 matches pageSize. For example, 10 items keeps load-more on for the next page,
        // while 7 items shows the no-more footer and stops paging.
        if (result.size() < 10) {
            loadMoreRecyclerView.showNoMore();
            loadMoreRecyclerView.setHasLoadMore(false);
        } else {
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        this.ticketList.addAll(result);
        // The whole list is set again and redrawn, so appended items appear below the earlier
        // pages.
        adapter.setItems(ticketList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(getActivity(), error);
    }

    @Override
    public void onPayNotice(final PayNoticeResBean bean) {
        //延迟两秒刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.show(context, bean.getMessage());
                mPtrFrame.post(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrame.autoRefresh();
                    }
                });
            }
        }, 2000);
    }

    @Override
    public void onRequestFailed(String message) {
        hideLoading();
        ToastUtils.show(context, message);
        //调用刷新
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
    }


    @Override
    public void onItemClick(View view, int postion) {
        // postion indexes ticketList directly. Extras are added only when the entity is non-null,
        // but TicketActivity is started either way.
        TicketDetailResBean.Result.ResultList entity = ticketList.get(postion);
        Intent toTicket = new Intent(getActivity(), TicketActivity.class);
        if (entity != null) {
            orderCode = entity.getOrderCode();
            toTicket.putExtra("orderCode", entity.getOrderCode());
            toTicket.putExtra("id", ticketId);
            toTicket.putExtra("isOrder", true);
        }
        startActivity(toTicket);
    }

    @Override
    public void onItemButtonClick(View view, int postion) {
        TicketDetailResBean.Result.ResultList entity = ticketList.get(postion);
        if (entity != null) {
            orderCode = entity.getOrderCode();
            // Status "1" opens PayActivity to continue paying, and status "2" requests the camera
            // permission and then opens the scanner. Any other status does nothing beyond
            // remembering orderCode.
            if ("1".equals(entity.getStatus())) {
                //继续支付
                Intent intent = new Intent(context, PayActivity.class);
                double onePrice = entity.getPrice();
                int takeCount = entity.getTakeCount();
                java.text.NumberFormat nf = new java.text.DecimalFormat("0.00");
                // The stored price is divided by 100 before it is passed on. For example, a price
                // of 350 is sent as onePrice 3.5, together with takeCount as number.
                double d = onePrice / (double) 100;
                nf.format(d);
                intent.putExtra("startId", entity.getFsId());
                intent.putExtra("endId", entity.getEsId());
                intent.putExtra("startStation", entity.getFsName());
                intent.putExtra("endStation", entity.getEsName());
                intent.putExtra("onePrice", d);
                intent.putExtra("number", takeCount);
                intent.putExtra("isOrder", true);
                intent.putExtra("orderCode", entity.getOrderCode());
                context.startActivity(intent);
            } else if ("2".equals(entity.getStatus())) {
                //扫描二维码
                //调用相机前 需要获取权限
                new PermissionRequester(getActivity())
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new PermissionObserver() {
                            @Override
                            public void onNext(Object o) {
                                // onNext receives the grant result as a Boolean. The other
                                // observer callbacks are empty, so only this path reacts.
                                onResult((Boolean) o);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            public void onResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent cameraI = new Intent(context, CaptureActivity.class);
                                    // Request code 503 is what onActivityResult checks to
                                    // recognise the return from this scan.
                                    startActivityForResult(cameraI, 503);
                                } else {
                                    ToastUtils.show(context, "权限拒绝");
                                }

                            }
                        });
            }
        } else {
            ToastUtils.show(context, "车票信息异常，请稍候重试");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its codes.
        if (data != null) {
            String result = data.getStringExtra("resultString");
            // Acts only on request 503 returning result code 3333. The scanned text must split
            // into exactly three parts on '|'. For example, "A|B|C" submits orderCode, A, C, B, so
            // the third part is passed before the second.
            if (resultCode == 3333 && requestCode == 503) {
                String[] sArr = result.split("\\|");
                if (sArr.length == 3) {
                    showLoading(true);
                    presenter.submitScanResult(orderCode, sArr[0], sArr[2], sArr[1]);
                } else {
                    ToastUtils.show(context, "无法识别二维码信息");
                }
            }
        }
    }
}
