/*
 * Feeds an AdapterView with saved start and end station pairs. getView inflates or reuses an
 * item_address row and fills the two station names from the TaskPath at that position. It also
 * wires the row's delete button to the registered TaskPathDeleteListener, passing the row's
 * position. The list is held by reference, and setTaskPaths does not call notifyDataSetChanged, so
 * refreshing the widget is left to the caller.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.CommonAddressResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址的适配器
 */

public class MetroTaskPathAdapter extends BaseAdapter {

    /**
     * The constructor and setTaskPaths replace this empty default with the caller's own list
     * object, so later changes the caller makes to that list show through here.
     */
    private List<CommonAddressResBean.Result.TaskPath> taskPaths = new ArrayList<>();//数据源
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until setDeleteListener is called. The click handler in getView reads this field
     * when the click happens, not when the row is bound.
     */
    private TaskPathDeleteListener deleteListener;//删除常用地址的回调监听

    public List<CommonAddressResBean.Result.TaskPath> getTaskPaths() {
        return taskPaths;
    }

    public void setTaskPaths(List<CommonAddressResBean.Result.TaskPath> taskPaths) {
        this.taskPaths = taskPaths;
    }

    /**
     * 构造函数
     */
    public MetroTaskPathAdapter(Context context, List<CommonAddressResBean.Result.TaskPath> taskPaths) {
        this.taskPaths = taskPaths;
        this.context = context;

        //初始化
        inflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        return taskPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return taskPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an entry's id changes when entries before it are
        // removed or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // A row that scrolled off screen comes back as convertView. The ViewHolder stored in its
        // tag on first inflation is reused, so the three TextViews are not looked up again.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_address, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.fromStation.setText(taskPaths.get(position).getFromStation().getName());
        viewHolder.endStation.setText(taskPaths.get(position).getEndStation().getName());

        //给删除按钮设置监听
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onDelete(view, position);
            }
        });

        return convertView;
    }

    public TaskPathDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(TaskPathDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public class ViewHolder {
        @BindView(R.id.fromStation)
        TextView fromStation;
        @BindView(R.id.endStation)
        TextView endStation;
        @BindView(R.id.delete)
        TextView delete;

        /**
         * Fills the three annotated fields with the matching views found under the given row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //删除常用地址的回调接口
    public interface TaskPathDeleteListener {
        void onDelete(View view, int position);
    }
}
