/*
 * Shows a vertical list of question categories. The list is fetched through NewsViewDelegate with
 * the argument "0" and drawn by AssistantQuestionPartAdapter. initView binds the RecyclerView, and
 * initData builds the delegate, layout manager, adapter and divider. requestNet then registers the
 * observer, which writes into the adapter, so both requestNet and the observer depend on initData
 * having run first. A successful response with data replaces the adapter's items, and any other
 * response shows the server message as a toast.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.AssistantQuestionPartAdapter;
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.news.NewsViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

/**
 * 智能助手 --- 问题类型模块
 */
public class AssistantQuestionFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private LinearDecoration linearDecoration;

    private AssistantQuestionPartAdapter adapter;

    /**
     * Creates the fragment without an arguments bundle, because it reads no arguments.
     */
    public static AssistantQuestionFragment Instance() {
        return new AssistantQuestionFragment();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.layout_recycler_view;
    }

    private NewsViewDelegate viewDelegate;

    @Override
    public void initData() {
        super.initData();
        // The delegate is scoped to this fragment, so it is one instance per fragment and not
        // shared with the host activity.
        viewDelegate = ViewModelProviders.of(this).get(NewsViewDelegate.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new AssistantQuestionPartAdapter(mContext);
        recyclerView.setAdapter(adapter);

        // The null check keeps a repeated initData on the same fragment from adding a second
        // decoration, which would draw the dividers twice.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setDividerColor(R.color.grey_e6)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
    }

    /**
     * A successful response whose data is null also takes the else branch, so the user sees a
     * toast with the response message even though the request succeeded.
     */
    private Observer<ApiResponse<List<NewsCategoryListBean>>> categoryListObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            adapter.setDatas(response.getData());
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void requestNet() {
        super.requestNet();
        // The observer is bound to this fragment's lifecycle and is only called while the fragment
        // is active.
        viewDelegate.getAssistantNewsCategory("0").observe(this, categoryListObserver);
    }
}
