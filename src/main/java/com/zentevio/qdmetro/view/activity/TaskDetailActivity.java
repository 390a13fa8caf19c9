/*
 * Shows one task's details loaded by TaskDetailPresenter and lets the user enroll in it with the
 * bottom button. init wires the action bar, creates the presenter and requests the task for the
 * taskId that readArguments took from the "id" argument, so readArguments has to have run first.
 * The presenter answers through the TaskDetailView callbacks: showTaskDetail fills the text views
 * and sets the button state, while onError, onNetworkError and onFailure report problems. Each of
 * these callbacks hides the loading indicator that the enroll click shows.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TaskDetailResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.TaskDetailPresenter;
import yedemo.TaskDetailView;
import yedemo.ToastUtils;

public class TaskDetailActivity extends BaseActivity implements TaskDetailView {

    /**
     * Created in init and used both for the first detail request and for every enroll click.
     */
    private TaskDetailPresenter presenter;
    private String taskId;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.problem_detail_name)
    TextView problem_detail_name;
    @BindView(R.id.volunteers_detail_taskid)
    TextView volunteers_detail_taskid;
    @BindView(R.id.volunteers_detail_taskdescribe)
    TextView volunteers_detail_taskdescribe;
    @BindView(R.id.volunteers_detail_taskaddress)
    TextView volunteers_detail_taskaddress;
    @BindView(R.id.volunteers_detail_tasktime)
    TextView volunteers_detail_tasktime;
    @BindView(R.id.volunteers_detail_taskperson)
    TextView volunteers_detail_taskperson;
    @BindView(R.id.volunteers_detail_taskbaoming)
    TextView volunteers_detail_taskbaoming;
    @BindView(R.id.problem_btn_commit)
    Button problem_btn_commit;
    @Override
    public void init() {
        // The left icon closes the screen; no right icon or text is given, so onRightClick has
        // nothing to do.
        actionBar.setup(getResources().getString(R.string.volunteers_detail_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {

            @Override
            public void onRightClick() {

            }


            @Override
            public void onLeftClick() {
                finish();
            }

        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        presenter = new TaskDetailPresenter(this,this );
        presenter.requestTaskDetail(taskId);

        problem_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading indicator stays up until one of the view callbacks calls
                // hideLoading.
                showLoading(true);
                presenter.enroll(taskId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Bundle.getString returns null for a missing "id", and that null is then passed to the
        // presenter in init.
        taskId = arguments.getString("id");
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
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this,getResources().getString(R.string.no_network));

    }

    @Override
    public void onError(Object... args) {
        hideLoading();
        // args[0] must be a boxed Integer and, for codes 1 and 2, args[1] a String message; any
        // other code only hides loading. Code 2 also locks the button into the same disabled
        // volunteers_detail_shenhe state that showTaskDetail uses for enroll value "2".
        switch ((int)args[0]){

            case 1:
                ToastUtils.show(this, (String) args[1]);
                break;
            case 2:
                ToastUtils.show(this, (String) args[1]);
                problem_btn_commit.setBackground(getResources().getDrawable(R.mipmap.problem_btn_nocommit));
                problem_btn_commit.setText(R.string.volunteers_detail_shenhe);
                problem_btn_commit.setClickable(false);
                break;
            default:
                break;
        }
    }


    @Override
    public void showTaskDetail(TaskDetailResBean.Result detailResBeanResult) {
        hideLoading();
        TaskDetailResBean.Result.Task task = detailResBeanResult.getTask();
        // When the task is missing the fields keep their old text, but the button state below is
        // still applied.
        if(task!=null){
            problem_detail_name.setText(task.getTitle());
            volunteers_detail_taskid.setText(task.getId());
            volunteers_detail_taskdescribe.setText(task.getContent());
            volunteers_detail_taskaddress.setText(task.getLocation());
            volunteers_detail_tasktime.setText(ToastUtils.formatDate(task.getBeginDate()));
            // Counts get the "人" suffix, so 5 is shown as "5人".
            volunteers_detail_taskperson.setText(task.getWorkerCount()+"人");
            volunteers_detail_taskbaoming.setText(task.getRequesterCount()+"人");
        }
        // Enroll value "3" shows volunteers_detail_yibaoming and "2" shows
        // volunteers_detail_shenhe, both with the button disabled. Any other value, null included,
        // re-enables the button with the volunteers_detail_baoming label.
        if("3".equals(detailResBeanResult.getEnroll())) {
            problem_btn_commit.setBackground(getResources().getDrawable(R.mipmap.problem_btn_nocommit));
            problem_btn_commit.setText(R.string.volunteers_detail_yibaoming);
            problem_btn_commit.setClickable(false);
        }else if("2".equals(detailResBeanResult.getEnroll())){
            problem_btn_commit.setBackground(getResources().getDrawable(R.mipmap.problem_btn_nocommit));
            problem_btn_commit.setText(R.string.volunteers_detail_shenhe);
            problem_btn_commit.setClickable(false);
        }else{
            problem_btn_commit.setBackground(getResources().getDrawable(R.mipmap.problem_btn_commit));
            problem_btn_commit.setText(R.string.volunteers_detail_baoming);
            problem_btn_commit.setClickable(true);
        }
    }

    @Override
    public void onFailure(String message) {
        // Only the loading indicator is cleared; the message is not shown.
        hideLoading();
    }
}
