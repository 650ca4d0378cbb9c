/*
 * Computes 300 * r / sqrt(f) from two typed numbers and shows it in a result field as soon as both
 * inputs hold text, recalculating on every edit. A TextWatcher on each input either rewrites a
 * lone ".", calls LateralUnbracedSEImperialCalculate when both fields are filled, or blanks the
 * result. The clear button and the clear menu item run the same reset of the three double fields
 * and three EditTexts and return focus to the r input. The double fields are written only by the
 * calculate method and those resets.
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
public class LateralUnbracedSEImperialActivity extends Activity 
{
    // define layout
	private EditText luise_r;
	private EditText luise_f;
	/**
	 * Output field; no watcher is attached to it, so writing the result never triggers another
	 * calculation.
	 */
	private EditText luise_luise;
	private Button luise_clear;
	// define variables (all in imperial units)
	double r = 0.0, f = 0.0, luise = 0.0;
    
    /**
     * Binds the inputs (r = radius of gyration ry, f = yield stress Fy) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null and make the listener registration throw.
        setContentView(R.layout.lateralunbracedseimperial);
        luise_r = (EditText) findViewById(R.id.luiser);
        luise_f = (EditText) findViewById(R.id.luisef);
        luise_luise = (EditText) findViewById(R.id.luiseluise);
        luise_clear = (Button) findViewById(R.id.luiseclear);
       
        //add listener to handle user action        
        luise_r.addTextChangedListener(new TextWatcher() 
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
				if (luise_r.length() > 0 && luise_r.getText().toString().contentEquals(".")) 
				{
					luise_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					luise_r.setSelection(luise_r.getText().length());
				}
				else if (luise_r.length() > 0 && luise_f.length() > 0)
					LateralUnbracedSEImperialCalculate();							
				else
					luise_luise.setText("");
            }			   
        });
       
        luise_f.addTextChangedListener(new TextWatcher() 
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
				if (luise_f.length() > 0 && luise_f.getText().toString().contentEquals(".")) 
				{
					luise_f.setText("0.");
					luise_f.setSelection(luise_f.getText().length());
				}
				else if (luise_r.length() > 0 && luise_f.length() > 0)
					LateralUnbracedSEImperialCalculate();							
				else
					luise_luise.setText("");
            }			   
        });
        
        
        luise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				f = 0.0;
				luise = 0.0;
				luise_r.setText("");
				luise_f.setText("");
				luise_luise.setText("");
				// Focus goes back to the r field so the next entry starts at the first input.
				luise_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void LateralUnbracedSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(luise_r.getText().toString());
    	// parseDouble accepts the "0." form the watchers produce, and trailing-dot entries such as
    	// "36.", which parse to 0.0 and 36.0.
    	f = Double.parseDouble(luise_f.getText().toString());
    	
    	// Lp = 300 * ry / sqrt(Fy)
		luise = 300 * r / Math.sqrt(f);
		// Example: r = 2 and f = 36 give 300 * 2 = 600 divided by sqrt(36) = 6, so 100.0, shown as
		// "100.0". f = 0 gives Infinity, or NaN when r is also 0, and a negative f makes Math.sqrt
		// return NaN; that text is shown.
		luise_luise.setText(String.valueOf(luise));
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
			f = 0.0;
			luise = 0.0;
			luise_r.setText("");
			luise_f.setText("");
			luise_luise.setText("");
			luise_r.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
