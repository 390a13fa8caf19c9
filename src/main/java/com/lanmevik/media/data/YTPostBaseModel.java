/*
 * Base request model whose device, version, app id and timestamp fields are captured from the
 * manager's static values when the object is built. Calling sign() stores the result of the sign
 * utility, applied to the whole object, in the sign field.
 */
package com.lanmevik.media.data;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.base.YTBaseData;
import com.lanmevik.media.utils.PandaSignUtils;

public class YTPostBaseModel extends YTBaseData {
    public final String deviceId= PandaMediaManager.DeviceId;
    public final String appVersion= PandaMediaManager.versionName;
    public final String deviceBrand= "";
    public final String deviceModel= "";
    public long timestamp= System.currentTimeMillis();
    public String appId= PandaMediaManager.AppSaasId;
    public String userId= null;
    public int from=1;
    public String cityCode="";
    public String sign;

    public double lat=0;
    public double lng=0;


    public void sign(){
        sign = PandaSignUtils.getSign(this);

    }
}
