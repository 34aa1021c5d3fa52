/*
 * Builds the backup server's data.php address from fixed parts plus a channel held in a static
 * field. A call to setTDChannel therefore changes what every later getURL and getChannel returns,
 * on every instance.
 */
package oms.mmc.independent.ad.xingzuojm.util;

/**
 * URL管理类，备用服务器的地址
 */
public class BackupURLManage {

	private static final String MODE = "newwap";

	private static final String REALM_NAME = "backup.fortune.example";

	/**
	 * Not final: it stays lingjimiaosuan_test until setTDChannel replaces it.
	 */
	private static String CHANNEL = "lingjimiaosuan_test";

	/**
	 * 设置TD的渠道参数
	 * 
	 * @param chel
	 */
	public static void setTDChannel(String chel) {
		CHANNEL = "lingjimiaosuan_" + chel;
	}

	public String getURL() {
		StringBuilder url = new StringBuilder();
		url.append(getScheme()).append(getRealmName()).append("plugins")
				.append("&channel=").append(CHANNEL).append(getEnd());
		return url.toString();
	}

	public String getChannel() {
		return CHANNEL;
	}

	/**
	 * @return Scheme
	 */
	private static String getScheme() {
		return "http://";
	}

	/**
	 * @return RealmName
	 */
	private static String getRealmName() {
		return REALM_NAME + "/wallpaper/" + MODE + "/data.php?softid=";
	}

	private static String getEnd() {
		return "&data=";
	}
}
