/*
 * Computes a base plate length from three metric inputs and shows the result in a fourth field
 * while the user types. The three input watchers all apply one rule. A lone "." is rewritten to
 * "0.". Otherwise the result is recalculated when all three inputs hold text, and blanked when any
 * input is empty. PlateLengthSEMetricCalculate re-reads every field on each call, so it does not
 * matter which field changed. The clear button and the clear menu item run the same reset of the
 * doubles and the text fields.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

//**********************************************************************
//Calculating the plate length
//***********************************************************************
public class PlateLengthSEMetricActivity extends Activity 
{
    // define layout
	private EditText plmse_a;
	private EditText plmse_b;
	private EditText plmse_d;
	/**
	 * Output field: this class only ever writes to it, with the formatted double or an empty
	 * string, and never reads it back.
	 */
	private EditText plmse_plmse;
	private Button plmse_clear;
	// define variables (all in metric units)
	double a = 0.0, b = 0.0, d = 0.0, plmse = 0.0;
    
    /**
     * Binds the inputs (a = required area A, b = flange width bf, d = column depth d) and the
     * result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platelengthsemetric);
        plmse_a = (EditText) findViewById(R.id.plmsea);
        plmse_b = (EditText) findViewById(R.id.plmseb);
        plmse_d = (EditText) findViewById(R.id.plmsed);
        plmse_plmse = (EditText) findViewById(R.id.plmseplmse);
        plmse_clear = (Button) findViewById(R.id.plmseclear);
       
        //add listener to handle user action        
        plmse_a.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Runs on every change to a, including the setText calls made by the "." rewrite and
			// by both clear paths.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (plmse_a.length() > 0 && plmse_a.getText().toString().contentEquals(".")) 
				{
					plmse_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					plmse_a.setSelection(plmse_a.getText().length());
				}
				else if (plmse_a.length() > 0
						&& plmse_b.length() > 0
						&& plmse_d.length() > 0)
					PlateLengthSEMetricCalculate();							
				else
					plmse_plmse.setText("");
            }			   
        });
       
        plmse_b.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Same "." handling as the a field, with the same all-fields condition so any
				// field can be edited first.
				if (plmse_b.length() > 0 && plmse_b.getText().toString().contentEquals(".")) 
				{
					plmse_b.setText("0.");
					plmse_b.setSelection(plmse_b.getText().length());
				}
				else if (plmse_a.length() > 0
						&& plmse_b.length() > 0
						&& plmse_d.length() > 0)
					PlateLengthSEMetricCalculate();							
				else
					plmse_plmse.setText("");
            }			   
        });
       
        // Third watcher, with the same logic as the first two: emptying any input always blanks
        // the result, so no stale value is left on screen.
        plmse_d.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				if (plmse_d.length() > 0 && plmse_d.getText().toString().contentEquals(".")) 
				{
					plmse_d.setText("0.");
					plmse_d.setSelection(plmse_d.getText().length());
				}
				else if (plmse_a.length() > 0
						&& plmse_b.length() > 0
						&& plmse_d.length() > 0)
					PlateLengthSEMetricCalculate();							
				else
					plmse_plmse.setText("");
            }			   
        });
        
        
        // The zeroed doubles are never read before the next calculation overwrites them, so the
        // visible reset comes from emptying the text fields.
        plmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				b = 0.0;
				d = 0.0;
				plmse = 0.0;
				plmse_a.setText("");
				plmse_b.setText("");
				plmse_d.setText("");
				plmse_plmse.setText("");
				// Focus goes back to the first input, so entry restarts at A.
				plmse_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlateLengthSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(plmse_a.getText().toString());
    	// Example: A = 400, d = 30 and bf = 20 give 20 + 0.5 * (28.5 - 16) = 26.25.
    	b = Double.parseDouble(plmse_b.getText().toString());
    	d = Double.parseDouble(plmse_d.getText().toString());
    	
    	// N = sqrt(A) + 0.5 * (0.95 * d - 0.80 * bf)
		plmse = Math.sqrt(a) + 0.5 * (0.95 * d - 0.80 * b);
		// A negative A makes Math.sqrt return NaN, which is shown as "NaN". N can also come out
		// negative when 0.80 * bf exceeds 0.95 * d plus twice sqrt(A).
		plmse_plmse.setText(String.valueOf(plmse));
    }   
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Returning true makes the clear menu visible.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
    
    
    /**
     * Handles the clear item and then returns the superclass's result for every item, the clear
     * item included.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			b = 0.0;
			d = 0.0;
			plmse = 0.0;
			plmse_a.setText("");
			plmse_b.setText("");
			plmse_d.setText("");
			plmse_plmse.setText("");
			// Like the button path, this leaves focus on A after the reset.
			plmse_a.requestFocus();
			break;			
		// Other item ids get no handling here.
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
