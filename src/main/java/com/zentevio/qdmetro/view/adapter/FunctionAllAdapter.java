/*
 * Adapts a list of function entries to rows that show a name, an image with a loading placeholder,
 * and an icon that is visible only in editable mode. getView reuses each row's holder through the
 * view tag, and ViewHolder.bind reads the entry at that row's position from the adapter's list. A
 * tap on the icon reports the row position to FunctionAllClickListener.onAddClick.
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

public class FunctionAllAdapter extends BaseAdapter {
    private List<GuideResBean.Result.Functions> functions = new ArrayList<>();
    private Context context;
    private int mode;

    private FunctionAllClickListener itemClickListener;
    private boolean editable;

    public FunctionAllAdapter(Context context, List<GuideResBean.Result.Functions> functions) {
        this.context = context;
        // A null list leaves the empty default in place, so getCount returns 0 instead of failing;
        // setFunctions has no such check, so it needs a non-null list.
        if (functions != null) {
            this.functions = functions;
        }
    }

    public List<GuideResBean.Result.Functions> getFunctions() {
        return functions;
    }

    public void setFunctions(List<GuideResBean.Result.Functions> functions) {
        this.functions = functions;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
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
        // Ids are the positions themselves, so an entry's id changes whenever entries before it
        // are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // A new row creates a holder that stores itself as the view's tag; a recycled row gets
            // that holder back from the tag, so the view lookups run once per row view.
            view = LayoutInflater.from(context).inflate(R.layout.item_function_all, null);
            holder = new ViewHolder(view, context);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(position);
        return view;
    }

    public FunctionAllClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(FunctionAllClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder {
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
            // editable is read only here, so toggling it changes a row only when getView binds
            // that row again.
            if (editable) {
                image_icon.setVisibility(View.VISIBLE);
            } else {
                image_icon.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row reports its current
            // position; itemClickListener is called without a null check and must be set before
            // the icon is tapped.
            image_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onAddClick(v, position);
                }
            });
        }
    }

    /**
     * 功能项图标点击接口
     */
    public interface FunctionAllClickListener {
        void onAddClick(View v, int position);
    }
}
