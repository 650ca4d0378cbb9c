/*
 * Computes half the product of two numeric inputs and recomputes it live. Each input's watcher
 * recalculates when both fields are non-empty, and blanks the result when either is empty. A lone
 * "." in either input becomes "0." first. TotalLongitudinalSEImperialCalculate parses both fields
 * into the shared doubles and shows the result. The Clear button and the clrmenu action bar item
 * both reset everything and focus the first input.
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

public class TotalLongitudinalSEImperialActivity extends Activity {
	/**
	 * Each calculation refills these from the fields, so the zeros set on clear never feed into a
	 * later result.
	 */
	double f = 0.00, a = 0.00, tbise = 0.00;
	private EditText tbise_f;
	private EditText tbise_a;
	private EditText tbise_tbise;
	private Button tbise_clear;
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.totallongitudinalseimperial);
	    
	    tbise_f = (EditText) findViewById(R.id.tbisef);
	    tbise_a = (EditText) findViewById(R.id.tbisea);
	    tbise_tbise = (EditText) findViewById(R.id.tbisetbise);
	    tbise_clear = (Button) findViewById(R.id.tbiseclear);
	    
	    tbise_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Calling setText re-enters this watcher with "0.". That nested call then
				// recalculates or blanks the result.
				if(tbise_f.length() > 0 && tbise_f.getText().toString().contentEquals("."))
				{
					tbise_f.setText("0.");
					// This moves the cursor after "0." so the next keystroke appends to it.
					tbise_f.setSelection(tbise_f.getText().length());
				}
				else if(tbise_f.length() > 0 && tbise_a.length() > 0)
				{
					TotalLongitudinalSEImperialCalculate();
				}
				else
				{
					// An empty input blanks the result rather than leaving the previous value.
					tbise_tbise.setText("");
				}
			}
	    });
	    
	    // This mirrors the first watcher, so editing either input updates the result.
	    tbise_a.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(tbise_a.length() > 0 && tbise_a.getText().toString().contentEquals("."))
				{
					tbise_a.setText("0.");
					tbise_a.setSelection(tbise_a.getText().length());
				}
				else if(tbise_f.length() > 0 && tbise_a.length() > 0)
				{
					TotalLongitudinalSEImperialCalculate();
				}
				else
				{
					tbise_tbise.setText("");
				}
			}
	    });
	    
	    tbise_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				f = 0.00;
				a = 0.00;
				tbise = 0.00;
				// Each emptied input triggers its watcher, which blanks the result as well.
				tbise_f.setText("");
				tbise_a.setText("");
				tbise_tbise.setText("");
				tbise_f.requestFocus();
			}
	    });
	  }
	  
	  private void TotalLongitudinalSEImperialCalculate()
	  {
		    f = Double.parseDouble(tbise_f.getText().toString());
		    a = Double.parseDouble(tbise_a.getText().toString());
		    // The inputs are doubles, so the division is not truncated. For example, f = 10 and a
		    // = 3 give 30 / 2 = 15.0, displayed as "15.0". Zero in either input simply yields 0.0.
		    tbise = f*a/2;
		    tbise_tbise.setText(String.valueOf(tbise));
	  }
	  
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	  	// Inflate the menu items for use in the action bar
	  	MenuInflater inflater = getMenuInflater();
	  	inflater.inflate(R.menu.clearmenu, menu);
	  	return true;
	  }
	  
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {

	      // Handle presses on the action bar items
	      switch (item.getItemId()) {
	          case R.id.clrmenu:
	        	  f = 0.00;
	        	  a = 0.00;
	        	  tbise = 0.00;
	        	  tbise_f.setText("");
				  tbise_a.setText("");
				  tbise_tbise.setText("");
				  tbise_f.requestFocus();
	              break;
	      }
		  // After clrmenu is handled, the call still falls through to Activity, whose value is
		  // returned.
		  return super.onOptionsItemSelected(item);
	  }
}
