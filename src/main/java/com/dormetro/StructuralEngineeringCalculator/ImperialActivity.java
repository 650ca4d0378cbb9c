/*
 * Lists the structural calculators for the imperial screen in the device's language and opens the
 * matching calculator screen when a row is tapped. onCreate opens six language adapters and reads
 * the language code once. It then fills the list from the adapter that the code selects. A text
 * watcher queries that same adapter again on every edit: it shows all rows when the text is blank
 * and search results otherwise. Each fill method closes the cursor it replaces and binds the new
 * one to the list through SpecialAdapter. Taps go by row id to one of 58 activity classes, and
 * onDestroy closes all six adapters.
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

public class ImperialActivity extends Activity
{
	/**
	 * One adapter per supported language. All six are opened in onCreate although only the one
	 * chosen by the locale is queried, and all six are closed in onDestroy.
	 */
	private StructuralENDBAdapter enstdbHelper;
	private StructuralDEDBAdapter destdbHelper;
	private StructuralFRDBAdapter frstdbHelper;
	private StructuralESDBAdapter esstdbHelper;
	private StructuralITDBAdapter itstdbHelper;
	private StructuralPTDBAdapter ptstdbHelper;
	/**
	 * Current cursor for each language. It stays null until that language's list is first filled,
	 * and each fill or search method closes the old one before storing its replacement.
	 */
	private Cursor enstcursor;
	private Cursor destcursor;
	private Cursor frstcursor;
	private Cursor esstcursor;
	private Cursor itstcursor;
	private Cursor ptstcursor;
	/**
	 * The list and the search field are looked up once in onCreate and used by every fill method
	 * and both listeners.
	 */
	private ListView istlist;
	private EditText istsearch_text;
	/**
	 * iststring holds the raw search text from the last edit. locale holds the language code that
	 * chooses which database every fill and search uses.
	 */
	private String iststring, locale;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// setContentView has to run before the findViewById calls below, or they would find no
		// views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imain);
				
		// Only the language part of the locale counts, so every region of a language gets the same
		// list. Any code other than de, fr, es, pt or it falls through to the EN database.
		// equalsIgnoreCase also accepts upper-case codes.
		locale = getResources().getConfiguration().locale.getLanguage();
		// Each adapter is opened right after it is built and stays open until onDestroy, so the
		// fill methods can query it at any time.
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
							
		// These ids must exist in the imain layout. The list must be found before the first fill
		// call below, because every fill method sets its adapter on istlist.
		istlist = (ListView)this.findViewById(R.id.structuralimperiallist);
		istsearch_text = (EditText)this.findViewById(R.id.structuralimperialsearchtext);

		//Generate ListView from the database matching the device language
		if (locale.equalsIgnoreCase("de"))
			fillStructuralDECalculator();
		else if (locale.equalsIgnoreCase("fr"))
			fillStructuralFRCalculator();
		else if (locale.equalsIgnoreCase("es"))
			fillStructuralESCalculator();
		else if (locale.equalsIgnoreCase("pt"))
			fillStructuralPTCalculator();
		else if (locale.equalsIgnoreCase("it"))
			fillStructuralITCalculator();
		else
			fillStructuralCalculator();
		
		//Search the database matching the device language
		istsearch_text.addTextChangedListener(new TextWatcher()
		{
			// Both afterTextChanged and beforeTextChanged are empty. All filtering happens in
			// onTextChanged, once per edit.
			@Override
			public void afterTextChanged(Editable arg0)
			{
				
			}

			// Left empty: nothing needs to be captured before the text changes.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
			{
				
			}

			// Chooses the language with the same order of tests as onCreate, so a search always
			// reads the same database as the starting list.
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
			{
				// The text is read from the field itself, not from arg0. The untrimmed string is
				// what gets searched, while the blank test below trims a copy.
				iststring = istsearch_text.getText().toString();
				
				if (locale.equalsIgnoreCase("de"))
				{
					// Whitespace-only input counts as empty. For example, "   " trims to length 0,
					// so the full DE list comes back instead of a search for spaces. Input such as
					// " beam" is not blank and is searched with its leading space.
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralDECalculator();
					else
						fillSearchStructuralDECalculator(iststring);
				}
				else if (locale.equalsIgnoreCase("fr"))
				{
					// The French branch follows the same rule: blank text reloads the full list
					// and anything else searches.
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralFRCalculator();
					else
						fillSearchStructuralFRCalculator(iststring);
				}
				else if (locale.equalsIgnoreCase("es"))
				{
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralESCalculator();
					else
						fillSearchStructuralESCalculator(iststring);
				}
				else if (locale.equalsIgnoreCase("pt"))
				{
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralPTCalculator();
					else
						fillSearchStructuralPTCalculator(iststring);
				}
				else if (locale.equalsIgnoreCase("it"))
				{
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralITCalculator();
					else
						fillSearchStructuralITCalculator(iststring);
				}
				else
				{
					// This is the default branch for any other language. Like onCreate, it uses
					// the EN adapter.
					if(istsearch_text.getText().toString().trim().length()==0)
						fillStructuralCalculator();
					else
						fillSearchStructuralCalculator(iststring);
				}				
			}
	    });
		
		//Intent calculator activity from each item
		istlist.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			// Chooses the screen by the row id, not by the position. Filtering changes positions,
			// but each row keeps its id, so a tap opens the same calculator whether the list is
			// full or filtered. This holds only if every language's data gives the same id to the
			// same calculator.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Ids are tested from 1 up to 58. A row with any other id matches no branch, and
				// tapping it does nothing.
				if (id == 1)
				{
					// The intent carries no extras, so the calculator opens with no input from
					// this list. The same holds for every branch below.
					Intent sciseintent = new Intent(ImperialActivity.this, ShearCapacitySEImperialActivity.class);
					startActivity(sciseintent);
				}
				else if (id == 2)
				{
					Intent criseintent = new Intent(ImperialActivity.this, CriticalRatioSEImperialActivity.class);
					startActivity(criseintent);
				}
				else if (id == 3)
				{
					Intent eliseintent = new Intent(ImperialActivity.this, EffectiveLengthSEImperialActivity.class);
					startActivity(eliseintent);
				}
				else if (id == 4)
				{
					Intent kliseintent = new Intent(ImperialActivity.this, SlendernessRatioSEImperialActivity.class);
					startActivity(kliseintent);
				}
				else if (id == 5)
				{
					Intent aciseintent = new Intent(ImperialActivity.this, AllowableCCompressiveSEImperialActivity.class);
					startActivity(aciseintent);
				}
				else if (id == 6)
				{
					// The name asiseintent is used again in the branch for id 23. Each is local to
					// its own block, so the two do not clash.
					Intent asiseintent = new Intent(ImperialActivity.this, AllowableSCompressiveSEImperialActivity.class);
					startActivity(asiseintent);
				}
				else if (id == 7)
				{
					Intent sfiseintent = new Intent(ImperialActivity.this, SafetyFactorSEImperialActivity.class);
					startActivity(sfiseintent);
				}
				else if (id == 8)
				{
					Intent mxiseintent = new Intent(ImperialActivity.this, MaximumLoadSEImperialActivity.class);
					startActivity(mxiseintent);
				}
				else if (id == 9)
				{
					Intent abiseintent = new Intent(ImperialActivity.this, AllowableCompactSEImperialActivity.class);
					startActivity(abiseintent);
				}
				else if (id == 10)
				{
					Intent aniseintent = new Intent(ImperialActivity.this, AllowableNoncompactSEImperialActivity.class);
					startActivity(aniseintent);
				}
				else if (id == 11)
				{
					Intent mgiseintent = new Intent(ImperialActivity.this, MomentGradientSEImperialActivity.class);
					startActivity(mgiseintent);
				}
				else if (id == 12)
				{
					Intent afiseintent = new Intent(ImperialActivity.this, AllowableFlangeSEImperialActivity.class);
					startActivity(afiseintent);
				}
				else if (id == 13)
				{
					Intent pmiseintent = new Intent(ImperialActivity.this, PlasticMomentSEImperialActivity.class);
					startActivity(pmiseintent);
				}
				else if (id == 14)
				{
					Intent muiseintent = new Intent(ImperialActivity.this, MaximumUnbracedSEImperialActivity.class);
					startActivity(muiseintent);
				}
				else if (id == 15)
				{
					Intent mriseintent = new Intent(ImperialActivity.this, MaximumRectangularSEImperialActivity.class);
					startActivity(mriseintent);
				}
				else if (id == 16)
				{
					Intent luiseintent = new Intent(ImperialActivity.this, LateralUnbracedSEImperialActivity.class);
					startActivity(luiseintent);
				}
				else if (id == 17)
				{
					Intent lriseintent = new Intent(ImperialActivity.this, LateralRectangularSEImperialActivity.class);
					startActivity(lriseintent);
				}
				else if (id == 18)
				{
					// Each id starts a different activity class, so no two rows of a given
					// language open the same screen unless their ids match.
					Intent lmiseintent = new Intent(ImperialActivity.this, LateralMajorSEImperialActivity.class);
					startActivity(lmiseintent);
				}
				else if (id == 19)
				{
					Intent lbiseintent = new Intent(ImperialActivity.this, LimitingBucklingSEImperialActivity.class);
					startActivity(lbiseintent);
				}
				else if (id == 20)
				{
					Intent nmiseintent = new Intent(ImperialActivity.this, NominalMomentSEImperialActivity.class);
					startActivity(nmiseintent);
				}
				else if (id == 21)
				{
					Intent ceiseintent = new Intent(ImperialActivity.this, CriticalElasticSEImperialActivity.class);
					startActivity(ceiseintent);
				}
				else if (id == 22)
				{
					Intent cmiseintent = new Intent(ImperialActivity.this, CriticalMomentSEImperialActivity.class);
					startActivity(cmiseintent);
				}
				else if (id == 23)
				{
					Intent asiseintent = new Intent(ImperialActivity.this, AllowableStressSEImperialActivity.class);
					startActivity(asiseintent);
				}
				else if (id == 24)
				{
					Intent atiseintent = new Intent(ImperialActivity.this, AllowableTensionSEImperialActivity.class);
					startActivity(atiseintent);
				}
				else if (id == 25)
				{
					Intent apiseintent = new Intent(ImperialActivity.this, AreaPlateSEImperialActivity.class);
					startActivity(apiseintent);
				}
				else if (id == 26)
				{
					Intent aliseintent = new Intent(ImperialActivity.this, AreaPlatelessSEImperialActivity.class);
					startActivity(aliseintent);
				}
				else if (id == 27)
				{
					Intent ptiseintent = new Intent(ImperialActivity.this, PlateThicknessSEImperialActivity.class);
					startActivity(ptiseintent);
				}
				else if (id == 28)
				{
					Intent auiseintent = new Intent(ImperialActivity.this, AreaUnderSEImperialActivity.class);
					startActivity(auiseintent);
				}
				else if (id == 29)
				{
					Intent pliseintent = new Intent(ImperialActivity.this, PlateLengthSEImperialActivity.class);
					startActivity(pliseintent);
				}
				else if (id == 30)
				{
					Intent tpiseintent = new Intent(ImperialActivity.this, ThicknessPlateSEImperialActivity.class);
					startActivity(tpiseintent);
				}
				else if (id == 31)
				{
					// Ids 31 and 51 lead to two distinct classes even though both names refer to
					// flange thickness, so the ids must not be swapped.
					Intent ftiseintent = new Intent(ImperialActivity.this, FlangeThicknessSEImperialActivity.class);
					startActivity(ftiseintent);
				}
				else if (id == 32)
				{
					Intent wtiseintent = new Intent(ImperialActivity.this, WebThicknessSEImperialActivity.class);
					startActivity(wtiseintent);
				}
				else if (id == 33)
				{
					Intent aziseintent = new Intent(ImperialActivity.this, ActualBearingSEImperialActivity.class);
					startActivity(aziseintent);
				}
				else if (id == 34)
				{
					Intent rriseintent = new Intent(ImperialActivity.this, RollersRockersSEImperialActivity.class);
					startActivity(rriseintent);
				}
				else if (id == 35)
				{
					Intent wuiseintent = new Intent(ImperialActivity.this, WebUnstiffenedSEImperialActivity.class);
					startActivity(wuiseintent);
				}
				else if (id == 36)
				{
					Intent wsiseintent = new Intent(ImperialActivity.this, WebTransverseSEImperialActivity.class);
					startActivity(wsiseintent);
				}
				else if (id == 37)
				{
					Intent driseintent = new Intent(ImperialActivity.this, DeflectionRectangularSEImperialActivity.class);
					startActivity(driseintent);
				}
				else if (id == 38)
				{
					Intent dsiseintent = new Intent(ImperialActivity.this, DeflectionShearSEImperialActivity.class);
					startActivity(dsiseintent);
				}
				else if (id == 39)
				{
					Intent dfiseintent = new Intent(ImperialActivity.this, DeflectionFixedSEImperialActivity.class);
					startActivity(dfiseintent);
				}
				else if (id == 40)
				{
					Intent caiseintent = new Intent(ImperialActivity.this, CombinedAxialSEImperialActivity.class);
					startActivity(caiseintent);
				}
				else if (id == 41)
				{
					Intent cciseintent = new Intent(ImperialActivity.this, CombinedCompressionSEImperialActivity.class);
					startActivity(cciseintent);
				}
				else if (id == 42)
				{
					Intent axiseintent = new Intent(ImperialActivity.this, AxialStressSEImperialActivity.class);
					startActivity(axiseintent);
				}
				else if (id == 43)
				{
					Intent ayiseintent = new Intent(ImperialActivity.this, AxialBeamSEImperialActivity.class);
					startActivity(ayiseintent);
				}
				else if (id == 44)
				{
					Intent cliseintent = new Intent(ImperialActivity.this, ConcentratedLoadSEImperialActivity.class);
					startActivity(cliseintent);
				}
				else if (id == 45)
				{
					Intent cbiseintent = new Intent(ImperialActivity.this, ConcentratedBeamSEImperialActivity.class);
					startActivity(cbiseintent);
				}
				else if (id == 46)
				{
					Intent rsiseintent = new Intent(ImperialActivity.this, RelativeSlendernessSEImperialActivity.class);
					startActivity(rsiseintent);
				}
				else if (id == 47)
				{
					Intent tciseintent = new Intent(ImperialActivity.this, TotalColumnSEImperialActivity.class);
					startActivity(tciseintent);
				}
				else if (id == 48)
				{
					Intent tliseintent = new Intent(ImperialActivity.this, TotalLoadSEImperialActivity.class);
					startActivity(tliseintent);
				}
				else if (id == 49)
				{
					Intent cwiseintent = new Intent(ImperialActivity.this, CombinedWebSEImperialActivity.class);
					startActivity(cwiseintent);
				}
				else if (id == 50)
				{
					Intent wdiseintent = new Intent(ImperialActivity.this, WebDepthSEImperialActivity.class);
					startActivity(wdiseintent);
				}
				else if (id == 51)
				{
					Intent tfiseintent = new Intent(ImperialActivity.this, ThicknessFlangeSEImperialActivity.class);
					startActivity(tfiseintent);
				}
				else if (id == 52)
				{
					Intent aviseintent = new Intent(ImperialActivity.this, AllowableFastenersSEImperialActivity.class);
					startActivity(aviseintent);
				}
				else if (id == 53)
				{
					Intent msiseintent = new Intent(ImperialActivity.this, MaximumStressSEImperialActivity.class);
					startActivity(msiseintent);
				}
				else if (id == 54)
				{
					Intent mbiseintent = new Intent(ImperialActivity.this, MaximumBottomSEImperialActivity.class);
					startActivity(mbiseintent);
				}
				else if (id == 55)
				{
					Intent nsiseintent = new Intent(ImperialActivity.this, NumberShearSEImperialActivity.class);
					startActivity(nsiseintent);
				}
				else if (id == 56)
				{
					Intent thiseintent = new Intent(ImperialActivity.this, TotalHorizontalSEImperialActivity.class);
					startActivity(thiseintent);
				}
				else if (id == 57)
				{
					Intent tsiseintent = new Intent(ImperialActivity.this, TotalShearSEImperialActivity.class);
					startActivity(tsiseintent);
				}
				else if (id == 58)
				{
					// This is the highest id handled. A calculator added to the databases with id
					// 59 or above needs a branch here as well, or its row does nothing.
					Intent tbiseintent = new Intent(ImperialActivity.this, TotalLongitudinalSEImperialActivity.class);
					startActivity(tbiseintent);
				}
			}
		});
	}
	
	//Generate ListView from EN database
	private void fillStructuralCalculator()
	{
		// Every call releases the cursor it replaces and opens a new one. startManagingCursor ties
		// the new one to the activity lifecycle.
		if (enstcursor != null) {
			// stopManagingCursor comes before close, so the activity does not later try to manage
			// or close a cursor that is already released.
			stopManagingCursor(enstcursor);
			enstcursor.close();
		}
		// The cursor returned here must be non-null and include the enstname column that the
		// mapping below reads.
		enstcursor = enstdbHelper.fetchAllENStructural();
		startManagingCursor(enstcursor);
				
		// from and to pair by index: the enstname value of each row goes into the
		// structuralimperial_text view of imain_row. The two arrays must stay the same length.
		String[] from = new String[] {"enstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		// Each call builds a new adapter and replaces the one on the list, so the list always
		// reflects the cursor just fetched.
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, enstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search EN database
	 private void fillSearchStructuralCalculator(String enssearch)
	 {
		// Runs on every keystroke with non-blank text, so each change replaces the managed
		// cursor.
		if (enstcursor != null) {
			// This matches the full-list method. Searching and clearing both store into the same
			// field, so only one EN cursor is open at a time.
			stopManagingCursor(enstcursor);
			enstcursor.close();
		}
		// The text goes to the adapter as typed, and how it matches rows is decided inside
		// searchENStructural.
		enstcursor = enstdbHelper.searchENStructural(enssearch);
		startManagingCursor(enstcursor);
		
		String[] from = new String[] {"enstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		// The adapter is bound exactly as in the full-list method, so filtered rows look the same
		// and keep their ids for the tap handler.
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, enstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	 
	//Generate ListView from DE database
	private void fillStructuralDECalculator()
	{
		// This is null on the first DE fill. After that it holds the cursor from the last DE fill
		// or search, which must be released here.
		if (destcursor != null) {
			stopManagingCursor(destcursor);
			destcursor.close();
		}
		// The DE table's display column is destname. Changing the column here without changing the
		// from array would break the binding.
		destcursor = destdbHelper.fetchAllDEStructural();
		startManagingCursor(destcursor);
				
		String[] from = new String[] {"destname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, destcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search DE database
	 private void fillSearchStructuralDECalculator(String dessearch)
	 {
		// Shares destcursor with fillStructuralDECalculator, so switching between search and full
		// list never leaves two DE cursors open.
		if (destcursor != null) {
			stopManagingCursor(destcursor);
			destcursor.close();
		}
		// Runs for any non-blank edit while the language is de. The raw text, spaces included,
		// goes to the DE adapter.
		destcursor = destdbHelper.searchDEStructural(dessearch);
		startManagingCursor(destcursor);
		
		String[] from = new String[] {"destname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, destcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Generate ListView from FR database
	private void fillStructuralFRCalculator()
	{
		// On the first FR call the cursor is still null and nothing is closed. Later calls release
		// the previous FR cursor.
		if (frstcursor != null) {
			stopManagingCursor(frstcursor);
			frstcursor.close();
		}
		frstcursor = frstdbHelper.fetchAllFRStructural();
		startManagingCursor(frstcursor);
				
		// The French rows show the frstname column in the same text view as the other languages,
		// so one row layout serves all six.
		String[] from = new String[] {"frstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, frstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search FR database
	 private void fillSearchStructuralFRCalculator(String frssearch)
	 {
		if (frstcursor != null) {
			stopManagingCursor(frstcursor);
			frstcursor.close();
		}
		// Each keystroke replaces frstcursor. Only the latest search result is kept and managed by
		// the activity.
		frstcursor = frstdbHelper.searchFRStructural(frssearch);
		startManagingCursor(frstcursor);
		
		String[] from = new String[] {"frstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, frstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Generate ListView from ES database
	private void fillStructuralESCalculator()
	{
		// The same release-then-replace order as the other languages: stop managing, close, then
		// fetch.
		if (esstcursor != null) {
			stopManagingCursor(esstcursor);
			esstcursor.close();
		}
		esstcursor = esstdbHelper.fetchAllESStructural();
		startManagingCursor(esstcursor);
				
		// esstname must exist in the cursor that fetchAllESStructural returns for the mapping to
		// find it.
		String[] from = new String[] {"esstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, esstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search ES database
	 private void fillSearchStructuralESCalculator(String esssearch)
	 {
		if (esstcursor != null) {
			stopManagingCursor(esstcursor);
			esstcursor.close();
		}
		// Reached only when the locale is es and the trimmed search text is not empty.
		esstcursor = esstdbHelper.searchESStructural(esssearch);
		startManagingCursor(esstcursor);
		
		String[] from = new String[] {"esstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, esstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Generate ListView from IT database
	private void fillStructuralITCalculator()
	{
		// Releases the previous IT cursor, if any, before the IT database is queried again.
		if (itstcursor != null) {
			stopManagingCursor(itstcursor);
			itstcursor.close();
		}
		itstcursor = itstdbHelper.fetchAllITStructural();
		startManagingCursor(itstcursor);
				
		// itstname is bound to the single text view in each row. No other column is shown.
		String[] from = new String[] {"itstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, itstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search IT database
	 private void fillSearchStructuralITCalculator(String itssearch)
	 {
		if (itstcursor != null) {
			stopManagingCursor(itstcursor);
			itstcursor.close();
		}
		// The new IT cursor replaces the old one in itstcursor, so the next fill or search can
		// close it.
		itstcursor = itstdbHelper.searchITStructural(itssearch);
		startManagingCursor(itstcursor);
		
		String[] from = new String[] {"itstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, itstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Generate ListView from PT database
	private void fillStructuralPTCalculator()
	{
		// The PT cursor follows the same rule: at most one open at a time, closed before it is
		// replaced.
		if (ptstcursor != null) {
			stopManagingCursor(ptstcursor);
			ptstcursor.close();
		}
		ptstcursor = ptstdbHelper.fetchAllPTStructural();
		startManagingCursor(ptstcursor);
				
		// ptstname is the only column mapped for Portuguese rows.
		String[] from = new String[] {"ptstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, ptstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	//Search PT database
	 private void fillSearchStructuralPTCalculator(String ptssearch)
	 {
		if (ptstcursor != null) {
			stopManagingCursor(ptstcursor);
			ptstcursor.close();
		}
		// Used when the locale is pt and the field holds non-blank text. A blank field goes back
		// to fillStructuralPTCalculator.
		ptstcursor = ptstdbHelper.searchPTStructural(ptssearch);
		startManagingCursor(ptstcursor);
		
		String[] from = new String[] {"ptstname"};
		int[] to = new int[] {R.id.structuralimperial_text};
		 
		SpecialAdapter stdata =	new SpecialAdapter(this, R.layout.imain_row, ptstcursor, from, to);
		istlist.setAdapter(stdata);
	}
	
	@Override
	protected void onDestroy()
	{
		// super.onDestroy runs first, which lets the activity close the cursors it manages before
		// the databases they read from are closed below.
		super.onDestroy();
		
		// Each adapter is null-checked on its own, so an adapter that was never assigned does not
		// stop the others from closing.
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
