/*
 * Builds SwitchBean jump descriptors from the different content beans and from raw menu, user-menu
 * and URI inputs, so that one helper can replay a jump after login. The switch type each factory
 * sets chooses the replay path in SwitchHelper: 1 for ad, banner, activity and message items, 2
 * for menus, 3 for user-center menus and 4 for URIs. Only the ad, banner and activity factories
 * fill the statistics fields.
 */
package com.zentevio.qdmetro.module.common.switcher;

import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.ImgListBean;
import com.zentevio.qdmetro.bean.MessageItemSwitchBean;
import com.zentevio.qdmetro.bean.SwitchBean;

public class SwitchConverter {

    /**
     * Copies the ad's id, url, type, title and code, tags statistics type "1" and uses the ad's
     * mid as the statistics id; modCount is passed through unchanged.
     */
    public static SwitchBean convertAds(AdsBean adsBean, boolean modCount) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setId(adsBean.getId());
        switchBean.setUrl(adsBean.getUrl());
        switchBean.setType(adsBean.getType());
        switchBean.setTitle(adsBean.getTitle());
        switchBean.setStatisticsType("1");
        switchBean.setStatisticsId(adsBean.getMid());
        switchBean.setModCount(modCount);
        switchBean.setSwitchType(1);
        switchBean.setCode(adsBean.getCode());
        return switchBean;
    }

    /**
     * Same mapping as convertAds except that no code is copied, so a banner's code stays unset.
     */
    public static SwitchBean convertBanner(ImgListBean imgListBean, boolean modCount) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setUrl(imgListBean.getUrl());
        switchBean.setType(imgListBean.getType());
        switchBean.setTitle(imgListBean.getTitle());
        switchBean.setId(imgListBean.getId());
        switchBean.setStatisticsId(imgListBean.getMid());
        switchBean.setModCount(modCount);
        switchBean.setStatisticsType("1");
        switchBean.setSwitchType(1);
        return switchBean;
    }

    public static SwitchBean convertMenu(String url, String type, boolean modCount) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setUrl(url);
        switchBean.setType(type);
        switchBean.setModCount(modCount);
        switchBean.setSwitchType(2);
        return switchBean;
    }

    public static SwitchBean convertUserMenu(String type) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setType(type);
        switchBean.setSwitchType(3);
        return switchBean;
    }

    public static SwitchBean convertUri(String uri) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setUri(uri);
        switchBean.setSwitchType(4);
        return switchBean;
    }

    /**
     * Differs from convertAds only in statistics type "2" and in forcing modCount to true whatever
     * the caller wants.
     */
    public static SwitchBean convertActivity(ActivityListBean activityBean) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setId(activityBean.getId());
        switchBean.setUrl(activityBean.getUrl());
        switchBean.setType(activityBean.getType());
        switchBean.setTitle(activityBean.getTitle());
        switchBean.setStatisticsType("2");
        switchBean.setStatisticsId(activityBean.getMid());
        switchBean.setModCount(true);   // Activity总是为true的
        switchBean.setSwitchType(1);
        switchBean.setCode(activityBean.getCode());
        return switchBean;
    }

    /**
     * Carries only type, id and url; title, statistics fields and modCount are not set, so they
     * keep SwitchBean's defaults.
     */
    public static SwitchBean convertMessage(MessageItemSwitchBean messageItemBean) {
        SwitchBean switchBean = new SwitchBean();
        switchBean.setType(messageItemBean.getType());
        switchBean.setId(messageItemBean.getId());
        switchBean.setUrl(messageItemBean.getUrl());
        switchBean.setSwitchType(1);
        return switchBean;
    }

}
