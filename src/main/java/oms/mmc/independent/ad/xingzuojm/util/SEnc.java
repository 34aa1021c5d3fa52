/*
 * Encrypts a string with Triple DES (DESede). Each call deserializes a Key object from the asset
 * key/key.txt, then encrypts the UTF-8 bytes of the message.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import android.content.Context;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.Key;

import javax.crypto.Cipher;

public class SEnc {
	/**
	 * 用assets中的密钥以DESede加密字符串
	 * 
	 * @param message
	 * @param context
	 * @return 加密过的ＢYTE数据
	 * @throws Exception
	 */
	public static byte[] encryption(String message, Context context)
			throws Exception {
		InputStream is = context.getAssets().open("key/key.txt");
		ObjectInputStream in = new ObjectInputStream(is);
		// The asset must hold a Java-serialized Key, because other content throws from readObject
		// or from the cast.
		Key key = (Key) in.readObject();
		in.close();
		is.close();

		// The bare algorithm name leaves mode and padding to the provider's defaults.
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.ENCRYPT_MODE, key);

		byte[] ptext = message.getBytes("UTF8");
		byte[] ctext = cipher.doFinal(ptext);
		return ctext;
	}
}
