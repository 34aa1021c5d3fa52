/*
 * Wraps a Context to read device details: the telephony device id from the system
 * TelephonyManager, and the model string from Build.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class GetMobileInfo {

	private Context context;

	public GetMobileInfo(Context pcontext) {
		this.context = pcontext;
	}

	// 得到手机唯一标示的值
	public String GetIMEI() {
		// Uses the Context given to the constructor, so a null context fails here.
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	
	/**
	 * 获取手机的型号
	 * 
	 * @return String 手机型号
	 */
	public String GetMODEL() {
		return Build.MODEL;
	}
}
