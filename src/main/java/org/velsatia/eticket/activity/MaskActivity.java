/*
 * Runs one of three flows picked by the ACTION_TYPE intent extra. Actions 1 and 3 launch a
 * liveness capture and then post the best image to the gateway as a face registration or a face
 * update. Action 2 sends a YFW001 query and then either opens another screen or sends a KTTZ01
 * status notification. onCreate calls init, which ends the activity on the first invalid extra,
 * and only then calls process. Later steps arrive through onActivityResult, keyed by request codes
 * 200, 202, 204 and 201. The shared fields set at the start (liveness, payParams, key, secret,
 * host, port) are read again inside those callbacks.
 */
package org.velsatia.eticket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.symetor.metrosdk.metrosdk.R;
import com.google.gson.Gson;
import com.tendyron.liveness.impl.LivenessInstance;
import com.tendyron.liveness.impl.LivenessInterface;

import java.util.List;
import java.util.UUID;

import org.velsatia.eticket.bean.Bean;
import org.velsatia.eticket.bean.FaceStorageReqParams;
import org.velsatia.eticket.bean.UpdateImageInfoReqParams;
import org.velsatia.eticket.bean.UpdateStatusNotifyReqParams;
import org.velsatia.eticket.bean.UpdateStatusNotifyRespParams;
import org.velsatia.eticket.bean.YFW001ReqParams;
import org.velsatia.eticket.bean.YFW001RespParams;
import org.velsatia.eticket.bean.YFWParams;
import org.velsatia.eticket.utils.Constants;
import org.velsatia.eticket.utils.GatewayServiceUtils;
import org.velsatia.eticket.utils.LogUtil;

public class MaskActivity extends BaseActivity {
	/**
	 * Holds this activity itself. It is used as the Context for Intents and cast to Activity for
	 * the liveness launcher.
	 */
	private Context context;

	/**
	 * Read from the PAYMENT_CONFIRM_PARAMS extra. Only action 2 requires it. It is forwarded to
	 * the follow-up screens, and its Face_Open_Flag is changed before the status notification.
	 */
	private YFWParams payParams;
	/**
	 * Defaults to 0 when the extra is absent, and init rejects 0, so a caller must always pass 1,
	 * 2 or 3.
	 */
	private int actionType;
	/**
	 * Starts from the Constants defaults and is replaced only by a non-empty extra. Together with
	 * keySecret, it is passed to every GatewayServiceUtils call.
	 */
	private String ccbKey = Constants.ccbKey;
	private String keySecret = Constants.keySecret;

