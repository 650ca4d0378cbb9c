/*
 * Takes two inputs and shows 12·π²·e / (23·s²) in a result field, recalculating on each edit. Each
 * input's watcher rewrites a lone "." as "0." and runs the calculation only while both inputs are
 * non-empty, blanking the result otherwise. The calculation parses both inputs from their text
 * each time, and a button and a menu item share one reset sequence.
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

public class AllowableSCompressiveSEMetricActivity extends Activity {

	private EditText asmse_s, asmse_e, asmse_asmse;
	private Button asmse_clear;
	
	/**
	 * Written by the calculation from the field text and zeroed by both reset paths.
	 */
	double s = 0, e = 0, asmse = 0;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablescompressivesemetric);
	
		
		asmse_s = (EditText) findViewById(R.id.asmses);
		asmse_e = (EditText) findViewById(R.id.asmsee);
		asmse_asmse = (EditText) findViewById(R.id.asmseasmse);
		asmse_clear = (Button) findViewById(R.id.asmseclear);
		
		
		asmse_s.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Turns a lone "." into "0." because parseDouble rejects "."; the setText
				// re-enters this watcher, where "0." falls to the else branch, so there is only
				// one extra pass.
				if(asmse_s.length() > 0 && asmse_s.getText().toString().contentEquals("."))
				{
					asmse_s.setText("0.");
					// Keeps the cursor at the end, after "0.".
					asmse_s.setSelection(asmse_s.getText().length());
				}
				else
				{
					if(asmse_s.length() > 0 && asmse_e.length() > 0){AllowableSCompressiveSEMetricCalculate();}
					else{ asmse_asmse.setText("");}
					
				}
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
        		
		asmse_e.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Mirrors the s watcher, so either field can be filled first.
				if(asmse_e.length() > 0 && asmse_e.getText().toString().contentEquals("."))
				{
					asmse_e.setText("0.");
					asmse_e.setSelection(asmse_e.getText().length());
				}
				else
				{
					if(asmse_s.length() > 0 && asmse_e.length() > 0){AllowableSCompressiveSEMetricCalculate();}
					else{ asmse_asmse.setText("");}
					
				}
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		

		asmse_clear.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				// Clearing the inputs fires their watchers, which blank the result too; focus
				// moves to the e field.
				s = e = 0;
				asmse = 0;
				asmse_s.setText("");
				asmse_e.setText("");
				asmse_asmse.setText("");
				asmse_e.requestFocus();
			}
		});			
		
}//Main OnCreate()
			
		
		
		private void AllowableSCompressiveSEMetricCalculate()
		{
			
			s = Double.parseDouble(asmse_s.getText().toString());
			e = Double.parseDouble(asmse_e.getText().toString());		
			// For s = 50 and e = 200000: 118.435 × 200000 / 57500 ≈ 411.9. An s of 0 yields
			// Infinity, or NaN if e is 0 too, since double division does not throw.
			asmse = 12*Math.PI*Math.PI*e/(23*s*s);		
			asmse_asmse.setText(String.valueOf(asmse));
			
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
				asmse = 0;
				asmse_s.setText("");
				asmse_e.setText("");
				asmse_asmse.setText("");
				asmse_e.requestFocus();				
			break;
			
	        }
			// The base class result is returned whichever item was chosen.
			return super.onOptionsItemSelected(item);
		}
	
}
