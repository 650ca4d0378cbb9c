package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Same screen as the imperial one with cmmse_ fields. It uses the same formula and the same 57000
 * factor, with no unit conversion in this code.
 */
public class CriticalMomentSEMetricActivity extends Activity {

	private EditText cmmse_c;
	private EditText cmmse_b;
	private EditText cmmse_r;
	private EditText cmmse_j;
	private EditText cmmse_a;
	private EditText cmmse_cmmse;
	private Button cmmse_clear;
	/**
	 * These hold the last parsed values only. The output is recomputed from the text fields every
	 * time, and both clear actions zero these.
	 */
	double metricMomentFactor = 0.0,metricLength = 0.0,metricRadius = 0.0,
			metricTorsionConstant = 0.0,metricMomentOfInertia=0.0,cmmse=0.0
			;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** REFERENCES TO THE GUI ELEMENTS ****/
		/** All variables in this activity will have the label cmmse_ **/
		setContentView(R.layout.criticalmomentsemetric);

		cmmse_c = (EditText) findViewById(R.id.cmmsec);
		cmmse_b = (EditText) findViewById(R.id.cmmseb);
		cmmse_r = (EditText) findViewById(R.id.cmmser);
		cmmse_j = (EditText) findViewById(R.id.cmmsej);
		cmmse_a = (EditText) findViewById(R.id.cmmsea);
		cmmse_cmmse = (EditText) findViewById(R.id.cmmsecmmse);
		cmmse_clear = (Button) findViewById(R.id.cmmseclear);

