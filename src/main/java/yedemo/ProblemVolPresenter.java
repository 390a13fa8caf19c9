package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.AdminMessageResBean;
import com.zentevio.qdmetro.bean.UserCenterInfoResBean;
import com.zentevio.qdmetro.interactor.ProblemVolInteractor;

/**
 * The supervisor hub: the administrators' message, and after a successful application the
 * user's data read again and kept.
 */
public class ProblemVolPresenter extends RequestPresenter {
    private final ProblemVolView view;
    private final ProblemVolInteractor interactor;

    public ProblemVolPresenter(Context context, ProblemVolView view) {
        super(context);
        this.view = view;
        this.interactor = new ProblemVolInteractor(context);
    }

    public void loadData() {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.getAdminMessages(
                reply(AdminMessageResBean.class, bean -> view.onDataLoaded(bean.getResult()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }

    /** The screen is gone by now, so this only keeps the refreshed user data. */
    public void reset() {
        if (ToastUtils.getNetworkType(context) == 0) {
            return;
        }
        interactor.getProfile(
                reply(UserCenterInfoResBean.class, bean -> {
                    if (bean.getResult() != null) {
                        ToastUtils.saveUserInfo(bean.getResult());
                    }
                }, message -> { }, args -> { }),
                error(args -> { }));
    }
}
