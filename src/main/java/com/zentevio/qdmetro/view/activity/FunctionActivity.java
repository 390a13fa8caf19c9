/*
 * Lets the user split functions into a "my" grid of at most three and an "all" grid of the rest,
 * and opens the screen that a function code maps to. FunctionPresenter loads and saves the list.
 * It reports back through showFunctions, the failure callbacks and onMessage. The action bar's
 * right button text is the only edit-mode flag. Entering edit mode makes both adapters editable,
 * and leaving it saves the codes. Item clicks open a function only outside edit mode. On back, the
 * last saved "my" list goes to the caller.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.GuideResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.FunctionAllAdapter;
import com.zentevio.qdmetro.view.adapter.FunctionMyAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.FunctionPresenter;
import yedemo.FunctionView;
import yedemo.PreferenceUtils;
import yedemo.ToastUtils;

public class FunctionActivity extends BaseActivity implements FunctionAllAdapter.FunctionAllClickListener,
        FunctionMyAdapter.FunctionMyClickListener, FunctionView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.grid_remove)
    GridView grid_my;
    @BindView(R.id.grid_add)
    GridView grid_all;

    /**
     * Read from the "station" argument and passed to StationGuideActivity by openFunction.
     */
    private String stationName;
    private FunctionAllAdapter allAdapter;
    private FunctionMyAdapter myAdapter;

    /**
     * Working lists shown by the two grids. Moves in edit mode shift items between them, and
     * showFunctions refills both in place.
     */
    List<GuideResBean.Result.Functions> allFunctions = new ArrayList<>();
    List<GuideResBean.Result.Functions> myFunctions = new ArrayList<>();
    private FunctionPresenter presenter;

    /**
     * Copy of myFunctions taken when a save reply arrives. onBackPressed returns it only if it is
     * not empty.
     */
    List<GuideResBean.Result.Functions> savedFunctions = new ArrayList<>();

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_function;
    }

    @Override
    public void init() {
        // The right button starts with the edit text. Each click handler tells edit mode from view
        // mode by this button's current text.
        actionBar.setup(getResources().getString(R.string.home_app_management), R.mipmap.left_03, null, 0,
                getResources().getString(R.string.home_app_edit),
                new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        onBackPressed();
                    }

                    @Override
                    public void onRightClick() {
                        String operate = actionBar.getRightText();
                        // Edit text present means view mode, so this click enters edit mode. The
                        // text is swapped and both adapters redraw as editable.
                        if (getResources().getString(R.string.home_app_edit).equals(operate)) {
                            actionBar.setRightText("完成");
                            myAdapter.setEditable(true);
                            myAdapter.notifyDataSetChanged();
                            allAdapter.setEditable(true);
                            allAdapter.notifyDataSetChanged();
                        } else {
                            // Adding stops at 3 in onAddClick and saving needs at least 3, so a
                            // save always sends exactly three "my" functions.
                            if (myFunctions.size() < 3) {
                                ToastUtils.show(FunctionActivity.this, "最少3个");
                            } else {
                                boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                                if (isLogin) {
                                    // "My" codes go first, then the rest, each with a leading
                                    // comma. For my = [a, b, c] and all = [d], the string is
                                    // ",a,b,c,d", so position alone marks which three are "my".
                                    StringBuffer sb = new StringBuffer();
                                    for (GuideResBean.Result.Functions myFun : myFunctions) {
                                        sb.append("," + myFun.getCode());
                                    }
                                    for (GuideResBean.Result.Functions allFun : allFunctions) {
                                        sb.append("," + allFun.getCode());
                                    }
                                    // Edit mode ends at once, before the presenter replies. The
                                    // reply callbacks only hide loading and reset the adapters'
                                    // editability.
                                    showLoading(true);
                                    presenter.saveFunctions(sb.toString());
                                    actionBar.setRightText(getResources().getString(R.string.home_app_edit));
                                    myAdapter.setEditable(false);
                                    myAdapter.notifyDataSetChanged();
                                    allAdapter.setEditable(false);
                                    allAdapter.notifyDataSetChanged();
                                } else {
                                    // When not logged in, edit mode and any moves stay as they
                                    // are, and the login screen opens.
                                    Intent intent = new Intent(FunctionActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }

                        }
                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Each adapter holds the list object owned here. After every move the list is handed to it
        // again, before notifyDataSetChanged.
        myAdapter = new FunctionMyAdapter(this, myFunctions);
        grid_my.setAdapter(myAdapter);
        myAdapter.setItemClickListener(this);

        allAdapter = new FunctionAllAdapter(this, allFunctions);
        grid_all.setAdapter(allAdapter);
        allAdapter.setItemClickListener(this);

        // Loading starts only after both adapters exist, because showFunctions writes into them.
        presenter = new FunctionPresenter(FunctionActivity.this, this);
        showLoading(true);
        presenter.loadFunctions();

        grid_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Login state is read at each click, so a login made after the screen opened
                // counts.
                if (!"完成".equals(actionBar.getRightText())) {
                    boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                    GuideResBean.Result.Functions function = allFunctions.get(position);
                    if (function != null) {
                        openFunction(FunctionActivity.this, function, isLogin);
                    }
                }
            }
        });

        grid_my.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (!"完成".equals(actionBar.getRightText())) {
                    boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
                    GuideResBean.Result.Functions function = myFunctions.get(position);
                    if (function != null) {
                        openFunction(FunctionActivity.this, function, isLogin);
                    }
                }
            }
        });
    }

    @Override
    public void readArguments(Bundle arguments) {
        // arguments must not be null here. A missing "station" key leaves stationName null, and
        // null is then passed on as the guide screen's name.
        stationName = arguments.getString("station");
    }

    @Override
    public void onAddClick(View itemView, int position) {
        // "My" is capped at three. Otherwise the tapped item moves from "all" to the end of "my".
        // With all = [d, e] and my = [a, b], adding position 1 gives all = [d] and my = [a, b, e].
        if (myFunctions.size() >= 3) {
            ToastUtils.show(this, "最多3个");
        } else {
            GuideResBean.Result.Functions functions = allFunctions.get(position);
            allFunctions.remove(functions);
            allAdapter.setFunctions(allFunctions);
            allAdapter.notifyDataSetChanged();

            myFunctions.add(functions);
            myAdapter.setFunctions(myFunctions);
            myAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRemoveClick(View itemView, int position) {
        // The item at position leaves "my" and is appended to the end of "all". Nothing stops "my"
        // from dropping below three here; the minimum is checked only when saving.
        GuideResBean.Result.Functions functions = myFunctions.get(position);
        myFunctions.remove(position);
        myAdapter.setFunctions(myFunctions);
        myAdapter.notifyDataSetChanged();

        allFunctions.add(functions);
        allAdapter.setFunctions(allFunctions);
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestFailed(Object... objects) {
        hideLoading();
        // objects[0] must be an Integer type code. Only type 1 shows a message, read from
        // objects[1] as a String. Other types end silently once loading is hidden.
        int type = (int) objects[0];
        switch (type) {
            case 1:
                ToastUtils.show(this, (String) objects[1]);
                break;
            default:
                break;
        }

    }

    @Override
    public void showFunctions(GuideResBean.Result result) {
        hideLoading();

        // Both lists are cleared and refilled in place, so the adapters keep the same list
        // objects.
        myFunctions.clear();
        allFunctions.clear();
        List<GuideResBean.Result.Functions> functions = result.getFunctions();
        // With five entries a to e, my = [a, b, c] and all = [d, e]. With three or fewer entries,
        // all of them go to "my" and "all" stays empty. A null list leaves both empty.
        if (functions != null && functions.size() > 3) {
            myFunctions.addAll(functions.subList(0, 3));
            allFunctions.addAll(functions.subList(3, functions.size()));
        } else if (functions != null) {
            myFunctions.addAll(functions);
        }

        allAdapter.setFunctions(allFunctions);
        allAdapter.notifyDataSetChanged();

        myAdapter.setFunctions(myFunctions);
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(String message) {
        hideLoading();
        ToastUtils.show(this, message);
        allAdapter.setEditable(false);
        allAdapter.notifyDataSetChanged();
        myAdapter.setEditable(false);
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveFailed(String message) {
        hideLoading();
        // FunctionPresenter calls this when the save succeeds. A copy is kept, so later moves
        // in myFunctions that are not saved don't show in savedFunctions.
        savedFunctions = new ArrayList<>(myFunctions);
        ToastUtils.show(this, message);
        allAdapter.setEditable(false);
        allAdapter.notifyDataSetChanged();
        myAdapter.setEditable(false);
        myAdapter.notifyDataSetChanged();
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // With an empty snapshot the intent carries no extras, so the caller sees "listSava" only
        // after a save reply. The result code is 5555 in both cases.
        if (savedFunctions.size() > 0) {
            bundle.putSerializable("listSava", (Serializable) savedFunctions);
            intent.putExtras(bundle);
        }
        setResult(5555, intent);
        finish();
    }

    @Override
    public void onMessage(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    /**
     * Chooses the target screen by matching the function code against a fixed set, and an unknown
     * code falls back to MetroLineActivity. The codes that lead to VoteActivity,
     * VolunteersActivity, the problem screens and MetroTicketBuyActivity need isLogin; without it
     * the login screen opens instead.
     */
    private void openFunction(Context context, GuideResBean.Result.Functions function, boolean isLogin) {
        if ("xianluchaxun".equals(function.getCode())) {
            context.startActivity(new Intent(context, MetroLineActivity.class));
        } else if ("zhanneixiangdao".equals(function.getCode())) {
            Intent intent = new Intent(context, StationGuideActivity.class);
            Bundle mBundle = new Bundle();
            // The station name is placed in a Bundle, and that Bundle is stored under the "name"
            // extra; it is not a plain string extra.
            mBundle.putString("name", stationName);
            intent.putExtra("name", mBundle);
            context.startActivity(intent);
        } else if ("ditieanquan".equals(function.getCode())) {
            context.startActivity(new Intent(context, MetroSafetyActivity.class));
        } else if ("shiwuzhaoling".equals(function.getCode())) {
            context.startActivity(new Intent(context, LostActivity.class));
        } else if ("zhandianxinxi".equals(function.getCode())) {
            Intent intent = new Intent(context, MetroStationActivity.class);
            intent.putExtra("isVisible", false);
            context.startActivity(intent);
        } else if ("ditieqiuzhu".equals(function.getCode()) ||
                "ditierexian".equals(function.getCode())) {
            context.startActivity(new Intent(context, MetroTelActivity.class));
        } else if ("wenjuandiaocha".equals(function.getCode())) {
            if (isLogin) {
                // VoteActivity serves two codes. The two intents differ only in the "name" extra,
                // which is taken from a different string resource.
                Intent intent = new Intent(context, VoteActivity.class);
                intent.putExtra("name", context.getResources().getString(R.string.home_metro_wenjuan));
                startActivity(intent);
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if ("ditiezhiyuanzhe".equals(function.getCode())) {
            if (isLogin) {
                context.startActivity(new Intent(context, VolunteersActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if ("yiwujianduyuan".equals(function.getCode())) {
            if (isLogin) {
                // A logged-in user with the metro_admin preference set goes to
                // MyProblemListActivity; any other logged-in user goes to ProblemVolActivity.
                boolean isAdmin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_admin", false);
                Intent intentQz = new Intent();
                if (isAdmin) {
                    intentQz.setClass(context, MyProblemListActivity.class);
                } else {
                    intentQz.setClass(context, ProblemVolActivity.class);
                }
                context.startActivity(intentQz);

            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if ("toupiao".equals(function.getCode())) {
            if (isLogin) {
                Intent intent = new Intent(context, VoteActivity.class);
                intent.putExtra("name", context.getResources().getString(R.string.home_metro_vote));
                startActivity(intent);
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if ("zaixiangoupiao".equals(function.getCode())) {
            if (isLogin) {
                startActivity(new Intent(context, MetroTicketBuyActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        } else if ("chengkefuwu".equals(function.getCode())) {
            context.startActivity(new Intent(context, PassengersAcivity.class));
        } else {
            context.startActivity(new Intent(context, MetroLineActivity.class));
        }
    }
}
