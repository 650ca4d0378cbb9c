/*
 * Multiplies a typed area by a typed allowable axial stress and displays the product while the
 * user types. Both inputs share the same TextWatcher logic: a lone "." becomes "0.", the product
 * is recalculated once both inputs hold text, and otherwise the result is blanked. Every
 * calculation parses both fields again, so the double fields only hold the last parsed values. The
 * clear button and the clear menu item apply one identical reset, which leaves focus on the area
 * input.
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
//Calculating the maximum load
//***********************************************************************
public class MaximumLoadSEMetricActivity extends Activity 
{
    // define layout
	private EditText mxmse_a;
	private EditText mxmse_f;
	/**
	 * Result field. No watcher is attached, so anything typed here is replaced or blanked at the
	 * next input change.
	 */
	private EditText mxmse_mxmse;
	private Button mxmse_clear;
	// define variables (all in metric units)
	double a = 0.0, f = 0.0, mxmse = 0.0;
    
    /**
     * Binds the inputs (a = area, f = allowable axial stress) and the result field. The result is
     * recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls, otherwise each returns null.
        setContentView(R.layout.maximumloadsemetric);
        mxmse_a = (EditText) findViewById(R.id.mxmsea);
        mxmse_f = (EditText) findViewById(R.id.mxmsef);
        mxmse_mxmse = (EditText) findViewById(R.id.mxmsemxmse);
        mxmse_clear = (Button) findViewById(R.id.mxmseclear);
       
        //add listener to handle user action        
        mxmse_a.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does work; the two empty callbacks are required by the interface.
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
				if (mxmse_a.length() > 0 && mxmse_a.getText().toString().contentEquals(".")) 
				{
					// Example: with 22 in the stress field, typing "." here re-enters with "0.",
					// which parses as 0.0 and gives 0.0 * 22 = 0.0 until more digits arrive.
					mxmse_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mxmse_a.setSelection(mxmse_a.getText().length());
				}
				else if (mxmse_a.length() > 0 && mxmse_f.length() > 0)
					MaximumLoadSEMetricCalculate();							
				else
					mxmse_mxmse.setText("");
            }			   
        });
       
        mxmse_f.addTextChangedListener(new TextWatcher() 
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
				if (mxmse_f.length() > 0 && mxmse_f.getText().toString().contentEquals(".")) 
				{
					mxmse_f.setText("0.");
					mxmse_f.setSelection(mxmse_f.getText().length());
				}
				else if (mxmse_a.length() > 0 && mxmse_f.length() > 0)
					MaximumLoadSEMetricCalculate();							
				else
					mxmse_mxmse.setText("");
            }			   
        });
        
        
        mxmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				f = 0.0;
				mxmse = 0.0;
				mxmse_a.setText("");
				mxmse_f.setText("");
				mxmse_mxmse.setText("");
				// Focus goes back to the area input for the next entry.
				mxmse_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumLoadSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(mxmse_a.getText().toString());
    	f = Double.parseDouble(mxmse_f.getText().toString());
    	
    	// maximum load P = area * allowable axial stress
		mxmse = a * f;
		// Example: an area of 10 and a stress of 22 give 220.0, shown as the raw double; a
		// negative input makes the product negative.
		mxmse_mxmse.setText(String.valueOf(mxmse));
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
		// Only the clear item is acted on; other ids fall to default and go to the base class.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			f = 0.0;
			mxmse = 0.0;
			mxmse_a.setText("");
			mxmse_f.setText("");
			mxmse_mxmse.setText("");
			mxmse_a.requestFocus();
			break;			
		default:
			break;
		}
		// The base class still sees every item, clear included, and its return value is returned
		// here.
		return super.onOptionsItemSelected(item);
	}   
}
