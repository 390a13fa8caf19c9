/*
 * Shows a paged ride-record list for one connected city, which start() passes in as a Serializable
 * extra. initData reads curCityInfo and the views, so getParams_2 and initView must already have
 * run. obtainPageData asks ConnectRecordViewDelegate for page curPage of PAGE_SIZE records and
 * observes the returned LiveData with recordObserver. That observer replaces or appends adapter
 * rows, moves curPage forward, and switches between the list, the empty layout and the
 * no-more-data state. Pull-to-refresh resets curPage to PAGE_START, while load-more reuses the
 * page already advanced.
 */
package com.zentevio.qdmetro.module.connect.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.bean.ConnectRecordBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

public class ConnectRecordActivity extends BaseActivity {


    /**
     * Intent extra key: start() writes the city under it and getParams_2 reads it back.
     */
    public static final String CITY_INFO = "city_info";
    /**
     * Paging state: curPage is the 1-based page to request next, and it only advances after a
     * successful non-empty page.
     */
    private int PAGE_SIZE = 10;
    private int PAGE_START = 1;
    private int curPage = PAGE_START;
    private ImageView ivLeft, ivNoItem;
    private TextView tvTitle, tvNoItem;
    private View layoutTitle, layoutNoItem;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommonTitleController titleController;
    private ConnectRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LinearDecoration linearDecoration;
    private ConnectRecordViewDelegate viewDelegate;
    private ConnectCityInfo curCityInfo;

    /**
     * cityInfo should be non-null, because initData and obtainPageData read its fields without a
     * check.
     */
    public static void start(Activity context, ConnectCityInfo cityInfo) {
        Intent intent = new Intent(context, ConnectRecordActivity.class);
        intent.putExtra(CITY_INFO, cityInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_record);
        StatusBarUtil.setColor(this, R.color.white);
    }


    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.gap_13dp), 0,
                getResources().getDimensionPixelSize(R.dimen.gap_13dp), 0);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        layoutNoItem = findViewById(R.id.layout_no_item);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        // If the extra is missing, curCityInfo stays null; the rest of this class assumes it was
        // set.
        if (bundle != null && bundle.getSerializable(CITY_INFO) != null) {
            curCityInfo = (ConnectCityInfo) bundle.getSerializable(CITY_INFO);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders scopes the delegate to this activity, so the same instance survives
        // configuration changes.
        viewDelegate = ViewModelProviders.of(this).get(ConnectRecordViewDelegate.class);
        //通用标题
        String title = getString(R.string.title_connect_metro_record, curCityInfo.getOrgName());
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(title);
        layoutTitle.setBackgroundResource(R.color.white);
        ivNoItem.setImageResource(R.drawable.ic_no_metro_record);
        tvNoItem.setText(R.string.txt_no_metro_record);
        //列表数据
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The null check keeps the divider from being added a second time if initData runs again.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext).
                    setDivder(R.dimen.gap_6dp).build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        adapter = new ConnectRecordAdapter(mContext, title);
        recyclerView.setAdapter(adapter);
        // recordObserver hides this dialog when any response arrives, including failures.
        ProgressDialog.show(mContext);
        obtainPageData();
    }


    @Override
    public void initListener() {
        super.initListener();

        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);

        ivLeft.setOnClickListener(v -> finish());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The header height is 0 until the adapter's title row has been laid out, so
                // scroll events before that are ignored.
                if (adapter.getScrollHeight() <= 0) {
                    return;
                }
                titleController.onScroll(dy, adapter.getScrollHeight(), layoutTitle, tvTitle);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // curPage already points past the last page loaded, so load-more fetches the next
                // one.
                obtainPageData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, so recordObserver replaces the data instead
                // of appending to it.
                curPage = PAGE_START;
                obtainPageData();
            }
        });
    }


    /**
     * Each call registers recordObserver on the LiveData the delegate returns for that page.
     */
    private void obtainPageData() {
        String merchantId = curCityInfo.getOrgID();
        String targetUserID = curCityInfo.getTargetUserID();
        viewDelegate.getRideRecord(merchantId, targetUserID, PAGE_SIZE, curPage)
                .observe(this, recordObserver);
    }

    private Observer<ConnectResponse<ConnectRecordBean>> recordObserver = response -> {
        ProgressDialog.hide();
        // Both refresh and load-more indicators are closed, whichever gesture started the request.
        finishLoad();
        if (response.isSuccess()) {
            ConnectRecordBean connectRecordBean = response.getData();
            if (connectRecordBean != null && connectRecordBean.getOrderList() != null && connectRecordBean.getOrderList().size() > 0) {//有数据
                // curPage is read before the increment below, so only the first page replaces the
                // data and hides the empty layout.
                if (curPage == PAGE_START) {
                    layoutNoItem.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setDatas(connectRecordBean.getOrderList());
                } else {
                    adapter.addItems(connectRecordBean.getOrderList());
                }
                // Example with PAGE_SIZE 10: page 1 returns 10 rows, so curPage becomes 2 and
                // load-more stays enabled; page 2 returns 4 rows, so curPage becomes 3 and no more
                // data is marked.
                curPage++;
                if (connectRecordBean.getOrderList().size() < PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {//无数据
                // An empty first page shows the empty layout. An empty later page keeps the rows
                // already shown and only stops load-more.
                if (curPage == PAGE_START) {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // On failure curPage is left unchanged, so the next load-more asks for the same page
            // again.
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Called at the start of recordObserver for every response.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
