/*
 * Shows the documents of one news module in a vertical list: callers pass a module id and title as
 * Intent extras, the module's category is requested through NewsViewDelegate, and its document
 * list is handed to NewsCategoryAdapter. Tapping an entry opens either a nested news list or a web
 * page. The title bar changes with scrolling through CommonTitleController, driven by the
 * adapter's scroll height. initData relies on the values read in getParams_2, and both the scroll
 * listener and the response observer rely on the adapter that initData creates.
 */
package com.zentevio.qdmetro.module.news.news;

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

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.NewsCategoryAdapter;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.bean.NewsCategoryBean;
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.news.NewsListActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

public class NewsCategoryActivity extends BaseActivity implements NewsCategoryAdapter.OnCategoryClickListener {

    private TextView tvTitle;
    private ImageView ivLeft;
    private View layoutTitle;
    private RecyclerView recyclerView;

    private CommonTitleController titleController;
    private String moduleId, moduleTitle;
    /**
     * Extra keys written by both start methods and read back in getParams_2.
     */
    public static final String MODULE_ID = "module_id";
    public static final String MODULE_TITLE = "module_title";
    private LinearDecoration linearDecoration;
    private NewsCategoryAdapter adapter;
    private NewsViewDelegate viewDelegate;


    /**
     * Opens the screen for a fixed module id, with the safety-rule title taken from string
     * resources.
     */
    public static void startRideKnowledge(Activity activity) {
        Intent intent = new Intent(activity, NewsCategoryActivity.class);
        intent.putExtra(MODULE_ID, "2");
        intent.putExtra(MODULE_TITLE, activity.getString(R.string.title_safety_rule));
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String moduleId, String moduleTitle) {
        Intent intent = new Intent(activity, NewsCategoryActivity.class);
        intent.putExtra(MODULE_ID, moduleId);
        intent.putExtra(MODULE_TITLE, moduleTitle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activivty_news_category);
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
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        // Missing extras or keys fall back to empty strings, so moduleId and moduleTitle are never
        // null when initData and requestNet use them.
        if (bundle != null && bundle.getString(MODULE_ID) != null) {
            moduleId = bundle.getString(MODULE_ID);
        } else {
            moduleId = "";
        }
        if (bundle != null && bundle.getString(MODULE_TITLE) != null) {
            moduleTitle = bundle.getString(MODULE_TITLE);
        } else {
            moduleTitle = "";
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this activity through ViewModelProviders, so the delegate survives
        // configuration changes and is cleared, releasing its repository, only when the activity
        // is finished for good.
        viewDelegate = ViewModelProviders.of(this).get(NewsViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(moduleTitle);
        layoutTitle.setBackgroundResource(R.color.white);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the module title as well as the listener; the scroll listener and
        // categoryListObserver both dereference this field.
        adapter = new NewsCategoryAdapter(mContext, moduleTitle);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The null check keeps a single divider decoration if initData runs again, because each
        // addItemDecoration call would stack another one.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext).setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .setDividerStart(1).build();

            recyclerView.addItemDecoration(linearDecoration);
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsCategoryActivity.this.finish();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips while the adapter reports no positive scroll height, so the title
                // controller only ever gets a usable range.
                if (adapter.getScrollHeight() <= 0) {
                    return;
                }
                titleController.onScroll(dy, adapter.getScrollHeight(), layoutTitle, tvTitle);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Each call returns the repository's shared LiveData, and LiveData ignores re-adding the
        // same observer instance with the same owner, so repeated requests do not register
        // duplicates.
        viewDelegate.getNewsCategory(moduleId).observe(this, categoryListObserver);
    }

    /**
     * Only a successful response with data replaces the list. A failure, or a success with null
     * data, shows the response message as a toast and leaves the current items in place.
     */
    private Observer<ApiResponse<NewsCategoryListBean>> categoryListObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            adapter.setDatas(response.getData().getDocumentList());
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void onItemClick(NewsCategoryBean news) {
        // Null entries are ignored.
        if (news == null) {
            return;
        }
        // Categories open a nested news list by function id and name, and news entries open their
        // web URL. The last flag is true only when the title is not blank. Entries that are
        // neither do nothing.
        if (news.isCategory()) {
            // The cast requires mContext to be this Activity.
            NewsListActivity.start((Activity) mContext, news.getFuncId(), news.getFuncName(), true);
        } else if (news.isNews()) {
            NewsBean newsBean = news.getNews();
            WebActivityStartConstructor.start((Activity) mContext, newsBean.getTitle(), newsBean.getWebUrl(), false, TextUtil.isNotBlank(newsBean.getTitle()));
        }
    }
}
