/*
 * Shows a web page in a WebView, reading its URL from the intent extra URLSTRING that
 * ToWebViewTools sets. initViews loads that URL, hands downloads to an outside viewer, shows a
 * progress bar while pages load, and wires up back, forward, home and close buttons. The back key
 * steps back through history before it closes the activity.
 */
package oms.mmc.independent.webviewtools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import oms.mmc.independent.ad.xingzuojm.R;

public class WebViewToolsActivity extends Activity {

	private ImageButton backImg_bt;// 返回上一页
	private ImageButton nextImg_bt;// 转到下一页
	private ImageButton mainWebimg_bt;// 返回主页
	private ImageButton exit_ibt;// 关闭页面

	/**
	 * 承载需要显示网页的控件
	 */
	private WebView webView;

	/**
	 * 传入的参数
	 */
	private static final String URLSTRING = "URLSTRING";

	/**
	 * WebView进度条
	 */
	private ProgressBar webpb;

	/**
	 * 跳转的网址
	 */
	private String website;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		initViews();
	}

	public void initViews() {
		// Throws NullPointerException if the activity is started without extras. If the extras
		// lack the key, website is null.
		website = getIntent().getExtras().getString(URLSTRING);
		webView = (WebView) findViewById(R.id.webview);
		backImg_bt = (ImageButton) findViewById(R.id.PreviousBtn);
		nextImg_bt = (ImageButton) findViewById(R.id.NextBtn);
		mainWebimg_bt = (ImageButton) findViewById(R.id.HomeBtn);
		exit_ibt = (ImageButton) findViewById(R.id.ExitBtn);
		webpb = (ProgressBar) findViewById(R.id.pb);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.loadUrl(website);
		webView.setDownloadListener(new DownloadListener() {
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// 实现下载功能
				Uri uri = Uri.parse(url);
				// Each download goes to whatever app handles ACTION_VIEW for the URL. If no app
				// does, startActivity throws ActivityNotFoundException.
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

		// 若要显示在另外的浏览器里则需要重新配置
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning the superclass result, which is false, keeps link navigation inside
				// this WebView instead of an outside browser.
				return super.shouldOverrideUrlLoading(view, url);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				WebViewToolsActivity.this.getWindow().setFeatureInt(
						Window.FEATURE_PROGRESS, newProgress * 100);
				webpb.setVisibility(View.VISIBLE);
				webpb.setProgress(newProgress);

				// The bar is shown again on every update and hidden only when a load reaches 100.
				if (newProgress == 100) {
					webpb.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);
			}
		});

		backImg_bt.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
					navigatePrevious();
			}
		});

		nextImg_bt.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
					navigateNext();
			}
		});

		mainWebimg_bt.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Home reloads the URL taken from the intent, not a fixed address.
				webView.loadUrl(website);
			}
		});

		exit_ibt.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Consumes the back key while history exists. Otherwise finish is called and the event
			// still goes to the superclass.
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 返回上一页
	 */
	private void navigatePrevious() {
		if (webView != null) {
			webView.goBack();
		}
	}

	/**
	 * 前进到下一页
	 */
	private void navigateNext() {
		if (webView != null) {
			webView.goForward();
		}
	}
}
