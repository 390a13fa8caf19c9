/*
 * Shows the personal-center tab: a header with avatar, nickname, real-name badge and medal count,
 * and a list of menu rows that open other screens. Views are bound in initView and made clickable
 * by initItem and initListener. onClick sends each tap to one of three places: straight to an
 * activity, to the login screen when a login-only entry is tapped while logged out, or, through a
 * string key, to SwitchHelper. onResume and the EventBus handlers decide what to fetch by
 * subscribing the three observers to LiveData from the view model, and the observers write results
 * into the views and into userBean and extraInfoBean, which later clicks read.
 * switchLoginOutStatus resets all of this to the logged-out look.
 */
package com.zentevio.qdmetro.module.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.UserExtraInfoBean;
import com.zentevio.qdmetro.bean.UserExtraMedalInfoBean;
import com.zentevio.qdmetro.bean.UserMedalBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.event.ChangeUserInfoEvent;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageReadStateEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.online.TicketListActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.notice.logic.NoticeListActivity;
import com.zentevio.qdmetro.module.personal.certification.RealNameActivity;
import com.zentevio.qdmetro.module.personal.logic.UserExtraInfoViewDelegate;
import com.zentevio.qdmetro.module.settings.SettingActivity;
import com.zentevio.qdmetro.module.settings.coupon.AppGoodsCouponActivity;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.PayShowUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户fragment
 */

public class UserFragment extends BaseFragment implements View.OnClickListener{

    //lib
    private LayoutInflater inflate;
    /**
     * View model scoped to this fragment that hands out the LiveData for user info, extra info and
     * medals.
     */
    private UserExtraInfoViewDelegate viewDelegate;

    //view
    private View layoutHeader;
    private ImageView ivSetting;
    private ImageView ivAvatar;
    private TextView tvNickName;
    private LinearLayout layoutMedal;
    private TextView tvMedalInfo;
    private ImageView ivRealNameState;
    private TextView tvWallet;
    private TextView tvWalletDesc;
    private ImageView iv_head_bg;
    private TextView tvCoupon;
    private TextView tvScore;
    private View layoutPayment;
    private View layoutRecord;
    private View layoutReceipt;
    private View layoutMail;
    private View layoutQuestion;
    private View layoutFeedback;
    private View layoutOrder;
    private View layoutCollect;
    private View layoutShare;
    private View layout_ticket;
    private View layout_care;
    private View layout_notice;
    /**
     * Both tips are the tv_tip view inside their own row, looked up in initView.
     */
    private TextView tvPaymentTip;
    private TextView tvMailTip;
    /**
     * Unread marker in the mail row, toggled by onMessageReadStateEvent and hidden on logout.
     */
    private View msgFlag;
    private View layout_score;
    private View layout_coupon;

    //var
    private UserBean userBean;
    /**
     * extraInfoBean holds the last extra-info response received while logged in and is read by the
     * real-name badge click; userBean above is set by userInfoObserver and cleared on logout,
     * which is how onResume knows to fetch again.
     */
    private UserExtraInfoBean extraInfoBean;

    /**
     * Factory that returns a new fragment on each call; nothing is passed in.
     */
    public static UserFragment Instance(){
        return new UserFragment();
    }

