/*
 * Gives connect screens a shared way to read the selected metro city: the JSON string stored in
 * preferences is parsed into ConnectCityInfo, or null is returned when nothing is stored.
 */
package com.zentevio.qdmetro.module.connect;

import android.text.TextUtils;

import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

public class ConnectBaseActivity extends BaseActivity {

    protected ConnectCityInfo getCurSelectCity() {
        String city = PreferenceUtil.getInstance().getMetroCity();
        if (TextUtils.isEmpty(city)) {
            return null;
        }
        return ConnectCityInfo.fromJson(city);
    }

}
