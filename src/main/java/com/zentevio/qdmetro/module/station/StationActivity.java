/*
 * Hosts a StationFragment in layout_content and passes it a function type read from the launch
 * intent. The start overloads differ in whether a type is set and whether the result returns to an
 * activity or to a fragment. When no type is given, TYPE_SCAN is used.
 */
package com.zentevio.qdmetro.module.station;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class StationActivity extends BaseActivity {
    private int functionType;

    public static void start(Activity context){
        Intent i=new Intent(context,StationActivity.class);
        context.startActivity(i);
    }

    public static void start(Activity context,int type,int requestCode){
        Intent i=new Intent(context,StationActivity.class);
        i.putExtra(StationFragment.EXTRA_TYPE,type);
        // The pick modes hand a station back, so the activity is started for a result with the
        // caller's requestCode.
        context.startActivityForResult(i,requestCode);
    }

    public static void start(Fragment fragment,int type,int requestCode){
        Intent i=new Intent(fragment.getActivity(),StationActivity.class);
        i.putExtra(StationFragment.EXTRA_TYPE,type);
        // Starting through the fragment routes the result to that fragment's onActivityResult.
        fragment.startActivityForResult(i,requestCode);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_info);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        functionType =getIntent().getIntExtra(StationFragment.EXTRA_TYPE,StationFragment.TYPE_SCAN);
    }

    @Override
    public void initData() {
        super.initData();
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_content,StationFragment.getInstance(functionType),StationActivity.class.getSimpleName());
        // Allows the commit even after the state was saved, at the risk that this replace is lost
        // on restore.
        transaction.commitAllowingStateLoss();
    }
}
