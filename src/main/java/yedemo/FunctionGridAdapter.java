/*
 * Backs a grid with a list of home functions. Each cell is inflated from item_function_cell on
 * first use and reused afterwards. A cell shows the function's name and its image, loaded through
 * ImageLoader2, with a no-image drawable until the image arrives. A null list reads as an empty
 * grid.
 */
package yedemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.HomeResBean;

import java.util.List;

/** The home tab's function grid: each function's icon and name. */
public class FunctionGridAdapter extends BaseAdapter {
    private final Context context;
    private List<HomeResBean.Result.Functions> functions;

    public FunctionGridAdapter(Context context, List<HomeResBean.Result.Functions> functions) {
        this.context = context;
        this.functions = functions;
    }

    /**
     * Only replaces the reference. The grid shows the new list after its owner calls
     * notifyDataSetChanged.
     */
    public void setFunctions(List<HomeResBean.Result.Functions> functions) {
        this.functions = functions;
    }

    @Override
    public int getCount() {
        return functions == null ? 0 : functions.size();
    }

    @Override
    public HomeResBean.Result.Functions getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_function_cell, parent, false);
        }
        HomeResBean.Result.Functions function = functions.get(position);
        ((TextView) convertView.findViewById(R.id.func_txt_name)).setText(function.getFunctionName());
        ImageView icon = (ImageView) convertView.findViewById(R.id.func_img_icon);
        // The placeholder is set after the load has started. ImageLoader2's Target skips it if the
        // image has already been delivered, so a cached image is not covered.
        ImageLoader2.with(context).load(function.getImage()).into(icon)
                .placeholder(context.getResources().getDrawable(R.drawable.common_img_noimg));
        return convertView;
    }
}
