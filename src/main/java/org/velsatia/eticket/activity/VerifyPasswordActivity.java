/*
 * Collects a password on a secure on-screen keyboard, sends its ciphertext to a YFW009 gateway
 * check, and on a "Y" result sends a KTTZ01 notification before finishing. init wires the views
 * and creates the keyboard in a runnable posted to the input field. It also lets intent extras
 * replace the default key and secret from Constants, and supplies host and port. onClick checks
 * the input and the PAYMENT_CONFIRM_PARAMS extra, builds the request from that extra and calls the
 * gateway; a "Y" reply hands off to updateStatusNotify through handler. Both gateway calls share
 * the ccbKey, keySecret, ccbHost and ccbPort fields, and each generates its own timestamp and
 * nonce.
 */
package org.velsatia.eticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.symetor.keyboard.Keyboard;
import com.symetor.metrosdk.metrosdk.R;
import com.google.gson.Gson;

import java.util.UUID;

import org.velsatia.eticket.bean.UpdateStatusNotifyReqParams;
import org.velsatia.eticket.bean.UpdateStatusNotifyRespParams;
import org.velsatia.eticket.bean.YFW009ReqParams;
import org.velsatia.eticket.bean.YFW009RespParams;
import org.velsatia.eticket.bean.YFWParams;
import org.velsatia.eticket.utils.Constants;
import org.velsatia.eticket.utils.ErrorUtil;
import org.velsatia.eticket.utils.GatewayServiceUtils;
import org.velsatia.eticket.utils.LogUtil;
import org.velsatia.eticket.utils.ToastUtils;

