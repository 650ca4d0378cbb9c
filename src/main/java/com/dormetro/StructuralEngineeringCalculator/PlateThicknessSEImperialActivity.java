/*
 * Computes a base plate thickness from four imperial inputs and refreshes the result on every
 * edit. Each input watcher rewrites a lone "." to "0.". Otherwise it calls
 * PlateThicknessSEImperialCalculate once all four fields hold text, or blanks the result when any
 * is empty. The calculation re-reads all four fields, so the order of entry is free. The clear
 * button and the clear menu item share an identical reset of the doubles, the text fields and the
 * focus.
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
public class PlateThicknessSEImperialActivity extends Activity 
{
    // define layout
	private EditText ptise_b;
	private EditText ptise_k;
	private EditText ptise_p;
	private EditText ptise_f;
	/**
	 * Output field: written with the formatted double or an empty string, and never read by this
	 * class.
	 */
	private EditText ptise_ptise;
	private Button ptise_clear;
	// define variables (all in imperial units)
	double b = 0.0, k = 0.0, p = 0.0, f = 0.0, ptise = 0.0;
    
    /**
     * Binds the inputs (b = plate width B, k = distance k, p = bearing pressure fp, f = allowable
     * bending stress Fb) and the result field. The result is recomputed on every keystroke, not on
     * a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platethicknessseimperial);
        ptise_b = (EditText) findViewById(R.id.ptiseb);
        ptise_k = (EditText) findViewById(R.id.ptisek);
        ptise_p = (EditText) findViewById(R.id.ptisep);
        ptise_f = (EditText) findViewById(R.id.ptisef);
        ptise_ptise = (EditText) findViewById(R.id.ptiseptise);
        ptise_clear = (Button) findViewById(R.id.ptiseclear);
       
        //add listener to handle user action        
        ptise_b.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Runs on every change to b, including the programmatic setText calls from the "."
			// rewrite and from both clear paths.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (ptise_b.length() > 0 && ptise_b.getText().toString().contentEquals(".")) 
				{
					ptise_b.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					ptise_b.setSelection(ptise_b.getText().length());
				}
				else if (ptise_b.length() > 0
						&& ptise_k.length() > 0
						&& ptise_p.length() > 0
						&& ptise_f.length() > 0)
					PlateThicknessSEImperialCalculate();							
				else
					ptise_ptise.setText("");
            }			   
        });
       
        ptise_k.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// The all-fields test is the same in every watcher, so a result appears as soon as the
			// last empty field gets text, whichever field that is.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Same "." handling as the b field, with the same all-fields condition so any
				// field can be edited first.
				if (ptise_k.length() > 0 && ptise_k.getText().toString().contentEquals(".")) 
				{
					ptise_k.setText("0.");
					ptise_k.setSelection(ptise_k.getText().length());
				}
				else if (ptise_b.length() > 0
						&& ptise_k.length() > 0
						&& ptise_p.length() > 0
						&& ptise_f.length() > 0)
					PlateThicknessSEImperialCalculate();							
				else
					ptise_ptise.setText("");
            }			   
        });
       
        // Third watcher, with the same logic: deleting the last character of p blanks the result
        // instead of leaving an old value.
        ptise_p.addTextChangedListener(new TextWatcher() 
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
				if (ptise_p.length() > 0 && ptise_p.getText().toString().contentEquals(".")) 
				{
					ptise_p.setText("0.");
					ptise_p.setSelection(ptise_p.getText().length());
				}
				else if (ptise_b.length() > 0
						&& ptise_k.length() > 0
						&& ptise_p.length() > 0
						&& ptise_f.length() > 0)
					PlateThicknessSEImperialCalculate();							
				else
					ptise_ptise.setText("");
            }			   
        });
       
        // Fourth watcher, again with the identical rule set.
        ptise_f.addTextChangedListener(new TextWatcher() 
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
				if (ptise_f.length() > 0 && ptise_f.getText().toString().contentEquals(".")) 
				{
					ptise_f.setText("0.");
					ptise_f.setSelection(ptise_f.getText().length());
				}
				else if (ptise_b.length() > 0
						&& ptise_k.length() > 0
						&& ptise_p.length() > 0
						&& ptise_f.length() > 0)
					PlateThicknessSEImperialCalculate();							
				else
					ptise_ptise.setText("");
            }			   
        });
        
        
        // The zeroed doubles are overwritten before any later read, so the visible reset comes
        // from emptying the fields; that also fires each watcher's blanking branch.
        ptise_clear.setOnClickListener(new View.OnClickListener() 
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
				ptise = 0.0;
				ptise_b.setText("");
				ptise_k.setText("");
				ptise_p.setText("");
				ptise_f.setText("");
				ptise_ptise.setText("");
				// Focus goes back to B so a fresh entry starts at the first input.
				ptise_b.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlateThicknessSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	b = Double.parseDouble(ptise_b.getText().toString());
    	// Example: B = 20, k = 2, fp = 0.75 and Fb = 36 give n = 8, then 3 * 0.75 * 64 / 36 = 4,
    	// so t = 2.
    	k = Double.parseDouble(ptise_k.getText().toString());
    	p = Double.parseDouble(ptise_p.getText().toString());
    	f = Double.parseDouble(ptise_f.getText().toString());
    	
    	// n = B / 2 - k, t = sqrt(3 * fp * n^2 / Fb)
		double n = b / 2 - k;
		// n is squared, so a k larger than B / 2 yields the same t as the positive distance. Fb =
		// 0 gives Infinity, or NaN when the numerator is also zero. A negative fp or Fb makes the
		// square root NaN.
		ptise = Math.sqrt(3 * p * n * n / f);
		// String.valueOf prints the raw double, so a value such as 2 appears as "2.0".
		ptise_ptise.setText(String.valueOf(ptise));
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
			ptise = 0.0;
			ptise_b.setText("");
			ptise_k.setText("");
			ptise_p.setText("");
			ptise_f.setText("");
			ptise_ptise.setText("");
			// Focus returns to B, matching the button path.
			ptise_b.requestFocus();
			break;			
		// Other item ids are left to the superclass.
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
