/*
 * Bottom-anchored dialog with two wheels, lines on the left and the stations of the chosen line on
 * the right, that returns one station name on confirm. setData fills the line wheel and preselects
 * the first line and its first station; choosing a line rebuilds the station list and resets the
 * station wheel, and choosing a station updates the pending name. Confirm passes that name to the
 * listener, if set, and closes; cancel only closes. Without a prior setData, confirm passes null.
 */
package com.zentevio.qdmetro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.module.loveheart.widget.WheelView;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PickerDialog extends Dialog {
    private TextView tv_cancel;
    private TextView tv_confirm;
    private WheelView wv_line;
    private WheelView wv_station;
    private List<MetroLineBean> lineData=new ArrayList<>();
    private List<StationBean> stationData=new ArrayList<>();
    /**
     * Name lists handed to the wheels; they are cleared and refilled in place rather than
     * replaced.
     */
    private List<String> lines=new ArrayList<>();
    private List<String> stations=new ArrayList<>();
    private Context context;
    private MetroStationBean metroStationBean;
    /**
     * Station name returned on confirm, following the latest wheel selection.
     */
    private String name;
    private OnStationChooseListener onStationChooseListener;
    public void setOnStationChooseListener(OnStationChooseListener onStationChooseListener) {
        this.onStationChooseListener = onStationChooseListener;
    }

    public PickerDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context=context;
        initView();
    }
    /**
     * Each wheel gets half the screen width and 180 dp height; the window spans the full screen
     * width, wraps its height and sits at the bottom.
     */
    private void initView() {
        View contentView= LayoutInflater.from(context).inflate(R.layout.dialog_picker,null);
        setContentView(contentView);
        tv_cancel=contentView.findViewById(R.id.tv_cancel);
        tv_confirm=contentView.findViewById(R.id.tv_confirm);
        wv_line=contentView.findViewById(R.id.wv_line);
        wv_station=contentView.findViewById(R.id.wv_station);
        // One params object is shared by both wheels.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.width=CommonUtil.getScreenWidth(context)/2;
        params.height= CommonUtil.dp2px(180.0F);
        wv_line.setLayoutParams(params);
        wv_station.setLayoutParams(params);
        WindowManager.LayoutParams params1=getWindow().getAttributes();
        params1.width=CommonUtil.getScreenWidth(context);
        params1.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params1);

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onStationChooseListener !=null){
                    onStationChooseListener.onChoosed(name);
                }
                dismiss();
            }
        });
    }


    /**
     * Null input is ignored; any exception while filling, such as an empty line list or a first
     * line with no stations, is caught and printed, leaving the wheels as far as they got.
     */
    public void setData(MetroStationBean metroStationBean){
        if(metroStationBean ==null){
            return;
        }
        try {
            this.metroStationBean = metroStationBean;
            lineData.clear();
            lineData.addAll(this.metroStationBean.getStationData());
            stationData.clear();
            stationData.addAll(lineData.get(0).getStationData());
            lines.clear();
            for (int i = 0; i < lineData.size(); i++) {
                lines.add(lineData.get(i).getLineName());
            }
            stations.clear();
            for (int i = 0; i < lineData.get(0).getStationData().size(); i++) {
                stations.add(lineData.get(0).getStationData().get(i).getName());
            }
            name=lineData.get(0).getStationData().get(0).getName();
            wv_line.setOffset(4);
            wv_line.setItems(lines);
            wv_line.setSeletion(0);
            wv_line.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    stations.clear();
                    for (int i = 0; i < lineData.size(); i++) {
                        if(item.equals(lineData.get(i).getLineName())){
                            List<StationBean> datas=lineData.get(i).getStationData();
                            for (int j = 0; j <datas.size(); j++) {
                                stations.add(datas.get(j).getName());
                            }
                        }
                    }
                    name=stations.get(0);
                    initStationWv();
                }
            });
            initStationWv();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Reloads the station wheel from stations, resets it to the first item and replaces its
     * listener so a station choice updates name.
     */
    private void initStationWv() {
        wv_station.setOffset(4);
        wv_station.setItems(stations);
        wv_station.setSeletion(0);
        wv_station.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                name=item;
            }
        });
    }

    public interface OnStationChooseListener{
        void onChoosed(String name);
    }

}
