/*
 * Each request checks connectivity, then calls UserCenterInteractor with a reply handler.
 * getVersionName reads the installed package's version name from the PackageManager without any
 * request.
 */
package yedemo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.UserCenterInfoResBean;
import com.zentevio.qdmetro.interactor.UserCenterInteractor;

/**
 * The user centre tab: the user's profile (refused when the session is gone, which signs the
 * screen out), opening the credit channel, and the app's version.
 */
public class UserCenterPresenter extends RequestPresenter {
    private final UserCenterView view;
    private final UserCenterInteractor interactor;

    public UserCenterPresenter(Context context, UserCenterView view) {
        super(context);
        this.view = view;
        this.interactor = new UserCenterInteractor(context);
    }

    public void loadUserInfo() {
        if (!online(view::onNetworkError)) {
            return;
        }
        // A message report goes to onLoggedOut rather than to an error callback, and varargs
        // reports and errors go to onErrorCode.
        interactor.getProfile(
                reply(UserCenterInfoResBean.class, view::showUserInfo, view::onLoggedOut, view::onErrorCode),
                error(view::onErrorCode));
    }

    public void openCreditChannel() {
        if (!online(view::onNetworkError)) {
            return;
        }
        // Success passes the response message to onCreditOpened, and a failure message becomes
        // onErrorCode(1, message).
        interactor.userSign(
                reply(BaseResponseBean.class, bean -> view.onCreditOpened(bean.getMessage()),
                        message -> view.onErrorCode(1, message), view::onErrorCode),
                error(view::onErrorCode));
    }

    /**
     * The checked exception from getPackageInfo is passed on to the caller.
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
