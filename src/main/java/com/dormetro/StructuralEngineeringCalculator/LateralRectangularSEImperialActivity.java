/*
 * Computes 3750 * (r / p) * sqrt(j * a) from four typed numbers and shows it in a result field,
 * recalculating on every edit once all four inputs hold text. Each input gets its own TextWatcher
 * with the same logic: a lone "." is rewritten to "0.", a complete set of inputs calls
 * LateralRectangularSEImperialCalculate, and anything else blanks the result. The clear button and
 * the clear menu item zero the five double fields, empty all five EditTexts and return focus to
 * the r input. The double fields are written only by the calculate method and those resets.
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
public class LateralRectangularSEImperialActivity extends Activity 
{
    // define layout
	private EditText lrise_r;
	private EditText lrise_p;
	private EditText lrise_j;
	private EditText lrise_a;
	/**
	 * Output field; no watcher is attached to it, so writing the result never triggers another
	 * calculation.
	 */
	private EditText lrise_lrise;
	private Button lrise_clear;
	// define variables (all in imperial units)
	double r = 0.0, p = 0.0, j = 0.0, a = 0.0, lrise = 0.0;
    
    /**
     * Binds the inputs (r = radius of gyration ry, p = plastic moment Mp, j = torsional constant
     * J, a = area A) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and make the listener registration throw.
        setContentView(R.layout.lateralrectangularseimperial);
        lrise_r = (EditText) findViewById(R.id.lriser);
        lrise_p = (EditText) findViewById(R.id.lrisep);
        lrise_j = (EditText) findViewById(R.id.lrisej);
        lrise_a = (EditText) findViewById(R.id.lrisea);
        lrise_lrise = (EditText) findViewById(R.id.lriselrise);
        lrise_clear = (Button) findViewById(R.id.lriseclear);
       
        //add listener to handle user action        
        lrise_r.addTextChangedListener(new TextWatcher() 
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
				if (lrise_r.length() > 0 && lrise_r.getText().toString().contentEquals(".")) 
				{
					lrise_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					lrise_r.setSelection(lrise_r.getText().length());
				}
				else if (lrise_r.length() > 0
						&& lrise_p.length() > 0
						&& lrise_j.length() > 0
						&& lrise_a.length() > 0)
					LateralRectangularSEImperialCalculate();							
				else
					lrise_lrise.setText("");
            }			   
        });
       
        // The p, j and a watchers repeat the r watcher's test of all four fields, so the result
        // appears after whichever field is filled last, in any order.
        lrise_p.addTextChangedListener(new TextWatcher() 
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
				if (lrise_p.length() > 0 && lrise_p.getText().toString().contentEquals(".")) 
				{
					lrise_p.setText("0.");
					lrise_p.setSelection(lrise_p.getText().length());
				}
				else if (lrise_r.length() > 0
						&& lrise_p.length() > 0
						&& lrise_j.length() > 0
						&& lrise_a.length() > 0)
					LateralRectangularSEImperialCalculate();							
				else
					lrise_lrise.setText("");
            }			   
        });
       
        lrise_j.addTextChangedListener(new TextWatcher() 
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
				// A lone "." in j becomes "0."; the re-entered watcher then sees "0." and takes
				// the calculate or clear branch like any other value.
				if (lrise_j.length() > 0 && lrise_j.getText().toString().contentEquals(".")) 
				{
					lrise_j.setText("0.");
					lrise_j.setSelection(lrise_j.getText().length());
				}
				else if (lrise_r.length() > 0
						&& lrise_p.length() > 0
						&& lrise_j.length() > 0
						&& lrise_a.length() > 0)
					LateralRectangularSEImperialCalculate();							
				else
					lrise_lrise.setText("");
            }			   
        });
       
        lrise_a.addTextChangedListener(new TextWatcher() 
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
				// The a field follows the same rule; a result is shown only while all four fields
				// are non-empty, and emptying any one of them blanks it.
				if (lrise_a.length() > 0 && lrise_a.getText().toString().contentEquals(".")) 
				{
					lrise_a.setText("0.");
					lrise_a.setSelection(lrise_a.getText().length());
				}
				else if (lrise_r.length() > 0
						&& lrise_p.length() > 0
						&& lrise_j.length() > 0
						&& lrise_a.length() > 0)
					LateralRectangularSEImperialCalculate();							
				else
					lrise_lrise.setText("");
            }			   
        });
        
        
        lrise_clear.setOnClickListener(new View.OnClickListener() 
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
				lrise = 0.0;
				lrise_r.setText("");
				lrise_p.setText("");
				lrise_j.setText("");
				lrise_a.setText("");
				lrise_lrise.setText("");
				// Focus goes back to the r field so the next entry starts at the first input.
				lrise_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LateralRectangularSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(lrise_r.getText().toString());
    	p = Double.parseDouble(lrise_p.getText().toString());
    	j = Double.parseDouble(lrise_j.getText().toString());
    	// parseDouble accepts the "0." form the watchers produce, and trailing-dot entries such as
    	// "9.", which parse to 0.0 and 9.0.
    	a = Double.parseDouble(lrise_a.getText().toString());
    	
    	// Lp = 3750 * (ry / Mp) * sqrt(J * A)
		lrise = 3750 * (r / p) * Math.sqrt(j * a);
		// Example: r = 2, p = 1000, j = 4, a = 9 gives sqrt(36) = 6 and 3750 * 0.002 * 6 = 45.0,
		// shown as "45.0". p = 0 yields Infinity or NaN, and a negative j * a makes Math.sqrt
		// return NaN; either is shown as text.
		lrise_lrise.setText(String.valueOf(lrise));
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
		// Only clrmenu is acted on; every item, handled or not, is still passed to the superclass
		// and its return value is returned.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			r = 0.0;
			p = 0.0;
			j = 0.0;
			a = 0.0;
			lrise = 0.0;
			lrise_r.setText("");
			lrise_p.setText("");
			lrise_j.setText("");
			lrise_a.setText("");
			lrise_lrise.setText("");
			lrise_r.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
