/*
 * Computes the stress MD / Ss + ML / Str from four imperial inputs and shows it live as the fields
 * are edited. onCreate inflates the layout, binds the views and adds an identical TextWatcher to
 * each input. Once all four fields are non-empty, any edit calls MaximumStressSEImperialCalculate,
 * which re-parses every field and writes the sum. The clear button and the clear menu item both
 * zero the doubles, empty the fields and return focus to d.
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
//Calculating the maximum stress
//***********************************************************************
public class MaximumStressSEImperialActivity extends Activity 
{
    // define layout
	private EditText msise_d;
	/**
	 * Inputs for l, s and t. Like msise_d, the watchers check only their text length, and parsing
	 * happens only in the calculate method.
	 */
	private EditText msise_l;
	private EditText msise_s;
	private EditText msise_t;
	/**
	 * The result field has no watcher, so the calculation can write into it without setting off
	 * another calculation.
	 */
	private EditText msise_msise;
	private Button msise_clear;
	// define variables (all in imperial units)
	double d = 0.0, l = 0.0, s = 0.0, t = 0.0, msise = 0.0;
    
    /**
     * Binds the inputs (d = dead-load moment MD, l = live-load moment ML, s = steel section
     * modulus Ss, t = composite section modulus Str) and the result field. The result is
     * recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView has to run before these lookups, or findViewById returns null and the
        // listener setup below fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumstressseimperial);
        msise_d = (EditText) findViewById(R.id.msised);
        msise_l = (EditText) findViewById(R.id.msisel);
        msise_s = (EditText) findViewById(R.id.msises);
        msise_t = (EditText) findViewById(R.id.msiset);
        msise_msise = (EditText) findViewById(R.id.msisemsise);
        msise_clear = (Button) findViewById(R.id.msiseclear);
       
        //add listener to handle user action        
        msise_d.addTextChangedListener(new TextWatcher() 
        {
			
			// Inside these watchers the parameter named s shadows the double field s; none of the
			// callbacks read it.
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
				if (msise_d.length() > 0 && msise_d.getText().toString().contentEquals(".")) 
				{
					msise_d.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					msise_d.setSelection(msise_d.getText().length());
				}
				else if (msise_d.length() > 0
						&& msise_l.length() > 0
						&& msise_s.length() > 0
						&& msise_t.length() > 0)
					MaximumStressSEImperialCalculate();							
				else
					msise_msise.setText("");
            }			   
        });
       
        msise_l.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the d field, with the same all-fields condition so any
				// field can be edited first.
				if (msise_l.length() > 0 && msise_l.getText().toString().contentEquals(".")) 
				{
					msise_l.setText("0.");
					msise_l.setSelection(msise_l.getText().length());
				}
				else if (msise_d.length() > 0
						&& msise_l.length() > 0
						&& msise_s.length() > 0
						&& msise_t.length() > 0)
					MaximumStressSEImperialCalculate();							
				else
					msise_msise.setText("");
            }			   
        });
       
        // The s watcher uses the same check. With d, l and t filled, typing the first digit of s
        // completes the set and shows a stress.
        msise_s.addTextChangedListener(new TextWatcher() 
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
				if (msise_s.length() > 0 && msise_s.getText().toString().contentEquals(".")) 
				{
					msise_s.setText("0.");
					msise_s.setSelection(msise_s.getText().length());
				}
				else if (msise_d.length() > 0
						&& msise_l.length() > 0
						&& msise_s.length() > 0
						&& msise_t.length() > 0)
					MaximumStressSEImperialCalculate();							
				else
					msise_msise.setText("");
            }			   
        });
       
        // If t is cleared to empty, the else branch blanks the result, even though the other three
        // fields keep their text.
        msise_t.addTextChangedListener(new TextWatcher() 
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
				if (msise_t.length() > 0 && msise_t.getText().toString().contentEquals(".")) 
				{
					msise_t.setText("0.");
					msise_t.setSelection(msise_t.getText().length());
				}
				else if (msise_d.length() > 0
						&& msise_l.length() > 0
						&& msise_s.length() > 0
						&& msise_t.length() > 0)
					MaximumStressSEImperialCalculate();							
				else
					msise_msise.setText("");
            }			   
        });
        
        
        msise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				d = 0.0;
				// Zeroing the doubles does not affect later results, because the calculation
				// parses each field again before use.
				l = 0.0;
				s = 0.0;
				t = 0.0;
				msise = 0.0;
				msise_d.setText("");
				msise_l.setText("");
				msise_s.setText("");
				msise_t.setText("");
				msise_msise.setText("");
				// Focus returns to d, the first input.
				msise_d.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumStressSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	d = Double.parseDouble(msise_d.getText().toString());
    	l = Double.parseDouble(msise_l.getText().toString());
    	// s and t are divisors. s = 0 makes d / s Infinity, or NaN when d is also 0, and t = 0
    	// does the same for l / t. If the two terms are opposite infinities, the sum is NaN.
    	s = Double.parseDouble(msise_s.getText().toString());
    	t = Double.parseDouble(msise_t.getText().toString());
    	
    	// fs = MD / Ss + ML / Str
		msise = d / s + l / t;
		// Worked case: d = 100, l = 50, s = 10, t = 25 gives 100 / 10 + 50 / 25 = 10 + 2, shown as
		// "12.0" because String.valueOf prints the unrounded double.
		msise_msise.setText(String.valueOf(msise));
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
		// Only the clear item is acted on; other ids take the empty default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			d = 0.0;
			l = 0.0;
			s = 0.0;
			t = 0.0;
			msise = 0.0;
			msise_d.setText("");
			msise_l.setText("");
			msise_s.setText("");
			msise_t.setText("");
			msise_msise.setText("");
			msise_d.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass value is returned in every case, including after a clear.
		return super.onOptionsItemSelected(item);
	}   
}
