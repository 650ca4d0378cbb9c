/*
 * Drives the temperature converter screen under Robolectric through its real views. Each test
 * types into the source field, picks units on the two spinners, or presses clear, then reads the
 * result field back. Text changes are checked at once, but spinner changes need the main looper
 * idled before their conversion shows. JUnit builds a fresh activity and field set for each test
 * method.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class TemperatureActivityTest {

	private final TemperatureActivity activity = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
	private final EditText from = (EditText) activity.findViewById(R.id.tfromtext);
	private final EditText to = (EditText) activity.findViewById(R.id.ttotext);
	private final Spinner fromUnit = (Spinner) activity.findViewById(R.id.tfromspinner);
	private final Spinner toUnit = (Spinner) activity.findViewById(R.id.ttospinner);

	@Test
	public void convertsCelsiusToFahrenheitByDefault() {
		from.setText("100");
		assertEquals(212.0, shown(), 1e-9);
		from.setText("-40");
		assertEquals(-40.0, shown(), 1e-9);
		from.setText("-");
		assertEquals("", to.getText().toString());
		// A lone "-." is expected to be completed to "-0." and converted as zero, so the default
		// Celsius-to-Fahrenheit pair shows 32.
		from.setText("-.");
		assertEquals("-0.", from.getText().toString());
		assertEquals(32.0, shown(), 1e-9);
	}

	@Test
	public void everyPairOfUnitsAgreesWithKelvin() {
		// Kelvin = (value + offset) * scale for Celsius, Fahrenheit, Rankine, Reaumur, Kelvin.
		double[] offset = { 273.15, 459.67, 0, 218.52, 0 };
		// Reaumur's offset 218.52 times 1.25 gives 273.15, the same zero as Celsius. For
		// Fahrenheit to Celsius, (50 + 459.67) / 1.8 = 283.15 K, and 283.15 - 273.15 = 10.
		double[] scale = { 1, 1 / 1.8, 1 / 1.8, 1.25, 1 };
		from.setText("50");
		for (int a = 0; a < 5; a++) {
			for (int b = 0; b < 5; b++) {
				fromUnit.setSelection(a);
				toUnit.setSelection(b);
				// Spinner selections report through posted messages, so the looper is idled before
				// the result is read.
				shadowOf(Looper.getMainLooper()).idle();
				double kelvin = (50 + offset[a]) * scale[a];
				assertEquals(a + " to " + b, kelvin / scale[b] - offset[b], shown(), 1e-9);
			}
		}
	}

	@Test
	public void clearEmptiesBothFieldsAndRestoresCelsiusToFahrenheit() {
		fromUnit.setSelection(4);
		from.setText("1");
		activity.findViewById(R.id.tclearbutton).performClick();
		assertCleared();

		toUnit.setSelection(4);
		from.setText("1");
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(R.id.clrmenu));
		assertCleared();
	}

	private double shown() {
		return Double.parseDouble(to.getText().toString());
	}

	private void assertCleared() {
		// Idling first lets any spinner reset posted by clearing run; positions 0 and 1 are
		// Celsius and Fahrenheit in the order used above.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", from.getText().toString());
		assertEquals("", to.getText().toString());
		assertEquals(0, fromUnit.getSelectedItemPosition());
		assertEquals(1, toUnit.getSelectedItemPosition());
	}
}
