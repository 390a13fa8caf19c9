/*
 * Loads one page of the problems reported under id into a MyProblemListView after the online
 * check. The reply is parsed as OverseerResBean and unwrapped to its list, or null when the result
 * is missing; a String message goes to onMessage and both failure paths go to onFailure.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.OverseerResBean;
import com.zentevio.qdmetro.interactor.MyProblemListInteractor;

/** Loads the problems the user reported, page by page (MyProblemListActivity). */
public class MyProblemListPresenter extends RequestPresenter {
    private final MyProblemListView view;
    private final MyProblemListInteractor interactor;

    public MyProblemListPresenter(Context context, MyProblemListView view) {
        super(context);
        this.view = view;
        this.interactor = new MyProblemListInteractor(context);
    }

    public void getProblemList(int page, int pageSize, String id) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getProblemList(page, pageSize, id,
                reply(OverseerResBean.class, bean -> view.onListLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }
}
