/*
 * Runs a screen where the user enters a bank card number, a phone number and an SMS code to open
 * phone-based withholding, talking to a gateway through three chained requests. The get-code
 * button validates the inputs and sends a YFW002 request built from the PAYMENT_CONFIRM_PARAMS
 * extra; only a success reply sets iVerFlag and starts a 60-second countdown on that button. The
 * confirm button, enabled only while the agreement icon is ticked, sends a YFW003 request that
 * reuses fields from the stored YFW002 reply. When YFW003 reports STATUS "1", a KTTZ01
 * notification is sent, and its outcome ends the activity through activityFinish.
 */
package org.velsatia.eticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.metrosdk.metrosdk.R;
import com.google.gson.Gson;

import java.util.UUID;

import org.velsatia.eticket.bean.UpdateStatusNotifyReqParams;
import org.velsatia.eticket.bean.UpdateStatusNotifyRespParams;
import org.velsatia.eticket.bean.YFW002ReqParams;
import org.velsatia.eticket.bean.YFW002RespParams;
import org.velsatia.eticket.bean.YFW003ReqParams;
import org.velsatia.eticket.bean.YFW003RespParams;
import org.velsatia.eticket.bean.YFWParams;
import org.velsatia.eticket.utils.Constants;
import org.velsatia.eticket.utils.ErrorUtil;
import org.velsatia.eticket.utils.GatewayServiceUtils;
import org.velsatia.eticket.utils.LogUtil;
import org.velsatia.eticket.utils.ToastUtils;

/**
 *设置手机代扣开通
 *
 */
