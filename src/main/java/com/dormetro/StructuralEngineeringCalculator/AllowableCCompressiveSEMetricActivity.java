/*
 * Computes a single result from four numeric inputs with the formula (1 - s²/(2c²)) * y / f and
 * shows it while the user types. Each of the four inputs has a text watcher that recomputes when
 * all four fields hold text and blanks the result otherwise. A clear button and a clear menu item
 * do the same reset: they zero the stored numbers, empty every field and return focus to the first
 * input.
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

public class AllowableCCompressiveSEMetricActivity extends Activity{
		
	/**
	 * Hold the last parsed inputs and the last result; the calculation writes them and both clear
	 * paths set them back to zero.
	 */
	double s = 0.0;
	double c = 0.0;
	double y = 0.0;
	double f = 0.0;
	double acmse = 0.0;
	
	private EditText acmse_s;
	private EditText acmse_c;
	private EditText acmse_f;
	private EditText acmse_y;
	private EditText acmse_acmse;

	
	private Button acmse_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowableccompressivesemetric);

		acmse_s = (EditText)findViewById(R.id.acmses);
		acmse_c = (EditText)findViewById(R.id.acmsec);
		acmse_f = (EditText)findViewById(R.id.acmsef);
		acmse_y = (EditText)findViewById(R.id.acmsey);
		acmse_acmse = (EditText)findViewById(R.id.acmseacmse);
		
		acmse_clear = (Button)findViewById(R.id.acmseclear);

		// Inside each watcher the CharSequence parameter named s hides the double field s, so
		// there s means the changed text, not the stored input.
		acmse_s.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." is rewritten to "0."; that setText fires this watcher again, and on
				// the second pass the text is no longer ".", so the normal branches run.
				if ((acmse_s.length() > 0) && (acmse_s.getText().toString().contentEquals("."))) {
					acmse_s.setText("0.");
					// Moves the cursor to the end so further digits are appended after "0.".
					acmse_s.setSelection(acmse_s.getText().length());
                } 
				else if ((acmse_s.length() > 0) && (acmse_c.length() > 0) && (acmse_f.length() > 0) && (acmse_y.length() > 0)) {
					AllowableCCompressiveSEMetricCalculate();
				} 
				else {
					// With any field empty the result is blanked rather than left showing a value
					// from earlier inputs.
					acmse_acmse.setText("");
				}
			}
		});

		acmse_c.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((acmse_c.length() > 0) && (acmse_c.getText().toString().contentEquals("."))) {
					acmse_c.setText("0.");
					acmse_c.setSelection(acmse_c.getText().length());
                } 
				else if ((acmse_s.length() > 0) && (acmse_c.length() > 0) && (acmse_f.length() > 0) && (acmse_y.length() > 0)) {
					AllowableCCompressiveSEMetricCalculate();
				} 
				else {
					acmse_acmse.setText("");
				}
			}
		});		

		acmse_f.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((acmse_f.length() > 0) && (acmse_f.getText().toString().contentEquals("."))) {
					acmse_f.setText("0.");
					acmse_f.setSelection(acmse_f.getText().length());
                } 
				else if ((acmse_s.length() > 0) && (acmse_c.length() > 0) && (acmse_f.length() > 0) && (acmse_y.length() > 0)) {
					AllowableCCompressiveSEMetricCalculate();
				} 
				else {
					acmse_acmse.setText("");
				}
			}
		});		

		acmse_y.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((acmse_y.length() > 0) && (acmse_y.getText().toString().contentEquals("."))) {
					acmse_y.setText("0.");
					acmse_y.setSelection(acmse_y.getText().length());
                } 
				else if ((acmse_s.length() > 0) && (acmse_c.length() > 0) && (acmse_f.length() > 0) && (acmse_y.length() > 0)) {
					AllowableCCompressiveSEMetricCalculate();
				} 
				else {
					acmse_acmse.setText("");
				}
			}
		});	
		
		// Emptying the inputs one by one fires their watchers, so the result is already blanked by
		// the first emptied field before its own setText runs.
		acmse_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				s = 0.0;
				c = 0.0;
				f = 0.0;
				y = 0.0;
				acmse = 0.0;			
	            
	            acmse_s.setText("");
	            acmse_c.setText("");
	            acmse_f.setText("");
	            acmse_y.setText("");
	            acmse_acmse.setText("");
	            
	            acmse_s.requestFocus();
            }
        });		
	
	}

	/**
	 * Callers only reach this when all four inputs are non-empty. Example: s = 50, c = 100, y =
	 * 250, f = 2 gives 1 - 2500/20000 = 0.875, times 250 is 218.75, divided by 2 is 109.375.
	 */
	private void AllowableCCompressiveSEMetricCalculate() {
		s = Double.parseDouble(acmse_s.getText().toString());
		c = Double.parseDouble(acmse_c.getText().toString());
		f = Double.parseDouble(acmse_f.getText().toString());
		y = Double.parseDouble(acmse_y.getText().toString());
		
		// Double arithmetic does not throw on zero divisors: c = 0 or f = 0 produces an infinity
		// or NaN, which is then displayed as text.
		acmse = (1-(s*s)/(2*c*c))*y/f;
		
		acmse_acmse.setText(String.valueOf(acmse));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the shared clear menu; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the clear item is handled here; for any item, including the clear item, the
		// superclass result is returned.
		switch (item.getItemId()) {
		case R.id.clrmenu:
			s = 0.0;
			c = 0.0;
			f = 0.0;
			y = 0.0;
			acmse = 0.0;			
            
            acmse_s.setText("");
            acmse_c.setText("");
            acmse_f.setText("");
            acmse_y.setText("");
            acmse_acmse.setText("");
            
            acmse_s.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