public class VerifyPasswordActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Defaults from Constants; init replaces either one only when the matching extra is non-empty,
     * so an empty or missing extra keeps the default.
     */
    private String ccbKey = Constants.ccbKey;
    private String keySecret = Constants.keySecret;

    private EditText et_password;
    /**
     * Unlike the key and secret, these have no default: with no CCB_HOST or CCB_PORT extra they
     * stay null and are passed to GatewayServiceUtils as null.
     */
    private String ccbHost;
    private String ccbPort;
    /**
     * Assigned only inside the runnable posted in init, not in onCreate itself, so it stays null
     * until that runnable has run.
     */
    private Keyboard keyboard=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_verify);
        init();
    }

    private void init() {
        Button btn_sure = (Button) findViewById(R.id.btn_password_sure);

        et_password = (EditText) findViewById(R.id.et_password_verify);

        ImageView btnBack = (ImageView) findViewById(R.id.password_iv_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The keyboard is built in a runnable posted to the field, so it is created later from the
        // main thread's message queue rather than during onCreate; bind attaches it to
        // et_password, and the values 10 and 1 are passed to the library as input length and type.
        et_password.post(new Runnable() {
            @Override
            public void run() {
                keyboard=new Keyboard(getApplicationContext(), Constants.eSafe);
                keyboard.bind(et_password);//View view为输入框
                keyboard.setNormalArrange(true);
                keyboard.setInputLength(10);
                keyboard.setKbType(1);

            }
        });

        // Each extra is read twice, once for the TextUtils.isEmpty test and once to store it; a
        // missing extra comes back as null, which isEmpty counts as empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CCB_KEY"))) {
            ccbKey = getIntent().getStringExtra("CCB_KEY");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_SECRET"))) {
            keySecret = getIntent().getStringExtra("KEY_SECRET");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CCB_HOST"))) {
            ccbHost = getIntent().getStringExtra("CCB_HOST");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CCB_PORT"))) {
            ccbPort = getIntent().getStringExtra("CCB_PORT");
        }

        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_password_sure) {//验密

                // close(true) runs before any check, so the keyboard is dismissed even when a
                // check below returns early.
                keyboard.close(true);

                // The plain text only proves that something was typed; the value actually sent is
                // keyboard.getCiphertext() below.
                String pwd = et_password.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without this extra there is nothing to send, so the activity finishes with
                // RESULT_CANCELED and code "0001"; an empty password, by contrast, only shows a
                // toast and leaves the screen open.
                final YFWParams confirmParams = getIntent().getParcelableExtra("PAYMENT_CONFIRM_PARAMS");
                if (confirmParams == null) {
                    Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
                    activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
                    return;
                }

                //请求yfw009
                final YFW009ReqParams reqParams = new YFW009ReqParams();
                Gson gson = new Gson();

                gson.toJson(confirmParams);
                // Branch, POS and merchant ids and the document fields are copied straight from
                // the extra, while TXCODE is fixed to "YFW009".
                reqParams.setBRANCHID(confirmParams.getBRANCHID());//分行号
                reqParams.setTXCODE("YFW009");//交易码
                reqParams.setPOSID(confirmParams.getPOSID());//柜员号
                reqParams.setPassword(keyboard.getCiphertext());//密码
                reqParams.setMERCHANTID(confirmParams.getMERCHANTID());//商户名称
                reqParams.setCrdt_TpCd(confirmParams.getCrdt_TpCd());//证件类型
                reqParams.setCrdt_No(confirmParams.getCrdt_No());//证件号码
                reqParams.setCst_AccNo_ShrtNm(confirmParams.getCst_AccNo_ShrtNm());//签约手机号码

                // The same Constants.eSafe object passed to the Keyboard constructor also fills
                // these four security fields.
                reqParams.setMp_code(Constants.eSafe.getMP_CODE());
                reqParams.setSys_code(Constants.eSafe.getSYS_CODE());
                reqParams.setApp_name(Constants.eSafe.getAPP_NAME());
                reqParams.setSec_version(Constants.eSafe.getVersion());

                String httpBody = new Gson().toJson(reqParams);
                // The timestamp is epoch milliseconds as a decimal string, and the nonce is a
                // random 36-character UUID; both are new on every click.
                String timestamp = System.currentTimeMillis() + "";
                String nonce = UUID.randomUUID().toString();

                progress("验密中");
                GatewayServiceUtils.yfw009(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort, httpBody, new GatewayServiceUtils.OnCallback() {
                    @Override
                    public void failure(String errorcode, String errormsg, Throwable throwable) {
                        progressDismiss();
                        // A transport failure shows the error and keeps the activity open for
                        // another try; no result is set here.
                        ToastUtils.show(VerifyPasswordActivity.this, ErrorUtil.getErrorMsg(errorcode, errormsg));
                    }

                    @Override
                    public void success(String json) {
                        progressDismiss();
                        // RESULT alone decides the outcome: "Y" sets RESULT_OK and moves on to the
                        // notification. "N", any other value and null all show the error text from
                        // ERRORCODE and ERRORMSG and keep the activity open.
                        YFW009RespParams respParams = new Gson().fromJson(json, YFW009RespParams.class);

                        LogUtil.i("TAG", "errorcode:" + respParams.getERRORCODE());
                        LogUtil.i("TAG", "errormsg:" + respParams.getERRORMSG());

                        LogUtil.d("YFW009RespParams1:", json);

                        String RESULT = respParams.getRESULT();
                        if ("Y".equals(RESULT)) {
                            Intent intent = new Intent();
                            intent.putExtra("MSG", "密码正确");
                            setResult(RESULT_OK, intent);
                            LogUtil.i("TAG", "密码正确");

                            // The notification is queued on handler rather than called inline from
                            // this callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    //开通通知接口
                                    updateStatusNotify(confirmParams);
                                }
                            });
                        } else if ("N".equals(RESULT)) {
                            LogUtil.i("TAG", "密码错误");
                            ToastUtils.show(VerifyPasswordActivity.this, ErrorUtil.getErrorMsg(respParams.getERRORCODE(), respParams.getERRORMSG()));
                            return;
                        } else {
                            ToastUtils.show(VerifyPasswordActivity.this, ErrorUtil.getErrorMsg(respParams.getERRORCODE(), respParams.getERRORMSG()));
                            return;
                        }

                    }
                });

        }
    }


    //开通通知接口
    private void updateStatusNotify(YFWParams confirmParams) {
        // Builds the KTTZ01 request from the same confirmParams used for the password check;
        // Cst_ID comes from getCustid and Oper_Type is fixed at "1".
        UpdateStatusNotifyReqParams params = new UpdateStatusNotifyReqParams();
        params.setMERCHANTID(confirmParams.getMERCHANTID());
        params.setPOSID(confirmParams.getPOSID());
        params.setBRANCHID(confirmParams.getBRANCHID());
        String TXCODE = "KTTZ01";
        params.setTXCODE(TXCODE);
        params.setCst_ID(confirmParams.getCustid());
        params.setOper_Type("1");
        params.setPay_Type(confirmParams.getPay_Type());

        params.setCrdt_TpCd(confirmParams.getCrdt_TpCd());
        params.setCrdt_No(confirmParams.getCrdt_No());

        params.setCst_AccNo_ShrtNm(confirmParams.getCst_AccNo_ShrtNm());

        params.setSign_MblPh_No(confirmParams.getSign_MblPh_No());
        // The remark fields are sent as empty strings rather than left null.
        params.setREMARK1("");
        params.setREMARK2("");

        String httpBody = new Gson().toJson(params);

        LogUtil.i("TAG", "httpBody TXCODE:" + TXCODE);

        // A fresh timestamp and nonce, so this request does not reuse the values sent with YFW009.
        final String timestamp = System.currentTimeMillis() + "";
        final String nonce = UUID.randomUUID().toString();

        progress("通知中");
        GatewayServiceUtils.updateStatusNotify(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort,
                httpBody, new GatewayServiceUtils.OnCallback() {
                    @Override
                    public void failure(String errorcode, String errormsg, Throwable throwable) {
                        progressDismiss();
                        LogUtil.i("TAG", "通讯异常:" + errorcode + ":" + errormsg);
                        // A communication failure ends the activity with result code 700, the same
                        // code used below for a non-success reply, with the message built from the
                        // error code and text.
                        activityFinish(700, "通讯异常:" + errorcode + ":" + errormsg, errorcode, errormsg);
                    }

                    @Override
                    public void success(String json) {
                        progressDismiss();
                        UpdateStatusNotifyRespParams respParams = new Gson().fromJson(json,
                                UpdateStatusNotifyRespParams.class);
                        String code = respParams.getERRORCODE();
                        String msg = respParams.getERRORMSG();
                        LogUtil.d("GatewayService", "progressdialog");
                        // Success requires exactly twelve zeros. Any other value, including a
                        // missing code, finishes with 700; a match finishes with RESULT_OK.
                        if ("000000000000".equals(code))
                            activityFinish(RESULT_OK, "开通通知成功", code, msg);
                        else
                            activityFinish(700, "开通通知失败:" + code, code, msg);
                    }
                });
    }
}
