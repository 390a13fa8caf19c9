/*
 * Hosts one child fragment at a time in layout_code_content: MetroCodeFragment for the Qingdao
 * codes or a ConnectMetroFragment for another city. initData picks the child from the city saved
 * in preferences, and the city popup, onConnectOpenSuccess and onChangeTrafficType switch it later
 * through showChild. The top bar (bus/metro toggle, ticket-type popup, ride-mode text) writes the
 * ticket-type preference and calls the MetroCodeFragment, while qdBusMode and showConnect record
 * what is on screen. EventBus events and LiveData from CodeHomeViewDelegate keep the health-code
 * state, ride-mode label and the static METRO_STATUS up to date.
 */
package com.zentevio.qdmetro.module.trafficcode.code.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.ConnectCityBean;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.zentevio.qdmetro.bean.MetroTicketTypeDialogInfo;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.event.ChangeTrafficTypeEvent;
import com.zentevio.qdmetro.event.ConnectOpenSuccessEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.connect.ConnectConstant;
import com.zentevio.qdmetro.module.connect.ConnectMetroFragment;
import com.zentevio.qdmetro.module.connect.realname.ConnectRealNameActivity;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.trafficcode.code.adapter.MetroTicketTypeAdapter;
import com.zentevio.qdmetro.module.trafficcode.code.adapter.SupportCityAdapter;
import com.zentevio.qdmetro.module.trafficcode.code.logic.CodeHomeViewDelegate;
import com.zentevio.qdmetro.module.trafficcode.widget.TrafficTypeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 乘车码页（主页第三个标签）：承载青岛地铁/公交码 MetroCodeFragment 与互联互通城市码 ConnectMetroFragment，
 * 提供地铁/公交切换、票种（单人/同行）切换、乘车模式（扫码/NFC）切换和城市切换。
 */
public class CodeHomeFragment extends BaseFragment {

    /**
     * Values stored as the local metro ticket type: single and peer are picked in the ticket-type
     * popup, bus is written when the toggle or a ChangeTrafficTypeEvent selects bus.
     */
    private static final int TICKET_TYPE_SINGLE = 0;
    private static final int TICKET_TYPE_PEER = 1;
    private static final int TICKET_TYPE_BUS = 2;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points here, so destroying an
     * older instance does not null out a newer one.
     */
    public static CodeHomeFragment instance;
    /**
     * 当前单人地铁码的进出站状态："1" 进站码，"2" 出站码，其余为 ""；自助补登按它预选方向
     */
    public static String METRO_STATUS = "";

    private CodeHomeViewDelegate codeHomeViewDelegate;
    /**
     * Null until the first successful health-code response; a failed request keeps the previous
     * value.
     */
    private HealthCodeStateBean healthCodeState;

    private View layoutSwitch;
    private TrafficTypeLayout trafficTypeLayout;
    private TextView tvCity;
    private TextView tvTicketType;
    private TextView tvAgmMode;

