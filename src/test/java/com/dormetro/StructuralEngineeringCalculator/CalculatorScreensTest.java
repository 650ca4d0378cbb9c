/*
 * Runs every calculator screen through the same scripted session, one run per parameter row. Each
 * row gives the screen class, the input values in layout order and the expected result. collect
 * walks the content view depth-first to gather every EditText and Button; the last EditText is
 * taken as the result and the rest as inputs. calculatesAsYouTypeAndClears then types the inputs,
 * moves each field through empty, "." and its old text, and finally checks the clear button and
 * the clear menu item. type, assertResult and assertCleared share the row's values, which the
 * constructor sets.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/**
 * One row per calculator screen: the inputs typed in layout order give the result of the screen's
 * formula at once; every input's watcher turns a lone "." into "0.", blanks the result when
 * emptied and recalculates when typed again; the Clear button and the Clear menu item reset.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CalculatorScreensTest {

	/**
	 * The name pattern labels each run with its screen class, so a failure shows which calculator
	 * broke.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// The count of values in each row must equal the screen's input fields, in layout order.
		// Most Metric and Imperial pairs share inputs and result; CriticalMoment expects different
		// results from the same inputs, so its two screens compute differently.
		return Arrays.asList(new Object[][] {
			{ ActualBearingSEImperialActivity.class, new double[] { 100, 10, 5 }, 2.0 },
			{ ActualBearingSEMetricActivity.class, new double[] { 100, 10, 5 }, 2.0 },
			{ AllowableCCompressiveSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 0.5555555555555556 },
			{ AllowableCCompressiveSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 0.5555555555555556 },
			{ AllowableCompactSEImperialActivity.class, new double[] { 2 }, 1.32 },
			{ AllowableCompactSEMetricActivity.class, new double[] { 2 }, 1.32 },
			{ AllowableFastenersSEImperialActivity.class, new double[] { 2 }, 2.4 },
			{ AllowableFastenersSEMetricActivity.class, new double[] { 2 }, 2.4 },
			{ AllowableFlangeSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 11200.0 },
			{ AllowableFlangeSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 11200.0 },
			{ AllowableNoncompactSEImperialActivity.class, new double[] { 2 }, 1.2 },
			{ AllowableNoncompactSEMetricActivity.class, new double[] { 2 }, 1.2 },
			{ AllowableSCompressiveSEImperialActivity.class, new double[] { 2, 3 }, 1.1443019595465922 },
			{ AllowableSCompressiveSEMetricActivity.class, new double[] { 2, 3 }, 1.1443019595465922 },
			{ AllowableStressSEImperialActivity.class, new double[] { 2 }, 0.8 },
			{ AllowableStressSEMetricActivity.class, new double[] { 2 }, 0.8 },
			{ AllowableTensionSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 0.013765750639758129 },
			{ AllowableTensionSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 0.013765750639758129 },
			{ AreaPlateSEImperialActivity.class, new double[] { 2, 3 }, 1.904761904761905 },
			{ AreaPlateSEMetricActivity.class, new double[] { 2, 3 }, 1.904761904761905 },
			{ AreaPlatelessSEImperialActivity.class, new double[] { 2, 3, 5 }, 0.72562358276644 },
			{ AreaPlatelessSEMetricActivity.class, new double[] { 2, 3, 5 }, 0.72562358276644 },
			{ AreaUnderSEImperialActivity.class, new double[] { 2, 3 }, 0.9523809523809526 },
			{ AreaUnderSEMetricActivity.class, new double[] { 2, 3 }, 0.9523809523809526 },
			{ AxialBeamSEImperialActivity.class, new double[] { 100, 0.5, 10, 2 }, 13.333333333333334 },
			{ AxialBeamSEMetricActivity.class, new double[] { 100, 0.5, 10, 2 }, 13.333333333333334 },
			{ AxialStressSEImperialActivity.class, new double[] { 100, 0.5, 10, 2 }, 10.0 },
			{ AxialStressSEMetricActivity.class, new double[] { 100, 0.5, 10, 2 }, 10.0 },
			{ CombinedAxialSEImperialActivity.class, new double[] { 6, 50, 10, 20, 5, 25 }, 0.9 },
			{ CombinedAxialSEMetricActivity.class, new double[] { 6, 50, 10, 20, 5, 25 }, 0.9 },
			{ CombinedCompressionSEImperialActivity.class, new double[] { 6, 30, 10, 20, 5, 25 }, 0.9 },
			{ CombinedCompressionSEMetricActivity.class, new double[] { 6, 30, 10, 20, 5, 25 }, 0.9 },
			{ CombinedWebSEImperialActivity.class, new double[] { 50, 36, 1, 500, 0.5, 1 }, 9.722222222222221 },
			{ CombinedWebSEMetricActivity.class, new double[] { 50, 36, 1, 500, 0.5, 1 }, 9.722222222222221 },
			{ ConcentratedBeamSEImperialActivity.class, new double[] { 1, 4, 8, 1, 36 }, 510.0 },
			{ ConcentratedBeamSEMetricActivity.class, new double[] { 1, 4, 8, 1, 36 }, 510.0 },
			{ ConcentratedLoadSEImperialActivity.class, new double[] { 1, 4, 8, 1, 36 }, 1012.5 },
			{ ConcentratedLoadSEMetricActivity.class, new double[] { 1, 4, 8, 1, 36 }, 1012.5 },
			{ CriticalElasticSEImperialActivity.class, new double[] { 1, 100, 2, 3, 4, 5, 6 }, 0.3442461145149162 },
			{ CriticalElasticSEMetricActivity.class, new double[] { 1, 100, 2, 3, 4, 5, 6 }, 0.3442461145149162 },
			{ CriticalMomentSEImperialActivity.class, new double[] { 2, 3, 5, 7, 11 }, 1667243.2336045033 },
			{ CriticalMomentSEMetricActivity.class, new double[] { 2, 3, 5, 7, 11 }, 11407453.703609759 },
			{ CriticalRatioSEImperialActivity.class, new double[] { 29000, 36 }, 126.09928355413518 },
			{ CriticalRatioSEMetricActivity.class, new double[] { 29000, 36 }, 126.09928355413518 },
			{ DeflectionFixedSEImperialActivity.class, new double[] { 2, 10, 1, 5, 3 }, 9.333333333333332 },
			{ DeflectionFixedSEMetricActivity.class, new double[] { 2, 10, 1, 5, 3 }, 9.333333333333332 },
			{ DeflectionRectangularSEImperialActivity.class, new double[] { 2, 10, 1, 5, 3 }, 100.0 },
			{ DeflectionRectangularSEMetricActivity.class, new double[] { 2, 10, 1, 5, 3 }, 100.0 },
			{ DeflectionShearSEImperialActivity.class, new double[] { 2, 10, 1, 5, 3 }, 25.333333333333332 },
			{ DeflectionShearSEMetricActivity.class, new double[] { 2, 10, 1, 5, 3 }, 25.333333333333332 },
			{ EffectiveLengthSEImperialActivity.class, new double[] { 12, 10 }, 1.2 },
			{ EffectiveLengthSEMetricActivity.class, new double[] { 12, 10 }, 1.2 },
			{ FlangeThicknessSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 0.14886422272273792 },
			{ FlangeThicknessSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 0.14886422272273792 },
			{ LateralMajorSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 224811.03175778541 },
			{ LateralMajorSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 224811.03175778541 },
			{ LateralRectangularSEImperialActivity.class, new double[] { 2, 3000, 4, 9 }, 15.0 },
			{ LateralRectangularSEMetricActivity.class, new double[] { 2, 3000, 4, 9 }, 15.0 },
			{ LateralUnbracedSEImperialActivity.class, new double[] { 2, 36 }, 100.0 },
			{ LateralUnbracedSEMetricActivity.class, new double[] { 2, 36 }, 100.0 },
			{ LimitingBucklingSEImperialActivity.class, new double[] { 50, 100 }, 4000.0 },
			{ LimitingBucklingSEMetricActivity.class, new double[] { 50, 100 }, 4000.0 },
			{ MaximumBottomSEImperialActivity.class, new double[] { 100, 200, 20 }, 15.0 },
			{ MaximumBottomSEMetricActivity.class, new double[] { 100, 200, 20 }, 15.0 },
			{ MaximumLoadSEImperialActivity.class, new double[] { 10, 20 }, 200.0 },
			{ MaximumLoadSEMetricActivity.class, new double[] { 10, 20 }, 200.0 },
			{ MaximumRectangularSEImperialActivity.class, new double[] { 100, 200, 2, 50 }, 260.0 },
			{ MaximumRectangularSEMetricActivity.class, new double[] { 100, 200, 2, 50 }, 260.0 },
			{ MaximumStressSEImperialActivity.class, new double[] { 100, 200, 10, 20 }, 20.0 },
			{ MaximumStressSEMetricActivity.class, new double[] { 100, 200, 10, 20 }, 20.0 },
			{ MaximumUnbracedSEImperialActivity.class, new double[] { 100, 200, 2, 50 }, 188.0 },
			{ MaximumUnbracedSEMetricActivity.class, new double[] { 100, 200, 2, 50 }, 188.0 },
			{ MomentGradientSEImperialActivity.class, new double[] { 2, 3 }, 2.5833333333333335 },
			{ MomentGradientSEMetricActivity.class, new double[] { 2, 3 }, 2.5833333333333335 },
			{ NominalMomentSEImperialActivity.class, new double[] { 2, 3, 5, 7, 11, 13 }, -2.0 },
			{ NominalMomentSEMetricActivity.class, new double[] { 2, 3, 5, 7, 11, 13 }, -2.0 },
			{ NumberShearSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 3.055555555555556 },
			{ NumberShearSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 3.055555555555556 },
			{ PlasticMomentSEImperialActivity.class, new double[] { 50, 100 }, 5000.0 },
			{ PlasticMomentSEMetricActivity.class, new double[] { 50, 100 }, 5000.0 },
			{ PlateLengthSEImperialActivity.class, new double[] { 100, 8, 10 }, 11.55 },
			{ PlateLengthSEMetricActivity.class, new double[] { 100, 8, 10 }, 11.55 },
			{ PlateThicknessSEImperialActivity.class, new double[] { 10, 1, 2, 27 }, 1.8856180831641267 },
			{ PlateThicknessSEMetricActivity.class, new double[] { 10, 1, 2, 27 }, 1.8856180831641267 },
			{ RelativeSlendernessSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 0.9333333333333332 },
			{ RelativeSlendernessSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 0.9333333333333332 },
			{ RollersRockersSEImperialActivity.class, new double[] { 2, 3 }, -1.089 },
			{ RollersRockersSEMetricActivity.class, new double[] { 250, 100 }, 528.0 },
			{ SafetyFactorSEImperialActivity.class, new double[] { 2, 3 }, 1.879629962962963 },
			{ SafetyFactorSEMetricActivity.class, new double[] { 2, 3 }, 1.879629962962963 },
			{ ShearCapacitySEImperialActivity.class, new double[] { 2, 3 }, 3.24 },
			{ ShearCapacitySEMetricActivity.class, new double[] { 2, 3 }, 3.24 },
			{ SlendernessRatioSEImperialActivity.class, new double[] { 2, 3, 5 }, 1.2 },
			{ SlendernessRatioSEMetricActivity.class, new double[] { 2, 3, 5 }, 1.2 },
			{ ThicknessFlangeSEImperialActivity.class, new double[] { 2, 3 }, 0.4898979485566356 },
			{ ThicknessFlangeSEMetricActivity.class, new double[] { 2, 3 }, 0.4898979485566356 },
			{ ThicknessPlateSEImperialActivity.class, new double[] { 10, 1, 2, 32 }, 2.0 },
			{ ThicknessPlateSEMetricActivity.class, new double[] { 10, 1, 2, 32 }, 2.0 },
			{ TotalColumnSEImperialActivity.class, new double[] { 2, 3, 5 }, 4681800.0 },
			{ TotalColumnSEMetricActivity.class, new double[] { 2, 3, 5 }, 4681800.0 },
			{ TotalHorizontalSEImperialActivity.class, new double[] { 2, 3 }, 2.55 },
			{ TotalHorizontalSEMetricActivity.class, new double[] { 2, 3 }, 2.55 },
			{ TotalLoadSEImperialActivity.class, new double[] { 2, 3, 5 }, 4590000.0 },
			{ TotalLoadSEMetricActivity.class, new double[] { 2, 3, 5 }, 4590000.0 },
			{ TotalLongitudinalSEImperialActivity.class, new double[] { 2, 3 }, 3.0 },
			{ TotalLongitudinalSEMetricActivity.class, new double[] { 2, 3 }, 3.0 },
			{ TotalShearSEImperialActivity.class, new double[] { 2, 3 }, 3.0 },
			{ TotalShearSEMetricActivity.class, new double[] { 2, 3 }, 3.0 },
			{ WebDepthSEImperialActivity.class, new double[] { 2, 3, 5 }, 241594.81690540374 },
			{ WebDepthSEMetricActivity.class, new double[] { 2, 3, 5 }, 241594.81690540374 },
			{ WebThicknessSEImperialActivity.class, new double[] { 2, 3, 5, 7 }, 0.29772844544547583 },
			{ WebThicknessSEMetricActivity.class, new double[] { 2, 3, 5, 7 }, 0.29772844544547583 },
			{ WebTransverseSEImperialActivity.class, new double[] { 36 }, 333.3333333333333 },
			{ WebTransverseSEMetricActivity.class, new double[] { 36 }, 333.3333333333333 },
			{ WebUnstiffenedSEImperialActivity.class, new double[] { 36 }, 322.0305943597653 },
			{ WebUnstiffenedSEMetricActivity.class, new double[] { 36 }, 322.0305943597653 },
		});
	}

	private final Class<? extends Activity> screen;
	private final double[] inputs;
	private final double expected;

	/**
	 * The runner passes each row's three elements to this constructor in order, one test instance
	 * per row.
	 */
	public CalculatorScreensTest(Class<? extends Activity> screen, double[] inputs, double expected) {
		this.screen = screen;
		this.inputs = inputs;
		this.expected = expected;
	}

	@Test
	public void calculatesAsYouTypeAndClears() {
		// setup() takes the activity through create, start and resume, so onCreate has attached
		// every watcher and listener before any text is typed.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		List<EditText> fields = new ArrayList<EditText>();
		List<Button> buttons = new ArrayList<Button>();
		// android.R.id.content holds the inflated layout, so the collected lists follow layout
		// order.
		collect(activity.findViewById(android.R.id.content), fields, buttons);
		// The last EditText in layout order is taken as the result field; the assertion then
		// checks that the rest match the row's input count.
		EditText result = fields.remove(fields.size() - 1);
		assertEquals(inputs.length, fields.size());

		// Results shown while only some fields are filled are not checked; only the value after
		// the last field is typed is compared.
		type(fields);
		assertResult(result);

		for (EditText field : fields) {
			// Saved as shown, e.g. "36.0", so retyping it below restores the exact input.
			String typed = field.getText().toString();
			field.setText("");
			// Emptying any single field must blank the result even though the others are still
			// filled.
			assertEquals("", result.getText().toString());
			field.setText(".");
			// The watcher rewrites "." to "0." on the same field; the result computed for that
			// zero is not checked.
			assertEquals("0.", field.getText().toString());
			field.setText(typed);
			// Retyping the saved text must give the expected result again, so no value from the
			// "0." step may linger.
			assertResult(result);
		}

		// The first Button found in layout order is taken to be the clear button.
		buttons.get(0).performClick();
		assertCleared(fields, result);

		// Inputs are typed again so the menu reset is checked from a filled screen, not the
		// already cleared one.
		type(fields);
		// RoboMenu is a Robolectric Menu; onCreateOptionsMenu must inflate the clear menu into it
		// and return true so findItem can return the clrmenu item.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(R.id.clrmenu));
		assertCleared(fields, result);
	}

	private void type(List<EditText> fields) {
		for (int i = 0; i < fields.size(); i++) {
			// String.valueOf(double) always writes a decimal form, e.g. 2 becomes "2.0" and 0.5
			// stays "0.5", and Double.parseDouble reads it back as the same value.
			fields.get(i).setText(String.valueOf(inputs[i]));
		}
	}

	private void assertResult(EditText result) {
		// An empty or non-numeric result text throws NumberFormatException here, failing the run.
		double shown = Double.parseDouble(result.getText().toString());
		// The tolerance is relative above 1 and absolute below. Expected 322.03 allows 3.22e-7,
		// expected 0.9 allows 1e-9, and expected 11407453.7 allows about 0.0114.
		assertEquals(expected, shown, 1e-9 * Math.max(1.0, Math.abs(expected)));
	}

	private static void assertCleared(List<EditText> fields, EditText result) {
		for (EditText field : fields) {
			assertEquals("", field.getText().toString());
		}
		assertEquals("", result.getText().toString());
		// The first input must hold focus afterwards, so each reset has to request focus on it.
		assertTrue(fields.get(0).isFocused());
	}

	private static void collect(View view, List<EditText> fields, List<Button> buttons) {
		// EditText and Button are both TextViews, but neither extends the other, so a view lands
		// in at most one list; plain TextView labels and other leaf views are skipped.
		if (view instanceof EditText) {
			fields.add((EditText) view);
		} else if (view instanceof Button) {
			buttons.add((Button) view);
		} else if (view instanceof ViewGroup) {
			// Children are visited in index order, and each subtree is finished before the next
			// sibling, giving depth-first layout order.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), fields, buttons);
			}
		}
	}
}
