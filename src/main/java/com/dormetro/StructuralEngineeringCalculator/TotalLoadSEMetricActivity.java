/*
 * Turns three numeric inputs into a live result. Each input's watcher recalculates whenever all
 * three fields are non-empty, and blanks the result otherwise, so the output always matches what
 * is currently typed. A lone "." typed into any input is rewritten to "0." before it can be
 * parsed. TotalLoadSEMetricCalculate parses the fields into the shared doubles and writes the
 * formatted result back. The Clear button and the clrmenu action bar item both reset those
 * doubles, empty every field and return focus to the first input.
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

public class TotalLoadSEMetricActivity extends Activity {
	/**
	 * These hold the last parsed inputs and result. Each calculation overwrites them from the text
	 * fields, so zeroing them on clear has no effect on later results.
	 */
	double h = 0.00, t = 0.00, r = 0.00, tlmse = 0.00;
	private EditText tlmse_h;
	private EditText tlmse_t;
	private EditText tlmse_r;
	private EditText tlmse_tlmse;
	private Button tlmse_clear;
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.totalloadsemetric);
	    
	    tlmse_h = (EditText) findViewById(R.id.tlmseh);
	    tlmse_t = (EditText) findViewById(R.id.tlmset);
	    tlmse_r = (EditText) findViewById(R.id.tlmser);
	    tlmse_tlmse = (EditText) findViewById(R.id.tlmsetlmse);
	    tlmse_clear = (Button) findViewById(R.id.tlmseclear);
	    
	    tlmse_h.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Calling setText here fires this watcher again with "0.". That nested call takes
				// the second or third branch, so this edit still ends in a recalculation or a
				// blank result.
				if(tlmse_h.length() > 0 && tlmse_h.getText().toString().contentEquals("."))
				{
					tlmse_h.setText("0.");
					// setText leaves the cursor at the start; moving it to the end lets typing
					// continue after "0.".
					tlmse_h.setSelection(tlmse_h.getText().length());
				}
				else if(tlmse_h.length() > 0 && tlmse_t.length() > 0 && tlmse_r.length() > 0)
				{
					TotalLoadSEMetricCalculate();
				}
				else
				{
					// If any input is empty, the result is blanked instead of keeping a stale
					// value.
					tlmse_tlmse.setText("");
				}
			}
	    });
	    
	    // This uses the same three-way rule as the first watcher, applied to this field.
	    tlmse_t.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(tlmse_t.length() > 0 && tlmse_t.getText().toString().contentEquals("."))
				{
					tlmse_t.setText("0.");
					tlmse_t.setSelection(tlmse_t.getText().length());
				}
				else if(tlmse_h.length() > 0 && tlmse_t.length() > 0 && tlmse_r.length() > 0)
				{
					TotalLoadSEMetricCalculate();
				}
				else
				{
					tlmse_tlmse.setText("");
				}
			}
	    });
	    
	    // This uses the same rule again, so an edit to any of the three inputs can trigger the
	    // calculation.
	    tlmse_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(tlmse_r.length() > 0 && tlmse_r.getText().toString().contentEquals("."))
				{
					tlmse_r.setText("0.");
					tlmse_r.setSelection(tlmse_r.getText().length());
				}
				else if(tlmse_h.length() > 0 && tlmse_t.length() > 0 && tlmse_r.length() > 0)
				{
					TotalLoadSEMetricCalculate();
				}
				else
				{
					tlmse_tlmse.setText("");
				}
			}
	    });
	    
	    tlmse_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				h = 0.00;
				t = 0.00;
				r = 0.00;
				tlmse = 0.00;
				// Emptying each input fires its watcher, which takes the else branch and blanks
				// the result. The result field has no watcher, so it is cleared explicitly below.
				tlmse_h.setText("");
				tlmse_t.setText("");
				tlmse_r.setText("");
				tlmse_tlmse.setText("");
				tlmse_h.requestFocus();
			}
	    });
	  }
	  
	  private void TotalLoadSEMetricCalculate()
	  {
		    // This is reached only when all three fields are non-empty and none holds just ".".
		    h = Double.parseDouble(tlmse_h.getText().toString());
		    t = Double.parseDouble(tlmse_t.getText().toString());
		    r = Double.parseDouble(tlmse_r.getText().toString());
		    // Java evaluates this left to right as ((6800 * t^3) / h) * (0.4 * r^3). For example,
		    // t = 1, h = 2, r = 1 gives 6800 / 2 = 3400, then 3400 * 0.4 = 1360.0. An h of 0 gives
		    // Infinity, or NaN when t is also 0, and that text is shown as the result.
		    tlmse = (6800.00 * Math.pow(t, 3.00)/h*(.400 * (Math.pow(r, 3.00))));
		    tlmse_tlmse.setText(String.valueOf(tlmse));
	  }
	  
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	  	// Inflate the menu items for use in the action bar
	  	MenuInflater inflater = getMenuInflater();
	  	inflater.inflate(R.menu.clearmenu, menu);
	  	// Returning true makes the inflated clearmenu items appear.
	  	return true;
	  }
	  
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {

	      // Handle presses on the action bar items
	      switch (item.getItemId()) {
	          case R.id.clrmenu:
	        	  h = 0.00;
	  			  t = 0.00;
	  			  r = 0.00;
	  			  tlmse = 0.00;
	  			  tlmse_h.setText("");
	  			  tlmse_t.setText("");
	  			  tlmse_r.setText("");
	  			  tlmse_tlmse.setText("");
	  			  tlmse_h.requestFocus();
	              break;
	      }
		  // Every item reaches this line, including clrmenu after its reset, so the value returned
		  // is Activity's default.
		  return super.onOptionsItemSelected(item);
	  }
}
