/*
 * Runs an Android screen that works out a result from five numeric text fields while the user
 * types, using the imperial constant 57000. Each of the five input fields has its own TextWatcher,
 * and on every edit it does one of three things: it patches a lone dot, recomputes once all five
 * fields have text, or blanks the output box. CriticalMomentSEImperialCalculate parses all five
 * fields into the shared double fields and writes the result as text. The Clear button and the
 * clrmenu menu item both zero those doubles and empty every box, and this fires the watchers so
 * the output stays empty.
 */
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

public class CriticalMomentSEImperialActivity extends Activity {

	/**
	 * These five inputs feed the formula as c, b, r, j and a, and every one must be non-empty
	 * before any calculation runs.
	 */
	private EditText cmise_c;
	private EditText cmise_b;
	private EditText cmise_r;
	private EditText cmise_j;
	private EditText cmise_a;
	/**
	 * No watcher is attached to the output box, so writing a result here never sets off another
	 * calculation.
	 */
	private EditText cmise_cmise;
	private Button cmise_clear;

	/**
	 * These hold the last parsed inputs and result, and each calculation overwrites all six from
	 * the text fields, so no value is carried from one calculation to the next.
	 */
	double imperialMomentFactor = 0.0,
			imperialLength = 0.0,imperialRadius = 0.0,imperialTorsionConstant=0.0,
			imperialMomentOfInertia=0.0,cmise=0.0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/** REFERENCES TO THE GUI ELEMENTS ****/
		/** All variables in this activity will have the label cmise_  ***/
		setContentView(R.layout.criticalmomentseimperial);

		cmise_c = (EditText) findViewById(R.id.cmisec);
		cmise_b = (EditText) findViewById(R.id.cmiseb);
		cmise_r = (EditText) findViewById(R.id.cmiser);
		cmise_j = (EditText) findViewById(R.id.cmisej);
		cmise_a = (EditText) findViewById(R.id.cmisea);
		cmise_cmise = (EditText) findViewById(R.id.cmisecmise);
		cmise_clear = (Button) findViewById(R.id.cmiseclear);

		/**** Are values entered into all five input fields?
		 * If Yes, then run CriticalMomentSEImperialCalculate() ***/

		cmise_c.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				/*** If only "." is entered, it is replaced by "0." **/

				if (cmise_c.length() > 0
						&& cmise_c.getText().toString().contentEquals(".")) {
					// Double.parseDouble throws on a lone dot, so it becomes "0." here, and this
					// setText fires the watcher again, which then sees "0." and may run the
					// calculation.
					cmise_c.setText("0.");
					// After setText the cursor is moved to the end so that typing continues after
					// the dot.
					cmise_c.setSelection(cmise_c.getText().length());
				}
				/*** If every input field has a value, run the calculation ***/
				else if (cmise_c.length() > 0 && cmise_b.length() > 0
						&& cmise_r.length() > 0 && cmise_j.length() > 0
						&& cmise_a.length() > 0) {
					// This runs on every keystroke once all five fields hold text, so the output
					// always follows the latest input.
					CriticalMomentSEImperialCalculate();
				} 
				/*** Otherwise, set cmise_cmise to be empty ***/
				else {
					// Emptying any input blanks the output instead of leaving a stale result on
					// screen.
					cmise_cmise.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmise_b.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// This uses the same three-way rule as the first watcher, applied to field b, and
				// the watchers for r, j and a below repeat it for their own fields.
				if (cmise_b.length() > 0
						&& cmise_b.getText().toString().contentEquals(".")) {
					cmise_b.setText("0.");
					cmise_b.setSelection(cmise_b.getText().length());
				} else if (cmise_c.length() > 0 && cmise_b.length() > 0
						&& cmise_r.length() > 0 && cmise_j.length() > 0
						&& cmise_a.length() > 0) {
					CriticalMomentSEImperialCalculate();
				} else {
					cmise_cmise.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */	
		cmise_r.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (cmise_r.length() > 0
						&& cmise_r.getText().toString().contentEquals(".")) {
					cmise_r.setText("0.");
					cmise_r.setSelection(cmise_r.getText().length());
				} else if (cmise_c.length() > 0 && cmise_b.length() > 0
						&& cmise_r.length() > 0 && cmise_j.length() > 0
						&& cmise_a.length() > 0) {
					CriticalMomentSEImperialCalculate();
				} else {
					cmise_cmise.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmise_j.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {} 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (cmise_j.length() > 0
						&& cmise_j.getText().toString().contentEquals(".")) {
					cmise_j.setText("0.");
					cmise_j.setSelection(cmise_j.getText().length());
				} else if (cmise_c.length() > 0 && cmise_b.length() > 0
						&& cmise_r.length() > 0 && cmise_j.length() > 0
						&& cmise_a.length() > 0) {
					CriticalMomentSEImperialCalculate();
				} else {
					cmise_cmise.setText("");
				}
			}
		});

