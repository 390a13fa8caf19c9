/*
 * Shows a list of safety documents and four image buttons for related screens. init sets up the
 * action bar, asks MetroSafetyPresenter for one page of documents and registers this activity as
 * the buttons' click handler; showDocuments copies the returned documents into the list that the
 * adapter and the item click handler share. Tapping a document opens InfoDetailActivity with a
 * "strUrl" extra built from the document's code. Two buttons open InfoDetailActivity with fixed
 * "strUrl" extras and two open MetroSafetyGuideActivity with a title and an "id" extra.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroSafetyResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroSafetyAdapter;
import com.zentevio.qdmetro.widgets.CustomListView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.MetroSafetyPresenter;
import yedemo.MetroSafetyView;
import yedemo.ToastUtils;

public class MetroSafetyActivity extends BaseActivity implements View.OnClickListener, MetroSafetyView {
    private MetroSafetyPresenter presenter;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.safety_btn_safety)
    ImageView safety_btn_safety;
    @BindView(R.id.safety_btn_policies)
    ImageView safety_btn_policies;
    @BindView(R.id.safety_btn_passenger)
    ImageView safety_btn_passenger;
    @BindView(R.id.safety_btn_guide)
    ImageView safety_btn_guide;
    @BindView(R.id.listview)
    CustomListView listview;
    /**
     * page and pageSize are sent once, in init, and are not changed in this class, so only the
     * first page of ten is requested.
     */
    private int page = 0;
    private int pageSize = 10;
    private MetroSafetyAdapter adapter;
    /**
     * Shared by the adapter and the item click handler, so a row's position indexes straight into
     * this list.
     */
    private List<MetroSafetyResBean.Result.Documents> documents = new ArrayList<MetroSafetyResBean.Result.Documents>();

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.home_metro_safety), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                // The left action bar button closes the screen; the right button has no action.
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        presenter = new MetroSafetyPresenter(this, this);
        showLoading(true);
        // The first argument is a fixed string code sent with every request from this screen.
        presenter.loadDocuments("15", page, pageSize);
        safety_btn_safety.setOnClickListener(this);
        safety_btn_policies.setOnClickListener(this);
        safety_btn_passenger.setOnClickListener(this);
        safety_btn_guide.setOnClickListener(this);

        // The adapter is attached to the list view only in showDocuments, so the list shows
        // nothing before data arrives.
        adapter = new MetroSafetyAdapter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position must fall within documents, which holds exactly what the adapter was
                // given.
                MetroSafetyResBean.Result.Documents doc = documents.get(position);
                if (doc != null) {
                    Intent intent = new Intent(MetroSafetyActivity.this, InfoDetailActivity.class);
                    intent.putExtra("strUrl", "http://site.transit.example/view/" + doc.getCode());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metrosafety;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        ToastUtils.showToast(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onCodeError(Object... args) {
        hideLoading();
        // args[0] must be an Integer; only code 1 shows args[1] as a message, and any other code
        // only hides the loading indicator.
        switch ((int) args[0]) {
            case 1:
                ToastUtils.showToast(this, (String) args[1]);
                break;
        }
    }

    @Override
    public void showDocuments(MetroSafetyResBean.Result result) {
        hideLoading();
        List<MetroSafetyResBean.Result.Documents> newDocuments = result.getDocuments();
        // The list is cleared and refilled rather than replaced, so the adapter and the click
        // handler keep the same reference; addAll throws NullPointerException if the result has no
        // document list.
        documents.clear();
        documents.addAll(newDocuments);
        // Setting the adapter on each result is harmless, since it is the same adapter holding the
        // same list.
        listview.setAdapter(adapter);
        adapter.setDocuments(documents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String s) {
        // Only hides the indicator; the message itself is not shown.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        // The four buttons share this handler, so it switches on the clicked view's id.
        switch (v.getId()) {
            case R.id.safety_btn_safety://安全法规
                Intent intent0 = new Intent(this, InfoDetailActivity.class);
                intent0.putExtra("strUrl", "http://site.transit.example/law");
                startActivity(intent0);
                break;
            case R.id.safety_btn_policies://专项政策
                Intent intent1 = new Intent(this, MetroSafetyGuideActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.home_metro_policies));
                // The "id" extra and the title passed to MetroSafetyGuideActivity are the only
                // differences between this case and the guide case below.
                intent1.putExtra("id", "17");
                startActivity(intent1);
                break;
            case R.id.safety_btn_passenger://乘客守则
                Intent intent2 = new Intent(this, InfoDetailActivity.class);
                intent2.putExtra("strUrl", "http://site.transit.example/rule");
                startActivity(intent2);
                break;
            case R.id.safety_btn_guide://安全指南
                Intent intent3 = new Intent(this, MetroSafetyGuideActivity.class);
                intent3.putExtra("title", getResources().getString(R.string.home_metro_safetyguide));
                intent3.putExtra("id", "16");
                startActivity(intent3);
                break;
        }
    }
}
