/*
 * Shows a news screen: a pull-to-refresh frame wraps a scroll view that holds an image banner and
 * a paged list of documents, and one presenter response fills both. A refresh empties the list,
 * resets pageIndex to 0 and requests the first page. Reaching the bottom of the scroll view asks
 * the list to load more, which requests the page at pageIndex. The presenter answers through the
 * InfoView callbacks: onSuccess shows the carousel slides and appends the documents, advancing
 * pageIndex, while the failure callbacks stop the loading states and show a toast. Tapping a
 * banner slide or a list row opens InfoDetailActivity with a URL built from that item's code.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.InfoDocumentsResBean;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.adapter.InfoRecyclerAdapter;
import com.zentevio.qdmetro.widgets.ProportionLayout;
import com.zentevio.qdmetro.widgets.TransNestedScrollView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import yedemo.ContentScrollChecker;
import yedemo.InfoPresenter;
import yedemo.InfoView;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

/**
 * @category 资讯
 */
public class InfoFragment extends BaseFragment implements InfoRecyclerAdapter.InfoItemClickListener,InfoView
{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.propor)
    ProportionLayout propor;
    @BindView(R.id.lifecircle_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.linear)
    LinearLayout linear;

    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    private InfoRecyclerAdapter recyclerAdapter;
    private InfoPresenter presenter;
    /**
     * Index of the next page to request. It is 0 after a refresh and rises by one for each
     * successful response that carries a document list, so after two pages it is 2.
     */
    private int pageIndex = 0;
    /**
     * Page length sent to the presenter. A response with fewer items than this marks the end of
     * the list.
     */
    private int pageSize = 10;
    /**
     * Backing list shared with the adapter. Refresh clears it and appendRecommends adds to it, so
     * the row positions in onItemClick index into it.
     */
    private List<InfoDocumentsResBean.Result.Recommends> recommends = new ArrayList<>();
    @BindView(R.id.pullzoom_scrollview)
    TransNestedScrollView translucentScrollView;

    @Override
    int getLayoutId()
    {
        return R.layout.fragment_info;
    }

    @Override
    protected void initViews()
    {
        // The content stays invisible until the first onSuccess makes it visible.
        linear.setVisibility(View.INVISIBLE);
        actionBar.setup("资讯", 0, null, 0, null,null);
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        // The presenter must exist before the posted autoRefresh and the load-more listener call
        // it.
        presenter = new InfoPresenter(getActivity(),this);
        //刷新动画
        mPtrFrame.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Posting waits until the frame has been laid out. autoRefresh starts a refresh as
                // if the user had pulled, so the first page load runs through the handler's
                // onRefreshBegin.
                mPtrFrame.autoRefresh();
            }
        });
        initLoadMoreAndRefresh();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);
        recyclerAdapter = new InfoRecyclerAdapter(getActivity());
        recyclerAdapter.setItems(recommends);
        recyclerAdapter.setListener(this);

        // Nested scrolling is off, so the outer scroll view does the scrolling and its bottom
        // detection triggers loading more.
        loadMoreRecyclerView.setNestedScrollingEnabled(false);
        loadMoreRecyclerView.setAdapter(recyclerAdapter);

        translucentScrollView.setOnScrollListener(new TransNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(TransNestedScrollView scrollView, int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrollBottom(TransNestedScrollView scrollView, int l, int t, boolean isInScreen, boolean isBottom) {
                if (isBottom) {
                    // The list itself does not scroll, so loading more starts only when the outer
                    // view reports that it has reached the bottom.
                    loadMoreRecyclerView.loadMore();//滚动到底部，加载更多
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // carousels holds only the slides that had an image, in banner order, so the click
                // position maps directly onto it.
                InfoDocumentsResBean.Result.Carousels carousels1 = carousels.get(position);
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                // With no carousel or document, the intent carries no URL or id but still opens
                // the detail screen with the fixed title.
                if (carousels1!=null){
                    InfoDocumentsResBean.Result.Carousels.Document document = carousels1.getDocument();
                    if (document!=null){
                        intent.putExtra("strUrl", "http://site.transit.example/view/"+carousels1.getCode());
                        intent.putExtra("messageId",document.getId());
                    }
                }
                intent.putExtra("isAutoTitle", false);
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });
    }

    //加载更多和刷新
    private void initLoadMoreAndRefresh(){
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page at the current pageIndex. The index advances only when a
                // response arrives in appendRecommends.
                presenter.load("20",pageIndex,pageSize);
            }
        });

        mPtrFrame.setPullEnabled(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reset and the reload run one second after the pull starts.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreRecyclerView.setNoLoadMoreHideView(true);//先隐藏没有更多的提示
                        loadMoreRecyclerView.setHasLoadMore(false);//刷新中，不展示"加载更多"
                        // The list is emptied and the adapter notified before loading, so old rows
                        // are not shown while the first page is fetched.
                        recommends.clear();
                        recyclerAdapter.notifyDataSetChanged();
                        pageIndex = 0;
                        presenter.load("20",pageIndex,pageSize);
                        // This ends the pull animation right after the request is sent, without
                        // waiting for the response. onSuccess ends it again when data arrives.
                        mPtrFrame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Decides whether a pull may start, based on the content's scroll position.
                return ContentScrollChecker.checkContent(frame, content, header);
            }
        });
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    public void showNoNetwork()
    {
        hideLoading();
        // Ending the load-more state lets a later scroll to the bottom try again.
        loadMoreRecyclerView.loadComplete();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void onTaskError(Object... o)
    {
        hideLoading();
        loadMoreRecyclerView.loadComplete();
        // o[0] is read as an int code. Code 1 carries a message string in o[1], which is shown;
        // other codes only stop the loading states.
        switch ((int) o[0])
        {
            case 1:
                ToastUtils.show(getActivity(), (String) o[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String s)
    {
        hideLoading();
        loadMoreRecyclerView.loadComplete();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void onSuccess(InfoDocumentsResBean.Result documents)
    {
        hideLoading();
        // Ends the pull animation whether the load came from a refresh or from loading more.
        mPtrFrame.refreshComplete();//停止刷新
        linear.setVisibility(View.VISIBLE);

        List<InfoDocumentsResBean.Result.Carousels> carousels = documents.getCarousels();
        // A non-empty carousel list shows the banner. An empty or null list hides it only when
        // pageIndex is still 0, which means the first page of a refresh, so later pages without
        // carousels leave the banner as it was.
        if(carousels != null && carousels.size()>0){
            banner.setVisibility(View.VISIBLE);
            propor.setVisibility(View.VISIBLE);
            showCarousels(carousels);
        }else {
            if ((pageIndex)==0){
                banner.setVisibility(View.GONE);
                propor.setVisibility(View.GONE);
            }
        }

        // This local list hides the field of the same name. Only a non-null list is appended,
        // which also advances pageIndex.
        List<InfoDocumentsResBean.Result.Recommends> recommends = documents.getDocuments();
        if (recommends!=null){
            appendRecommends(recommends);
        }
    }

    /**
     * 把当前请求到的数据追加到现在到数据列表中，更新"推荐"区域对应的UI展示
     */
    private void appendRecommends(List<InfoDocumentsResBean.Result.Recommends> ents){
        loadMoreRecyclerView.loadComplete();//停止加载更多动画
        // The index advances before the size checks, so every appended response moves on to the
        // next page.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);//让“没有更多”、“网络错误”等文字显示
        //当前返回数据为空
        if(ents == null){
            loadMoreRecyclerView.setHasLoadMore(false);//并不是NoMore状态
            ToastUtils.show(getActivity(),R.string.no_data);
            return;
        }
        // With pageSize 10, a page of 7 items shows "no more" and disables further loads. A page
        // of 10 keeps loading enabled, so an exact final page of 10 is followed by one more
        // request that returns fewer items.
        if(ents.size()<pageSize){//当前返回数据小于一页
            loadMoreRecyclerView.setNoMore();//提示“没有更多”
            loadMoreRecyclerView.setHasLoadMore(false);//没有更多的状态
        }else{//当前页返回数据满一页
            loadMoreRecyclerView.setHasLoadMore(true);
        }

        // New items go after the existing ones, so the rows keep their order across pages.
        this.recommends.addAll(ents);
        recyclerAdapter.setItems(this.recommends);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Slides kept by showCarousels, index-aligned with the banner's image list.
     */
    List<InfoDocumentsResBean.Result.Carousels> carousels = new ArrayList<>();
    private void showCarousels(List<InfoDocumentsResBean.Result.Carousels> ims){
        // A new list is built on each response, so slides from an earlier response are dropped.
        this.carousels = new ArrayList<>();
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        for(InfoDocumentsResBean.Result.Carousels imRes : ims){
            // Entries without an image are skipped in both lists together, which keeps them
            // aligned. For example, inputs A with an image, B without and C with one give
            // positions 0 to A and 1 to C.
            if(imRes.getImage() != null){
                this.carousels.add(imRes);
                images.add(imRes.getImage());
            }
        }
        banner.setImages(images);
        banner.start();//banner设置方法全部调用完毕时最后调用

    }

    @Override
    public void onItemClick(View view, int position)
    {
        // A non-zero result from isNetworkAvailable counts as connected. Otherwise nothing opens
        // and the no-network path runs.
        if (ToastUtils.isNetworkAvailable(context) != 0)
        {
            Intent it = new Intent(getActivity(), InfoDetailActivity.class);
            // position indexes the shared recommends list that the adapter displays.
            InfoDocumentsResBean.Result.Recommends en = recommends.get(position);
            if (en!=null){
                it.putExtra("strUrl","http://site.transit.example/view/"+en.getCode());
                it.putExtra("messageId",en.getId());
                it.putExtra("isAutoTitle", false);
                it.putExtra("title", "资讯详情");
            }
            startActivity(it);
        }
        else
        {
            showNoNetwork();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // banner is null once the view bindings are cleared, so the check skips the banner in that
        // case.
        if(banner != null){
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(banner != null){
            // Autoplay stops while the fragment is paused, and onResume restarts it.
            banner.stopAutoPlay();
        }
    }

}
