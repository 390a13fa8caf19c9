/*
 * Binds GuideListInfoBean entries into rows showing a title, an outline and a rounded image.
 * Tapping a row with a URL opens it in the web activity, with the page title taken from the bean.
 * The inflater is created once from the constructor context and reused for every row.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.utils.GlideOptions;

public class GuideListAdapter extends SuperRecyclerAdapter<GuideListInfoBean, GuideListAdapter.ItemHolder> {

    /**
     * Created once in the constructor so onCreateViewHolder does not look it up per row.
     */
    private LayoutInflater inflater;

    public GuideListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_guide_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.fillData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private TextView tvTitle, tvDesc;

        public ItemHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }

        public void fillData(GuideListInfoBean data) {
            // A null bean returns before any view is touched, so the row keeps whatever a previous
            // bind left in it.
            if (data == null) {
                return;
            }
            tvTitle.setText(data.getTitle());
            tvDesc.setText(data.getOutline());
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                // The same 4dp corner radius and no-image drawable go to both the main options and
                // the thumbnail request.
                Glide.with(context)
                        .load(data.getImgUrl())
                        .apply(GlideOptions.radiusDefaultOptions(context, R.dimen.gap_4dp, R.drawable.ic_collection_no_image))
                        .thumbnail(GlideOptions.loadTransform(context, R.dimen.gap_4dp, R.drawable.ic_collection_no_image))
                        .into(ivImage);
            } else {
                // Clearing the request matters for recycled rows: without it, an image still
                // loading for a previous bean could land in this row.
                Glide.with(context).clear(ivImage);
                ivImage.setImageBitmap(null);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens only when the URL is non-empty. The cast requires the adapter to be
                    // built with an Activity context, and the last argument is true only when the
                    // title is not blank.
                    if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                        WebActivityStartConstructor.start((Activity) context, data.getTitle(),
                                data.getUrl(), false, TextUtil.isNotBlank(data.getTitle()));
                    }
                }
            });
        }
    }

}
