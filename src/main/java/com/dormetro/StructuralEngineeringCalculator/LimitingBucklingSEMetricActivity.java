/*
 * Computes a limiting buckling value from two typed numbers, yield stress and section modulus, and
 * shows it in a result field while the user types. Each input's TextWatcher does one of three
 * things: it rewrites a lone "." as "0.", it recalculates once both inputs hold text, or it blanks
 * the result when either input is empty. Each calculation parses both fields again, so the double
 * fields only hold the last parsed values. A clear button and a clear menu item share one reset,
 * which empties every field and puts focus back on the yield-stress input.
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
//Calculating the limiting buckling
//***********************************************************************
public class LimitingBucklingSEMetricActivity extends Activity 
{
    // define layout
	private EditText lbmse_f;
	private EditText lbmse_s;
	/**
	 * Result field. No watcher is attached to it, so text typed here lasts only until the next
	 * input keystroke recalculates or blanks it.
	 */
	private EditText lbmse_lbmse;
	private Button lbmse_clear;
	// define variables (all in metric units)
	double f = 0.0, s = 0.0, lbmse = 0.0;
    
    /**
     * Binds the inputs (f = yield stress Fy, s = section modulus Sx) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise each lookup
        // returns null.
        setContentView(R.layout.limitingbucklingsemetric);
        lbmse_f = (EditText) findViewById(R.id.lbmsef);
        lbmse_s = (EditText) findViewById(R.id.lbmses);
        lbmse_lbmse = (EditText) findViewById(R.id.lbmselbmse);
        lbmse_clear = (Button) findViewById(R.id.lbmseclear);
       
        //add listener to handle user action        
        lbmse_f.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does any work; the other two callbacks are required by the
			// interface and stay empty.
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// The parameter s hides the field s inside this callback, so the bare name s here
			// refers to the changed text.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (lbmse_f.length() > 0 && lbmse_f.getText().toString().contentEquals(".")) 
				{
					// Example: with 100 in the section modulus field, typing "." here re-enters
					// with "0.", which parses as 0.0 and gives (0 - 10) * 100 = -1000.0 until more
					// digits arrive.
					lbmse_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					lbmse_f.setSelection(lbmse_f.getText().length());
				}
				else if (lbmse_f.length() > 0 && lbmse_s.length() > 0)
					LimitingBucklingSEMetricCalculate();							
				else
					lbmse_lbmse.setText("");
            }			   
        });
       
        lbmse_s.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the f field, with the same all-fields condition so any
				// field can be edited first.
				if (lbmse_s.length() > 0 && lbmse_s.getText().toString().contentEquals(".")) 
				{
					lbmse_s.setText("0.");
					lbmse_s.setSelection(lbmse_s.getText().length());
				}
				else if (lbmse_f.length() > 0 && lbmse_s.length() > 0)
					LimitingBucklingSEMetricCalculate();							
				else
					lbmse_lbmse.setText("");
            }			   
        });
        
        
        lbmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				s = 0.0;
				lbmse = 0.0;
				lbmse_f.setText("");
				lbmse_s.setText("");
				lbmse_lbmse.setText("");
				// Focus returns to the first input so a new entry starts at yield stress.
				lbmse_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LimitingBucklingSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(lbmse_f.getText().toString());
    	s = Double.parseDouble(lbmse_s.getText().toString());
    	
    	// limiting buckling moment Mr = (Fy - 10) * Sx
		lbmse = (f - 10) * s;
		// The raw double is shown. For example, 50 and 100 give (50 - 10) * 100 = 4000.0, and a
		// yield stress under 10 gives a negative value, as 8 and 100 give -200.0.
		lbmse_lbmse.setText(String.valueOf(lbmse));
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
		// Only the clear item is acted on; other ids reach default and are left to the base class.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			f = 0.0;
			s = 0.0;
			lbmse = 0.0;
			lbmse_f.setText("");
			lbmse_s.setText("");
			lbmse_lbmse.setText("");
			lbmse_f.requestFocus();
			break;			
		default:
			break;
		}
		// The base class still sees every item, clear included, and its return value is what this
		// method returns.
		return super.onOptionsItemSelected(item);
	}   
}
