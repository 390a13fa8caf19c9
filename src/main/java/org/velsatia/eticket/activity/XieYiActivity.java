/*
 * Shows the face-recognition payment agreement and gates the start of face registration on it.
 * setViews fills the fixed agreement text, then reads the host, port and registration params from
 * the launching Intent; the first missing or unusable value ends the screen with RESULT_CANCELED
 * and code 0001. When the params' sign type is "0", queryElements first fetches the customer's
 * name, ID and flags through GatewayServiceUtils.cxts01 and copies them into the params; otherwise
 * the rela_all container is shown at once. Accepting starts MaskActivity with request code 200,
 * and onActivityResult turns its outcome into this screen's own result through activityFinish.
 * ccbHost, ccbPort and faceRegistParams are set in setViews and read later by queryElements and
 * onClick.
 */
package org.velsatia.eticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.metrosdk.metrosdk.R;
import com.google.gson.Gson;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.velsatia.eticket.bean.FaceStorageReqParams;
import org.velsatia.eticket.bean.YFW001RespParams;
import org.velsatia.eticket.bean.YFWParams;
import org.velsatia.eticket.utils.Constants;
import org.velsatia.eticket.utils.GatewayServiceUtils;
import org.velsatia.eticket.utils.LogUtil;

/**
 * 人脸识别支付服务协议页
 */
public class XieYiActivity extends BaseActivity implements View.OnClickListener {

    private String ccbHost;

    /**
     * Taken from the CCB_PORT extra; the only check is that it is non-empty, so a value such as
     * "abc" is accepted and forwarded as is.
     */
    private String ccbPort;

    /**
     * Comes from the FACE_REGIST_PARAMS extra; queryElements may fill in five more fields before
     * the whole object is handed to MaskActivity.
     */
    private YFWParams faceRegistParams;

