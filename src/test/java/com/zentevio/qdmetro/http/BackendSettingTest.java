package com.zentevio.qdmetro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.http.api.LoginApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BackendSettingTest {

    @Rule
    public final Backend backend = new Backend();

    /** A request through the app's Retrofit stack reaches the stand-in and gets its reply file. */
    @Test
    public void apiRequestIsAnsweredByTheStandIn() throws Exception {
        backend.reply("/ngcustomer/Login/login", "{\"respcod\":\"00\",\"respmsg\":\"登录成功\",\"data\":{}}");

        Response<ApiResponse<LoginResultBean>> response = ApiHelper.generateApi(LoginApi.class)
                .verifyLogin("7", "13800000000", "1234").execute();

        assertEquals("00", response.body().getCode());
        assertEquals("登录成功", response.body().getMessage());
        BackendServer.Request sent = backend.requests().get(0);
        assertEquals("POST", sent.method);
        assertEquals("/ngcustomer/Login/login", sent.path);
        assertTrue(sent.body, sent.body.contains("Phone=13800000000") && sent.body.contains("Code=1234"));
    }
}
