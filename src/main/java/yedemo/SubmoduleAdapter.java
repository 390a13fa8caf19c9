/*
 * Shows each life-circle submodule as a single text cell holding its name. All list and cell
 * handling comes from TextCellAdapter, which turns a null list into an empty one.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.LifeCircleResBean;

import java.util.List;

/** The life circle's submodules, by name. */
public class SubmoduleAdapter extends TextCellAdapter<LifeCircleResBean.Result.Submodules> {

    public SubmoduleAdapter(Context context, List<LifeCircleResBean.Result.Submodules> submodules) {
        super(context, submodules);
    }

    @Override
    protected String textOf(LifeCircleResBean.Result.Submodules submodule) {
        return submodule.getName();
    }
}
