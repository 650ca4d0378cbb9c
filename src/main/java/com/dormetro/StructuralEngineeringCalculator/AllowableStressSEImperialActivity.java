/*
 * Shows 0.40 times the single input in a result field, recomputed on each edit. The watcher
 * rewrites a lone "." as "0." and blanks the result when the input is emptied. A button and a menu
 * item both empty the fields, zero the stored values and refocus the input.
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

public class AllowableStressSEImperialActivity extends Activity {

	private EditText asise_y, asise_asise;
	private Button asise_clear;
	
	double y = 0, asise = 0;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablestressseimperial);
	
		
		asise_y = (EditText) findViewById(R.id.asisey);
		asise_asise = (EditText) findViewById(R.id.asiseasise);		
		asise_clear = (Button) findViewById(R.id.asiseclear);
		
		
		asise_y.addTextChangedListener(new TextWatcher(){

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// parseDouble cannot read ".", so it becomes "0."; setText re-enters the watcher,
				// which then parses "0." as 0 and shows 0.0.
				if(asise_y.length() > 0 && asise_y.getText().toString().contentEquals("."))
				{
					asise_y.setText("0.");
					asise_y.setSelection(asise_y.getText().length());
				}
				else
				{
					// Any non-empty text, including "0.", reaches the calculation.
					if(asise_y.length() > 0){AllowableShearSEImperialCalculate();}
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
				
				// Emptying the input fires its watcher, which also blanks the result.
				y = 0;
				asise = 0;
				asise_y.setText("");				
				asise_asise.setText("");
				asise_y.requestFocus();
			}
		});			
		
}//Main OnCreate()
			
		
		
		private void AllowableShearSEImperialCalculate()
		{
			y = Double.parseDouble(asise_y.getText().toString());
			// Example: y = 250 gives 100.0; String.valueOf shows the full double with no rounding.
			asise = 0.40*y;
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
				y = 0;
				asise = 0;
				asise_y.setText("");
				asise_asise.setText("");				
				asise_y.requestFocus();				
			break;
			
	        }
			// Returns the base class result even after handling the clear item.
			return super.onOptionsItemSelected(item);
		}
	
}
