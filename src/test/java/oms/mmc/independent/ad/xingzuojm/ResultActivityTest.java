/*
 * Drives ResultActivity through the "id" extra and checks what each sign screen shows. This covers
 * the general mode's date and trait texts and the five other modes, chosen with the spinner
 * select_sp and the button select_bt. It also covers a skin package, named in the companion app's
 * IMTheme preferences, that supplies the main_layout background. Texts are compared with the app's
 * own string arrays at the sign's index, so the tests hold whatever the wording.
 */
package oms.mmc.independent.ad.xingzuojm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable.ConstantState;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	/**
	 * Each screen is built the way MainActivity starts it, with only the int extra "id".
	 */
	private static ResultActivity open(int id) {
		Intent intent = new Intent().putExtra("id", id);
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static String text(ResultActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int visibility(ResultActivity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void opensSignWithItsFacts() {
		ResultActivity activity = open(4);
		Resources res = activity.getResources();
		// The title is the sign's name followed by the selected mode; here that is modes[0], 通用模式,
		// the mode a screen opens in.
		assertEquals("狮子座通用模式", text(activity, R.id.title));
		assertEquals(res.getStringArray(R.array.date)[4], text(activity, R.id.date_result));
		assertEquals(res.getStringArray(R.array.gx)[4], text(activity, R.id.xgtd_result));
		assertEquals(View.GONE, visibility(activity, R.id.other_result));
	}

	@Test
	public void eachModeShowsOnlyItsTextAndGeneralModeComesBack() throws Exception {
		ResultActivity activity = open(2);
		Resources res = activity.getResources();
		Spinner spinner = (Spinner) activity.findViewById(R.id.select_sp);
		String[] modes = res.getStringArray(R.array.select);
		// texts[mode - 1] is the array for each spinner mode: 1 story, 2 man, 3 woman, 4 love, 5
		// peidui.
		int[] texts = { R.array.story, R.array.man, R.array.woman, R.array.love, R.array.peidui };
		for (int mode = 1; mode <= 5; mode++) {
			// Each pass selects a mode and presses select_bt. With id 2 (双子座) and mode 3,
			// other_result must show woman[2] and date_result must be hidden.
			spinner.setSelection(mode);
			activity.findViewById(R.id.select_bt).performClick();
			assertEquals("双子座" + modes[mode], text(activity, R.id.title));
			assertEquals(View.VISIBLE, visibility(activity, R.id.other_result));
			assertEquals(res.getStringArray(texts[mode - 1])[2], text(activity, R.id.other_result));
			assertEquals(View.GONE, visibility(activity, R.id.date_result));
		}
		// The last mode was peidui, so getMess must leave sb holding peidui[2] plus a newline. The
		// field is read by reflection, so renaming sb breaks this test.
		activity.getMess();
		Field sb = ResultActivity.class.getDeclaredField("sb");
		sb.setAccessible(true);
		assertEquals(res.getStringArray(R.array.peidui)[2] + "\n", sb.get(activity).toString());

		// Back in mode 0 the date field must show again and other_result must hide, so switching
		// modes restores both views.
		spinner.setSelection(0);
		activity.findViewById(R.id.select_bt).performClick();
		assertEquals("双子座" + modes[0], text(activity, R.id.title));
		assertEquals(View.VISIBLE, visibility(activity, R.id.date_result));
		assertEquals(View.GONE, visibility(activity, R.id.other_result));
	}

	@Test
	public void themeFileNamesSkinPackageWhoseBackgroundShows() throws Exception {
		// A skin package installed with a copy of the app's resources: its back_nor is loaded apart.
		Path apk = Files.copy(Paths.get("target/resources.ap_"), Paths.get("target/skin.ap_"),
				StandardCopyOption.REPLACE_EXISTING);
		// The copied APK gives the installed package the app's own resource ids, so
		// R.drawable.back_nor resolves in both packages.
		PackageInfo skin = new PackageInfo();
		skin.packageName = "oms.mmc.skin";
		skin.applicationInfo = new ApplicationInfo();
		skin.applicationInfo.packageName = skin.packageName;
		skin.applicationInfo.publicSourceDir = skin.applicationInfo.sourceDir = apk.toAbsolutePath().toString();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(skin);
		// Held to the end, so that its drawable cache outlives any GC and the screen gets the same state.
		Resources skinRes = RuntimeEnvironment.getApplication().createPackageContext(skin.packageName, 0)
				.getResources();
		ConstantState skinBack = skinRes.getDrawable(R.drawable.back_nor).getConstantState();

		// Written as the IMTheme preferences of the companion app oms.mmc.fortunetelling, with
		// theme set to oms.mmc.skin.
		File prefs = new File("/data/data/oms.mmc.fortunetelling/shared_prefs/IMTheme.xml");
		prefs.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(prefs)) {
			out.write("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
					+ "<string name=\"theme\">oms.mmc.skin</string>\n</map>\n");
		}
		ResultActivity activity;
		try {
			// The file is removed as soon as the screen is created, even if creation throws, so
			// later tests open unskinned. Any skin seen afterwards must therefore have been
			// applied during creation.
			activity = open(0);
		} finally {
			// Removed innermost first, because File.delete only removes empty directories and
			// returns false otherwise.
			prefs.delete();
			prefs.getParentFile().delete();
			prefs.getParentFile().getParentFile().delete();
		}
		ConstantState ownBack = activity.getResources().getDrawable(R.drawable.back_nor).getConstantState();
		// The two back_nor drawables differ, so the next check can only pass if the background
		// came from the skin's Resources.
		assertNotSame(ownBack, skinBack);
		assertSame(skinRes.getDrawable(R.drawable.back_nor).getConstantState(), background(activity));

		// Without the file the screen opens with its own back_nor.
		activity = open(0);
		// With the file gone, a new screen must use the app's own drawable, so nothing of the skin
		// carries over.
		assertSame(ownBack, background(activity));
	}

	/**
	 * Drawables from one Resources share a cached ConstantState, so comparing states by identity
	 * tells which package the background came from.
	 */
	private static ConstantState background(ResultActivity activity) {
		return activity.findViewById(R.id.main_layout).getBackground().getConstantState();
	}
}
