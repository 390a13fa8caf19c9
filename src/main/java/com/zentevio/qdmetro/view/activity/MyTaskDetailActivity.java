package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;

import yedemo.MyTaskDetailPresenter;
import yedemo.UserSignRecordPresenter;

/** One of the volunteer's tasks: its sign-in records, listed like the user's own (extra "id"). */
public class MyTaskDetailActivity extends UserSignRecordActivity {
    private String taskId;

    @Override
    public void readArguments(Bundle bundle) {
        taskId = bundle.getString("id");
    }

    @Override
    protected UserSignRecordPresenter createPresenter() {
        return new MyTaskDetailPresenter(this, this, taskId);
    }
}
