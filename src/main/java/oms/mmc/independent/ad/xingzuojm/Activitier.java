/*
 * Wraps each subclass layout in a frame that puts the inflated page above a banner ad, with a
 * top-right button, unless a subclass turns this off. setContentView does the wrapping, so
 * hasAdView(false) must be called before it to get the plain layout. The inflated page is kept for
 * getLayoutView, and the ad view is destroyed in onDestroy.
 */
package oms.mmc.independent.ad.xingzuojm;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Activitier extends Activity {
	private View LayoutView;
	private AdView adView;
	private boolean hasAdView = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 是否需要广告
	protected void hasAdView(boolean HasAdView) {
		// This only affects later setContentView calls. A layout that is already set keeps its
		// frame.
		hasAdView = HasAdView;
	}

	@Override
	public void setContentView(int layoutResID) {
		// 判断是否需要广告
		if (hasAdView) {
			super.setContentView(R.layout.activitier);
			// 主Layout参数
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			// 主Layout对象
			LinearLayout mainlayout = (LinearLayout) findViewById(R.id.mainlayout);
			// The page is inflated with no parent, so it gets no layout params from the frame. The
			// FILL_PARENT params above are applied when it is added to mainlayout.
			LayoutView = getLayoutInflater().inflate(layoutResID, null);
			// 设置MainLayout
			mainlayout.addView(LayoutView, lp);
			// 广告Layout参数
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 广告Layout对象
			LinearLayout adlayout = (LinearLayout) findViewById(R.id.adlayout);
			// google广告
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			adView.setBackgroundColor(0xFF163C69);
			AdRequest re = new AdRequest();
			// 发送广告请求
			adView.loadAd(re);
			// 设置广告布局
			adlayout.addView(adView, lp1);

			// 关闭按钮，子类可重写rightBtClick
			ImageButton exitBt = (ImageButton) findViewById(R.id.right_bt);
			// By default the click finishes the activity.
			exitBt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					rightBtClick();
				}
			});
		} else {
			// In this branch no ad is created and getLayoutView returns null, so onDestroy skips
			// destroy.
			super.setContentView(layoutResID);
		}
	}

	// 右上角按钮，关闭当前页面
	public void rightBtClick() {
		finish();
	}

	// 获取Layout
	protected View getLayoutView() {
		return LayoutView;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}

		// If the launching intent's action is the package name or MAIN, destroying this activity
		// also ends the whole process through System.exit.
		if (getIntent().getAction() != null) {
			if (getIntent().getAction().equals(getPackageName())
					|| getIntent().getAction()
							.equals("android.intent.action.MAIN")) {
				System.exit(0);
			}
		}

	}

}
