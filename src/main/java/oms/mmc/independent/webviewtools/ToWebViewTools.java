/*
 * Opens a web page for an encoded request. vistWeb joins a fixed code, the channel arguments, a
 * language flag and the ad flag into one string and encodes it with UtilsTools. It appends the
 * result to the URLManage address, fetches that address through HttpGetConnection, and starts
 * WebViewToolsActivity with the returned text as its URL. The string constants name values callers
 * pass for these fields.
 */
package oms.mmc.independent.webviewtools;

import android.content.Context;
import android.content.Intent;

import oms.mmc.independent.ad.xingzuojm.util.HttpGetConnection;
import oms.mmc.independent.ad.xingzuojm.util.URLManage;
import oms.mmc.independent.ad.xingzuojm.util.UtilsTools;

/**
 * 跳转到广告页面的工具类
 * 
 */
public class ToWebViewTools {

	/**
	 * 情感独立版
	 */
	public static final String QINGGAN = "1";
	/**
	 * 财运
	 */
	public static final String CAIYUN = "2";
	/**
	 * 插件
	 */
	public static final String CHAJIAN = "2";
	/**
	 * 两性
	 */
	public static final String LIANGXING = "3";
	/**
	 * 事业
	 */
	public static final String SHIYE = "4";
	/**
	 * 个性
	 */
	public static final String GEXING = "5";
	/**
	 * 周易
	 */
	public static final String ZHOUYI = "7";
	/**
	 * 风水
	 */
	public static final String FENGSHUI = "8";
	/**
	 * 生肖运势
	 */
	public static final String SHENGXIAO = "9";
	/**
	 * 相学
	 */
	public static final String XIANGXUE = "10";
	/**
	 * 民俗
	 */
	public static final String MINSU = "11";
	/**
	 * 星座运势
	 */
	public static final String XINGZUO = "12";
	/**
	 * 血型测试
	 */
	public static final String XUEXING = "13";
	/**
	 * 占卜
	 */
	public static final String ZHANBUO = "6";
	/**
	 * 灵易
	 */
	public static final String LINGYI = "14";
	/**
	 * 心理测试
	 */
	public static final String XINLI = "15";
	/**
	 * 专题
	 */
	public static final String ZHUANTI = "18";
	/**
	 * 公告
	 */
	public static final String GONGGAO = "17";
	/**
	 * 开运物
	 */
	public static final String KAIYUN = "16";
	/**
	 * 下载老黄历插件
	 */
	public static final String XIAZAILJ = "19";
	/**
	 * 有广告
	 */
	public static final String AD = "1";
	/**
	 * 无广告
	 */
	public static final String NOAD = "2";

	/**
	 * Intent extra key, which must equal the key WebViewToolsActivity reads.
	 */
	private static final String URLSTRING = "URLSTRING";
	/**
	 * 独立版
	 */
	public static final String DULIBAN = "1";

	/**
	 * 跳转到WebView显示界面
	 * 
	 * @param context
	 *            跳转界面的上下文
	 * @param url
	 *            显示页面的URL地址
	 */
	public static void toWebViewActivity(Context context, String url) {
		// The context must be able to start activities, normally an Activity.
		Intent intent = new Intent(context, WebViewToolsActivity.class);
		intent.putExtra(URLSTRING, url);
		context.startActivity(intent);
	}

	/**
	 * 生成加密参数，取得网页地址并跳转显示
	 * 
	 * @param context
	 *            传入的上下文
	 * @param language
	 *            语言，"ft"为繁体
	 * @param fl
	 *            数据渠道
	 * @param cjORdl
	 *            程序渠道
	 * @param adORnoad
	 *            是否带有广告
	 */
	public static void vistWeb(Context context, String language, String fl,
			String cjORdl, String adORnoad) {

		// With fl=a, cjORdl=b and adORnoad=1 the plain text is 14#a,b,1,1. The third field is 1
		// for every language except ft, which gets 2.
		String lcode = UtilsTools.encode((LINGYI + "#" + fl + "," + cjORdl
				+ "," + "1" + "," + adORnoad).getBytes());

		if ("ft".equals(language)) {
			lcode = UtilsTools.encode((LINGYI + "#" + fl + "," + cjORdl + ","
					+ "2" + "," + adORnoad).getBytes());
		}
		String path = new URLManage().getURL() + lcode;

		HttpGetConnection hgc = new HttpGetConnection();
		// The WebView loads the string this returns, not path itself.
		String uri = hgc.getConnectionHttp(path);
		toWebViewActivity(context, uri);
	}

}
