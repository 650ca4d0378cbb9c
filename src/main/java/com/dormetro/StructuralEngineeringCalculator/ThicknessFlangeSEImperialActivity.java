/*
 * Computes a flange thickness as 0.4 times the square root of p divided by f, taken from two input
 * fields. The result refreshes whenever either field changes. Both text watchers follow one rule:
 * calculate only when both fields hold text, otherwise blank the result. The clear button and the
 * clear menu item empty the fields and reset the cached values.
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

public class ThicknessFlangeSEImperialActivity extends Activity {
	
	private EditText tfise_f;
	private EditText tfise_p;
	private EditText tfise_tfise;
	private Button tfise_clear;
    double f = 0.0;
    double p = 0.0;
    double tfise = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thicknessflangeseimperial);
		
		tfise_f = (EditText)findViewById(R.id.tfisef);
		tfise_p = (EditText)findViewById(R.id.tfisep);
		tfise_tfise = (EditText)findViewById(R.id.tfisetfise);
		tfise_clear = (Button)findViewById(R.id.tfiseclear);
		
		tfise_f.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable ts) {
	
			}
	
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {
	
			}
	
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				
				// A lone "." becomes "0." with the cursor at the end. The setText call fires this
				// watcher again, which then calculates if p is already filled.
				if (tfise_f.length() > 0 && tfise_f.getText().toString().contentEquals(".")) {
					tfise_f.setText("0.");
					tfise_f.setSelection(tfise_f.getText().length());
				}
				else if (tfise_f.length() > 0 && tfise_p.length() > 0) {
					ThicknessFlangeSEImperialCalculate();
				}
				else {
					tfise_tfise.setText("");
				}
			}
		});
			
	
		tfise_p.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable ts) {
	
			}
	
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {
	
			}
	
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				// This watcher mirrors the one on f, so an edit in either field recomputes from
				// both.
				if (tfise_p.length() > 0 && tfise_p.getText().toString().contentEquals(".")) {
					tfise_p.setText("0.");
					tfise_p.setSelection(tfise_p.getText().length());
				}
				else if (tfise_f.length() > 0 && tfise_p.length() > 0) {
					ThicknessFlangeSEImperialCalculate();
				}
				else {
					tfise_tfise.setText("");
				}
			}
		});
		
		tfise_clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				f = 0.0;
				p = 0.0;
				tfise = 0.0;
				tfise_f.setText("");
				tfise_p.setText("");
				tfise_tfise.setText("");
				tfise_f.requestFocus();
			}
		});
	}

	private void ThicknessFlangeSEImperialCalculate() {
		
		// parseDouble throws on text it rejects, such as a lone "-". The watchers only check for
		// empty text and a lone ".".
		f = Double.parseDouble(tfise_f.getText().toString());
		p = Double.parseDouble(tfise_p.getText().toString());
		
		// For example, p = 100 and f = 25 give 0.4 * sqrt(4) = 0.8. An f of 0 gives Infinity, or
		// NaN if p is also 0. A negative ratio gives NaN. Each of these is shown as text.
		tfise = 0.4*Math.sqrt(p / f);
		
		tfise_tfise.setText(String.valueOf(tfise));
	}
		
   
	public boolean onCreateOptionsMenu(Menu tempmenu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, tempmenu);
		return true;
	}

	/**
	 * The clear menu item repeats the clear button's reset, then passes the item to the
	 * superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		  case R.id.clrmenu:
			f = 0.0;
			p = 0.0;
			tfise = 0.0;
			tfise_f.setText("");
			tfise_p.setText("");
			tfise_tfise.setText("");
			tfise_f.requestFocus();
			break;
    	}
    	return super.onOptionsItemSelected(item);
	}
	
}