	/**
	 * Has no default: init ends the activity unless both host and port extras are non-empty.
	 */
	private String ccbHost;
	private String ccbPort;
	/**
	 * Assigned in process just before a capture is launched, so that the 200 and 202 result
	 * branches can read images and error messages from the same instance.
	 */
	private LivenessInterface liveness=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mask);
		context = this;

		// On failure, init has already called activityFinish, so returning here skips the progress
		// dialog and any request.
		if (!init()) {
			return;
		}

		progress("查询中");
		process();
	}

	// 初始化数据
	private boolean init() {
		actionType = getIntent().getIntExtra("ACTION_TYPE", 0);// 1=人脸注册2=相服务续约3=人脸更新
		payParams = getIntent().getParcelableExtra("PAYMENT_CONFIRM_PARAMS");
		if (actionType != 1 && actionType != 2 && actionType != 3) {
			Toast.makeText(this, "传入类型值不支持", Toast.LENGTH_SHORT).show();
			activityFinish(RESULT_CANCELED, "", "0001", "传入类型值不支持");
			return false;
		}
		if (!TextUtils.isEmpty(getIntent().getStringExtra("CCB_KEY"))) {
			ccbKey = getIntent().getStringExtra("CCB_KEY");
		}
		if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_SECRET"))) {
			keySecret = getIntent().getStringExtra("KEY_SECRET");
		}
		if (!TextUtils.isEmpty(getIntent().getStringExtra("CCB_HOST"))) {
			ccbHost = getIntent().getStringExtra("CCB_HOST");
		} else {
			Toast.makeText(this, "IP地址不能为空", Toast.LENGTH_SHORT).show();
			activityFinish(RESULT_CANCELED, "", "0001", "IP地址不能为空");
			return false;
		}

		if (ccbHost.startsWith("http://") || ccbHost.startsWith("https://")) {
		} else {
			Toast.makeText(this, "协议不支持", Toast.LENGTH_SHORT).show();
			activityFinish(RESULT_CANCELED, "", "0001", "协议不支持");
			return false;
		}

		// The port is only checked for being non-empty; it is kept as a string and never parsed as
		// a number here.
		if (TextUtils.isEmpty(getIntent().getStringExtra("CCB_PORT"))) {
			Toast.makeText(this, "端口号不能为空", Toast.LENGTH_SHORT).show();
			activityFinish(RESULT_CANCELED, "", "0001", "端口号不能为空");
			return false;
		} else {
			ccbPort = getIntent().getStringExtra("CCB_PORT");
		}
		return true;
	}

	private void process() {
		switch (actionType) {
		case 1:
			progressDismiss();
			// Request code 200 routes the capture result to the registration branch of
			// onActivityResult. The other arguments are passed to the library as they stand.
			int args [] ={0, 3, 1};
			liveness = LivenessInstance.getInstance();
			liveness.startLivenessActivityForResult((Activity) context, 200, 2,false, args, 1);
			break;
		case 2:
			progressDismiss();
			// Only action 2 needs payment parameters, so the null check lives here rather than in
			// init.
			if (payParams == null) {
				Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
				activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
				return;
			}
			// 组装httpbody（YFW001）
			LogUtil.d("TAG", "payType:" + payParams.getPay_Type());
			YFW001ReqParams Req = new YFW001ReqParams();
			Req.setCCBTraceId(payParams.getCCBTraceId());
			Req.setMERCHANTID(payParams.getMERCHANTID());
			Req.setPOSID(payParams.getPOSID());// 渠道链接
			Req.setBRANCHID(payParams.getBRANCHID());
			Req.setTXCODE("YFW001");
			Req.setTxn_Fcn_No(payParams.getTxn_Fcn_No());
			Req.setCrdt_TpCd(payParams.getCrdt_TpCd());
			Req.setCrdt_No(payParams.getCrdt_No());
			Req.setCst_AccNo_ShrtNm(payParams.getCst_AccNo_ShrtNm());
			Req.setSign_MblPh_No(payParams.getSign_MblPh_No());

			String httpBody = (new Gson()).toJson(Req);
			LogUtil.d("TAG", "签约信息查询-请求-httpBody:" + httpBody);
			progress("查询中");
			// A fresh millisecond timestamp and a random UUID nonce are made for each request and
			// sent with the key and secret.
			String timestamp = System.currentTimeMillis() + "";
			String nonce = UUID.randomUUID().toString();
			GatewayServiceUtils.yfw001(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort, httpBody,
					new GatewayServiceUtils.OnCallback() {

				@Override
				public void failure(String code, String msg, Throwable t) {
					LogUtil.d("TAG", "签约信息查询-失败");
					progressDismiss();
					// Transport failure finishes with result 700 and a message joining the gateway
					// code and text, e.g. code "E1" and msg "timeout" give "通讯失败E1:timeout".
					activityFinish(700, "通讯失败" + code + ":" + msg, code, msg);
				}

				@Override
				public void success(String response) {
					LogUtil.d("TAG", "签约信息查询-返回");
					// Only the twelve-zero ERRORCODE counts as success. On success, STATUS "0"
					// opens the account-opening screen, STATUS "1" branches on Cst_Tp, and any
					// other status finishes with 707.
					YFW001RespParams resp = new Gson().fromJson(response, YFW001RespParams.class);

					String errorcode = resp.getERRORCODE();// 返回码：000000000000
															// 成功 其他 失败
					String errormsg = resp.getERRORMSG();
					String czyzt = resp.getCst_Tp();// 龙支付18位用户-1
													// 钱包用户只展示金额和手机号-2
					progressDismiss();
					if ("000000000000".equals(errorcode)) {
						LogUtil.d("TAG", "签约信息查询-应答成功");
						String status = resp.getSTATUS();
						if ("0".equals(status)) {
							LogUtil.d("TAG", "签约信息查询-显示未开通-需弹出钱包客户类型开户界面");
							String NSKEY = resp.getNSKEY();
							String UrlPattern = resp.getUrlPattern();
							// The opening screen reports back under request 201, the same code as
							// the password check, so one handler below finishes both paths.
							Intent intent = new Intent(context, PhoneOpenActivity.class);
							intent.putExtra("PAYMENT_CONFIRM_PARAMS", payParams);
							intent.putExtra("CCB_HOST", ccbHost);
							intent.putExtra("CCB_PORT", ccbPort);
							intent.putExtra("NS_KEY", NSKEY);
							intent.putExtra("URL_PATTERN", UrlPattern);
							startActivityForResult(intent, 201);
						} else if ("1".equals(status)) {// 显示已开通，并且返回支付密码标记：1 成功;0 失败
							LogUtil.d("TAG", "签约信息查询-显示已开通");
							String Cst_Tp = resp.getCst_Tp();// 1龙盈通用户
																// 2钱包用户
							if ("1".equals(Cst_Tp)) {
								LogUtil.d("TAG", "龙支付用户客户类型需弹出密码输入界面");
								// Its result comes back as 204, which leads on to the password
								// screen.
								Intent intent = new Intent(context, PayXieYiActivity.class);
								startActivityForResult(intent, 204);
							} else if ("2".equals(Cst_Tp)) {
								LogUtil.d("TAG", "钱包客户类型需直接进行通知");
								// The flag is set on the shared payParams before the notification
								// runs, so any screen that later reads payParams sees "0".
								payParams.setFace_Open_Flag("0");
								// The notification is started through the handler inherited from
								// BaseActivity instead of being called directly inside the gateway
								// callback.
								handler.post(new Runnable() {

									@Override
									public void run() {
										// 开通通知
										updateStatusNotify(payParams);
									}
								});
							}
						} else {
							// 未知状态
							activityFinish(707, "未知状态", errorcode, errormsg);
						}
					} else {
						LogUtil.d("TAG", "签约信息查询-应答失败");
						// A non-success code finishes with 700, using the gateway's own error text
						// as the message.
						activityFinish(700, errormsg, errorcode, errormsg);
					}
				}
			});
			break;
		case 3:
			progressDismiss();
			// Request code 202 routes the capture result to the update branch of onActivityResult.
			int args2 [] ={0, 3};
			liveness = LivenessInstance.getInstance();
			liveness.startLivenessActivityForResult((Activity) context,
					202,
					2,
					false, args2, 1);
			break;
		}
	}

	/**
	 * Builds a KTTZ01 body from the given parameters with Oper_Type "1" and empty remarks, then
	 * sends it. Success finishes with RESULT_OK, a business error with 700 and "code:msg", and a
	 * transport failure with 700 and a "通讯异常-" prefix.
	 */
	private void updateStatusNotify(YFWParams params) {
		// 组装httpbody
		UpdateStatusNotifyReqParams params_http_body = new UpdateStatusNotifyReqParams();
		params_http_body.setMERCHANTID(params.getMERCHANTID());
		params_http_body.setPOSID(params.getPOSID());// 渠道链接
		params_http_body.setBRANCHID(params.getBRANCHID());
		params_http_body.setTXCODE("KTTZ01");
		// The customer id comes from YFWParams.getCustid and is sent as Cst_ID.
		params_http_body.setCst_ID(params.getCustid());
		params_http_body.setOper_Type("1");// 0增加 1修改 2删除
		params_http_body.setPay_Type(params.getPay_Type());
		params_http_body.setCrdt_TpCd(params.getCrdt_TpCd());
		params_http_body.setCrdt_No(params.getCrdt_No());
		params_http_body.setCst_AccNo_ShrtNm(params.getCst_AccNo_ShrtNm());
		params_http_body.setSign_MblPh_No(params.getSign_MblPh_No());
		params_http_body.setREMARK1("");
		params_http_body.setREMARK2("");

		String httpBody = (new Gson()).toJson(params_http_body);
		String timestamp = System.currentTimeMillis() + "";
		String nonce = UUID.randomUUID().toString();
		progress("通知中");
		GatewayServiceUtils.updateStatusNotify(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort, httpBody,
				new GatewayServiceUtils.OnCallback() {

					@Override
					public void failure(String code, String msg, Throwable t) {
						progressDismiss();
						activityFinish(700, "通讯异常-" + code + ":" + msg, code, msg);
					}

					@Override
					public void success(String response) {
						progressDismiss();
						UpdateStatusNotifyRespParams resp = new Gson().fromJson(response,
								UpdateStatusNotifyRespParams.class);
						String errorcode = resp.getERRORCODE();// 返回码：000000000000
																// 成功 其他 失败
						String errormsg = resp.getERRORMSG();
						if ("000000000000".equals(errorcode)) {
							activityFinish(RESULT_OK, "开通通知成功", errorcode, resp.getERRORMSG());
						} else {
							activityFinish(700, errorcode + ":" + errormsg, errorcode, errormsg);
						}
					}
				});
	}

	/**
	 * The request codes 200, 202, 204 and 201 are distinct, so at most one of the independent if
	 * blocks below runs for a given result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (200 == requestCode) { // 注册
			// The progress dialog is shown before the result code is checked. The cancel and error
			// branches dismiss it right away, while the OK branch dismisses it inside the gateway
			// callbacks.
			progress("注册中");
			if (Activity.RESULT_OK == resultCode) {
				// The first image in the returned list is treated as the best one. Base64.DEFAULT
				// wraps its output into 76-character lines, so the JSON image field carries
				// embedded newlines.
				List<byte[]> listImages = liveness.getLivenessResultImages(data, 100);
				byte[] bestImageByte = listImages.get(0);
				String encodeImage = android.util.Base64.encodeToString(bestImageByte, android.util.Base64.DEFAULT);
				// The registration extra is read only after the capture, so a missing
				// FACE_REGIST_PARAMS ends with "0001" only after the user has finished liveness.
				YFWParams registParams = getIntent().getParcelableExtra("FACE_REGIST_PARAMS");
				if (registParams == null) {
					Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
					activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
					return;
				}
				FaceStorageReqParams params = new FaceStorageReqParams();
				params.setChannelID(registParams.getChannelID());
				params.setCustId(registParams.getCustid());
				params.setCommonSite(registParams.getCommonSite());
				params.setMobile(registParams.getSign_MblPh_No());
				params.setImage(encodeImage);
				String signType = registParams.getSignType();
				params.setSignType(signType);// 签约渠道
				// With signType "1" the name and ID fields are added. With "0", pay and white-list
				// flags are added as well. Any other value sends only the common fields set above.
				if ("1".equals(signType)) {// 1-地铁扫码
					params.setCustName(registParams.getCustName());
					params.setIdType(registParams.getIdType());
					params.setIdNo(registParams.getIdNo());
				} else if ("0".equals(signType)) {// 0-龙支付
					params.setCustName(registParams.getCustName());
					params.setIdType(registParams.getIdType());
					params.setIdNo(registParams.getIdNo());
					params.setPaySign(registParams.getDebt_flag());
					params.setWhiteSign(registParams.getWhite_flag());
				}

				String httpBody = (new Gson()).toJson(params);
				LogUtil.d("TAG", "人脸注册-httpBody:" + httpBody);
				String timestamp = System.currentTimeMillis() + "";
				String nonce = UUID.randomUUID().toString();
				GatewayServiceUtils.faceStorage(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort, httpBody,
						new GatewayServiceUtils.OnCallback() {

							@Override
							public void failure(String code, String msg, Throwable t) {
								progressDismiss();
								LogUtil.d("TAG", "人脸注册通讯失败："  + msg);
								// Registration uses result 100 for both transport failures and
								// business failures; the two are told apart by the message text.
								activityFinish(100, "人脸注册通讯失败", code, msg);
							}

							@Override
							public void success(String response) {
								Bean.responseDate entity = (new Gson()).fromJson(response, Bean.responseDate.class);
								String code = entity.getCode();
								String msg = entity.getMsg();
								LogUtil.d("TAG", "人脸注册应答：" + response);
								progressDismiss();
								if ("000000000000".equals(code)) {
									LogUtil.d("TAG", "人脸注册成功" );
									activityFinish(RESULT_OK, "人脸注册成功", code, msg);
								} else {
									LogUtil.d("TAG", "人脸注册交易失败" );
									activityFinish(100, "人脸注册交易失败：" + msg, code, msg);
								}
							}
						});
			} else if(resultCode == Activity.RESULT_CANCELED) {
				progressDismiss();
				activityFinish(Activity.RESULT_CANCELED,"","","");
			} else {
				progressDismiss();
				String msg = liveness.getLivenessErrorMessage(resultCode);
				LogUtil.d("TAG", "resultCode=" + resultCode + ",msg=" + msg);
				activityFinish(99, "活体检测失败："+resultCode+":" + msg, "0002", "活体检测失败");
			}
		}

		if (202 == requestCode) { // 更新
			progress("更新中");
			if (Activity.RESULT_OK == resultCode) {
				List<byte[]> listImages = liveness.getLivenessResultImages(data, 100);
				byte[] bestImageByte = listImages.get(0);
				String encodeImage = android.util.Base64.encodeToString(bestImageByte, android.util.Base64.DEFAULT);
				// Only image, channel, customer, mobile and common-site fields go into the update.
				// It reuses FaceStorageReqParams but is sent to the faceUpdateImageInfo endpoint.
				UpdateImageInfoReqParams updateParams = getIntent().getParcelableExtra("FACE_UPDATE_PARAMS");
				if (updateParams == null) {
					Toast.makeText(this, "请输入有效数据", Toast.LENGTH_SHORT).show();
					activityFinish(RESULT_CANCELED, "", "0001", "请输入有效数据");
					return;
				}
				FaceStorageReqParams params = new FaceStorageReqParams();
				params.setImage(encodeImage);
				params.setChannelID(updateParams.getChannelID());
				params.setCustId(updateParams.getCustId());
				params.setMobile(updateParams.getMobile());
				params.setCommonSite(updateParams.getCommonSite());
				String httpBody = (new Gson()).toJson(params);
				LogUtil.d("TAG", httpBody);
				String timestamp = System.currentTimeMillis() + "";
				String nonce = UUID.randomUUID().toString();
				GatewayServiceUtils.faceUpdateImageInfo(ccbKey, keySecret, timestamp, nonce, ccbHost, ccbPort,
						httpBody, new GatewayServiceUtils.OnCallback() {

							@Override
							public void failure(String code, String msg, Throwable t) {
								progressDismiss();
								// Update failures, both transport and business, finish with result
								// 400.
								activityFinish(400, "人脸更新通讯失败-" + code + ":" + msg, code, msg);
							}

							@Override
							public void success(String response) {
								Bean.responseDate entity = (new Gson()).fromJson(response, Bean.responseDate.class);
								String code = entity.getCode();
								String msg = entity.getMsg();
								LogUtil.e("updateresponse:", msg);
								progressDismiss();
								if ("000000000000".equals(code)) {
									activityFinish(RESULT_OK, "人脸更新成功", code, msg);
								} else {
									activityFinish(400, "人脸更新失败：" + msg, code, msg);
								}
							}
						});
			} else if(resultCode == Activity.RESULT_CANCELED) {
				progressDismiss();
				activityFinish(Activity.RESULT_CANCELED,"","","");
			} else {
				progressDismiss();
				String msg = liveness.getLivenessErrorMessage(resultCode);
				LogUtil.d("TAG", "resultCode=" + resultCode + ",msg=" + msg);
				activityFinish(99, "活体检测失败："+resultCode+":" + msg, "0002", "活体检测失败");
			}
		}

		// After the agreement screen, OK opens password verification under request 201. Every
		// other result, cancelled or not, finishes as RESULT_CANCELED.
		if (204 == requestCode) {
			if (Activity.RESULT_OK == resultCode) {
				Intent intent = new Intent(context, VerifyPasswordActivity.class);
				intent.putExtra("PAYMENT_CONFIRM_PARAMS", payParams);
				intent.putExtra("CCB_HOST", ccbHost);
				intent.putExtra("CCB_PORT", ccbPort);
				startActivityForResult(intent, 201);
			} else if(resultCode == Activity.RESULT_CANCELED) {
				activityFinish(Activity.RESULT_CANCELED,"","","");
			} else {
				activityFinish(Activity.RESULT_CANCELED, "", "", "");
			}
		}

		// Handles results from both the opening screen and the password screen by forwarding their
		// MSG, errorCode and errorMg extras. A non-cancel failure with no data falls back to
		// "999999999999".
		if (201 == requestCode) {// 密码校验结果
			LogUtil.d("TAG", "龙支付回调resultCode:"+resultCode);
			if (Activity.RESULT_OK == resultCode) {
				activityFinish(resultCode, data.getStringExtra("MSG"), data.getStringExtra("errorCode"), data.getStringExtra("errorMg"));
			} else if(resultCode == Activity.RESULT_CANCELED) {
				activityFinish(Activity.RESULT_CANCELED,"","","");
			} else if (null != data) {
				activityFinish(resultCode, data.getStringExtra("MSG"), data.getStringExtra("errorCode"), data.getStringExtra("errorMg"));
			} else {
				activityFinish(resultCode, "未知错误", "999999999999", "未知错误");
			}
		}
	}
}
