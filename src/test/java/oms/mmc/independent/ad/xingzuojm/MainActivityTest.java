/*
 * Robolectric checks of the sign grid and of the ad frame that Activitier adds around a screen. A
 * grid tap must start ResultActivity with the tapped position. A framed screen holds an AdView in
 * adlayout and a right_bt that closes it. Calling hasAdView(false) leaves the frame out entirely.
 */
package oms.mmc.independent.ad.xingzuojm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tapOnSignStartsResultWithItsPosition() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(12, grid.getAdapter().getCount());
		assertEquals("白羊座", grid.getAdapter().getItem(0));
		assertEquals("双鱼座", grid.getAdapter().getItem(11));

		// The view is null here, since MainActivity's listener reads only the position.
		grid.performItemClick(null, 4, 4);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(4, started.getIntExtra("id", -1));
	}

	@Test
	public void adFrameHoldsBannerAndCloseButtonFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LinearLayout adlayout = (LinearLayout) activity.findViewById(R.id.adlayout);
		assertTrue(adlayout.getChildAt(0) instanceof AdView);
		// getLayoutView must return the very grid that findViewById finds, which is a view inside
		// the screen, not the ad frame.
		assertEquals(activity.getLayoutView(), activity.findViewById(R.id.gridview));

		activity.findViewById(R.id.right_bt).performClick();
		assertTrue(activity.isFinishing());
	}

	public static class PlainActivity extends Activitier {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// This call comes before setContentView, the order this test relies on for the frame
			// to be left out.
			hasAdView(false);
			setContentView(R.layout.main);
		}
	}

	@Test
	public void withoutAdsTheLayoutStandsAlone() {
		PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
		assertTrue(activity.findViewById(R.id.gridview) != null);
		assertNull(activity.findViewById(R.id.adlayout));
		// Without a frame getLayoutView is null rather than the grid, so code that uses it sees
		// null on ad-free screens.
		assertNull(activity.getLayoutView());
	}
}
