/*
 * Lists the user's messages in pages, with pull-to-refresh and scroll-to-load-more, but no item
 * clicks. init sets up the action bar and list, registers the listeners, creates the presenter and
 * posts an automatic refresh. Refresh and load-more both call requestMessages with pageIndex and
 * pageSize. The UserMessageView callbacks end the spinners and either append the returned page to
 * messages or show a toast.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserMessageResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.UserMessageAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ContentScrollChecker;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;
import yedemo.UserMessagePresenter;
import yedemo.UserMessageView;

public class UserMessageActivity extends BaseActivity implements UserMessageView {
	@BindView(R.id.actionbar)
	TranslucentActionBar actionBar;
	@BindView(R.id.ptr_classic_framelayout)
	PtrClassicFrameLayout mPtrFrame;// 下拉刷新控件
	@BindView(R.id.sign_record_recyclerview)
	LoadMoreRecyclerView loadMoreRecyclerView;// 信息记录列表
	private UserMessageAdapter adapter;
	private int pageIndex = 0;
	private int pageSize = 10;
	/**
	 * Shared backing list for the adapter; cleared on refresh and extended by each loaded page.
	 */
	List<UserMessageResBean.Result.MessageList> messages = new ArrayList<UserMessageResBean.Result.MessageList>();
	private UserMessagePresenter presenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_messsage;
	}

	@Override
	public void readArguments(Bundle savedInstanceState) {
	}

	@Override
	public void init() {
		actionBar.setData(getResources().getString(R.string.user_info_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
			@Override
			public void onLeftClick() {
				finish();
			}

			@Override
			public void onRightClick() {
			}
		});
		actionBar.setBackgroundColor(getResources().getColor(R.color.white));
		setupListeners();
		final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		// Posting delays the first refresh until init has finished, so presenter is assigned by
		// the time onRefreshBegin uses it.
		mPtrFrame.post(new Runnable() {
			@Override
			public void run() {
				mPtrFrame.autoRefresh();
			}
		});
		loadMoreRecyclerView.setLayoutManager(mLayoutManager);
		adapter = new UserMessageAdapter(this);
		adapter.setData(messages);
		loadMoreRecyclerView.setAdapter(adapter);
		presenter = new UserMessagePresenter(this, this);
	}

	private void setupListeners() {
		loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
			@Override
			public void onLoadMore() {
				showLoading(true);
				presenter.requestMessages(pageIndex, pageSize);
			}
		});
		// 下拉刷新控件支持下拉刷新
		mPtrFrame.setPullToRefresh(true);
		mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				loadMoreRecyclerView.setNoLoadMoreHideView(true);// 刷新时不显示“没有更多”
				// Load-more is disabled and the list emptied before page 0 is requested, so no
				// later page can be asked for during the refresh and old messages vanish at once.
				loadMoreRecyclerView.setHasLoadMore(false);
				messages.clear();
				adapter.notifyDataSetChanged();
				pageIndex = 0;
				showLoading(true);
				presenter.requestMessages(pageIndex, pageSize);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return ContentScrollChecker.checkCanDoRefresh(frame, content, header);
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
		mPtrFrame.refreshComplete();// 刷新异常刷新结束
		loadMoreRecyclerView.finishLoadMore();
		ToastUtils.showToast(this, getResources().getString(R.string.no_network));
	}

	@Override
	public void onRequestFailed(Object... params) {
		hideLoading();
		// params[0] must be an Integer; only type 1 ends the spinners and shows params[1], and
		// other types only hide the loading indicator.
		int requestType = (int) params[0];
		switch (requestType) {
			case 1:
				mPtrFrame.refreshComplete();// 刷新异常刷新结束
				loadMoreRecyclerView.finishLoadMore();
				ToastUtils.showToast(this, (String) params[1]);
				break;
		}
	}

	@Override
	public void onMessagesLoaded(List<UserMessageResBean.Result.MessageList> messages) {
		hideLoading();
		mPtrFrame.refreshComplete();// 刷新结束
		loadMoreRecyclerView.finishLoadMore();//加载更多结束，隐藏“没有更多”
		// Incremented on every response, even one with a null list.
		pageIndex++;
		loadMoreRecyclerView.setNoLoadMoreHideView(false);// 设置“没有更多”显示在列表

		// 刷新加载数据完成，设置是否有更多数据
		if (messages == null) {
			loadMoreRecyclerView.setHasLoadMore(false);
			ToastUtils.showToast(this, R.string.no_data);
		} else {
			// With pageSize 10, a page of 10 keeps load-more on; a page of 7 shows the no-more
			// footer and stops further requests.
			if (messages.size() < pageSize) {
				loadMoreRecyclerView.showNoMore();//加载更多结束，显示“没有更多”
				loadMoreRecyclerView.setHasLoadMore(false);
			} else {
				loadMoreRecyclerView.setHasLoadMore(true);
			}
			// 加载到本地
			this.messages.addAll(messages);
			// 通知适配器更新
			adapter.setData(this.messages);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onLoadError(String message) {
		hideLoading();
		mPtrFrame.refreshComplete();// 刷新异常刷新结束
		loadMoreRecyclerView.finishLoadMore();
		ToastUtils.showToast(this, message);
	}

}
