/*
 * Computes 3750 * (r / p) * sqrt(j * a) from four typed numbers and displays it in a result field,
 * recomputing on every edit once all four inputs contain text. Every input has its own TextWatcher
 * with identical logic: a lone "." becomes "0.", a full set of inputs calls
 * LateralRectangularSEMetricCalculate, and any other state blanks the result. The clear button and
 * the clear menu item share one reset that zeroes the five double fields, empties all five
 * EditTexts and puts focus on the r input. The double fields change only in the calculate method
 * and those resets.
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
//Calculating the lateral rectangular
//***********************************************************************
public class LateralRectangularSEMetricActivity extends Activity 
{
    // define layout
	private EditText lrmse_r;
	private EditText lrmse_p;
	private EditText lrmse_j;
	private EditText lrmse_a;
	/**
	 * Output field; it has no watcher, so setting the result never starts another calculation.
	 */
	private EditText lrmse_lrmse;
	private Button lrmse_clear;
	// define variables (all in metric units)
	double r = 0.0, p = 0.0, j = 0.0, a = 0.0, lrmse = 0.0;
    
    /**
     * Binds the inputs (r = radius of gyration ry, p = plastic moment Mp, j = torsional constant
     * J, a = area A) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise they return null
        // and adding the listeners throws.
        setContentView(R.layout.lateralrectangularsemetric);
        lrmse_r = (EditText) findViewById(R.id.lrmser);
        lrmse_p = (EditText) findViewById(R.id.lrmsep);
        lrmse_j = (EditText) findViewById(R.id.lrmsej);
        lrmse_a = (EditText) findViewById(R.id.lrmsea);
        lrmse_lrmse = (EditText) findViewById(R.id.lrmselrmse);
        lrmse_clear = (Button) findViewById(R.id.lrmseclear);
       
        //add listener to handle user action        
        lrmse_r.addTextChangedListener(new TextWatcher() 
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
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (lrmse_r.length() > 0 && lrmse_r.getText().toString().contentEquals(".")) 
				{
					lrmse_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					lrmse_r.setSelection(lrmse_r.getText().length());
				}
				else if (lrmse_r.length() > 0
						&& lrmse_p.length() > 0
						&& lrmse_j.length() > 0
						&& lrmse_a.length() > 0)
					LateralRectangularSEMetricCalculate();							
				else
					lrmse_lrmse.setText("");
            }			   
        });
       
        // The p, j and a watchers repeat the r watcher's four-field test, so the result shows
        // after whichever field is completed last, in any order.
        lrmse_p.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the r field, with the same all-fields condition so any
				// field can be edited first.
				if (lrmse_p.length() > 0 && lrmse_p.getText().toString().contentEquals(".")) 
				{
					lrmse_p.setText("0.");
					lrmse_p.setSelection(lrmse_p.getText().length());
				}
				else if (lrmse_r.length() > 0
						&& lrmse_p.length() > 0
						&& lrmse_j.length() > 0
						&& lrmse_a.length() > 0)
					LateralRectangularSEMetricCalculate();							
				else
					lrmse_lrmse.setText("");
            }			   
        });
       
        lrmse_j.addTextChangedListener(new TextWatcher() 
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
				// A lone "." in j is turned into "0."; the re-entered watcher then treats "0."
				// like any other value and calculates or clears.
				if (lrmse_j.length() > 0 && lrmse_j.getText().toString().contentEquals(".")) 
				{
					lrmse_j.setText("0.");
					lrmse_j.setSelection(lrmse_j.getText().length());
				}
				else if (lrmse_r.length() > 0
						&& lrmse_p.length() > 0
						&& lrmse_j.length() > 0
						&& lrmse_a.length() > 0)
					LateralRectangularSEMetricCalculate();							
				else
					lrmse_lrmse.setText("");
            }			   
        });
       
        lrmse_a.addTextChangedListener(new TextWatcher() 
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
				// The a field follows the same rule; the result stays visible only while all four
				// fields are non-empty, and emptying any of them blanks it.
				if (lrmse_a.length() > 0 && lrmse_a.getText().toString().contentEquals(".")) 
				{
					lrmse_a.setText("0.");
					lrmse_a.setSelection(lrmse_a.getText().length());
				}
				else if (lrmse_r.length() > 0
						&& lrmse_p.length() > 0
						&& lrmse_j.length() > 0
						&& lrmse_a.length() > 0)
					LateralRectangularSEMetricCalculate();							
				else
					lrmse_lrmse.setText("");
            }			   
        });
        
        
        lrmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				p = 0.0;
				j = 0.0;
				a = 0.0;
				lrmse = 0.0;
				lrmse_r.setText("");
				lrmse_p.setText("");
				lrmse_j.setText("");
				lrmse_a.setText("");
				lrmse_lrmse.setText("");
				// Focus returns to the r field so the next value is typed into the first input.
				lrmse_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LateralRectangularSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(lrmse_r.getText().toString());
    	p = Double.parseDouble(lrmse_p.getText().toString());
    	j = Double.parseDouble(lrmse_j.getText().toString());
    	// parseDouble takes the "0." form produced by the watchers as well as entries like "9.",
    	// giving 0.0 and 9.0.
    	a = Double.parseDouble(lrmse_a.getText().toString());
    	
    	// Lp = 3750 * (ry / Mp) * sqrt(J * A)
		lrmse = 3750 * (r / p) * Math.sqrt(j * a);
		// Example: r = 2, p = 1000, j = 4, a = 9 gives sqrt(36) = 6 and 3750 * 0.002 * 6 = 45.0,
		// displayed as "45.0". p = 0 produces Infinity or NaN, and a negative j * a makes
		// Math.sqrt return NaN; either appears as text.
		lrmse_lrmse.setText(String.valueOf(lrmse));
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
		// Only clrmenu is acted on; every item, handled or not, still goes to the superclass,
		// whose return value is returned.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			r = 0.0;
			p = 0.0;
			j = 0.0;
			a = 0.0;
			lrmse = 0.0;
			lrmse_r.setText("");
			lrmse_p.setText("");
			lrmse_j.setText("");
			lrmse_a.setText("");
			lrmse_lrmse.setText("");
			lrmse_r.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
