package yedemo;

import android.view.View;

/** The footer of a load-more list, in its four states. */
public interface ILoadMoreView {
    void showNormal();

    void showNoMore();

    void showLoading();

    void showFail();

    View getFooterView();
}
