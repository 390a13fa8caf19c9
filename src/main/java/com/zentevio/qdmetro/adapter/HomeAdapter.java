/*
 * Renders the home screen as a RecyclerView of six fixed rows built from one HomeBean: a menu
 * block, an ad and urgent-notice block, a nearby-station block, a bottom image strip and a
 * horizontal recommendation strip, with empty placeholder rows where data is missing. setHomeBean
 * triggers a full rebind. setUrgentNoticeBean and updateNearbyStation push fresh data straight
 * into the last-created holder for their row, so those updates appear without a rebind. The inner
 * holders read the outer homeBean and locationSuccess fields directly. User actions leave through
 * two listener interfaces, SwitchHelper navigation, web pages and an EventBus post.
 */
package com.zentevio.qdmetro.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.clib.view.pager.PagerLayoutManager;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.FunctionEditBean;
import com.zentevio.qdmetro.bean.HomeAdBean;
import com.zentevio.qdmetro.bean.HomeBean;
import com.zentevio.qdmetro.bean.HomeRecommendBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.UrgentNoticeItemBean;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.home.function.HomeNearbyStationHelper;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHomeTopHelper;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.CornerTransform;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.GridDecoration;
import com.zentevio.qdmetro.widget.marquee.NoticeTextScroller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAdapter extends SuperRecyclerAdapter<NewsBean, RecyclerView.ViewHolder> {

    /**
     * Fixed row count whenever a HomeBean is set; getItemViewType maps each of the six positions
     * to a section or to the empty placeholder, so rows never shift.
     */
    private static final int HEADER_COUNT = 6;

    /**
     * The single data source for every row; holders dereference it while binding and on clicks,
     * which relies on binding only happening after a non-null bean has made getItemCount non-zero.
     */
    private HomeBean homeBean;

    private UrgentNoticeBean urgentNoticeBean;

    /**
     * The holder fields below keep the most recently created holder of each kind, overwritten in
     * onCreateViewHolder, so the push-style update methods reach that row without going through
     * notifyDataSetChanged.
     */
    private MenuHolder menuHolder;

    private AdsBean loftAdInfo;

    private AdsBean basementAdInfo;

    private LayoutInflater layoutInflater;

    private AdsHolder adsHolder;

    private NearByStationHolder nearByStationHolder;

    private RecommendHolder recommendHolder;

    private BottomLineHolder bottomLineHolder;

    /**
     * Returns null until the basement row has been created, that is until a bean with a basement
     * is set and position 4 has been laid out.
     */
    public BottomLineHolder getBottomLineHolder() {
        return bottomLineHolder;
    }

    /**
     * true 定位成功
     * false 定位失败
     */
    private boolean locationSuccess = false;

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With no bean the list is empty, so none of the holders ever bind against a null
        // homeBean.
        if (homeBean == null)
            return 0;
        return HEADER_COUNT;
    }

    public AdsBean getBasementAdInfo() {
        return basementAdInfo;
    }

    public AdsBean getLoftAdInfo() {
        return loftAdInfo;
    }

    /**
     * Loft and basement ads are copied only from a non-null bean; passing null empties the list
     * through getItemCount but leaves the previous loft and basement values readable through the
     * getters. Every row is rebound afterwards.
     */
    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
        if (homeBean != null) {
            loftAdInfo = homeBean.getLoft();
            basementAdInfo = homeBean.getBasement();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the notice for later binds and, if the ad row already exists, updates its scroller at
     * once; no notify is issued, so a row created later picks the notice up in onBindViewHolder.
     */
    public void setUrgentNoticeBean(UrgentNoticeBean urgentNoticeBean) {
        this.urgentNoticeBean = urgentNoticeBean;
        if (adsHolder != null) {
            adsHolder.setNoticeData(urgentNoticeBean);
        }
    }

    /**
     * 更新附近车站
     *
     * @param nearStationBean
     */
    public void updateNearbyStation(NearStationBean nearStationBean) {
        // Ignored before any HomeBean arrives, and a null station is ignored too, so the last
        // known station stays on screen.
        if (this.homeBean == null) {
            return;
        }
        if (nearStationBean != null) {
            // Writing the station into homeBean matters because later rebinds and the station
            // click handler read it from there, not from the holder.
            this.homeBean.setNearByStation(nearStationBean);
            if (nearByStationHolder != null) {
                nearByStationHolder.setData(nearStationBean);
            }
        }
    }

    /**
     * 设置定位是否成功
     *
     * @param locationSuccess
     */
    public void setLocationSuccess(boolean locationSuccess) {
        // Takes effect only at the next NearByStationHolder.setData call, through
        // updateNearbyStation or a rebind; nothing is redrawn here.
        this.locationSuccess = locationSuccess;
    }

    public boolean isLocationSuccess() {
        return locationSuccess;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(context);

        // View type numbers come from getItemViewType: 1 menu, 3 ads, 4 nearby station, 5 bottom
        // line, 6 recommend, 0 placeholder. Each creation also replaces the cached holder field of
        // that kind.
        switch (viewType) {
            case 1:
                View menuView = layoutInflater.inflate(R.layout.item_home_menu, parent, false);
                menuHolder = new MenuHolder(menuView);
                return menuHolder;
            case 3:
                View adView = layoutInflater.inflate(R.layout.item_home_focus_ad, parent, false);
                adsHolder = new AdsHolder(adView);
                return adsHolder;
            case 4:
                View nearbyStationButton = layoutInflater.inflate(R.layout.item_home_nearby_station, parent, false);
                nearByStationHolder = new NearByStationHolder(nearbyStationButton);
                return nearByStationHolder;
            case 5:
                View bottomLineView = layoutInflater.inflate(R.layout.item_home_bottom_line, parent, false);
                bottomLineHolder = new BottomLineHolder(bottomLineView);
                return bottomLineHolder;
            case 6:
                View recommendView = layoutInflater.inflate(R.layout.item_home_recommend, parent, false);
                recommendHolder = new RecommendHolder(recommendView);
                return recommendHolder;

            case 0:
            default:
                // Placeholder rows are a bare View with no content, so a missing section binds
                // nothing.
                View nullAdView = new View(context);
                return new NullHolder(nullAdView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so NullHolder rows fall through untouched. The ad row gets
        // its ads first and then the current urgent notice. The recommend list passed below is
        // non-null because type 6 is only produced for a non-empty list.
        if (holder instanceof MenuHolder) {
            ((MenuHolder) holder).setMenuData();
        } else if (holder instanceof UrgentNoticeHolder) {
            ((UrgentNoticeHolder) holder).setData(urgentNoticeBean);
        } else if (holder instanceof AdsHolder) {
            ((AdsHolder) holder).setData();
            ((AdsHolder) holder).setNoticeData(urgentNoticeBean);
        } else if (holder instanceof NearByStationHolder) {
            ((NearByStationHolder) holder).setData(homeBean.getNearByStation());
        } else if (holder instanceof BottomLineHolder) {
            ((BottomLineHolder) holder).setData();
        } else if (holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).setData(homeBean.getRecommend());
        }
    }

    /**
     * Crops the top band: full width, height of line dp converted by CommonUtil.dp2px, starting at
     * the top-left corner. For example, if dp2px(60) yields 180, a 1080×400 bitmap becomes
     * 1080×180. The source must be at least that tall, because Bitmap.createBitmap throws
     * IllegalArgumentException when the band reaches past the bottom edge. A null input returns
     * null.
     */
    public Bitmap cutBitmap(Bitmap bitmap, float line) {
        if (bitmap != null) {
            int cutLine = CommonUtil.dp2px(line);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), cutLine);
        } else return null;
    }

    /**
     * Holds the basement row: an entrance image and a load-more label, exposed through
     * getBottomLineHolder so callers can change the label.
     */
    public class BottomLineHolder extends RecyclerView.ViewHolder {
        private ImageView ivEntrance;
        private TextView tv_loadMore;

        public BottomLineHolder(View itemView) {
            super(itemView);
            ivEntrance = itemView.findViewById(R.id.iv_entrance);
            tv_loadMore = itemView.findViewById(R.id.tv_loadMore);
        }

        public void setText(String text) {
            // Null or empty text is ignored and the current label stays.
            if (!TextUtils.isEmpty(text)) {
                tv_loadMore.setText(text);
            }
        }

        public void setData() {
            // Without a basement or its image URL the method returns early, leaving whatever image
            // the view already showed.
            if (homeBean.getBasement() == null || TextUtils.isEmpty(homeBean.getBasement().getImgUrl()))
                return;
            // Loaded as a Bitmap into a custom target rather than straight into the ImageView so
            // the image can be cropped to its top 60 dp before display.
            Glide.with(context)
                    .asBitmap()
                    .load(homeBean.getBasement().getImgUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = cutBitmap(resource, 60);
                            if (bitmap != null) {
                                ivEntrance.setImageBitmap(bitmap);
                            }
                        }
                    });

        }

    }

    /**
     * Holds the ad row: a paged carousel with a page indicator, two fixed ad images and the
     * urgent-notice scroller, all inside one item layout.
     */
    class AdsHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvAds;
        private PageIndicator layoutIndicator;
        private ImageView ivAdTop;
        private ImageView ivAdBottom;
        private View layoutUrgentNotice;
        private NoticeTextScroller tsUrgentNotice;
        private View layoutAdBanner;

        private HomeUrgentNoticeAdapter homeUrgentNoticeAdapter;
        private PagerLayoutManager pagerLayoutManager;
        private HomeAdBannerAdapter bannerAdapter;

        public AdsHolder(@NonNull View itemView) {
            super(itemView);
            layoutAdBanner = itemView.findViewById(R.id.layout_ad_banner);
            rvAds = itemView.findViewById(R.id.rv_ads);
            layoutIndicator = itemView.findViewById(R.id.layout_indicator);
            ivAdTop = itemView.findViewById(R.id.iv_ad_top);
            ivAdBottom = itemView.findViewById(R.id.iv_ad_bottom);
            layoutUrgentNotice = itemView.findViewById(R.id.layout_urgent_notice);
            tsUrgentNotice = itemView.findViewById(R.id.ts_urgent_notice);

            homeUrgentNoticeAdapter = new HomeUrgentNoticeAdapter(context);
            tsUrgentNotice.setDataFactory(homeUrgentNoticeAdapter);
            tsUrgentNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scroller's visible index is mapped back to an item through the adapter,
                    // and nothing opens unless that item has a non-blank URL.
                    UrgentNoticeItemBean itemBean = homeUrgentNoticeAdapter.getCurrentItem(tsUrgentNotice.getCurrentItem());
                    if (itemBean != null && TextUtil.isNotBlank(itemBean.getUrl())) {
                        // The context is cast to Activity, so the adapter must be built with an
                        // Activity context; the last argument is true only when the notice has a
                        // non-blank title.
                        WebActivityStartConstructor.start((Activity) context,
                                context.getResources().getString(R.string.title_urgent_notice),
                                itemBean.getUrl(),
                                true,
                                TextUtil.isNotBlank(itemBean.getTitle()));
                    }
                }
            });

            // Horizontal pager showing at most three items at once; the boolean constructor
            // argument is passed as given.
            pagerLayoutManager = new PagerLayoutManager(context, true);
            pagerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            pagerLayoutManager.setMaxVisibleItems(3);

            rvAds.setLayoutManager(pagerLayoutManager);
            rvAds.setHasFixedSize(true);

            // The indicator follows whichever carousel page settles in the centre.
            pagerLayoutManager.addOnItemSelectionListener(new PagerLayoutManager.OnCenterItemSelectionListener() {
                @Override
                public void onCenterItemChanged(int adapterPosition) {
                    layoutIndicator.onPageChanged(adapterPosition);
                }
            });

            bannerAdapter = new HomeAdBannerAdapter(context);
            bannerAdapter.setOnItemClickListener(new HomeAdBannerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AdsBean adsBean, int position) {
                    // Null entries are skipped; otherwise the title is logged as an analytics
                    // event before SwitchHelper navigates.
                    if (adsBean != null) {
                        MobClickUtil.homeAdBanner(context, adsBean.getTitle());

                        SwitchHelper.Instance().switchBanners(context, SwitchConverter.convertAds(adsBean, true));
                    }
                }
            });
            rvAds.setAdapter(bannerAdapter);

            ivAdTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClickUtil.homeAdFixTop(context);
                    // The ad is read from the current homeBean at click time, so a newer bean's ad
                    // is used even if this row has not been rebound yet.
                    AdsBean adsBean = homeBean.getAds().getAd1();

                    SwitchHelper.Instance().switchBanners(context, SwitchConverter.convertAds(adsBean, true));
                }
            });

            ivAdBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClickUtil.homeAdFixBottom(context);
                    // As with the top image, the second fixed ad is looked up on click from the
                    // current bean.
                    AdsBean adsBean = homeBean.getAds().getAd2();

                    SwitchHelper.Instance().switchBanners(context, SwitchConverter.convertAds(adsBean, true));
                }
            });
        }


        public void setData() {
            // No ads object means the whole row keeps its previous state.
            if (homeBean.getAds() == null) {
                return;
            }
            HomeAdBean homeAdBean = homeBean.getAds();
            if (homeAdBean.getCarousels() != null && homeAdBean.getCarousels().size() > 0) {
                layoutAdBanner.setVisibility(View.VISIBLE);
                bannerAdapter.setDatas(homeAdBean.getCarousels());
                //设置指示器
                layoutIndicator.setPageIndicator(homeAdBean.getCarousels().size());
            } else{
                // INVISIBLE rather than GONE keeps the banner's space in the layout when the
                // carousel list is missing or empty.
                layoutAdBanner.setVisibility(View.INVISIBLE);
            }

            if (homeAdBean.getAd1() != null) {
                ivAdTop.setVisibility(View.VISIBLE);
                // Each fixed image gets a 10 dp corner transform; the top image sets only the
                // first corner flag and the bottom image only the third, so the two pieces are
                // rounded on different corners.
                CornerTransform transform = new CornerTransform(context, CommonUtil.dp2px(10));
                transform.setNeedCorner(true, false, false, false);
                RequestOptions options = new RequestOptions()
                        .transform(transform);
                Glide.with(ivAdTop).load(homeAdBean.getAd1().getImgUrl()).apply(options).into(ivAdTop);
            } else{
                // A missing first ad hides its image but keeps its space.
                ivAdTop.setVisibility(View.INVISIBLE);
            }

            if (homeAdBean.getAd2() != null) {
                ivAdBottom.setVisibility(View.VISIBLE);
                CornerTransform transform = new CornerTransform(context, CommonUtil.dp2px(10));
                transform.setNeedCorner(false, false, true, false);
                RequestOptions options = new RequestOptions()
                        .transform(transform);
                Glide.with(ivAdBottom).load(homeAdBean.getAd2().getImgUrl()).apply(options).into(ivAdBottom);
            } else {
                ivAdBottom.setVisibility(View.INVISIBLE);
            }
        }

        public void setNoticeData(UrgentNoticeBean bean) {
            // A null bean, null list or empty list all hide the notice strip with GONE, collapsing
            // its space; otherwise the strip is shown and the scroller gets the list.
            if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                //设置紧急通知的隐藏显示
                layoutUrgentNotice.setVisibility(View.GONE);
                return;
            }
            layoutUrgentNotice.setVisibility(View.VISIBLE);
            homeUrgentNoticeAdapter.setData(tsUrgentNotice, bean.getList());
        }
    }

    /**
     * Holds the top row: a five-column icon grid, four fixed shortcut slots and a top ad banner
     * driven by AdsBannerHomeTopHelper.
     */
    class MenuHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvMenus;

        private View layoutMenu;

        private AutoPlayRecyclerView rv_banner;
        private PageIndicator page_indicator;

        private GridLayoutManager gridLayoutManager;
        private HomeMenuAdapter menuAdapter;

        private LinearLayout ll_home_top1;
        private ImageView iv_home_top1;
        private TextView tv_home_top1;
        private LinearLayout ll_home_top2;
        private ImageView iv_home_top2;
        private TextView tv_home_top2;
        private LinearLayout ll_home_top3;
        private ImageView iv_home_top3;
        private TextView tv_home_top3;
        private LinearLayout ll_home_top4;
        private ImageView iv_home_top4;
        private TextView tv_home_top4;

        private AdsBannerHomeTopHelper adsBannerHelper;
        private GridDecoration gridDecoration;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            ll_home_top1 = itemView.findViewById(R.id.ll_home_top1);
            iv_home_top1 = itemView.findViewById(R.id.iv_home_top1);
            tv_home_top1 = itemView.findViewById(R.id.tv_home_top1);
            ll_home_top2 = itemView.findViewById(R.id.ll_home_top2);
            iv_home_top2 = itemView.findViewById(R.id.iv_home_top2);
            tv_home_top2 = itemView.findViewById(R.id.tv_home_top2);
            ll_home_top3 = itemView.findViewById(R.id.ll_home_top3);
            iv_home_top3 = itemView.findViewById(R.id.iv_home_top3);
            tv_home_top3 = itemView.findViewById(R.id.tv_home_top3);
            ll_home_top4 = itemView.findViewById(R.id.ll_home_top4);
            iv_home_top4 = itemView.findViewById(R.id.iv_home_top4);
            tv_home_top4 = itemView.findViewById(R.id.tv_home_top4);
            layoutMenu = itemView.findViewById(R.id.layout_menu);
            rvMenus = itemView.findViewById(R.id.rv_menu);
            rv_banner = itemView.findViewById(R.id.rv_banner);
            page_indicator = itemView.findViewById(R.id.page_indicator);

            gridLayoutManager = new GridLayoutManager(context, 5);
            rvMenus.setLayoutManager(gridLayoutManager);
            menuAdapter = new HomeMenuAdapter(context);
            rvMenus.setAdapter(menuAdapter);

            // Hands the banner list view and its page indicator to the helper, which setMenuData
            // later feeds with the top ads; the two zero arguments are passed as given.
            adsBannerHelper = new AdsBannerHomeTopHelper(context, rv_banner, page_indicator, 0, 0);

            if (gridDecoration == null) {
                gridDecoration = new GridDecoration.Builder(context)
                        .setvDivider(R.dimen.gap_0dp)
                        .build();
            }
        }

        public void setMenuData() {
            // The grid is hidden with GONE when there are no icons; otherwise setDatas receives
            // the list with 0 as its second argument.
            if (homeBean.getAppIcons() != null && homeBean.getAppIcons().size() > 0) {
                rvMenus.setVisibility(View.VISIBLE);
                menuAdapter.setDatas(homeBean.getAppIcons(), 0);

            } else {
                rvMenus.setVisibility(View.GONE);
            }

            // Each of the four shortcut slots is filled only if the list reaches that index and
            // the entry is non-null. A slot without data is not cleared, so it keeps the image,
            // text and click listener of an earlier bind or the layout defaults; a two-entry list
            // fills slots one and two and leaves three and four as they were.
            if (homeBean.getShortcutFunction() != null && homeBean.getShortcutFunction().size() > 0 && homeBean.getShortcutFunction().get(0) != null) {
                final FunctionEditBean functionFunBean = homeBean.getShortcutFunction().get(0);
                Glide.with(context).load(functionFunBean.getImgUrl()).into(iv_home_top1);
                // Concatenating with an empty string turns a null name into the text "null" rather
                // than passing null to setText.
                tv_home_top1.setText(functionFunBean.getName() + "");
                ll_home_top1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each slot logs its own event id, 2241 to 2244 for slots one to four,
                        // before switchMenu opens the module id or link URL captured from that
                        // entry.
                        MobClickUtil.onEvent(context,"2241");
                        SwitchHelper.Instance().switchMenu(context, functionFunBean.getModuleId(), functionFunBean.getLinkUrl(), true);
                    }
                });
            }
            // Second slot, same rule with index 1.
            if (homeBean.getShortcutFunction() != null && homeBean.getShortcutFunction().size() > 1 && homeBean.getShortcutFunction().get(1) != null) {
                final FunctionEditBean functionFunBean = homeBean.getShortcutFunction().get(1);
                Glide.with(context).load(functionFunBean.getImgUrl()).into(iv_home_top2);
                tv_home_top2.setText(functionFunBean.getName() + "");
                ll_home_top2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobClickUtil.onEvent(context,"2242");
                        SwitchHelper.Instance().switchMenu(context, functionFunBean.getModuleId(), functionFunBean.getLinkUrl(), true);
                    }
                });
            }
            // Third slot, same rule with index 2.
            if (homeBean.getShortcutFunction() != null && homeBean.getShortcutFunction().size() > 2 && homeBean.getShortcutFunction().get(2) != null) {
                final FunctionEditBean functionFunBean = homeBean.getShortcutFunction().get(2);
                Glide.with(context).load(functionFunBean.getImgUrl()).into(iv_home_top3);
                tv_home_top3.setText(functionFunBean.getName() + "");
                ll_home_top3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobClickUtil.onEvent(context,"2243");
                        SwitchHelper.Instance().switchMenu(context, functionFunBean.getModuleId(), functionFunBean.getLinkUrl(), true);
                    }
                });
            }
            // Fourth slot, same rule with index 3.
            if (homeBean.getShortcutFunction() != null && homeBean.getShortcutFunction().size() > 3 && homeBean.getShortcutFunction().get(3) != null) {
                final FunctionEditBean functionFunBean = homeBean.getShortcutFunction().get(3);
                Glide.with(context).load(functionFunBean.getImgUrl()).into(iv_home_top4);
                tv_home_top4.setText(functionFunBean.getName() + "");
                ll_home_top4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobClickUtil.onEvent(context,"2244");
                        SwitchHelper.Instance().switchMenu(context, functionFunBean.getModuleId(), functionFunBean.getLinkUrl(), true);
                    }
                });
            }
            // Top ads are pushed only when the list is non-empty; a missing or empty list leaves
            // the helper showing whatever it last had.
            if (homeBean != null && homeBean.getTopAds() != null && homeBean.getTopAds().size() > 0) {
                adsBannerHelper.setAdapter(homeBean.getTopAds(), new AdsBannerHomeTopHelper.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(AdsBean adsBean, int position) {
                        SwitchHelper.Instance().switchBanners(context, SwitchConverter.convertAds(adsBean, true));
                    }
                });
            }

        }
    }

    /**
     * Holds the nearby-station row; HomeNearbyStationHelper binds the line part of the same item
     * view, while this holder sets the station name and the refresh and station click listeners.
     */
    class NearByStationHolder extends RecyclerView.ViewHolder {

        private TextView tvNearbyStation;
        private ImageView ivRefresh;
        private TextView tvRefresh;
        private View layoutInfoTop;
        private View layoutInfoBottom;
        private HomeNearbyStationHelper nearbyStationHelper;


        public NearByStationHolder(@NonNull View itemView) {
            super(itemView);
            tvNearbyStation = itemView.findViewById(R.id.tv_nearby_station);
            ivRefresh = itemView.findViewById(R.id.iv_location_refresh);
            tvRefresh = itemView.findViewById(R.id.tv_location_refresh);
            layoutInfoTop = itemView.findViewById(R.id.layout_info_top);
            layoutInfoBottom = itemView.findViewById(R.id.layout_info_bottom);

            nearbyStationHelper = new HomeNearbyStationHelper(context);
            nearbyStationHelper.initView(itemView);
        }

        public void setData(NearStationBean bean) {
            // Null is ignored, keeping the previous text, lines and listeners.
            if (bean == null) {
                return;
            }
            if (TextUtil.isNotBlank(bean.getStationName())) {
                tvNearbyStation.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                sb.append(bean.getStationName());

                // 当定位成功且有值时才显示距离
                if (locationSuccess && TextUtil.isNotBlank(bean.getDistance())) {
                    // The distance is formatted through the txt_station_distance string resource
                    // and appended directly after the name with no separator added here.
                    String distance = context.getResources().getString(R.string.txt_station_distance, bean.getDistance());
                    sb.append(distance);
                }

                tvNearbyStation.setText(sb.toString());
            } else {
                // A blank name hides the text with INVISIBLE, keeping its space.
                tvNearbyStation.setVisibility(View.INVISIBLE);
            }

            if (nearbyStationHelper != null) {
                nearbyStationHelper.setLines(bean);
            }

            // 定位刷新事件
            OnLocationClickListener locationClickListener = new OnLocationClickListener();
            // Fresh listener instances are attached on every bind; they read adapter state when
            // tapped rather than capturing this bean.
            ivRefresh.setOnClickListener(locationClickListener);
            tvRefresh.setOnClickListener(locationClickListener);

            // 车站点击事件
            OnStationClickListener stationClickListener = new OnStationClickListener();
            // The station listener reads homeBean.getNearByStation() at click time, which
            // updateNearbyStation keeps in step with the screen.
            layoutInfoTop.setOnClickListener(stationClickListener);
            layoutInfoBottom.setOnClickListener(stationClickListener);

        }

        private class OnLocationClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                //刷新动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0, 360);
                // A repeat count of 3 plays the spin four times, one full turn per 1000 ms, so
                // about four seconds; the animation runs on its own and is not tied to when the
                // refresh finishes.
                animator.setRepeatCount(3);
                animator.setDuration(1000);
                animator.start();
                // Without a registered listener only the animation plays.
                if (onLocationRefreshListener != null) {
                    onLocationRefreshListener.onLocationRefresh();
                }
            }
        }

        private class OnStationClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // The station comes from homeBean, not from the bean passed to setData; the tap is
                // logged before the disabled check, so taps on a disabled station are counted too.
                NearStationBean bean = homeBean.getNearByStation();
                MobClickUtil.homeNearbyStation(context);
                if (bean.isDisable()) {
                    // 车站不可点击时，提示
                    ToastUtil.showText(context, R.string.txt_unopen_station);
                } else {
                    // Without a listener an enabled station tap does nothing beyond logging. The
                    // line id is the helper's current one, null if there is no helper, and the
                    // station id is turned into a string.
                    if (onNearbyStationClickListener != null) {
                        String lineId = null;
                        if (nearbyStationHelper != null) {
                            lineId = nearbyStationHelper.getCurLineId();
                        }
                        onNearbyStationClickListener.onNearbyStationClick(lineId, String.valueOf(bean.getStationId()), bean.getStationName());
                    }
                }

            }
        }
    }

    /**
     * Standalone urgent-notice row using the same scroller wiring and click handling as the notice
     * part of AdsHolder.
     */
    class UrgentNoticeHolder extends RecyclerView.ViewHolder {

        private View layoutUrgentNotice;
        private NoticeTextScroller tsUrgentNotice;
        private HomeUrgentNoticeAdapter homeUrgentNoticeAdapter;

        public UrgentNoticeHolder(@NonNull View itemView) {
            super(itemView);
            layoutUrgentNotice = itemView.findViewById(R.id.layout_urgent_notice);
            tsUrgentNotice = itemView.findViewById(R.id.ts_urgent_notice);

            homeUrgentNoticeAdapter = new HomeUrgentNoticeAdapter(context);
            tsUrgentNotice.setDataFactory(homeUrgentNoticeAdapter);
            tsUrgentNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrgentNoticeItemBean itemBean = homeUrgentNoticeAdapter.getCurrentItem(tsUrgentNotice.getCurrentItem());
                    if (itemBean != null && TextUtil.isNotBlank(itemBean.getUrl())) {
                        WebActivityStartConstructor.start((Activity) context,
                                context.getResources().getString(R.string.title_urgent_notice),
                                itemBean.getUrl(),
                                true,
                                TextUtil.isNotBlank(itemBean.getTitle()));
                    }
                }
            });
        }

        public void setData(UrgentNoticeBean bean) {
            // Same hide rule as AdsHolder.setNoticeData: null bean, null list or empty list
            // collapses the strip with GONE.
            if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                //设置紧急通知的隐藏显示
                layoutUrgentNotice.setVisibility(View.GONE);
                return;
            }
            layoutUrgentNotice.setVisibility(View.VISIBLE);
            homeUrgentNoticeAdapter.setData(tsUrgentNotice, bean.getList());
        }
    }


    class RecommendHolder extends RecyclerView.ViewHolder {


        private LinearLayout ll_more;
        private RecyclerView rc_recommend;
        private HomeRecommendAdapter homeRecommendAdapter;
        /**
         * This list is handed to HomeRecommendAdapter by reference in the constructor, so setData
         * must change this same list instead of replacing it for the inner adapter to see new
         * entries.
         */
        private List<HomeRecommendBean> recommendBeanList = new ArrayList<>();

        public RecommendHolder(View itemView) {
            super(itemView);
            ll_more = itemView.findViewById(R.id.ll_more);
            rc_recommend = itemView.findViewById(R.id.rc_recommend);
            rc_recommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            homeRecommendAdapter = new HomeRecommendAdapter(context, recommendBeanList);
            rc_recommend.setAdapter(homeRecommendAdapter);

        }

        public void setData(List<HomeRecommendBean> recommend) {
            // Clearing then refilling in place and calling notifyDataSetChanged redraws the whole
            // strip; addAll needs a non-null argument, which getItemViewType guarantees by only
            // producing this row for a non-empty list.
            recommendBeanList.clear();
            recommendBeanList.addAll(recommend);
            homeRecommendAdapter.notifyDataSetChanged();
            ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the shared flag before starting MainActivity through startSkipToJx,
                    // then posts MessageEvent(7) on the default EventBus; the context must be an
                    // Activity for the cast.
                    Constants.isSkipExplore = true;
                    MainActivity.startSkipToJx((Activity) context);
                    EventBus.getDefault().post(new MessageEvent(7));

                }
            });

        }
    }


    /**
     * Without a listener, taps on an enabled station are only logged.
     */
    public void setOnNearbyStationClickListener(OnNearbyStationClickListener listener) {
        this.onNearbyStationClickListener = listener;
    }

    /**
     * Receives the line id, which may be null, the station id as a string and the station name
     * when an enabled nearby station is tapped.
     */
    public interface OnNearbyStationClickListener {
        void onNearbyStationClick(String lineId, String stationId, String stationName);
    }

    /**
     * Stores the listener called by taps on the refresh icon and label; with null only the spin
     * animation plays.
     */
    public void setOnLocationPermissionRequireListener(OnLocationRefreshListener listener) {
        this.onLocationRefreshListener = listener;
    }

    private OnLocationRefreshListener onLocationRefreshListener;

    /**
     * Called from the refresh click right after the spin starts; setLocationSuccess and
     * updateNearbyStation are the adapter's ways to take results back.
     */
    public interface OnLocationRefreshListener {
        void onLocationRefresh();
    }

    private OnNearbyStationClickListener onNearbyStationClickListener;

    /**
     * Each section sits at a fixed position: menu at 0 when app icons exist, ads at 2, nearby
     * station at 3 and basement at 4 when their data is non-null, recommend at 5 when its list is
     * non-empty. Position 1, and any
     * position whose section is missing, fall through to type 0, a bare View in a NullHolder. The
     * row count stays at HEADER_COUNT either way, so an absent section leaves an empty row rather
     * than shifting the rows after it.
     */
    @Override
    public int getItemViewType(int position) {
        // A null bean maps every position to the placeholder, matching the empty count from
        // getItemCount.
        if (homeBean == null) {
            return 0;
        }
        // Position 0 stays a placeholder when there are no app icons, even if shortcuts or top ads
        // exist, because those are bound only inside the menu row.
        if (homeBean.getAppIcons() != null && homeBean.getAppIcons().size() > 0) {
            if (position == 0) {
                return 1;
            }
        }

        // 广告
        if (homeBean.getAds() != null) {
            if (position == 2)
                return 3;
        }

        // 附近的车站
        if (homeBean.getNearByStation() != null) {
            if (position == 3)
                return 4;
        }

        // The basement row depends only on a non-null basement; with an empty image URL the row
        // still exists but BottomLineHolder.setData loads nothing.
        if (homeBean.getBasement() != null) {
            if (position == 4)
                return 5;
        }

        if (homeBean.getRecommend() != null && homeBean.getRecommend().size() > 0) {
            if (position == 5)
                return 6;
        }

        return 0;
    }
}
