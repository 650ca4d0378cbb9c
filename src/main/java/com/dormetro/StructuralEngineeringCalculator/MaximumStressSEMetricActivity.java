/*
 * Computes MD / Ss + ML / Str from four metric inputs and refreshes the result on each edit.
 * onCreate sets the layout, binds the fields and attaches one TextWatcher per input, all sharing
 * the same non-empty check. That check gates MaximumStressSEMetricCalculate, which parses all four
 * fields and writes the sum to the result field. The clear button and the clear menu item share
 * one reset sequence, which empties every field and returns focus to d.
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
public class MaximumStressSEMetricActivity extends Activity 
{
    // define layout
	private EditText msmse_d;
	/**
	 * Inputs for l, s and t. As with msmse_d, the watchers examine only whether each field has
	 * text, and the calculate method parses them.
	 */
	private EditText msmse_l;
	private EditText msmse_s;
	private EditText msmse_t;
	/**
	 * Output field. No watcher is registered on it, so writing the result here does not re-enter
	 * the calculation.
	 */
	private EditText msmse_msmse;
	private Button msmse_clear;
	// define variables (all in metric units)
	double d = 0.0, l = 0.0, s = 0.0, t = 0.0, msmse = 0.0;
    
    /**
     * Binds the inputs (d = dead-load moment MD, l = live-load moment ML, s = steel section
     * modulus Ss, t = composite section modulus Str) and the result field. The result is
     * recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout must be inflated first, because findViewById searches the inflated views and
        // returns null before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumstresssemetric);
        msmse_d = (EditText) findViewById(R.id.msmsed);
        msmse_l = (EditText) findViewById(R.id.msmsel);
        msmse_s = (EditText) findViewById(R.id.msmses);
        msmse_t = (EditText) findViewById(R.id.msmset);
        msmse_msmse = (EditText) findViewById(R.id.msmsemsmse);
        msmse_clear = (Button) findViewById(R.id.msmseclear);
       
        //add listener to handle user action        
        msmse_d.addTextChangedListener(new TextWatcher() 
        {
			
			// The watcher parameter s hides the double field s within these callbacks, and the
			// callbacks never use it.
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
				if (msmse_d.length() > 0 && msmse_d.getText().toString().contentEquals(".")) 
				{
					msmse_d.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					msmse_d.setSelection(msmse_d.getText().length());
				}
				else if (msmse_d.length() > 0
						&& msmse_l.length() > 0
						&& msmse_s.length() > 0
						&& msmse_t.length() > 0)
					MaximumStressSEMetricCalculate();							
				else
					msmse_msmse.setText("");
            }			   
        });
       
        msmse_l.addTextChangedListener(new TextWatcher() 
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
				if (msmse_l.length() > 0 && msmse_l.getText().toString().contentEquals(".")) 
				{
					msmse_l.setText("0.");
					msmse_l.setSelection(msmse_l.getText().length());
				}
				else if (msmse_d.length() > 0
						&& msmse_l.length() > 0
						&& msmse_s.length() > 0
						&& msmse_t.length() > 0)
					MaximumStressSEMetricCalculate();							
				else
					msmse_msmse.setText("");
            }			   
        });
       
        // The s watcher applies the same check. When the other three already hold values, the
        // first character in s triggers the calculation.
        msmse_s.addTextChangedListener(new TextWatcher() 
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
				if (msmse_s.length() > 0 && msmse_s.getText().toString().contentEquals(".")) 
				{
					msmse_s.setText("0.");
					msmse_s.setSelection(msmse_s.getText().length());
				}
				else if (msmse_d.length() > 0
						&& msmse_l.length() > 0
						&& msmse_s.length() > 0
						&& msmse_t.length() > 0)
					MaximumStressSEMetricCalculate();							
				else
					msmse_msmse.setText("");
            }			   
        });
       
        // Deleting t back to empty fails the check, so the result is blanked rather than left
        // stale.
        msmse_t.addTextChangedListener(new TextWatcher() 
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
				if (msmse_t.length() > 0 && msmse_t.getText().toString().contentEquals(".")) 
				{
					msmse_t.setText("0.");
					msmse_t.setSelection(msmse_t.getText().length());
				}
				else if (msmse_d.length() > 0
						&& msmse_l.length() > 0
						&& msmse_s.length() > 0
						&& msmse_t.length() > 0)
					MaximumStressSEMetricCalculate();							
				else
					msmse_msmse.setText("");
            }			   
        });
        
        
        msmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				d = 0.0;
				// The next calculation parses every field again, so these zeroed doubles never
				// feed into a result.
				l = 0.0;
				s = 0.0;
				t = 0.0;
				msmse = 0.0;
				msmse_d.setText("");
				msmse_l.setText("");
				msmse_s.setText("");
				msmse_t.setText("");
				msmse_msmse.setText("");
				// The cursor goes back to d, the first input.
				msmse_d.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumStressSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	d = Double.parseDouble(msmse_d.getText().toString());
    	l = Double.parseDouble(msmse_l.getText().toString());
    	// s and t divide. A zero s turns d / s into Infinity, or NaN with d = 0, and a zero t does
    	// the same to l / t. Opposite infinities sum to NaN, which is then displayed as text.
    	s = Double.parseDouble(msmse_s.getText().toString());
    	t = Double.parseDouble(msmse_t.getText().toString());
    	
    	// fs = MD / Ss + ML / Str
		msmse = d / s + l / t;
		// Worked case: d = 60, l = 30, s = 20, t = 40 gives 60 / 20 + 30 / 40 = 3 + 0.75, shown as
		// "3.75".
		msmse_msmse.setText(String.valueOf(msmse));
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
		// Only the clear item triggers the reset; all other ids fall to the default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			d = 0.0;
			l = 0.0;
			s = 0.0;
			t = 0.0;
			msmse = 0.0;
			msmse_d.setText("");
			msmse_l.setText("");
			msmse_s.setText("");
			msmse_t.setText("");
			msmse_msmse.setText("");
			msmse_d.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned after the switch whatever the id, including the clear
		// item.
		return super.onOptionsItemSelected(item);
	}   
}
