/*
 * Shows four ticket-information entries and opens the matching article for each one. init hooks
 * all four text views to the shared onClick and asks TicketInfoPresenter for the issue list with
 * the spinner shown; onListLoaded stores the answer in issueList. A click scans that list for the
 * first issue whose module name contains the label for that entry and opens InfoDetailActivity on
 * a page address ending in the issue code. If nothing matches or the list has not arrived, it
 * shows a no-information toast instead.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ToastUtils;
import yedemo.TicketInfoPresenter;
import yedemo.TicketInfoView;

public class TicketInfoActivity extends BaseActivity implements View.OnClickListener,TicketInfoView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.passenger_icon_ticketkind)
    TextView passenger_icon_ticketkind;
    @BindView(R.id.passenger_icon_policy)
    TextView passenger_icon_policy;
    @BindView(R.id.passenger_icon_ticketrule)
    TextView passenger_icon_ticketrule;
    @BindView(R.id.passenger_icon_price)
    TextView passenger_icon_price;
    /**
     * Receives this activity as its TicketInfoView and is created in init.
     */
    private TicketInfoPresenter presenter;
    /**
     * Starts empty, so clicks before the list arrives fall through to the toast. onListLoaded
     * replaces it, possibly with null, which onClick also checks.
     */
    private List<OftenIssueResBean.Result.ResultList> issueList = new ArrayList<>();

    @Override
    public void init() {
        actionBar.setup("票务信息", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        passenger_icon_ticketkind.setOnClickListener(this);
        passenger_icon_policy.setOnClickListener(this);
        passenger_icon_ticketrule.setOnClickListener(this);
        passenger_icon_price.setOnClickListener(this);

        presenter = new TicketInfoPresenter(this,this);
        showLoading(true);
        // The arguments 0 and 10 are passed as they stand; the answer comes back through
        // onListLoaded or onLoadError.
        presenter.loadIssues(0,10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_info;
    }

    /**
     * This screen takes no launch arguments.
     */
    @Override
    public void readArguments(Bundle args) {
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    /**
     * One Intent is built first and filled only when a match is found. All four cases run the same
     * scan and differ only in the substring sought in the module name, and the first match wins.
     * Returning from inside the loop is what skips the toast after it. Issues whose module or
     * module name is null are skipped. Because contains is used, a module name with other words
     * around "票务规则" still matches.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(TicketInfoActivity.this,InfoDetailActivity.class);
        switch (view.getId()){
            case R.id.passenger_icon_ticketkind://车票介绍
               if (issueList!=null&&issueList.size()>0){
                   for (OftenIssueResBean.Result.ResultList issue : issueList) {
                       OftenIssueResBean.Result.ResultList.Module module = issue.getModule();
                       if (module!=null){
                           String name = module.getName();
                           if (name!=null&&name.contains("车票介绍")){
                               // Every case sends the same extras except for the issue code at the
                               // end of the page address.
                               intent.putExtra("strUrl","http://site.transit.example/view/"+issue.getCode());    //车票介绍
                               intent.putExtra("isAutoTitle",false);
                               intent.putExtra("title","票务信息");
                               startActivity(intent);
                               return;
                           }
                       }
                   }
                   // Reached when the list has items but none of them matches.
                   ToastUtils.show(this,"暂无信息");
               }else {
                   ToastUtils.show(this,"暂无信息");
               }
                break;
            case R.id.passenger_icon_policy://票务优惠
                if (issueList!=null&&issueList.size()>0){
                    for (OftenIssueResBean.Result.ResultList issue : issueList) {
                        OftenIssueResBean.Result.ResultList.Module module = issue.getModule();
                        if (module!=null){
                            String name = module.getName();
                            if (name!=null&&name.contains("票务优惠")){
                                intent.putExtra("strUrl","http://site.transit.example/view/"+issue.getCode());    //票务优惠
                                intent.putExtra("isAutoTitle",false);
                                intent.putExtra("title","票务信息");
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                    ToastUtils.show(this,"暂无信息");
                }else {
                    ToastUtils.show(this,"暂无信息");
                }
                break;
            case R.id.passenger_icon_ticketrule://票务规则
                if (issueList!=null&&issueList.size()>0){
                    for (OftenIssueResBean.Result.ResultList issue : issueList) {
                        OftenIssueResBean.Result.ResultList.Module module = issue.getModule();
                        if (module!=null){
                            String name = module.getName();
                            if (name!=null&&name.contains("票务规则")){
                                intent.putExtra("strUrl","http://site.transit.example/view/"+issue.getCode());    //票务规则
                                intent.putExtra("isAutoTitle",false);
                                intent.putExtra("title","票务信息");
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                    ToastUtils.show(this,"暂无信息");
                }else {
                    ToastUtils.show(this,"暂无信息");
                }
                break;
            // This entry searches for the usage-instructions label "乘车码使用说明".
            case R.id.passenger_icon_price://使用说明
                if (issueList!=null&&issueList.size()>0){
                    for (OftenIssueResBean.Result.ResultList issue : issueList) {
                        OftenIssueResBean.Result.ResultList.Module module = issue.getModule();
                        if (module!=null){
                            String name = module.getName();
                            if (name!=null&&name.contains("乘车码使用说明")){
                                intent.putExtra("strUrl","http://site.transit.example/view/"+issue.getCode());   //使用说明
                                intent.putExtra("isAutoTitle",false);
                                intent.putExtra("title","票务信息");
                                startActivity(intent);
                                return;
                            }
                        }
                    }
                    ToastUtils.show(this,"暂无信息");
                }else {
                    ToastUtils.show(this,"暂无信息");
                }
                break;
        }
    }

    @Override
    public void onNetworkUnavailable() {
        hideLoading();
        ToastUtils.show(TicketInfoActivity.this,getResources().getString(R.string.no_network));
    }

    /**
     * Only code 1 carries a message to show; any other code just ends the loading state. The first
     * element must be an Integer for the cast to succeed.
     */
    @Override
    public void onResult(Object... objects) {
        hideLoading();
        switch ((int)objects[0]){
            case 1:
                ToastUtils.show(TicketInfoActivity.this,(String)objects[1]);
                break;
        }
    }

    /**
     * Stores the list as received, possibly null, and does not touch any view; the user sees
     * nothing change until a click.
     */
    @Override
    public void onListLoaded(OftenIssueResBean.Result result) {
        hideLoading();
        issueList = result.getList();
    }

    /**
     * Ends the loading state and shows the presenter's error text; issueList keeps its previous
     * value.
     */
    @Override
    public void onLoadError(String message) {
        hideLoading();
        ToastUtils.show(this,message);
    }
}
