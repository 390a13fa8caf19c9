/*
 * Hosts the bottom tab bar and switches the content area between five fragments, one per page.
 * init wires the tab views to onClick and clicks the home tab. onClick highlights the chosen tab
 * and passes its index to showFragment, which hides every known fragment and adds or shows the
 * chosen one in a single transaction. The metro service fragment gets extra handling: its scan is
 * stopped when another page is shown, and its QR status is refreshed when it is shown again.
 * Bluetooth on/off broadcasts, received only while the activity is resumed, are forwarded to it.
 * Pressing back twice within two seconds ends the process.
 */
package com.zentevio.qdmetro.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.presenter.MainPresenter;
import com.zentevio.qdmetro.view.fragment.HomeFragment;
import com.zentevio.qdmetro.view.fragment.InfoFragment;
import com.zentevio.qdmetro.view.fragment.LifeCircleFragment;
import com.zentevio.qdmetro.view.fragment.MetroServiceFragment;
import com.zentevio.qdmetro.view.fragment.UserCenterFragment;

import yedemo.MainView;
import yedemo.StateHolder;
import yedemo.ToastUtils;

/**
 * Implements MainView so the presenter obtained in init can report network and other errors back
 * through onNetworkError and onError.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, MainView {

    @BindView(R.id.tab0_IMG)
    ImageView tab0IMG;
    @BindView(R.id.tab0_TV)
    TextView tab0TV;
    @BindView(R.id.tab0_View)
    RelativeLayout tab0View;
    @BindView(R.id.tab1_IMG)
    ImageView tab1IMG;
    @BindView(R.id.tab1_TV)
    TextView tab1TV;
    @BindView(R.id.tab1_View)
    RelativeLayout tab1View;
    @BindView(R.id.tab2_IMG)
    ImageView tab2IMG;
    /**
     * Opens the fifth page (index 4, the metro service fragment); it has no selected-state icon,
     * so choosing it recolors only tab5TV.
     */
    @BindView(R.id.dd5)
    ImageView dd5;
    @BindView(R.id.tab2_TV)
    TextView tab2TV;
    @BindView(R.id.tab2_View)
    RelativeLayout tab2View;
    @BindView(R.id.tab3_IMG)
    ImageView tab3IMG;
    @BindView(R.id.tab3_TV)
    TextView tab3TV;

    @BindView(R.id.tab5_TV)
    TextView tab5TV;
    @BindView(R.id.tab3_View)
    RelativeLayout tab3View;
    @BindView(R.id.metro_View)
    RelativeLayout metroView;

    @BindView(R.id.tab_container)
    LinearLayout tabContainer;

    @BindView(R.id.view)
    View view;


    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    public  static MainActivity instance;



    private int extraFlag;

    /**
     * Cached references to the five page fragments; showFragment refreshes the chosen one from the
     * FragmentManager by tag before use, and hideAllFragments hides whichever are non-null.
     */
    private Fragment homeFragment;
    private Fragment infoFragment;
    private Fragment lifeCircleFragment;
    private Fragment userCenterFragment;
    private Fragment metroServiceFragment;

    /**
     * Index of the visible page: 0 to 3 for the four tabs, 4 for the metro service page; it starts
     * at 0 before anything is shown, which is why the home case also checks homeTabShown.
     */
    private int selectedTab=0;

    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 makes
     * the first press always prompt.
     */
    private long lastBackPressTime = 0;
    private int previousTab=0;

    private MetroApplication application;
    private StateHolder stateHolder;

    /**
     * Stays false until the home page has been shown once, so the initial performClick gets past
     * the "already selected" guard even though selectedTab already equals 0.
     */
    private boolean homeTabShown = false;

    private Intent intent;
    private MainPresenter presenter;

    @Override
    public void init() {
        // The presenter gets this view before any click happens, so its callbacks can reach the
        // activity from the first page onward.
        presenter= MainPresenter.getInstance(MainActivity.this);
        presenter.setView(this);

        tab0View.setOnClickListener(this);
        tab1View.setOnClickListener(this);
        tab2View.setOnClickListener(this);
        tab3View.setOnClickListener(this);

        metroView.setOnClickListener(this);
        dd5.setOnClickListener(this);
        // Simulates a tap on the home tab so the first fragment is added by the same path as a
        // user click; this only works because the listener was set just above.
        tab0View.performClick();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;

    }


    @Override
    public void readArguments(Bundle extras) {
    }

    /**
     * True only while the metro service page (showFragment case 4) was the last page shown; every
     * other case sets it back to false.
     */
    public boolean metroServiceActive = false;

    @Override
    protected boolean hasPendingTransition() {
        return true;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return Constants.PendingTransitionType.RIGHT;
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(MainActivity.this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onError(Object... args) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is never passed to super and the method returns false for it; every other
        // key is delegated to super.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExitPress();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void handleExitPress() {
        // Exit needs two presses within 2000 ms: a press at t=10000 with lastBackPressTime 0 shows
        // the prompt and stores 10000; a second press at 11500 (gap 1500) exits, while one at
        // 12500 (gap 2500) only prompts again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(MainActivity.this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // finish() closes this activity, and System.exit(0) then ends the whole process.
            finish();
            System.exit(0);
        }
    }

    private FragmentManager fragmentManager = null;

    @Override
    public void onClick(View v) {
        // Records the page as it was before this click, even when the click is ignored below.
        previousTab = getSelectedTab();
        // Each case follows the same steps: return if that page is already selected, reset every
        // tab to its idle look, highlight the chosen one, show its fragment, and copy the index
        // into sCounter.
        switch (v.getId()) {
            case R.id.tab0_View:
                if (selectedTab == 0 && homeTabShown) {
                    return;
                }
                homeTabShown = true;
                selectedTab = 0;
                resetTabs();
                tab0IMG.setImageResource(R.mipmap.tabbar_home_click);
                tab0TV.setTextColor(getResources().getColor(R.color.problem_commit_addimg));
                showFragment(selectedTab);
                sCounter = selectedTab;
                break;
            case R.id.tab1_View:
                if (selectedTab == 1) {
                    return;
                }
                selectedTab = 1;
                resetTabs();
                tab1IMG.setImageResource(R.mipmap.tabbar_service_click);
                tab1TV.setTextColor(getResources().getColor(R.color.problem_commit_addimg));
                showFragment(selectedTab);
                sCounter = selectedTab;
                break;
            case R.id.tab2_View:
                if (selectedTab == 2) {
                    return;
                }
                selectedTab = 2;
                resetTabs();
                tab2IMG.setImageResource(R.mipmap.tabber_life_click);
                tab2TV.setTextColor(getResources().getColor(R.color.problem_commit_addimg));
                showFragment(selectedTab);
                sCounter = selectedTab;
                break;
            case R.id.tab3_View:
                if (selectedTab == 3) {
                    return;
                }
                resetTabs();
                tab3IMG.setImageResource(R.mipmap.tabbar_mine_click);
                tab3TV.setTextColor(getResources().getColor(R.color.problem_commit_addimg));
                selectedTab = 3;
                sCounter = selectedTab;
                showFragment(selectedTab);
                break;
            case R.id.dd5:
                if (selectedTab == 4) {
                    return;
                }
                resetTabs();
                tab5TV.setTextColor(getResources().getColor(R.color.problem_commit_addimg));
                selectedTab = 4;
                sCounter = selectedTab;
                showFragment(selectedTab);
                break;

        }

    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int mSelectedTab) {
        this.selectedTab = mSelectedTab;
    }

    /**
     * Puts all four tab icons back to their unselected images and all five labels back to the idle
     * color; the caller then recolors only the chosen tab.
     */
    public void resetTabs() {
        tab0IMG.setImageResource(R.mipmap.tabbar_home);
        tab1IMG.setImageResource(R.mipmap.tabbar_service);
        tab2IMG.setImageResource(R.mipmap.tabbar_life);
        tab3IMG.setImageResource(R.mipmap.tabbar_mine);
        tab0TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab1TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab2TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab3TV.setTextColor(getResources().getColor(R.color.logincolor));
        tab5TV.setTextColor(getResources().getColor(R.color.logincolor));
    }

    /**
     * Looks up the page's fragment by its tag (TAG1 to TAG5) so that an instance already held by
     * the FragmentManager is reused instead of being added twice. An index outside 0 to 4 matches
     * no case and commits an empty transaction.
     */
    public void showFragment(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (i) {
            case 0:
                homeFragment = fm.findFragmentByTag("TAG1");
                // The target fragment is hidden here along with the rest and shown again later in
                // the same transaction; the later show is the one that takes effect.
                hideAllFragments(transaction);
                // Leaving for a page other than metro service stops the metro fragment's scan;
                // cases 0 to 3 all repeat this check.
                if (metroServiceFragment != null) {
                    ((MetroServiceFragment) metroServiceFragment).stopScan();
                }
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.content_container, homeFragment, "TAG1");
                } else {
                    transaction.show(homeFragment);
                }
                metroServiceActive = false;
                break;
            case 1:
                infoFragment = fm.findFragmentByTag("TAG2");
                hideAllFragments(transaction);
                if (metroServiceFragment != null) {
                    ((MetroServiceFragment) metroServiceFragment).stopScan();
                }

                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                    transaction.add(R.id.content_container, infoFragment, "TAG2");
                } else {
                    transaction.show(infoFragment);
                }
                Log.i("MainActivity", "MagFragment:" + infoFragment.toString());
                metroServiceActive = false;
                break;
            case 2:
                lifeCircleFragment = fm.findFragmentByTag("TAG3");
                hideAllFragments(transaction);
                if (metroServiceFragment != null) {
                    ((MetroServiceFragment) metroServiceFragment).stopScan();
                }

                if (lifeCircleFragment == null) {
                    lifeCircleFragment = new LifeCircleFragment();
                    transaction.add(R.id.content_container, lifeCircleFragment, "TAG3");
                } else {
                    transaction.show(lifeCircleFragment);
                }
                Log.i("MainActivity", "NewsFragment:" + lifeCircleFragment.toString());
                metroServiceActive = false;
                break;
            case 3:
                userCenterFragment = fm.findFragmentByTag("TAG4");
                hideAllFragments(transaction);
                if (metroServiceFragment != null) {
                    ((MetroServiceFragment) metroServiceFragment).stopScan();
                }

                if (userCenterFragment == null) {
                    userCenterFragment = new UserCenterFragment();
                    transaction.add(R.id.content_container, userCenterFragment, "TAG4");
                } else {
                    transaction.show(userCenterFragment);
                }
                Log.i("MainActivity", "MeFragment:" + userCenterFragment.toString());
                metroServiceActive = false;
                break;

            case 4:
                metroServiceFragment = fm.findFragmentByTag("TAG5");
                hideAllFragments(transaction);
                // A newly created metro fragment is only added, while an existing one has its QR
                // status refreshed before it is shown again.
                if (metroServiceFragment == null) {
                    metroServiceFragment = new MetroServiceFragment();
                    transaction.add(R.id.content_container, metroServiceFragment, "TAG5");
                } else {
                    ((MetroServiceFragment) metroServiceFragment).refreshQrStatus();

                    transaction.show(metroServiceFragment);
                }
                Log.i("MainActivity", "MeFragment:" + metroServiceFragment.toString());
                metroServiceActive = true;
                break;

        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, where commit() would throw; a switch made then can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment field that is non-null; pages never opened stay null and are skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (lifeCircleFragment != null) {
            transaction.hide(lifeCircleFragment);
        }
        if (userCenterFragment != null) {
            transaction.hide(userCenterFragment);
        }

        if (metroServiceFragment != null) {
            transaction.hide(metroServiceFragment);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so Bluetooth changes are forwarded only while the
        // activity is in the foreground.
        this.registerReceiver(bluetoothReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror onResume: unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        this.unregisterReceiver(bluetoothReceiver);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before teardown so that it stops calling back into this view.
        presenter.detach();
        super.onDestroy();
    }

    /**
     * Forwards only STATE_OFF and STATE_ON to the metro fragment, and only if it has been created;
     * the turning-on and turning-off states, and a missing extra (default -1), match no case and
     * are ignored.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch(state){
                    case BluetoothAdapter.STATE_OFF:
                        // 当蓝牙关闭的时候
                        if (metroServiceFragment != null) {
                            ((MetroServiceFragment) metroServiceFragment).onBluetoothStateChanged(state);
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // 当蓝牙打开的时候
                        if (metroServiceFragment != null) {
                            ((MetroServiceFragment) metroServiceFragment).onBluetoothStateChanged(state);
                        }
                        break;
                }
            }
        }
    };
}
