/*
 * Shows half the product of two numeric inputs and keeps it current as either input changes. Each
 * input's watcher recalculates when both fields hold text, and blanks the result otherwise. A bare
 * "." is expanded to "0." before parsing. TotalShearSEImperialCalculate parses both inputs into
 * the shared doubles and displays the result. Both the Clear button and the clrmenu action bar
 * item reset the screen to empty.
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

public class TotalShearSEImperialActivity extends Activity {
	/**
	 * These are refreshed from the fields on every calculation; the resets on clear keep them
	 * consistent but are never read afterwards.
	 */
	double f = 0.00, a = 0.00, tsise = 0.00;
	private EditText tsise_f;
	private EditText tsise_a;
	private EditText tsise_tsise;
	private Button tsise_clear;
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.totalshearseimperial);
	    
	    tsise_f = (EditText) findViewById(R.id.tsisef);
	    tsise_a = (EditText) findViewById(R.id.tsisea);
	    tsise_tsise = (EditText) findViewById(R.id.tsisetsise);
	    tsise_clear = (Button) findViewById(R.id.tsiseclear);
	    
	    tsise_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// setText re-enters this watcher with "0.", and that nested call handles the
				// recalculation or blanking.
				if(tsise_f.length() > 0 && tsise_f.getText().toString().contentEquals("."))
				{
					tsise_f.setText("0.");
					// This puts the cursor at the end so input continues after "0.".
					tsise_f.setSelection(tsise_f.getText().length());
				}
				else if(tsise_f.length() > 0 && tsise_a.length() > 0)
				{
					TotalShearSEImperialCalculate();
				}
				else
				{
					// Either field being empty blanks the result.
					tsise_tsise.setText("");
				}
			}
	    });
	    
	    // This has the same behaviour for the second input.
	    tsise_a.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(tsise_a.length() > 0 && tsise_a.getText().toString().contentEquals("."))
				{
					tsise_a.setText("0.");
					tsise_a.setSelection(tsise_a.getText().length());
				}
				else if(tsise_f.length() > 0 && tsise_a.length() > 0)
				{
					TotalShearSEImperialCalculate();
				}
				else
				{
					tsise_tsise.setText("");
				}
			}
	    });
	    
	    tsise_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				f = 0.00;
				a = 0.00;
				tsise = 0.00;
				// Emptying the inputs fires their watchers, which also blank the result.
				tsise_f.setText("");
				tsise_a.setText("");
				tsise_tsise.setText("");
				tsise_f.requestFocus();
			}
	    });
	  }
	  
	  private void TotalShearSEImperialCalculate()
	  {
		    f = Double.parseDouble(tsise_f.getText().toString());
		    a = Double.parseDouble(tsise_a.getText().toString());
		    // For example, f = 8 and a = 5 give 40 / 2 = 20.0. Negative inputs are accepted and
		    // produce a negative result.
		    tsise = f*a/2;
		    tsise_tsise.setText(String.valueOf(tsise));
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
	        	  tsise = 0.00;
	        	  tsise_f.setText("");
				  tsise_a.setText("");
				  tsise_tsise.setText("");
				  tsise_f.requestFocus();
	              break;
	      }
		  // The reset above is followed by Activity's default handling, and its return value is
		  // passed back.
		  return super.onOptionsItemSelected(item);
	  }
}
