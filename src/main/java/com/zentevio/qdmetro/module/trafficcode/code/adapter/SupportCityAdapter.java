/*
 * Recycler adapter for the list of connectable cities, showing each city's name, its open or
 * not-open status, a logo, and either a check mark or a register button. The adapter keeps the
 * current city code, which is read at bind time to decide which open row is checked. Row, check
 * and register taps all go to one OnCitySelectListener as either a select or a register event.
 */
package com.zentevio.qdmetro.module.trafficcode.code.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.utils.Base64;
import com.zentevio.qdmetro.utils.GlideOptions;

/**
 * 支持城市适配器
 *
 */
public class SupportCityAdapter extends SuperRecyclerAdapter<ConnectCityInfo,
        SupportCityAdapter.CityViewHolder> {

    // 当前选中
    private String curCityCode;

    /**
     * 构造器
     *
     * @param context
     */
    public SupportCityAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_support_city_list, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public interface OnCitySelectListener {
        void onCitySelect(ConnectCityInfo info);
        void onCityRegister(ConnectCityInfo info);
    }

    private OnCitySelectListener listener;

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvContent;
        private ImageView ivCheck;
        private TextView tvRegister;
        private View divider;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvRegister = itemView.findViewById(R.id.tv_register);
            divider = itemView.findViewById(R.id.view_divider);
        }

        public void setData(ConnectCityInfo info) {
            tvTitle.setText(info.getOrgName());
            // Open cities show the check icon and hide register. Rows with isCg set are never
            // shown as checked; other open rows are checked when their org ID equals curCityCode.
            if (info.isStateOpen()) {
                ivCheck.setVisibility(View.VISIBLE);
                tvRegister.setVisibility(View.GONE);
                if(info.isCg()){
                    ivCheck.setSelected(false);
                }else{
                    if(info.getOrgID().equals(curCityCode)){
                        ivCheck.setSelected(true);
                    }else{
                        ivCheck.setSelected(false);
                    }
                }
                tvContent.setText(context.getResources().getString(R.string.txt_have_open));
            } else {
                // Not-open cities hide the check icon and show the register entry instead, so the
                // check click handler below cannot be reached for them.
                ivCheck.setVisibility(View.GONE);
                tvRegister.setVisibility(View.VISIBLE);
                tvContent.setText(context.getResources().getString(R.string.txt_have_not_open));
            }

            // The logo source depends on the row: isCg rows load getLogo through Glide, the org ID
            // qingdao_metro uses a bundled drawable, and any other row treats the logo as inline
            // Base64 image data.
            if(info.isCg()){
                Glide.with(ivIcon)
                        .load(info.getLogo())
                        .apply(GlideOptions.baseOptions())
                        .into(ivIcon);
            }else{
                if(info.getOrgID().equals("qingdao_metro")){
                    ivIcon.setImageResource(R.drawable.ic_qd_metro);
                }else{
                    String img = info.getLogo();
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(img)) {
                        try {
                            // Keeps the text after the first comma, which drops a prefix such as
                            // "data:image/png;base64,". With no comma, indexOf gives -1, so the
                            // whole string is decoded.
                            String base64 = img.substring(img.indexOf(",") + 1);
                            byte[] bytes = Base64.getDecoder().decode(base64);
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The bitmap stays null when the logo is empty or decoding throws, which
                    // clears any image left over from a recycled row.
                    ivIcon.setImageBitmap(bitmap);
                }
            }

            // A tap on the check icon always reports a select, even on a row that is already
            // checked.
            ivCheck.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCitySelect(info);
                }
            });

            // A whole-row tap is routed by status: not-open cities go to registration and open
            // ones are selected.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    if (!info.isStateOpen()) {
                        listener.onCityRegister(info);
                    } else {
                        listener.onCitySelect(info);
                    }
                }
            });

            tvRegister.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityRegister(info);
                }
            });
        }
    }

    public String getCurCityCode() {
        return curCityCode;
    }

    /**
     * The value is only stored; rows pick it up the next time they are bound.
     */
    public void setCurCityCode(String curCityCode) {
        this.curCityCode = curCityCode;
    }
}
