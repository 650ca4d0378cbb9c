/*
 * Computes a limiting buckling value from two typed numbers, yield stress and section modulus, and
 * shows it in a result field while the user types. Each input's TextWatcher does one of three
 * things: it rewrites a lone "." as "0.", it recalculates once both inputs hold text, or it blanks
 * the result when either input is empty. The calculation reads both fields again on every call, so
 * the double fields only mirror the last parsed values. A clear button and a clear menu item run
 * the same reset, which empties every field and returns focus to the yield-stress input.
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
public class LimitingBucklingSEImperialActivity extends Activity 
{
    // define layout
	private EditText lbise_f;
	private EditText lbise_s;
	/**
	 * Result field. No watcher is attached to it, so anything typed here lasts only until the next
	 * input keystroke recalculates or blanks it.
	 */
	private EditText lbise_lbise;
	private Button lbise_clear;
	// define variables (all in imperial units)
	double f = 0.0, s = 0.0, lbise = 0.0;
    
    /**
     * Binds the inputs (f = yield stress Fy, s = section modulus Sx) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise every lookup
        // returns null and attaching the listeners fails.
        setContentView(R.layout.limitingbucklingseimperial);
        lbise_f = (EditText) findViewById(R.id.lbisef);
        lbise_s = (EditText) findViewById(R.id.lbises);
        lbise_lbise = (EditText) findViewById(R.id.lbiselbise);
        lbise_clear = (Button) findViewById(R.id.lbiseclear);
       
        //add listener to handle user action        
        lbise_f.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does any work; the interface requires the other two callbacks,
			// and they stay empty.
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Inside this callback the parameter s hides the field s, so the bare name s here
			// means the changed text, not the section modulus.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (lbise_f.length() > 0 && lbise_f.getText().toString().contentEquals(".")) 
				{
					// Example: with 100 already in the section modulus field, typing "." here
					// re-enters the watcher with "0.", which parses as 0.0 and shows (0 - 10) *
					// 100 = -1000.0 until more digits follow.
					lbise_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					lbise_f.setSelection(lbise_f.getText().length());
				}
				else if (lbise_f.length() > 0 && lbise_s.length() > 0)
					LimitingBucklingSEImperialCalculate();							
				else
					lbise_lbise.setText("");
            }			   
        });
       
        lbise_s.addTextChangedListener(new TextWatcher() 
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
				if (lbise_s.length() > 0 && lbise_s.getText().toString().contentEquals(".")) 
				{
					lbise_s.setText("0.");
					lbise_s.setSelection(lbise_s.getText().length());
				}
				else if (lbise_f.length() > 0 && lbise_s.length() > 0)
					LimitingBucklingSEImperialCalculate();							
				else
					lbise_lbise.setText("");
            }			   
        });
        
        
        lbise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				s = 0.0;
				lbise = 0.0;
				lbise_f.setText("");
				lbise_s.setText("");
				lbise_lbise.setText("");
				// Focus returns to the first input so the next entry starts again at yield stress.
				lbise_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LimitingBucklingSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(lbise_f.getText().toString());
    	s = Double.parseDouble(lbise_s.getText().toString());
    	
    	// limiting buckling moment Mr = (Fy - 10) * Sx
		lbise = (f - 10) * s;
		// String.valueOf prints the raw double. For example, 50 and 100 give (50 - 10) * 100 =
		// 4000.0, and a yield stress below 10 turns negative, as 8 and 100 give -200.0.
		lbise_lbise.setText(String.valueOf(lbise));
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
		// Only the clear item is handled here; any other id reaches default and is left to the
		// base class.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			f = 0.0;
			s = 0.0;
			lbise = 0.0;
			lbise_f.setText("");
			lbise_s.setText("");
			lbise_lbise.setText("");
			lbise_f.requestFocus();
			break;			
		default:
			break;
		}
		// The base class is called for every item, clear included, and its return value is passed
		// back.
		return super.onOptionsItemSelected(item);
	}   
}
