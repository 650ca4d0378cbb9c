/*
 * Calculates a flange thickness from the metric input fields f and p as 0.4 times the square root
 * of p divided by f, and writes the result to a third field. The result is recomputed on every
 * edit of either input, and blanked while either input is empty. The clear button and the clear
 * menu item empty the three fields, zero the cached doubles and return focus to f.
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

public class ThicknessFlangeSEMetricActivity extends Activity {
	
	private EditText tfmse_f;
	private EditText tfmse_p;
	private EditText tfmse_tfmse;
	private Button tfmse_clear;
    double f = 0.0;
    double p = 0.0;
    double tfmse = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thicknessflangesemetric);
		
		tfmse_f = (EditText)findViewById(R.id.tfmsef);
		tfmse_p = (EditText)findViewById(R.id.tfmsep);
		tfmse_tfmse = (EditText)findViewById(R.id.tfmsetfmse);
		tfmse_clear = (Button)findViewById(R.id.tfmseclear);
		
		tfmse_f.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable ts) {
	
			}
	
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {
	
			}
	
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				
				// A lone "." is replaced with "0." and the cursor is moved past it. The setText
				// call fires this watcher again, and that nested call calculates if p is filled.
				if (tfmse_f.length() > 0 && tfmse_f.getText().toString().contentEquals(".")) {
			
					tfmse_f.setText("0.");
					tfmse_f.setSelection(tfmse_f.getText().length());
				}
				else if (tfmse_f.length() > 0 && tfmse_p.length() > 0) {
					ThicknessFlangeSEMetricCalculate();
				}
				else {
					tfmse_tfmse.setText("");
				}
			}
		});
			
	
		tfmse_p.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable ts) {
	
			}
	
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {
	
			}
	
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				// The same "." handling applies to p, so either field can start with a decimal
				// point.
				if (tfmse_p.length() > 0 && tfmse_p.getText().toString().contentEquals(".")) {
			
					tfmse_p.setText("0.");
					tfmse_p.setSelection(tfmse_p.getText().length());
				}
				else if (tfmse_f.length() > 0 && tfmse_p.length() > 0) {
					ThicknessFlangeSEMetricCalculate();
				}
				else {
					tfmse_tfmse.setText("");
				}
			}
		});
		
		tfmse_clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				f = 0.0;
				p = 0.0;
				tfmse = 0.0;
				tfmse_f.setText("");
				tfmse_p.setText("");
				tfmse_tfmse.setText("");
				tfmse_f.requestFocus();
			}
		});
	}

	private void ThicknessFlangeSEMetricCalculate() {
		
		// Both fields are parsed again on every call. Text parseDouble rejects, such as "-",
		// throws here.
		f = Double.parseDouble(tfmse_f.getText().toString());
		p = Double.parseDouble(tfmse_p.getText().toString());
		
		// For example, p = 36 and f = 4 give 0.4 * sqrt(9) = 1.2. An f of 0 gives Infinity, or NaN
		// when p is also 0. A negative ratio gives NaN.
		tfmse = 0.4*Math.sqrt(p / f);
		
		tfmse_tfmse.setText(String.valueOf(tfmse));
	}
		
   
	public boolean onCreateOptionsMenu(Menu tempmenu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, tempmenu);
		return true;
	}

	/**
	 * The clear menu item uses the same reset steps as the clear button before returning the
	 * superclass result.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		  case R.id.clrmenu:
			f = 0.0;
			p = 0.0;
			tfmse = 0.0;
			tfmse_f.setText("");
			tfmse_p.setText("");
			tfmse_tfmse.setText("");
			tfmse_f.requestFocus();
			break;
    	}
    	return super.onOptionsItemSelected(item);
	}
	
}
