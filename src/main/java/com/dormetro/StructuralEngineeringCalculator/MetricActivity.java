/*
 * Shows a searchable list of structural engineering calculators and opens the matching calculator
 * screen when a row is tapped. The rows come from one of six language-specific database adapters,
 * chosen by the device's language code: German, French, Spanish, Portuguese and Italian each have
 * their own, and every other language falls back to English. onCreate opens all six adapters and
 * fills the list once. It then attaches a text watcher that, on each edit, refills the list with
 * either every row or only the search results for the typed text. Each fill method closes the
 * cursor it replaces before binding a new SpecialAdapter that maps one name column onto the row's
 * text view. Row clicks dispatch on the row id to one of 58 calculator activities, and onDestroy
 * closes the six adapters.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Holds one database adapter and one cursor per supported language. Only the pair that matches the
 * device language ever gets a cursor; the other cursor fields stay null for the life of the
 * activity.
 */
public class MetricActivity extends Activity{

	/**
	 * Adapter and cursor pairs are grouped by language prefix. A full-list fill and a search fill
	 * for the same language share one cursor field, so either one closes the cursor the other left
	 * behind.
	 */
	private StructuralENDBAdapter enstdbHelper;
	private Cursor enstcursor; 
	private StructuralDEDBAdapter destdbHelper;
	private Cursor destcursor;
	private StructuralFRDBAdapter frstdbHelper;	
	private Cursor frstcursor;
	private StructuralESDBAdapter esstdbHelper;	
	private Cursor esstcursor;
	private StructuralITDBAdapter itstdbHelper;	
	private Cursor itstcursor;
	private StructuralPTDBAdapter ptstdbHelper;	
	private Cursor ptstcursor;
	private ListView mstlist;
	private EditText mstsearch_text;
	/**
	 * mststring keeps the latest raw search text, untrimmed. locale is read once in onCreate, so
	 * the same language branch is used for the first fill and for every later keystroke.
	 */
	private String mststring, locale;

	
	public void onCreate(Bundle savedInstanceState) {

		// The layout must be inflated before the findViewById calls below, or they would return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmain);
		
		// getLanguage gives only the language part of the locale, so a German locale with any
		// region still yields "de". A code that matches none of the five branches below, such as
		// "nl", gets the English list.
		locale = getResources().getConfiguration().locale.getLanguage();
		
		// All six adapters are opened even though only one is queried. Every fill method assumes
		// its adapter is already open, so these calls must come before the first fill below, and
		// onDestroy closes each of them.
		enstdbHelper = new StructuralENDBAdapter(this);
		enstdbHelper.open();
		destdbHelper = new StructuralDEDBAdapter(this);
		destdbHelper.open();
		frstdbHelper = new StructuralFRDBAdapter(this);
		frstdbHelper.open();
		esstdbHelper = new StructuralESDBAdapter(this);
		esstdbHelper.open();
		itstdbHelper = new StructuralITDBAdapter(this);
		itstdbHelper.open();
		ptstdbHelper = new StructuralPTDBAdapter(this);
		ptstdbHelper.open();
				
		// Both views are looked up once and reused by every fill method and by both listeners.
		mstlist = (ListView) findViewById(R.id.structuralmetriclist);
		mstsearch_text = (EditText) findViewById(R.id.structuralmetricsearchtext);

		// Initial fill with no search text. The comparison ignores case, so the language code is
		// matched whether it arrives in upper or lower case.
		if (locale.equalsIgnoreCase("de")) {
		fillStructuralDECalculator();
		}	else if (locale.equalsIgnoreCase("fr")) {
		fillStructuralFRCalculator();
		}	else if (locale.equalsIgnoreCase("es")) {
		fillStructuralESCalculator();
		}	else if (locale.equalsIgnoreCase("pt")) {
		fillStructuralPTCalculator();
		}	else if (locale.equalsIgnoreCase("it")) {
		fillStructuralITCalculator();
		}	else {
		fillStructuralCalculator();
		}
		
		// Only onTextChanged does work. The before and after callbacks are required by the
		// TextWatcher interface and are left empty.
		mstsearch_text.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			// Runs on every edit, so each keystroke re-queries the database and swaps in a new
			// cursor and adapter for the current language.
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// The stored text is not trimmed. The emptiness tests below trim, but the search
				// methods receive the text exactly as typed, leading and trailing spaces included.
				mststring = mstsearch_text.getText().toString();
				
				if (locale.equalsIgnoreCase("de")) {
				// Whitespace-only input counts as empty. For example, "  " trims to length 0 and
				// brings back the full list, while " beam" is sent to the search as-is.
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralDECalculator();
				}	else {
					fillSearchStructuralDECalculator(mststring);
				}
				}	else if (locale.equalsIgnoreCase("fr")) {
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralFRCalculator();
				}	else {
					fillSearchStructuralFRCalculator(mststring);
				}
				}	else if (locale.equalsIgnoreCase("es")) {
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralESCalculator();
				}	else {
					fillSearchStructuralESCalculator(mststring);
				}
				}	else if (locale.equalsIgnoreCase("pt")) {
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralPTCalculator();
				}	else {
					fillSearchStructuralPTCalculator(mststring);
				}
				}	else if (locale.equalsIgnoreCase("it")) {
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralITCalculator();
				}	else {
					fillSearchStructuralITCalculator(mststring);
				}
				}	else  {
				if (mstsearch_text.getText().toString().trim().length() == 0) {
					fillStructuralCalculator();
				}	else {
					fillSearchStructuralCalculator(mststring);
				}
				}
			}

		});
		
		// Dispatch uses the id the list reports for the tapped row, not its position. Position 0
		// in a filtered list can therefore still open the calculator whose row has id 12, provided
		// the search cursor reports that row's own id.
		mstlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			// The id is a long and is compared against int literals, which Java widens before
			// comparing. An id outside 1 to 58 matches no branch, and the tap does nothing.
			if (id == 1) {
				// Each branch builds an explicit Intent to one calculator activity and starts it,
				// with no extras. This list stays open underneath, so pressing Back returns to it.
				Intent scmseintent = new Intent(MetricActivity.this,
						ShearCapacitySEMetricActivity.class);
				startActivity(scmseintent);
			}	else if (id == 2) {
				Intent crmseintent = new Intent(MetricActivity.this,
						CriticalRatioSEMetricActivity.class);
				startActivity(crmseintent);
			}	else if (id == 3) {
				Intent elmseintent = new Intent(MetricActivity.this,
						EffectiveLengthSEMetricActivity.class);
				startActivity(elmseintent);
			}	else if (id == 4) {
				Intent klmseintent = new Intent(MetricActivity.this,
						SlendernessRatioSEMetricActivity.class);
				startActivity(klmseintent);
			}	else if (id == 5) {
				Intent acmseintent = new Intent(MetricActivity.this,
						AllowableCCompressiveSEMetricActivity.class);
				startActivity(acmseintent);
			}	else if (id == 6) {
				Intent asmseintent = new Intent(MetricActivity.this,
						AllowableSCompressiveSEMetricActivity.class);
				startActivity(asmseintent);
			}	else if (id == 7) {
				Intent sfmseintent = new Intent(MetricActivity.this,
						SafetyFactorSEMetricActivity.class);
				startActivity(sfmseintent);
			}	else if (id == 8) {
				Intent mxmseintent = new Intent(MetricActivity.this,
						MaximumLoadSEMetricActivity.class);
				startActivity(mxmseintent);
			}	else if (id == 9) {
				Intent abmseintent = new Intent(MetricActivity.this,
						AllowableCompactSEMetricActivity.class);
				startActivity(abmseintent);
			}	else if (id == 10) {
				Intent anmseintent = new Intent(MetricActivity.this,
						AllowableNoncompactSEMetricActivity.class);
				startActivity(anmseintent);
			}	else if (id == 11) {
				Intent mgmseintent = new Intent(MetricActivity.this,
						MomentGradientSEMetricActivity.class);
				startActivity(mgmseintent);
			}	else if (id == 12) {
				Intent afmseintent = new Intent(MetricActivity.this,
						AllowableFlangeSEMetricActivity.class);
				startActivity(afmseintent);
			}	else if (id == 13) {
				Intent pmmseintent = new Intent(MetricActivity.this,
						PlasticMomentSEMetricActivity.class);
				startActivity(pmmseintent);
			}	else if (id == 14) {
				Intent mumseintent = new Intent(MetricActivity.this,
						MaximumUnbracedSEMetricActivity.class);
				startActivity(mumseintent);
			}	else if (id == 15) {
				Intent mrmseintent = new Intent(MetricActivity.this,
						MaximumRectangularSEMetricActivity.class);
				startActivity(mrmseintent);
			}	else if (id == 16) {
				Intent lumseintent = new Intent(MetricActivity.this,
						LateralUnbracedSEMetricActivity.class);
				startActivity(lumseintent);
			}	else if (id == 17) {
				Intent lrmseintent = new Intent(MetricActivity.this,
						LateralRectangularSEMetricActivity.class);
				startActivity(lrmseintent);
			}	else if (id == 18) {
				Intent lmmseintent = new Intent(MetricActivity.this,
						LateralMajorSEMetricActivity.class);
				startActivity(lmmseintent);
			}	else if (id == 19) {
				Intent lbmseintent = new Intent(MetricActivity.this,
						LimitingBucklingSEMetricActivity.class);
				startActivity(lbmseintent);
			}	else if (id == 20) {
				Intent nmmseintent = new Intent(MetricActivity.this,
						NominalMomentSEMetricActivity.class);
				startActivity(nmmseintent);
			}	else if (id == 21) {
				Intent cemseintent = new Intent(MetricActivity.this,
						CriticalElasticSEMetricActivity.class);
				startActivity(cemseintent);
			}	else if (id == 22) {
				Intent cmmseintent = new Intent(MetricActivity.this,
						CriticalMomentSEMetricActivity.class);
				startActivity(cmmseintent);
			}	else if (id == 23) {
				// This name was also used in the id 6 branch. Each Intent variable lives only
				// inside its own block, so the two do not clash.
				Intent asmseintent = new Intent(MetricActivity.this,
						AllowableStressSEMetricActivity.class);
				startActivity(asmseintent);
			}	else if (id == 24) {
				Intent atmseintent = new Intent(MetricActivity.this,
						AllowableTensionSEMetricActivity.class);
				startActivity(atmseintent);
			}	else if (id == 25) {
				Intent apmseintent = new Intent(MetricActivity.this,
						AreaPlateSEMetricActivity.class);
				startActivity(apmseintent);
			}	else if (id == 26) {
				Intent almseintent = new Intent(MetricActivity.this,
						AreaPlatelessSEMetricActivity.class);
				startActivity(almseintent);
			}	else if (id == 27) {
				Intent ptmseintent = new Intent(MetricActivity.this,
						PlateThicknessSEMetricActivity.class);
				startActivity(ptmseintent);
			}	else if (id == 28) {
				Intent aumseintent = new Intent(MetricActivity.this,
						AreaUnderSEMetricActivity.class);
				startActivity(aumseintent);
			}	else if (id == 29) {
				Intent plmseintent = new Intent(MetricActivity.this,
						PlateLengthSEMetricActivity.class);
				startActivity(plmseintent);
			}	else if (id == 30) {
				Intent tpmseintent = new Intent(MetricActivity.this,
						ThicknessPlateSEMetricActivity.class);
				startActivity(tpmseintent);
			}	else if (id == 31) {
				Intent ftmseintent = new Intent(MetricActivity.this,
						FlangeThicknessSEMetricActivity.class);
				startActivity(ftmseintent);
			}	else if (id == 32) {
				Intent wtmseintent = new Intent(MetricActivity.this,
						WebThicknessSEMetricActivity.class);
				startActivity(wtmseintent);
			}	else if (id == 33) {
				Intent azmseintent = new Intent(MetricActivity.this,
						ActualBearingSEMetricActivity.class);
				startActivity(azmseintent);
			}	else if (id == 34) {
				Intent rrmseintent = new Intent(MetricActivity.this,
						RollersRockersSEMetricActivity.class);
				startActivity(rrmseintent);
			}	else if (id == 35) {
				Intent wumseintent = new Intent(MetricActivity.this,
						WebUnstiffenedSEMetricActivity.class);
				startActivity(wumseintent);
			}	else if (id == 36) {
				Intent wsmseintent = new Intent(MetricActivity.this,
						WebTransverseSEMetricActivity.class);
				startActivity(wsmseintent);
			}	else if (id == 37) {
				Intent drmseintent = new Intent(MetricActivity.this,
						DeflectionRectangularSEMetricActivity.class);
				startActivity(drmseintent);
			}	else if (id == 38) {
				Intent dsmseintent = new Intent(MetricActivity.this,
						DeflectionShearSEMetricActivity.class);
				startActivity(dsmseintent);
			}	else if (id == 39) {
				Intent dfmseintent = new Intent(MetricActivity.this,
						DeflectionFixedSEMetricActivity.class);
				startActivity(dfmseintent);
			}	else if (id == 40) {
				Intent camseintent = new Intent(MetricActivity.this,
						CombinedAxialSEMetricActivity.class);
				startActivity(camseintent);
			}	else if (id == 41) {
				Intent ccmseintent = new Intent(MetricActivity.this,
						CombinedCompressionSEMetricActivity.class);
				startActivity(ccmseintent);
			}	else if (id == 42) {
				Intent axmseintent = new Intent(MetricActivity.this,
						AxialStressSEMetricActivity.class);
				startActivity(axmseintent);
			}	else if (id == 43) {
				Intent aymseintent = new Intent(MetricActivity.this,
						AxialBeamSEMetricActivity.class);
				startActivity(aymseintent);
			}	else if (id == 44) {
				Intent clmseintent = new Intent(MetricActivity.this,
						ConcentratedLoadSEMetricActivity.class);
				startActivity(clmseintent);
			}	else if (id == 45) {
				Intent cbmseintent = new Intent(MetricActivity.this,
						ConcentratedBeamSEMetricActivity.class);
				startActivity(cbmseintent);
			}	else if (id == 46) {
				Intent rsmseintent = new Intent(MetricActivity.this,
						RelativeSlendernessSEMetricActivity.class);
				startActivity(rsmseintent);
			}	else if (id == 47) {
				Intent tcmseintent = new Intent(MetricActivity.this,
						TotalColumnSEMetricActivity.class);
				startActivity(tcmseintent);
			}	else if (id == 48) {
				Intent tlmseintent = new Intent(MetricActivity.this,
						TotalLoadSEMetricActivity.class);
				startActivity(tlmseintent);
			}	else if (id == 49) {
				Intent cwmseintent = new Intent(MetricActivity.this,
						CombinedWebSEMetricActivity.class);
				startActivity(cwmseintent);
			}	else if (id == 50) {
				Intent wdmseintent = new Intent(MetricActivity.this,
						WebDepthSEMetricActivity.class);
				startActivity(wdmseintent);
			}	else if (id == 51) {
				Intent tfmseintent = new Intent(MetricActivity.this,
						ThicknessFlangeSEMetricActivity.class);
				startActivity(tfmseintent);
			}	else if (id == 52) {
				Intent avmseintent = new Intent(MetricActivity.this,
						AllowableFastenersSEMetricActivity.class);
				startActivity(avmseintent);
			}	else if (id == 53) {
				Intent msmseintent = new Intent(MetricActivity.this,
						MaximumStressSEMetricActivity.class);
				startActivity(msmseintent);
			}	else if (id == 54) {
				Intent mbmseintent = new Intent(MetricActivity.this,
						MaximumBottomSEMetricActivity.class);
				startActivity(mbmseintent);
			}	else if (id == 55) {
				Intent nsmseintent = new Intent(MetricActivity.this,
						NumberShearSEMetricActivity.class);
				startActivity(nsmseintent);
			}	else if (id == 56) {
				Intent thmseintent = new Intent(MetricActivity.this,
						TotalHorizontalSEMetricActivity.class);
				startActivity(thmseintent);
			}	else if (id == 57) {
				Intent tsmseintent = new Intent(MetricActivity.this,
						TotalShearSEMetricActivity.class);
				startActivity(tsmseintent);
			}	else if (id == 58) {
				// Id 58 is the highest handled value. Adding a calculator means adding both a
				// database row with the new id and a branch here.
				Intent tbmseintent = new Intent(MetricActivity.this,
						TotalLongitudinalSEMetricActivity.class);
				startActivity(tbmseintent);
			}

		}
		});
	}

	/**
	 * Fills the English list with every row. Any earlier English cursor is first removed from
	 * activity management and then closed, so the activity never tries to requery or close a
	 * cursor that is already closed.
	 */
	private void fillStructuralCalculator() {
		if (enstcursor != null) {
			stopManagingCursor(enstcursor);
			enstcursor.close();
		}
		enstcursor = enstdbHelper.fetchAllENStructural();
		// Handing the cursor to the activity ties its deactivate, requery and close to the
		// activity lifecycle. Each refill releases the cursor it replaces first, and the last one is
		// released when the activity is destroyed.
		startManagingCursor(enstcursor);

		// Binds the single column "enstname" to the one text view in each mmain_row row. The from
		// and to arrays are matched by index, so they must stay the same length.
		String[] from = new String[] { "enstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		// Each refill creates a new adapter around the new cursor. setAdapter then replaces the
		// old adapter, which would otherwise still point at the cursor closed above.
		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, enstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * Same steps as the full English fill, but the cursor comes from searchENStructural with the
	 * untrimmed search text. Which rows match is decided by that adapter method.
	 */
	private void fillSearchStructuralCalculator(String enssearch) {
		if (enstcursor != null) {
			stopManagingCursor(enstcursor);
			enstcursor.close();
		}
		enstcursor = enstdbHelper.searchENStructural(enssearch);
		startManagingCursor(enstcursor);

		String[] from = new String[] { "enstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, enstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * German full list. It mirrors the English fill, using destdbHelper and the "destname" column.
	 */
	private void fillStructuralDECalculator() {
		if (destcursor != null) {
			stopManagingCursor(destcursor);
			destcursor.close();
		}
		destcursor = destdbHelper.fetchAllDEStructural();
		startManagingCursor(destcursor);

		String[] from = new String[] { "destname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, destcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * German search. It reuses destcursor, so moving between empty and non-empty search text
	 * always closes the previous German cursor first.
	 */
	private void fillSearchStructuralDECalculator(String dessearch) {
		if (destcursor != null) {
			stopManagingCursor(destcursor);
			destcursor.close();
		}
		destcursor = destdbHelper.searchDEStructural(dessearch);
		startManagingCursor(destcursor);

		String[] from = new String[] { "destname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, destcursor, from, to);
		mstlist.setAdapter(stdata);
	}
	
	/**
	 * French full list, using frstdbHelper and the "frstname" column. The close-then-rebind order
	 * is the same as in the English fill.
	 */
	private void fillStructuralFRCalculator() {
		if (frstcursor != null) {
			stopManagingCursor(frstcursor);
			frstcursor.close();
		}
		frstcursor = frstdbHelper.fetchAllFRStructural();
		startManagingCursor(frstcursor);

		String[] from = new String[] { "frstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, frstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * French search, with the raw text passed to searchFRStructural. The result shares frstcursor
	 * with the French full list.
	 */
	private void fillSearchStructuralFRCalculator(String frssearch) {
		if (frstcursor != null) {
			stopManagingCursor(frstcursor);
			frstcursor.close();
		}
		frstcursor = frstdbHelper.searchFRStructural(frssearch);
		startManagingCursor(frstcursor);

		String[] from = new String[] { "frstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, frstcursor, from, to);
		mstlist.setAdapter(stdata);
	}
	
	/**
	 * Spanish full list, using esstdbHelper and the "esstname" column.
	 */
	private void fillStructuralESCalculator() {
		if (esstcursor != null) {
			stopManagingCursor(esstcursor);
			esstcursor.close();
		}
		esstcursor = esstdbHelper.fetchAllESStructural();
		startManagingCursor(esstcursor);

		String[] from = new String[] { "esstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, esstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * Spanish search, with the raw text passed to searchESStructural. The result replaces and
	 * closes whatever cursor esstcursor held.
	 */
	private void fillSearchStructuralESCalculator(String esssearch) {
		if (esstcursor != null) {
			stopManagingCursor(esstcursor);
			esstcursor.close();
		}
		esstcursor = esstdbHelper.searchESStructural(esssearch);
		startManagingCursor(esstcursor);

		String[] from = new String[] { "esstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, esstcursor, from, to);
		mstlist.setAdapter(stdata);
	}
	
	/**
	 * Italian full list, using itstdbHelper and the "itstname" column.
	 */
	private void fillStructuralITCalculator() {
		if (itstcursor != null) {
			stopManagingCursor(itstcursor);
			itstcursor.close();
		}
		itstcursor = itstdbHelper.fetchAllITStructural();
		startManagingCursor(itstcursor);

		String[] from = new String[] { "itstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, itstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * Italian search, with the raw text passed to searchITStructural. The result shares itstcursor
	 * with the Italian full list.
	 */
	private void fillSearchStructuralITCalculator(String itssearch) {
		if (itstcursor != null) {
			stopManagingCursor(itstcursor);
			itstcursor.close();
		}
		itstcursor = itstdbHelper.searchITStructural(itssearch);
		startManagingCursor(itstcursor);

		String[] from = new String[] { "itstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, itstcursor, from, to);
		mstlist.setAdapter(stdata);
	}
	
	/**
	 * Portuguese full list, using ptstdbHelper and the "ptstname" column.
	 */
	private void fillStructuralPTCalculator() {
		if (ptstcursor != null) {
			stopManagingCursor(ptstcursor);
			ptstcursor.close();
		}
		ptstcursor = ptstdbHelper.fetchAllPTStructural();
		startManagingCursor(ptstcursor);

		String[] from = new String[] { "ptstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, ptstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * Portuguese search, with the raw text passed to searchPTStructural. The result shares
	 * ptstcursor with the Portuguese full list.
	 */
	private void fillSearchStructuralPTCalculator(String ptssearch) {
		if (ptstcursor != null) {
			stopManagingCursor(ptstcursor);
			ptstcursor.close();
		}
		ptstcursor = ptstdbHelper.searchPTStructural(ptssearch);
		startManagingCursor(ptstcursor);

		String[] from = new String[] { "ptstname" };
		int[] to = new int[] { R.id.structuralmetric_text };

		SpecialAdapter stdata = new SpecialAdapter(this,
				R.layout.mmain_row, ptstcursor, from, to);
		mstlist.setAdapter(stdata);
	}

	/**
	 * Closes all six adapters opened in onCreate, including the five that were never queried. The
	 * null checks skip any adapter that was never assigned, for example if onCreate stopped early.
	 */
	protected void onDestroy() {
        super.onDestroy();
        
   	 if (enstdbHelper != null)
        	enstdbHelper.close();
        if (destdbHelper != null)
        	destdbHelper.close();
   	 if (frstdbHelper != null)
        	frstdbHelper.close();
        if (esstdbHelper != null)
        	esstdbHelper.close();
   	 if (itstdbHelper != null)
        	itstdbHelper.close();
        if (ptstdbHelper != null)
        	ptstdbHelper.close();
    }
}
