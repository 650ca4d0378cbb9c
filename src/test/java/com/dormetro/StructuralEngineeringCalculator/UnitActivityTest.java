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
		from.setText("1");
		assertEquals("Feet", fromUnit.getSelectedItem());
		assertEquals(30.48, Double.parseDouble(to.getText().toString()), 1e-9);

		// Choosing another unit converts the typed value again.
		toUnit.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12.0, Double.parseDouble(to.getText().toString()), 1e-9);

		from.setText(".");
		assertEquals("0.", from.getText().toString());
		assertEquals(0.0, Double.parseDouble(to.getText().toString()), 0.0);

		from.setText("");
		assertEquals("", to.getText().toString());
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
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(R.id.clrmenu));
		assertCleared();
	}

	private void assertCleared() {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", from.getText().toString());
		assertEquals("", to.getText().toString());
		assertEquals("Kilometer", fromUnit.getSelectedItem());
		assertEquals("Meter", toUnit.getSelectedItem());
	}
}
