/*
 * Exercises the metric and imperial list screens, which share one flow: text typed in the search
 * box filters the titles, and a tap starts the calculator named by the tapped row's id. check
 * searches "PLATE" and then taps every unfiltered row; titles repeats the first-title and
 * first-word search checks in each language. The helpers opened, next and text build the expected
 * class name, read the started activity and render a row's text.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorListsTest {

	/** The calculator that row id N opens is STEMS[N - 1] + "SEMetricActivity" or "SEImperialActivity". */
	private static final String[] STEMS = { "ShearCapacity", "CriticalRatio", "EffectiveLength",
			"SlendernessRatio", "AllowableCCompressive", "AllowableSCompressive", "SafetyFactor",
			"MaximumLoad", "AllowableCompact", "AllowableNoncompact", "MomentGradient", "AllowableFlange",
			"PlasticMoment", "MaximumUnbraced", "MaximumRectangular", "LateralUnbraced",
			"LateralRectangular", "LateralMajor", "LimitingBuckling", "NominalMoment", "CriticalElastic",
			"CriticalMoment", "AllowableStress", "AllowableTension", "AreaPlate", "AreaPlateless",
			"PlateThickness", "AreaUnder", "PlateLength", "ThicknessPlate", "FlangeThickness",
			"WebThickness", "ActualBearing", "RollersRockers", "WebUnstiffened", "WebTransverse",
			"DeflectionRectangular", "DeflectionShear", "DeflectionFixed", "CombinedAxial",
			"CombinedCompression", "AxialStress", "AxialBeam", "ConcentratedLoad", "ConcentratedBeam",
			"RelativeSlenderness", "TotalColumn", "TotalLoad", "CombinedWeb", "WebDepth",
			"ThicknessFlange", "AllowableFasteners", "MaximumStress", "MaximumBottom", "NumberShear",
			"TotalHorizontal", "TotalShear", "TotalLongitudinal" };

	@Test
	public void metricListSearchesAndOpensEachCalculator() {
		check(MetricActivity.class, "Metric", R.id.structuralmetricsearchtext, R.id.structuralmetriclist);
	}

	@Test
	public void imperialListSearchesAndOpensEachCalculator() {
		check(ImperialActivity.class, "Imperial", R.id.structuralimperialsearchtext, R.id.structuralimperiallist);
	}

	@Test
	public void bothListsShowTheTitlesInTheDeviceLanguage() {
		String[][] firstTitles = { { "en", "Shear Capacity of Flexural Members" },
				{ "de", "Schubtragfähigkeit der Biegeelemente" },
				{ "fr", "Capacité de cisaillement des membres de flexion" },
				{ "es", "Capacidad de cizalla de los elementos sometidos a flexión" },
				{ "it", "Capacità di taglio di membri flessionali" },
				{ "pt", "Capacidade de cisalhamento dos Membros de flexão" } };
		for (String[] language : firstTitles) {
			// Qualifiers set here apply to activities built afterwards, so both screens are
			// rebuilt inside titles for every language.
			RuntimeEnvironment.setQualifiers(language[0]);
			titles(MetricActivity.class, R.id.structuralmetricsearchtext, R.id.structuralmetriclist, language[1]);
			titles(ImperialActivity.class, R.id.structuralimperialsearchtext, R.id.structuralimperiallist, language[1]);
		}
	}

	/** 58 rows with this first title; searching its first word keeps only titles holding it. */
	private static void titles(Class<? extends Activity> screen, int searchId, int listId, String first) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ListView list = (ListView) activity.findViewById(listId);
		assertEquals(58, list.getAdapter().getCount());
		assertEquals(first, text(list, 0));
		// The first word is the search term, e.g. "Shear" in English or "Schubtragfähigkeit" in
		// German; row 0 carries the title it came from, so the filter cannot come back empty.
		String word = first.split(" ")[0];
		((EditText) activity.findViewById(searchId)).setText(word);
		// At least one title must lack the word, so the list has to shrink.
		assertTrue(list.getAdapter().getCount() < 58);
		// The first remaining row must still carry id 1, so filtering keeps each row's id instead
		// of renumbering.
		assertEquals(1, list.getAdapter().getItemId(0));
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			assertTrue(text(list, i).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)));
		}
	}

	private static void check(Class<? extends Activity> screen, String side, int searchId, int listId) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ListView list = (ListView) activity.findViewById(listId);
		EditText search = (EditText) activity.findViewById(searchId);

		search.setText("PLATE");
		ListAdapter found = list.getAdapter();
		// Seven titles must match, and the lower-cased check below shows the search ignores case,
		// since "PLATE" is typed in upper case.
		assertEquals(7, found.getCount());
		for (int i = 0; i < found.getCount(); i++) {
			assertTrue(text(list, i), text(list, i).toLowerCase(Locale.ROOT).contains("plate"));
		}
		// A tap in the filtered list opens the calculator of that row's id, not of its position.
		list.performItemClick(null, 0, found.getItemId(0));
		// STEMS is indexed by id minus one. A matching row with id 25, for example, maps to
		// STEMS[24], "AreaPlate", and expects AreaPlateSEMetricActivity or
		// AreaPlateSEImperialActivity.
		assertEquals(opened(STEMS[(int) found.getItemId(0) - 1], side), next(activity));

		search.setText("");
		assertEquals(58, list.getAdapter().getCount());
		for (int position = 0; position < 58; position++) {
			long id = list.getAdapter().getItemId(position);
			// Unfiltered, position p holds id p + 1, so STEMS[position] names the same calculator
			// as the id.
			assertEquals(position + 1, id);
			list.performItemClick(null, position, id);
			assertEquals(opened(STEMS[position], side), next(activity));
		}
	}

	private static String opened(String stem, String side) {
		return CalculatorListsTest.class.getPackage().getName() + "." + stem + "SE" + side + "Activity";
	}

	private static String next(Activity activity) {
		// Each call takes the next recorded start, so every click is matched to exactly one
		// started activity; if none was started it returns null and the test fails here.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row; the cast requires the row view
		// itself to be a TextView.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}
}
