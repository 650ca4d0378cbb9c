/*
 * Computes a base plate thickness from four metric inputs and refreshes the result as the user
 * types. Each input watcher turns a lone "." into "0.". Otherwise it calls
 * PlateThicknessSEMetricCalculate once all four fields hold text, or empties the result field when
 * any is blank. The calculation re-reads every field, so the order of entry does not matter. The
 * clear button and the clear menu item perform the same reset of the doubles, the text fields and
 * the focus.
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
//Calculating the plate thickness
//***********************************************************************
public class PlateThicknessSEMetricActivity extends Activity 
{
    // define layout
	private EditText ptmse_b;
	private EditText ptmse_k;
	private EditText ptmse_p;
	private EditText ptmse_f;
	/**
	 * Output field: written with the formatted double or an empty string, and never read by this
	 * class.
	 */
	private EditText ptmse_ptmse;
	private Button ptmse_clear;
	// define variables (all in metric units)
	double b = 0.0, k = 0.0, p = 0.0, f = 0.0, ptmse = 0.0;
    
    /**
     * Binds the inputs (b = plate width B, k = distance k, p = bearing pressure fp, f = allowable
     * bending stress Fb) and the result field. The result is recomputed on every keystroke, not on
     * a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platethicknesssemetric);
        ptmse_b = (EditText) findViewById(R.id.ptmseb);
        ptmse_k = (EditText) findViewById(R.id.ptmsek);
        ptmse_p = (EditText) findViewById(R.id.ptmsep);
        ptmse_f = (EditText) findViewById(R.id.ptmsef);
        ptmse_ptmse = (EditText) findViewById(R.id.ptmseptmse);
        ptmse_clear = (Button) findViewById(R.id.ptmseclear);
       
        //add listener to handle user action        
        ptmse_b.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Runs on every change to b, including setText calls from the "." rewrite and from
			// both clear paths.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (ptmse_b.length() > 0 && ptmse_b.getText().toString().contentEquals(".")) 
				{
					ptmse_b.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					ptmse_b.setSelection(ptmse_b.getText().length());
				}
				else if (ptmse_b.length() > 0
						&& ptmse_k.length() > 0
						&& ptmse_p.length() > 0
						&& ptmse_f.length() > 0)
					PlateThicknessSEMetricCalculate();							
				else
					ptmse_ptmse.setText("");
            }			   
        });
       
        ptmse_k.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Every watcher uses the identical all-fields test, so the result appears as soon as
			// the last empty field receives text.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Same "." handling as the b field, with the same all-fields condition so any
				// field can be edited first.
				if (ptmse_k.length() > 0 && ptmse_k.getText().toString().contentEquals(".")) 
				{
					ptmse_k.setText("0.");
					ptmse_k.setSelection(ptmse_k.getText().length());
				}
				else if (ptmse_b.length() > 0
						&& ptmse_k.length() > 0
						&& ptmse_p.length() > 0
						&& ptmse_f.length() > 0)
					PlateThicknessSEMetricCalculate();							
				else
					ptmse_ptmse.setText("");
            }			   
        });
       
        // Third watcher, with the same logic: clearing p back to empty blanks the result rather
        // than keeping an old one.
        ptmse_p.addTextChangedListener(new TextWatcher() 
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
				if (ptmse_p.length() > 0 && ptmse_p.getText().toString().contentEquals(".")) 
				{
					ptmse_p.setText("0.");
					ptmse_p.setSelection(ptmse_p.getText().length());
				}
				else if (ptmse_b.length() > 0
						&& ptmse_k.length() > 0
						&& ptmse_p.length() > 0
						&& ptmse_f.length() > 0)
					PlateThicknessSEMetricCalculate();							
				else
					ptmse_ptmse.setText("");
            }			   
        });
       
        // Fourth watcher, with the same rule set again.
        ptmse_f.addTextChangedListener(new TextWatcher() 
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
				if (ptmse_f.length() > 0 && ptmse_f.getText().toString().contentEquals(".")) 
				{
					ptmse_f.setText("0.");
					ptmse_f.setSelection(ptmse_f.getText().length());
				}
				else if (ptmse_b.length() > 0
						&& ptmse_k.length() > 0
						&& ptmse_p.length() > 0
						&& ptmse_f.length() > 0)
					PlateThicknessSEMetricCalculate();							
				else
					ptmse_ptmse.setText("");
            }			   
        });
        
        
        // The zeroed doubles are overwritten before any later read, so the visible reset comes
        // from emptying the fields; each emptied input also fires its watcher's blanking branch.
        ptmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				b = 0.0;
				k = 0.0;
				p = 0.0;
				f = 0.0;
				ptmse = 0.0;
				ptmse_b.setText("");
				ptmse_k.setText("");
				ptmse_p.setText("");
				ptmse_f.setText("");
				ptmse_ptmse.setText("");
				// Focus goes back to B so fresh entry starts at the first input.
				ptmse_b.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlateThicknessSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	b = Double.parseDouble(ptmse_b.getText().toString());
    	// Example: B = 300, k = 50, fp = 3 and Fb = 225 give n = 100, then 3 * 3 * 10000 / 225 =
    	// 400, so t = 20.
    	k = Double.parseDouble(ptmse_k.getText().toString());
    	p = Double.parseDouble(ptmse_p.getText().toString());
    	f = Double.parseDouble(ptmse_f.getText().toString());
    	
    	// n = B / 2 - k, t = sqrt(3 * fp * n^2 / Fb)
		double n = b / 2 - k;
		// n is squared, so k beyond B / 2 gives the same t as the positive distance. Fb = 0 yields
		// Infinity, or NaN if the numerator is also zero. A negative fp or Fb makes the root NaN.
		ptmse = Math.sqrt(3 * p * n * n / f);
		// The raw double is printed, so a value such as 20 shows as "20.0".
		ptmse_ptmse.setText(String.valueOf(ptmse));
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
			b = 0.0;
			k = 0.0;
			p = 0.0;
			f = 0.0;
			ptmse = 0.0;
			ptmse_b.setText("");
			ptmse_k.setText("");
			ptmse_p.setText("");
			ptmse_f.setText("");
			ptmse_ptmse.setText("");
			// Focus returns to B, matching the button path.
			ptmse_b.requestFocus();
			break;			
		// Other item ids are left to the superclass.
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