    /**
     * Kept GONE until the inputs are validated and, for sign type "0", until the lookup succeeds.
     */
    private RelativeLayout relaAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_yi);

        setViews();

    }

    private void setViews() {
        TextView xy3 = (TextView) findViewById(R.id.xy3);
        TextView xy4 = (TextView) findViewById(R.id.xy4);
        TextView xy5 = (TextView) findViewById(R.id.xy5);
        TextView xy6 = (TextView) findViewById(R.id.xy6);
        TextView xy7 = (TextView) findViewById(R.id.xy7);
        TextView xy9 = (TextView) findViewById(R.id.xy9);
        TextView xy10 = (TextView) findViewById(R.id.xy10);
        TextView xy11 = (TextView) findViewById(R.id.xy11);
        TextView xy13 = (TextView) findViewById(R.id.xy13);
        TextView xy14 = (TextView) findViewById(R.id.xy14);
        TextView xy15 = (TextView) findViewById(R.id.xy15);
        TextView xy16 = (TextView) findViewById(R.id.xy16);
        TextView xy4_5 = (TextView) findViewById(R.id.xy4_5);
        TextView xy4_6 = (TextView) findViewById(R.id.xy4_6);

        TextView tv_xy1 = (TextView) findViewById(R.id.tv_xy1);
        TextView tv_xy4 = (TextView) findViewById(R.id.tv_xy4);
        TextView tv_xy6 = (TextView) findViewById(R.id.tv_xy6);
        TextView tv_xy9 = (TextView) findViewById(R.id.tv_xy9);
        TextView tv_xy11 = (TextView) findViewById(R.id.tv_xy11);
        TextView tv_xy12 = (TextView) findViewById(R.id.tv_xy12);

        TextView xieyiBtnNo = (TextView) findViewById(R.id.xieyi_btn_no);
        TextView xieyiBtnYes = (TextView) findViewById(R.id.xieyi_btn_yes);

        ImageView xieyiImageBack = (ImageView) findViewById(R.id.xieyi_image_back);

        relaAll = (RelativeLayout) findViewById(R.id.rela_all);
        // Hidden before any check runs, so on every early-exit path below the container is never
        // shown.
        relaAll.setVisibility(View.GONE);

        xy3.setText("\t\t\t第一条 总则");
        // The font spans mark parts of the paragraph in gray (#666666) or black (#000000);
        // paragraphs without spans use plain setText instead of Html.fromHtml.
        tv_xy1.setText(Html.fromHtml("\t\t\t在此特别提醒用户在开通人脸识别支付服务之前，请认真阅读《示例出行用户人脸识别支付服务协议》" +
                "<font color=\"#666666\">（以下简称“本协议”）。本协议是约定示例交通运营机构（以下简称“示例交通”）" +
                "及示例出行服务平台/" +
                "客户端开发运营商（示例软件服务商及其关联公司）（以下简称“运营商”）与用户</font>" +
                "<font color=\"#000000\">就“刷" +
                "脸支付”乘坐地铁相关事项所订立的有效合约。</font>"));

        xy4.setText("\t\t\t请您仔细阅读本协议的全部内容，如果您不同意本协议的任意内容，或者无法准确理解本协议对条款的解释，" +
                "请不要进行后续操作。您在页面通过点击或其他方式确认即表示您同意并接受本协议的全部约定内容。");

        xy5.setText("\t\t\t第二条 定义");

        xy6.setText("\t\t\t“用户”是指注册、登录、使用本服务的个人、单位。在用户注册、登录、使用示例出行APP前，请务必" +
                "确保已审慎阅读、充分理解本协议中各条款，请审慎选择接受或不接受本协议。当用户点击同意相关条款并注册、登录、使" +
                "用示例出行APP，即表示用户同意本协议的条款，并同意接受本协议各项条款的约束。\n" +
                "\t\t\t示例交通人脸识别刷脸过闸乘车服务（以下简称“刷脸乘车”）是指用户开通人脸识别刷脸过闸乘车功能后，" +
                "示例交通通过比对脸部特征并结合用户的身份信息，确认使用户本人身份和支付授权，并完成刷脸乘车支付票款。\n" +
                "\t\t\t“脸部特征”是指可用于区分自然人个体的独特脸部特征。");

        xy7.setText("\t\t\t第三条 双方权利义务\n" +
                "\t\t\t用户承诺其为具有完全民事行为能力的民事主体，且具有达成交易、履行义务的能力。无民事行为能力人或者限制民事行" +
                "为能力人，应当在监护人的指导下阅读本协议及使用本协议约定的服务。\n" +
                "\t\t\t1、在开通人脸识别过闸支付业务前，用户必须已经是详细阅读，充分理解与接受《示例出行APP用户注册协议》的用户" +
                "。用户理解并同意，使用注册用户的本人的脸部特征并绑定第三方支付的相关付款账户，通过示例出行APP乘坐示例交通时通过" +
                "刷脸乘车，根据过闸记录，扣收用户的乘车票款。");

        tv_xy4.setText(Html.fromHtml("\t\t\t2、在完成用户注册及使用示例出行APP人脸识别过闸支付服务时，用户须按照产品页面提示录入或验证本人面部" +
                "信息，用户的面部信息特征将通过智能载体（如手机或其他智能终端设备）传输到专用服务器进行保存使用。为了提高验证的准确" +
                "性，<font color=\"#000000\">用户同意示例交通可在必要时将用户向示例交通提供的脸部特征与法律法规允许的机构或政府机关授权的机构"
                + "所保存的脸部特征进行比对核验。</font>"));

        tv_xy6.setText(Html.fromHtml("\t\t\t3、用户理解并同意，在开通刷脸支付功能时，应保证仅使用属于用户本人的面部信息为用户本人所持有的示例交通"
                + "账户使用人脸识别支付服务。否则，因此给用户本人或其他第三方造成的损失，均由用户个人自行承担。用户在开通本服务后"
                + "，一旦通过刷脸方式在示例交通的刷脸设备上发出指令，即视为用户向示例交通发出不可撤回或撤销的支付指令，并将该指令下" +
                "产生的乘车情况作为用户乘坐示例交通的凭证，<font color=\"#666666\">示例出行APP将根据上述凭证扣收乘车费用。</font>" +
                "<font color=\"#000000\">用户不得将属于用户本人的脸部特征用于他人账户或者协助他人使用不正当或欺骗手段进行支付，否则示例交通有权"
                + "停止为用户提供服务并采取相应的法律措施。</font>"));

        tv_xy9.setText(Html.fromHtml("\t\t\t4、用户开通验证面部信息并通过身份验证后，即开通示例交通刷脸乘车功能，<font color=\"#000000\">"
                + "用户可依据第三方支付方式的具体情况，自行决定是否开通免密支付协议。</font>"));

        xy9.setText("\t\t\t5、需注意，由于技术水平限制及可能存在的各种恶意手段，因示例交通及运营商可控范围外的因素而出现问题，即不可抗力、" +
                "计算机黑客袭击、系统故障、通讯故障、供电系统故障、电脑病毒、恶意程序攻击及其他不可归因于示例交通的情况而导致用户损失" +
                "的，示例交通不承担责任。");

        xy10.setText("\t\t\t示例交通及运营商承诺严格保护用户的身份资料和脸部特征，用户的面部信息、姓名、身份证件号码和手机号码如出" +
                "现泄露或非法应用，示例交通将根据运营商及第三方支付的责任，协助用户进行相应的追偿。");

        xy4_5.setText("\t\t\t6、除本协议另有规定外，示例交通有权基于业务调整或风险管控的需要，暂停、中断或终止向用户提供本服务" +
                "的全部或部分功能。在终止提供刷脸支付服务后，若发现用户之前存在违法或违反本协议目的的使用行为，给示例交通及第三方支" +
                "付机构及运营商造成损失的，示例交通及第三方支付机构及运营商仍可要求用户承担相应赔偿责任，并保留通过司法途径予以解决" +
                "的权利。\n" +
                "\t\t\t7、用户所选择的第三方支付机构根据刷脸支付订单，将直接扣收用户因刷脸认证产生的付款订单的金额，如绑定" +
                "账户余额不足时，第三方支付机构有权利从用户名下的其他银行账户中扣收该款项。在中止刷脸支付服务后，第三方支付机构" +
                "仍保留对此前及此后发生的有效交易款项及相应的利息、费用等的追索权。");

        xy4_6.setText("\t\t\t8、为了配合生物识别技术的进步并改善用户体验，示例交通和运营商将会持续改进并为用户提供版本升级、" +
                "功能升级等服务，这些更新将会持续同步在协议条款当中。如您选择继续使用刷脸乘车服务，则表示您同意更新后的协议条款。如" +
                "果更新的内容涉及您的主要权利或责任，示例交通会通过APP向您进行提示。");

        xy11.setText("\t\t\t第四条 双胞胎和多胞胎以及相似面部特征注意事项\n" +
                "\t\t\t因不可避免面部特征极为相似的情况由此可能给用户带来以下风险：注册失败、支付异常、扣款异常、多次扣款等乘" +
                "车支付问题，可能损害用户的财产和利益。如果用户点击同意本协议，表示用户已接受该风险。");

        xy13.setText("\t\t\t第五条 支付说明\n" +
                "\t\t\t用户因使用任何第三方支付方式所发生的争议、遭受的损失，由用户与第三方支付服务提供方解决，示例交通不承担责任。");

        tv_xy11.setText("\t\t\t第六条 隐私保护");
        tv_xy12.setText(Html.fromHtml("\t\t\t示例交通郑重提醒用户注意《示例出行APP隐私协议》中免除示例交通责任和限制用户权利的条款，" +
                "请用户仔细阅读，自主考虑风险。<font color=\"#666666\">未成年人应在法定监护人的陪同下阅读。" +
                "示例交通及运营商使用您的个人信息将遵循合法、正当、必要的原则，不会收集与业务无关的信息或采取不正当方式收集信息" +
                "。详细相关约定请阅读《示例出行APP隐私协议》。</font>"));

        xy14.setText("\t\t\t第七条 法律适用及争议解决\n" +
                "\t\t\t本协议的效力、解释及纠纷的解决，适用于中华人民共和国法律。若用户和示例交通之间发生任何纠纷或争议，" +
                "首先应友好协商解决，协商不成的，用户同意将纠纷或争议提交示例交通住所地有管辖权的人民法院提起诉讼。");

        xy15.setText("\t\t\t第八条 协议生效期");

        xy16.setText("\t\t\t本协议生效期为2019年8月31日");

        // Listeners are attached before the Intent is validated, so they are in place even on the
        // paths that end the screen.
        xieyiBtnYes.setOnClickListener(this);
        xieyiBtnNo.setOnClickListener(this);
        xieyiImageBack.setOnClickListener(this);

        // Checks run in the order host, port, params; each failure shows a toast, calls
        // activityFinish with code 0001 and returns, so later checks and the lookup are skipped. A
        // host given without a scheme fails with "协议不支持", while an empty or absent one fails with
        // "IP地址不能为空".
        String ccb_host = getIntent().getStringExtra("CCB_HOST");
        if (!TextUtils.isEmpty(ccb_host)) {
            ccbHost = ccb_host;
            if (!ccbHost.startsWith("http://") && !ccbHost.startsWith("https://")) {
                Toast.makeText(XieYiActivity.this, "协议不支持", Toast.LENGTH_SHORT).show();
                activityFinish(RESULT_CANCELED, "", "0001", "协议不支持");
                return;
            }
        } else {
            Toast.makeText(XieYiActivity.this, "IP地址不能为空", Toast.LENGTH_SHORT).show();
            activityFinish(RESULT_CANCELED, "", "0001", "IP地址不能为空");
            return;
        }

        String ccb_port = getIntent().getStringExtra("CCB_PORT");
        if (!TextUtils.isEmpty(ccb_port)) {
            ccbPort = ccb_port;
        } else {
            Toast.makeText(XieYiActivity.this, "端口号不能为空", Toast.LENGTH_SHORT).show();
            activityFinish(RESULT_CANCELED, "", "0001", "端口号不能为空");
            return;
        }

        // 人脸登记参数
        faceRegistParams = getIntent().getParcelableExtra("FACE_REGIST_PARAMS");

        // "0".equals is null-tolerant, so a null sign type, like any value other than "0", takes
        // the last branch and shows the container without a lookup.
        if (faceRegistParams == null) {
            Toast.makeText(XieYiActivity.this, "请输入有效数据", Toast.LENGTH_SHORT).show();
            activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
            return;
        } else if ("0".equals(faceRegistParams.getSignType())) {
            queryElements();
        } else {
            relaAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the customer ID to the gateway and, on success, completes faceRegistParams before
     * showing the container. The progress dialog opened here is dismissed in both the failure and
     * the success callback.
     */
    private void queryElements() {
        progress("查询中");

        final FaceStorageReqParams faceStorageReqParams = new FaceStorageReqParams();

        // With org.json, putting a null value removes the key, so a null custid makes the body
        // "{}" rather than failing here.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("Cst_ID", faceRegistParams.getCustid());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        String jsonString = String.valueOf(requestJson);

        LogUtil.d("TAG", "查询三要素-httpBody:" + jsonString);
        // Timestamp is the current time in milliseconds as a string, and the nonce is a fresh
        // random UUID for each call; both go to cxts01 together with the key and secret from
        // Constants.
        String timestamp = System.currentTimeMillis() + "";
        String nonceStr = UUID.randomUUID().toString();

        GatewayServiceUtils.cxts01(Constants.ccbKey, Constants.keySecret, timestamp,
                nonceStr, ccbHost, ccbPort, jsonString, new GatewayServiceUtils.OnCallback() {
                    @Override
                    public void failure(String errorCode, String errorMessage, Throwable t) {
                        // A transport failure ends the screen with result 100, relaying the
                        // gateway's error code and message unchanged.
                        progressDismiss();

                        LogUtil.d("TAG", "查询三要素通讯失败：" + errorMessage);
                        activityFinish(100, "查询三要素通讯失败", errorCode, errorMessage);
                    }

                    @Override
                    public void success(String result) {
                        LogUtil.d("TAG", "查询三要素应答 result ：" + result);
                        // The body is parsed into YFW001RespParams only to read ERRORCODE and
                        // ERRORMSG; success requires the exact twelve-character "000000000000".
                        YFW001RespParams yfw001RespParams = new Gson().fromJson(result,
                                YFW001RespParams.class);
                        String code = yfw001RespParams.getERRORCODE();
                        String respMsg = yfw001RespParams.getERRORMSG();

                        LogUtil.d("TAG", "code:" + code);
                        LogUtil.d("TAG", "respMsg:" + respMsg);
                        // Dismissed before branching, so every outcome of the reply closes the
                        // dialog before either finishing the screen or revealing the container.
                        progressDismiss();
                        if ("000000000000".equals(code)) {
                            LogUtil.d("TAG", "查询三要素成功");
                            JSONObject jsonObject = null;
                            try {
                                // The fields are read from the top level of the raw response
                                // rather than from YFW001RespParams. getString throws if any of
                                // the five keys is missing. In that case the screen finishes with
                                // result 100, like a failed lookup.
                                jsonObject = new JSONObject(result);
                                String custName = jsonObject
                                        .getString("Cst_AccNo_ShrtNm");
                                String idType = jsonObject
                                        .getString("Crdt_TpCd");
                                String idNo = jsonObject
                                        .getString("Crdt_No");
                                String debtFlag = jsonObject
                                        .getString("debt_flag");
                                String whiteFlag = jsonObject
                                        .getString("white_flag");

                                // These values travel inside faceRegistParams to MaskActivity when
                                // the user accepts.
                                faceRegistParams.setCustName(custName);
                                faceRegistParams.setIdType(idType);
                                faceRegistParams.setIdNo(idNo);
                                faceRegistParams.setDebt_flag(debtFlag);
                                faceRegistParams.setWhite_flag(whiteFlag);

                                // The visibility change is posted through handler rather than made
                                // directly inside the network callback.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        relaAll.setVisibility(View.VISIBLE);
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                                activityFinish(100, "查询三要素失败", "", e.getMessage());
                            }
                        } else {
                            LogUtil.d("TAG", "查询三要素失败");
                            // A non-success code ends the screen with result 100; the server
                            // message is appended to the message text and also passed as the error
                            // message, along with the server code.
                            activityFinish(100, "查询三要素失败：" + respMsg, code, respMsg);

                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both the decline button and the back image call finish() without activityFinish, so this
        // class sets no result code on those paths.
        if (v.getId() == R.id.xieyi_btn_no) {
            finish();
        } else if (v.getId() == R.id.xieyi_btn_yes) {
            // 跳转到面容注册页面 进行面容注册
            Intent intent = new Intent(this, MaskActivity.class);
            // ACTION_TYPE 1 is passed to MaskActivity together with the same params, host and
            // port; its answer returns under request code 200.
            intent.putExtra("ACTION_TYPE", 1);
            intent.putExtra("FACE_REGIST_PARAMS", faceRegistParams);
            intent.putExtra("CCB_HOST", ccbHost);
            intent.putExtra("CCB_PORT", ccbPort);
            startActivityForResult(intent, 200);
        } else if (v.getId() == R.id.xieyi_image_back) {
            finish();
        }
    }

    /**
     * 200 采集回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. RESULT_OK relays errorMg as both message and error
        // message, RESULT_CANCELED relays empty strings, and any other code is passed through with
        // the extras from data; for example, code 5 with data becomes activityFinish(5, MSG,
        // errorCode, errorMg).
        if (200 == requestCode) {
            if (RESULT_OK == resultCode) {
                activityFinish(RESULT_OK, data.getStringExtra("errorMg"),
                        data.getStringExtra("errorCode"), data.getStringExtra("errorMg"));
            } else if (RESULT_CANCELED == resultCode) {
                activityFinish(RESULT_CANCELED, "", "", "");
            } else {
                if (data != null) {
                    String errorCode = data.getStringExtra("errorCode");
                    String errorMg = data.getStringExtra("errorMg");
                    String MSG = data.getStringExtra("MSG");
                    activityFinish(resultCode, MSG, errorCode, errorMg);
                } else {
                    // With a custom result code but no returned Intent, the screen ends with
                    // result and error code 99 and a liveness-failure message.
                    activityFinish(99, "活体检测失败", "99", "活体检测失败");
                }
            }
        }
    }

    /**
     * Only delegates to the superclass; no state is released here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