		/*
		 *************** OPERATION IS THE SAME AS ABOVE ******************
		 */
		cmise_a.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {} 

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (cmise_a.length() > 0
						&& cmise_a.getText().toString().contentEquals(".")) {
					cmise_a.setText("0.");
					cmise_a.setSelection(cmise_a.getText().length());
				} else if (cmise_c.length() > 0 && cmise_b.length() > 0
						&& cmise_r.length() > 0 && cmise_j.length() > 0
						&& cmise_a.length() > 0) {
					CriticalMomentSEImperialCalculate();
				} else {
					cmise_cmise.setText("");
				}
			}
		});


		/*
		 *************** lOGIC FOR CLEAR BUTTON ******************
		 */
		cmise_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Zeroing the doubles does not change later results, because the next calculation
				// parses every field again.
				imperialMomentFactor = 0.0;
				imperialLength = 0.0;
				imperialRadius = 0.0;
				imperialTorsionConstant=0.0;
				imperialMomentOfInertia=0.0;
				cmise = 0.0;
				// Each setText("") fires that field's watcher, which takes the else branch and
				// blanks the output box as well.
				cmise_c.setText("");
				cmise_b.setText("");
				cmise_r.setText("");
				cmise_j.setText("");
				cmise_a.setText("");
				cmise_cmise.setText("");
				// Focus returns to the first input so that a new set of values can be typed
				// straight away.
				cmise_c.requestFocus();
			}
		});
	}

	/**
	 * Result = 57000 × c × √(j × a) / (b / r), so for c=2, b=60, r=3, j=1, a=16 we get √16 = 4,
	 * 57000 × 2 × 4 = 456000, b/r = 20, giving 22800; a length of 0 yields Infinity, or NaN if the
	 * numerator is 0, a radius of 0 yields 0, or NaN when the length is 0 too, and a negative j ×
	 * a gives NaN from the square root.
	 */
	private void CriticalMomentSEImperialCalculate() {
		imperialMomentFactor = Double.parseDouble(cmise_c.getText().toString());
		imperialLength = Double.parseDouble(cmise_b.getText().toString());
		imperialRadius = Double.parseDouble(cmise_r.getText().toString());
		imperialTorsionConstant = Double.parseDouble(cmise_j.getText().toString());
		imperialMomentOfInertia = Double.parseDouble(cmise_a.getText().toString());

		/******  THE ACTUAL CALCULATION ***************/
		cmise = 57000*imperialMomentFactor*(Math.sqrt(imperialTorsionConstant*imperialMomentOfInertia))/(imperialLength/imperialRadius);
		// String.valueOf prints the double in Java's own form, so results of 10 million or more,
		// or below 0.001, show in scientific notation such as 1.0E7.
		cmise_cmise.setText(String.valueOf(cmise));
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
	 * The item is always passed on to the superclass afterwards, so the superclass's return value
	 * decides whether the event counts as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Check for specific menu item
		switch (item.getItemId()) {
		// This does the same reset as the Clear button, and falling through into default only
		// reaches its break.
		case R.id.clrmenu:
			// Clear all the input fields
			imperialMomentFactor = 0.0;
			imperialLength = 0.0;
			imperialRadius = 0.0;
			imperialTorsionConstant = 0.0;
			imperialMomentOfInertia = 0.0;
			cmise = 0.0;
			cmise_c.setText("");
			cmise_b.setText("");
			cmise_r.setText("");
			cmise_j.setText("");
			cmise_a.setText("");
			cmise_cmise.setText("");
			cmise_c.requestFocus();
		default:
			break;
		}
		//return super to process the rest of the event listeners
		return super.onOptionsItemSelected(item);
	}
}


/*******************************************************************
 * 	      END IMPERIAL CriticalMomentSEImperial Calculator ************************************************************************
 *******************************************************************/
