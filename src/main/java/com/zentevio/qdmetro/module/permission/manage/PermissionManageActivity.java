/*
 * Shows the permissions the user has granted and lets the user withdraw one. A request through
 * PermissionViewDelegate fills PermissionManageAdapter, or shows the empty-state layout when the
 * list is null or empty. Tapping a row's switch opens a dialog. One button only redraws the rows,
 * so the switch goes back to its stored state. The other sends a cancel request for that row's
 * channel and, on success, reloads the whole list through requestNet.
 */
package com.zentevio.qdmetro.module.permission.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PermissionInfoBean;
import com.zentevio.qdmetro.bean.PermissionManageBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.permission.PermissionViewDelegate;

import java.util.List;

public class PermissionManageActivity extends BaseActivity {

    public static final String TAG = "PermissionManageActivity";

    private ImageView ivLeft;
    private TextView tvTitle;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;

    PermissionManageAdapter adapter;
    PermissionViewDelegate viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar found just below exists only once this content view is set, as do all the
        // views looked up in initView.
        setContentView(R.layout.activity_permission_manage);
        StatusBarUtil.setColor(this, R.color.white);
        View layoutTitle = this.findViewById(R.id.layout_title);
        layoutTitle.setBackgroundResource(R.color.white);
    }

    /**
     * Opens the screen with no extras, since everything it shows comes from the network request.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PermissionManageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);

        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);

        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PermissionManageAdapter(mContext);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the layout only holds the list and
        // reloading happens through requestNet.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

    }

    @Override
    public void initData() {
        super.initData();

        // The delegate is scoped to this activity and must be assigned before requestNet or the
        // cancel path runs, since both call it.
        viewDelegate = ViewModelProviders.of(this).get(PermissionViewDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_permission_manage);
        ivNoItem.setImageResource(R.drawable.ic_scan_page_no_record);
        tvNoItem.setText(R.string.txt_permission_manage_empth);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The progress dialog is hidden in permissionListObserver, which runs for both successful
        // and failed responses.
        ProgressDialog.show(mContext);
        viewDelegate.getPermissionList().observe(this, permissionListObserver);
    }

    /**
     * Success with data and a non-empty list shows the rows. Success with a null or empty list
     * swaps in the empty-state layout. A failure, or success with null data, leaves the views as
     * they were and only shows the server message.
     */
    private Observer<ApiResponse<PermissionManageBean>> permissionListObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            List<PermissionInfoBean> list = response.getData().getList();
            if (list != null && list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                layoutNoItem.setVisibility(View.GONE);
                adapter.setDatas(list);
            } else {
                recyclerView.setVisibility(View.GONE);
                layoutNoItem.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show(mContext, response.getMessage());
        }
    };


    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        // By the time this runs, the Switch has already toggled its own checked state. Each dialog
        // outcome therefore redraws or reloads the rows to bring it back in line with the data.
        adapter.setOnItemClickListener(bean -> {
            if (bean != null) {
                PermissionInfoBean permissionBean = bean;
                new CommonDialog().showCommonDialogEmphasize(
                        mContext,
                        mContext.getString(R.string.dialog_permission_cancel_hint_title),
                        mContext.getString(R.string.dialog_permission_cancel_hint_content),
                        mContext.getString(R.string.dialog_permission_cancel_hint_cancel),
                        mContext.getString(R.string.dialog_permission_cancel_hint_confirm),
                        new CommonDialog.OnButtonClickListener() {
                            // Redraws every row, which resets the tapped switch to its bean's
                            // stored flag without sending any request.
                            @Override
                            public void onConfirmButtonClick() {
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancelButtonClick() {
                                ProgressDialog.show(mContext);
                                // Asks the server to cancel this row's channel, passing null as
                                // the second argument; the result goes to
                                // cancelPermissionObserver.
                                LiveData<ApiResponse<Object>> cancelData = viewDelegate.cancelPermission(permissionBean.getChannel(), null);
                                cancelData.observe(PermissionManageActivity.this, cancelPermissionObserver);
                            }
                        });
            }
        });
    }

    /**
     * On success the list is fetched again so the rows match the server. On failure the rows are
     * redrawn so the tapped switch returns to its stored flag, and the server message is shown.
     */
    Observer<ApiResponse<Object>> cancelPermissionObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            requestNet();
        } else {
            adapter.notifyDataSetChanged();
            ToastUtil.show(mContext, response.getMessage());
        }
    };

}
