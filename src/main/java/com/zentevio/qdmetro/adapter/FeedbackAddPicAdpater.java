/*
 * Shows up to three picked image files for feedback, followed by an add tile while fewer than
 * three are present. getCount sizes the list including that trailing tile, and isAdd tells the
 * tile apart from images. Each bound row routes taps to OnItemClickListener as onAdd, as
 * onItemClick with the file's path, or as onDelete.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zentevio.clib.adapter.SuperAdapter;
import com.zentevio.qdmetro.R;

import java.io.File;

public class FeedbackAddPicAdpater extends SuperAdapter<File, FeedbackAddPicAdpater.ItemHolder> {

    private boolean add;

    private OnItemClickListener onItemClickListener;

    public FeedbackAddPicAdpater(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        if (datas == null) {
            return 1;
        } else {
            if (datas.size() >= 3) {
                return 3;
            } else {
                return datas.size() + 1;
            }
        }
    }

    public int getDataCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * The position must be below getDataCount(); the add tile has no file here.
     */
    public File getItemAtPos(int position) {
        return datas.get(position);
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public interface OnItemClickListener {
        void onItemClick(String imgPath);

        void onAdd();

        void onDelete(int position);
    }

    @Override
    protected ItemHolder bindView(int viewType, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_back_add_pic, parent, false);
        return new ItemHolder(view);
    }

    @Override
    protected void bindData(ItemHolder holder, int position) {
        holder.setDatas(position);
    }

    class ItemHolder extends Holder {

        private ImageView ivImage;
        private ImageView ivDelete;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        public void setDatas(int position) {
            // The add tile clears any bitmap so a reused row does not keep a previous image.
            if (isAdd(position)) {
                ivDelete.setVisibility(View.GONE);
                ivImage.setBackgroundResource(R.drawable.ic_add_pic);
                ivImage.setImageBitmap(null);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                ivImage.setBackgroundResource(R.drawable.round_rect_radius5dp_greyf5_bg);
                ivImage.setImageURI(Uri.fromFile(datas.get(position)));
            }

            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        if (isAdd(position)) {
                            onItemClickListener.onAdd();
                        } else {
                            onItemClickListener.onItemClick(datas.get(position).getAbsolutePath());
                        }
                    }
                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inherited deleteItem runs with this position before the listener is told
                    // the same position.
                    deleteItem(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onDelete(position);
                    }
                }
            });
        }

    }

    /**
     * Example with 2 files: getCount is 3, so position 2 is the add tile. With 3 files
     * getDataCount is not below 3, so position 2 is an image.
     */
    public boolean isAdd(int position) {
        return position == getCount() - 1 && getDataCount() < 3;
    }

}
