/*
 * Recomputes (5000 + 3000 * M1 / Mp) * ry / Fy from four metric inputs as the user types and
 * writes it to a result field. onCreate binds the views and attaches one TextWatcher per input.
 * All four watchers apply the same non-empty check, so filling the fields in any order works, and
 * each completed edit calls MaximumRectangularSEMetricCalculate to re-parse every field. The clear
 * button and the clear menu item perform the same reset of the doubles, the inputs and the result.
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
//Calculating the maximum rectangular
//***********************************************************************
public class MaximumRectangularSEMetricActivity extends Activity 
{
    // define layout
	private EditText mrmse_m;
	/**
	 * Inputs for p, r and f. As with mrmse_m, the watchers test only their text length, and only
	 * the calculate method parses them.
	 */
	private EditText mrmse_p;
	private EditText mrmse_r;
	private EditText mrmse_f;
	/**
	 * The result is shown in an EditText that has no watcher, so writing the answer into it cannot
	 * start another calculation.
	 */
	private EditText mrmse_mrmse;
	private Button mrmse_clear;
	// define variables (all in metric units)
	double m = 0.0, p = 0.0, r = 0.0, f = 0.0, mrmse = 0.0;
    
    /**
     * Binds the inputs (m = smaller end moment M1, p = plastic moment Mp, r = radius of gyration
     * ry, f = yield stress Fy) and the result field. The result is recomputed on every keystroke,
     * not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout has to be set before findViewById, since the lookups run against the inflated
        // view tree and would otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumrectangularsemetric);
        mrmse_m = (EditText) findViewById(R.id.mrmsem);
        mrmse_p = (EditText) findViewById(R.id.mrmsep);
        mrmse_r = (EditText) findViewById(R.id.mrmser);
        mrmse_f = (EditText) findViewById(R.id.mrmsef);
        mrmse_mrmse = (EditText) findViewById(R.id.mrmsemrmse);
        mrmse_clear = (Button) findViewById(R.id.mrmseclear);
       
        //add listener to handle user action        
        mrmse_m.addTextChangedListener(new TextWatcher() 
        {
			
			// These watchers do their work only in onTextChanged; the other two callbacks exist
			// because the interface requires them.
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
				if (mrmse_m.length() > 0 && mrmse_m.getText().toString().contentEquals(".")) 
				{
					mrmse_m.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mrmse_m.setSelection(mrmse_m.getText().length());
				}
				else if (mrmse_m.length() > 0
						&& mrmse_p.length() > 0
						&& mrmse_r.length() > 0
						&& mrmse_f.length() > 0)
					MaximumRectangularSEMetricCalculate();							
				else
					mrmse_mrmse.setText("");
            }			   
        });
       
        mrmse_p.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the m field, with the same all-fields condition so any
				// field can be edited first.
				if (mrmse_p.length() > 0 && mrmse_p.getText().toString().contentEquals(".")) 
				{
					mrmse_p.setText("0.");
					mrmse_p.setSelection(mrmse_p.getText().length());
				}
				else if (mrmse_m.length() > 0
						&& mrmse_p.length() > 0
						&& mrmse_r.length() > 0
						&& mrmse_f.length() > 0)
					MaximumRectangularSEMetricCalculate();							
				else
					mrmse_mrmse.setText("");
            }			   
        });
       
        // The r watcher repeats the m logic. If m, p and f are already filled, the first character
        // typed into r completes the set and produces a result.
        mrmse_r.addTextChangedListener(new TextWatcher() 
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
				if (mrmse_r.length() > 0 && mrmse_r.getText().toString().contentEquals(".")) 
				{
					mrmse_r.setText("0.");
					mrmse_r.setSelection(mrmse_r.getText().length());
				}
				else if (mrmse_m.length() > 0
						&& mrmse_p.length() > 0
						&& mrmse_r.length() > 0
						&& mrmse_f.length() > 0)
					MaximumRectangularSEMetricCalculate();							
				else
					mrmse_mrmse.setText("");
            }			   
        });
       
        // Emptying f fails the all-fields check, so the result goes blank at once instead of
        // keeping the last value.
        mrmse_f.addTextChangedListener(new TextWatcher() 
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
				if (mrmse_f.length() > 0 && mrmse_f.getText().toString().contentEquals(".")) 
				{
					mrmse_f.setText("0.");
					mrmse_f.setSelection(mrmse_f.getText().length());
				}
				else if (mrmse_m.length() > 0
						&& mrmse_p.length() > 0
						&& mrmse_r.length() > 0
						&& mrmse_f.length() > 0)
					MaximumRectangularSEMetricCalculate();							
				else
					mrmse_mrmse.setText("");
            }			   
        });
        
        
        mrmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				m = 0.0;
				// The next result never depends on these zeroed doubles, because the calculation
				// overwrites each one by parsing its field first.
				p = 0.0;
				r = 0.0;
				f = 0.0;
				mrmse = 0.0;
				mrmse_m.setText("");
				mrmse_p.setText("");
				mrmse_r.setText("");
				mrmse_f.setText("");
				mrmse_mrmse.setText("");
				// Focus returns to m, the first input, ready for a new entry.
				mrmse_m.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumRectangularSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	m = Double.parseDouble(mrmse_m.getText().toString());
    	// p and f are divisors. A zero p makes m / p Infinity, or NaN when m is also zero, and a
    	// zero f does the same to the whole result. The text field then shows "Infinity" or "NaN".
    	p = Double.parseDouble(mrmse_p.getText().toString());
    	r = Double.parseDouble(mrmse_r.getText().toString());
    	f = Double.parseDouble(mrmse_f.getText().toString());
    	
    	// Lpd = (5000 + 3000 * M1 / Mp) * ry / Fy
		mrmse = (5000 + 3000 * (m / p)) * r / f;
		// Worked case with a negative ratio: m = -50, p = 100, r = 40, f = 250 gives (5000 - 1500)
		// * 40 / 250 = 3500 * 40 / 250, shown as "560.0" by String.valueOf.
		mrmse_mrmse.setText(String.valueOf(mrmse));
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
		// The switch acts only on the clear item; every other id reaches the empty default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			m = 0.0;
			p = 0.0;
			r = 0.0;
			f = 0.0;
			mrmse = 0.0;
			mrmse_m.setText("");
			mrmse_p.setText("");
			mrmse_r.setText("");
			mrmse_f.setText("");
			mrmse_mrmse.setText("");
			mrmse_m.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even when the clear item was handled, so the return
		// value does not report that the item was handled here.
		return super.onOptionsItemSelected(item);
	}   
}
