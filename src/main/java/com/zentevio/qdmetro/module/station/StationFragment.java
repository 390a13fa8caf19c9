/*
 * Lets the user find a metro station by browsing lines or by searching by name, then acts on the
 * choice according to funType. requestNet asks the presenter for lines near the current position,
 * and the answer arrives through onGetStationSuccess; tapping a line swaps the station list.
 * Focusing the search box shows stored history, and the IME search action asks the presenter for
 * matches. Each station list ends in handleClick or handlePick: TYPE_SCAN opens the detail screen,
 * TYPE_PICK returns the id and name, and TYPE_PICK_BEAN returns a PositionSelectBean. The last two
 * set the activity result and finish the activity.
 */
package com.zentevio.qdmetro.module.station;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MetroStationAdapter;
import com.zentevio.qdmetro.adapter.SearchHistoryAdapter;
import com.zentevio.qdmetro.adapter.SearchStationsAdapter;
import com.zentevio.qdmetro.adapter.StationLineAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.module.station.detail.StationDetailActivity;
import com.zentevio.qdmetro.module.station.logic.StationInfoPresenter;
import com.zentevio.qdmetro.module.station.logic.StationInfoView;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class StationFragment extends BaseFragment implements View.OnClickListener, StationInfoView {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_STATION_ID="station_id";
    public static final String EXTRA_STATION_NAME="station_name";
    public static final String EXTRA_RESULT="result";

    public static final int TYPE_SCAN = 1;//查站点
    public static final int TYPE_PICK = 2;//取站点ID
    public static final int TYPE_PICK_BEAN = 3;//取实体类

    private StationInfoPresenter stationInfoPresenter;

    /**
     * One of TYPE_SCAN, TYPE_PICK or TYPE_PICK_BEAN; it decides what each station tap produces.
     */
    private int funType;

    private ImageView ivLeft;
    private TextView btnCancel;
    private EditText etSearchKey;

    private RecyclerView rvLines;
    private RecyclerView rvStations;
    private RecyclerView rvSearchStations;
    private RecyclerView rvHistory;

    private LinearLayoutManager layoutManager;
    private LinearLayoutManager stationManager;
    private StationLineAdapter lineAdapter;
    private MetroStationAdapter stationAdapter;
    private SearchStationsAdapter searchStationsAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;

    private LinearDecoration stationsDecoration;
    private LinearDecoration searchStationsDecoration;
    private LinearDecoration searchHistoryDecoration;

    private LinearLayoutManager searchStationManager;
    private LinearLayoutManager searchHistoryManager;

    private View layoutStations;
    private View layoutSearchStations;
    private View layoutHistory;
    private View layoutNoItem;
    private ConstraintLayout layoutSearch;

    /**
     * Latest text of the search box, copied by the TextWatcher on every edit. It stays null until
     * the user types. Both the search action and the result adapter receive it.
     */
    private String searchKey;
    private InputMethodManager inputMethodManager;

    /**
     * Storing the type in the arguments lets it survive the system recreating the fragment;
     * getParams reads it back.
     */
    public static StationFragment getInstance(int funTy){
        StationFragment fragment=new StationFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(EXTRA_TYPE,funTy);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, getParams falls back to TYPE_SCAN.
     */
    public static StationFragment getInstance() {
        return new StationFragment();
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            funType = bundle.getInt(EXTRA_TYPE,TYPE_SCAN);
        } else {
            funType = TYPE_SCAN;
        }
        // The presenter calls back through this fragment as StationInfoView, so the view is set
        // before any request is made.
        stationInfoPresenter = new StationInfoPresenter(mContext);
        stationInfoPresenter.setView(this);
        // Used only to close the soft keyboard when the search box loses focus.
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        ivLeft = v.findViewById(R.id.iv_left);
        etSearchKey = v.findViewById(R.id.et_search_key);
        btnCancel = v.findViewById(R.id.btn_cancel);
        rvLines = v.findViewById(R.id.rv_lines);
        rvStations = v.findViewById(R.id.rv_stations);
        rvSearchStations = v.findViewById(R.id.rv_search_stations);
        layoutSearchStations = v.findViewById(R.id.layout_search_stations);
        layoutNoItem = v.findViewById(R.id.layout_no_item);
        layoutStations = v.findViewById(R.id.layout_stations);
        rvHistory = v.findViewById(R.id.rv_history);
        layoutHistory = v.findViewById(R.id.layout_history);
        layoutSearch = v.findViewById(R.id.layout_search);

    }

    @Override
    public void initData() {
        super.initData();

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLines.setLayoutManager(layoutManager);
        lineAdapter = new StationLineAdapter(mContext);
        rvLines.setAdapter(lineAdapter);

        stationManager = new LinearLayoutManager(mContext);
        stationManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStations.setLayoutManager(stationManager);
        // Decorations accumulate on a RecyclerView. The null checks here and below give each list
        // its divider only once, even if initData runs again.
        if (stationsDecoration == null) {
            stationsDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.gap_40dp)
                    .setRightPadding(R.dimen.gap_20dp)
                    .setDividerColor(R.color.divider_e5)
                    .build();
            rvStations.addItemDecoration(stationsDecoration);
        }
        stationAdapter = new MetroStationAdapter(mContext);
        rvStations.setAdapter(stationAdapter);

        searchStationManager = new LinearLayoutManager(mContext);
        searchStationManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchStations.setLayoutManager(searchStationManager);
        if (searchStationsDecoration == null) {
            searchStationsDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.gap_20dp)
                    .setRightPadding(R.dimen.gap_20dp)
                    .setDividerColor(R.color.divider_e5)
                    .build();
            rvSearchStations.addItemDecoration(searchStationsDecoration);
        }
        searchStationsAdapter = new SearchStationsAdapter(mContext);
        rvSearchStations.setAdapter(searchStationsAdapter);

        searchHistoryManager = new LinearLayoutManager(mContext);
        searchHistoryManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(searchHistoryManager);
        if (searchHistoryDecoration == null) {
            searchHistoryDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.gap_20dp)
                    .setRightPadding(R.dimen.gap_20dp)
                    .setDividerColor(R.color.divider_e5)
                    .setDividerStart(1)
                    .build();
            rvHistory.addItemDecoration(searchHistoryDecoration);
        }
        searchHistoryAdapter = new SearchHistoryAdapter(mContext);
        rvHistory.setAdapter(searchHistoryAdapter);

        // A null line empties the station list instead of leaving the previous line's stations on
        // screen.
        lineAdapter.setOnItemClickListener(new StationLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MetroLineBean bean) {
                if (bean == null) {
                    stationAdapter.clear();
                } else {
                    stationAdapter.setDatas(bean.getStationData());
                }
            }
        });
        stationAdapter.setOnItemClickListener(new MetroStationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StationBean bean) {
                if(funType ==TYPE_PICK_BEAN){
                    handlePick(PositionSelectBean.convert(bean));
                }else{
                    // Browsing passes the selected line's id along with the station.
                    handleClick(lineAdapter.getCurLineId(), bean.getId(), bean.getName());
                }
                //根据选择跳转到各类界面
            }
        });
        searchStationsAdapter.setOnItemClickListener(new SearchStationsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StationBean bean) {
                if(funType ==TYPE_PICK_BEAN){
                    handlePick(PositionSelectBean.convert(bean));
                }else{
                    // Search results are not tied to a selected line, so an empty line id is
                    // passed.
                    handleClick("", bean.getId(), bean.getName());
                }
                // This runs after a pick has already called finish(). finish() does not stop the
                // method, so the chosen station is still saved.
                stationInfoPresenter.save(bean);
            }
        });
        searchHistoryAdapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HistorySearchBean bean) {
                if(funType ==TYPE_PICK_BEAN){
                    handlePick(PositionSelectBean.convert(bean));
                }else{
                    // History rows carry their own id and name but no line id, just like search
                    // results.
                    handleClick("", bean.getId(), bean.getName());
                }
            }
        });
    }

    /**
     * Only TYPE_SCAN and TYPE_PICK are handled; any other funType, including TYPE_PICK_BEAN, does
     * nothing here. The id becomes text by concatenation, so 1024 becomes "1024". A null lineId
     * would become the text "null".
     */
    public void handleClick(String lineId, long stationId, String stationName) {
        switch (funType) {
            case TYPE_SCAN:
                StationDetailActivity.start(this, lineId + "", stationId + "", stationName);
                break;
            case TYPE_PICK:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_STATION_ID, stationId + "");
                intent.putExtra(EXTRA_STATION_NAME, stationName);
                // The caller that started StationActivity for a result reads these extras under
                // EXTRA_STATION_ID and EXTRA_STATION_NAME.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }

    }

    public void handlePick(PositionSelectBean bean){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Focus drives the search panels. Gaining focus shows the cancel button and the history
        // list and reloads history. Losing focus hides the cancel button, history and search
        // results, and closes the keyboard.
        etSearchKey.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                btnCancel.setVisibility(View.VISIBLE);
                layoutHistory.setVisibility(View.VISIBLE);
                stationInfoPresenter.getHistorySearch();
            } else {
                btnCancel.setVisibility(View.GONE);
                layoutHistory.setVisibility(View.GONE);
                layoutSearchStations.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
            }
        });

        // Only the IME search action is handled and consumed. It makes the results panel visible
        // before the query is sent, so the panel is already showing when onSearchStations arrives,
        // even in its empty branch.
        etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            boolean result = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    layoutSearchStations.setVisibility(View.VISIBLE);
                    layoutHistory.setVisibility(View.GONE);
                    stationInfoPresenter.searchStation(searchKey);
                    result = true;
                    break;
            }
            return result;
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
                // Kept in a field because the editor-action lambda reads searchKey rather than the
                // EditText.
                searchKey = etSearchKey.getText().toString();
            }
        });

    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Hides any progress dialog still showing before the station request starts.
        ProgressDialog.hide();
        // Stations are requested for whatever position Global holds at this moment.
        stationInfoPresenter.getStations(Global.getCurLatitude(), Global.getCurLongitude());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Clearing the text first empties searchKey through the TextWatcher. Clearing
                // focus then runs the focus listener's hide branch.
                etSearchKey.setText(null);
                etSearchKey.clearFocus();
                break;
            case R.id.iv_left:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }

    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_station_info;
    }

    @Override
    public void onGetStationSuccess(MetroStationBean stationInfoBean) {
        // A null response leaves the screen unchanged.
        if (stationInfoBean == null) {
            return;
        }
        layoutStations.setVisibility(View.VISIBLE);
        if (stationInfoBean.getStationData() != null) {
            List<MetroLineBean> list = stationInfoBean.getStationData();
            lineAdapter.setDatas(list);
            // The first line's stations fill the station list, so stations show before any line is
            // tapped.
            if (list != null && !list.isEmpty()) {
                stationAdapter.setDatas(list.get(0).getStationData());
            }
        }
    }

    @Override
    public void onSearchStations(List<StationBean> stationBeans) {
        // A null or empty result shows the empty-state view instead of the list. Either way, the
        // adapter receives the list and the current searchKey.
        if (stationBeans != null && stationBeans.size() > 0) {
            layoutSearchStations.setVisibility(View.VISIBLE);
            layoutNoItem.setVisibility(View.GONE);
            rvSearchStations.setVisibility(View.VISIBLE);
        } else {
            layoutNoItem.setVisibility(View.VISIBLE);
            rvSearchStations.setVisibility(View.GONE);
        }
        searchStationsAdapter.setDatas(stationBeans, searchKey);
    }

    @Override
    public void onGetStationFailed() {

    }

    @Override
    public void onGetHistorySearchCompleted(List<HistorySearchBean> historySearchBeans) {
        searchHistoryAdapter.setDatas(historySearchBeans);
    }
}