public class PhoneOpenActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Countdown created in init; onDestroy cancels it, so init must have run before the activity
     * is destroyed.
     */
    TimeCount time;
    ImageView iv;
    Button btnGetcode;
    Button btnOpenPaySure;
    String bankCard;
    String phoneNo;
    String verifyCode;
    EditText et_openpay_bankcard;
    EditText et_openpay_phoneno;
    EditText et_openpay_verifycd;
    /**
     * Defaults from Constants, replaced in init by a non-empty CCB_KEY or KEY_SECRET intent extra;
     * both are passed to every gateway call.
     */
    private String ccbKey = Constants.ccbKey;
    private String keySecret = Constants.keySecret;
    /**
     * Host and port are only ever set from intent extras, so they stay null when the CCB_HOST or
     * CCB_PORT extras are missing or empty.
     */
    private String ccbHost;
    private String ccbPort;
    /**
     * Payment context from the intent; it supplies the merchant, POS, branch and credential fields
     * of the YFW002 and YFW003 requests.
     */
    private YFWParams params0;
    /**
     * Reply to the last successful get-code request; YFW003 reads its Rsrv_TpCd and the fields
     * that go with it.
     */
    private YFW002RespParams yfw002RespParams;
    /**
     * Becomes 1 only after a YFW002 reply with the success code, and 0 after any failure; the
     * confirm path refuses to send YFW003 unless it is 1, which also guarantees params0 and
     * yfw002RespParams are non-null there.
     */
    private int iVerFlag=0;
    int xieyiClickTimes=0;//协议点击次数
    /**
     * Toggled between -1 and 1 by the agreement icon and mirrored by the enabled state of the
     * confirm button.
     */
    private int state=-1;//协议状态  -1：未选  1：选中


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_open);
        init();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so onTick and onFinish don't touch views after the activity is
        // gone.
        time.cancel();
        super.onDestroy();
    }

    private void init() {
        // Read before getViewId, because getViewId prefills the phone field from params0.
        params0 = getIntent().getParcelableExtra("PAYMENT_CONFIRM_PARAMS");
        getViewId();
        // Each extra replaces the field only when non-empty, so an empty string keeps the
        // Constants default or the null host and port.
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
        // Sixty seconds in one-second ticks; with 42000 ms left, onTick shows "42s 后重试".
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象

        btnGetcode = findViewById(R.id.btn_verify);
        btnGetcode.setOnClickListener(this);
        btnOpenPaySure = findViewById(R.id.btn_open_pay_sure);
        // Stays disabled until the agreement icon sets state to 1.
        btnOpenPaySure.setEnabled(false);
        btnOpenPaySure.setOnClickListener(this);



    }

    private void getViewId() {
        et_openpay_bankcard =  findViewById(R.id.edt_openpay_card);
        et_openpay_phoneno =  findViewById(R.id.edt_openpay_phone);
        et_openpay_verifycd =  findViewById(R.id.edt_openpay_verify);
        if (params0 != null) {
            et_openpay_phoneno.setText(params0.getSign_MblPh_No());
        }
        iv = (ImageView) findViewById(R.id.phone_image_xieyi);
        ImageView back = (ImageView) findViewById(R.id.phone_image_back);
        TextView xieyi=findViewById(R.id.textViewxieyi);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the icon, the button's enabled state and its background together;
                // state has no other values, so taps alternate between ticked and unticked.
                if (state == -1) {
                        iv.setImageResource(R.mipmap.icon_radio_press);
                        btnOpenPaySure.setEnabled(true);
                        btnOpenPaySure.setBackgroundResource(R.mipmap.bind_bank_true_press);
                        state=1;
                }else if(state ==1){
                        iv.setImageResource(R.mipmap.icon_radio_normal);
                        btnOpenPaySure.setEnabled(false);
                        btnOpenPaySure.setBackgroundResource(R.mipmap.bind_bank_true_normal);
                        state=-1;
                }

            }
        });

       xieyi.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The click count is kept but does not gate anything; each tap opens the agreement
               // screen.
               xieyiClickTimes ++;
               Intent intent = new Intent(PhoneOpenActivity.this, LongXieYiActivity.class);
               startActivity(intent);
           }
       });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Validation also stores bankCard and phoneNo, which the request below reads.
        if (R.id.btn_verify == id) {// 验证码获取
            if (!checkBankcardAndPhoneNo()) {
                return;
            }
            // Without payment context there is nothing to build the request from, so the activity
            // is finished with RESULT_CANCELED and code "0001".
            if (params0 == null) {
                Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
                activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
                return;
            }


            String nskey = getIntent().getStringExtra("NS_KEY");
            String urlPattern = getIntent().getStringExtra("URL_PATTERN");


            YFW002ReqParams yfw002ReqParams = new YFW002ReqParams();
            yfw002ReqParams.setCCBTraceId(params0.getCCBTraceId());
            yfw002ReqParams.setMERCHANTID(params0.getMERCHANTID());
            yfw002ReqParams.setPOSID(params0.getPOSID());
            yfw002ReqParams.setBRANCHID(params0.getBRANCHID());
            yfw002ReqParams.setTXCODE("YFW002");
            yfw002ReqParams.setACC_NO(bankCard);
            yfw002ReqParams.setCst_MblPh_No(phoneNo);
            yfw002ReqParams.setCrdt_TpCd(params0.getCrdt_TpCd());
            yfw002ReqParams.setCrdt_No(params0.getCrdt_No());
            yfw002ReqParams.setCst_AccNo_ShrtNm(params0.getCst_AccNo_ShrtNm());
            yfw002ReqParams.setNSKEY(nskey);
            yfw002ReqParams.setUrlPattern(urlPattern);
            Gson gson = new Gson();
            String httpBody = gson.toJson(yfw002ReqParams);

            LogUtil.i("TAG","验证码请求");

            // A fresh timestamp and random nonce go with each gateway call, together with the key
            // and secret.
            String tm = System.currentTimeMillis() + "";
            String nonce = UUID.randomUUID().toString();
            progress("获取短信");
            // The request body is Gson's JSON of the YFW002 bean; progress is dismissed on both
            // callbacks.
            GatewayServiceUtils.yfw002(ccbKey, keySecret, tm, nonce, ccbHost, ccbPort, httpBody, new GatewayServiceUtils.OnCallback() {
                @Override
                public void failure(String code, String msg, Throwable e) {
                    progressDismiss();
                    iVerFlag = 0;
                    LogUtil.d("yfw002Response:[FAILD-","1-code:"+code+"msg:"+msg+"e:"+e);
                    ToastUtils.show(PhoneOpenActivity.this, ErrorUtil.getErrorMsg(code, msg));
                }

                @Override
                public void success(String httpResp) {
                    progressDismiss();
                    Gson gson = new Gson();
                     // Stored in the field so the later YFW003 request can copy its reservation
                     // data.
                     yfw002RespParams = gson.fromJson(httpResp, YFW002RespParams.class);
                    String errorcode = yfw002RespParams.getERRORCODE();
                    String errormsg = yfw002RespParams.getERRORMSG();
                    LogUtil.d("yfw002Response:[OK-","1-respCode:"+errorcode+"msg:"+yfw002RespParams.getERRORMSG());

                    // Only the exact twelve-zero ERRORCODE counts as success; any other code,
                    // including null, resets iVerFlag and shows the mapped error.
                    if ("000000000000".equals(errorcode)) {
                        iVerFlag = 1;
                        time.start();  //发送验证码后启动倒时器
                    } else {
                        iVerFlag = 0;

                        ToastUtils.show(PhoneOpenActivity.this, ErrorUtil.getErrorMsg(errorcode, errormsg));
                    }
                }
            });

        } else if (R.id.btn_open_pay_sure == id) {// 开通按钮
            if (!checkBankcardAndPhoneNo()) {
                return;
            }
            // Inputs are re-read here, so YFW003 uses the card and phone currently in the fields,
            // which may differ from those sent with YFW002.
            verifyCode = et_openpay_verifycd.getText().toString().trim();
            //验证码获取验证是否成功发送过
            if (iVerFlag != 1) {
                Toast.makeText(this, "未成功发送验证码", Toast.LENGTH_LONG).show();
                return;
            } else if (TextUtils.isEmpty(verifyCode)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                return;
            }

            // NS_KEY and URL_PATTERN are read from the intent on each request rather than cached
            // in init.
            String nskey = getIntent().getStringExtra("NS_KEY");
            String urlPattern = getIntent().getStringExtra("URL_PATTERN");


            YFW003ReqParams yfw003ReqParams = new YFW003ReqParams();
            yfw003ReqParams.setCCBTraceId(params0.getCCBTraceId());
            yfw003ReqParams.setMERCHANTID(params0.getMERCHANTID());
            yfw003ReqParams.setPOSID(params0.getPOSID());
            yfw003ReqParams.setBRANCHID(params0.getBRANCHID());
            yfw003ReqParams.setTXCODE("YFW003");


            yfw003ReqParams.setCrdt_TpCd(params0.getCrdt_TpCd());
            yfw003ReqParams.setCrdt_No(params0.getCrdt_No());
            yfw003ReqParams.setCst_AccNo_ShrtNm(params0.getCst_AccNo_ShrtNm());

            yfw003ReqParams.setSMS_Vld_CD(verifyCode);
            yfw003ReqParams.setCst_AccNo(bankCard);
            yfw003ReqParams.setAccNo_Nm(params0.getCst_AccNo_ShrtNm());

            yfw003ReqParams.setMblPh_No(phoneNo);
            yfw003ReqParams.setNSKEY(nskey);
            yfw003ReqParams.setUrlPattern(urlPattern);

            // Rsrv_TpCd from YFW002 chooses which extra fields YFW003 carries: "02" or "04" copies
            // Hdl_InsID; "07" or "08" copies Token, ExternalRefNumber and TnAc_BnkCD. Any other
            // value adds neither set.
            if("02".equals(yfw002RespParams.getRsrv_TpCd())||"04".equals(yfw002RespParams.getRsrv_TpCd())){
                yfw003ReqParams.setRsrv_TpCd(yfw002RespParams.getRsrv_TpCd());
                yfw003ReqParams.setHdl_InsID(yfw002RespParams.getHdl_InsID());
                LogUtil.d("yfw002RespParams0204:[", yfw002RespParams.getRsrv_TpCd()+","+ yfw002RespParams.getHdl_InsID()+"]");
            } else if("07".equals(yfw002RespParams.getRsrv_TpCd())||"08".equals(yfw002RespParams.getRsrv_TpCd())){
                yfw003ReqParams.setRsrv_TpCd(yfw002RespParams.getRsrv_TpCd());
                yfw003ReqParams.setToken(yfw002RespParams.getToken());
                yfw003ReqParams.setExternalRefNumber(yfw002RespParams.getExternalRefNumber());
                yfw003ReqParams.setTnAc_BnkCD(yfw002RespParams.getTnAc_BnkCD());
                LogUtil.d("yfw002RespParams0708:[", yfw002RespParams.getRsrv_TpCd()+","
                        + yfw002RespParams.getExternalRefNumber()+","
                        + yfw002RespParams.getTnAc_BnkCD());
            }



            Gson gson = new Gson();
            String httpBody = gson.toJson(yfw003ReqParams);


            String tm = System.currentTimeMillis() + "";
            String nonce = UUID.randomUUID().toString();
            progress("开户中");
            // A success ERRORCODE alone is not enough: STATUS must also be "1" before the
            // notification step runs; otherwise the error message is shown and the user stays on
            // the screen.
            GatewayServiceUtils.yfw003(ccbKey, keySecret, tm, nonce, ccbHost, ccbPort, httpBody, new GatewayServiceUtils.OnCallback() {
                @Override
                public void failure(String code, String msg, Throwable e) {
                    progressDismiss();
                    ToastUtils.show(PhoneOpenActivity.this, ErrorUtil.getErrorMsg(code, msg));
                }

                @Override
                public void success(String httpResp) {
                    Gson gson = new Gson();
                    final YFW003RespParams yfw003RespParams = gson.fromJson(httpResp, YFW003RespParams.class);
                    String errorcode = yfw003RespParams.getERRORCODE();
                    progressDismiss();
                    if ("000000000000".equals(errorcode)) {
                        if ("1".equals(yfw003RespParams.getSTATUS())) {
                            // Reads the intent extra again instead of params0 and overwrites its
                            // signed phone with the number that was just verified, so the
                            // notification carries that number.
                            final YFWParams yfwParams= (YFWParams) getIntent().getParcelableExtra("PAYMENT_CONFIRM_PARAMS");
                            yfwParams.setSign_MblPh_No(phoneNo);
                            // The notification is posted through the inherited handler rather than
                            // called directly from the callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateStatusNotify(yfwParams);
                                }
                            });
                        } else {
                            ToastUtils.show(PhoneOpenActivity.this, ErrorUtil.getErrorMsg(errorcode, yfw003RespParams.getERRORMSG()));
                        }
                    } else {
                        String errormsg = yfw003RespParams.getERRORMSG();
                        ToastUtils.show(PhoneOpenActivity.this, ErrorUtil.getErrorMsg(errorcode, errormsg));
                    }
                }
            });

        }
    }

    /**
     * Sends the KTTZ01 notification from the given params and ends the activity with its result:
     * RESULT_OK on the success code, otherwise 700 with a message of code and error text.
     */
    private void updateStatusNotify(YFWParams params) {
        UpdateStatusNotifyReqParams updateStatusNotifyReqParams = new UpdateStatusNotifyReqParams();
        updateStatusNotifyReqParams.setMERCHANTID(params.getMERCHANTID());
        updateStatusNotifyReqParams.setPOSID(params.getPOSID());
        updateStatusNotifyReqParams.setBRANCHID(params.getBRANCHID());
        updateStatusNotifyReqParams.setTXCODE("KTTZ01");

        updateStatusNotifyReqParams.setCst_ID(params.getCustid());
        // Oper_Type is fixed at "1" and both remarks are empty strings for every notification.
        updateStatusNotifyReqParams.setOper_Type("1");
        updateStatusNotifyReqParams.setPay_Type(params.getPay_Type());

        updateStatusNotifyReqParams.setCrdt_TpCd(params.getCrdt_TpCd());
        updateStatusNotifyReqParams.setCrdt_No(params.getCrdt_No());
        updateStatusNotifyReqParams.setCst_AccNo_ShrtNm(params.getCst_AccNo_ShrtNm());

        updateStatusNotifyReqParams.setSign_MblPh_No(params.getSign_MblPh_No());
        updateStatusNotifyReqParams.setREMARK1("");
        updateStatusNotifyReqParams.setREMARK2("");

        Gson gson = new Gson();
        String httpBody = gson.toJson(updateStatusNotifyReqParams);


        String tm = System.currentTimeMillis() + "";
        String nonce = UUID.randomUUID().toString();
        progress("通知中");

        // Local copies of the host and port fields; the merchant, POS, branch and customer finals
        // below are captured but not read by the callback.
        String ccbHost = this.ccbHost;
        String ccbPort = this.ccbPort;
        final String merchantId = params.getMERCHANTID();
        final String posId = params.getPOSID();
        final String branchId = params.getBRANCHID();
        final String custid = params.getCustid();
        GatewayServiceUtils.updateStatusNotify(ccbKey, keySecret, tm, nonce, ccbHost, ccbPort, httpBody, new GatewayServiceUtils.OnCallback() {
            @Override
            public void failure(String code, String msg, Throwable e) {
                progressDismiss();
                // Transport failure ends the activity with 700 and a message prefixed "通讯异常-"
                // followed by code and msg.
                activityFinish(700, "通讯异常-" + code + ":" + msg, code, msg);
            }

            @Override
            public void success(String httpResp) {
                progressDismiss();
                Gson gson = new Gson();

                UpdateStatusNotifyRespParams yfw003RespParams = gson.fromJson(httpResp, UpdateStatusNotifyRespParams.class);
                String errorcode = yfw003RespParams.getERRORCODE();
                String errormsg = yfw003RespParams.getERRORMSG();
                if ("000000000000".equals(errorcode)) {
                    activityFinish(RESULT_OK, "开通通知成功", errorcode, errormsg);
                } else {
                    activityFinish(700, errorcode + ":" + errormsg, errorcode, errormsg);
                }
            }
        });
    }

    /**
     * Checks the card first, then the phone, showing one toast for the first empty field; both
     * values are trimmed and stored in fields for the caller.
     */
    private boolean checkBankcardAndPhoneNo() {
        bankCard = et_openpay_bankcard.getText().toString().trim();
        if (TextUtils.isEmpty(bankCard)) {
            Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_LONG).show();
            return false;
        } else {
            phoneNo = et_openpay_phoneno.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNo)) {
                Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }



//======================倒计时=============================
    class TimeCount extends CountDownTimer {
        /**
         * Counts down on the get-code button: each tick blocks clicks and shows the seconds left,
         * and finishing restores the button for a resend.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Re-enables clicks and swaps back to the normal background so another code can be
            // requested.
            btnGetcode.setText("重新发送验证码");
            btnGetcode.setClickable(true);
            btnGetcode.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bind_bank_verification_normal));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are blocked on every tick, not just at the start.
            btnGetcode.setClickable(false);
            btnGetcode.setText(millisUntilFinished / 1000 + "s 后重试");
            btnGetcode.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bind_bank_verification_press));
        }
    }


}
