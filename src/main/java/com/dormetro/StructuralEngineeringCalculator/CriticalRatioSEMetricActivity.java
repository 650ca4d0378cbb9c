/*
 * Computes the critical ratio Cc from typed E and Fy and shows it in a third field as the user
 * types, using the same formula as the imperial screen. The inputs are used as entered, with no
 * unit conversion. Each input's TextWatcher turns a lone "." into "0.", recomputes when both
 * fields hold text, and otherwise blanks the result. The shared calculate method parses both
 * fields into e and y and stores the ratio in crmse before writing it. The clear button and the
 * clear menu item run the same reset and then return focus to the E input.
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
//Calculating the critical ratio
//***********************************************************************
public class CriticalRatioSEMetricActivity extends Activity 
{
    // define layout
	private EditText crmse_e;
	private EditText crmse_y;
	/**
	 * Output field: it receives the ratio as text and is never read back by this class.
	 */
	private EditText crmse_crmse;
	private Button crmse_clear;
	// define variables (all in metric units)
	double e = 0.0, y = 0.0, crmse = 0.0;
    
    /**
     * Binds the inputs (e = modulus of elasticity E, y = yield stress Fy) and the result field.
     * The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // setContentView has to come before the lookups, since findViewById searches the inflated
        // layout.
        setContentView(R.layout.criticalratiosemetric);
        // Every view is bound before the watchers are added, because each watcher touches both
        // inputs and the result.
        crmse_e = (EditText) findViewById(R.id.crmsee);
        crmse_y = (EditText) findViewById(R.id.crmsey);
        crmse_crmse = (EditText) findViewById(R.id.crmsecrmse);
        crmse_clear = (Button) findViewById(R.id.crmseclear);
       
        //add listener to handle user action        
        crmse_e.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged acts; the other two TextWatcher callbacks are empty stubs the
			// interface requires.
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
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (crmse_e.length() > 0 && crmse_e.getText().toString().contentEquals(".")) 
				{
					crmse_e.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					crmse_e.setSelection(crmse_e.getText().length());
				}
				else if (crmse_e.length() > 0 && crmse_y.length() > 0)
					CriticalRatioSEMetricCalculate();							
				else
					crmse_crmse.setText("");
            }			   
        });
       
        // Identical logic to the e watcher, so the result updates no matter which input is typed
        // last.
        crmse_y.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the e field, with the same all-fields condition so any
				// field can be edited first.
				if (crmse_y.length() > 0 && crmse_y.getText().toString().contentEquals(".")) 
				{
					crmse_y.setText("0.");
					crmse_y.setSelection(crmse_y.getText().length());
				}
				else if (crmse_e.length() > 0 && crmse_y.length() > 0)
					CriticalRatioSEMetricCalculate();							
				else
					crmse_crmse.setText("");
            }			   
        });
        
        
        crmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				e = 0.0;
				y = 0.0;
				crmse = 0.0;
				crmse_e.setText("");
				crmse_y.setText("");
				crmse_crmse.setText("");
				crmse_e.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CriticalRatioSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	e = Double.parseDouble(crmse_e.getText().toString());
    	// A y of 0 makes the quotient Infinity when e is positive, or NaN when e is also 0.
    	// Math.sqrt of a negative quotient is NaN. Those words then appear in the result field.
    	y = Double.parseDouble(crmse_y.getText().toString());
    	
    	// critical ratio Cc = sqrt(2 * pi^2 * E / Fy)
		crmse = Math.sqrt(2 * Math.PI * Math.PI * e / y);
		// With e = 200000 and y = 250, the value under the root is 19.7392 * 800 ≈ 15791.4, so
		// about 125.7 is shown at full double precision.
		crmse_crmse.setText(String.valueOf(crmse));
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
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			e = 0.0;
			y = 0.0;
			crmse = 0.0;
			crmse_e.setText("");
			crmse_y.setText("");
			crmse_crmse.setText("");
			crmse_e.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, including the clear item.
		return super.onOptionsItemSelected(item);
	}   
}
