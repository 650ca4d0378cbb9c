/*
 * Computes a deflection value from five typed inputs (load, wall height, thickness, length and
 * modulus) and shows it in a sixth field while the user types. Each of the five inputs carries the
 * same TextWatcher logic: a lone "." becomes "0.", the result is recomputed when all five fields
 * hold text, and it is blanked when any field is empty. Recomputation always goes through the one
 * calculate method, which parses every field into w, h, t, l and e and then evaluates the formula
 * into dfise. The clear button and the clear menu item share one reset that zeroes those fields,
 * empties all six views and refocuses the load input.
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
//Calculating the deflection fixed
//***********************************************************************
public class DeflectionFixedSEImperialActivity extends Activity 
{
    // define layout
	private EditText dfise_w;
	private EditText dfise_h;
	private EditText dfise_t;
	private EditText dfise_l;
	private EditText dfise_e;
	/**
	 * Output field: it is written by the calculate method and never read back here.
	 */
	private EditText dfise_dfise;
	private Button dfise_clear;
	// define variables (all in imperial units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, dfise = 0.0;
    
    /**
     * Binds the inputs (w = load at the top P, h = wall height, t = wall thickness, l = wall
     * length, e = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // setContentView must run before the lookups below, or findViewById returns null.
        setContentView(R.layout.deflectionfixedseimperial);
        // Every view is looked up before any watcher is attached, because each watcher checks all
        // five inputs and writes the result.
        dfise_w = (EditText) findViewById(R.id.dfisew);
        dfise_h = (EditText) findViewById(R.id.dfiseh);
        dfise_t = (EditText) findViewById(R.id.dfiset);
        dfise_l = (EditText) findViewById(R.id.dfisel);
        dfise_e = (EditText) findViewById(R.id.dfisee);
        dfise_dfise = (EditText) findViewById(R.id.dfisedfise);
        dfise_clear = (Button) findViewById(R.id.dfiseclear);
       
        //add listener to handle user action        
        dfise_w.addTextChangedListener(new TextWatcher() 
        {
			
			// afterTextChanged and beforeTextChanged are required by TextWatcher but do nothing;
			// all the work is in onTextChanged.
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
				if (dfise_w.length() > 0 && dfise_w.getText().toString().contentEquals(".")) 
				{
					dfise_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					dfise_w.setSelection(dfise_w.getText().length());
				}
				else if (dfise_w.length() > 0
						&& dfise_h.length() > 0
						&& dfise_t.length() > 0
						&& dfise_l.length() > 0
						&& dfise_e.length() > 0)
					DeflectionFixedSEImperialCalculate();							
				else
					dfise_dfise.setText("");
            }			   
        });
       
        dfise_h.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the w field, with the same all-fields condition so any
				// field can be edited first.
				if (dfise_h.length() > 0 && dfise_h.getText().toString().contentEquals(".")) 
				{
					dfise_h.setText("0.");
					dfise_h.setSelection(dfise_h.getText().length());
				}
				else if (dfise_w.length() > 0
						&& dfise_h.length() > 0
						&& dfise_t.length() > 0
						&& dfise_l.length() > 0
						&& dfise_e.length() > 0)
					DeflectionFixedSEImperialCalculate();							
				else
					dfise_dfise.setText("");
            }			   
        });
       
        dfise_t.addTextChangedListener(new TextWatcher() 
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
				// Like the others, this watcher reads the five fields directly rather than the
				// changed text s, so the readiness check is the same whichever field was edited.
				if (dfise_t.length() > 0 && dfise_t.getText().toString().contentEquals(".")) 
				{
					dfise_t.setText("0.");
					dfise_t.setSelection(dfise_t.getText().length());
				}
				else if (dfise_w.length() > 0
						&& dfise_h.length() > 0
						&& dfise_t.length() > 0
						&& dfise_l.length() > 0
						&& dfise_e.length() > 0)
					DeflectionFixedSEImperialCalculate();							
				else
					dfise_dfise.setText("");
            }			   
        });
       
        dfise_l.addTextChangedListener(new TextWatcher() 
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
				if (dfise_l.length() > 0 && dfise_l.getText().toString().contentEquals(".")) 
				{
					dfise_l.setText("0.");
					dfise_l.setSelection(dfise_l.getText().length());
				}
				else if (dfise_w.length() > 0
						&& dfise_h.length() > 0
						&& dfise_t.length() > 0
						&& dfise_l.length() > 0
						&& dfise_e.length() > 0)
					DeflectionFixedSEImperialCalculate();							
				else
					dfise_dfise.setText("");
            }			   
        });
       
        dfise_e.addTextChangedListener(new TextWatcher() 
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
				if (dfise_e.length() > 0 && dfise_e.getText().toString().contentEquals(".")) 
				{
					dfise_e.setText("0.");
					dfise_e.setSelection(dfise_e.getText().length());
				}
				else if (dfise_w.length() > 0
						&& dfise_h.length() > 0
						&& dfise_t.length() > 0
						&& dfise_l.length() > 0
						&& dfise_e.length() > 0)
					DeflectionFixedSEImperialCalculate();							
				else
					dfise_dfise.setText("");
            }			   
        });
        
        
        dfise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				w = 0.0;
				h = 0.0;
				t = 0.0;
				l = 0.0;
				e = 0.0;
				dfise = 0.0;
				dfise_w.setText("");
				dfise_h.setText("");
				dfise_t.setText("");
				dfise_l.setText("");
				dfise_e.setText("");
				dfise_dfise.setText("");
				// Focus returns to the load input, the first field the calculate method reads.
				dfise_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionFixedSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(dfise_w.getText().toString());
    	// All five fields are re-parsed on every keystroke, even though only one changed, so the
    	// stored values always come from the current text.
    	h = Double.parseDouble(dfise_h.getText().toString());
    	t = Double.parseDouble(dfise_t.getText().toString());
    	l = Double.parseDouble(dfise_l.getText().toString());
    	e = Double.parseDouble(dfise_e.getText().toString());
    	
    	// deflection = P / (E * t) * ((h / l)^3 + 3 * (h / l))
		dfise = w / (e * t) * (Math.pow(h / l, 3) + 3 * (h / l));
		// Worked example: w = 10, h = 10, t = 1, l = 10 and e = 1000 give h / l = 1, so 10 / (1000
		// * 1) * (1 + 3) = 0.04 is shown. With l = 0 and a positive h, h / l is Infinity, and so
		// is the result for positive w, e and t. If e or t is 0, the first factor becomes Infinity
		// or NaN, and String.valueOf prints that word.
		dfise_dfise.setText(String.valueOf(dfise));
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
		// Only the clear item has an action; any other id goes straight to the superclass call.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			h = 0.0;
			t = 0.0;
			l = 0.0;
			e = 0.0;
			dfise = 0.0;
			dfise_w.setText("");
			dfise_h.setText("");
			dfise_t.setText("");
			dfise_l.setText("");
			dfise_e.setText("");
			dfise_dfise.setText("");
			dfise_w.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, the clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
