/*
 * Search screen with a remembered keyword history. The history is one comma-separated string in
 * the "search_history" preference, newest first, and loadHistory turns up to twelve entries into
 * clickable labels. Each edit of the input sends the whole text to SearchPresenter. onResultLoaded
 * swaps the results into the list shared with QueryAdapter and hides the history while results are
 * shown. Clicking a result opens InfoDetailActivity on an address chosen from the item's type.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.QueryResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.QueryAdapter;
import com.zentevio.qdmetro.widgets.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yedemo.SearchPresenter;
import yedemo.SearchView;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

public class SearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.history_clean)
    TextView history_clean;

    @BindView(R.id.text_search)
    TextView text_search;//搜索按钮
    @BindView(R.id.searchEditText)
    EditText searchEditText;//输入框

    @BindView(R.id.flowlayout)
    FlowLayout mFlowLayout;//搜历史记录

    @BindView(R.id.list)
    ListView list;//搜索

    @BindView(R.id.tip)
    RelativeLayout tip;


    private SearchPresenter presenter;
    /**
     * Shares the results list with this activity, so each update changes that list and then
     * notifies the adapter.
     */
    private com.zentevio.qdmetro.view.adapter.QueryAdapter adapter;
    private LayoutInflater inflater;

    /**
     * The single list backing the adapter; it is cleared and refilled in place, never replaced.
     */
    private List<QueryResBean.Result.ResultList> results = new ArrayList<>();

    @Override
    public void init() {
        presenter = new SearchPresenter(this, this);
        adapter = new QueryAdapter(this, results);
        list.setAdapter(adapter);
        // Kept for loadHistory, which inflates one label per history entry.
        inflater = LayoutInflater.from(SearchActivity.this);

        String data =
                PreferenceUtils.getString(SearchActivity.this, "search_history", "");
        // An empty or missing preference skips the labels entirely.
        if (!TextUtils.isEmpty(data)) {
            String[] histories = data.split(",");

            loadHistory(histories);
        }

        text_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                String str = searchEditText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    // The button only records the keyword in the history; the query itself is sent
                    // by the text watcher as the user types.
                    String history =
                            PreferenceUtils.getString(SearchActivity.this, "search_history", "");
                    String[] histories = history.split(",");
                    boolean isExist = false;
                    // Uses an exact, case-sensitive match against each stored entry.
                    for (int i = 0; i < histories.length; i++) {
                        if (str.equals(histories[i])) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        // New keywords go to the front. With "b,a" stored, typing "c" saves
                        // "c,b,a", while typing "a" leaves the history unchanged. With no stored
                        // history, the keyword is saved on its own.
                        if (!TextUtils.isEmpty(history)) {
                            history = str + "," + history;
                        }else{
                            history = str;
                        }
                        PreferenceUtils.putString(SearchActivity.this, "search_history", history);
                    }
                }else{
                    ToastUtils.show(SearchActivity.this,"请输入搜索关键字");
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box reloads the history labels. Any other change shows the indicator
                // and searches for the full current text, so every keystroke sends a request.
                if (s.length() == 0) {

                    String data =
                            PreferenceUtils.getString(SearchActivity.this, "search_history", "");
                    if (!TextUtils.isEmpty(data)) {
                        String[] histories = data.split(",");
                        loadHistory(histories);
                    }
                } else {
                    showLoading(true);
                    presenter.search(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit. When the box is empty, it shows the
                // history and hint again and empties the result list.
                if (TextUtils.isEmpty(s)) {//全部删除后
                    tip.setVisibility(View.VISIBLE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    results.clear();
                    adapter.setResults(results);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        history_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and removes the labels; the history area itself stays
                // visible.
                PreferenceUtils.putString(SearchActivity.this, "search_history", "");
                if (null != mFlowLayout) {
                    mFlowLayout.removeAllViews();
                }
            }
        });

        adapter.setOnItemClickListener(new QueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position indexes the shared results list, so it matches the adapter's rows.
                QueryResBean.Result.ResultList tag = results.get(postion);

                Intent intent = new Intent(SearchActivity.this, InfoDetailActivity.class);

                // Types "1", "2", "4" and "5" each build an address from their own site path plus
                // the item's code, and also pass the item's id as "messageId".
                if ("1".equals(tag.getType())) {//动态
                    String url = "http://www.transit.example/view/" + tag.getCode();
                    intent.putExtra("strUrl", url);
                    intent.putExtra("messageId", tag.getId());
                } else if ("2".equals(tag.getType())) {//活动
                    String url = "http://www.transit.example/activity/" + tag.getCode();
                    intent.putExtra("strUrl", url);
                    intent.putExtra("messageId", tag.getId());
                } else if ("4".equals(tag.getType())) {//投票
                    String url = "http://www.transit.example/vote/" + tag.getCode();
                    intent.putExtra("strUrl", url);
                    intent.putExtra("messageId", tag.getId());
                } else if ("5".equals(tag.getType())) {//通知公告
                    String url = "http://www.transit.example/notice/" + tag.getCode();
                    intent.putExtra("strUrl", url);
                    intent.putExtra("messageId", tag.getId());

                } else {
                    // Any other type opens the item's own URL and passes no "messageId".
                    intent.putExtra("strUrl", tag.getUrl());
                }
                startActivity(intent);

            }
        });
    }

    /**
     * Removes the existing labels before rebuilding them, so repeated calls do not stack
     * duplicates.
     */
    private void loadHistory(String[] histories) {

        //增加历史记录
        mFlowLayout.removeAllViews();
        // Only the first twelve entries are shown, and these are the newest; with fifteen stored
        // entries, entries 0 to 11 are shown.
        if (histories.length > 12) {
            histories = Arrays.copyOfRange(histories, 0, 12);
        }
        for (int i = 0; i < histories.length; i++) {
            // Inflated against mFlowLayout to get its layout parameters but not attached, because
            // addView below attaches it.
            TextView label = (TextView) inflater.inflate(R.layout.search_label_tv,
                    mFlowLayout, false);
            label.setText(histories[i]);
            // The label's text is captured in a final local so that each click handler searches
            // for its own entry.
            final String l = label.getText().toString();
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获取到标签中的内容，并进行搜索
                    mFlowLayout.setVisibility(View.GONE);
                    tip.setVisibility(View.GONE);
                    // Setting the text also fires the text watcher, which starts a search for the
                    // same text; the cursor is then moved to the end.
                    searchEditText.setText(l);
                    searchEditText.setSelection(l.length());
                    presenter.search(l);

                }
            });

            mFlowLayout.addView(label);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void readArguments(Bundle bundle) {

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
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... args) {
        // Failures only hide the indicator; no message is shown.
        hideLoading();
    }

    @Override
    public void onMessage(String msg) {
        hideLoading();

    }

    @Override
    public void onResultLoaded(QueryResBean.Result data) {
        hideLoading();
        List<QueryResBean.Result.ResultList> result = data.getResult();
        // A non-empty result replaces the list contents and hides the history and hint.
        if (null != result && result.size() > 0) {
            results.clear();
            results.addAll(result);
            adapter.setResults(results);
            adapter.notifyDataSetInvalidated();

            mFlowLayout.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }else{
            // A null or empty result empties the list and shows the history and hint again, the
            // same state as when the box is cleared.
            results.clear();
            adapter.setResults(results);
            adapter.notifyDataSetChanged();
            mFlowLayout.setVisibility(View.VISIBLE);
            tip.setVisibility(View.VISIBLE);
        }

    }
}
