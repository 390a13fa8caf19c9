/*
 * Adapts a list of function entries to rows with a name, an image with a loading placeholder, and
 * an icon shown only when editable, and sends icon taps to FunctionMyClickListener.onRemoveClick.
 * It inflates item_function_my and otherwise works like FunctionAllAdapter: getView reuses holders
 * through the view tag, and each bind reads the entry at its position.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.GuideResBean;

import java.util.ArrayList;
import java.util.List;

import yedemo.ImageLoader2;

public class FunctionMyAdapter extends BaseAdapter {
    private List<GuideResBean.Result.Functions> functions = new ArrayList<>();
    private Context context;
    private int mode;

    private FunctionMyClickListener itemClickListener;
    private boolean editable;
    public FunctionMyAdapter(Context context, List<GuideResBean.Result.Functions> functions) {
        this.context = context;
        // A null argument keeps the empty default list, so getCount returns 0; setFunctions does
        // not check, so it must be given a non-null list.
        if (functions != null){
            this.functions = functions;
        }
    }
    public List<GuideResBean.Result.Functions> getFunctions() {
        return functions;
    }

    public void setFunctions(List<GuideResBean.Result.Functions> functions) {
        this.functions = functions;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null){
            // Only a new row inflates the layout and builds a holder; recycled rows read the
            // holder back from the tag set in the ViewHolder constructor.
            view = LayoutInflater.from(context).inflate(R.layout.item_function_my, null);
            holder = new ViewHolder(view,context);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(position);
        return view;
    }
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    public FunctionMyClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(FunctionMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder{
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_image)
        ImageView item_image;
        @BindView(R.id.image_icon)
        ImageView image_icon;
        private View rootView;
        public ViewHolder(View view, Context context) {
            ButterKnife.bind(this, view);
            view.setTag(this);
            this.rootView = view;
        }

        public void bind(final int position) {
            item_title.setText(functions.get(position).getFunctionName());
            ImageLoader2.with(item_image.getContext())
                    .load(functions.get(position).getImage()).into(item_image)
                    .showPlaceholder(item_image.getContext().getResources().getDrawable(R.mipmap.common_img_loadding));
            // The flag is read at bind time, so a change to editable shows only on rows that are
            // bound again.
            if (editable){
                image_icon.setVisibility(View.VISIBLE);
            }else {
                image_icon.setVisibility(View.GONE);
            }
            // A new listener is set on each bind, so recycled rows report their current position;
            // itemClickListener has no null check and must be set before any tap.
            image_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onRemoveClick(v,position);
                }
            });
        }
    }
    /**
     * 功能项图标点击接口
     *
     */
    public interface FunctionMyClickListener {
        void onRemoveClick(View v,int position);
    }
}
