/*
 * Shows lost-and-found records as list rows and lets the user dial the station listed on a row.
 * wonCreateViewHolder inflates item_swzl_list_layout into a MyViewHolder, which caches the four
 * text views and the row container. wonBindViewHolder then fills them from the record at the given
 * position, sets the row margins and attaches a phone click handler. The list and context are held
 * from construction, and the row count follows the list's current size.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.loveheart.bean.SwzlListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class SwzlListAdapter extends BaseRecyclerViewAdapter<SwzlListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Only the reference is stored, so later changes the caller makes to this list are what
     * wgetItemCount and wonBindViewHolder see.
     */
    private List<SwzlListBean.ListBean> list;

    public SwzlListAdapter(Context context, List<SwzlListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int wgetItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_station;
        private TextView tv_phone;
        private FrameLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_station = itemView.findViewById(R.id.tv_station);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_swzl_list_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder holder, int i) {
        // Any exception while binding, such as a failure inside TimeUtil.timeFormat, is printed
        // and the remaining steps for this row are skipped. A reused holder can then keep text and
        // a listener from the row it showed before.
        try {
            SwzlListBean.ListBean bean = list.get(i);
            // Appending "" turns a null field into the text "null" instead of passing null to
            // setText.
            holder.tv_name.setText(bean.getLostName() + "");
            holder.tv_time.setText(TimeUtil.timeFormat(bean.getFoundTime(), "yyyy-MM-dd HH:mm:ss") + "");
            holder.tv_station.setText(bean.getStationName() + "");
            holder.tv_phone.setText(bean.getStationPhone() + "");

            // Only the first row gets a 12dp top margin, and every row gets 12dp on both sides and
            // 10dp below. The list therefore starts 12dp from the top and consecutive rows sit
            // 10dp apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0)
                lp.topMargin = CommonUtil.dp2px(12);
            else
                lp.topMargin = CommonUtil.dp2px(0);
            lp.leftMargin = CommonUtil.dp2px(12);
            lp.rightMargin = CommonUtil.dp2px(12);
            lp.bottomMargin = CommonUtil.dp2px(10);
            holder.ll_rootView.setLayoutParams(lp);

            holder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The granted and denied callbacks both open the dialer the same way, so the
                    // dial screen appears whatever the permission outcome.
                    AndPermission.with(context)
                            .runtime()
                            .permission("android.permission.CALL_PHONE")
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    // The number is read from the phone view's text at click time,
                                    // not from the bean, so it dials whatever that row currently
                                    // shows. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                                    // the context is not an Activity.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + holder.tv_phone.getText()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + holder.tv_phone.getText()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }).start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }
}
