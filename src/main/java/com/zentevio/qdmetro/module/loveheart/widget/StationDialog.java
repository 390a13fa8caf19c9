/*
 * Bottom-anchored, screen-wide wheel dialog for choosing a station together with its phone number.
 * setData loads station names into the wheel, preselects the first one and keeps selectItem and
 * phone in step with the wheel. Confirm passes both to the listener and closes. It reuses the
 * dialog_line layout but binds only the wheel and the two buttons.
 */
package com.zentevio.qdmetro.module.loveheart.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StationDialog extends Dialog {

    private Context context;     // 上下文
    private OnStationChooseListener onStationChooseListener;   // 点击事件

    private TextView tv_cancel;
    private TextView tv_confirm;
    private WheelView wv;
    private String selectItem;
    /**
     * Phone of the selected station. Both it and selectItem stay null until setData succeeds, and
     * confirm passes them on as they are.
     */
    private String phone;

    public void setOnStationChooseListener(OnStationChooseListener listener) {
        this.onStationChooseListener = listener;
    }

    public StationDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_line, null);
        setContentView(view);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        wv = view.findViewById(R.id.wv);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); // 获取对话框当前的参数值
        layoutParams.width = CommonUtil.getScreenWidth(context);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onStationChooseListener != null) {
                    onStationChooseListener.onChoosed(selectItem, phone);
                }
                dismiss();
            }
        });
    }

    public void setData(List<MetroPhoneListBean.ListBean> phoneListBeans) {
        try {
            // A null list throws before the wheel is touched, and an empty one throws at get(0)
            // after the wheel has already received the empty list. In either case the catch prints
            // the error, and selectItem and phone keep their previous values.
            List<String> stationList = new ArrayList<>();
            for(int i = 0; i < phoneListBeans.size(); ++i){
                stationList.add(phoneListBeans.get(i).getStation());
            }

            wv.setOffset(4);
            wv.setItems(stationList);
            wv.setSeletion(0);
            selectItem = stationList.get(0);
            phone = phoneListBeans.get(0).getPhone();
            wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    selectItem = item;
                    // The phone is found by matching the station name, so with duplicate names the
                    // first matching bean's phone is used. If no bean matches, phone keeps its
                    // previous value.
                    for(int i = 0; i < phoneListBeans.size(); ++i){
                        if(item.equals(phoneListBeans.get(i).getStation())){
                            phone = phoneListBeans.get(i).getPhone();
                            break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnStationChooseListener {
        void onChoosed(String title, String phone);
    }
}
