/*
 * Sends one keyword search when online, else calls onNetworkUnavailable. The result goes to
 * onResultLoaded on code 200, the server's message to onMessage on other codes, and (1, text) to
 * onFailure when parsing or the request fails.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.QueryResBean;
import com.zentevio.qdmetro.interactor.SearchInteractor;

/** Searches the documents for a keyword (SearchActivity). */
public class SearchPresenter extends RequestPresenter {
    private final SearchView view;
    private final SearchInteractor interactor;

    public SearchPresenter(Context context, SearchView view) {
        super(context);
        this.view = view;
        this.interactor = new SearchInteractor(context);
    }

    public void search(String keyword) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.search(keyword,
                reply(QueryResBean.class, bean -> view.onResultLoaded(bean.getResult()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }
}
