/*
 * Stand-in for the ad SDK's banner view (stubs/: the ad service is not rebuilt here).
 * It takes the banner's size and, once an ad is requested, shows a plain placeholder until destroyed.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setHeight((int) (size.height * density));
		setGravity(Gravity.CENTER);
	}

	/**
	 * Fetches no ad, unlike the SDK; it only paints a grey AD label.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setText("AD");
	}

	public void destroy() {
		setText(null);
	}
}
