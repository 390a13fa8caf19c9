/*
 * Carries a single realName boolean beside the BaseMetaInfo fields; it reads false until set true.
 */
package com.zentevio.qdmetro.bean;

import com.zentevio.qdmetro.common.BaseMetaInfo;

public class CgRealNameInfo extends BaseMetaInfo {
    private boolean realName;

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }
}
