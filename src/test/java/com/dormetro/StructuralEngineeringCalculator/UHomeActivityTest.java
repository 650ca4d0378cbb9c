/*
 * Checks the category list screen in two ways. First, each of its thirty-two rows must show the
 * name from uclist_array and the matching drawable. Second, tapping a row must start the right
 * converter. Rows are tapped through the list's own click path, and the started intent is taken
 * back from Robolectric's record of the activity, so each tap is checked on its own.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UHomeActivityTest {

	/**
	 * Drawables in the same order as uclist_array, with the row position indexing both, so adding
	 * a category means adding its icon at the same index here.
	 */
	private static final int[] ICONS = { R.drawable.acceleration, R.drawable.angle, R.drawable.area,
			R.drawable.density, R.drawable.energy, R.drawable.flowratemass, R.drawable.flowratevolume,
			R.drawable.fluid, R.drawable.force, R.drawable.frequency, R.drawable.hardness,
			R.drawable.length, R.drawable.mass, R.drawable.metricweight, R.drawable.metrology,
			R.drawable.momentforce, R.drawable.momentinertia, R.drawable.prefixes,
			R.drawable.pressure, R.drawable.radiation, R.drawable.specificheat,
			R.drawable.specificvolume, R.drawable.temperature, R.drawable.thermalconductivity,
			R.drawable.thermalexpansion, R.drawable.time, R.drawable.torque, R.drawable.velocity,
			R.drawable.viscositydynamic, R.drawable.viscosityoilwater,
			R.drawable.viscositykinematic, R.drawable.volume };

	private final UHomeActivity activity = Robolectric.buildActivity(UHomeActivity.class).setup().get();
	private final ListView list = (ListView) activity.findViewById(R.id.umainlist);
	private final String[] names = activity.getResources().getStringArray(R.array.uclist_array);

	@Test
	public void listsTheThirtyTwoCategoriesWithTheirIcons() {
		assertEquals(32, list.getAdapter().getCount());
		for (int position = 0; position < 32; position++) {
			// Rows are requested from the adapter directly rather than read off the screen, so
			// every position is checked whether or not it would be visible.
			View row = list.getAdapter().getView(position, null, list);
			assertEquals(names[position], ((TextView) row.findViewById(R.id.unittext)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.umainicon);
			// The drawable's shadow records the resource it was created from, so icons are
			// compared by resource id.
			assertEquals(names[position], ICONS[position], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingARowOpensItsConverter() {
		Intent length = tap(11);
		assertEquals(UnitActivity.class.getName(), length.getComponent().getClassName());
		assertEquals(25, length.getIntExtra("UNIT", -1));
		// Row 22 is the only one sent to the temperature screen; row 11 opens the generic
		// converter with UNIT 25.
		assertEquals(TemperatureActivity.class.getName(), tap(22).getComponent().getClassName());

		// Every other row's UNIT code opens the converter of that row's category.
		for (int position = 0; position < 32; position++) {
			if (position != 22) {
				// Starting a UnitActivity from the tapped intent shows that the row's UNIT code
				// loads the category whose title matches the row's name.
				UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, tap(position)).setup().get();
				assertEquals(names[position], unit.getTitle().toString());
			}
		}
	}

	private Intent tap(int position) {
		// The id argument is just the position. getNextStartedActivity removes the intent it
		// returns, so consecutive taps never see each other's intents.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}
}