    /**
     * The child currently shown; showChild hides it if it is metroCodeFragment and removes it
     * otherwise.
     */
    private Fragment curFragment;
    private MetroCodeFragment metroCodeFragment;
    /**
     * Written only by switchUiQdMetro and switchUiQdBus; the toggle listener compares against it
     * to skip redundant switches.
     */
    private boolean qdBusMode;
    /**
     * True while a city's connect code is shown; agmModeObserver and showSwitc hide Qingdao-only
     * controls while it is set.
     */
    private boolean showConnect;
    /**
     * Shared by the city and ticket-type popups; showing either replaces the reference, so dismiss
     * acts on the popup opened last.
     */
    private PopupWindow popupWindow;

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_code_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The subscriber is sticky, so a ChangeTrafficTypeEvent posted before this point arrives
        // on registration while metroCodeFragment is still null and only the preference is saved.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        layoutSwitch = view.findViewById(R.id.layout_switch);
        trafficTypeLayout = view.findViewById(R.id.traffic_type_layout);
        tvCity = view.findViewById(R.id.tv_city);
        tvTicketType = view.findViewById(R.id.tv_ticket_type);
        tvAgmMode = view.findViewById(R.id.tv_agm_mode);
    }

    @Override
    public void initData() {
        // Observers are attached before the first child is shown, so values the child produces
        // reach this page.
        codeHomeViewDelegate = ViewModelProviders.of(this).get(CodeHomeViewDelegate.class);
        codeHomeViewDelegate.getNotifyAgmModeStatusObserver().observe(this, agmModeObserver);
        codeHomeViewDelegate.getNotifyCodeStateLiveData().observe(this, codeStateObserver);

        ConnectCityInfo city = getSelectCity();
        // The connect code is shown only for a logged-in user whose saved city is open and is not
        // Qingdao; a missing or empty city preference, or a logged-out user, gets the Qingdao
        // code.
        if (Global.isLogin() && city != null && !ConnectConstant.QD_METRO_TARGET_ID.equals(city.getOrgID()) && city.isStateOpen()) {
            showConnectCode(city);
        } else {
            showQdCode();
        }
    }

    @Override
    public void requestNet() {
        super.requestNet();
        loadHealthCodeState();
    }

    @Override
    public void initListener() {
        trafficTypeLayout.setListener(checked -> {
            // 子页面已处于所选模式时（由子页面触发的界面同步）不再重复切换
            if (metroCodeFragment == null || checked == qdBusMode) return;
            // The ticket type is saved before the child switches, so the choice survives a
            // restart.
            if (checked) {
                PreferenceUtil.getInstance().setLocalMetroTicketType(TICKET_TYPE_BUS);
                metroCodeFragment.change2Bus();
            } else {
                PreferenceUtil.getInstance().setLocalMetroTicketType(TICKET_TYPE_SINGLE);
                metroCodeFragment.change2Metro();
            }
        });
        tvCity.setOnClickListener(v -> {
            // A logged-out user is sent to login and the list is not fetched.
            if (!Global.isLogin()) {
                NewLoginActivity.start((Activity) mContext);
                return;
            }
            // The progress dialog is hidden by cityListObserver on both success and failure.
            ProgressDialog.show(mContext);
            codeHomeViewDelegate.getCityList().observe(this, cityListObserver);
        });
        tvTicketType.setOnClickListener(v -> showTicketTypePop());
        tvAgmMode.setOnClickListener(v -> codeHomeViewDelegate.notifyAgmModeChange());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 主页切换标签时只隐藏本页，子页面据此暂停或恢复刷码
        if (curFragment != null && curFragment.isAdded()) {
            curFragment.onHiddenChanged(hidden);
        }
        // Each time the page becomes visible the health-code state is reloaded.
        if (!hidden) loadHealthCodeState();
    }

    /**
     * Logged-out users never request the state, so getHealthCodeState stays null for them.
     */
    private void loadHealthCodeState() {
        if (Global.isLogin()) {
            codeHomeViewDelegate.getHealthCodeState().observe(this, healthCodeObserver);
        }
    }

    public HealthCodeStateBean getHealthCodeState() {
        return healthCodeState;
    }

    /**
     * 子页面切到青岛地铁码后同步本页界面
     */
    public void switchUiQdMetro() {
        qdBusMode = false;
        trafficTypeLayout.setChecked(false);
        tvTicketType.setVisibility(View.VISIBLE);
        // Any stored value other than peer, including bus, shows the single-ticket label.
        int type = PreferenceUtil.getInstance().getLocalMetroTicketType(TICKET_TYPE_SINGLE);
        tvTicketType.setText(type == TICKET_TYPE_PEER ? R.string.txt_code_ticket_type_peer : R.string.txt_code_ticket_type_single);
    }

    /**
     * 子页面切到青岛公交码后同步本页界面
     */
    public void switchUiQdBus() {
        qdBusMode = true;
        trafficTypeLayout.setChecked(true);
        tvTicketType.setVisibility(View.GONE);
        // tvAgmMode is made visible again only by agmModeObserver, not by switchUiQdMetro.
        tvAgmMode.setVisibility(View.GONE);
    }

    /**
     * 显示青岛地铁/公交的切换栏（互联互通城市码下不显示）
     */
    public void showSwitc() {
        // The bus/metro toggle stays hidden while a connect code is shown, while the switch bar
        // itself always becomes visible.
        trafficTypeLayout.setVisibility(showConnect ? View.GONE : View.VISIBLE);
        layoutSwitch.setVisibility(View.VISIBLE);
    }

    private void showQdCode() {
        showConnect = false;
        tvCity.setText(R.string.connect_city_qd_name);
        // Created once and reused, so switching back to Qingdao shows the same instance with its
        // state.
        if (metroCodeFragment == null) {
            metroCodeFragment = MetroCodeFragment.getInstance();
        }
        showChild(metroCodeFragment);
        trafficTypeLayout.setVisibility(View.VISIBLE);
        // The ticket-type entry returns only in metro mode; in bus mode it stays hidden.
        if (!qdBusMode) tvTicketType.setVisibility(View.VISIBLE);
    }

    private void showConnectCode(ConnectCityInfo city) {
        showConnect = true;
        // Saving the city makes getSelectCity return it, so the next initData reopens this city's
        // code.
        PreferenceUtil.getInstance().saveMetroCity(city.toJsonString());
        tvCity.setText(city.getOrgName());
        trafficTypeLayout.setVisibility(View.GONE);
        tvTicketType.setVisibility(View.GONE);
        tvAgmMode.setVisibility(View.GONE);
        // A new ConnectMetroFragment is created on every call; the previous connect child is
        // removed in showChild.
        showChild(ConnectMetroFragment.getInstance(city.getOrgID(), city.getOrgName(), city.getTargetUserID()));
    }

    private void showChild(Fragment fragment) {
        // Re-selecting the current child does nothing.
        if (fragment == curFragment) return;
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (curFragment != null) {
            // Example: Qingdao to another city hides metroCodeFragment and adds the new child;
            // back to Qingdao removes that child and shows the already added metroCodeFragment.
            if (curFragment == metroCodeFragment) {
                transaction.hide(curFragment);
            } else {
                transaction.remove(curFragment);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layout_code_content, fragment);
        }
        // Runs at once, so curFragment and isAdded are current for the next call, and it does not
        // fail after state has been saved.
        transaction.commitNowAllowingStateLoss();
        curFragment = fragment;
    }

    private void selectCity(ConnectCityInfo info) {
        if (popupWindow != null) popupWindow.dismiss();
        if (ConnectConstant.QD_METRO_TARGET_ID.equals(info.getOrgID())) {
            // Qingdao is saved too, so the next initData finds the Qingdao org id and shows the
            // Qingdao code.
            PreferenceUtil.getInstance().saveMetroCity(info.toJsonString());
            showQdCode();
        } else {
            showConnectCode(info);
        }
    }

    private void showCityPop(List<ConnectCityInfo> cities) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_switch_metro_city, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SupportCityAdapter adapter = new SupportCityAdapter(mContext);
        ConnectCityInfo selected = getSelectCity();
        // With no saved city the Qingdao entry is highlighted.
        adapter.setCurCityCode(selected == null ? ConnectConstant.QD_METRO_TARGET_ID : selected.getOrgID());
        adapter.setDatas(cities);
        adapter.setOnCitySelectListener(new SupportCityAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelect(ConnectCityInfo info) {
                selectCity(info);
            }

            @Override
            public void onCityRegister(ConnectCityInfo info) {
                if (popupWindow != null) popupWindow.dismiss();
                ConnectRealNameActivity.start((Activity) mContext, info.getOrgID(), info.getOrgName());
            }
        });
        recyclerView.setAdapter(adapter);
        // Cancel dismisses through the field, which at that moment refers to this popup.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(mContext);
        popupWindow.setView(view).init();
        popupWindow.setKeyBackCancelable(true);
        popupWindow.show();
    }

    private void showTicketTypePop() {
        // The adapter is given the saved type so the current choice can be marked.
        int curType = PreferenceUtil.getInstance().getLocalMetroTicketType(TICKET_TYPE_SINGLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_switch_metro_ticket_type, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MetroTicketTypeAdapter adapter = new MetroTicketTypeAdapter(mContext, curType);
        List<MetroTicketTypeDialogInfo> types = new ArrayList<>();
        types.add(new MetroTicketTypeDialogInfo(getString(R.string.txt_code_ticket_type_single), TICKET_TYPE_SINGLE));
        types.add(new MetroTicketTypeDialogInfo(getString(R.string.txt_code_ticket_type_peer), TICKET_TYPE_PEER));
        adapter.setDatas(types);
        adapter.setOnSelectListener(info -> {
            popupWindow.dismiss();
            // Saved first, then the child switches to the peer or single metro code.
            PreferenceUtil.getInstance().setLocalMetroTicketType(info.getTypeId());
            if (info.getTypeId() == TICKET_TYPE_PEER) {
                metroCodeFragment.change2Pee();
            } else {
                metroCodeFragment.change2Metro();
            }
        });
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(mContext);
        popupWindow.setView(view).init();
        popupWindow.setKeyBackCancelable(true);
        popupWindow.show();
    }

    private ConnectCityInfo getSelectCity() {
        String city = PreferenceUtil.getInstance().getMetroCity();
        // An empty preference gives null; otherwise the saved JSON is parsed back into a
        // ConnectCityInfo.
        return TextUtils.isEmpty(city) ? null : ConnectCityInfo.fromJson(city);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChangeTrafficType(ChangeTrafficTypeEvent event) {
        // Removing the sticky event means it is handled once and not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        boolean bus = event.getTrafficType() == ChangeTrafficTypeEvent.TrafficType.TYPE_BUS;
        PreferenceUtil.getInstance().setLocalMetroTicketType(bus ? TICKET_TYPE_BUS : TICKET_TYPE_SINGLE);
        // 页面尚未创建时，MetroCodeFragment 创建时按上面保存的类型打开
        if (metroCodeFragment == null) return;
        // When a connect code is on screen the page first returns to the Qingdao child before
        // switching modes.
        if (showConnect) showQdCode();
        if (bus) {
            metroCodeFragment.change2Bus();
        } else {
            metroCodeFragment.change2Metro();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectOpenSuccess(ConnectOpenSuccessEvent event) {
        // Builds an open city from the event's ids and name; showConnectCode also saves it as the
        // selected city.
        ConnectCityInfo info = new ConnectCityInfo();
        info.setOrgID(event.getOrgId());
        info.setOrgName(event.getOrgName());
        info.setTargetUserID(event.getUserId());
        info.setStateOpen(true);
        showConnectCode(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Reloads the health-code state right after login, since loadHealthCodeState skips
        // logged-out users.
        loadHealthCodeState();
    }

    private Observer<ConnectResponse<ConnectCityBean>> cityListObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            List<ConnectCityInfo> cities = new ArrayList<>();
            // Qingdao is always the first entry, followed by the server's cities when the response
            // carries a list.
            cities.add(ConnectCityInfo.getQdMetroInfo(mContext));
            if (response.getData() != null && response.getData().getOrgList() != null) {
                cities.addAll(response.getData().getOrgList());
            }
            showCityPop(cities);
        } else {
            // On failure no popup opens and the server message is shown.
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<HealthCodeStateBean>> healthCodeObserver = response -> {
        if (response.isSuccess()) {
            healthCodeState = response.getData();
        }
    };

    /**
     * "02" 扫码乘车、"03" NFC 乘车时显示模式切换入口，"-1" 表示当前码不支持切换
     */
    private Observer<String> agmModeObserver = mode -> {
        // Hidden while a connect code is shown, or when the mode is "-1", empty or null.
        if (showConnect || TextUtil.isEqualNotNull(mode, "-1") || TextUtils.isEmpty(mode)) {
            tvAgmMode.setVisibility(View.GONE);
        } else {
            tvAgmMode.setVisibility(View.VISIBLE);
            // Mode "03" shows the scan-code label and any other mode, for example "02", shows the
            // NFC label.
            tvAgmMode.setText(TextUtil.isEqualNotNull(mode, "03") ? R.string.txt_code_agm_mode_qrcode : R.string.txt_code_agm_mode_nfc);
        }
    };

    /**
     * Null or any other state gives "", so a stale direction is cleared when the code changes.
     */
    private Observer<String> codeStateObserver = state -> {
        if (TextUtil.isEqualNotNull(state, "进站码")) {
            METRO_STATUS = "1";
        } else if (TextUtil.isEqualNotNull(state, "出站码")) {
            METRO_STATUS = "2";
        } else {
            METRO_STATUS = "";
        }
    };
}
