/*
 * Lists metro stations in two panes: the left pane holds one row per line under a leading "全部"
 * row, and the right pane shows the stations for the selected row. StationPresenter loads the
 * lines and reports back through onStationsLoaded, which fills stationLists, leftItems and
 * allStations. Left clicks switch the right pane, and search text filters the "全部" view through
 * the presenter. Tapping a station either returns its id and name to the caller (pick mode) or
 * opens MetroLineDetailActivity at that station.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroStationLeftAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.MetroStationRightAdapter;
import yedemo.MetroStationView;
import yedemo.StationPresenter;
import yedemo.ToastUtils;

public class MetroStationActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener,
        MetroStationView {

    @BindView(R.id.searchEditText)
    EditText searchEditText;

    @BindView(R.id.left_list_view)
    ListView leftListView;

    @BindView(R.id.right_list_view)
    ListView rightListView;

    @BindView(R.id.linear_search)
    LinearLayout linear_search;

    // 初始化标题栏
    @BindView(R.id.actionbar)
    public TranslucentActionBar actionBar;

    private MetroStationLeftAdapter leftAdapter;
    private MetroStationRightAdapter rightAdapter;
    /**
     * Left-pane labels: index 0 is the "全部" row, and index n is line n-1 of stationLists.
     */
    private List<String> leftItems = new ArrayList<>();
    /**
     * Stations of the selected line. It is filled only when a left row other than 0 is chosen.
     */
    private List<MetroStationResBean.Result.ALLStationList.Stations> rightItems = new ArrayList<>();
    /**
     * Stations shown under the "全部" row. After a load it holds every line's stations; after a
     * search edit it holds the filtered set with duplicate names removed.
     */
    private List<MetroStationResBean.Result.ALLStationList.Stations> allStations = new ArrayList<>();
    /**
     * Lines from the last load. onStationsLoaded replaces it with the response's own list.
     */
    private List<MetroStationResBean.Result.ALLStationList> stationLists = new ArrayList<>();

    /**
     * Read from the "isVisible" extra. When true, a station tap ends this screen with a result
     * instead of opening details.
     */
    private boolean isPickMode;//是否是选择模式

    /**
     * The left row last clicked, 0 until one is. It decides whether a right-pane position indexes
     * allStations or rightItems.
     */
    private int selectedLeftIndex;

    private StationPresenter presenter;
    @Override
    public void init() {

        // Created before the listeners are registered, because afterTextChanged calls it.
        presenter = new StationPresenter(this, this);

        initListeners();

        actionBar.setup("站点信息", R.mipmap.left_03, null,0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right pane shows allStations while row 0 is selected and rightItems
                // otherwise, so position is looked up in the matching list.
                if(isPickMode){
                    // Return the picked station to the caller
                    Intent intent = new Intent();
                    if(selectedLeftIndex == 0) {
                        intent.putExtra("id", allStations.get(position).getId());
                        intent.putExtra("name", allStations.get(position).getName());
                    }else {
                        intent.putExtra("id", rightItems.get(position).getId());
                        intent.putExtra("name", rightItems.get(position).getName());
                    }
                    // The result carries "id" and "name" extras, so callers must check for
                    // RESULT_SELECTED.
                    setResult(MetroLineActivity.RESULT_SELECTED,intent);
                    finish();
                }else{
                    // Opens the detail screen for the tapped station, passing its id as positionId
                    // and isVisible as false.
                    Intent intent = new Intent();
                    intent.putExtra("isVisible", false);
                    if(selectedLeftIndex == 0) {
                        intent.putExtra("positionId", allStations.get(position).getId());
                    }else {
                        intent.putExtra("positionId", rightItems.get(position).getId());
                    }
                    intent.setClass(MetroStationActivity.this, MetroLineDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Loading starts only after both adapters exist, because onStationsLoaded updates them.
        showLoading(true);
        presenter.loadStations();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metro_station;
    }

    @Override
    public void readArguments(Bundle arguments) {
        isPickMode = arguments.getBoolean("isVisible");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    /**
     * Registers this activity as the left-list click listener and the search-text listener. Both
     * adapters are created over the still-empty lists with row 0 selected, so the right pane
     * starts on allStations.
     */
    private void initListeners() {


        leftListView.setOnItemClickListener(this);

        searchEditText.addTextChangedListener(this);

        leftAdapter = new MetroStationLeftAdapter(this, leftItems);
        leftListView.setAdapter(leftAdapter);

        rightAdapter = new MetroStationRightAdapter(this, rightItems);
        rightListView.setAdapter(rightAdapter);

        leftAdapter.setStations(leftItems);
        leftAdapter.setSelectedPosition(0);
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setItems(allStations);
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestResult(Object... results) {

        hideLoading();

        // results[0] is an action code. Only code 1 is handled, and it shows results[1] as a
        // toast.
        int requestAction = (int) results[0];

        switch (requestAction) {

            case 1:

                String info = (String) results[1];
                ToastUtils.show(this, info);

                break;
            default:
                break;
        }
    }

    /**
     * Row 0 shows allStations with the search bar visible. Any other row hides the search bar and
     * copies that line's stations into rightItems. For example, tapping row 2 reads
     * stationLists.get(1), the second line, because row 0 is the extra "全部" entry.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        selectedLeftIndex = position;

        if (leftAdapter != null) {
            leftAdapter.setSelectedPosition(position);
            leftAdapter.notifyDataSetChanged();
        }

        if (position == 0) {
            linear_search.setVisibility(View.VISIBLE);
            rightAdapter.setItems(allStations);
            rightAdapter.notifyDataSetChanged();
        } else {
            linear_search.setVisibility(View.GONE);
            MetroStationResBean.Result.ALLStationList stationList = stationLists.get(position-1);
            if(stationList != null){
                List<MetroStationResBean.Result.ALLStationList.Stations> items = stationList.getStations();
                // rightItems is cleared and refilled in place, so a line with a null station list
                // shows an empty pane.
                rightItems.clear();
                if(items != null) {
                    rightItems.addAll(items);
                }
                rightAdapter.setItems(rightItems);
                rightAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Removes later stations whose name repeats that of an earlier one
    public List removeDuplicateStations(List<MetroStationResBean.Result.ALLStationList.Stations> list) {

        // j walks down from the end, so removing index j leaves every index still to be checked,
        // all below j, unchanged. Null entries at j are skipped, and the list is changed in place
        // as well as returned. For names A,B,A,C,B: i=0 removes index 2, giving A,B,C,B; i=1
        // removes index 3, giving A,B,C; the loop then stops because i=2 is not below size-1.
        for (int i = 0; i < list.size() - 1; i++)
        {
            for (int j = list.size()-1 ; j > i; j--) {
                MetroStationResBean.Result.ALLStationList.Stations tours = list.get(j);
                if(tours == null){
                    continue;
                }
                if(tours.getName().equals(list.get(i).getName())){
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Rebuilds allStations from every line on each edit, so a shorter query widens the results
        // again instead of filtering an already filtered set.
        allStations.clear();
        if(stationLists != null && stationLists.size() > 0){
            for (MetroStationResBean.Result.ALLStationList stationList : stationLists){
                if(stationList.getStations() != null){
                    allStations.addAll(stationList.getStations());
                }
            }
        }

        List<MetroStationResBean.Result.ALLStationList.Stations> items =
                presenter.filterStations(s.toString().trim(), allStations);

        // Filtered results are de-duplicated by name before they replace allStations, which the
        // right pane then shows.
        items = removeDuplicateStations(items); // 去掉
        allStations.clear();
        allStations.addAll(items);

        rightAdapter.setItems(allStations);
        rightAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStationsLoaded(MetroStationResBean.Result result) {
        // Clears all three lists, then adds one left label per line (an empty string for a null
        // name) and every line's stations to allStations, without name de-duplication. If the
        // response list is null, both panes end up empty.
        hideLoading();

        allStations.clear();
        leftItems.clear();
        stationLists.clear();

        if(result.getList() != null){
            stationLists = result.getList();
            for (MetroStationResBean.Result.ALLStationList stationList : stationLists){
                if(stationList.getName() != null) {
                    leftItems.add(stationList.getName());
                } else {
                    leftItems.add("");
                }
                if(stationList.getStations() != null) {
                    allStations.addAll(stationList.getStations());
                }
            }

            // "全部" is inserted last at index 0, which keeps each label one position ahead of its
            // line in stationLists.
            leftItems.add(0, "全部");
        }

        leftAdapter.setStations(leftItems);
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setItems(allStations);
        rightAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String error) {
        // Only hides the progress indicator and shows the message; both panes keep their current
        // contents.
        hideLoading();
        ToastUtils.show(this, error);
    }

}
