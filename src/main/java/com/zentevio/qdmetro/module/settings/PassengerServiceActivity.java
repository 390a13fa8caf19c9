/*
 * Shows a vertical list of passenger service entries read from the passenger_service string array,
 * under a title bar that reacts to scrolling. initData builds the list from a layout manager, an
 * adapter given the screen title, the data and a divider decoration. initListener creates a
 * CommonTitleController and forwards each scroll step to it, together with the adapter's scroll
 * height.
 */
package com.zentevio.qdmetro.module.settings;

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
import com.zentevio.qdmetro.adapter.PassengerServiceAdapter;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.Arrays;

/**
 * description：出行服务
 */
public class PassengerServiceActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;

    private RecyclerView recyclerView;
    private PassengerServiceAdapter passengerServiceAdapter;

    private LinearDecoration linearDecoration;

    private CommonTitleController titleController;

    /**
     * 跳转页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PassengerServiceActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window background to white before the layout is inflated, matching the white
        // title bar and status bar.
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_passenger_service);
        //设置状态栏
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        layoutTitle = findViewById(R.id.layout_title);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        String title = getString(R.string.title_passenger_service);
        //返回键
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(title);
        layoutTitle.setBackgroundResource(R.color.white);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the title string as well as the items; the data list is set after
        // the adapter is attached.
        passengerServiceAdapter = new PassengerServiceAdapter(mContext, title);
        recyclerView.setAdapter(passengerServiceAdapter);

        String[] array = getResources().getStringArray(R.array.passenger_service);
        passengerServiceAdapter.setDatas(Arrays.asList(array));

        // The null check stops a second initData call from adding another decoration, which would
        // draw the dividers twice.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .setDividerStart(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The controller is used only by the scroll listener below, so it has to exist before the
        // first scroll event. init receives the same title views that onScroll gets later.
        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll steps are ignored until the adapter reports a positive scroll height, so
                // the title bar stays as initData left it. After that, dy (the vertical distance
                // of this step) and that height go to the controller.
                if (passengerServiceAdapter.getScrollHeight() <= 0) {
                    return;
                }
                titleController.onScroll(dy, passengerServiceAdapter.getScrollHeight(), layoutTitle, tvTitle);
            }
        });
    }

}
