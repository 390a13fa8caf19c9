/*
 * Lists service phone numbers by line, each row showing a coloured line badge and the number.
 * Tapping a row asks for CALL_PHONE at runtime through AndPermission, and either result opens the
 * system dialer with the number filled in. leadingLineNum works out the key that picks the badge
 * colour from the line name. The holder caches the row's root layout and its two text views.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.loveheart.bean.PhoneBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class PhoneCallAdapter extends BaseRecyclerViewAdapter<PhoneCallAdapter.MyViewHolder> {

    private Context context;
    private List<PhoneBean> phoneBeanList;

    public PhoneCallAdapter(Context context, List<PhoneBean> phoneBeanList) {
        this.context = context;
        this.phoneBeanList = phoneBeanList;
    }

    @Override
    public int wgetItemCount() {
        return phoneBeanList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_call_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        PhoneBean phoneBean = phoneBeanList.get(position);
        holder.tv_line.setText(phoneBean.getLineName() + "");
        // The leading digits of the line name (or its first character if it has none) pick the
        // badge background. An empty or null name throws here.
        holder.tv_line.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByNum(leadingLineNum(phoneBean.getLineName())));
        holder.tv_phone.setText(phoneBean.getPhone());

        // A new listener is set on each bind, so it always captures the bean for the position
        // currently shown in this holder.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is requested before the dialer opens; the dialer opens whether it is
                // granted or denied.
                AndPermission.with(context).runtime().permission(Manifest.permission.CALL_PHONE).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                        // ACTION_DIAL only opens the dialer with the number prefilled. The user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneBean.getPhone()));
                        // NEW_TASK is needed because the stored context may not be an Activity,
                        // and starting an activity from a non-Activity context requires this flag.
                        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneBean.getPhone()));
                        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }).start();
            }
        });
    }

    /**
     * Returns the run of leading digits, for example "13号线" gives "13" and "3号线" gives "3". A name
     * that starts with a non-digit gives just its first character, so "X1" gives "X". An empty
     * string passes the loop and then throws in substring(0, 1), and a null name throws on
     * length().
     */
    private static String leadingLineNum(String lineName) {
        int end = 0;
        while (end < lineName.length() && Character.isDigit(lineName.charAt(end))) {
            end++;
        }
        return end > 0 ? lineName.substring(0, end) : lineName.substring(0, 1);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line, tv_phone;
        private LinearLayout root_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);
            tv_line = (TextView) itemView.findViewById(R.id.tv_line);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
