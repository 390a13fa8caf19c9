/*
 * Shows which of four payment channels the user has signed an agreement with, and lets them start
 * signing or release the signed one. init asks the presenter for the current agreement, and
 * onAgreementQueried records channelCode and signState and relabels the matching channel. Taps go
 * through handleChannelClick, which either confirms and requests a release, prompts the user to
 * sign, or explains with a toast why the tap is refused. After the sign screen is opened from the
 * prompt, onResume queries the agreement again.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;
import yedemo.ToastUtils;
import yedemo.UserPayChannelPresenter;
import yedemo.UserPayChannelView;

public class UserPayChannelActivity extends BaseActivity implements UserPayChannelView {
	@BindView(R.id.actionbar)
	TranslucentActionBar actionBar;
	private UserPayChannelPresenter presenter;
	@BindView(R.id.alipay)
	ImageView alipay;
	@BindView(R.id.wechatpay)
	ImageView wechatpay;
	@BindView(R.id.uupay)
	ImageView uupay;
	@BindView(R.id.qdpay)
	ImageView qdpay;

	@BindView(R.id.alipay_text)
	TextView alipay_text;
	@BindView(R.id.wechat_text)
	TextView wechat_text;
	@BindView(R.id.yinlian_text)
	TextView yinlian_text;

	@BindView(R.id.qd_text)
	TextView qd_text;

	/**
	 * Code of the signed or releasing channel; "03" to "06" map to the alipay, wechatpay, uupay
	 * and qdpay views in that order. Stays empty until a query returns a code.
	 */
	private String channelCode = "";
	/**
	 * Empty until the first query result arrives.
	 */
	private String signState = "";//全局签约状态
	/**
	 * Set once the sign screen is opened; from then on onResume re-queries, and unsigned results
	 * no longer open the sign prompt.
	 */
	private boolean returningFromSign = false; // 防止重复弹窗的标志

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_pay_channel;
	}

	@Override
	public void readArguments(Bundle savedInstanceState) {

	}

	@Override
	public void init() {
		actionBar.setData("支付渠道", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
			@Override
			public void onLeftClick() {
				finish();
			}

			@Override
			public void onRightClick() {

			}
		});
		showLoading(true);
		presenter = new UserPayChannelPresenter(this, this);
		presenter.requestAgreement();

		alipay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Channel numbers 1 to 4 match the codes "03" to "06" checked in
				// handleChannelClick.
				handleChannelClick(1);
			}
		});

		wechatpay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChannelClick(2);
			}
		});

		uupay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChannelClick(3);
			}
		});

		qdpay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleChannelClick(4);
			}
		});

	}

	/**
	 * Takes one of three paths. If the state is not unsigned and the tapped channel is the one in
	 * channelCode, it offers a release unless one is already in progress. If there is no channel
	 * code or the state is unsigned, it shows the sign prompt. Otherwise the tap is on a different
	 * channel and a toast explains the refusal. Example: with channelCode "04" and signState "1",
	 * tapping wechatpay (2) opens the release dialog, while tapping alipay (1) shows the
	 * only-one-channel toast.
	 */
	private void handleChannelClick(int channel) {
		// 点击已签约的支付渠道走解约流程
		if (!"2".equals(signState) && (("03".equals(channelCode) && channel == 1) ||
				("04".equals(channelCode) && channel == 2) ||
				("05".equals(channelCode) && channel == 3) ||
				("06".equals(channelCode) && channel == 4))) {

			if ("3".equals(signState)) {
				ToastUtils.showToast(this, "解约中无法进行其他操作");
			}  else {
				new AlertDialog.Builder(this)
						.setMessage("解约期大约4天左右，解约期内无法进行重新签约，确定要执行解约操作吗？")
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								showLoading(true);
								// Sends the code of the currently signed channel, not the tapped
								// number; onReleaseStarted handles success.
								presenter.releaseAgreement(channelCode);
								dialog.dismiss();
							}
						})
						.create()
						.show();
			}

		} else if (TextUtils.isEmpty(channelCode) || "2".equals(signState)) {
			// 无已签约渠道时，点击弹出统一提示
			showSignDialog();  // 直接调用统一弹窗

		} else {
			// 只能签约一家支付渠道
			if("1".equals(signState)) {
				ToastUtils.showToast(this, "只能签约一家支付渠道");
			}else if ("3".equals(signState)) {
				ToastUtils.showToast(this,"解约中无法进行其他操作");
			}else {
				ToastUtils.showToast(this, getResources().getString(R.string.no_network));
			}
		}
	}

	@Override
	protected boolean hasPendingTransition() {
		return false;
	}

	@Override
	protected Constants.PendingTransitionType getPendingTransitionType() {
		return null;
	}

	@Override
	public void onNetworkUnavailable() {
		hideLoading();
		ToastUtils.showToast(this, getResources().getString(R.string.no_network));
	}

	@Override
	public void onRequestFailed(Object... params) {
		hideLoading();
		int requestType = (int) params[0];
		switch (requestType) {
			case 1:
				ToastUtils.showToast(this, (String) params[1]);
				break;
		}
	}

	// 查询签约信息的结果
	@Override
	public void onAgreementQueried(QueryAgreementResBean.Result result) {
		hideLoading();
		// getDesc() must not be null, because a switch on a null String throws
		// NullPointerException.
		switch (result.getDesc()) {
			case "request_application_success": {
				// Only the success and releasing cases take channelCode from the result; the
				// failed and default cases keep the previous one, so they relabel the channel that
				// was last known.
				channelCode = result.getChannelCode();
				signState = "1";//签约状态（1:已签约，2：未签约，3：解约中）
				if ("03".equals(channelCode)) {
					alipay_text.setText("已签约");
					alipay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_on));
				} else if ("04".equals(channelCode)) {
					wechat_text.setText("已签约");
					wechatpay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_on));
				} else if ("05".equals(channelCode)) {
					yinlian_text.setText("已签约");
					uupay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_on));
				} else if("06".equals(channelCode)){
					qd_text.setText("已签约");
					qdpay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_on));
				}
			}
			break;

			case "request_application_failed": {
				signState = "2";//签约状态（1:已签约，2：未签约，3：解约中）
// 未签约时，更新文本
				if ("03".equals(channelCode)) {
					alipay_text.setText("未签约");
				} else if ("04".equals(channelCode)) {
					wechat_text.setText("未签约");
				} else if ("05".equals(channelCode)) {
					yinlian_text.setText("未签约");
				}else if("06".equals(channelCode)){
					qd_text.setText("未签约");
				}
				// 当 returningFromSign 为 false 时才显示弹窗
				if (!returningFromSign) {
					showSignDialog();  // 直接调用统一弹窗
				}
			}
			break;

			case "releasing": {
				signState = "3";//签约状态（1:已签约，2：未签约，3：解约中）
				channelCode = result.getChannelCode();
				if ("03".equals(channelCode)) {
					alipay_text.setText("解约中");
				} else if ("04".equals(channelCode)) {
					wechat_text.setText("解约中");
				} else if ("05".equals(channelCode)) {
					yinlian_text.setText("解约中");
				}else if("06".equals(channelCode)){
					qd_text.setText("解约中");
				}
			}
			break;

			default: {
				// 未签约或其他状态时更新文本
				signState = "2";//签约状态（1:已签约，2：未签约，3：解约中）
				if ("03".equals(channelCode)) {
					alipay_text.setText("未签约");
				} else if ("04".equals(channelCode)) {
					wechat_text.setText("未签约");
				} else if ("05".equals(channelCode)) {
					yinlian_text.setText("未签约");
				}else if("06".equals(channelCode)){
					qd_text.setText("未签约");
				}

				// 当 returningFromSign 为 false 时才显示弹窗
				if (!returningFromSign) {
					showSignDialog();  // 直接调用统一弹窗
				}
			}
			break;
		}
	}

	// 统一签约提示弹窗
	private void showSignDialog() {
		new AlertDialog.Builder(this)
				.setMessage("尚未签约的用户，请前往签约")
				.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton("前往认证", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 跳转签约页面
						Intent intent = new Intent(UserPayChannelActivity.this, SignedAgreementActivity.class);
						startActivity(intent);
						// 设置标志，表示即将从签约页面返回
						returningFromSign = true;
						dialog.dismiss();
					}
				})
				.create()
				.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 当从签约页面返回时重新查询状态
		if (returningFromSign) {
			showLoading(true);
			presenter.requestAgreement();
		}
	}

	@Override
	public void onLoadError(String message) {
		hideLoading();
		ToastUtils.showToast(this, message);
	}

	// 解约请求成功
	@Override
	public void onReleaseStarted() {
		hideLoading();
		// Marks the release as pending, so further taps on this channel show the in-progress toast
		// and taps on the others are refused.
		signState = "3";//签约状态（1:已签约，2：未签约，3：解约中）
		if ("03".equals(channelCode)) {
			alipay_text.setText("解约中");
			// The switch image turns to the off drawable while the text shows that the release is
			// in progress.
			alipay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_off));
		} else if ("04".equals(channelCode)) {
			wechat_text.setText("解约中");
			wechatpay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_off));
		} else if ("05".equals(channelCode)) {
			yinlian_text.setText("解约中");
			uupay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_off));
		} else if ("06".equals(channelCode)) {
			qd_text.setText("解约中");
			qdpay.setBackground(getResources().getDrawable(R.mipmap.channel_switch_off));
		}
	}
}
