/*
 * Drives the inter-city connection screens end to end against canned backend replies. Each step's
 * next screen is rebuilt by hand from the intent its predecessor recorded. The first test follows
 * real-name check, protocol and registration until the hosted code page shows the new city and the
 * city is saved in preferences. The second test seeds an opened city directly in preferences. It
 * then covers pay-channel binding and the city's ride records reached from the record-type list.
 */
package com.zentevio.qdmetro.module.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.connect.payment.bind.ConnectPaymentBindActivity;
import com.zentevio.qdmetro.module.connect.realname.ConnectRealNameActivity;
import com.zentevio.qdmetro.module.connect.record.ConnectRecordActivity;
import com.zentevio.qdmetro.module.connect.register.ConnectOpenSuccessActivity;
import com.zentevio.qdmetro.module.connect.register.ConnectProtocolActivity;
import com.zentevio.qdmetro.module.trafficcode.code.view.CodeHomeFragment;
import com.zentevio.qdmetro.module.trafficrecord.RideRecordTypeActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectCityTest {

    /**
     * The rule's reply maps a request path to a JSON body, and requests() lists what the screens
     * actually sent. Some assertions below check those request bodies.
     */
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        // Both tests run logged in, and initSDK already has an access-token reply before any
        // connect screen is built.
        Screen.logIn();
        backend.reply("/intercon/comm/initSDK", "{\"code\":1000,\"data\":{\"accessToken\":\"at1\"}}");
    }

    /** Real name checked, city protocol agreed, opening registered: the code page switches to that city. */
    @Test
    public void openConnectedCity() throws Exception {
        // A reply is registered for each step of the flow before it starts: a passed real-name
        // check, the protocol link, registration, registration info naming target user U9, and a
        // pay list with one unbound channel.
        backend.reply("/ngbaas/qd/queryRealName", "{\"respcod\":\"01\",\"data\":{\"realName\":true}}");
        backend.reply("/intercon/user/getOrgAnnouncement", "{\"code\":1000,\"data\":{\"announcement\":\"http://h5.example/protocol\"}}");
        backend.reply("/intercon/user/startUserReg", "{\"code\":1000,\"data\":{\"txHash\":\"h1\"}}");
        backend.reply("/intercon/user/queryRegInfo", "{\"code\":1000,\"data\":{\"targetOrgID\":\"city_b\",\"targetUserID\":\"U9\"}}");
        backend.reply("/intercon/signPay/getPayList", "{\"code\":1000,\"data\":{\"payList\":[{\"payChannel\":\"ALIPAY\",\"isBind\":0}]}}");
        // The code-home fragment is attached first, so the click on the success screen can be
        // checked against the fragment's city label and prompt.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CodeHomeFragment()).commitNow();

        // The target org id and name travel as extras. The name "乙市地铁" reappears on the success
        // screen and on the home city label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectRealNameActivity.class)
                .putExtra("target_org_id", "city_b").putExtra("target_org_name", "乙市地铁");
        ConnectRealNameActivity realName = Robolectric.buildActivity(ConnectRealNameActivity.class, intent).setup().get();
        TextView function = realName.findViewById(R.id.tv_function);
        // The click is only meaningful once the real-name reply has turned the button text into
        // the confirm string, so the test waits for that first.
        Screen.until(() -> realName.getString(R.string.txt_real_name_ok_btn).equals(function.getText().toString()));
        function.performClick();
        Intent protocolIntent = shadowOf(realName).getNextStartedActivity();
        assertEquals(ConnectProtocolActivity.class.getName(), protocolIntent.getComponent().getClassName());

        // Robolectric does not start the next activity itself, so each screen is built from the
        // intent its predecessor recorded.
        ConnectProtocolActivity protocol = Robolectric.buildActivity(ConnectProtocolActivity.class, protocolIntent).setup().get();
        // Confirming before the announcement request has gone out would race the protocol load, so
        // the test waits until that request is recorded.
        Screen.until(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/getOrgAnnouncement")));
        protocol.findViewById(R.id.btn_confirm).performClick();
        // The protocol screen finishes after registering, and only then is its recorded intent for
        // the success screen read.
        Screen.until(protocol::isFinishing);
        Intent successIntent = shadowOf(protocol).getNextStartedActivity();
        ConnectOpenSuccessActivity success = Robolectric.buildActivity(ConnectOpenSuccessActivity.class, successIntent).setup().get();
        assertEquals("乙市地铁", ((TextView) success.findViewById(R.id.tv_content)).getText().toString());

        // After the success screen's button is clicked, the hosted page shows the city name and
        // the visible no-sign-pay prompt (the only channel is unbound). The saved city JSON holds
        // org id city_b and user U9 from queryRegInfo.
        success.findViewById(R.id.tv_function).performClick();
        assertEquals("乙市地铁", ((TextView) host.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(Screen.shown(host, host.getString(R.string.txt_no_sign_pay_confirm)).getGlobalVisibleRect(new Rect()));
        ConnectCityInfo saved = ConnectCityInfo.fromJson(PreferenceUtil.getInstance().getMetroCity());
        assertEquals("city_b", saved.getOrgID());
        assertEquals("U9", saved.getTargetUserID());
    }

    /** Pay channel binding (the sign stand-in answers cancelled) and the city's ride records from the record types. */
    @Test
    public void bindPaymentAndRecords() throws Exception {
        // The registration flow is skipped here by writing an open city straight into preferences,
        // as the first test's flow ends up doing.
        ConnectCityInfo city = new ConnectCityInfo();
        city.setOrgID("city_b");
        city.setOrgName("乙市地铁");
        city.setTargetUserID("U9");
        city.setStateOpen(true);
        PreferenceUtil.getInstance().saveMetroCity(city.toJsonString());
        backend.reply("/intercon/signPay/getPayList", "{\"code\":1000,\"data\":{\"payList\":[{\"payChannel\":\"ALIPAY\",\"isBind\":0}]}}");
        ConnectPaymentBindActivity bind = Robolectric.buildActivity(ConnectPaymentBindActivity.class).setup().get();
        ViewGroup unbound = bind.findViewById(R.id.layout_payment_unbind);
        // The unbound section fills with one row for the single ALIPAY channel. Clicking it ends
        // in the cancelled-signing toast "签约已取消".
        Screen.until(() -> unbound.getChildCount() == 1);
        unbound.getChildAt(0).performClick();
        Screen.until(() -> "签约已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The org list holds one open city, and the order list holds one order with two stations
        // passed.
        backend.reply("/intercon/user/getOrgList", "{\"code\":1000,\"data\":{\"orgList\":[{\"orgID\":\"city_b\",\"orgName\":\"乙市地铁\",\"status\":\"1\",\"targetUserID\":\"U9\"}]}}");
        backend.reply("/intercon/acrossOrder/getAcrossOrderList", "{\"code\":1000,\"data\":{\"orderList\":[{\"amount\":\"300\",\"orderCode\":\"AO1\","
                + "\"acrossInfoList\":[{\"stationName\":\"甲站\",\"acrossTime\":\"20240101080000\"},{\"stationName\":\"乙站\",\"acrossTime\":\"20240101083000\"}]}]}}");
        RideRecordTypeActivity types = Robolectric.buildActivity(RideRecordTypeActivity.class).setup().get();
        ViewGroup cities = types.findViewById(R.id.layout_city_list);
        // One open org gives exactly one city row. Its click leads to the connect record screen.
        Screen.until(() -> cities.getChildCount() == 1);
        cities.getChildAt(0).performClick();
        Intent recordIntent = shadowOf(types).getNextStartedActivity();
        assertEquals(ConnectRecordActivity.class.getName(), recordIntent.getComponent().getClassName());
        ConnectRecordActivity records = Robolectric.buildActivity(ConnectRecordActivity.class, recordIntent).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        Screen.until(() -> Screen.findText(list, "甲站") != null);
        // The order request carries the target user U9 and asks for page 1 with a page size of 10.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getAcrossOrderList") && r.body.contains("U9")
                && r.body.contains("\"pageNumber\":1,\"pageSize\":10")));
    }
}
