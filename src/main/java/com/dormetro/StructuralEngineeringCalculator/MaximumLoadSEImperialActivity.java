/*
 * Multiplies a typed area by a typed allowable axial stress and shows the product as the user
 * types. Each input's TextWatcher rewrites a lone "." as "0.", recalculates when both inputs hold
 * text, and otherwise blanks the result. The calculation re-parses both fields each time, so the
 * double fields only keep the last parsed values. The clear button and the clear menu item run the
 * same reset and return focus to the area input.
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
public class MaximumLoadSEImperialActivity extends Activity 
{
    // define layout
	private EditText mxise_a;
	private EditText mxise_f;
	/**
	 * Result field. It has no watcher, so edits made here are overwritten or blanked by the next
	 * input keystroke.
	 */
	private EditText mxise_mxise;
	private Button mxise_clear;
	// define variables (all in imperial units)
	double a = 0.0, f = 0.0, mxise = 0.0;
    
    /**
     * Binds the inputs (a = area, f = allowable axial stress) and the result field. The result is
     * recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById lookups, otherwise they return null.
        setContentView(R.layout.maximumloadseimperial);
        mxise_a = (EditText) findViewById(R.id.mxisea);
        mxise_f = (EditText) findViewById(R.id.mxisef);
        mxise_mxise = (EditText) findViewById(R.id.mxisemxise);
        mxise_clear = (Button) findViewById(R.id.mxiseclear);
       
        //add listener to handle user action        
        mxise_a.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged acts; the interface requires the other two callbacks, which are
			// left empty.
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
				if (mxise_a.length() > 0 && mxise_a.getText().toString().contentEquals(".")) 
				{
					// Example: with 22 in the stress field, typing "." here re-enters with "0.",
					// which parses as 0.0 and shows 0.0 * 22 = 0.0 until more digits follow.
					mxise_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mxise_a.setSelection(mxise_a.getText().length());
				}
				else if (mxise_a.length() > 0 && mxise_f.length() > 0)
					MaximumLoadSEImperialCalculate();							
				else
					mxise_mxise.setText("");
            }			   
        });
       
        mxise_f.addTextChangedListener(new TextWatcher() 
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
				if (mxise_f.length() > 0 && mxise_f.getText().toString().contentEquals(".")) 
				{
					mxise_f.setText("0.");
					mxise_f.setSelection(mxise_f.getText().length());
				}
				else if (mxise_a.length() > 0 && mxise_f.length() > 0)
					MaximumLoadSEImperialCalculate();							
				else
					mxise_mxise.setText("");
            }			   
        });
        
        
        mxise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				f = 0.0;
				mxise = 0.0;
				mxise_a.setText("");
				mxise_f.setText("");
				mxise_mxise.setText("");
				// Focus returns to the area input so the next entry starts there.
				mxise_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumLoadSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(mxise_a.getText().toString());
    	f = Double.parseDouble(mxise_f.getText().toString());
    	
    	// maximum load P = area * allowable axial stress
		mxise = a * f;
		// Example: an area of 10 and a stress of 22 give 10 * 22 = 220.0, printed as the raw
		// double; a negative input gives a negative product.
		mxise_mxise.setText(String.valueOf(mxise));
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
		// Only the clear item is handled; other ids reach default and are left to the base class.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			f = 0.0;
			mxise = 0.0;
			mxise_a.setText("");
			mxise_f.setText("");
			mxise_mxise.setText("");
			mxise_a.requestFocus();
			break;			
		default:
			break;
		}
		// The base class is called for every item, clear included, and its return value is passed
		// back.
		return super.onOptionsItemSelected(item);
	}   
}
