/*
 * Evaluates (1 - s²/(2c²))·y/f from four imperial inputs and updates the result field on each
 * edit. All four input fields carry the same watcher: a lone "." becomes "0.", four non-empty
 * fields run the calculation, and an empty one blanks the result. The calculation re-parses every
 * field each time, so the double fields only hold the last parsed values. The Clear button and the
 * clear menu item run the same reset, and emptying the inputs lets the watchers blank the result.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Imperial calculator: combines inputs s, c, f and y into one result, recomputed on every edit of
 * any input.
 */
public class AllowableCCompressiveSEImperialActivity extends Activity{
		
	/**
	 * These package-private doubles are written by the calculation and the resets. Within this
	 * class they are read only inside the calculation, right after it assigns them.
	 */
	double s = 0.0;
	double c = 0.0;
	double y = 0.0;
	double f = 0.0;
	double acise = 0.0;
	
	private EditText acise_s;
	private EditText acise_c;
	private EditText acise_f;
	private EditText acise_y;
	/**
	 * Result field. It has no watcher, so writing it never re-enters the calculation.
	 */
	private EditText acise_acise;

	
	private Button acise_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise finds no views.
		setContentView(R.layout.allowableccompressiveseimperial);

		acise_s = (EditText)findViewById(R.id.acises);
		acise_c = (EditText)findViewById(R.id.acisec);
		acise_f = (EditText)findViewById(R.id.acisef);
		acise_y = (EditText)findViewById(R.id.acisey);
		acise_acise = (EditText)findViewById(R.id.aciseacise);
		
		acise_clear = (Button)findViewById(R.id.aciseclear);

		acise_s.addTextChangedListener(new TextWatcher() {
			// The empty callbacks are required by the TextWatcher interface; only onTextChanged
			// does work.
			public void afterTextChanged(Editable arg0) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Parameter s shadows the field s, so the watcher reads the EditTexts instead. It
			// calculates only when all four fields have text and blanks the result otherwise.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." would make Double.parseDouble throw, so it becomes "0.", which parses
				// as 0.0. setText re-enters this watcher with the new text, which then takes the
				// normal branches.
				if ((acise_s.length() > 0) && (acise_s.getText().toString().contentEquals("."))) {
					acise_s.setText("0.");
					// setText leaves the cursor at the start; moving it to the end lets typing
					// continue after "0.".
					acise_s.setSelection(acise_s.getText().length());
                } 
				else if ((acise_s.length() > 0) && (acise_c.length() > 0) && (acise_f.length() > 0) && (acise_y.length() > 0)) {
					AllowableCCompressiveSEImperialCalculate();
				} 
				else {
					acise_acise.setText("");
				}
			}
		});

		acise_c.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// This watcher uses the same "." rewrite and the same four-field condition as the
				// s watcher, so the fields may be filled in any order.
				if ((acise_c.length() > 0) && (acise_c.getText().toString().contentEquals("."))) {
					acise_c.setText("0.");
					acise_c.setSelection(acise_c.getText().length());
                } 
				else if ((acise_s.length() > 0) && (acise_c.length() > 0) && (acise_f.length() > 0) && (acise_y.length() > 0)) {
					AllowableCCompressiveSEImperialCalculate();
				} 
				else {
					acise_acise.setText("");
				}
			}
		});		

		acise_f.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((acise_f.length() > 0) && (acise_f.getText().toString().contentEquals("."))) {
					acise_f.setText("0.");
					acise_f.setSelection(acise_f.getText().length());
                } 
				else if ((acise_s.length() > 0) && (acise_c.length() > 0) && (acise_f.length() > 0) && (acise_y.length() > 0)) {
					AllowableCCompressiveSEImperialCalculate();
				} 
				else {
					acise_acise.setText("");
				}
			}
		});		

		acise_y.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((acise_y.length() > 0) && (acise_y.getText().toString().contentEquals("."))) {
					acise_y.setText("0.");
					acise_y.setSelection(acise_y.getText().length());
                } 
				else if ((acise_s.length() > 0) && (acise_c.length() > 0) && (acise_f.length() > 0) && (acise_y.length() > 0)) {
					AllowableCCompressiveSEImperialCalculate();
				} 
				else {
					acise_acise.setText("");
				}
			}
		});	
		
		// Emptying each field fires its watcher, which blanks the result, so no calculation runs
		// during the clear.
		acise_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				s = 0.0;
				c = 0.0;
				f = 0.0;
				y = 0.0;
				acise = 0.0;			
	            
	            // Emptying s already blanks the result through the s watcher, because s is then
	            // empty; the following setText calls repeat that.
	            acise_s.setText("");
	            acise_c.setText("");
	            acise_f.setText("");
	            acise_y.setText("");
	            acise_acise.setText("");
	            
	            // Focus returns to the s field for the next entry.
	            acise_s.requestFocus();
            }
        });		
	
	}

	private void AllowableCCompressiveSEImperialCalculate() {
		// Reached only when all four fields hold text and none is a lone "."; every call
		// overwrites the fields with freshly parsed values.
		s = Double.parseDouble(acise_s.getText().toString());
		c = Double.parseDouble(acise_c.getText().toString());
		f = Double.parseDouble(acise_f.getText().toString());
		// Because s and c are only squared, their signs do not change the result; the sign comes
		// from y/f.
		y = Double.parseDouble(acise_y.getText().toString());
		
		// Example: s=50, c=100, y=250, f=2 gives (1 - 2500/20000)*250/2 = 0.875*250/2 = 109.375. A
		// zero c or f gives Infinity or NaN in double arithmetic, and that text is shown.
		acise = (1-(s*s)/(2*c*c))*y/f;
		
		// String.valueOf prints the double in Double.toString form, e.g. 109.375, or 1.0E-4 for
		// small values.
		acise_acise.setText(String.valueOf(acise));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared clear menu; returning true makes it show.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	/**
	 * Same reset as the Clear button; super is still called and its result returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Only the clear item is handled. With no default branch, other items skip the switch and
		// go straight to super.
		case R.id.clrmenu:
			s = 0.0;
			c = 0.0;
			f = 0.0;
			y = 0.0;
			acise = 0.0;			
            
            acise_s.setText("");
            acise_c.setText("");
            acise_f.setText("");
            acise_y.setText("");
            acise_acise.setText("");
            
            acise_s.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
