/*
 * All five requests follow the same steps. When online reports no network through
 * onNetworkUnavailable, the call stops there. Otherwise the matching AddressInteractor method runs
 * with a reply handler for the expected bean class and an error handler. onLoadError and
 * onErrorResult are shared by every request, so the view cannot tell from them which one failed.
 * Only the load and the two clears have a success callback the view sees.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.CommonAddressResBean;
import com.zentevio.qdmetro.interactor.AddressInteractor;

/**
 * The riding service screen: the common addresses with the query and ride histories, and their
 * clearing. A removed row is already gone from the screen, so a removal reports only failures.
 */
public class AddressPresenter extends RequestPresenter {
    private final AddressView view;
    private final AddressInteractor interactor;

    public AddressPresenter(Context context, AddressView view) {
        super(context);
        this.view = view;
        this.interactor = new AddressInteractor(context);
    }

    public void loadAddresses() {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // The reply's result object, not a list, goes to onAddressLoaded.
        interactor.queryCommonAddress(
                reply(CommonAddressResBean.class, bean -> view.onAddressLoaded(bean.getResult()),
                        view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }

    public void clearHistory() {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.clearQueryHistory(
                reply(BaseResponseBean.class, bean -> view.onQueryPathsCleared(), view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }

    /**
     * The ride-record counterpart of clearHistory, with the same flow, reported through
     * onTaskPathsCleared.
     */
    public void clearUsed() {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.clearTakeRecords(
                reply(BaseResponseBean.class, bean -> view.onTaskPathsCleared(), view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }

    public void removeQueryPath(String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // Success does nothing here, so failures arrive through onLoadError or onErrorResult.
        interactor.removeQueryRecord(id,
                reply(BaseResponseBean.class, bean -> { }, view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }

    public void removeTaskPath(String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // Same flow as removeQueryPath, but for one ride record.
        interactor.removeTakeRecord(id,
                reply(BaseResponseBean.class, bean -> { }, view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }
}
