/*
 * Computes half the product of two numeric inputs, updating it as the user types. A watcher on
 * each input recalculates when both are filled, and blanks the result when either is empty. An
 * input that is just "." is turned into "0." before parsing. The Clear button and the clrmenu menu
 * item share the same reset: they zero the doubles, empty all fields and focus the first input.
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

public class TotalLongitudinalSEMetricActivity extends Activity {
	/**
	 * These are overwritten from the text fields on every calculation, so they hold no state
	 * beyond what the fields show.
	 */
	double f = 0.00, a = 0.00, tbmse = 0.00;
	private EditText tbmse_f;
	private EditText tbmse_a;
	private EditText tbmse_tbmse;
	private Button tbmse_clear;
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.totallongitudinalsemetric);
	    
	    tbmse_f = (EditText) findViewById(R.id.tbmsef);
	    tbmse_a = (EditText) findViewById(R.id.tbmsea);
	    tbmse_tbmse = (EditText) findViewById(R.id.tbmsetbmse);
	    tbmse_clear = (Button) findViewById(R.id.tbmseclear);
	    
	    tbmse_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The replacement text fires this watcher a second time. That nested pass sees
				// "0." and performs the recalculation or blanking.
				if(tbmse_f.length() > 0 && tbmse_f.getText().toString().contentEquals("."))
				{
					tbmse_f.setText("0.");
					// Without this, the cursor would sit before "0." after setText.
					tbmse_f.setSelection(tbmse_f.getText().length());
				}
				else if(tbmse_f.length() > 0 && tbmse_a.length() > 0)
				{
					TotalLongitudinalSEMetricCalculate();
				}
				else
				{
					// A missing input blanks the output so no outdated value remains.
					tbmse_tbmse.setText("");
				}
			}
	    });
	    
	    // This applies the same rules to the second input.
	    tbmse_a.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(tbmse_a.length() > 0 && tbmse_a.getText().toString().contentEquals("."))
				{
					tbmse_a.setText("0.");
					tbmse_a.setSelection(tbmse_a.getText().length());
				}
				else if(tbmse_f.length() > 0 && tbmse_a.length() > 0)
				{
					TotalLongitudinalSEMetricCalculate();
				}
				else
				{
					tbmse_tbmse.setText("");
				}
			}
	    });
	    
	    tbmse_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				f = 0.00;
				a = 0.00;
				tbmse = 0.00;
				// Clearing the inputs fires their watchers, each of which empties the result too.
				tbmse_f.setText("");
				tbmse_a.setText("");
				tbmse_tbmse.setText("");
				tbmse_f.requestFocus();
			}
	    });
	  }
	  
	  private void TotalLongitudinalSEMetricCalculate()
	  {
		    f = Double.parseDouble(tbmse_f.getText().toString());
		    a = Double.parseDouble(tbmse_a.getText().toString());
		    // For example, f = 4.5 and a = 2 give 9 / 2 = 4.5. The shared parse, multiply and
		    // halve steps match the imperial screen; only the layout differs.
		    tbmse = f*a/2;
		    tbmse_tbmse.setText(String.valueOf(tbmse));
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
				  tbmse = 0.00;
				  tbmse_f.setText("");
				  tbmse_a.setText("");
				  tbmse_tbmse.setText("");
				  tbmse_f.requestFocus();
	              break;
	      }
		  // Every menu item, clrmenu included, ends by returning Activity's own result.
		  return super.onOptionsItemSelected(item);
	  }
}
