/*
 * Checkout page for an existing order: it reads the price and order number from the launching
 * intent and fetches payment channels from the server each time the page comes back to the front.
 * It shows the chosen channel's discounted amount on the pay button and starts payment through the
 * inherited payUtils. Channel "08" takes another route: a popup lists sub-channels, a dialog
 * collects a verification code for the user's phone, and the request then goes out with the
 * sub-channel and the code. A server-set countdown limits time on the page, and an ad banner loads
 * separately.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.adapter.PayWayAdapter;
import com.zentevio.qdmetro.module.buyticket.adapter.SzRMBListAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.PayResultBean;
import com.zentevio.qdmetro.module.buyticket.bean.RequestPayBean;
import com.zentevio.qdmetro.module.buyticket.bean.SupportChannelBean;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台页面
 */
public class CashDeskActivity extends PayBaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {
	public static final String TAG = "CashDeskActivity";
	/**
	 * Static handle to the live page, set in onCreate and cleared in onDestroy, so it is null
	 * whenever no instance exists.
	 */
	public static CashDeskActivity instance = null;
	@BindView(R.id.rv_banner)
	RecyclerView rvBanner;
	@BindView(R.id.rv_banner_indicator)
	PageIndicator rvBannerIndicator;
	@BindView(R.id.layout_banner)
	FrameLayout layoutBanner;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.tv_lastTime)
	TextView tv_lastTime;
	@BindView(R.id.rc_payWay)
	RecyclerView rc_payWay;
	@BindView(R.id.tv_pay)
	TextView tv_pay;
	@BindView(R.id.ll_more)
	LinearLayout ll_more;
	private String price;
	private String orderNo;
	/**
	 * Amount to pay in hundredths after the chosen channel's discount; initPrice and initSZPrice
	 * both overwrite it, so the last one called wins.
	 */
	private int orderPrice;
	private AdsViewDelegate adsViewDelegate;
	private AdsBannerHelper adsBannerHelper;
	/**
	 * Default of twenty minutes, replaced by the server's value before the timer is built.
	 */
	private long countTimeSecond = 20 * 60;//倒计时 单位秒
	private PayWayAdapter payWayAdapter;
	/**
	 * Full channel list from the last server reply; paymentList is what the adapter shows, at
	 * first only its first five entries.
	 */
	private List<PaymentItemBean> paymentListAll;
	private List<PaymentItemBean> paymentList = new ArrayList<>();
	/**
	 * Main-list choice; when it is "08", szPaymentChannel, the sub-channel picked in the popup, is
	 * sent in its place.
	 */
	private String paymentChannel;
	private String szPaymentChannel;
	private List<PaymentItemBean> szRMBList = new ArrayList<>();
	private CountDownTimer countDownTimer;
	/**
	 * Shows the banner only for a successful, non-empty ad list; a click logs the position and
	 * hands the converted ad to SwitchHelper.
	 */
	private Observer<ApiResponse<List<AdsBean>>> adsObserver = response -> {
		if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
			layoutBanner.setVisibility(View.VISIBLE);
			adsBannerHelper.setAdapter(response.getData(), (adsInnerBean, position) -> {
				MobClickUtil.userWalletTopAds(mContext, position);
				SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(adsInnerBean, true));
			});
		} else {
			layoutBanner.setVisibility(View.GONE);
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cash_desk_layout);
		instance = this;
		StatusBarUtil.transparentStatusBarWithOutBottom(this);
		StatusBarUtil.changeStatusBarColor(true, this);
		if (getIntent() != null) {
			// The price arrives as a decimal string such as "3.50"; the amount maths removes its
			// dot to get a value in hundredths.
			price = getIntent().getStringExtra("price");
			orderNo = getIntent().getStringExtra("orderNo");
		}
		tv_price.setText("" + price);
		rc_payWay.setLayoutManager(new LinearLayoutManager(this));
		payWayAdapter = new PayWayAdapter(this, paymentList);
		rc_payWay.setAdapter(payWayAdapter);

		adsBannerHelper = new AdsBannerHelper(this, rvBanner, rvBannerIndicator, R.dimen.gap_8dp, 0);
		adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
		adsViewDelegate.getAdsList("46").observe(this, adsObserver);
		// Each selection in the channel list recomputes the amount on the pay button.
		payWayAdapter.setOnItemChooseListener(new PayWayAdapter.OnItemChooseListener() {
			@Override
			public void onClick(int position) {
				initPrice(position);
			}
		});

		// Handles payments started without a code: success opens the result page for this order,
		// while failure reports status "2" for the order and closes the page whether or not that
		// report succeeds.
		payUtils.setOnPayResultInterface(new PayUtils.OnPayResultListener() {
			@Override
			public void onPaySuccess() {
				//支付成功
				Intent intent = new Intent(CashDeskActivity.this, JiCiPayResultActivity.class);
				intent.putExtra("orderNo", orderNo);
				startActivity(intent);
				finish();
			}

			@Override
			public void onPayFail() {
				NetRequestUtil.appStatusNoti(orderNo, "2", new BaseObserver<BaseResult<PayResultBean>>() {
					@Override
					public void onSuccess(BaseResult<PayResultBean> paybean) {
						finish();
					}

					@Override
					public void onFailure(String status, String reason) {
						finish();
					}
				});
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the first show after onCreate and again on every return to the front, so
		// channels and discounts stay current.
		supportChannel();
	}

	/**
	 * 显示所选支付方式减去优惠后的金额（单位分，格式化为元）
	 */
	private void initPrice(int position) {
		int disCountAmount = paymentList.get(position).getDiscountAmount();
		StringBuilder strMoneyFormat = new StringBuilder();
		strMoneyFormat.append(paymentList.get(position).getChannelName());
		strMoneyFormat.append(" ¥");
		// Example: "3.50" becomes 350, and a discount of 50 leaves 300.
		orderPrice = Integer.valueOf(price.replace(".", "")) - disCountAmount;
		paymentChannel = paymentList.get(position).getPayChannel();
		// The branches pad small amounts: 0 or less shows "0.00", 5 shows "0.05", 45 shows "0.45",
		// and 1234 splits into "12" + "." + "34".
		if (orderPrice <= 0) {
			tv_pay.setText(strMoneyFormat.toString() + "0.00");
		} else if (orderPrice > 0 && orderPrice < 10) {
			tv_pay.setText(strMoneyFormat.toString() + "0.0" + orderPrice);
		} else if (orderPrice >= 10 && orderPrice < 100) {
			tv_pay.setText(strMoneyFormat.toString() + "0." + orderPrice);
		} else {
			strMoneyFormat.append(String.valueOf(orderPrice).substring(0, String.valueOf(orderPrice).length() - 2) + "." + String.valueOf(orderPrice).substring(String.valueOf(orderPrice).length() - 2, String.valueOf(orderPrice).length()));
			tv_pay.setText(strMoneyFormat.toString());
		}
	}

	/**
	 * Same arithmetic as initPrice, but for the popup's list: it writes a fixed label into the
	 * popup's own pay button, passed in, and stores the choice in szPaymentChannel.
	 */
	private void initSZPrice(int position, TextView tv_pay) {
		int disCountAmount = szRMBList.get(position).getDiscountAmount();
		StringBuilder strMoneyFormat = new StringBuilder();
		strMoneyFormat.append("数字人民币支付");
		strMoneyFormat.append(" ¥");
		orderPrice = Integer.valueOf(price.replace(".", "")) - disCountAmount;
		szPaymentChannel = szRMBList.get(position).getPayChannel();
		if (orderPrice <= 0) {
			tv_pay.setText(strMoneyFormat.toString() + "0.00");
		} else if (orderPrice > 0 && orderPrice < 10) {
			tv_pay.setText(strMoneyFormat.toString() + "0.0" + orderPrice);
		} else if (orderPrice >= 10 && orderPrice < 100) {
			tv_pay.setText(strMoneyFormat.toString() + "0." + orderPrice);
		} else {
			strMoneyFormat.append(String.valueOf(orderPrice).substring(0, String.valueOf(orderPrice).length() - 2) + "." + String.valueOf(orderPrice).substring(String.valueOf(orderPrice).length() - 2, String.valueOf(orderPrice).length()));
			tv_pay.setText(strMoneyFormat.toString());
		}
	}

	/**
	 * 获取支持的支付方式
	 */
	private void supportChannel() {
		ProgressDialog.show(this);
		NetRequestUtil.supportChannel("3", orderNo, new BaseObserver<BaseResult<SupportChannelBean>>() {
			@Override
			public void onSuccess(BaseResult<SupportChannelBean> response) {
				ProgressDialog.hide();
				if (response != null && response.getData() != null) {
					SupportChannelBean bean = response.getData();
					// Used only if the timer does not exist yet; later resumes keep the running
					// timer and ignore the new value.
					countTimeSecond = bean.getCountdownTime();
					List<PaymentItemBean> decpList = bean.getDecpList();
					List<PaymentItemBean> channelList = bean.getChannelList();
					if (channelList != null && channelList.size() > 0) {
						paymentListAll = channelList;
						paymentList.clear();
						// With more than five channels, the first five are shown and the "more"
						// row is revealed so the full list can be opened.
						if (channelList.size() > 5) {
							for (int i = 0; i < 5; i++) {
								paymentList.add(channelList.get(i));
							}
							ll_more.setVisibility(View.VISIBLE);
						} else {
							paymentList.addAll(channelList);
							ll_more.setVisibility(View.GONE);
						}
						payWayAdapter.notifyDataSetChanged();
					}
					// Re-applies the adapter's remembered selection so the button shows the
					// refreshed discount; the bounds check skips this when nothing is selected or
					// the list got shorter.
					int selectLastPostion = payWayAdapter.getSelectPos();

					if (selectLastPostion >= 0 && selectLastPostion < paymentList.size()) {
						initPrice(selectLastPostion);
					}
					// A null list keeps the sub-channels from the previous reply.
					if (decpList != null) {
						szRMBList.clear();
						szRMBList.addAll(decpList);
					}
					if (countDownTimer == null) {
						// Runs in one-second ticks for the server time plus one extra second; each
						// tick shows the remaining seconds through CommonUtil.transformSFM.
						countDownTimer = new CountDownTimer((countTimeSecond + 1) * 1000, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								int Second = (int) (millisUntilFinished / 1000);
								tv_lastTime.setText("" + CommonUtil.transformSFM(Second));
							}

							@Override
							public void onFinish() {
								// Clears the timer field, then opens the ticket list on page 1
								// before the page closes.
								if (countDownTimer != null) {
									countDownTimer.cancel();
									countDownTimer = null;
									Intent intent = new Intent(mContext, TicketListActivity.class);
									intent.putExtra("currentPage", 1);
									startActivity(intent);
								}
								finish();
							}
						}.start();
					}
				}
			}

			@Override
			public void onFailure(String code, String message) {
				ProgressDialog.hide();
				ToastUtil.showText(mContext, "" + message);
			}
		});
	}

	@OnClick({R.id.iv_back, R.id.tv_pay, R.id.ll_more})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_pay:
				// Channel "08" never sends a request from here; the popup leads to the code
				// dialog, and onDialogMsgCodeConfirm sends the request.
				if ("08".equals(paymentChannel)) {
					showCouponSelectPop();
					return;

				}
				requestPay(orderNo, paymentChannel, "");
				break;
			case R.id.ll_more:
				// The first five entries are the same items in the same order, so the adapter's
				// selected position still points at the same channel after the list expands.
				paymentList.clear();
				paymentList.addAll(paymentListAll);
				payWayAdapter.notifyDataSetChanged();
				ll_more.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * The popup's list and pay button are local to it; the amount is filled from the adapter's
	 * first selection when that is in range, and pay opens the code dialog for the logged-in
	 * user's phone.
	 */
	private void showCouponSelectPop() {
		PopupWindow pop = new PopupWindow(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_shuzi_rmb, null);
		ImageView iv_close = view.findViewById(R.id.iv_close);
		RecyclerView rc_szRMB = view.findViewById(R.id.rc_szRMB);
		TextView tv_pay = view.findViewById(R.id.tv_pay);

		iv_close.setOnClickListener(v -> {
			pop.dismiss();
		});
		rc_szRMB.setLayoutManager(new LinearLayoutManager(this));
		SzRMBListAdapter szRMBListAdapter = new SzRMBListAdapter(this, szRMBList);
		rc_szRMB.setAdapter(szRMBListAdapter);
		if (szRMBListAdapter.getSelectPos() >= 0 && szRMBListAdapter.getSelectPos() < szRMBList.size()) {
			initSZPrice(szRMBListAdapter.getSelectPos(), tv_pay);
		}
		szRMBListAdapter.setOnItemChooseListener(new SzRMBListAdapter.OnItemChooseListener() {
			@Override
			public void onClick(int position) {
				initSZPrice(position, tv_pay);
			}
		});
		tv_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SendMessageFragment.getInstanceCnyPay(Global.getUserInfo().getPhone()).show(getSupportFragmentManager(), TAG);
			}
		});
		pop.setView(view).init();
		pop.show();
	}

	/**
	 * 请求支付
	 */
	private void requestPay(String orderNo, String paymentChannel, String verifyCode) {
		ProgressDialog.show(this);
		// Swaps "08" for the popup's sub-channel once one has been picked.
		NetRequestUtil.requestPay(orderNo, ("08".equals(paymentChannel) && !TextUtils.isEmpty(szPaymentChannel)) ? szPaymentChannel : paymentChannel, verifyCode, new BaseObserver<BaseResult<RequestPayBean>>() {
			@Override
			public void onSuccess(BaseResult<RequestPayBean> response) {
				ProgressDialog.hide();
				if (response != null && response.getData() != null) {
					if (!TextUtils.isEmpty(verifyCode)) {
						ToastUtil.showText(mContext, R.string.txt_pay_status_success);
                        Intent intent = new Intent(CashDeskActivity.this, JiCiPayResultActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                        finish();
					} else {
						RequestPayBean bean = response.getData();
						// Names the field explicitly because the parameter of the same name
						// shadows it.
						payUtils.startPay(CashDeskActivity.this.paymentChannel, bean.getPaymentInfo());
					}
				}
			}

			@Override
			public void onFailure(String code, String message) {
				ProgressDialog.hide();
				ToastUtil.showText(mContext, "" + message);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the ticks and the timeout navigation once the page is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		instance = null;
	}

	@Override
	public void onDialogMsgCodeConfirm(String code, int type) {
		requestPay(orderNo, paymentChannel, code);
	}
}
