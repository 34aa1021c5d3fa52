/*
 * Fetches a URL with a plain GET and returns the whole body decoded as UTF-8. If anything throws,
 * it logs and returns null. The finally block releases the connection on every path.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET 连接
 */
public class HttpGetConnection {

	/**
	 * 以GET请求url
	 * 
	 * @param url
	 * @return 返回的内容，失败时为null
	 */
	public String getConnectionHttp(String url) {
		HttpURLConnection conn = null;
		try {
			// For status 400 and up getInputStream throws, so those responses also end in null.
			conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			// The bytes are collected first and decoded once, so a multi-byte character split
			// across two 1024-byte reads stays whole.
			return out.toString("UTF-8");
		} catch (Exception e) {
			Log.i("a", "http get failed: " + url);
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
