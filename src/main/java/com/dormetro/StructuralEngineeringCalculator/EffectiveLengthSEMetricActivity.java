/*
 * Computes c divided by l from two typed numbers and displays the quotient in a third field as
 * soon as both inputs hold text. A TextWatcher on each input decides on every edit whether to
 * rewrite a lone ".", call EffectiveLengthSEMetricCalculate, or blank the result. The clear button
 * and the clear menu item share one reset: the three double fields are zeroed, the three EditTexts
 * emptied, and focus returned to the c input. The double fields change only in the calculate
 * method and those resets, so they keep the last parsed inputs and quotient.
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
public class EffectiveLengthSEMetricActivity extends Activity 
{
    // define layout
	private EditText elmse_c;
	private EditText elmse_l;
	/**
	 * Output field; it has no watcher, so setting the result never starts another calculation.
	 */
	private EditText elmse_elmse;
	private Button elmse_clear;
	// define variables (all in metric units)
	double c = 0.0, l = 0.0, elmse = 0.0;
    
    /**
     * Binds the inputs (c = effective column length, l = unbraced length) and the result field.
     * The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise they return null
        // and adding the listeners throws.
        setContentView(R.layout.effectivelengthsemetric);
        elmse_c = (EditText) findViewById(R.id.elmsec);
        elmse_l = (EditText) findViewById(R.id.elmsel);
        elmse_elmse = (EditText) findViewById(R.id.elmseelmse);
        elmse_clear = (Button) findViewById(R.id.elmseclear);
       
        //add listener to handle user action        
        elmse_c.addTextChangedListener(new TextWatcher() 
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
				if (elmse_c.length() > 0 && elmse_c.getText().toString().contentEquals(".")) 
				{
					elmse_c.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					elmse_c.setSelection(elmse_c.getText().length());
				}
				else if (elmse_c.length() > 0 && elmse_l.length() > 0)
					EffectiveLengthSEMetricCalculate();							
				else
					elmse_elmse.setText("");
            }			   
        });
       
        // Registered independently of the c watcher; each checks both fields on its own, so
        // neither depends on the other having fired.
        elmse_l.addTextChangedListener(new TextWatcher() 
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
				if (elmse_l.length() > 0 && elmse_l.getText().toString().contentEquals(".")) 
				{
					elmse_l.setText("0.");
					elmse_l.setSelection(elmse_l.getText().length());
				}
				else if (elmse_c.length() > 0 && elmse_l.length() > 0)
					EffectiveLengthSEMetricCalculate();							
				else
					elmse_elmse.setText("");
            }			   
        });
        
        
        elmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				c = 0.0;
				l = 0.0;
				elmse = 0.0;
				elmse_c.setText("");
				elmse_l.setText("");
				elmse_elmse.setText("");
				// Focus returns to the c field so the next value is typed into the first input.
				elmse_c.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void EffectiveLengthSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	c = Double.parseDouble(elmse_c.getText().toString());
    	// parseDouble takes the "0." form produced by the watchers as well as entries like "12.",
    	// giving 0.0 and 12.0.
    	l = Double.parseDouble(elmse_l.getText().toString());
    	
    	// effective length factor K = effective length / unbraced length
		elmse = c / l;
		// Example: c = 12 and l = 10 give 1.2, displayed as "1.2" by String.valueOf. An l of 0
		// gives Infinity under double division, or NaN when c is also 0, and that text is
		// displayed; results of 10^7 or more show in exponent form such as "1.0E7".
		elmse_elmse.setText(String.valueOf(elmse));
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
			c = 0.0;
			l = 0.0;
			elmse = 0.0;
			elmse_c.setText("");
			elmse_l.setText("");
			elmse_elmse.setText("");
			elmse_c.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
