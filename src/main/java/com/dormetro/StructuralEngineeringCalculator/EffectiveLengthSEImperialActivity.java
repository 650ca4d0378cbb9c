/*
 * Computes c divided by l from two typed numbers and shows the quotient in a third field once both
 * inputs hold text. Each input has its own TextWatcher whose onTextChanged, on every edit,
 * rewrites a lone ".", calls EffectiveLengthSEImperialCalculate, or blanks the result. The clear
 * button and the clear menu item run the same reset of the three double fields and the three
 * EditTexts, then put focus back on the c input. The double fields are written only by the
 * calculate method and those resets, so they hold the last parsed inputs and quotient.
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
//Calculating the effective length
//***********************************************************************
public class EffectiveLengthSEImperialActivity extends Activity 
{
    // define layout
	private EditText elise_c;
	private EditText elise_l;
	/**
	 * Output field; no watcher is attached to it, so writing the result never triggers another
	 * calculation.
	 */
	private EditText elise_elise;
	private Button elise_clear;
	// define variables (all in imperial units)
	double c = 0.0, l = 0.0, elise = 0.0;
    
    /**
     * Binds the inputs (c = effective column length, l = unbraced length) and the result field.
     * The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and make the listener registration throw.
        setContentView(R.layout.effectivelengthseimperial);
        elise_c = (EditText) findViewById(R.id.elisec);
        elise_l = (EditText) findViewById(R.id.elisel);
        elise_elise = (EditText) findViewById(R.id.eliseelise);
        elise_clear = (Button) findViewById(R.id.eliseclear);
       
        //add listener to handle user action        
        elise_c.addTextChangedListener(new TextWatcher() 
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
				if (elise_c.length() > 0 && elise_c.getText().toString().contentEquals(".")) 
				{
					elise_c.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					elise_c.setSelection(elise_c.getText().length());
				}
				else if (elise_c.length() > 0 && elise_l.length() > 0)
					EffectiveLengthSEImperialCalculate();							
				else
					elise_elise.setText("");
            }			   
        });
       
        // Registered separately from the c watcher; each watcher tests both fields itself, so
        // neither relies on the other having run.
        elise_l.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the c field, with the same all-fields condition so any
				// field can be edited first.
				if (elise_l.length() > 0 && elise_l.getText().toString().contentEquals(".")) 
				{
					elise_l.setText("0.");
					elise_l.setSelection(elise_l.getText().length());
				}
				else if (elise_c.length() > 0 && elise_l.length() > 0)
					EffectiveLengthSEImperialCalculate();							
				else
					elise_elise.setText("");
            }			   
        });
        
        
        elise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				c = 0.0;
				l = 0.0;
				elise = 0.0;
				elise_c.setText("");
				elise_l.setText("");
				elise_elise.setText("");
				// Focus goes back to the c field so the next entry starts at the first input.
				elise_c.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void EffectiveLengthSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	c = Double.parseDouble(elise_c.getText().toString());
    	// parseDouble accepts the "0." form the watchers produce, and trailing-dot entries such as
    	// "12.", which parse to 0.0 and 12.0.
    	l = Double.parseDouble(elise_l.getText().toString());
    	
    	// effective length factor K = effective length / unbraced length
		elise = c / l;
		// Example: c = 12 and l = 10 give 1.2, shown as "1.2" by String.valueOf. With l = 0 double
		// division gives Infinity, or NaN when c is also 0, and that text is shown; results of
		// 10^7 or more appear in exponent form such as "1.0E7".
		elise_elise.setText(String.valueOf(elise));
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
			c = 0.0;
			l = 0.0;
			elise = 0.0;
			elise_c.setText("");
			elise_l.setText("");
			elise_elise.setText("");
			elise_c.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
