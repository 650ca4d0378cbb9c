/*
 * Launches one activity under Robolectric and prints its view tree to standard output, one line
 * per view, indented two spaces per level. start picks the class from the launcher intent or the
 * screen property and builds it through resume with that intent. It then runs pending main-looper
 * work and hands the content view to print, which recurses through children and list rows.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command, not a test: launches a screen the way the Android launcher does (the
 * manifest's launcher activity, or -Dscreen=SimpleClassName) and prints every view it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		String screen = System.getProperty("screen", "");
		String name;
		if (screen.isEmpty()) {
			intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			// get(0) takes the first launcher activity of this package and throws if the manifest
			// declares none.
			ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
					.queryIntentActivities(intent, 0).get(0);
			name = launcher.activityInfo.name;
		} else {
			// The property is a simple class name in the test's package, e.g.
			// -Dscreen=HomeActivity.
			name = Start.class.getPackage().getName() + "." + screen;
		}
		Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
		intent.setClassName(RuntimeEnvironment.getApplication(), name);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs work posted to the main looper during setup, so the printed views show its effects.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	private static void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Only ids in the app's own resource package, top byte 0x7f, are named; other ids, such as
		// framework ones, print without a name.
		if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		} else if (view instanceof Spinner) {
			line.append(" [").append(((Spinner) view).getSelectedItem()).append(']');
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			// A non-positive id means the drawable was not loaded from a resource, so no name is
			// printed.
			if (image > 0) {
				line.append(" image=").append(view.getResources().getResourceEntryName(image));
			}
		}
		System.out.println(line);
		if (view instanceof ListView) {
			// Every row of the list, not just those that fit on the screen.
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				print(list.getAdapter().getView(i, null, list), indent + "  ");
			}
		} else if (view instanceof ViewGroup && !(view instanceof Spinner)) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
