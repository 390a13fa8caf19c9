/*
 * Sends two requests through one HomeInteractor. init fetches the profile and passes a non-null
 * result to ToastUtils.saveUserInfo; empty handlers drop every message, failure and error.
 * loadHomeData passes the position and paging to queryHome and routes the results to HomeView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.HomeResBean;
import com.zentevio.qdmetro.bean.UserCenterInfoResBean;
import com.zentevio.qdmetro.interactor.HomeInteractor;

/** The home tab: its page near a position, and the signed-in user's data kept on opening. */
public class HomePresenter extends RequestPresenter {
    private final HomeView view;
    private final HomeInteractor interactor;

    public HomePresenter(Context context, HomeView view) {
        super(context);
        this.view = view;
        this.interactor = new HomeInteractor(context);
    }

    /** Keeps the signed-in user's data; a refusal (signed out) changes nothing. */
    public void init() {
        // Returns silently when getNetworkType gives 0, without telling the view. loadHomeData, by
        // contrast, goes through online.
        if (ToastUtils.getNetworkType(context) == 0) {
            return;
        }
        interactor.queryProfile(
                reply(UserCenterInfoResBean.class, bean -> {
                    if (bean.getResult() != null) {
                        ToastUtils.saveUserInfo(bean.getResult());
                    }
                }, message -> { }, args -> { }),
                error(args -> { }));
    }

    /**
     * longitude and latitude stay strings and go to the request as given.
     */
    public void loadHomeData(String longitude, String latitude, int page, int pageSize) {
        if (!online(view::showNoNetwork)) {
            return;
        }
        interactor.queryHome(longitude, latitude, page, pageSize,
                reply(HomeResBean.class, bean -> view.onHomeDataLoaded(bean.getResult()),
                        view::showLoadError, view::showFailure),
                error(view::showFailure));
    }
}
