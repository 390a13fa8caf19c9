/*
 * Requests one page of the user's ride records after a connectivity check and passes the parsed
 * result to the view. The caller chooses page and pageSize, and no paging state is kept here.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.TakeSubwayResBean;
import com.zentevio.qdmetro.interactor.TakeSubwayInteractor;

/** Loads the user's ride records page by page (TakeSubwayListActivity). */
public class TakeSubwayListPresenter extends RequestPresenter {
    private final TakeSubwayListView view;
    private final TakeSubwayInteractor interactor;

    public TakeSubwayListPresenter(Context context, TakeSubwayListView view) {
        super(context);
        this.view = view;
        this.interactor = new TakeSubwayInteractor(context);
    }

    public void loadData(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // showMessage takes message reports, and onResult takes both varargs reports and request
        // errors.
        interactor.queryCredit(page, pageSize,
                reply(TakeSubwayResBean.class, bean -> view.onDataLoaded(bean.getResult()),
                        view::showMessage, view::onResult),
                error(view::onResult));
    }
}
