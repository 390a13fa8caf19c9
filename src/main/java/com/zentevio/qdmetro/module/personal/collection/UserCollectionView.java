/*
 * Callbacks through which UserCollectionPresenter reports a loaded page, a server failure or a
 * network error to the screen.
 */
package com.zentevio.qdmetro.module.personal.collection;

import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.common.BaseView;

import java.util.List;

public interface UserCollectionView extends BaseView {
    void onGetDatasCompleted(List<NewsBean> newsBeans);

    void onRequestFailed();

    void onNetError();
}
