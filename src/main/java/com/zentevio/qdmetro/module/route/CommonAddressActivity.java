/*
 * Shows and edits the user's saved home and company addresses. Tapping either row opens
 * CommonAddressSearchActivity for a result; the returned place, or the current location when no
 * data comes back, is sent to the server with travelUpdate and, on success, stored as JSON in
 * PreferenceUtil. The clear action asks for confirmation, calls travelDeleteAll, and on success
 * empties both stored addresses. initClearState redraws both rows and the clear button from those
 * preferences in onResume and after each successful server call, so the preferences are what the
 * screen reads.
 */
package com.zentevio.qdmetro.module.route;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.widget.CommonTitleDialog;

public class CommonAddressActivity extends BaseActivity{

    /**
     * Request codes for the search screen; onActivityResult maps the home code to server type "1"
     * and every other code to "2".
     */
    public static final int REQUEST_CODE_HOME_ADDRESS = 0 ;
    public static final int REQUEST_CODE_COMPANY_ADDRESS = 1 ;
    @BindView(R.id.tv_home)
    TextView tv_home ;
    @BindView(R.id.tv_company)
    TextView tv_company ;
    @BindView(R.id.tv_clear)
    TextView tv_clear ;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_common_address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initClearState();
    }

    @Override
    public void initListener(){
        super.initListener();
    }

    @OnClick({R.id.iv_back,R.id.ll_home,R.id.ll_company,R.id.tv_clear})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break ;
            case R.id.tv_clear:
                // The listener captures the dialog so it can close it right after starting the
                // delete; the delete result arrives later and is not awaited.
                CommonTitleDialog commonTitleDialog = new CommonTitleDialog(this);
                commonTitleDialog.setTitleText("提示")
                        .setContentText("是否清空常用地点")
                .setOnConFirmClickListener(new CommonTitleDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        travelDeleteAll();
                        commonTitleDialog.dismiss();
                    }
                }).show();
                break ;
            case R.id.ll_home:
                Intent intent = new Intent(this, CommonAddressSearchActivity.class);
                intent.putExtra("search_type", true);
                startActivityForResult(intent, REQUEST_CODE_HOME_ADDRESS);
                break ;
            case R.id.ll_company:
                Intent intent1 = new Intent(this, CommonAddressSearchActivity.class);
                intent1.putExtra("search_type", false);
                startActivityForResult(intent1, REQUEST_CODE_COMPANY_ADDRESS);
                break ;
        }
    }

    //删除常用地点
    private void travelDeleteAll(){
        ProgressDialog.show(this);

        NetRequestUtil.travelDeleteAll(new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                ProgressDialog.hide();
                // Empty strings are what initClearState treats as no address, so after this it
                // hides the clear button and shows both placeholders.
                PreferenceUtil.getInstance().setHomeAddress("");
                PreferenceUtil.getInstance().setCompanyAddress("");
                initClearState();
                ToastUtil.show(CommonAddressActivity.this,"清空成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure only the progress dialog is hidden; stored addresses and the screen
                // stay as they were.
                ProgressDialog.hide();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        PositionSelectBean selectPoi;
        Gson gson = new Gson();
        // A RESULT_OK with no Intent is taken as a choice of the current location.
        if (data != null) {
            //列表获取
            selectPoi = data.getParcelableExtra("result");
        }else {
            //我的位置获取
            selectPoi = makeMyAddressBean() ;
        }

        // Any request code other than REQUEST_CODE_HOME_ADDRESS is treated as the company address.
        if (requestCode == REQUEST_CODE_HOME_ADDRESS) {
            travelUpdate(selectPoi,"1");
        }else {
            travelUpdate(selectPoi,"2");
        }

    }

    /**
     * type "1" saves the home address and any other value the company address; the local copy is
     * written only after the server accepts the change.
     */
    private void travelUpdate(final PositionSelectBean selectPoi , final String type){
        ProgressDialog.show(mContext);
        NetRequestUtil.travelUpdate(selectPoi, type, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                ProgressDialog.hide();
                Gson gson = new Gson();
                if("1".equals(type)){
                    // The whole bean is stored as JSON so initClearState can parse it back and
                    // show its title.
                    PreferenceUtil.getInstance().setHomeAddress(gson.toJson(selectPoi));
                }else {
                    PreferenceUtil.getInstance().setCompanyAddress(gson.toJson(selectPoi));
                }
                initClearState();
                ToastUtil.show(mContext,"设置成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
            }
        });
    }

    //构建我的地址
    private PositionSelectBean makeMyAddressBean(){
        PositionSelectBean bean = new PositionSelectBean();
        bean.setTitle(Global.getCurLocationName());
        // Coordinates are cut to their first seven characters before parsing, e.g. "36.0671234"
        // becomes "36.0671" and "120.3826123" becomes "120.382"; shorter strings are kept whole.
        // Double.valueOf throws NumberFormatException on an empty or non-numeric string.
        String latitude  = Global.getCurLatitude().length()>=7?Global.getCurLatitude().substring(0,7):Global.getCurLatitude() ;
        bean.setLatitude(Double.valueOf(latitude));
        String lontitude = Global.getCurLongitude().length()>=7?Global.getCurLongitude().substring(0,7):Global.getCurLongitude() ;
        bean.setLongitude(Double.valueOf(lontitude));
        bean.setCityCode(Global.getCurLocationCityCode());
        bean.setCityName(Global.getCurLocationCity());
        // The truncated strings also form the id, e.g. "36.0671,120.382".
        bean.setPoiId(latitude+","+lontitude) ;
        //3 我的位置
        bean.setStationFrom(3);
        return bean ;
    }

    private void initClearState(){
        Gson gson = new Gson();
        // Four cases by which preference is empty: with both empty the clear button is hidden;
        // otherwise each row shows either its placeholder in the lighter grey or the saved place's
        // title in the darker grey.
        if(TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
            &&TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())){
            tv_clear.setVisibility(View.GONE);
            tv_home.setText("暂无家庭地址");
            tv_company.setText("暂无公司地址");
            tv_home.setTextColor(Color.parseColor("#B3B3B3"));
            tv_company.setTextColor(Color.parseColor("#B3B3B3"));
        }else if(TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
                &&!TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())){
            tv_clear.setVisibility(View.VISIBLE);
            tv_home.setText("暂无家庭地址");
            PositionSelectBean companyAddress = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(),PositionSelectBean.class);
            tv_company.setText(companyAddress.getTitle());
            tv_home.setTextColor(Color.parseColor("#B3B3B3"));
            tv_company.setTextColor(Color.parseColor("#999999"));
        }else if(!TextUtils.isEmpty(PreferenceUtil.getInstance().getHomeAddress())
                &&TextUtils.isEmpty(PreferenceUtil.getInstance().getCompanyAddress())){
            PositionSelectBean homeAddress = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(),PositionSelectBean.class);
            tv_clear.setVisibility(View.VISIBLE);
            tv_home.setText(homeAddress.getTitle());
            tv_company.setText("暂无公司地址");
            tv_home.setTextColor(Color.parseColor("#999999"));
            tv_company.setTextColor(Color.parseColor("#B3B3B3"));
        }else {
            PositionSelectBean companyAddress = gson.fromJson(PreferenceUtil.getInstance().getCompanyAddress(),PositionSelectBean.class);
            PositionSelectBean homeAddress = gson.fromJson(PreferenceUtil.getInstance().getHomeAddress(),PositionSelectBean.class);
            tv_clear.setVisibility(View.VISIBLE);
            tv_home.setText(homeAddress.getTitle());
            tv_company.setText(companyAddress.getTitle());
            tv_home.setTextColor(Color.parseColor("#999999"));
            tv_company.setTextColor(Color.parseColor("#999999"));
        }
    }
}
