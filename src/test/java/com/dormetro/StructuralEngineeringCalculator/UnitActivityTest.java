/*
 * Exercises the generic unit converter, which is opened with a UNIT extra that chooses its
 * category and title. Tests set spinner positions, type into the source field and parse the result
 * field. A text change is read straight away, while a spinner change alone needs the main looper
 * idled first. Clearing by button or menu must empty both fields and return the spinners to the
 * category's default pair.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

	/**
	 * UNIT 25 opens the Length category, whose spinners are expected to default to Kilometer and
	 * Meter after a clear.
	 */
	private final UnitActivity activity = Robolectric.buildActivity(UnitActivity.class,
			new Intent().putExtra("UNIT", 25)).setup().get();
	private final EditText from = (EditText) activity.findViewById(R.id.fromtext);
	private final EditText to = (EditText) activity.findViewById(R.id.totext);
	private final Spinner fromUnit = (Spinner) activity.findViewById(R.id.fromspinner);
	private final Spinner toUnit = (Spinner) activity.findViewById(R.id.tospinner);

	@Test
	public void convertsTheTypedValueBetweenTheChosenUnits() {
		assertEquals("Length", activity.getTitle().toString());
		fromUnit.setSelection(2);
		toUnit.setSelection(0);
		// One foot into unit position 0 is expected to read 30.48, and into position 1 to read 12.
		from.setText("1");
		assertEquals("Feet", fromUnit.getSelectedItem());
		assertEquals(30.48, Double.parseDouble(to.getText().toString()), 1e-9);

		// Choosing another unit converts the typed value again.
		toUnit.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12.0, Double.parseDouble(to.getText().toString()), 1e-9);

		// A bare decimal point is expected to be completed to "0." and converted as zero, while an
		// empty field leaves the result empty rather than showing 0.
		from.setText(".");
		assertEquals("0.", from.getText().toString());
		assertEquals(0.0, Double.parseDouble(to.getText().toString()), 0.0);

		from.setText("");
		assertEquals("", to.getText().toString());
	}

	@Test
	public void eachUnitConvertsIntoItsBaseUnitAndBack() {
		// { UNIT, unit position, base unit position, base units in one unit }
		double[][] cases = {
				{ 51, 13, 0, 1548.384 }, // sq.ft/min in centistokes
				{ 32, 2, 0, 10000 }, // Surface Microns in Angstrom Units
				{ 34, 1, 4, 100000 }, // kilogram square centimeter in gram square millimeter
				{ 22, 16, 1, 1.296E18 }, // fresnel in degree/hr
				{ 49, 19, 0, 5357390.04 }, // poundal hr/sq.ft in centipoise
				{ 41, 6, 0, 7536.24 }, // calorie (IT)/gram/°F in joule/kilogram/K
		};
		// Each case builds its own activity and converts 1 unit into the base unit, expecting the
		// factor. It then swaps the spinners and expects the reciprocal. For example, 1 fresnel
		// gives 1.296E18 degree/hr, and 1 degree/hr gives about 7.7E-19 fresnel.
		for (double[] c : cases) {
			UnitActivity unit = Robolectric.buildActivity(UnitActivity.class,
					new Intent().putExtra("UNIT", (int) c[0])).setup().get();
			Spinner unitFrom = (Spinner) unit.findViewById(R.id.fromspinner);
			Spinner unitTo = (Spinner) unit.findViewById(R.id.tospinner);
			EditText text = (EditText) unit.findViewById(R.id.fromtext);
			EditText result = (EditText) unit.findViewById(R.id.totext);
			unitFrom.setSelection((int) c[1]);
			unitTo.setSelection((int) c[2]);
			text.setText("1");
			// The tolerance is one part in a billion of the expected value, because factors range
			// from 1E4 to 1E18 and a fixed bound would not fit both. The unit's name labels any
			// failure.
			assertEquals(unitFrom.getSelectedItem().toString(), c[3],
					Double.parseDouble(result.getText().toString()), c[3] * 1e-9);
			unitFrom.setSelection((int) c[2]);
			unitTo.setSelection((int) c[1]);
			text.setText("1");
			assertEquals(unitTo.getSelectedItem().toString(), 1 / c[3],
					Double.parseDouble(result.getText().toString()), 1e-9 / c[3]);
		}
	}

	@Test
	public void clearEmptiesBothFieldsAndRestoresTheDefaultUnits() {
		fromUnit.setSelection(2);
		toUnit.setSelection(0);
		from.setText("1");
		activity.findViewById(R.id.clearbutton).performClick();
		assertCleared();

		fromUnit.setSelection(2);
		from.setText("1");
		// The second round clears through the options menu, built on a RoboMenu so the activity's
		// own menu creation supplies the clrmenu item.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(R.id.clrmenu));
		assertCleared();
	}

	private void assertCleared() {
		// Idle so that any spinner reset posted by clearing has run before the selections are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", from.getText().toString());
		assertEquals("", to.getText().toString());
		assertEquals("Kilometer", fromUnit.getSelectedItem());
		assertEquals("Meter", toUnit.getSelectedItem());
	}
}
