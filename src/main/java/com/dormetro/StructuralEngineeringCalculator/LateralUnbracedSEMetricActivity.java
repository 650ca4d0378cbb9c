/*
 * Computes 300 * r / sqrt(f) from two typed numbers and displays it in a result field once both
 * inputs contain text, recomputing on every edit. Each input's TextWatcher either turns a lone "."
 * into "0.", calls LateralUnbracedSEMetricCalculate when both fields are filled, or blanks the
 * result. The clear button and the clear menu item share one reset of the three double fields and
 * three EditTexts, then put focus on the r input. The double fields change only in the calculate
 * method and those resets.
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
//Calculating the lateral unbraced
//***********************************************************************
public class LateralUnbracedSEMetricActivity extends Activity 
{
    // define layout
	private EditText lumse_r;
	private EditText lumse_f;
	/**
	 * Output field; it has no watcher, so setting the result never starts another calculation.
	 */
	private EditText lumse_lumse;
	private Button lumse_clear;
	// define variables (all in metric units)
	double r = 0.0, f = 0.0, lumse = 0.0;
    
    /**
     * Binds the inputs (r = radius of gyration ry, f = yield stress Fy) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below; otherwise they return null
        // and adding the listeners throws.
        setContentView(R.layout.lateralunbracedsemetric);
        lumse_r = (EditText) findViewById(R.id.lumser);
        lumse_f = (EditText) findViewById(R.id.lumsef);
        lumse_lumse = (EditText) findViewById(R.id.lumselumse);
        lumse_clear = (Button) findViewById(R.id.lumseclear);
       
        //add listener to handle user action        
        lumse_r.addTextChangedListener(new TextWatcher() 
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
				if (lumse_r.length() > 0 && lumse_r.getText().toString().contentEquals(".")) 
				{
					lumse_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					lumse_r.setSelection(lumse_r.getText().length());
				}
				else if (lumse_r.length() > 0 && lumse_f.length() > 0)
					LateralUnbracedSEMetricCalculate();							
				else
					lumse_lumse.setText("");
            }			   
        });
       
        lumse_f.addTextChangedListener(new TextWatcher() 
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
				if (lumse_f.length() > 0 && lumse_f.getText().toString().contentEquals(".")) 
				{
					lumse_f.setText("0.");
					lumse_f.setSelection(lumse_f.getText().length());
				}
				else if (lumse_r.length() > 0 && lumse_f.length() > 0)
					LateralUnbracedSEMetricCalculate();							
				else
					lumse_lumse.setText("");
            }			   
        });
        
        
        lumse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				f = 0.0;
				lumse = 0.0;
				lumse_r.setText("");
				lumse_f.setText("");
				lumse_lumse.setText("");
				// Focus returns to the r field so the next value is typed into the first input.
				lumse_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LateralUnbracedSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(lumse_r.getText().toString());
    	// parseDouble takes the "0." form produced by the watchers as well as entries like "36.",
    	// giving 0.0 and 36.0.
    	f = Double.parseDouble(lumse_f.getText().toString());
    	
    	// Lp = 300 * ry / sqrt(Fy)
		lumse = 300 * r / Math.sqrt(f);
		// Example: r = 2 and f = 36 give 300 * 2 = 600 divided by sqrt(36) = 6, so 100.0,
		// displayed as "100.0". An f of 0 produces Infinity, or NaN when r is also 0, and a
		// negative f makes Math.sqrt return NaN; that text is displayed.
		lumse_lumse.setText(String.valueOf(lumse));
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
			f = 0.0;
			lumse = 0.0;
			lumse_r.setText("");
			lumse_f.setText("");
			lumse_lumse.setText("");
			lumse_r.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
