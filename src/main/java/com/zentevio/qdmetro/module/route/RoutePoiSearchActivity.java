/*
 * Screen for choosing a route's start or end point. Text typed into the search box is turned into
 * a place query through the activity-scoped view model, and the live results are shown in the
 * list. When the box is blank, the saved search history is shown instead. Home and company
 * shortcuts read JSON addresses from preferences: a stored address is returned at once, and a
 * missing one is set through a sub-screen and then saved to the server. The chosen point goes back
 * to the caller under EXTRA_RESULT. initData must run before initListener, because the listeners
 * use the adapter and delegate that initData creates.
 */
package com.zentevio.qdmetro.module.route;

import android.text.TextUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.RouteStationSearchAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.event.NetworkStateEvent;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.route.logic.RouteStationSearchViewDelegate;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.netutil.NetStateUtils;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * descript：路线检索页面
 */
public class RoutePoiSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Boolean extra. getParams_2 reads it with a default of true, so a caller that leaves it out
     * gets start-point mode. It is also sent to CommonAddressSearchActivity, with true for home
     * and false for company.
     */
    public static final String EXTRA_SEARCH_TYPE = "search_type"; //true:起点选择  false:终点选择
    /**
     * Key for the PositionSelectBean carried in both the intents this screen returns and the
     * intents it receives from CommonAddressSearchActivity.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * Request codes for CommonAddressSearchActivity. onActivityResult treats any code other than
     * REQUEST_CODE_HOME_ADDRESS as company and sends type "2".
     */
    public static final int REQUEST_CODE_HOME_ADDRESS = 0;
    public static final int REQUEST_CODE_COMPANY_ADDRESS = 1;

    private ImageView ivLeft;
    private EditText etSearchKey;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private LinearDecoration linearDecoration;
    private LinearLayout ll_home,ll_company;
    private TextView tv_home_address,tv_company_address;
    private ImageView iv_address_edit;

    private RouteStationSearchAdapter routeStationSearchAdapter;
    private RouteStationSearchViewDelegate routeStationSearchViewDelegate;
    /**
     * Chooses the green or orange dot and the start or end hint in initData.
     */
    private boolean searchStartStation;
    private InputMethodManager methodManager;
    /**
     * Latest box text, set on every edit. It stays null until the first change, and search()
     * treats null or blank as a request to show history.
     */
    private String searchKey;
    private AMapLocationManager aMapLocationManager;
    //当前正在观察的搜索结果
    private LiveData<List<RouteSearchPoiBean>> poiLiveData;
    /**
     * True while the history list is on screen. routeObserver drops results while it is set, and
     * search() clears it only for a non-blank key.
     */
    private boolean showHistory;
    /**
     * Stays false until a non-null location arrives; the adapter gets this value after each
     * permission or location outcome.
     */
    private boolean locationStatus;

    /**
     * The result goes to the fragment's own onActivityResult with REQUEST_CODE; the overload below
     * sends it to an activity instead.
     */
    public static void start(Fragment fragment,boolean searchType,int REQUEST_CODE) {
        Intent intent = new Intent(fragment.getActivity(), RoutePoiSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE,searchType);
        fragment.startActivityForResult(intent,REQUEST_CODE);
    }
    public static void start(Activity activity,boolean searchType,int REQUEST_CODE) {
        Intent intent = new Intent(activity, RoutePoiSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE,searchType);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_route_search);
        // Needed for onNetWorkStateChange and onSuccess to receive events; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the home and company labels from preferences each time the screen comes back,
        // for example after CommonAddressActivity has edited them.
        initClearState();
    }
    @Override
    public void getParams_2() {
        super.getParams_2();
        searchStartStation = getIntent().getBooleanExtra(EXTRA_SEARCH_TYPE,true);
        locationStatus = false;
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        etSearchKey = findViewById(R.id.et_search_key);
        // Focuses the search box so typing can start at once.
        etSearchKey.requestFocus();
        recyclerView = findViewById(R.id.recycler_view);
        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        ll_home = findViewById(R.id.ll_home);
        ll_company = findViewById(R.id.ll_company);
        tv_home_address = findViewById(R.id.tv_home_address);
        tv_company_address = findViewById(R.id.tv_company_address);
        iv_address_edit = findViewById(R.id.iv_address_edit);
    }

    @Override
    public void initData() {
        super.initData();
        aMapLocationManager = new AMapLocationManager(mContext);
        // Used to hide the keyboard on an item pick, on the "my address" pick and on a downward
        // scroll.
        methodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(searchStartStation){
            etSearchKey.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dot_green2fbd4b_8dp_bg,0,0,0);
            etSearchKey.setHint(R.string.txt_select_start_position);
        }else{
            etSearchKey.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dot_orangefc6500_8dp_bg,0,0,0);
            etSearchKey.setHint(R.string.txt_select_end_position);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The null check keeps the divider decoration from being added twice if initData runs
        // again on this instance.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        routeStationSearchAdapter = new RouteStationSearchAdapter(mContext);
        recyclerView.setAdapter(routeStationSearchAdapter);
        // The delegate is scoped to this activity and supplies the POI queries, the history list,
        // history saving and history deletion.
        routeStationSearchViewDelegate = ViewModelProviders.of(this).get(RouteStationSearchViewDelegate.class);

    }

    @Override
    public void initListener() {
        super.initListener();
        ll_home.setOnClickListener(this);
        ll_company.setOnClickListener(this);
        iv_address_edit.setOnClickListener(this);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        routeStationSearchAdapter.setOnItemClickListener(new RouteStationSearchAdapter.OnItemClickListener() {
            @Override
            public void onMyAddressClick() {
                methodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
                // Returns RESULT_OK with no data intent. This class's own onActivityResult maps
                // that same shape to makeMyAddressBean.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onItemClick(RouteSearchPoiBean data) {
                methodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
                // Saves the pick before finishing so it can show up in the search history.
                routeStationSearchViewDelegate.savePoi(data);
                // The chosen row is converted to a PositionSelectBean, which travels back under
                // EXTRA_RESULT.
                PositionSelectBean selectPoi = PositionSelectBean.convert(data);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT,selectPoi);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDeleteHistory() {
                routeStationSearchViewDelegate.deleteSearchHistory();
                // Empties the list and shows the placeholder with no image, the same state
                // requestNet shows when there is no history.
                routeStationSearchAdapter.setDatas(null);
                ivNoItem.setImageDrawable(null);
                tvNoItem.setText(R.string.txt_no_history_search_poi);
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });

        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including deleting down to empty; an empty key falls through
                // to requestNet, which shows history.
                searchKey = s.toString();
                search();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the list content moved up, which hides the keyboard while the
                // user browses results.
                if(dy > 0){
                    methodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
                }
            }
        });
        // Placed after the adapter listener is set up, because both permission callbacks update
        // the adapter.
        startApplyPermission();

    }

    @Override
    public void requestNet() {
        // Being offline only shows a toast here; the history below is still shown whatever the
        // network state.
        if (NetStateUtils.getAPNType(mContext) == 0) {
            ToastUtil.show(mContext, R.string.txt_check_network);
        }

        showHistory = true;
        // Non-empty history is shown in history mode. Null or empty history shows the image-less
        // "no history" placeholder.
        if(routeStationSearchViewDelegate.getSearchHistory() != null && routeStationSearchViewDelegate.getSearchHistory().size() > 0){
            layoutNoItem.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            routeStationSearchAdapter.showSearchHistory(showHistory);
            routeStationSearchAdapter.setDatas(routeStationSearchViewDelegate.getSearchHistory());
        }else{
            recyclerView.setVisibility(View.GONE);
            ivNoItem.setImageDrawable(null);
            tvNoItem.setText(R.string.txt_no_history_search_poi);
            layoutNoItem.setVisibility(View.VISIBLE);
        }
    }

    public void search(){
        // Offline with a non-blank key shows a toast and returns before the observer is touched,
        // so earlier results stay on screen. Offline with a blank key carries on and shows
        // history.
        if (NetStateUtils.getAPNType(mContext) == 0 && TextUtil.isNotBlank(searchKey)) {
            ToastUtil.show(mContext, R.string.txt_check_network);
            return;
        }
        if(routeStationSearchAdapter != null){
            // The adapter gets the key even when it is blank, before any results arrive.
            routeStationSearchAdapter.setSearchKey(searchKey);
        }
        // The observer is first detached from the previous key's LiveData.
        if (poiLiveData != null) {
            poiLiveData.removeObserver(routeObserver);
            // Clearing the field means a blank key leaves no query being observed.
            poiLiveData = null;
        }
        if(TextUtil.isNotBlank(searchKey)){
            showHistory = false;
            // The query is tied to the current location city. Observing with this activity as
            // owner stops delivery once the activity is destroyed.
            poiLiveData = routeStationSearchViewDelegate.getPoi(searchKey, Global.getCurLocationCity());
            poiLiveData.observe(this,routeObserver);
        }else{
            // Sets showHistory back to true, so any late result from a dropped query cannot
            // replace the history.
            requestNet();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onNetWorkStateChange(NetworkStateEvent networkStateEvent) {
        // A network state of 0 is treated as offline, the same value search() and requestNet check
        // through getAPNType. On reconnect, search runs again with the current key; a blank key
        // reloads history.
        if (networkStateEvent == null) {
            return;
        }
        if (networkStateEvent.getNetWorkState() == 0) {
            ToastUtil.show(mContext, R.string.txt_check_network);
        } else {
            search();
        }
    }

    public void startApplyPermission(){
        // Asks for both coarse and fine location at runtime. If granted, one location fix is
        // taken; if denied, the adapter is told no location is available.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        locationStatus = false;
                        routeStationSearchAdapter.setLocationStatus(locationStatus);
                    }
                })
                .start();
    }

    public void startLocation(){
        aMapLocationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // A null location leaves locationStatus at its previous value, but the adapter is
                // still updated with that value.
                if(aMapLocation != null){
                    locationStatus = true;
                }
                routeStationSearchAdapter.setLocationStatus(locationStatus);
            }

            @Override
            public void onLocationFailed() {
                locationStatus = false;
                routeStationSearchAdapter.setLocationStatus(locationStatus);
            }
        });
    }

    /**
     * A single shared instance, so removeObserver in search() can find the observer on the
     * previous query's LiveData.
     */
    private Observer<List<RouteSearchPoiBean>> routeObserver = new Observer<List<RouteSearchPoiBean>>() {
        @Override
        public void onChanged(@Nullable List<RouteSearchPoiBean> routeSearchPoiBeans) {
            // search() detaches this observer from the previous query's LiveData, so only the
            // current key's results arrive. In history mode (showHistory) they are dropped so
            // they do not replace the history list.
            if(showHistory){
                return;
            }
            // Non-empty results replace the list. Null or empty results show the "no result"
            // placeholder with an image, unlike the image-less history placeholder.
            if(routeSearchPoiBeans != null && routeSearchPoiBeans.size() > 0){
                layoutNoItem.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                routeStationSearchAdapter.showSearchHistory(false);
                routeStationSearchAdapter.setDatas(routeSearchPoiBeans);
            }else{
                ivNoItem.setImageResource(R.drawable.ic_route_station_search_no_item);
                tvNoItem.setText(R.string.txt_no_poi_search_result);
                recyclerView.setVisibility(View.GONE);
                layoutNoItem.setVisibility(View.VISIBLE);
            }

        }
    };
    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has created the manager.
        if(aMapLocationManager != null){
            aMapLocationManager.destroyLocation();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MessageEvent event){
        // Only events with code 0 refresh the address labels; all other codes are ignored.
        if(event.getCode() == 0){
            initClearState();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three shortcuts need a login. Without one, the login screen opens and nothing else
        // happens.
        if(id == R.id.iv_address_edit){
            if (!Global.isLogin()) {
                NewLoginActivity.start((Activity) mContext);
                return;
            }
            Intent intent = new Intent(mContext, CommonAddressActivity.class);
            startActivity(intent);

        }else if(id == R.id.ll_home){
            if (!Global.isLogin()) {
                NewLoginActivity.start((Activity) mContext);
                return;
            }
            // If no home address is stored, the address search opens for a result. Otherwise the
            // stored JSON is parsed and returned at once as the chosen route point.
            if(TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())) {
                Intent intent = new Intent(RoutePoiSearchActivity.this, CommonAddressSearchActivity.class);
                intent.putExtra(EXTRA_SEARCH_TYPE, true);
                startActivityForResult(intent, REQUEST_CODE_HOME_ADDRESS);
            }else {
                Gson gson = new Gson();
                PositionSelectBean positionSelectBean = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
                Intent intent2 = new Intent();
                intent2.putExtra(EXTRA_RESULT, positionSelectBean);
                setResult(RESULT_OK, intent2);
                finish();
            }
        }else if(id == R.id.ll_company){
            if (!Global.isLogin()) {
                NewLoginActivity.start((Activity) mContext);
                return;
            }
            // Same flow as home, using the company preference, search type false and the company
            // request code.
            if(TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
                Intent intent = new Intent(RoutePoiSearchActivity.this, CommonAddressSearchActivity.class);
                intent.putExtra(EXTRA_SEARCH_TYPE, false);
                startActivityForResult(intent, REQUEST_CODE_COMPANY_ADDRESS);
            }else {
                Gson gson = new Gson();
                PositionSelectBean positionSelectBean = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
                Intent intent2 = new Intent();
                intent2.putExtra(EXTRA_RESULT, positionSelectBean);
                setResult(RESULT_OK, intent2);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens change nothing.
        if (resultCode != RESULT_OK)
            return;
        Gson gson = new Gson();
        PositionSelectBean selectPoi;
        // A result with no data intent is turned into a "my location" point built from the current
        // location.
        if (data != null)
            selectPoi = data.getParcelableExtra(EXTRA_RESULT);
        else
            selectPoi = makeMyAddressBean();
        // Home maps to type "1" and everything else to "2"; travelUpdate uses the same strings to
        // decide which preference to write.
        if(requestCode == REQUEST_CODE_HOME_ADDRESS){
            travelUpdate(selectPoi,"1");
        }else{
            travelUpdate(selectPoi,"2");
        }
    }

    private void travelUpdate(PositionSelectBean selectPoi,String type){
        // The progress dialog is hidden in both callbacks, so it never stays up after the request
        // ends.
        ProgressDialog.show(mContext);
        NetRequestUtil.travelUpdate(selectPoi, type, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> res) {
                ProgressDialog.hide();
                Gson gson = new Gson();
                // The address is written to preferences only after the server accepts it, and the
                // labels are refreshed right after.
                if("1".equals(type)) {
                    PreferenceUtil.getInstance().setHomeAddress(gson.toJson(selectPoi));
                }else{
                    PreferenceUtil.getInstance().setCompanyAddress(gson.toJson(selectPoi));
                }
                initClearState();
                ToastUtil.show(mContext,"设置成功");
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                ProgressDialog.hide();
                // On failure the server's message is shown and the stored addresses are left
                // unchanged.
                ToastUtil.show(mContext, errMsg);
            }
        });
    }
    /**
     * 用当前定位信息生成"我的位置"数据
     */
    private PositionSelectBean makeMyAddressBean() {
        PositionSelectBean address = new PositionSelectBean();
        //我的位置用当前定位信息
        address.setTitle(Global.getCurLocationName());
        // Keeps at most the first seven characters. For example, "36.067082" becomes "36.0670",
        // while "36.067" (six characters) is kept whole. Double.valueOf throws
        // NumberFormatException if the result is not numeric.
        String lat = Global.getCurLatitude().length()>=7?Global.getCurLatitude().substring(0,7):Global.getCurLatitude();
        address.setLatitude(Double.valueOf(lat));
        // Same truncation as latitude; for example, "120.382609" becomes "120.382".
        String lon = Global.getCurLongitude().length()>=7?Global.getCurLongitude().substring(0,7):Global.getCurLongitude();
        address.setLongitude(Double.valueOf(lon));
        address.setCityCode(Global.getCurLocationCityCode());
        address.setCityName(Global.getCurLocationCity());
        // The id is built from the truncated strings, for example "36.0670,120.382".
        address.setPoiId(lat+","+lon);
        address.setStationFrom(3); //3：我的位置
        return address;
    }
    /**
     * Covers four cases, depending on which stored JSON strings are empty. An empty address shows
     * placeholder text in #B3B3B3, and a stored one shows its parsed title in #999999. Each check
     * reads the preferences again, so the labels always match the current stored values.
     */
    private void initClearState(){
        Gson gson = new Gson();
        if (TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress()) && TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
            tv_home_address.setText("暂无家庭地址");
            tv_company_address.setText("暂无公司地址");
            tv_home_address.setTextColor(Color.parseColor("#B3B3B3"));
            tv_company_address.setTextColor(Color.parseColor("#B3B3B3"));
        } else if (TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress()) && !TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
            tv_home_address.setText("暂无家庭地址");
            PositionSelectBean positionSelectBean = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
            tv_company_address.setText(positionSelectBean.getTitle());
            tv_home_address.setTextColor(Color.parseColor("#B3B3B3"));
            tv_company_address.setTextColor(Color.parseColor("#999999"));
        } else if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress()) && TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())) {
            PositionSelectBean positionSelectBean = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
            tv_home_address.setText(positionSelectBean.getTitle());
            tv_company_address.setText("暂无公司地址");
            tv_home_address.setTextColor(Color.parseColor("#999999"));
            tv_company_address.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            PositionSelectBean companyAddress = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(), PositionSelectBean.class);
            PositionSelectBean homeAddress = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(), PositionSelectBean.class);
            tv_home_address.setText(homeAddress.getTitle());
            tv_company_address.setText(companyAddress.getTitle());
            tv_home_address.setTextColor(Color.parseColor("#999999"));
            tv_company_address.setTextColor(Color.parseColor("#999999"));
        }
    }
}
