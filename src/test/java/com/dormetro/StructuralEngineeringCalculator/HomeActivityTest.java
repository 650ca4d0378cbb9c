/*
 * Checks the home screen: each of three image buttons must start its screen, and the button images
 * must follow the device language. The options menu must start the about screen and a market: VIEW
 * intent, and must not crash when no app handles that intent.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Index i pairs with screens[i] in the first test and with column i + 1 of the picture table
	 * in the second: metric, imperial, unit.
	 */
	private static final int[] BUTTONS = { R.id.metricimage, R.id.imperialimage, R.id.unitimage };

	@Test
	public void eachPictureButtonOpensItsScreen() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Class<?>[] screens = { MetricActivity.class, ImperialActivity.class, UHomeActivity.class };
		for (int i = 0; i < 3; i++) {
			home.findViewById(BUTTONS[i]).performClick();
			// All three clicks run on one activity; each assertion takes the next recorded start,
			// so they are checked in click order.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void picturesFollowTheDeviceLanguage() {
		// Japanese has no images of its own in this table and expects the English ones.
		Object[][] pictures = {
				{ "en", R.drawable.mimage_en, R.drawable.iimage_en, R.drawable.uimage_en },
				{ "de", R.drawable.mimage_de, R.drawable.iimage_de, R.drawable.uimage_de },
				{ "fr", R.drawable.mimage_fr, R.drawable.iimage_fr, R.drawable.uimage_fr },
				{ "es", R.drawable.mimage_es, R.drawable.iimage_es, R.drawable.uimage_es },
				{ "it", R.drawable.mimage_it, R.drawable.iimage_it, R.drawable.uimage_it },
				{ "pt", R.drawable.mimage_pt, R.drawable.iimage_pt, R.drawable.uimage_pt },
				{ "ja", R.drawable.mimage_en, R.drawable.iimage_en, R.drawable.uimage_en },
		};
		for (Object[] language : pictures) {
			RuntimeEnvironment.setQualifiers((String) language[0]);
			// A new activity is built per language, since qualifiers apply only to activities
			// built after they are set.
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			for (int i = 0; i < 3; i++) {
				ImageButton button = (ImageButton) home.findViewById(BUTTONS[i]);
				// The language code labels a failure; getCreatedFromResId gives the resource id
				// the button's drawable was loaded from.
				assertEquals((String) language[0], language[i + 1],
						shadowOf(button.getDrawable()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void menuOpensAboutAndTheStoreSearch() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Menu menu = new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		home.onOptionsItemSelected(menu.findItem(R.id.aboutmenu));
		assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.onOptionsItemSelected(menu.findItem(R.id.sparklemenu));
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		// With no app for the market: scheme, picking the item does not crash Home.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.onOptionsItemSelected(menu.findItem(R.id.sparklemenu));
	}
}
