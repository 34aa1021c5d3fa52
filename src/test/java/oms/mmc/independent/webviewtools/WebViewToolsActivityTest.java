/*
 * Robolectric checks of WebViewToolsActivity. When reached from a result screen's share button, it
 * must load the page address that FortuneServer answers. When opened with a URLSTRING extra, its
 * bar buttons, back key, download listener and progress bar are checked against ShadowWebView's
 * records of loads and history calls.
 */
package oms.mmc.independent.webviewtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sun.net.httpserver.HttpServer;

import fortune.FortuneServer;

import oms.mmc.independent.ad.xingzuojm.R;
import oms.mmc.independent.ad.xingzuojm.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewToolsActivityTest {

	/**
	 * FortuneServer builds this page address from the request's Host header. The Host
	 * wap.fortune.example means the request went to the main server address, not the backup.
	 */
	private static final String PAGE = "http://wap.fortune.example/wallpaper/newwap/page.php?code=";

	/** Presses More on a sign's result screen, with the server's stand-in as the proxy. */
	private static WebViewToolsActivity more() throws Exception {
		// Port 0 lets the system pick a free port, which getAddress then reports.
		HttpServer server = FortuneServer.start(0);
		// With these properties, java.net sends plain HTTP requests for any host to the local
		// server. The app's own URL, Host header included, reaches the server unchanged.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		Intent started;
		try {
			ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
					new Intent().putExtra("id", 0)).setup().get();
			// The click must finish its fetch before the finally block clears the proxy, so the
			// page address is already in the intent it starts.
			result.findViewById(R.id.share).performClick();
			started = shadowOf(result).getNextStartedActivity();
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
		assertEquals(WebViewToolsActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(WebViewToolsActivity.class, started).setup().get();
	}

	private static ShadowWebView web(WebViewToolsActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview));
	}

	@Test
	public void moreOpensTheServersPage() throws Exception {
		// The expected code reads 14#19,1,1,1 once %23 (#) and %2C (comma) are undone; that is the
		// server's URL-encoding of the decoded data value.
		assertEquals(PAGE + "14%2319%2C1%2C1%2C1", web(more()).getLastLoadedUrl());
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void traditionalChineseAsksForItsPage() throws Exception {
		// Under the zh-rTW locale only the third field changes, from 1 to 2.
		assertEquals(PAGE + "14%2319%2C1%2C2%2C1", web(more()).getLastLoadedUrl());
	}

	/**
	 * Opens the screen directly with a URL in the URLSTRING extra, so no server is involved.
	 */
	private static WebViewToolsActivity open(String url) {
		Intent intent = new Intent().putExtra("URLSTRING", url);
		return Robolectric.buildActivity(WebViewToolsActivity.class, intent).setup().get();
	}

	@Test
	public void barButtonsNavigate() {
		WebViewToolsActivity activity = open("http://start.example/");
		// Two history entries give PreviousBtn and NextBtn something to move through. The shadow
		// only counts the goBack and goForward calls.
		web(activity).pushEntryToHistory("http://start.example/");
		web(activity).pushEntryToHistory("http://start.example/other");

		activity.findViewById(R.id.PreviousBtn).performClick();
		activity.findViewById(R.id.NextBtn).performClick();
		assertEquals(1, web(activity).getGoBackInvocations());
		assertEquals(1, web(activity).getGoForwardInvocations());

		((WebView) activity.findViewById(R.id.webview)).loadUrl("http://start.example/other");
		// After a load elsewhere, HomeBtn must load the URLSTRING address again.
		activity.findViewById(R.id.HomeBtn).performClick();
		assertEquals("http://start.example/", web(activity).getLastLoadedUrl());

		activity.findViewById(R.id.ExitBtn).performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Activity turns BACK into onBackPressed on the key-up that follows a tracked key-down, so
	 * both events are sent.
	 */
	private static void pressBack(WebViewToolsActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyGoesBackWhilePageCanThenCloses() {
		WebViewToolsActivity activity = open("http://start.example/");
		web(activity).pushEntryToHistory("http://start.example/");
		web(activity).pushEntryToHistory("http://start.example/other");

		// With history, the first press only goes back. The second press finds no history left and
		// closes the screen without another goBack call.
		pressBack(activity);
		assertEquals(1, web(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		pressBack(activity);
		assertEquals(1, web(activity).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadOpensItsUrlAndProgressBarFollowsThePage() {
		WebViewToolsActivity activity = open("http://start.example/");
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		// The listener is taken from the shadow and called directly. Only its URL matters here, so
		// the other arguments are blank.
		web(activity).getDownloadListener().onDownloadStart("http://start.example/a.apk", "", "", "", 1);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://start.example/a.apk"), view.getData());

		ProgressBar pb = (ProgressBar) activity.findViewById(R.id.pb);
		// Below 100 the bar shows and follows the progress; at 100 it is hidden with GONE.
		web(activity).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(View.VISIBLE, pb.getVisibility());
		assertEquals(40, pb.getProgress());
		web(activity).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, pb.getVisibility());
	}
}
