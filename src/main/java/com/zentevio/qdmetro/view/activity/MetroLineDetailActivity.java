/*
 * Shows the detail of one station: the station name, a row per line with its first and last train
 * times, and a list of installations filtered by four image tabs. init starts the load through
 * MetroLineDetailPresenter, which reports back through the MetroLineDetailView callbacks;
 * showDetail fills the line rows and hands the installations to the shared adapter. The tabs and
 * showDetail both feed the adapter through filterInstallations, which reads the installations
 * field set by showDetail. The start and end station labels finish the activity with
 * RESULT_SELECTED and a "tag" extra of "start" or "end". init relies on positionId and isVisible
 * having been set by readArguments.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroLineDetailResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroDetailInstallationsAdapter;
import com.zentevio.qdmetro.widgets.CustomListView;

import java.util.ArrayList;
import java.util.List;

import yedemo.MetroLineDetailPresenter;
import yedemo.MetroLineDetailView;
import yedemo.ToastUtils;

public class MetroLineDetailActivity extends BaseActivity implements MetroLineDetailView {
    /**
     * Created in init with this activity as both context and view, so its results arrive in
     * showDetail, showMessage, showNetworkError or onCodeError.
     */
    private MetroLineDetailPresenter presenter;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.metroline_detail_name)
    TextView metroline_detail_name;
    @BindView(R.id.setting_start_station)
    TextView setting_start_station;
    @BindView(R.id.setting_end_station)
    TextView setting_end_station;
    @BindView(R.id.image_1)
    ImageView image_1;
    @BindView(R.id.image_2)
    ImageView image_2;
    @BindView(R.id.image_3)
    ImageView image_3;
    @BindView(R.id.image_4)
    ImageView image_4;
    @BindView(R.id.dtatil_linear_addinfo)
    LinearLayout dtatil_linear_addinfo;
    @BindView(R.id.detail_list_installations)
    CustomListView detail_list_installations;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private MetroDetailInstallationsAdapter adapter;
    /**
     * Starts empty so the adapter has a list before any data arrives; showDetail replaces the
     * reference with the result's list, which can be null, so every tab handler checks it first.
     */
    private List<MetroLineDetailResBean.Result.Installations> installations = new ArrayList<MetroLineDetailResBean.Result.Installations>();
    /**
     * Station position sent to the presenter; null when the launch arguments had no "positionId".
     */
    private String positionId;
    /**
     * Bundle.getBoolean gives false for a missing key, so the layout below stays hidden unless the
     * caller asked for it.
     */
    private boolean isVisible;
    // Installation type codes, one per tab
    public final static String TYPE_JCSS = "1";
    public final static String TYPE_CRZ  = "2";
    public final static String TYPE_SHFW = "3";
    public final static String TYPE_BUS    = "4";

    @Override
    public void init() {
        if (isVisible){
            linearLayout.setVisibility(View.VISIBLE);
        }else{
            linearLayout.setVisibility(View.GONE);
        }
        presenter = new MetroLineDetailPresenter(this, this);
        // Every callback (showDetail, showMessage, showNetworkError, onCodeError) calls
        // hideLoading, so the indicator shown here is cleared whichever way the load ends.
        showLoading(true);
        presenter.loadStationDetail(positionId);
        // The adapter holds the initial empty list, so the installations list stays empty until
        // showDetail or a tab click calls setInstallations.
        adapter = new MetroDetailInstallationsAdapter(this,installations);
        detail_list_installations.setAdapter(adapter);
        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is filtered only after data has loaded, but the tab backgrounds below
                // change either way, so a tab can look selected over an empty list.
                if(installations != null){
                    List<MetroLineDetailResBean.Result.Installations> its = filterInstallations(TYPE_JCSS);
                    adapter.setInstallations(its);
                    adapter.notifyDataSetChanged();
                }
                // Click callbacks already run on the UI thread, where runOnUiThread runs the
                // runnable at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The chosen tab gets its mipmap "click" drawable and the other three are
                        // reset to their plain drawables; the other three handlers repeat this,
                        // each for its own tab.
                        image_1.setBackground(getResources().getDrawable(R.mipmap.metroline_tab_jcssclick));
                        image_2.setBackground(getResources().getDrawable(R.drawable.metroline_tab_crz));
                        image_3.setBackground(getResources().getDrawable(R.drawable.metroline_tab_shfw));
                        image_4.setBackground(getResources().getDrawable(R.drawable.metroline_tab_bus));
                    }
                });
            }
        });
        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(installations != null){
                    List<MetroLineDetailResBean.Result.Installations> its = filterInstallations(TYPE_CRZ);
                    adapter.setInstallations(its);
                    adapter.notifyDataSetChanged();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        image_1.setBackground(getResources().getDrawable(R.drawable.metroline_tab_jcss));
                        image_2.setBackground(getResources().getDrawable(R.mipmap.metroline_tab_crzclick));
                        image_3.setBackground(getResources().getDrawable(R.drawable.metroline_tab_shfw));
                        image_4.setBackground(getResources().getDrawable(R.drawable.metroline_tab_bus));
                    }
                });
            }
        });
        image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(installations != null){
                    List<MetroLineDetailResBean.Result.Installations> its = filterInstallations(TYPE_SHFW);
                    adapter.setInstallations(its);
                    adapter.notifyDataSetChanged();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        image_1.setBackground(getResources().getDrawable(R.drawable.metroline_tab_jcss));
                        image_2.setBackground(getResources().getDrawable(R.drawable.metroline_tab_crz));
                        image_3.setBackground(getResources().getDrawable(R.mipmap.metroline_tab_shfwclick));
                        image_4.setBackground(getResources().getDrawable(R.drawable.metroline_tab_bus));
                    }
                });
            }
        });
        image_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(installations != null){
                    List<MetroLineDetailResBean.Result.Installations> its = filterInstallations(TYPE_BUS);
                    adapter.setInstallations(its);
                    adapter.notifyDataSetChanged();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        image_1.setBackground(getResources().getDrawable(R.drawable.metroline_tab_jcss));
                        image_2.setBackground(getResources().getDrawable(R.drawable.metroline_tab_crz));
                        image_3.setBackground(getResources().getDrawable(R.drawable.metroline_tab_shfw));
                        image_4.setBackground(getResources().getDrawable(R.mipmap.metroline_tab_busclick));
                    }
                });
            }
        });
        setting_start_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // The "tag" extra tells whoever reads this result whether the start or the end
                // station was picked.
                i.putExtra("tag", "start");
                setResult(MetroLineActivity.RESULT_SELECTED,i);
                finish();
            }
        });
        setting_end_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("tag", "end");
                setResult(MetroLineActivity.RESULT_SELECTED,i);
                finish();
            }
        });
        metroline_detail_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setResult, so no station choice is returned.
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_metroline_detail;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // arguments must not be null here, or the call throws NullPointerException.
        positionId = arguments.getString("positionId");
        isVisible = arguments.getBoolean("isVisible");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        ToastUtils.showToast(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onCodeError(Object... args) {
        hideLoading();
        // args[0] must be an Integer or the cast fails; only code 1 shows args[1] as a message,
        // and any other code only hides the loading indicator.
        switch ((int)args[0]){
            case 1:
                ToastUtils.showToast(this, (String) args[1]);
                break;
        }
    }

    @Override
    public void showDetail(MetroLineDetailResBean.Result result) {
        hideLoading();
        if (result.getStation() != null){
            metroline_detail_name.setText(result.getStation().getName());
        }
        List<MetroLineDetailResBean.Result.RunningTimes> runningTimes = result.getRunningTimes();
        // Line names are gathered without repeats and in first-seen order, and entries with no
        // metro line are skipped: entries for lines A, A and B give [A, B].
        if(runningTimes!=null && runningTimes.size()>0){
            List<String> lineNames = new ArrayList<>();
            for (MetroLineDetailResBean.Result.RunningTimes rt : runningTimes){
                MetroLineDetailResBean.Result.RunningTimes.MetroLine metroLine = rt.getMetroLine();
                if(metroLine!=null && !lineNames.contains(metroLine.getName())){
                    lineNames.add(metroLine.getName());
                }
            }
            // Returning here also skips the installations step at the end, so the tab list stays
            // as it was.
            if(lineNames.size()<=0){
                return;
            }
            // One info row per line: first direction fills the start fields, later ones the end fields
            for (String lineName : lineNames){
                // Each line name rescans every running-time entry; the row views start null and
                // are filled only when a matching entry is found.
                boolean isFirst = true;
                TextView line_name = null;
                TextView start = null;
                TextView end = null;
                TextView start_time = null;
                TextView end_time = null;
                for (MetroLineDetailResBean.Result.RunningTimes rt : runningTimes){
                    // Entries with no station are skipped even when their line matches, so a line
                    // whose entries all lack a station gets no row.
                    if(rt.getStation()!=null){
                        MetroLineDetailResBean.Result.RunningTimes.MetroLine metroLine = rt.getMetroLine();
                        if(metroLine!=null && lineName.equals(metroLine.getName())){
                            if(isFirst){
                                isFirst = false;
                                // The row is inflated and added only on the first matching entry,
                                // so each line name adds at most one row.
                                View view = getLayoutInflater().inflate(R.layout.item_metroline_stationinfo,null);
                                line_name = (TextView) view.findViewById(R.id.linename);
                                start = (TextView) view.findViewById(R.id.metroline_start);
                                end = (TextView) view.findViewById(R.id.metroline_end);
                                start_time = (TextView) view.findViewById(R.id.metroline_start_time);
                                end_time = (TextView) view.findViewById(R.id.metroline_end_time);
                                dtatil_linear_addinfo.addView(view);
                            }
                            if(metroLine!=null && line_name!=null){
                                line_name.setText(metroLine.getName());
                            }
                            MetroLineDetailResBean.Result.RunningTimes.FromStation fromStation = rt.getFromStation();
                            // Joins the begin and end time strings of this entry behind fixed
                            // labels; the same text goes to whichever time field the station goes
                            // to.
                            String times = "首班车:" + rt.getBeginTimeString() + "-末班车:" + rt.getEndTimeString();
                            if(fromStation!=null){
                                // The start fields are written only while start's text equals the
                                // empty string; every other entry overwrites the end fields, so
                                // with entries from X, Y and Z the end shows Z.
                                if(start!=null && "".equals(start.getText())){
                                    start.setText(fromStation.getName());
                                    if (start_time != null) {
                                        start_time.setText(times);
                                    }
                                }else {
                                    if (end != null) {
                                        end.setText(fromStation.getName());
                                    }
                                    if (end_time!=null){
                                        end_time.setText(times);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // After this, tab clicks filter the new list; the first tab is chosen by default and only
        // its background is set here, while the others keep whatever they had.
        installations = result.getInstallations();
        if(installations != null){
            List<MetroLineDetailResBean.Result.Installations> its = filterInstallations(TYPE_JCSS);
            image_1.setBackground(getResources().getDrawable(R.mipmap.metroline_tab_jcssclick));
            adapter.setInstallations(its);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list of the entries whose installation type equals the given code, in their
     * original order; entries with a null type never match, and installations must be non-null.
     */
    private List<MetroLineDetailResBean.Result.Installations> filterInstallations(String type){
        List<MetroLineDetailResBean.Result.Installations> installationsList = new ArrayList<>();
        for(MetroLineDetailResBean.Result.Installations ins : installations){
            if(type.equals(ins.getInstallationType())){
                installationsList.add(ins);
            }
        }
        return installationsList;
    }

    @Override
    public void showMessage(String s) {
        hideLoading();
        // Unlike the network error path, any message from the presenter is shown as a toast.
        ToastUtils.showToast(this, s);
    }

}
