/*
 * Computes a critical ratio Cc from two typed values, E and Fy, and shows it in a third field
 * while the user types. Each input has a TextWatcher whose onTextChanged does one of three things:
 * it rewrites a lone "." as "0.", it recomputes when both inputs hold text, or it blanks the
 * result. Recomputation always goes through the one calculate method, which parses both inputs
 * into the e and y fields, stores the ratio in crise and writes it out. The clear button and the
 * clear menu item share one reset: zero the fields, empty all three views and return focus to the
 * E input.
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
//Calculating the critical ratio
//***********************************************************************
public class CriticalRatioSEImperialActivity extends Activity 
{
    // define layout
	private EditText crise_e;
	private EditText crise_y;
	/**
	 * Output field: the calculated ratio is written here as text, and this class never reads it
	 * back.
	 */
	private EditText crise_crise;
	private Button crise_clear;
	// define variables (all in imperial units)
	double e = 0.0, y = 0.0, crise = 0.0;
    
    /**
     * Binds the inputs (e = modulus of elasticity E, y = yield stress Fy) and the result field.
     * The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // return null.
        setContentView(R.layout.criticalratioseimperial);
        // All four views are looked up before any listener is attached, because each watcher reads
        // both inputs and writes the result field.
        crise_e = (EditText) findViewById(R.id.crisee);
        crise_y = (EditText) findViewById(R.id.crisey);
        crise_crise = (EditText) findViewById(R.id.crisecrise);
        crise_clear = (Button) findViewById(R.id.criseclear);
       
        //add listener to handle user action        
        crise_e.addTextChangedListener(new TextWatcher() 
        {
			
			// afterTextChanged and beforeTextChanged are required by TextWatcher but do nothing;
			// all the work happens in onTextChanged.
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
				if (crise_e.length() > 0 && crise_e.getText().toString().contentEquals(".")) 
				{
					crise_e.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					crise_e.setSelection(crise_e.getText().length());
				}
				else if (crise_e.length() > 0 && crise_y.length() > 0)
					CriticalRatioSEImperialCalculate();							
				else
					crise_crise.setText("");
            }			   
        });
       
        // The y watcher mirrors the e watcher, so typing into either field recomputes once both
        // hold text.
        crise_y.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the e field, with the same all-fields condition so any
				// field can be edited first.
				if (crise_y.length() > 0 && crise_y.getText().toString().contentEquals(".")) 
				{
					crise_y.setText("0.");
					crise_y.setSelection(crise_y.getText().length());
				}
				else if (crise_e.length() > 0 && crise_y.length() > 0)
					CriticalRatioSEImperialCalculate();							
				else
					crise_crise.setText("");
            }			   
        });
        
        
        crise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				e = 0.0;
				y = 0.0;
				crise = 0.0;
				crise_e.setText("");
				crise_y.setText("");
				crise_crise.setText("");
				crise_e.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CriticalRatioSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	e = Double.parseDouble(crise_e.getText().toString());
    	// When y is 0 and e is positive, the division gives Infinity, and when both are 0 it gives
    	// NaN. A negative quotient makes Math.sqrt return NaN. That text is what gets shown.
    	y = Double.parseDouble(crise_y.getText().toString());
    	
    	// critical ratio Cc = sqrt(2 * pi^2 * E / Fy)
		crise = Math.sqrt(2 * Math.PI * Math.PI * e / y);
		// Worked example: e = 29000 and y = 50 give 2 * 9.8696 * 29000 / 50 ≈ 11448.7, whose
		// square root, about 107.0, is shown unrounded as String.valueOf prints it.
		crise_crise.setText(String.valueOf(crise));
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
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			e = 0.0;
			y = 0.0;
			crise = 0.0;
			crise_e.setText("");
			crise_y.setText("");
			crise_crise.setText("");
			crise_e.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, the clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
