/*
 * Shows the life-circle screen: a pull-to-refresh frame around a scroll view that holds a banner,
 * a grid of submodules, a fixed ad image and a paged list of recommendations, all filled from one
 * presenter response. A refresh empties the list and loads page 0. Reaching the bottom of the
 * scroll view loads the page at pageIndex, and each successful response appends its items and
 * advances the index. The action bar starts transparent and follows the scroll view: it is shown
 * past an offset of 200, and its title appears once the translucency value exceeds 48. Banner,
 * grid, ad and list taps each start a detail or function activity chosen from the tapped item.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.LifeCircleResBean;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.MetroActivity;
import com.zentevio.qdmetro.view.activity.MetroFuctionActivity;
import com.zentevio.qdmetro.view.adapter.LifeRecyclerAdapter;
import com.zentevio.qdmetro.widgets.CustomGridView;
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
import yedemo.LifePresenter;
import yedemo.LifeView;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.SubmoduleAdapter;
import yedemo.ToastUtils;

/**
 * @category 生活圈
 */

public class LifeCircleFragment extends BaseFragment implements
        LifeRecyclerAdapter.LifeItemClickListener,TransNestedScrollView.TranslucentChangedListener,LifeView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.custom_gridview)
    CustomGridView custom_gridview;
    @BindView(R.id.lifecircle_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.pullzoom_scrollview)
    TransNestedScrollView translucentScrollView;
    @BindView(R.id.life_cricle_ads)
    ImageView life_cricle_ads;

    private LifeRecyclerAdapter recyclerAdapter;
    LifePresenter presenter;
    /**
     * Index of the next page to request. A refresh resets it to 0, and each appended response
     * raises it by one.
     */
    private int pageIndex = 0;
    /**
     * A response shorter than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Backing list shared with the adapter. onItemClick positions index into it.
     */
    private List<LifeCircleResBean.Result.Recommends> recommends = new ArrayList<>();
    /**
     * Rebuilt whenever a response carries submodules.
     */
    private SubmoduleAdapter gridAdapter;

    @Override
    int getLayoutId() {
        return R.layout.fragment_app;
    }

    @Override
    protected void initViews() {
        // The content stays hidden until the first onSuccess.
        linear.setVisibility(View.INVISIBLE);
        actionBar.setup("生活圈", 0, null,0,null,null);
        // The bar starts without a background. The scroll view set up below changes it as content
        // scrolls.
        actionBar.clearBackground();

        // The scroll view is given the action bar and a white color, and it reports translucency
        // changes to onTranslucentChanged.
        translucentScrollView.setTranslucentChangedListener(this);
        translucentScrollView.setTransView(actionBar);
        translucentScrollView.setTransColor(getResources().getColor(R.color.white));

        //加载更多
        initLoadMoreAndRefresh();
        translucentScrollView.setOnScrollListener(new TransNestedScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(TransNestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Past a vertical offset of 200 the bar is shown and any running refresh animation
                // ends. At 200 or less the bar is hidden. For example, t=250 shows it and t=120
                // hides it.
                if(t>200){
                    mPtrFrame.refreshComplete();
                    actionBar.setVisibility(View.VISIBLE);
                }else {
                    actionBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollBottom(TransNestedScrollView scrollView, int l, int t, boolean isInScreen, boolean isBottom) {
                if (isBottom) {
                    // The list does not scroll by itself, so loading more starts only from the
                    // outer view's bottom report.
                    loadMoreRecyclerView.loadMore();//滚动到底部，加载更多
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);
        recyclerAdapter = new LifeRecyclerAdapter(getActivity());
        recyclerAdapter.setItems(recommends);
        recyclerAdapter.setListener(this);
        // Nested scrolling is off, so the outer scroll view handles all scrolling.
        loadMoreRecyclerView.setNestedScrollingEnabled(false);
        loadMoreRecyclerView.setAdapter(recyclerAdapter);

        // Created before the posted autoRefresh runs its first load through the refresh handler.
        presenter=new LifePresenter(getActivity(),this);

        recyclerAdapter.setListener(this);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // carousels holds only the slides that had an image, in banner order, so position
                // maps onto it.
                LifeCircleResBean.Result.Carousels carousels1 = carousels.get(position);
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                if (carousels1!=null){
                    // type chooses the target. Types 1 and 2 build the URL from the code and take
                    // messageId from the linked document. Types 4 and 5 take messageId from the
                    // carousel itself. Any other value, including null, opens the carousel's own
                    // URL with sharing enabled and its title.
                    String type = carousels1.getType();
                    LifeCircleResBean.Result.Carousels.Document document = carousels1.getDocument();
                    if ("1".equals(type)){//资讯详情
                        intent.putExtra("strUrl", "http://site.transit.example/view/"+carousels1.getCode());
                        if (document!=null){
                            intent.putExtra("messageId",document.getId());
                        }
                    }else if ("2".equals(type)){//活动详情
                        intent.putExtra("strUrl", "http://site.transit.example/activity/"+carousels1.getCode());
                        if (document!=null){
                            intent.putExtra("messageId",document.getId());
                        }
                    }else if ("4".equals(type)){//调查问卷
                        intent.putExtra("strUrl", "http://site.transit.example/vote/"+carousels1.getCode());
                        intent.putExtra("messageId",carousels1.getId());
                    }else if ("5".equals(type)){//公告
                        intent.putExtra("strUrl", "http://site.transit.example/notice/"+carousels1.getCode());
                        intent.putExtra("messageId",carousels1.getId());
                    }else {
                        //链接点击
                        intent.putExtra("strUrl", carousels1.getUrl());
                        intent.putExtra("isShare", true);
                        intent.putExtra("title1", carousels1.getTitle());
                    }
                }
                // These extras are added for every slide, including one with no carousel entry.
                intent.putExtra("isAutoTitle", false);
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });

        //刷新动画
        mPtrFrame.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Starts a refresh as if the user had pulled, so the first load goes through
                // onRefreshBegin.
                mPtrFrame.autoRefresh();
            }
        });

        life_cricle_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed article in the detail screen with sharing turned off.
                Intent intent = new Intent(context, InfoDetailActivity.class);
                intent.putExtra("strUrl","https://mp.weixin.qq.com/s?__biz=MzI4MDE0OTk2MQ==&mid=2650847727&idx=3&sn=ef581c7b761cebca5480c86073754ec6");
                intent.putExtra("isAutoTitle", false);
                intent.putExtra("title", "详情");
                intent.putExtra("isShare", false);
                startActivity(intent);
            }
        });
    }

    //加载更多和刷新
    private void initLoadMoreAndRefresh(){
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page at the current pageIndex, using the same first argument as the
                // refresh. The index advances only in appendRecommends.
                presenter.load("3",pageIndex,pageSize);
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
                        // The list is emptied and the adapter notified before loading, so stale
                        // rows do not stay on screen.
                        recommends.clear();
                        recyclerAdapter.notifyDataSetChanged();
                        pageIndex = 0;
                        presenter.load("3",pageIndex,pageSize);
                        // Ends the pull animation without waiting for the response. onSuccess ends
                        // it again.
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
        hideLoading();
        // Ending the load-more state lets a later scroll to the bottom retry.
        loadMoreRecyclerView.loadComplete();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void onTaskError(Object... o) {
        hideLoading();
        // The error callbacks end both the pull and the load-more animations.
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadComplete();
        // o[0] is read as an int code. Code 1 shows the message string in o[1]; other codes show
        // nothing.
        switch ((int)o[0]){
            case 1:
                ToastUtils.show(getActivity(), (String)o[1]);
                break;
            default:
                break;
        }


    }

    @Override
    public void onSuccess(LifeCircleResBean.Result life) {
        hideLoading();
        mPtrFrame.refreshComplete();
        linear.setVisibility(View.VISIBLE);

        List<LifeCircleResBean.Result.Carousels> carousels = life.getCarousels();
        // An empty or null carousel list leaves the banner as it was.
        if (carousels!=null && carousels.size()>0){
            showCarousels(carousels);
        }
        // The grid is rebuilt only when the response carries submodule entries.
        List<LifeCircleResBean.Result.Submodules> submodules = life.getSubmodules();
        if(submodules != null && submodules.size()>0){
            showSubmodules(submodules);
        }
        // This local list hides the field of the same name. Only a non-null list is appended and
        // advances pageIndex.
        List<LifeCircleResBean.Result.Recommends> recommends = life.getRecommends();
        if (recommends!=null){
            appendRecommends(recommends);
        }
    }

    /**
     * 把当前请求到的数据追加到现在到数据列表中，更新"推荐"区域对应的UI展示
     */
    private void appendRecommends(List<LifeCircleResBean.Result.Recommends> ents){
        loadMoreRecyclerView.loadComplete();//停止加载更多动画
        // Advances before the size checks, so each appended response moves on to the next page.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);//让“没有更多”、“网络错误”等文字显示
        //当前返回数据为空
        if(ents == null){
            loadMoreRecyclerView.setHasLoadMore(false);//并不是NoMore状态
            ToastUtils.show(getActivity(),R.string.no_data);
            return;
        }
        // With pageSize 10, a page of 6 items shows "no more" and stops loading. A page of 10
        // keeps loading enabled for another request.
        if(ents.size()<pageSize){//当前返回数据小于一页
            loadMoreRecyclerView.setNoMore();//提示“没有更多”
            loadMoreRecyclerView.setHasLoadMore(false);//没有更多的状态
        }else{//当前页返回数据满一页
            loadMoreRecyclerView.setHasLoadMore(true);
        }

        // Appends to the end, so rows from earlier pages keep their positions.
        this.recommends.addAll(ents);
        recyclerAdapter.setItems(recommends);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void showSubmodules(final List<LifeCircleResBean.Result.Submodules> submoduleList) {
        // The adapter and the click listener both use this response's list, so grid positions map
        // onto it.
        gridAdapter = new SubmoduleAdapter(getActivity(),submoduleList);
        custom_gridview.setAdapter(gridAdapter);
        custom_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                LifeCircleResBean.Result.Submodules submodules = submoduleList.get(position);
                if (submodules!=null){
                    // The entry named "活动报名" opens MetroActivity with its id and its position as a
                    // string. Any other entry opens MetroFuctionActivity with its id and name.
                    if ("活动报名".equals(submodules.getName())){
                        intent.setClass(getActivity(), MetroActivity.class);
                        intent.putExtra("id", submodules.getId());
                        intent.putExtra("position", position+"");
                    }else {
                        intent.setClass(getActivity(), MetroFuctionActivity.class);
                        intent.putExtra("id", submodules.getId());
                        intent.putExtra("name", submodules.getName());
                    }
                }
                startActivity(intent);
            }
        });
    }


    /**
     * 设置幻灯片部分的UI展示
     */
    List<LifeCircleResBean.Result.Carousels> carousels = new ArrayList<>();
    private void showCarousels(List<LifeCircleResBean.Result.Carousels> ims){
        // A new list is built on each response, so slides from an earlier one are dropped.
        this.carousels = new ArrayList<>();
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        List<String> images = new ArrayList<>();
        for(LifeCircleResBean.Result.Carousels imRes : ims){
            // Entries without an image are skipped in both lists, keeping banner positions and
            // carousel indexes aligned.
            if(imRes.getImage() != null){
                images.add(imRes.getImage());
                this.carousels.add(imRes);
            }
        }
        banner.setImages(images);
        // start comes last, after the indicator, style, loader and images are set.
        banner.start();//banner设置方法全部调用完毕时最后调用
    }

    @Override
    public void onFailure(String msg) {
        hideLoading();
        // Ends both animations so the user can pull or scroll again.
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadComplete();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    @Override
    public void onItemClick(View view, int position) {
        // A non-zero result from isNetworkAvailable counts as connected. Otherwise the no-network
        // toast is shown.
        if (ToastUtils.isNetworkAvailable(context) != 0)
        {
            Intent it = new Intent(getActivity(), InfoDetailActivity.class);
            // position indexes the shared recommends list that the adapter displays.
            LifeCircleResBean.Result.Recommends en = recommends.get(position);
            if (en!=null){
                it.putExtra("strUrl","http://site.transit.example/view/"+en.getCode());
                it.putExtra("messageId",en.getId());
                it.putExtra("isAutoTitle", false);
                it.putExtra("title", "生活资讯");
            }
            startActivity(it);
        }
        else
        {
            showNoNetwork();
        }
    }

    @Override
    public void onTranslucentChanged(int i) {
        // The title shows only when the translucency value exceeds 48; at 48 or below it is
        // hidden.
        actionBar.titleView.setVisibility(i>48?View.VISIBLE:View.GONE);
    }



    @Override
    public void onResume() {
        super.onResume();
        // banner is null once the view bindings are cleared, so the check skips the banner then.
        if(banner != null){
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(banner != null){
            // Autoplay stops while paused, and onResume starts the banner again.
            banner.stopAutoPlay();
        }
    }
}
