/*
 * Lifecycle hooks that BaseActivity.init calls in declared order: read parameters, build views,
 * load data, attach listeners, then request the network.
 */
package com.zentevio.qdmetro.common;

public interface ActivityInterface {

    /**
     * 从活动之前获取值
     */
    void getParams_2();

    /**
     * 初始化View
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 事件监听
     */
    void initListener();

    /**
     * 网络请求
     */
    void requestNet();

}
