/*
 * Turns bytes into one line of standard Base64; NO_WRAP drops the line breaks that the default
 * flags insert.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.util.Base64;

/**
 * 工具类
 */
public class UtilsTools {

	/**
	 * 把数据编码成Base64文本，用于URL参数
	 * 
	 * @param data
	 * @return Base64文本，不换行
	 */
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
