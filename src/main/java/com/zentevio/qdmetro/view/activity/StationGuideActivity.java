/*
 * Shows one station's guide in two tabs, built only after the station list arrives. init sets up
 * the action bar and name label and asks StationGuidePresenter to load stations; onStationsLoaded
 * picks a station and showStation builds the pager from it. A new pick returns through
 * onActivityResult, which opens this screen again with the name in the nested Bundle that
 * readArguments unpacks. Every MetroStationView callback hides the loading indicator init shows.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.fragment.GuideInsideFragment;
import com.zentevio.qdmetro.view.fragment.StationInfraFragment;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.MetroStationView;
import yedemo.StationGuidePresenter;
import yedemo.TicketPagerAdapter;
import yedemo.ToastUtils;

/**
 * The station guide ("站内导向") of one station, named by the Bundle extra "name" (its String
 * "name"), or of the first station: its guide image and its facilities, in two tabs. Tapping the
 * station's name picks another on the station screen (result 222).
 */
public class StationGuideActivity extends BaseActivity implements MetroStationView {
    /**
     * Request code that tags the station picker's result; it differs from SupplementActivity's
     * 508.
     */
    static final int REQUEST_STATION = 509;
    /**
     * Null when no name was passed, which leaves the first station as the choice.
     */
    private String stationName;
    private TextView stationText;

    @Override
    public void init() {
        TranslucentActionBar actionBar = (TranslucentActionBar) findViewById(R.id.actionbar);
        actionBar.setup("站内导向", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        stationText = (TextView) findViewById(R.id.stationguide_txt_station);
        stationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StationGuideActivity.this, MetroStationActivity.class);
                intent.putExtra("isVisible", true);
                startActivityForResult(intent, REQUEST_STATION);
            }
        });
        // The loading indicator stays up until one of the callbacks below hides it.
        showLoading(true);
        new StationGuidePresenter(this, this).loadStations();
    }

    @Override
    public void onStationsLoaded(MetroStationResBean.Result result) {
        hideLoading();
        MetroStationResBean.Result.ALLStationList.Stations station = null;
        if (result != null && result.getList() != null) {
            for (MetroStationResBean.Result.ALLStationList line : result.getList()) {
                if (line.getStations() == null) {
                    continue;
                }
                for (MetroStationResBean.Result.ALLStationList.Stations each : line.getStations()) {
                    // The first station seen is a fallback, and each later station whose name
                    // equals stationName replaces it, so with duplicate names the last match wins.
                    // For lines A: [X, Y] and B: [Y] with stationName Y, the pick goes X, then A's
                    // Y, then B's Y. A null stationName never matches, so X stays.
                    if (station == null || each.getName().equals(stationName)) {
                        station = each;
                    }
                }
            }
        }
        // Null only when the result, its list or every line's stations are null or empty.
        if (station == null) {
            ToastUtils.show(this, R.string.no_data);
            return;
        }
        showStation(station);
    }

    private void showStation(MetroStationResBean.Result.ALLStationList.Stations station) {
        stationText.setText(station.getName());
        List<String> titles = Arrays.asList("站内导向图", "车站设施");
        GuideInsideFragment guide = new GuideInsideFragment();
        Bundle guideArguments = new Bundle();
        // The guide tab gets the station image value under image. The facilities tab gets the
        // station id and its own tab label under title.
        guideArguments.putString("image", station.getStationImage());
        guide.setArguments(guideArguments);
        StationInfraFragment facilities = new StationInfraFragment();
        Bundle facilityArguments = new Bundle();
        facilityArguments.putString("id", station.getId());
        facilityArguments.putString("title", titles.get(1));
        facilities.setArguments(facilityArguments);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(guide);
        fragments.add(facilities);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        // Built here rather than in init because the pages need the chosen station's data.
        viewPager.setAdapter(new TicketPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's name extra is put in a Bundle under name, and that Bundle under name again:
        // the same two levels readArguments unpacks.
        if (requestCode == REQUEST_STATION && resultCode == MetroLineActivity.RESULT_SELECTED && data != null) {
            Bundle name = new Bundle();
            name.putString("name", data.getStringExtra("name"));
            Bundle extras = new Bundle();
            extras.putBundle("name", name);
            replaceActivity(StationGuideActivity.class, extras);
        }
    }

    @Override
    public void showError(String error) {
        hideLoading();
        ToastUtils.show(this, error);
    }

    @Override
    public void onRequestResult(Object... results) {
        hideLoading();
        // A first value of 1 means the second value is a message to show; other codes only hide
        // the loading indicator.
        if ((int) results[0] == 1) {
            ToastUtils.show(this, (String) results[1]);
        }
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, R.string.no_network);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_guide;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing inner Bundle leaves stationName null instead of failing.
        Bundle name = arguments.getBundle("name");
        stationName = name == null ? null : name.getString("name");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }
}
