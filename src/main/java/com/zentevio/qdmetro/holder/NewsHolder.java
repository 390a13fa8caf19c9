/*
 * Binds one news item to a RecyclerView row: its title, a rounded image loaded with Glide, a date
 * and a click action. The date shows month and day when the item's year matches the year read when
 * the holder was built, and the full date otherwise. The two-argument setDatas supplies a default
 * click action that opens the item as a web page. The three-argument form takes a caller-supplied
 * listener instead.
 */
package com.zentevio.qdmetro.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.listener.OnNewsClickListener;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.utils.GlideOptions;

import java.util.Calendar;

public class NewsHolder extends RecyclerView.ViewHolder{

    private TextView tvTitle;
    private TextView tvDate;
    private ImageView ivImage;

    /**
     * The current year is captured once, at construction, and compared with each item's year.
     */
    private int year;

    public NewsHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
        ivImage = itemView.findViewById(R.id.iv_image);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
    }

    /**
     * The context must be an Activity, because the default click handler casts it to launch the
     * web page.
     */
    public void setDatas(Context context, NewsBean newsBean){
        setDatas(context, newsBean, new OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsBean newsItemBean) {
                if(null == newsItemBean){
                    return;
                }
                //跳转网页
                WebActivityStartConstructor.start((Activity) context, newsItemBean);
            }
        });
    }

    public void setDatas(Context context,
                         NewsBean newsBean,
                         OnNewsClickListener onNewsClickListener){
        // A null bean returns before any view or listener is touched.
        if(null == newsBean){
            return;
        }
        tvTitle.setText(newsBean.getTitle());

        // The full load and the thumbnail both use 4dp rounded corners with the same fallback
        // image.
        Glide.with(ivImage)
                .load(newsBean.getImage())
                .apply(GlideOptions.radiusDefaultOptions(
                        context,
                        R.dimen.gap_4dp,
                        R.drawable.ic_collection_no_image
                ))
                .thumbnail(GlideOptions.loadTransform(context, R.dimen.gap_4dp,R.drawable.ic_collection_no_image))
                .into(ivImage);

        StringBuffer stringBuffer = new StringBuffer();
        if(TextUtil.isNotBlank(newsBean.getTime())){
            // getTime must hold epoch milliseconds as a numeric string, because Long.valueOf
            // parses it; e.g. an item from the current year shows only month and day, while one
            // from an earlier year also shows its year.
            if(TextUtil.isEqualNotNull(TimeUtils.millis2String(Long.valueOf(newsBean.getTime()),TimeUtils.FORMAT_Y),""+year)){
                stringBuffer.append(TimeUtils.millis2String(Long.valueOf(newsBean.getTime()), TimeUtils.FORMAT_M_D));
            }else {
                stringBuffer.append(TimeUtils.millis2String(Long.valueOf(newsBean.getTime()),TimeUtils.FORMAT_Y_M_D));
            }
        }
        // A blank time leaves the buffer empty, so the date view is cleared rather than keeping an
        // old value.
        tvDate.setText(stringBuffer);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is given, a row click does nothing.
                if(null != onNewsClickListener) {
                    onNewsClickListener.onNewsClick(newsBean);
                }
            }
        });
    }
}
