/*
 * Shows the full list of functions as a vertical list loaded through a FunctionAllDelegate view
 * model. initData builds the delegate and the adapter, and requestNet shows a progress dialog and
 * observes the delegate, so it depends on initData having run first. The observer fills the
 * adapter or shows the error as a toast. A successful return from the login screen is passed to
 * SwitchHelper.switchOnLoginSuccess.
 */
package com.zentevio.qdmetro.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.FunctionAllAdapter;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.FunctionAllBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.home.logic.FunctionAllDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

/**
 * 描述： 全部功能
 */
public class FunctionAllActivity extends BaseActivity {

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private RecyclerView recyclerView;

    private FunctionAllAdapter adapter;

    private FunctionAllDelegate functionAllDelegate;

    /**
     * Starts the activity without extras; the list is fetched inside the activity.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,FunctionAllActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background and status bar colour are set before the layout is inflated.
        getWindow().setBackgroundDrawableResource(R.color.grey_f7);
        StatusBarUtil.setColor(this,R.color.white);
        setContentView(R.layout.activity_function_all);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle=findViewById(R.id.layout_title);
        ivLeft=findViewById(R.id.iv_left);
        tvTitle=findViewById(R.id.tv_title);
        recyclerView=findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders scopes the delegate to this activity, so the same instance is
        // returned across configuration changes.
        functionAllDelegate=ViewModelProviders.of(this).get(FunctionAllDelegate.class);
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.txt_all_function);

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Rows are separated by a gap_8dp divider in grey_f5.
        LinearDecoration decoration=new LinearDecoration.Builder(mContext)
                .setDivder(R.dimen.gap_8dp)
                .setDividerColor(R.color.grey_f5)
                .build();
        recyclerView.addItemDecoration(decoration);
        adapter=new FunctionAllAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> finish());
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Only functionsObserver hides this dialog, and it runs for each response the delegate
        // emits.
        ProgressDialog.show(mContext);
        functionAllDelegate.getFunctions().observe(this,functionsObserver);
    }

    /**
     * A successful response with null data counts as a failure and shows the response message as a
     * toast.
     */
    private Observer<ApiResponse<List<FunctionAllBean>>> functionsObserver= response -> {
        ProgressDialog.hide();
        if(response.isSuccess()&&response.getData()!=null){
            adapter.setDatas(response.getData());
        }else {
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the login request code with RESULT_OK; cancelled logins and other request
        // codes do nothing here.
        if(requestCode==Constants.REQ_LOGIN&&resultCode==RESULT_OK){
            SwitchHelper.Instance().switchOnLoginSuccess(this);
        }
    }
}
