/*
 * Bottom-anchored, screen-wide dialog for picking a metro line, offered both as a tappable list
 * and as a wheel. setData turns the map's keys into line names sorted by line number and feeds
 * that list to both the RecyclerView adapter and the wheel. The wheel listener keeps selectItem
 * current. A row tap reports its line right away without closing, while confirm reports selectItem
 * and closes. The constructor builds every view through initView, so setData can be called any
 * time after construction.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.loveheart.adapter.SubcribeLineAdapter;
import com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LineDialog extends Dialog {

    private Context context;     // 上下文
    private OnLineChooseListener onLineChooseListener;   // 点击事件
    private RecyclerView rv_lines;
    private SubcribeLineAdapter pickerLineAdapter;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private WheelView wv;

    /**
     * pickerLineAdapter is given this same list instance, so setData edits it in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<String> lineList = new ArrayList<>();
    /**
     * Line currently selected on the wheel; it is null until setData gets as far as assigning it.
     */
    private String selectItem;

    public void setOnLineChooseListener(OnLineChooseListener listener) {
        this.onLineChooseListener = listener;
    }

    public LineDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_line, null);
        setContentView(view);

        rv_lines = view.findViewById(R.id.rv_lines);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        wv = view.findViewById(R.id.wv);

        rv_lines.setLayoutManager(new LinearLayoutManager(context));
        pickerLineAdapter = new SubcribeLineAdapter(context, lineList);
        rv_lines.setAdapter(pickerLineAdapter);
        // A row tap reports its line but leaves the dialog open; only cancel, confirm or a touch
        // outside dismisses it.
        pickerLineAdapter.setOnLineClickListener(new SubcribeLineAdapter.OnLineClickListener() {
            @Override
            public void onClick(int position) {
                if (onLineChooseListener != null) {
                    onLineChooseListener.onChoosed(lineList.get(position));
                }
            }
        });

        // Set after setContentView so the window spans the full screen width and wraps its content
        // height.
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
                if (onLineChooseListener != null) {
                    onLineChooseListener.onChoosed(selectItem);
                }
                dismiss();
            }
        });
    }

    public void setData(Map<String, List<MetroPhoneListBean.ListBean>> phoneListMap) {
        if (phoneListMap == null)
            return;
        try {
            // Keys are first collected in the map's own iteration order and are rebuilt below in
            // numeric order.
            lineList.clear();
            Iterator iterator = phoneListMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<MetroPhoneListBean.ListBean>> entry = (Map.Entry<String, List<MetroPhoneListBean.ListBean>>) iterator.next();
                String phoneListBean = entry.getKey();
                lineList.add(phoneListBean);
            }

            //增加号线
            int[] lineNumber = new int[lineList.size()];
            List<String> data = new ArrayList<String>();

            for (int j = 0; j < lineList.size(); j++) {
                String lineName = lineList.get(j);
                // Drops the last two characters (the 号线 suffix) and parses the rest, so "11号线"
                // gives 11. A key with a non-numeric prefix or fewer than two characters throws,
                // and the catch then skips the rest of setData.
                String number = lineName.substring(0, lineName.length() - 2);
                lineNumber[j] = Integer.valueOf(number);
            }
            //重新排序好号线
            for (int k = 0; k < lineNumber.length - 1; k++) {
                for (int l = 0; l < lineNumber.length - 1 - k; l++) {
                    if (lineNumber[l] > lineNumber[l + 1]) {
                        int temp = lineNumber[l];
                        lineNumber[l] = lineNumber[l + 1];
                        lineNumber[l + 1] = temp;
                    }
                }
            }
            //添加成带号线的名字集合
            for (int i = 0; i < lineNumber.length; ++i) {
                // Names are rebuilt from the parsed numbers, so a key such as "01号线" comes back as
                // "1号线".
                String line = lineNumber[i] + "号线";
                data.add(line);
            }
            //清空老数据
            lineList.clear();
            //添加新加载排号线
            lineList.addAll(data);
            pickerLineAdapter.notifyDataSetChanged();

            wv.setOffset(4);
            wv.setItems(data);
            wv.setSeletion(0);
            // An empty map leaves lineList empty, so get(0) throws here after the adapter and
            // wheel have already been updated. The catch prints it, and selectItem keeps its
            // previous value.
            selectItem = lineList.get(0);
            wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    selectItem = item;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnLineChooseListener {
        void onChoosed(String title);
    }
}
