/*
 * Shows the details of one record, passed as a Parcelable through start() and read back in
 * getParams_2. initData attaches a ZenvoNoRecordDetailAdapter and hands it that record, so
 * getParams_2 must have run first. The title bar is driven by CommonTitleController from scroll
 * events, but only once the adapter reports a header height above 0.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ZenvoNoRecordInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

/**
 * 说明：上海乘车明细详情页面
 */
public class ConnectRecordDetailActivity extends BaseActivity {
    /**
     * Extra key shared by start() and getParams_2.
     */
    private static final String EXTRA_RECORD_DETAIL = "record_detail";
    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private RecyclerView recyclerView;
    private ZenvoNoRecordDetailAdapter zenvoNoRecordAdapter;
    private LinearLayoutManager layoutManager;
    private ZenvoNoRecordInfo zenvoNoRecord;
    private LinearDecoration linearDecoration;
    private CommonTitleController titleController;

    public static void start(Activity context, ZenvoNoRecordInfo record) {
        Intent intent = new Intent(context, ConnectRecordDetailActivity.class);
        intent.putExtra(EXTRA_RECORD_DETAIL, record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is set to white before the layout is inflated.
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_connect_record_detail);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // This is null when the extra is absent, and it is passed to the adapter unchanged.
        zenvoNoRecord = getIntent().getParcelableExtra(EXTRA_RECORD_DETAIL);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutTitle.setBackgroundResource(R.color.white);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.gap_13dp), 0,
                getResources().getDimensionPixelSize(R.dimen.gap_13dp), 0);
        // The null check keeps the divider from being added twice if initView runs again.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext).
                    setDivder(R.dimen.gap_6dp).build();
            recyclerView.addItemDecoration(linearDecoration);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_record_detail);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        zenvoNoRecordAdapter = new ZenvoNoRecordDetailAdapter(mContext);
        recyclerView.setAdapter(zenvoNoRecordAdapter);
        // The record is given to the adapter only after the adapter is attached to the list.
        zenvoNoRecordAdapter.setRecordItemBean(zenvoNoRecord);

    }


    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });

        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events that arrive before the adapter knows its header height are
                // ignored.
                if (zenvoNoRecordAdapter.getScrollHeight() <= 0) {
                    return;
                }
                titleController.onScroll(dy, zenvoNoRecordAdapter.getScrollHeight(), layoutTitle, tvTitle);
            }
        });

    }


}
