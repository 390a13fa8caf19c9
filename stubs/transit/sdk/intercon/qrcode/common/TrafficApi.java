// Stand-in for the other city's metro code SDK (transit.sdk.intercon): a plain stand-in of its calls to
// the other city's code platform. That platform cannot be reached, so every call answers
// "service unavailable" and no code is authorised.
package transit.sdk.intercon.qrcode.common;

import android.content.Context;

import com.alipay.android.phone.inside.api.model.buscode.BusGenModel;
import com.obneto.iafc.intercon.Model.RequestResultModel;

import java.net.HttpURLConnection;

public class TrafficApi {

    private static RequestResultModel unavailable() {
        return new RequestResultModel(HttpURLConnection.HTTP_UNAVAILABLE, -1, "乘车码服务不可用", null);
    }

    public static RequestResultModel qrCodeAuth(Context context, String userId, String interconOrgId) {
        return unavailable();
    }

    public static RequestResultModel queryUserInfo(Context context, String interconOrgId) {
        return unavailable();
    }

    public static RequestResultModel queryPayInfo(Context context, String interconOrgId, String userId) {
        return unavailable();
    }

    public static RequestResultModel fillBusGenModel(BusGenModel model, String userId, String gatesId) {
        return unavailable();
    }
}