    @Override
    public int setLayoutViewId() {
        // Registration happens when the layout id is requested and is undone in onDestroy; because
        // onMessageReadStateEvent is sticky, the last posted MessageReadStateEvent is delivered as
        // soon as this call registers.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(getActivity());
        return R.layout.fragment_user;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment with show/hide does not pass through onResume, so the light status
        // bar is reapplied here each time the tab becomes visible again.
        if (!hidden) {
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setLayoutViewId, so the bus stops holding and calling
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders.of(this) keys the view model to this fragment, so the same instance
        // is returned across configuration changes until the fragment is destroyed.
        viewDelegate= ViewModelProviders.of(this).get(UserExtraInfoViewDelegate.class);
        inflate=LayoutInflater.from(mContext);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        layoutPayment=view.findViewById(R.id.layout_payment);
        layoutRecord=view.findViewById(R.id.layout_record);
        layoutReceipt=view.findViewById(R.id.layout_receipt);
        iv_head_bg = view.findViewById(R.id.iv_head_bg);
        // Each row layout carries its own divider; the receipt, feedback, score and share rows
        // hide theirs.
        layoutReceipt.findViewById(R.id.divider).setVisibility(View.GONE);
        layoutMail=view.findViewById(R.id.layout_mail);
        layoutQuestion=view.findViewById(R.id.layout_question);
        layoutFeedback=view.findViewById(R.id.layout_feedback);
        layoutFeedback.findViewById(R.id.divider).setVisibility(View.GONE);
        layoutOrder=view.findViewById(R.id.layout_order);
        layout_score=view.findViewById(R.id.layout_score);
        layout_score=view.findViewById(R.id.layout_score);
        layout_coupon=view.findViewById(R.id.layout_coupon);
        layout_score.findViewById(R.id.divider).setVisibility(View.GONE);
        layoutCollect=view.findViewById(R.id.layout_collect);
        layoutShare=view.findViewById(R.id.layout_share);
        layout_ticket=view.findViewById(R.id.layout_ticket);
        layout_care=view.findViewById(R.id.layout_care);
       layout_notice=view.findViewById(R.id.layout_notice);
        layoutShare.findViewById(R.id.divider).setVisibility(View.GONE);

        // Several rows contain a tv_tip, so it is looked up under the payment and mail rows to get
        // each row's own view.
        tvPaymentTip=layoutPayment.findViewById(R.id.tv_tip);
        tvMailTip=layoutMail.findViewById(R.id.tv_tip);
        msgFlag=layoutMail.findViewById(R.id.msg_flag);

        // Rows set up here get title, icon and click listener from initItem; layout_ticket and
        // layout_notice are not passed in and only get their click listener in initListener.
        initItem(layoutPayment, R.drawable.ic_user_info_payment, R.string.txt_user_info_menu_payment);
        initItem(layoutRecord, R.drawable.ic_user_info_record, R.string.txt_user_info_menu_record);
        initItem(layoutReceipt, R.drawable.ic_user_info_receipt, R.string.txt_user_info_menu_receipt);
        initItem(layoutMail, R.drawable.ic_user_info_mail, R.string.txt_user_info_menu_mail);
        initItem(layoutQuestion, R.drawable.ic_user_info_question, R.string.txt_user_info_menu_question);
        initItem(layoutFeedback, R.drawable.ic_user_info_callback, R.string.txt_user_info_menu_callback);
        initItem(layout_score, R.drawable.ic_user_info_order, R.string.user_menu_mine_order);
        initItem(layout_coupon, R.drawable.icon_user_coupon, R.string.user_menu_coupon);
        initItem(layoutCollect, R.drawable.ic_user_info_collect, R.string.txt_user_info_menu_collect);
        initItem(layout_care,R.drawable.icon_care,R.string.txt_user_info_menu_care);
        initItem(layoutShare, R.drawable.ic_user_info_share, R.string.txt_user_info_menu_share);

        layoutHeader = view.findViewById(R.id.layout_header);
        ivSetting = layoutHeader.findViewById(R.id.iv_setting);
        ivRealNameState = layoutHeader.findViewById(R.id.iv_real_name_status);
        ivAvatar = layoutHeader.findViewById(R.id.iv_avatar);
        tvNickName = layoutHeader.findViewById(R.id.tv_nick_name);
        layoutMedal = layoutHeader.findViewById(R.id.ll_medal);
        tvMedalInfo = layoutHeader.findViewById(R.id.tv_medal_info);
        tvWallet = layoutHeader.findViewById(R.id.tv_wallet);
        tvWalletDesc = layoutHeader.findViewById(R.id.tv_wallet_desc);
        tvCoupon = layoutHeader.findViewById(R.id.tv_coupon);
        tvScore = layoutHeader.findViewById(R.id.tv_score);
    }

    /**
     * The row must contain tv_title and iv_image views; icon and title are resource ids, and the
     * fragment becomes the click listener, so taps arrive in onClick keyed by the row's id.
     */
    private void initItem(View v,int icon,int title){
        ((TextView)v.findViewById(R.id.tv_title)).setText(title);
        ((ImageView)v.findViewById(R.id.iv_image)).setImageResource(icon);
        v.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Header views and rows not passed through initItem get the listener here; layout_score,
        // layout_coupon and layout_care already got it in initItem, and setting the same listener
        // again just replaces it.
        ivSetting.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        tvNickName.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        tvWalletDesc.setOnClickListener(this);
        tvCoupon.setOnClickListener(this);
        tvScore.setOnClickListener(this);
        ivRealNameState.setOnClickListener(this);
        layoutMedal.setOnClickListener(this);
        layout_notice.setOnClickListener(this);
        layout_ticket.setOnClickListener(this);
        layout_care.setOnClickListener(this);
        layout_score.setOnClickListener(this);
        layout_coupon.setOnClickListener(this);
    }

    /**
     * Medal count in the header: a list of 3 medals fills the format string with 3, while a null
     * or empty list shows the plain medal text; a failed or data-less response leaves the text
     * unchanged.
     */
    private Observer<ApiResponse<UserExtraMedalInfoBean>> medalInfoObserver=response -> {
        if(response.isSuccess() && response.getData()!=null){
            List<UserMedalBean> medalBeans = response.getData().getMedalList();
            if (medalBeans != null && medalBeans.size() > 0) {
                tvMedalInfo.setText(getString(R.string.txt_user_medal_info_format,medalBeans.size()));
            } else {
                tvMedalInfo.setText(R.string.txt_user_medal_info);
            }
        }
    };

    /**
     * Stores the loaded user so onResume skips refetching and the avatar click can pass image and
     * nickname on; the header background image is shown only when getIconWidget is non-empty,
     * otherwise it is hidden.
     */
    private Observer<ApiResponse<UserBean>> userInfoObserver=response -> {
        if(response.isSuccess() && response.getData()!=null){
            userBean=response.getData();
            tvNickName.setText(userBean.getNickName());
            String avatarUrl = userBean.getImage();
            Glide.with(ivAvatar).load(avatarUrl).apply(GlideOptions.avatarOptions()).into(ivAvatar);
            if(!TextUtils.isEmpty(response.getData().getIconWidget())){
                iv_head_bg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(response.getData().getIconWidget()).into(iv_head_bg);
            }else{
                iv_head_bg.setVisibility(View.GONE);
            }
        }
    };
    private Observer<ApiResponse<UserExtraInfoBean>> userExtraInfoObserver =response->{
        if(response.isSuccess() && response.getData()!=null){
            // Login is checked again when the response arrives; if the user logged out meanwhile,
            // the header is reset instead of showing a stale badge.
            if(Global.isLogin()){
                extraInfoBean=response.getData();
                ivRealNameState.setVisibility(View.VISIBLE);

                // The badge is visible for any logged-in response; only its icon depends on
                // isRealName.
                if(extraInfoBean.isRealName()){
                    ivRealNameState.setImageResource(R.drawable.ic_user_have_real_name);
                }else{
                    ivRealNameState.setImageResource(R.drawable.ic_user_not_real_name);
                }
            }else{
                switchLoginOutStatus();
            }
        }
    };

    @Override
    public void onClick(View view){
        // key stays empty for entries handled inside the switch; only cases that set it reach
        // SwitchHelper after the switch.
        String key="";
        switch (view.getId()){
            case R.id.iv_avatar:
            case R.id.tv_nick_name:
                // The break inside the if keeps the login screen from opening for a logged-in
                // user, a pattern repeated in the login-only cases below; if userBean has not
                // loaded yet, the tap only records the analytics event.
                if (Global.isLogin()) {
                    MobClickUtil.editUserInfo(mContext);
                    if (userBean != null) {
                        UserSettingActivity.start((Activity) mContext, userBean.getImage(), userBean.getNickName());
                    }
                    break;
                }
                NewLoginActivity.start((Activity) mContext);
                break;
            case R.id.iv_real_name_status:
                // Does nothing until extra info has loaded, and nothing for a user who is already
                // verified.
                if(extraInfoBean!=null && !extraInfoBean.isRealName()){
                    RealNameActivity.start((Activity)mContext);
                }
                break;
            case R.id.iv_setting://设置
                MobClickUtil.userSetting(mContext);
                SettingActivity.start((Activity)mContext);
                break;
            case R.id.ll_medal:
                WebActivityStartConstructor.start((Activity)mContext, "http://appcdn.transit.example/file/202202/medal/#/medal");
                break;
            case R.id.tv_wallet:
            case R.id.tv_wallet_desc://钱包
                key="wallet";
                break;
            case R.id.layout_payment://支付方式
                key="payment";
                break;
            case R.id.layout_record://乘车记录
                key="records";
                break;
            case R.id.layout_receipt://发票
                key="invoice";
                break;
            case R.id.layout_mail://邮件
                key="mail";
                break;
            case R.id.layout_question://问题
                key="question";
                break;
            case R.id.layout_feedback://反馈
                key="feedback";
                break;
            case R.id.layout_order://订单
                if (Global.isLogin()) {
                    WebActivityStartConstructor.start((Activity) mContext, 8);
                    break;
                }
                // Login-only entries send a logged-out user to login with Constants.REQ_LOGIN as
                // request code, unlike the avatar case, which starts login without one.
                NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                break;
            case R.id.layout_collect://收藏
                key="collection";
                break;
            case R.id.layout_share://分享
                key="share";
                break;
            case R.id.tv_score:
                MobClickUtil.onEvent(mContext, "2223");
                if (Global.isLogin()) {
                    WebActivityStartConstructor.start((Activity) mContext, "http://appcdn.transit.example/file/MetroH5/integral/#/integral");
                    break;
                }
                NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                break;
            case R.id.tv_coupon:
                key="coupon";
                break;
            case R.id.layout_care://关怀模式
                MobClickUtil.onEvent(mContext, "2225");
                WebActivityStartConstructor.start((Activity) mContext, "http://appcdn.transit.example/file/202209/careMode/#/careMode");
                break;
            case R.id.layout_notice:
                MobClickUtil.onEvent(mContext, "2224");
                startActivity(new Intent(mContext, NoticeListActivity.class));
                break;
            case R.id.layout_ticket:
                if (Global.isLogin()) {
                    Intent intentTicket = new Intent(mContext, TicketListActivity.class);
                    // Opens the ticket list on its first page, with "currentPage" set to 0.
                    intentTicket.putExtra("currentPage", 0);
                    startActivity(intentTicket);
                } else {
                    NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                }
                break;
            case R.id.layout_score://积分
                if (Global.isLogin()) {
                    WebActivityStartConstructor.start((Activity) mContext, Constants.scoreUrl);
                    break;
                }
                NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                break;
            case R.id.layout_coupon://优惠券
                if (Global.isLogin()) {
                    startActivity(new Intent(mContext, AppGoodsCouponActivity.class));
                    break;
                }
                NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                break;
        }
        // 其余菜单按key交由SwitchHelper统一跳转
        if(!TextUtils.isEmpty(key)){
            SwitchHelper.Instance().switchUserMenu(mContext,key,true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: user info is fetched only while userBean is null, as on first show
        // or after logout, while extra info and medals are observed again each time; the payment
        // tip text comes from the app's current pay channel.
        if(Global.isLogin()) {
            if(userBean==null){
                refreshUserInfo();
            }
            tvPaymentTip.setVisibility(View.VISIBLE);
            String payChannel = MyApplication.getInstance().getCurPayChannel();
            String showText = PayShowUtils.getDefaultPayShowText(mContext, payChannel);
            tvPaymentTip.setText(showText);

            layoutMedal.setVisibility(View.VISIBLE);

            // The observers are bound to this fragment's lifecycle, so LiveData stops delivering
            // to them once it is destroyed.
            viewDelegate.getUserExtraInfo("1").observe(this,userExtraInfoObserver);
            viewDelegate.getUserExtraMedal().observe(this,medalInfoObserver);
        }else{
            switchLoginOutStatus();
        }
    }

    private void refreshUserInfo(){
        viewDelegate.getUserInfo().observe(this,userInfoObserver);
    }

    private void switchLoginOutStatus(){
        // Clearing userBean makes the next logged-in onResume fetch user info again; the header
        // background is not touched here, and onLogOutSuccess hides it separately.
        userBean=null;
        tvNickName.setText(R.string.txt_please_login);
        ivAvatar.setImageResource(R.drawable.ic_user_avatar_bg);
        ivRealNameState.setVisibility(View.GONE);
        tvPaymentTip.setVisibility(View.GONE);
        tvMailTip.setVisibility(View.GONE);
        msgFlag.setVisibility(View.GONE);
        layoutMedal.setVisibility(View.GONE);
    }

    /**
     * MAIN_ORDERED delivers events on the main thread, queued behind the current message, so the
     * handlers can update views; login success and profile edits both refetch user info, which
     * replaces userBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event){
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLogOutSuccess(LoginOutEvent event){
        iv_head_bg.setVisibility(View.GONE);
        switchLoginOutStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void changeUserInfo(ChangeUserInfoEvent event) {
        refreshUserInfo();
    }

    /**
     * Being sticky, the latest MessageReadStateEvent is delivered at registration as well as on
     * each later post, so the mail row reflects unread state posted before this fragment existed;
     * a null event or no unread messages hides both the flag and the tip.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageReadStateEvent(MessageReadStateEvent event) {
        if (event != null && event.isHaveUnRead()) {
            msgFlag.setVisibility(View.VISIBLE);
            tvMailTip.setVisibility( View.VISIBLE);
            tvMailTip.setText(getResources().getString(R.string.txt_user_mail_not_read));
        } else {
            msgFlag.setVisibility(View.GONE);
            tvMailTip.setVisibility( View.GONE);
        }
    }
}
