/*
 * Lists skins in a two-column grid in one of two modes, chosen by the "Expire" extra: start opens
 * the normal list and startExpire the expired list. isExpireType, read in getParams_2, decides the
 * title, whether the link to expired skins shows, how the adapter draws items, whether item taps
 * open SkinDetailActivity and which list requestNet loads. The activity stays registered on
 * EventBus from onCreate to onDestroy, so a SwitchSkinEvent from the detail screen reloads the
 * list through the same skinListObserver.
 */
package com.zentevio.qdmetro.module.skin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.SkinListAdapter;
import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.SwitchSkinEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.widget.GridDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkinListActivity extends BaseActivity implements View.OnClickListener{

    private boolean isExpireType;
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, SkinListActivity.class));
    }

    public static void startExpire(Activity activity){
        Intent to = new Intent(activity, SkinListActivity.class);
        to.putExtra("Expire", true);
        activity.startActivity(to);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_manage);
        StatusBarUtil.setColor(SkinListActivity.this, R.color.white);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this is done only once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Without extras the field keeps its default of false, so a plain start shows the
            // normal list.
            isExpireType = bundle.getBoolean("Expire", false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutMain = findViewById(R.id.layout_main);
        tvExpireSkin = findViewById(R.id.tv_expire_skin);
        recyclerView = findViewById(R.id.recycler_view);
        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
    }

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private View layoutMain;
    private TextView tvExpireSkin;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;

    private SkinViewDelegate viewDelegate;
    private SkinListAdapter adapter;
    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(SkinViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        if (isExpireType){
            tvTitle.setText(R.string.title_skin_expire);
            // The expire list hides its link to itself, so expire screens cannot be stacked from
            // here.
            tvExpireSkin.setVisibility(View.GONE);
        }else {
            tvTitle.setText(R.string.title_skin_manage);
            tvExpireSkin.setVisibility(View.VISIBLE);
        }
        layoutTitle.setBackgroundResource(R.color.white);
        ivNoItem.setImageResource(R.drawable.ic_no_ticket_online);
        tvNoItem.setText(R.string.txt_no_skin);

        ivLeft.setOnClickListener(this);
        tvExpireSkin.setOnClickListener(this);
        //recycle view
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        GridDecoration decoration = new GridDecoration.Builder(mContext)
                .sethDivider(R.dimen.gap_15dp)
                .setvDivider(R.dimen.gap_15dp)
                .build();
        recyclerView.addItemDecoration(decoration);
        // The adapter gets the mode at construction, so the mode is fixed for this instance.
        adapter = new SkinListAdapter(SkinListActivity.this, isExpireType);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SkinListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SkinInfoBean data) {
                // Taps on expired skins do nothing.
                if (!isExpireType){
                    // The cast requires mContext to be this activity.
                    SkinDetailActivity.start((Activity)mContext, String.valueOf(data.getId()));
                }
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // skinListObserver hides the dialog on every outcome.
        ProgressDialog.show(mContext);
        if (isExpireType){
            viewDelegate.getExpireSkinList().observe(this, skinListObserver);
        }else {
            viewDelegate.getSkinList().observe(this, skinListObserver);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_left:
                SkinListActivity.this.finish();
                break;
            case R.id.tv_expire_skin:
                // Opens a second instance of this activity, in expire mode, on top of the current
                // one.
                startExpire(this);
                break;
            default:break;
        }
    }

    private Observer<ApiResponse<List<SkinInfoBean>>> skinListObserver = response -> {
        ProgressDialog.hide();
        // A failed request only shows a toast and leaves both layouts as they were.
        if (response.isSuccess()){
            List<SkinInfoBean> list = response.getData();
            // A null or empty list shows the no-item view instead of the grid; the adapter keeps
            // its previous items.
            if (list != null && list.size() > 0){
                layoutMain.setVisibility(View.VISIBLE);
                layoutNoItem.setVisibility(View.GONE);
                adapter.setDatas(list);
            }else {
                layoutMain.setVisibility(View.GONE);
                layoutNoItem.setVisibility(View.VISIBLE);
            }
        }else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the reload runs after the posting code
     * finishes; here that is after SkinDetailActivity has called finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onSwitchSkin(SwitchSkinEvent event){
        // This reload shows no progress dialog, though skinListObserver still calls hide. Each
        // open list, normal or expired, reloads its own data.
        if (isExpireType){
            viewDelegate.getExpireSkinList().observe(this, skinListObserver);
        }else {
            viewDelegate.getSkinList().observe(this, skinListObserver);
        }
    }
}
