/*
 * Drives a metro map screen: a WebView shows a map page, and native code adds station search,
 * bottom popups and route results on top of it. init sets up the action bar and, only when a
 * network is present, initWebView registers listeners, asks the presenter for stations and lines,
 * and loads the map page. Data comes back through the MetroLineView callbacks, while start and end
 * choices go to the page through evaluateJavascript, whose JSON reply feeds handleJsCallback and
 * may start a path query. pageMode and the line_img_icon tag record what the screen shows, and
 * showPopup rebinds the popup view fields on every call, so those fields are valid only after the
 * matching popup has been inflated.
 */
package com.zentevio.qdmetro.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.BaseRequstBean;
import com.zentevio.qdmetro.bean.JSCallbackBean;
import com.zentevio.qdmetro.bean.MetroLineResBean;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.bean.QueryPathResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.webview.ZenteVioWebView;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.MetroLinePresenter;
import yedemo.LineGridAdapter;
import yedemo.StationListAdapter;
import yedemo.MetroLineView;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

public class MetroLineActivity extends BaseActivity implements
        TextWatcher, View.OnClickListener, ZenteVioWebView.MetroPositionListener, MetroLineView {
    /**
     * Request and result codes shared with the station detail and station picker screens;
     * onActivityResult acts only when a request code here is paired with RESULT_SELECTED.
     */
    public static final int REQUEST_LINE_DETAIL = 111;
    public static final int RESULT_SELECTED = 222;
    public static final int REQUEST_STATION_PICK = 333;
    /**
     * Set in init only after the network check passes, and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static MetroLineActivity instance = null;
    @BindView(R.id.ll_webview)
    RelativeLayout mLl;
    @BindView(R.id.wv_url)
    ZenteVioWebView mWebView = null;
    @BindView(R.id.common_line)
    public ImageView common_line;
    @BindView(R.id.metro_line_list)
    public ListView metro_line_list;
    @BindView(R.id.metro_txt_zoomin)
    public TextView metro_txt_zoomin;
    @BindView(R.id.metro_txt_zoomout)
    public TextView metro_txt_zoomout;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.line_img_icon)
    public ImageView line_img_icon;
    /**
     * 工具栏
     */
    @BindView(R.id.actionbar)
    public TranslucentActionBar actionBar;
    Intent launchIntent;
    public String title;
    @BindView(R.id.progressBar1)
    ProgressBar progress;
    AlertDialog alertDialog;
    private WebSettings webSettings;//webView设置
    private String pendingQuery;
    private String resultJson;
    private Dialog popupDialog;
    private LinearLayout transferLayout;
    private TextView startStationText;
    private TextView endStationText;
    private TextView priceText;
    private TextView transferCountText;
    private TextView stationCountText;
    private TextView totalMinutesText;
    private TextView routeMinutesText;
    private Button buyButton;
    private LineGridAdapter lineChoiceAdapter;
    private GridView lineGrid;
    private TextView closeButton;
    private TextView firstTrainText;
    private TextView lastTrainText;
    /**
     * Starts at 2, so tapping line_img_icon opens line selection until showQueryResult switches it
     * to 1.
     */
    private int pageMode = 2;// 0: 站点   1: 查询结果  2： 线路
    private MetroLinePresenter stationPresenter;
    private TextView stationNameText;
    private TextView setStartButton;
    private TextView setEndButton;
    private TextView stationInfoButton;
    /**
     * The station the user last picked from search, the map or the picker screen; the set start,
     * set end and station info actions all read these two fields.
     */
    private String selectedStationId;
    private String selectedStationName;
    /**
     * Holds the group names from loadStations with "全部" inserted at index 0.
     */
    private List<String> stationNames = new ArrayList<String>();
    private StationListAdapter stationAdapter;
    /**
     * Every station from every group, flattened; initWebView hands this list to the station
     * adapter, and afterTextChanged searches it.
     */
    private List<MetroStationResBean.Result.ALLStationList.Stations> allStations = new ArrayList<MetroStationResBean.Result.ALLStationList.Stations>();
    private List<MetroStationResBean.Result.ALLStationList> stationGroups = new ArrayList<MetroStationResBean.Result.ALLStationList>();
    /**
     * Replaced as a whole in showLines; the grid adapter built in showPopup mode 2 reads it, and
     * grid clicks look up a line id in it by position.
     */
    private List<MetroLineResBean.Result.ResultList> lines = new ArrayList<MetroLineResBean.Result.ResultList>();
    /**
     * Positions in the search result list map onto this list when an item is clicked.
     */
    private List<MetroStationResBean.Result.ALLStationList.Stations> searchResults = new ArrayList<MetroStationResBean.Result.ALLStationList.Stations>();
    
    
    /**
     * Start and end pairs are copied from the selected station when the user assigns them, and
     * both pairs are forwarded to the ticket purchase screen.
     */
    private String startId;
    private String startStation;
    private String endId;
    private String endStation;
    
    /**
     * Kept so that tapping line_img_icon in mode 1 can rebuild the route popup without a new
     * query.
     */
    private QueryPathResBean.Result queryResult;

    @Override
    public void init() {
        actionBar.setup("线网图", R.mipmap.left_03, null,
                R.mipmap.common_button_change, null,
                new ActionBarListener() {

                    @Override
                    public void onLeftClick() {
                        // The tag is a Boolean that is true while a query or a drawn line is on
                        // the map. In that state both action bar buttons clear the map and return
                        // to line mode instead of their normal action. A missing tag, as when
                        // initWebView never ran, counts as false.
                        if (Boolean.TRUE.equals(line_img_icon.getTag())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl("javascript:clearQuery()");
                                    line_img_icon.setTag(false);
                                    pageMode = 2;
                                    line_img_icon.setBackground(getResources().getDrawable(R.mipmap.metroline_button_metroline));
                                }
                            });
                        } else {
                            finish();
                        }
                    }

                    // Its normal action opens the station picker; the picked station comes back to
                    // onActivityResult under REQUEST_STATION_PICK.
                    @Override
                    public void onRightClick() {
                        if (Boolean.TRUE.equals(line_img_icon.getTag())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.loadUrl("javascript:clearQuery()");
                                    line_img_icon.setTag(false);
                                    pageMode = 2;
                                    line_img_icon.setBackground(getResources().getDrawable(R.mipmap.metroline_button_metroline));
                                }
                            });
                        } else {
                            Intent intent = new Intent(MetroLineActivity.this, MetroStationActivity.class);
                            intent.putExtra("isVisible", true);
                            startActivityForResult(intent, REQUEST_STATION_PICK);
                        }
                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        // A network type of 0 is treated as no connection; then the WebView is never configured or
        // loaded, the icon tag stays unset and instance stays null.
        if (ToastUtils.getNetworkType(getApplicationContext()) == 0) {
            ToastUtils.show(MetroLineActivity.this, "无网络连接");
            progress.setVisibility(View.GONE);
        } else {
            launchIntent = getIntent();
            if (launchIntent != null) {
                title = getIntent().getStringExtra("title");
            }
            initWebView();
            instance = this;
        }
    }

    //setContentView
    @Override
    public int getLayoutId() {
        return R.layout.activity_metroline;
    }

    //获取intent传递的参数
    @Override
    public void readArguments(Bundle bundle) {
        // Stores the optional "result" string; a null bundle leaves resultJson null.
        if (bundle != null) {
            resultJson = bundle.getString("result");
        }
    }

    @Override
    protected boolean hasPendingTransition() {
        return true;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return Constants.PendingTransitionType.RIGHT;
    }


    /**
     * pauseTimers and resumeTimers act on all WebViews in the process, so they are paired with
     * this activity's pause and resume.
     */
    @Override
    public void onResume() {
        mWebView.resumeTimers();
        super.onResume();
    }

    @Override
    public void onPause() {
        mWebView.pauseTimers();
        super.onPause();
    }

    /**
     * The identity check keeps a newer instance's reference from being cleared when an older
     * activity is destroyed; the WebView is destroyed and then dropped so later calls see null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView.removeAllViews();
            mWebView = null;
        }
    }

    /**
     * 设置WebView属性，能够执行Javascript脚本
     */
    private void initWebView() {
        // The tag is set to false first because both action bar handlers read it to pick between
        // clearing the map and their normal action.
        line_img_icon.setTag(false);
        line_img_icon.setOnClickListener(this);
        metro_txt_zoomin.setOnClickListener(this);
        metro_txt_zoomout.setOnClickListener(this);
        common_line.setOnClickListener(this);

        searchEditText.addTextChangedListener(this);

        webSettings = mWebView.getSettings();

        stationAdapter = new StationListAdapter(this, allStations);
        metro_line_list.setAdapter(stationAdapter);

        // Stations and lines are requested before the page loads; the replies arrive later through
        // loadStations and showLines.
        stationPresenter = new MetroLinePresenter(this, this);
        stationPresenter.requestStations();
        stationPresenter.requestLines();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDisplayZoomControls(false);
        // The request bean's token is appended to the map page query string, so the page receives
        // it on load.
        BaseRequstBean request = new BaseRequstBean();
        mWebView.loadUrl("https://map.transit.example/metro/index?token=" + request.getToken());//加载地图h5页面

        alertDialog = new AlertDialog.Builder(MetroLineActivity.this).create();
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.requestFocusFromTouch();//支持获取手势焦点、
        // Page progress drives the progress bar, and map taps come back through onStationSelected.
        mWebView.setOnPageLoadingListener(new PageProgressListener(progress));
        mWebView.setOnMetroPositionListener(this);
    }

    @Override
    public void onClick(View v) {
        // The login flag is read from preferences on every click and defaults to false when it was
        // never stored.
        boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
        switch (v.getId()) {
            // Without a login, the login screen starts with request code 0, and onActivityResult
            // opens the address screen when it returns result 1.
            case R.id.common_line:
                if (isLogin) {
                    Intent address = new Intent(this, MetroAddressActivity.class);
                    MetroLineActivity.this.startActivity(address);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    MetroLineActivity.this.startActivityForResult(intent, 0);
                }
                dismissPopup();
                break;
            // In mode 1 the stored queryResult is shown again; any other mode opens line
            // selection.
            case R.id.line_img_icon:
                if (pageMode == 1) {
                    showPopup(pageMode);
                    fillResultView(queryResult);
                } else {
                    showPopup(2);
                }
                break;
            case R.id.metro_txt_zoomin:
                mWebView.zoomIn();
                break;
            case R.id.metro_txt_zoomout:
                mWebView.zoomOut();
                break;
            // Copies the selected station into the start pair, then asks the page to set the begin
            // station by id; the page's reply string is passed to handleJsCallback, which may
            // start a path query.
            case R.id.setting_start_station:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startId = selectedStationId;
                        startStation = selectedStationName;
                        // The inner onResult only forwards the reply, so the callback's work lives
                        // in handleJsCallback.
                        mWebView.evaluateJavascript("javascript:assignBeginStation('" + selectedStationId + "')",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        onResult(s);
                                    }
                                    public void onResult(final String res) {
                                        handleJsCallback(res);
                                    }
                                });
                    }
                });
                dismissPopup();
                break;
            // Mirrors the start case for the end pair, calling assignEndStation with the same
            // selected id.
            case R.id.setting_end_station:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endId = selectedStationId;
                        endStation = selectedStationName;
                        mWebView.evaluateJavascript("javascript:assignEndStation('" + selectedStationId + "')",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        onResult(s);
                                    }

                                    public void onResult(final String res) {
                                        handleJsCallback(res);
                                    }
                                });
                    }
                });

                dismissPopup();
                break;
            case R.id.metroline_close:
                dismissPopup();
                break;
            // Without a login, the login screen starts with request code 502, and onActivityResult
            // opens ticket purchase with the same four extras when it returns result 1.
            case R.id.metroline_btn_buy:
                if(isLogin) {
                    Intent mTicketBuyIntent = new Intent(this, MetroTicketBuyActivity.class);
                    mTicketBuyIntent.putExtra("startId", startId);
                    mTicketBuyIntent.putExtra("endId", endId);
                    mTicketBuyIntent.putExtra("startStation", startStation);
                    mTicketBuyIntent.putExtra("endStation", endStation);
                    startActivity(mTicketBuyIntent);
                }else{
                    Intent mLoginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(mLoginIntent,502);
                }
                break;
            // The detail screen returns under REQUEST_LINE_DETAIL with a tag that says whether the
            // station becomes the start or the end.
            case R.id.setting_station_info:
                Intent stationIntent = new Intent(MetroLineActivity.this, MetroLineDetailActivity.class);
                stationIntent.putExtra("positionId", selectedStationId);
                stationIntent.putExtra("isVisible", true);
                startActivityForResult(stationIntent, REQUEST_LINE_DETAIL);
                dismissPopup();
                break;
        }
    }

    /**
     * Parses the page's JSON reply with fastjson. When the query flag is set it asks the presenter
     * for a path between the two station ids, which ends in showQueryResult; any message is shown
     * as a toast on its own, so one reply can do both, and a null parse result does nothing.
     */
    public void handleJsCallback(final String res) {
        JSCallbackBean callbackBean = JSON.parseObject(res, JSCallbackBean.class);
        if (callbackBean != null) {
            if (callbackBean.isQuery()) {
                stationPresenter.queryPath(callbackBean.getFsId(), callbackBean.getEsId());
            }
            if (!TextUtils.isEmpty(callbackBean.getMessage())) {
                ToastUtils.show(MetroLineActivity.this, callbackBean.getMessage());
            }
        }
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onJsMessage(Object... args) {
        // The first argument is cast to an int type code; only type 1 is handled, and its second
        // argument is shown as a toast text.
        int type = (int) args[0];
        switch (type) {
            case 1:
                ToastUtils.show(MetroLineActivity.this, (String) args[1]);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the screen as showing a route: mode 1, the tag set to true so the action bar buttons
     * clear the map, and the route icon shown.
     */
    @Override
    public void showQueryResult(QueryPathResBean.Result result) {
        pageMode = 1;
        queryResult = null;
        queryResult = result;
        line_img_icon.setTag(true);
        line_img_icon.setBackground(getResources().getDrawable(R.mipmap.metroline_button_lineplanning));
        // showPopup must run first because it inflates the route layout and binds the text fields
        // that fillResultView writes to.
        showPopup(pageMode);
        fillResultView(result);
    }

    /**
     * Fills the route popup. Segment boundaries are the indexes of exchange stations in the
     * station list, and these indexes cut the lines list into consecutive sublists, one per
     * segment. With exchange indexes [3, 7] and 10 entries in lines, the segments are [0,3), [3,7)
     * and [7,10). Minutes per entry are the seconds divided by 60 and rounded with Math.rint,
     * which rounds halves to even: 90 s gives 2, 150 s also gives 2.
     */
    private void fillResultView(QueryPathResBean.Result result) {
        startStationText.setText("起点:" + result.getFsName());
        endStationText.setText("终点:" + result.getEsName());
        priceText.setText(result.getPrice());
        QueryPathResBean.Result.Frt frt = result.getFrt();
        if (frt != null) {
            String time = "首班车:" + frt.getBeginTimeString() + "-末班车:" + frt.getEndTimeString();
            firstTrainText.setText(time);
        }
        QueryPathResBean.Result.Ert ert = result.getErt();
        if (ert != null) {
            String time = "首班车:" + ert.getBeginTimeString() + "-末班车:" + ert.getEndTimeString();
            lastTrainText.setText(time);
        }
        List<QueryPathResBean.Result.Stations> stations = result.getStations();

        List<QueryPathResBean.Result.Lines> lines = result.getLines();
        // Distinct line colors; a single color means the whole route stays on one line even if
        // transfer stations are reported.
        List<String> colors = new ArrayList<String>();
        for (QueryPathResBean.Result.Lines line : lines) {
            if (!colors.contains(line.getColor())) {
                colors.add(line.getColor());
            }
        }

        List<Integer> exchagePos = new ArrayList<Integer>();

        List<QueryPathResBean.Result.ExchangeStations> transfers = result.getExchangeStations();

        //split lines into group by EXCHANGE STATION
        if (stations != null && transfers != null) {
            // Shows the number of entries in lines, and only when both the station and transfer
            // lists are present; otherwise no exchange indexes are collected and splitted stays
            // empty.
            stationCountText.setText(lines.size() + "");
            for (int i = 0; i < stations.size(); i++) {
                if (stations.get(i).isExchangeStation()) {
                    exchagePos.add(i);
                }
            }
        }
        List<List<QueryPathResBean.Result.Lines>> splitted = new ArrayList<List<QueryPathResBean.Result.Lines>>();
        for (int i = 0; i < exchagePos.size(); i++) {
            splitted.add(i == 0 ? lines.subList(0, exchagePos.get(i)) : lines.subList(exchagePos.get(i - 1), exchagePos.get(i)));
        }
        if (exchagePos.size() > 0) {
            splitted.add(lines.subList(exchagePos.get(exchagePos.size() - 1), lines.size()));
        }

        //No exchange stations, means stations on the path belong to one line
        if (transfers == null || transfers.size() == 0 || colors.size() == 1) {
            int totalSeconds = 0;
            for (QueryPathResBean.Result.Lines line : lines) {
                // The compound assignment narrows the rounded double back into the int total.
                totalSeconds += Math.rint(line.getTimeInSecond() / 60.0);
            }
            routeMinutesText.setText(totalSeconds + "分钟");
            totalMinutesText.setText(totalSeconds + "");

            return;
        }

        //Has transfer stations, split path into several section, one section for one segment
        transferCountText.setText(transfers.size() + "");
        if (transfers.size() > 0) {
            int totalMinutes = 0;
            // The first segment's minutes are the time before the first transfer and go to the
            // route field.
            if (splitted.size() > 0) {
                int minutes = 0;
                for (QueryPathResBean.Result.Lines line : splitted.get(0)) {
                    minutes += Math.rint(line.getTimeInSecond() / 60.0);
                }
                totalMinutes += minutes;
                routeMinutesText.setText(minutes + "分钟");
            }
            for (int i = 0; i < transfers.size(); i++) {
                // One row per transfer, holding the station name and the minutes of the segment
                // that follows it, splitted[i + 1]; a missing segment leaves that row's time
                // empty.
                View view = getLayoutInflater().inflate(R.layout.add_transform, null);
                TextView time = (TextView) view.findViewById(R.id.metroline_min);
                TextView station = (TextView) view.findViewById(R.id.metroline_trasferm);
                if (transfers.get(i) != null) {
                    station.setText("中转站:" + transfers.get(i).getName());
                    if (splitted.size() > i + 1) {
                        int minutes = 0;
                        for (QueryPathResBean.Result.Lines line : splitted.get(i + 1)) {
                            minutes += Math.rint(line.getTimeInSecond() / 60.0);
                        }
                        totalMinutes += minutes;
                        time.setText(minutes + "分钟");
                    }
                }
                // Rows go into the transferLayout of the popup just inflated by showPopup, so rows
                // from an earlier result are not in it.
                transferLayout.addView(view);
            }
            totalMinutesText.setText(totalMinutes + "");
        }
    }

    @Override
    public void onWebUrlChanged(String url) {

    }

    /**
     * Clears all three lists, then takes the group list from the result and flattens its stations
     * into allStations. When the result has no list, everything stays empty and no "全部" entry is
     * added.
     */
    @Override
    public void loadStations(MetroStationResBean.Result result) {
        allStations.clear();
        stationNames.clear();
        stationGroups.clear();
        if (result.getList() != null) {
            stationGroups = result.getList();

            //每个供选择的站点都保存在allStations
            for (MetroStationResBean.Result.ALLStationList list : stationGroups) {
                if (list.getName() != null) {
                    stationNames.add(list.getName());
                }
                if (list.getStations() != null) {
                    allStations.addAll(list.getStations());
                }
            }

            // Inserted after the loop so "全部" always sits at index 0 ahead of the group names.
            stationNames.add(0, "全部");
        }
    }

    @Override
    public void onWebTitleChanged(String title) {

    }

    /**
     * Replaces the stored reference. The grid adapter exists only after a mode 2 popup has been
     * built, so before that the new lines are picked up when showPopup creates the adapter; the
     * selection is reset to -1.
     */
    @Override
    public void showLines(List<MetroLineResBean.Result.ResultList> lines) {
        this.lines = lines;
        if (lineChoiceAdapter != null && lines.size() > 0) {
            lineChoiceAdapter.setLines(lines);
            lineChoiceAdapter.setSelectedPosition(-1);
            lineChoiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onWebMessage(String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only toggles the result list's visibility by whether the trimmed text is empty; the search
     * itself runs in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString().trim())) {
            metro_line_list.setVisibility(View.GONE);
        } else {
            metro_line_list.setVisibility(View.VISIBLE);
        }
    }

    //去除重复的站
    public List removeDuplicateStations(List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        MetroStationResBean.Result.ALLStationList.Stations station = null;
        for (int i = 0; i < stations.size() - 1; i++) {
            /**外循环是循环的次数*/
            for (int j = stations.size() - 1; j > i; j--) {
                /**内循环是 外循环一次比较的次数*/
                station = stations.get(j);
                if (station != null && station.getName().equals(stations.get(i).getName())) {
                    stations.remove(j);
                }
            }
        }
        return stations;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty trimmed text does no search and keeps the previous results and listener.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            metro_line_list.setVisibility(View.VISIBLE);
            searchResults.clear();
            // The presenter matches the trimmed text against all stations; duplicates by name are
            // removed from its returned list before the results are copied into searchResults.
            List<MetroStationResBean.Result.ALLStationList.Stations> stations = stationPresenter.searchStations(s.toString().trim(), allStations);
            searchResults.addAll(removeDuplicateStations(stations));
            stationAdapter.setStations(searchResults);
            stationAdapter.notifyDataSetChanged();

            // The click listener is set again on every non-empty change; it reads searchResults by
            // position.
            metro_line_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pageMode = 0;
                    // showPopup clears the search field, which fires this watcher with empty text;
                    // that hides the list and leaves searchResults untouched, so the reads below
                    // still match the clicked position.
                    showPopup(pageMode);
                    String stationName = searchResults.get(position).getName();
                    selectedStationId = searchResults.get(position).getId();
                    selectedStationName = stationName;
                    metro_line_list.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(stationName)) {
                        stationNameText.setText(stationName);
                        // Writing the name back fires afterTextChanged again, which runs a new
                        // search and makes the list visible, so it is hidden once more right
                        // after.
                        searchEditText.setText(stationName);
                        searchEditText.setSelection(stationName.length());
                        metro_line_list.setVisibility(View.GONE);
                    } else {
                        searchEditText.setText("");
                    }
                }
            });
        }
    }

    /**
     * Builds a new bottom Dialog on each call and stores it in popupDialog for dismissPopup. Mode
     * 0 inflates the station actions, mode 1 the route result and any other value the line grid;
     * each branch rebinds only its own view fields and routes clicks to onClick.
     */
    private void showPopup(int mode) {
        popupDialog = new Dialog(this, R.style.BottomDialog);
        View view;
        // Clearing the search text also hides the search result list through the text watcher.
        searchEditText.setText("");
        if (mode == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.metroline_station_normal, null);
            stationNameText = (TextView) view.findViewById(R.id.metroline_station_name);
            setStartButton = (TextView) view.findViewById(R.id.setting_start_station);
            setEndButton = (TextView) view.findViewById(R.id.setting_end_station);
            stationInfoButton = (TextView) view.findViewById(R.id.setting_station_info);
            closeButton = (TextView) view.findViewById(R.id.metroline_close);
            closeButton.setOnClickListener(this);
            setStartButton.setOnClickListener(this);
            setEndButton.setOnClickListener(this);
            stationInfoButton.setOnClickListener(this);
        } else if (mode == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.metroline_station_line, null);
            closeButton = (TextView) view.findViewById(R.id.metroline_close);
            closeButton.setOnClickListener(this);
            startStationText = (TextView) view.findViewById(R.id.metroline_start);
            firstTrainText = (TextView) view.findViewById(R.id.metroline_start_time);
            lastTrainText = (TextView) view.findViewById(R.id.metroline_end_time);
            endStationText = (TextView) view.findViewById(R.id.metroline_end);
            routeMinutesText = (TextView) view.findViewById(R.id.metroline_lujing);
            buyButton = (Button) view.findViewById(R.id.metroline_btn_buy);
            transferLayout = (LinearLayout) view.findViewById(R.id.transform);
            priceText = (TextView) view.findViewById(R.id.metroline_price);
            transferCountText = (TextView) view.findViewById(R.id.metroline_ci);
            stationCountText = (TextView) view.findViewById(R.id.metroline_station);
            totalMinutesText = (TextView) view.findViewById(R.id.metroline_min);
            buyButton.setOnClickListener(this);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.metroline_show_line, null);
            closeButton = (TextView) view.findViewById(R.id.metroline_close);
            lineGrid = (GridView) view.findViewById(R.id.grid_line);
            lineChoiceAdapter = new LineGridAdapter(this, lines);
            lineGrid.setAdapter(lineChoiceAdapter);
            closeButton.setOnClickListener(this);
            // A grid click clears any query on the map, then asks the page to draw the chosen line
            // by id; the reply is ignored. The tag is set to true so the action bar buttons clear
            // the drawn line, and the chosen cell is highlighted.
            lineGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:clearQuery()");//清除查询
                            mWebView.evaluateJavascript("javascript:drawMetroLine('" + lines.get(position).getId() + "')",
                                    new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {
                                            onResult(s);
                                        }
                                        public void onResult(final String res) {
                                        }
                                    });
                        }
                    });
                    line_img_icon.setTag(true);
                    lineChoiceAdapter.setSelectedPosition(position);
                    lineChoiceAdapter.notifyDataSetChanged();
                }
            });
        }

        popupDialog.setContentView(view);
        // Read after setContentView, which attaches the view and gives it layout params; the width
        // is then set to the full screen width.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        popupDialog.getWindow().setGravity(Gravity.BOTTOM);

        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        popupDialog.show();
    }

    private void dismissPopup() {
        // popupDialog is null until the first showPopup call, and a click can dismiss before any
        // popup exists.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    /**
     * Called for a station tapped on the map. The id is updated only when non-empty, and the popup
     * opens only for a non-empty name, so an empty name can leave a new id with the previous name.
     */
    @Override
    public void onStationSelected(String name, String id) {
        if (!TextUtils.isEmpty(id)) {
            selectedStationId = id;
        }

        if (!TextUtils.isEmpty(name)) {
            selectedStationName = name;
            pageMode = 0;
            showPopup(pageMode);
            stationNameText.setText(name);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any tag other than "start", null included, assigns the end station. Both branches use
        // the selected station that was set before the detail screen opened.
        if (requestCode == REQUEST_LINE_DETAIL && RESULT_SELECTED == resultCode) {
            if (intent == null) {
                return;
            }

            String tag = intent.getStringExtra("tag");
            if ("start".equals(tag)) {
                startId = selectedStationId;
                startStation = selectedStationName;
                mWebView.evaluateJavascript("javascript:assignBeginStation('" + selectedStationId + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                onResult(s);
                            }

                            public void onResult(final String res) {
                                handleJsCallback(res);
                            }
                        });
            } else {
                endId = selectedStationId;
                endStation = selectedStationName;
                mWebView.evaluateJavascript("javascript:assignEndStation('" + selectedStationId + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                onResult(s);
                            }

                            public void onResult(final String res) {
                                handleJsCallback(res);
                            }
                        });

            }
        }

        if (requestCode == REQUEST_STATION_PICK && RESULT_SELECTED == resultCode) {
            if (intent == null) {
                return;
            }

            // The popup is built before the name is written because that call binds
            // stationNameText. The id is taken even when it is null, but the name only when it is
            // non-empty.
            pageMode = 0;
            showPopup(pageMode);
            if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
                String stationName = intent.getStringExtra("name");
                selectedStationName = stationName;
                stationNameText.setText(stationName);
            }
            selectedStationId = intent.getStringExtra("id");
        }

        if(requestCode == 0 && resultCode ==1){
            Intent address = new Intent(this, MetroAddressActivity.class);
            MetroLineActivity.this.startActivity(address);
        }

        if(requestCode == 502 && resultCode ==1){
            Intent mTicketBuyIntent = new Intent(this, MetroTicketBuyActivity.class);
            mTicketBuyIntent.putExtra("startId", startId);
            mTicketBuyIntent.putExtra("endId", endId);
            mTicketBuyIntent.putExtra("startStation", startStation);
            mTicketBuyIntent.putExtra("endStation", endStation);
            startActivity(mTicketBuyIntent);
        }
    }

    /**
     * Maps page load progress onto the bar: a report of 0 is raised to 5 so some progress shows at
     * the start, and the bar is hidden once 100 arrives.
     */
    class PageProgressListener implements ZenteVioWebView.PageLoadingListener {
        private ProgressBar progressBar;

        public PageProgressListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgress(int progress) {
            if (progress == 0) {
                progress = 5;
            }
            progressBar.setProgress(progress);
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
