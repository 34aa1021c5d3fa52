/*
 * Robolectric checks of the util helpers. GetMobileInfo must read the IMEI and model from shadowed
 * device values. SEnc output must decrypt with the DESede key shipped as a serialized Key in
 * assets/key/key.txt. Each URL manager keeps its own channel. SkinTools must take the skin package
 * from the companion app's IMTheme preferences.
 */
package oms.mmc.independent.ad.xingzuojm.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import java.io.ObjectInputStream;
import java.security.Key;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void mobileInfoReadsTheDevice() {
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setDeviceId("356938035643809");
		// ShadowBuild.setModel rewrites Build.MODEL, which GetMODEL must return unchanged.
		ShadowBuild.setModel("Test Phone");
		GetMobileInfo info = new GetMobileInfo(context);
		assertEquals("356938035643809", info.GetIMEI());
		assertEquals("Test Phone", info.GetMODEL());
	}

	@Test
	public void encryptionDecryptsWithTheShippedKey() throws Exception {
		byte[] secret = SEnc.encryption("白羊座 3月21日", context);
		Key key;
		// The key file holds a Java-serialized Key object, so it is read with ObjectInputStream
		// rather than as raw bytes.
		try (ObjectInputStream in = new ObjectInputStream(context.getAssets().open("key/key.txt"))) {
			key = (Key) in.readObject();
		}
		// A bare DESede uses the provider's default mode and padding, which is ECB with
		// PKCS5Padding in the JDK. The round trip passes only if SEnc encrypts UTF-8 text with
		// those same settings.
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.DECRYPT_MODE, key);
		assertEquals("白羊座 3月21日", new String(cipher.doFinal(secret), "UTF8"));
	}

	@Test
	public void urlsCarryTheChannelThatWasSet() {
		// The channels are static and outlive a test, so both are set here first. Using market and
		// store shows that the two managers do not share one field.
		URLManage.setTDChannel("market");
		BackupURLManage.setTDChannel("store");
		assertEquals("http://wap.fortune.example/wallpaper/newwap/data.php?softid=plugins"
				+ "&channel=lingjimiaosuan_market&data=", new URLManage().getURL());
		assertEquals("lingjimiaosuan_market", new URLManage().getChannel());
		assertEquals("http://backup.fortune.example/wallpaper/newwap/data.php?softid=plugins"
				+ "&channel=lingjimiaosuan_store&data=", new BackupURLManage().getURL());
		assertEquals("lingjimiaosuan_store", new BackupURLManage().getChannel());
	}

	@Test
	public void skinPackageComesFromTheCompanionAppsPrefs() throws Exception {
		PackageInfo companion = new PackageInfo();
		companion.packageName = "oms.mmc.fortunetelling";
		companion.applicationInfo = new ApplicationInfo();
		companion.applicationInfo.packageName = companion.packageName;
		// The companion's dataDir sits beside this app's own, so its preferences land where a
		// package context for it stores them.
		companion.applicationInfo.dataDir = context.getDataDir().getParent() + "/" + companion.packageName;
		shadowOf(context.getPackageManager()).installPackage(companion);
		// commit writes synchronously, so the theme is stored before getSkinPackage reads it.
		context.createPackageContext(companion.packageName, 0)
				.getSharedPreferences("IMTheme", Context.MODE_PRIVATE).edit()
				.putString("theme", "oms.mmc.skin.blue").commit();
		assertEquals("oms.mmc.skin.blue", SkinTools.getSkinPackage(context));
	}
}
