/*
 * Paged article list for the document id passed in the arguments, backed by InfoPresenter, which
 * calls back into the Info2View methods here. Pull-to-refresh resets the state and requests page
 * 0, and scrolling to the end requests the next page. onDataLoaded appends each page's
 * recommendations and then its documents to items and rebuilds a banner header from the carousels.
 * recommendCount marks how many leading items are recommendations, which decides how a clicked
 * item's detail address is built. Every callback ends the loading dialog and the load-more state,
 * and all of them except showFailure with codes other than 1 also end the refresh indicator.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.InfoDocumentsResBean;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import yedemo.BaseRecyclerAdapter;
import yedemo.ContentScrollChecker;
import yedemo.Info2View;
import yedemo.InfoAdapter;
import yedemo.InfoPresenter;
import yedemo.OnLoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class Info2Fragment extends BaseFragment implements Info2View {
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Created in initViews before any load can start.
     */
    private InfoPresenter presenter;
    private InfoAdapter adapter;
    /**
     * Taken from argument "id"; when it is empty, a refresh finishes at once without loading.
     */
    private String documentId;
    /**
     * Stays null until a page with carousels arrives; onStart and onStop check for that.
     */
    private Banner banner;

    /**
     * Request code for the detail screen; RESULT_DETAIL is the result code compared in
     * onActivityResult.
     */
    public static int REQUEST_DETAIL = 11;
    public static int RESULT_DETAIL = 22;

    /**
     * Next page to request: it is reset to 0 on refresh and incremented by every onDataLoaded
     * call, including ones with a null result.
     */
    private int page = 0;// 当前页码
    private int pageSize = 10;// 每页条数

    /**
     * Accumulated rows handed to the adapter; it is cleared only by a refresh.
     */
    private List<InfoDocumentsResBean.Result.Recommends> items = new ArrayList<>();

    private int clickedPosition = 0;
    /**
     * Number of leading rows that are recommendations; it is overwritten by each page that has a
     * non-empty recommend list.
     */
    private int recommendCount = 0;

    @Override
    int getLayoutId() {
        return R.layout.fragment_info2;
    }

    @Override
    protected void initViews() {
        // Requires non-null arguments; getArguments is dereferenced without a check.
        documentId = getArguments().getString("id");

        presenter = new InfoPresenter(getActivity(),this);

        // Posted so the automatic refresh runs after the view is laid out; it triggers
        // onRefreshBegin and thus the first load.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

        // Set up before the posted refresh runs, so the refresh handler already exists when
        // autoRefresh fires.
        setupListeners();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new InfoAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InfoDocumentsResBean.Result.Recommends>() {
            @Override
            public void onItemClick(int position, InfoDocumentsResBean.Result.Recommends item) {
                // A network state of 0 takes the no-network path instead of opening the detail
                // screen.
                if (ToastUtils.getNetworkState(context) != 0) {
                    clickedPosition = position;
                    Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                    // Rows before recommendCount are recommendations whose type picks the path:
                    // "1" view, "2" activity, "4" vote and "5" notice, each followed by the code
                    // and sent with the message id. Other types append the item's own url to the
                    // host and send no id. For example, type "2" with code abc gives the activity
                    // path ending in abc.
                    if (position < recommendCount) {
                        if (item!=null) {
                            if ("1".equals(item.getType())) {
                                intent.putExtra("strUrl","http://portal.transit.example/view/" + item.getCode());
                                intent.putExtra("messageId",item.getId());
                            } else if ("2".equals(item.getType())) {
                                intent.putExtra("strUrl","http://portal.transit.example/activity/" + item.getCode());
                                intent.putExtra("messageId",item.getId());
                            } else if ("4".equals(item.getType())) {
                                intent.putExtra("strUrl","http://portal.transit.example/vote/" + item.getCode());
                                intent.putExtra("messageId",item.getId());
                            } else if ("5".equals(item.getType())) {
                                intent.putExtra("strUrl","http://portal.transit.example/notice/" + item.getCode());
                                intent.putExtra("messageId",item.getId());
                            }else{
                                intent.putExtra("strUrl","http://portal.transit.example" + item.getUrl());
                            }
                        }
                    } else {
                        // Ordinary documents always open the view path with their code.
                        if (item!=null) {
                            intent.putExtra("strUrl","http://portal.transit.example/view/" + item.getCode());
                            intent.putExtra("messageId",item.getId());
                        }
                    }
                    // The detail screen gets a fixed title rather than one taken from the page.
                    intent.putExtra("isAutoTitle", false);
                    intent.putExtra("title", "地铁资讯");
                    startActivityForResult(intent, REQUEST_DETAIL);
                } else {
                    showNoNetwork();
                }
            }
        });
        loadMoreRecyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the page already advanced by onDataLoaded: after the first load page is 1,
                // so this asks for the second page.
                showLoading(true);
                presenter.loadDocuments(documentId, page, pageSize);
            }
        });

        mPtrFrame.setRefreshEnabled(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler(){
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is hidden and load-more is disabled while a refresh runs, so a
                // load-more request cannot overlap it.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // Items are cleared and the counters reset here, but the adapter sees the empty
                // list only when the new data arrives.
                items.clear();
                page = 0;
                recommendCount = 0;
                // With no document id there is nothing to request, so the refresh indicator is
                // closed at once.
                if (!TextUtils.isEmpty(documentId)) {
                    showLoading(true);
                    presenter.loadDocuments(documentId, page, pageSize);
                } else {
                    mPtrFrame.refreshComplete();
                }
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start a refresh is decided by ContentScrollChecker.
                return ContentScrollChecker.checkContentScrollable(frame,content,header);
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
    public void showNoNetwork() {
        // Ends the loading dialog and both list indicators so the user can pull or scroll again.
        hideLoading();
        loadMoreRecyclerView.loadMoreComplete();
        mPtrFrame.refreshComplete();
        ToastUtils.showToast(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void showFailure(Object... flag) {
        hideLoading();
        loadMoreRecyclerView.loadMoreComplete();
        // flag[0] must be an Integer code. For code 1, the refresh is also completed and flag[1]
        // is shown as the message; other codes only end the dialog and load-more.
        switch ((int)flag[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.showToast(getActivity(), (String) flag[1]);
                break;
        }
    }

    @Override
    public void onDataLoaded(InfoDocumentsResBean.Result result) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        page++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null result stops further paging and shows the no-data message; page has still been
        // incremented.
        if (result == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.showToast(getActivity(),R.string.no_data);
        } else {
            // 控制banner
            final List<InfoDocumentsResBean.Result.Carousels> carouselList = result.getCarousels();
            // The banner header is built only when this page has at least one carousel.
            if (carouselList != null && carouselList.size() > 0) {
                addBannerHeader(loadMoreRecyclerView,carouselList);
            }

            List<InfoDocumentsResBean.Result.Recommends> recommendList = result.getRecommends();
            List<InfoDocumentsResBean.Result.Recommends> documentList = result.getDocuments();
            // A page with fewer than 10 documents is treated as the last one: 7 documents show the
            // no-more view and disable paging, while 10 keep paging on. documentList is used
            // without a null check.
            if (documentList.size() < 10) {
                loadMoreRecyclerView.showNoMoreView();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            // This page's recommendations are placed ahead of its documents in the running list.
            if (recommendList != null && recommendList.size() > 0) {
                recommendCount = recommendList.size();
                items.addAll(recommendList);
            }
            items.addAll(documentList);
            // The whole accumulated list is set again, followed by a full refresh rather than an
            // insert notification.
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the banner in the list header with carousel images and opens the detail screen for the
     * tapped carousel.
     */
    private void addBannerHeader(RecyclerView recyclerView, final List<InfoDocumentsResBean.Result.Carousels> carouselList) {
        View headerView;
        // An existing header is reused, so later pages refill the same banner instead of inflating
        // a new one.
        if (adapter.getHeaderView() != null) {
            headerView = adapter.getHeaderView();
        } else {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_info2_header,recyclerView, false);
        }

        banner = (Banner) headerView.findViewById(R.id.banner);
        //指定指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        final List<InfoDocumentsResBean.Result.Carousels> shownCarousels = new ArrayList<>();
        // Carousels without an image are skipped, and shownCarousels is kept parallel to images so
        // banner positions index the right item. For example, [A without image, B] gives images
        // [B's image], and tapping position 0 opens B.
        for (InfoDocumentsResBean.Result.Carousels banner : carouselList) {
            if (banner.getImage() != null) {
                images.add(banner.getImage());
                shownCarousels.add(banner);
            }
        }
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The header is attached after the banner has been started with its images.
        adapter.setHeaderView(headerView);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                InfoDocumentsResBean.Result.Carousels item = shownCarousels.get(position);
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                if (item !=null) {
                    // Carousels always open the view path with their code and id.
                    intent.putExtra("strUrl","http://portal.transit.example/view/" + item.getCode());
                    intent.putExtra("messageId",item.getId());
                }
                startActivity(intent);}
        });
    }

    @Override
    public void showLoadError(String message) {
        // Ends the loading dialog and both list indicators before the message is shown.
        hideLoading();
        loadMoreRecyclerView.loadMoreComplete();
        mPtrFrame.refreshComplete();
        ToastUtils.showToast(getActivity(), message);
    }



    /**
     * Autoplay runs only while the fragment is started and stops in onStop; banner is null until a
     * carousel header exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null)
            banner.stopAutoPlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_DETAIL) {
        }
    }

}
