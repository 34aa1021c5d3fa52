/*
 * Asserts nothing, so it fails only when resolving or launching throws; its output is the printed
 * screen text.
 */
package oms.mmc.independent.ad.xingzuojm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: resolves the MAIN/LAUNCHER intent as Android's launcher does,
 * starts that activity and prints the texts that its first screen shows. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// get(0) takes the first match, and it throws IndexOutOfBoundsException when the package
		// declares no launcher activity.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
		// Naming the component gives the activity the same explicit intent that a launcher would
		// send.
		intent.setClassName(context, launcher.activityInfo.name);
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
		System.out.println("== " + launcher.loadLabel(context.getPackageManager()));
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first, in child order. A view that is not VISIBLE is skipped along
	 * with its whole subtree.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextViews too, so they print their text. A TextView's
		// content description is never printed.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view.getContentDescription() != null) {
			System.out.println("[" + view.getContentDescription() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
