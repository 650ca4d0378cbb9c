/*
 * Computes the same deflection formula as the imperial screen from five typed values (load, wall
 * height, thickness, length and modulus), used as entered with no unit conversion. The result
 * appears in a sixth field while the user types. Every input's TextWatcher rewrites a lone "." as
 * "0.", calls the calculate method once all five fields hold text, and otherwise blanks the
 * result. The calculate method parses all inputs into w, h, t, l and e before evaluating into
 * dfmse. The clear button and the clear menu item share a reset that zeroes the fields, empties
 * the views and puts focus back on the load input.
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
public class DeflectionFixedSEMetricActivity extends Activity 
{
    // define layout
	private EditText dfmse_w;
	private EditText dfmse_h;
	private EditText dfmse_t;
	private EditText dfmse_l;
	private EditText dfmse_e;
	/**
	 * Result field: the calculate method writes the deflection here as text, and nothing in this
	 * class reads it.
	 */
	private EditText dfmse_dfmse;
	private Button dfmse_clear;
	// define variables (all in metric units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, dfmse = 0.0;
    
    /**
     * Binds the inputs (w = load at the top P, h = wall height, t = wall thickness, l = wall
     * length, e = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout is inflated first so that the findViewById calls below can resolve their ids.
        setContentView(R.layout.deflectionfixedsemetric);
        // All seven views are bound before any watcher exists, since each watcher inspects all
        // five inputs and sets the result.
        dfmse_w = (EditText) findViewById(R.id.dfmsew);
        dfmse_h = (EditText) findViewById(R.id.dfmseh);
        dfmse_t = (EditText) findViewById(R.id.dfmset);
        dfmse_l = (EditText) findViewById(R.id.dfmsel);
        dfmse_e = (EditText) findViewById(R.id.dfmsee);
        dfmse_dfmse = (EditText) findViewById(R.id.dfmsedfmse);
        dfmse_clear = (Button) findViewById(R.id.dfmseclear);
       
        //add listener to handle user action        
        dfmse_w.addTextChangedListener(new TextWatcher() 
        {
			
			// Of the three TextWatcher callbacks, only onTextChanged does anything; these two are
			// empty to satisfy the interface.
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
				if (dfmse_w.length() > 0 && dfmse_w.getText().toString().contentEquals(".")) 
				{
					dfmse_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					dfmse_w.setSelection(dfmse_w.getText().length());
				}
				else if (dfmse_w.length() > 0
						&& dfmse_h.length() > 0
						&& dfmse_t.length() > 0
						&& dfmse_l.length() > 0
						&& dfmse_e.length() > 0)
					DeflectionFixedSEMetricCalculate();							
				else
					dfmse_dfmse.setText("");
            }			   
        });
       
        dfmse_h.addTextChangedListener(new TextWatcher() 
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
				if (dfmse_h.length() > 0 && dfmse_h.getText().toString().contentEquals(".")) 
				{
					dfmse_h.setText("0.");
					dfmse_h.setSelection(dfmse_h.getText().length());
				}
				else if (dfmse_w.length() > 0
						&& dfmse_h.length() > 0
						&& dfmse_t.length() > 0
						&& dfmse_l.length() > 0
						&& dfmse_e.length() > 0)
					DeflectionFixedSEMetricCalculate();							
				else
					dfmse_dfmse.setText("");
            }			   
        });
       
        dfmse_t.addTextChangedListener(new TextWatcher() 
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
				// This watcher checks the fields themselves, not the callback's s, so it uses the
				// same five-field condition as every other input.
				if (dfmse_t.length() > 0 && dfmse_t.getText().toString().contentEquals(".")) 
				{
					dfmse_t.setText("0.");
					dfmse_t.setSelection(dfmse_t.getText().length());
				}
				else if (dfmse_w.length() > 0
						&& dfmse_h.length() > 0
						&& dfmse_t.length() > 0
						&& dfmse_l.length() > 0
						&& dfmse_e.length() > 0)
					DeflectionFixedSEMetricCalculate();							
				else
					dfmse_dfmse.setText("");
            }			   
        });
       
        dfmse_l.addTextChangedListener(new TextWatcher() 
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
				if (dfmse_l.length() > 0 && dfmse_l.getText().toString().contentEquals(".")) 
				{
					dfmse_l.setText("0.");
					dfmse_l.setSelection(dfmse_l.getText().length());
				}
				else if (dfmse_w.length() > 0
						&& dfmse_h.length() > 0
						&& dfmse_t.length() > 0
						&& dfmse_l.length() > 0
						&& dfmse_e.length() > 0)
					DeflectionFixedSEMetricCalculate();							
				else
					dfmse_dfmse.setText("");
            }			   
        });
       
        dfmse_e.addTextChangedListener(new TextWatcher() 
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
				if (dfmse_e.length() > 0 && dfmse_e.getText().toString().contentEquals(".")) 
				{
					dfmse_e.setText("0.");
					dfmse_e.setSelection(dfmse_e.getText().length());
				}
				else if (dfmse_w.length() > 0
						&& dfmse_h.length() > 0
						&& dfmse_t.length() > 0
						&& dfmse_l.length() > 0
						&& dfmse_e.length() > 0)
					DeflectionFixedSEMetricCalculate();							
				else
					dfmse_dfmse.setText("");
            }			   
        });
        
        
        dfmse_clear.setOnClickListener(new View.OnClickListener() 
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
				dfmse = 0.0;
				dfmse_w.setText("");
				dfmse_h.setText("");
				dfmse_t.setText("");
				dfmse_l.setText("");
				dfmse_e.setText("");
				dfmse_dfmse.setText("");
				// Focus goes back to the load input, where the calculate method starts reading.
				dfmse_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionFixedSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(dfmse_w.getText().toString());
    	// Every input is parsed again on each change, so the values used always reflect the
    	// current text of all five fields.
    	h = Double.parseDouble(dfmse_h.getText().toString());
    	t = Double.parseDouble(dfmse_t.getText().toString());
    	l = Double.parseDouble(dfmse_l.getText().toString());
    	e = Double.parseDouble(dfmse_e.getText().toString());
    	
    	// deflection = P / (E * t) * ((h / l)^3 + 3 * (h / l))
		dfmse = w / (e * t) * (Math.pow(h / l, 3) + 3 * (h / l));
		// Traced: w = 5, h = 2, t = 0.2, l = 4 and e = 25000 give h / l = 0.5, so 5 / 5000 *
		// (0.125 + 1.5) = 0.001625 is shown. A zero l with positive h, or a zero e or t, turns the
		// result into Infinity or NaN, which is displayed as that word.
		dfmse_dfmse.setText(String.valueOf(dfmse));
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
		// The clear item is the only id with an action; anything else reaches the superclass
		// unchanged.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			h = 0.0;
			t = 0.0;
			l = 0.0;
			e = 0.0;
			dfmse = 0.0;
			dfmse_w.setText("");
			dfmse_h.setText("");
			dfmse_t.setText("");
			dfmse_l.setText("");
			dfmse_e.setText("");
			dfmse_dfmse.setText("");
			dfmse_w.requestFocus();
			break;			
		default:
			break;
		}
		// For every item, including the clear item, this returns whatever the superclass returns.
		return super.onOptionsItemSelected(item);
	}   
}
