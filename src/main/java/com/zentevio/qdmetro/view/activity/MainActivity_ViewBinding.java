/*
 * Binds MainActivity's annotated view fields to views in its layout and clears them again. A
 * constructor finds each id under a root view, which defaults to the window's decor view, and
 * assigns the result to the matching field. unbind nulls every one of those fields.
 */
package com.zentevio.qdmetro.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentevio.qdmetro.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the views are found only once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the field named in the message, if the id is missing from the
        // layout or the view is not of the requested class; a layout change therefore fails at
        // bind time rather than later as a null field.
        target.tab0IMG = Utils.findRequiredViewAsType(source, R.id.tab0_IMG, "field 'tab0IMG'", ImageView.class);
        target.tab0TV = Utils.findRequiredViewAsType(source, R.id.tab0_TV, "field 'tab0TV'", TextView.class);
        target.tab0View = Utils.findRequiredViewAsType(source, R.id.tab0_View, "field 'tab0View'", RelativeLayout.class);
        target.tab1IMG = Utils.findRequiredViewAsType(source, R.id.tab1_IMG, "field 'tab1IMG'", ImageView.class);
        target.tab1TV = Utils.findRequiredViewAsType(source, R.id.tab1_TV, "field 'tab1TV'", TextView.class);
        target.tab1View = Utils.findRequiredViewAsType(source, R.id.tab1_View, "field 'tab1View'", RelativeLayout.class);
        target.tab2IMG = Utils.findRequiredViewAsType(source, R.id.tab2_IMG, "field 'tab2IMG'", ImageView.class);
        target.dd5 = Utils.findRequiredViewAsType(source, R.id.dd5, "field 'dd5'", ImageView.class);
        target.tab2TV = Utils.findRequiredViewAsType(source, R.id.tab2_TV, "field 'tab2TV'", TextView.class);
        target.tab2View = Utils.findRequiredViewAsType(source, R.id.tab2_View, "field 'tab2View'", RelativeLayout.class);
        target.tab3IMG = Utils.findRequiredViewAsType(source, R.id.tab3_IMG, "field 'tab3IMG'", ImageView.class);
        target.tab3TV = Utils.findRequiredViewAsType(source, R.id.tab3_TV, "field 'tab3TV'", TextView.class);
        target.tab5TV = Utils.findRequiredViewAsType(source, R.id.tab5_TV, "field 'tab5TV'", TextView.class);
        target.tab3View = Utils.findRequiredViewAsType(source, R.id.tab3_View, "field 'tab3View'", RelativeLayout.class);
        target.metroView = Utils.findRequiredViewAsType(source, R.id.metro_View, "field 'metroView'", RelativeLayout.class);
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
        // view is looked up as a plain View, so no type check is made for it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // target is cleared before the fields, which makes unbind single-use: a second call finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab0IMG = null;
        target.tab0TV = null;
        target.tab0View = null;
        target.tab1IMG = null;
        target.tab1TV = null;
        target.tab1View = null;
        target.tab2IMG = null;
        target.dd5 = null;
        target.tab2TV = null;
        target.tab2View = null;
        target.tab3IMG = null;
        target.tab3TV = null;
        target.tab5TV = null;
        target.tab3View = null;
        target.metroView = null;
        target.tabContainer = null;
        target.view = null;
        target.contentContainer = null;
    }
}
