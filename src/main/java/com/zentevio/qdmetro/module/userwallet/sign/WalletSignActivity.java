/*
 * Shows a web page in a WebView with a toolbar back arrow, a close button, a load progress bar and
 * the page title. The page's JavaScript calls the injected WalletSignInterface, which moves to the
 * UI thread and starts a wallet sign request through PaymentSignDelegate. The request uses the pay
 * channel taken from the sign info stored on the application object. When a response arrives, the
 * progress dialog is hidden, the bind result screen is opened and this screen finishes. initData
 * relies on the views found in initView, so it must run after it.
 */
package com.zentevio.qdmetro.module.userwallet.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.payment.PaymentBindResultActivity;
import com.zentevio.qdmetro.module.payment.logic.PaymentSignDelegate;
import com.zentevio.qdmetro.utils.WebViewUtils;

public class WalletSignActivity extends BaseActivity {
	private ImageView ivLeft;
	private TextView tvTitle;
	private ImageView ivClose;
	private ProgressBar progressBar;
	private WebView webView;
	private PaymentSignDelegate paymentSignDelegate;
	/**
	 * Set on the first confirm and never cleared here, so each instance of this screen sends at
	 * most one sign request.
	 */
	private boolean signing;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, WalletSignActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		StatusBarUtil.setColor(this, R.color.white);
	}

	@Override
	public void initView() {
		super.initView();
		ivLeft = findViewById(R.id.iv_left);
		tvTitle = findViewById(R.id.tv_title);
		ivClose = findViewById(R.id.iv_close);
		progressBar = findViewById(R.id.progress_bar);
		webView = findViewById(R.id.web_view);
	}

	@Override
	public void initData() {
		super.initData();
		// Scoped to this activity through ViewModelProviders, so the same delegate instance is
		// returned for this activity while it lives.
		paymentSignDelegate = ViewModelProviders.of(this).get(PaymentSignDelegate.class);

		ivLeft.setImageResource(R.drawable.ic_back_black);
		ivClose.setImageResource(R.drawable.ic_close_small_black_x);
		WebViewUtils.initSetting(webView.getSettings());

		// Registered here, before requestNet loads the page, so both objects are reachable from
		// the page's script on its first load.
		webView.addJavascriptInterface(new MetroJSInterface(this),
				"AndroidWebView");
		webView.addJavascriptInterface(new WalletSignInterface(),
				WalletSignInterface.INTERFACE_NAME);
	}

	@Override
	public void requestNet() {
		super.requestNet();
		String url = "https://appcdn.transit.example/file/202001/info/openSecretFreePayment.html";
		webView.loadUrl(url);
	}

	public class WalletSignInterface {
		public static final String INTERFACE_NAME = "WalletSignInterface";

		// Called from the page's JavaScript when the user confirms signing
		@JavascriptInterface
		public void onConfirm() {
			// JavascriptInterface methods run on a WebView background thread, and LiveData.observe
			// and view updates must run on the main thread, hence the hop.
			runOnUiThread(() -> signWallet());
		}
	}

	private void signWallet() {
		// Ignores repeated confirms from the page while a request is already under way.
		if (signing) {
			return;
		}
		signing = true;
		ProgressDialog.show(mContext);
		PaymentItemBean intentSignInfo = MyApplication.getInstance().getIntentSignInfo();
		// The observer is bound to this activity's lifecycle, so it only receives the result while
		// the screen is at least started.
		paymentSignDelegate.signWalletChannel(intentSignInfo.getPayChannelId())
				.observe(this, signWalletObserver);
	}

	/**
	 * Does not inspect the response, so any delivered value leads to the result screen and closes
	 * this one.
	 */
	private Observer<ApiResponse<Object>> signWalletObserver = response -> {
		ProgressDialog.hide();
		PaymentBindResultActivity.start((Activity) mContext);
		finish();
	};

	@Override
	public void initListener() {
		super.initListener();
		ivLeft.setOnClickListener(v -> {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		});

		ivClose.setOnClickListener(v -> finish());

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The close button shows only when there is page history, because with no history
				// the back arrow already closes the screen.
				if (webView.canGoBack()) {
					ivClose.setVisibility(View.VISIBLE);
				} else {
					ivClose.setVisibility(View.GONE);
				}
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				progressBar.setProgress(newProgress);
				// The bar hides once progress reaches its max, and shows again whenever a new load
				// reports less.
				if (newProgress >= progressBar.getMax()) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				tvTitle.setText(title);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the toolbar arrow, and returning true consumes the key so the activity is not
		// closed while page history remains.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		// Forwards the activity's lifecycle to the WebView so page processing follows the screen's
		// visibility.
		webView.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		webView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		WebViewUtils.releaseWeb(mContext, webView);
		super.onDestroy();
	}
}
