/*
 * Multiplies the single input by 0.40 and shows the product in a result field on every edit. A
 * lone "." typed in the input becomes "0.", and an empty input blanks the result. A button and a
 * menu item repeat the same reset: both fields emptied, stored values zeroed, focus back on the
 * input.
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

public class AllowableStressSEMetricActivity extends Activity {

	private EditText asmse_y, asmse_asmse;
	private Button asmse_clear;
	
	double y = 0, asmse = 0;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablestresssemetric);
	
		
		asmse_y = (EditText) findViewById(R.id.asmsey);
		asmse_asmse = (EditText) findViewById(R.id.asmseasmse);		
		asmse_clear = (Button) findViewById(R.id.asmseclear);
		
		
		asmse_y.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// "." alone is rewritten because parseDouble rejects it; the setText fires this
				// watcher again, and "0." then gives a result of 0.0.
				if(asmse_y.length() > 0 && asmse_y.getText().toString().contentEquals("."))
				{
					asmse_y.setText("0.");
					// Places the cursor after "0." so typing continues at the end.
					asmse_y.setSelection(asmse_y.getText().length());
				}
				else
				{
					if(asmse_y.length() > 0){AllowableShearSEMetricCalculate();}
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
				
				// Emptying the input triggers its watcher, which blanks the result as well.
				y = 0;
				asmse = 0;
				asmse_y.setText("");				
				asmse_asmse.setText("");
				asmse_y.requestFocus();
			}
		});			
		
}//Main OnCreate()
			
		
		
		private void AllowableShearSEMetricCalculate()
		{
			y = Double.parseDouble(asmse_y.getText().toString());
			// Example: y = 250 yields 100.0, printed unrounded by String.valueOf.
			asmse = 0.40*y;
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
				y = 0;
				asmse = 0;
				asmse_y.setText("");
				asmse_asmse.setText("");				
				asmse_y.requestFocus();				
			break;
			
	        }
			// The base class result is returned for every item, the clear item included.
			return super.onOptionsItemSelected(item);
		}
	
}