		/**** Are values entered into all five input fields?
		 * If Yes, then run CriticalMomentSEMetricCalculate() ***/
		cmmse_c.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			// Logic here is repeated in all five input watchers, so edits must be made in each of
			// them.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				/*** If only "." is entered, it is replaced by "0." **/
				if (cmmse_c.length() > 0
						&& cmmse_c.getText().toString().contentEquals(".")) {
					cmmse_c.setText("0.");
					// Moves the cursor past "0." so further digits follow the point.
					cmmse_c.setSelection(cmmse_c.getText().length());
				}
				/*** If every input field has a value, run the calculation ***/				
				else if (cmmse_c.length() > 0 && cmmse_b.length() > 0
						&& cmmse_r.length() > 0 && cmmse_j.length() > 0
						&& cmmse_a.length() > 0) {
					// Only called once every input is non-empty. Otherwise the result is blanked
					// so it never shows a value from older inputs.
					CriticalMomentSEMetricCalculate();
				} 
				/*** Otherwise, set cmmse_cmmse to be empty ***/
				else {
					cmmse_cmmse.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmmse_b.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (cmmse_b.length() > 0
						&& cmmse_b.getText().toString().contentEquals(".")) {
					cmmse_b.setText("0.");
					cmmse_b.setSelection(cmmse_b.getText().length());
				} else if (cmmse_c.length() > 0 && cmmse_b.length() > 0
						&& cmmse_r.length() > 0 && cmmse_j.length() > 0
						&& cmmse_a.length() > 0) {
					CriticalMomentSEMetricCalculate();
				} else {
					cmmse_cmmse.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */	
		cmmse_r.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (cmmse_r.length() > 0
						&& cmmse_r.getText().toString().contentEquals(".")) {
					cmmse_r.setText("0.");
					cmmse_r.setSelection(cmmse_r.getText().length());
				} else if (cmmse_c.length() > 0 && cmmse_b.length() > 0
						&& cmmse_r.length() > 0 && cmmse_j.length() > 0
						&& cmmse_a.length() > 0) {
					CriticalMomentSEMetricCalculate();
				} else {
					cmmse_cmmse.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmmse_j.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (cmmse_j.length() > 0
						&& cmmse_j.getText().toString().contentEquals(".")) {
					cmmse_j.setText("0.");
					cmmse_j.setSelection(cmmse_j.getText().length());
				} else if (cmmse_c.length() > 0 && cmmse_b.length() > 0
						&& cmmse_r.length() > 0 && cmmse_j.length() > 0
						&& cmmse_a.length() > 0) {
					CriticalMomentSEMetricCalculate();
				} else {
					cmmse_cmmse.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmmse_a.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {} 

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (cmmse_a.length() > 0
						&& cmmse_a.getText().toString().contentEquals(".")) {
					cmmse_a.setText("0.");
					cmmse_a.setSelection(cmmse_a.getText().length());
				} else if (cmmse_c.length() > 0 && cmmse_b.length() > 0
						&& cmmse_r.length() > 0 && cmmse_j.length() > 0
						&& cmmse_a.length() > 0) {
					CriticalMomentSEMetricCalculate();
				} else {
					cmmse_cmmse.setText("");
				}
			}
		});

		/*
		 *************** lOGIC FOR CLEAR BUTTON ******************
		 */
		cmmse_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Emptying each input triggers its watcher, which blanks the result, so the
				// calculation is skipped while resetting.
				metricMomentFactor = 0.0;
				metricLength = 0.0;
				metricRadius = 0.0;
				metricTorsionConstant=0.0;
				metricMomentOfInertia=0.0;
				cmmse = 0.0;	
				cmmse_c.setText("");
				cmmse_b.setText("");
				cmmse_r.setText("");
				cmmse_j.setText("");
				cmmse_a.setText("");
				cmmse_cmmse.setText("");
				// Returns focus to the first input.
				cmmse_c.requestFocus();
			}
		});
	}

	/**
	 * Result = 390000 × c × √(j × a) / (b / r), where 390000 is the imperial screen's 57000 for
	 * moduli in MPa. For example, with c=2, b=60, r=3, j=1, a=16: √16 = 4, 390000 × 2 × 4 =
	 * 3120000, b/r = 20, giving 156000. A length of 0 yields Infinity or NaN. A
	 * radius of 0 yields 0, or NaN if the length is 0 too.
	 */
	private void CriticalMomentSEMetricCalculate() {
		metricMomentFactor = Double.parseDouble(cmmse_c.getText().toString());
		metricLength = Double.parseDouble(cmmse_b.getText().toString());
		metricRadius = Double.parseDouble(cmmse_r.getText().toString());
		metricTorsionConstant = Double.parseDouble(cmmse_j.getText().toString());
		metricMomentOfInertia = Double.parseDouble(cmmse_a.getText().toString());

		/******  THE ACTUAL CALCULATION ***************/
		cmmse = 390000*metricMomentFactor*(Math.sqrt(metricTorsionConstant*metricMomentOfInertia))/(metricLength/metricRadius);
		// Values of 10^7 and above appear in exponent form, e.g. 1.0E7.
		cmmse_cmmse.setText(String.valueOf(cmmse));
	}


	/******* GUI Options ****************/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//new Menu Inflater that contains the attributes of the menus
		MenuInflater inflater = getMenuInflater();
		//inflate the menu with the elements in the clearmenu.xml file
		inflater.inflate(R.menu.clearmenu, menu);
		//return true from the method
		return true;
	}

	/**
	 * Same reset as the clear button. The case continues into default, which only breaks, and the
	 * superclass still receives the item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Check for specific menu item
		switch (item.getItemId()) {
		case R.id.clrmenu:
			// Clear all the input fields
			metricMomentFactor = 0.0;
			metricLength = 0.0;
			metricRadius = 0.0;
			metricTorsionConstant = 0.0;
			metricMomentOfInertia = 0.0;
			cmmse = 0.0;
			cmmse_c.setText("");
			cmmse_b.setText("");
			cmmse_r.setText("");
			cmmse_j.setText("");
			cmmse_a.setText("");
			cmmse_cmmse.setText("");
			cmmse_c.requestFocus();
		default:
			break;
		}
		//return super to process the rest of the event listeners
		return super.onOptionsItemSelected(item);
	}
}
/*******************************************************************
 * 	      END METRIC CriticalMomentSEMetric Calculator ************************************************************************
 *******************************************************************/
