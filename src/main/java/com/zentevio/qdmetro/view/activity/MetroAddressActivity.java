/*
 * Shows two lists of saved trip addresses, task paths and query paths, and lets the user clear
 * either list or delete single entries. init connects each ListView to its adapter and asks an
 * AddressPresenter to load both lists. The presenter answers through the AddressView callbacks
 * below, which swap in new lists or clear them. Every presenter call that shows a loading view is
 * paired with a callback that starts with hideLoading. Single deletes change the local list at
 * once, without waiting for the presenter's reply.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.CommonAddressResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroQueryPathAdapter;
import com.zentevio.qdmetro.view.adapter.MetroTaskPathAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.AddressPresenter;
import yedemo.AddressView;
import yedemo.ToastUtils;

/**
 * 乘车服务
 *
 */
public class MetroAddressActivity extends BaseActivity implements MetroQueryPathAdapter.OnDeleteClickListener,
        MetroTaskPathAdapter.TaskPathDeleteListener, AddressView {
    /**
     * These view fields are assigned from the layout by MetroAddressActivity_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.actionbar)
    public TranslucentActionBar actionBar;
    /**
     * used_address shows task paths through taskPathAdapter, and history_address shows query paths
     * through queryPathAdapter.
     */
    @BindView(R.id.used_address)
    public ListView used_address;
    @BindView(R.id.history_address)
    public ListView history_address;
    @BindView(R.id.history_address_clean)
    public TextView history_address_clean;
    @BindView(R.id.used_address_clean)
    public TextView used_address_clean;

    private MetroQueryPathAdapter queryPathAdapter;
    private MetroTaskPathAdapter taskPathAdapter;
    /**
     * Built in init with this activity as both context and AddressView, so its results come back
     * to the callbacks below.
     */
    private AddressPresenter presenter;
    /**
     * These start as empty lists handed to the adapters in init. onAddressLoaded replaces both
     * fields with the server lists, even when those are empty; a null list becomes an empty one.
     */
    List<CommonAddressResBean.Result.TaskPath> taskPaths = new ArrayList<>();
    List<CommonAddressResBean.Result.QueryPath> queryPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void readArguments(Bundle args) {

    }

    @Override
    public void init() {
        actionBar.setup("乘车服务", R.mipmap.left_03,
                null, 0, null, new ActionBarListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The load is started before the adapters exist, and onAddressLoaded uses both adapters,
        // so its result must arrive after init has returned.
        presenter = new AddressPresenter(this, this);
        showLoading(true);
        presenter.loadAddresses();
        // Both adapters start on the empty field lists and later receive replacement lists through
        // setPaths and setTaskPaths.
        queryPathAdapter = new MetroQueryPathAdapter(this, queryPaths);
        queryPathAdapter.setDeleteListener(this);
        history_address.setAdapter(queryPathAdapter);
        taskPathAdapter = new MetroTaskPathAdapter(this, taskPaths);
        taskPathAdapter.setDeleteListener(this);
        used_address.setAdapter(taskPathAdapter);
        history_address_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                presenter.clearHistory();
            }
        });
        used_address_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                presenter.clearUsed();
            }
        });

    }


    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void onNetworkUnavailable() {
        hideLoading();
        ToastUtils.show(this, this.getResources().getString(R.string.no_network));
    }

    @Override
    public void onAddressLoaded(CommonAddressResBean.Result result) {
        hideLoading();
        taskPaths = result.getTaskPath() != null ? result.getTaskPath()
                : new ArrayList<CommonAddressResBean.Result.TaskPath>();
        queryPaths = result.getQueryPath() != null ? result.getQueryPath()
                : new ArrayList<CommonAddressResBean.Result.QueryPath>();
        // The adapters get the new lists only when those lists hold at least one entry; with an
        // empty result each adapter keeps the list it already had.
        if (queryPaths != null && queryPaths.size() > 0) {
            queryPathAdapter.setPaths(queryPaths);
            queryPathAdapter.notifyDataSetChanged();
        }
        if (taskPaths != null && taskPaths.size() > 0) {
            taskPathAdapter.setTaskPaths(taskPaths);
            taskPathAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadError(String msg) {
        hideLoading();
        ToastUtils.show(this, msg);
    }

    /**
     * params[0] is cast to int, so it must be an Integer. Only code 1 shows params[1] as a
     * message; any other code just hides the loading view.
     */
    @Override
    public void onErrorResult(Object... params) {
        hideLoading();
        int type = (int) params[0];
        switch (type) {
            case 1:
                String msg = (String) params[1];
                ToastUtils.show(this, msg);
                break;
        }
    }

    @Override
    public void onQueryPathsCleared() {
        hideLoading();
        // Clears the list in place and passes the same object back, so the field and the adapter
        // keep sharing one list.
        queryPaths.clear();
        queryPathAdapter.setPaths(queryPaths);
        queryPathAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskPathsCleared() {
        hideLoading();
        taskPaths.clear();
        taskPathAdapter.setTaskPaths(taskPaths);
        taskPathAdapter.notifyDataSetChanged();
    }

    /**
     * The id is read before remove because after removal the index points at the next entry. With
     * three entries and index 2, removing first would make get(2) throw.
     */
    @Override
    public void onDelete(View view, int index) {
        presenter.removeTaskPath(taskPaths.get(index).getId());
        taskPaths.remove(index);
        taskPathAdapter.setTaskPaths(taskPaths);
        taskPathAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as onDelete for the query list. For position 0 of [A, B], A's id goes to the
     * presenter and B becomes the only row.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        presenter.removeQueryPath(queryPaths.get(position).getId());
        queryPaths.remove(position);
        queryPathAdapter.setPaths(queryPaths);
        queryPathAdapter.notifyDataSetChanged();
    }
}
