/*
 * Computes 12·π²·e / (23·s²) as the user types into two input fields and writes it to a third
 * field. Each input's watcher turns a lone "." into "0.", then recalculates only when both inputs
 * hold text; otherwise it blanks the result. The calculation always re-reads both values from the
 * text. A button and a menu item run the same reset steps.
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

public class AllowableSCompressiveSEImperialActivity extends Activity {

	private EditText asise_s, asise_e, asise_asise;
	private Button asise_clear;
	
	/**
	 * Only the calculation writes these, from the field text; the reset code sets them back to 0.
	 */
	double s = 0, e = 0, asise = 0;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablescompressiveseimperial);
	
		
		asise_s = (EditText) findViewById(R.id.asises);
		asise_e = (EditText) findViewById(R.id.asisee);
		asise_asise = (EditText) findViewById(R.id.asiseasise);
		asise_clear = (Button) findViewById(R.id.asiseclear);
		
		
		asise_s.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// A lone "." cannot be parsed as a double, so it becomes "0."; that setText fires
				// this watcher again, and the second pass sees "0.", takes the else branch and
				// ends the re-entry.
				if(asise_s.length() > 0 && asise_s.getText().toString().contentEquals("."))
				{
					asise_s.setText("0.");
					// Moves the cursor after "0." so further digits are appended.
					asise_s.setSelection(asise_s.getText().length());
				}
				else
				{
					if(asise_s.length() > 0 && asise_e.length() > 0){AllowableSCompressiveSEImperialCalculate();}
					else{ asise_asise.setText("");}
					
				}
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
        		
		asise_e.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Same test as the s watcher, so the result appears whichever field is filled
				// last.
				if(asise_e.length() > 0 && asise_e.getText().toString().contentEquals("."))
				{
					asise_e.setText("0.");
					asise_e.setSelection(asise_e.getText().length());
				}
				else
				{
					if(asise_s.length() > 0 && asise_e.length() > 0){AllowableSCompressiveSEImperialCalculate();}
					else{ asise_asise.setText("");}
					
				}
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		

		asise_clear.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				// Emptying each input also fires its watcher, which blanks the result; focus then
				// goes to the e field.
				s = e = 0;
				asise = 0;
				asise_s.setText("");
				asise_e.setText("");
				asise_asise.setText("");
				asise_e.requestFocus();
			}
		});			
		
}//Main OnCreate()
			
		
		
		private void AllowableSCompressiveSEImperialCalculate()
		{
			
			s = Double.parseDouble(asise_s.getText().toString());
			e = Double.parseDouble(asise_e.getText().toString());		
			// Example: s = 100 and e = 29000 give 118.435 × 29000 / 230000 ≈ 14.93. With doubles
			// an s of 0 gives Infinity, or NaN when e is also 0, rather than an exception.
			asise = 12*Math.PI*Math.PI*e/(23*s*s);		
			asise_asise.setText(String.valueOf(asise));
			
		}
		
		
		
		
		
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu)
		{
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.clearmenu, menu);
			return true;
			
		}
		
		

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			
			case R.id.clrmenu:
				s = e = 0;
				asise = 0;
				asise_s.setText("");
				asise_e.setText("");
				asise_asise.setText("");
				asise_e.requestFocus();				
			break;
			
	        }
			// Returns the base class result for every item, including after a clear.
			return super.onOptionsItemSelected(item);
		}
	
}
