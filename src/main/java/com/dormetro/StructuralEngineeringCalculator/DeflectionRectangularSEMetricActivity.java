/*
 * Computes a wall deflection in metric units from five inputs and refreshes the result as the user
 * types, with no calculate button. Each input field has its own TextWatcher, and all five run the
 * same test. When every field holds text, the calculate method re-parses all five values and
 * writes the result. Otherwise the result field is blanked. A lone "." typed into any field is
 * first rewritten to "0." so the parser never receives it. The clear button and the clear menu
 * item run one identical reset that zeroes the cached numbers and empties every field.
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
//Calculating the deflection rectangular
//***********************************************************************
public class DeflectionRectangularSEMetricActivity extends Activity 
{
    // define layout
	private EditText drmse_w;
	private EditText drmse_h;
	private EditText drmse_t;
	private EditText drmse_l;
	private EditText drmse_e;
	/**
	 * Output only: no watcher is attached to it, so writing the result here never starts another
	 * calculation.
	 */
	private EditText drmse_drmse;
	private Button drmse_clear;
	// define variables (all in metric units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, drmse = 0.0;
    
    /**
     * Binds the inputs (w = uniform load, h = wall height, t = wall thickness, l = wall length, e
     * = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deflectionrectangularsemetric);
        // Each lookup must find its view in this layout, because the watchers below use all six
        // fields directly.
        drmse_w = (EditText) findViewById(R.id.drmsew);
        drmse_h = (EditText) findViewById(R.id.drmseh);
        drmse_t = (EditText) findViewById(R.id.drmset);
        drmse_l = (EditText) findViewById(R.id.drmsel);
        drmse_e = (EditText) findViewById(R.id.drmsee);
        drmse_drmse = (EditText) findViewById(R.id.drmsedrmse);
        drmse_clear = (Button) findViewById(R.id.drmseclear);
       
        //add listener to handle user action        
        drmse_w.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does any work; the before and after callbacks are required by
			// TextWatcher and are left empty.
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
				if (drmse_w.length() > 0 && drmse_w.getText().toString().contentEquals(".")) 
				{
					// "0." parses to 0.0, so if the other four fields are already filled, the
					// re-entered watcher shows a result for a zero load before any digit follows
					// the point.
					drmse_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					drmse_w.setSelection(drmse_w.getText().length());
				}
				else if (drmse_w.length() > 0
						&& drmse_h.length() > 0
						&& drmse_t.length() > 0
						&& drmse_l.length() > 0
						&& drmse_e.length() > 0)
					DeflectionRectangularSEMetricCalculate();							
				else
					drmse_drmse.setText("");
            }			   
        });
       
        drmse_h.addTextChangedListener(new TextWatcher() 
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
				if (drmse_h.length() > 0 && drmse_h.getText().toString().contentEquals(".")) 
				{
					drmse_h.setText("0.");
					drmse_h.setSelection(drmse_h.getText().length());
				}
				else if (drmse_w.length() > 0
						&& drmse_h.length() > 0
						&& drmse_t.length() > 0
						&& drmse_l.length() > 0
						&& drmse_e.length() > 0)
					DeflectionRectangularSEMetricCalculate();							
				else
					drmse_drmse.setText("");
            }			   
        });
       
        drmse_t.addTextChangedListener(new TextWatcher() 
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
				// Deleting the last character of any field drops its length to zero and sends
				// control to the else branch, which blanks a result that was shown before.
				if (drmse_t.length() > 0 && drmse_t.getText().toString().contentEquals(".")) 
				{
					drmse_t.setText("0.");
					drmse_t.setSelection(drmse_t.getText().length());
				}
				else if (drmse_w.length() > 0
						&& drmse_h.length() > 0
						&& drmse_t.length() > 0
						&& drmse_l.length() > 0
						&& drmse_e.length() > 0)
					DeflectionRectangularSEMetricCalculate();							
				else
					drmse_drmse.setText("");
            }			   
        });
       
        drmse_l.addTextChangedListener(new TextWatcher() 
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
				if (drmse_l.length() > 0 && drmse_l.getText().toString().contentEquals(".")) 
				{
					drmse_l.setText("0.");
					drmse_l.setSelection(drmse_l.getText().length());
				}
				else if (drmse_w.length() > 0
						&& drmse_h.length() > 0
						&& drmse_t.length() > 0
						&& drmse_l.length() > 0
						&& drmse_e.length() > 0)
					DeflectionRectangularSEMetricCalculate();							
				else
					drmse_drmse.setText("");
            }			   
        });
       
        drmse_e.addTextChangedListener(new TextWatcher() 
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
				if (drmse_e.length() > 0 && drmse_e.getText().toString().contentEquals(".")) 
				{
					drmse_e.setText("0.");
					drmse_e.setSelection(drmse_e.getText().length());
				}
				else if (drmse_w.length() > 0
						&& drmse_h.length() > 0
						&& drmse_t.length() > 0
						&& drmse_l.length() > 0
						&& drmse_e.length() > 0)
					DeflectionRectangularSEMetricCalculate();							
				else
					drmse_drmse.setText("");
            }			   
        });
        
        
        drmse_clear.setOnClickListener(new View.OnClickListener() 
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
				drmse = 0.0;
				// Because w is emptied first, every later watcher call triggered by these setText
				// calls sees an empty w and takes the else branch, so the calculation never runs
				// on half-cleared fields.
				drmse_w.setText("");
				drmse_h.setText("");
				drmse_t.setText("");
				drmse_l.setText("");
				drmse_e.setText("");
				drmse_drmse.setText("");
				// Focus goes back to the first input so the next entry starts with the load.
				drmse_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionRectangularSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(drmse_w.getText().toString());
    	// Text such as "5." or ".5" parses normally, because only an exact "." is rewritten. Any
    	// other text Double.parseDouble rejects, such as a lone "-", throws NumberFormatException
    	// out of the watcher.
    	h = Double.parseDouble(drmse_h.getText().toString());
    	t = Double.parseDouble(drmse_t.getText().toString());
    	l = Double.parseDouble(drmse_l.getText().toString());
    	e = Double.parseDouble(drmse_e.getText().toString());
    	
    	// deflection = 1.5 * w * h / (E * t) * ((h / l)^3 + h / l)
		drmse = 1.5 * w * h / (e * t) * (Math.pow(h / l, 3) + h / l);
		// A zero e or t, or a zero l, makes the double arithmetic give Infinity or NaN instead of
		// throwing, and String.valueOf prints that word. Worked example: w=4, h=2, t=1, l=2, e=3
		// gives h/l=1 and a bracket of 1+1=2. The factor is 1.5*4*2/(3*1)=4, so the result shows
		// as 8.0.
		drmse_drmse.setText(String.valueOf(drmse));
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
     * Runs the same reset as the button for the clear item; any other item id is left to the
     * superclass.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			h = 0.0;
			t = 0.0;
			l = 0.0;
			e = 0.0;
			drmse = 0.0;
			drmse_w.setText("");
			drmse_h.setText("");
			drmse_t.setText("");
			drmse_l.setText("");
			drmse_e.setText("");
			drmse_drmse.setText("");
			drmse_w.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, including the clear item handled
		// above.
		return super.onOptionsItemSelected(item);
	}   
}
