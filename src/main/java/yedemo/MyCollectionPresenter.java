/*
 * Loads one page of the user's favourites into a MyCollectionView after the online check. A
 * successful reply is unwrapped to its list, or null when the result is missing; a String message
 * goes to onMessage and both failure paths go to onFailure.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MyCollectionResBean;
import com.zentevio.qdmetro.interactor.MyCollectionInteractor;

/** Loads the user's favourites page by page (MyCollectionActivity). */
public class MyCollectionPresenter extends RequestPresenter {
    private final MyCollectionView view;
    private final MyCollectionInteractor interactor;

    public MyCollectionPresenter(Context context, MyCollectionView view) {
        super(context);
        this.view = view;
        this.interactor = new MyCollectionInteractor(context);
    }

    public void getCollectionList(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getCollection(page, pageSize,
                reply(MyCollectionResBean.class, bean -> view.onListLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }
}
