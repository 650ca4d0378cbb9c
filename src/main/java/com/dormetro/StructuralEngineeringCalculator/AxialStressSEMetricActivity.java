/*
 * Computes the same axial stress fa = R / (tw * (N + 5k)) from four metric inputs, refreshing the
 * result on each keystroke. onCreate binds all views first; the watchers depend on that because
 * each one reads all four inputs. A watcher rewrites a lone "." to "0.", runs the calculation once
 * all four inputs hold text, or otherwise blanks the result. The calculation parses the texts into
 * the shared doubles and writes the quotient into the result field. The clear button and the clear
 * menu item share one reset sequence.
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
//Calculating the axial stress
//***********************************************************************
public class AxialStressSEMetricActivity extends Activity 
{
    // define layout
	private EditText axmse_r;
	private EditText axmse_t;
	private EditText axmse_n;
	private EditText axmse_k;
	/**
	 * axmse_axmse holds the computed stress as text; nothing in this class reads it back.
	 */
	private EditText axmse_axmse;
	private Button axmse_clear;
	// define variables (all in metric units)
	double r = 0.0, t = 0.0, n = 0.0, k = 0.0, axmse = 0.0;
    
    /**
     * Binds the inputs (r = load R, t = web thickness tw, n = bearing length N, k = distance k)
     * and the result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView has to come before the lookups below, which search this layout for the
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axialstresssemetric);
        axmse_r = (EditText) findViewById(R.id.axmser);
        axmse_t = (EditText) findViewById(R.id.axmset);
        axmse_n = (EditText) findViewById(R.id.axmsen);
        axmse_k = (EditText) findViewById(R.id.axmsek);
        axmse_axmse = (EditText) findViewById(R.id.axmseaxmse);
        axmse_clear = (Button) findViewById(R.id.axmseclear);
       
        //add listener to handle user action        
        axmse_r.addTextChangedListener(new TextWatcher() 
        {
			
			// These two callbacks exist only to satisfy the TextWatcher interface; the work
			// happens in onTextChanged.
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
				if (axmse_r.length() > 0 && axmse_r.getText().toString().contentEquals(".")) 
				{
					axmse_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					axmse_r.setSelection(axmse_r.getText().length());
				}
				else if (axmse_r.length() > 0
						&& axmse_t.length() > 0
						&& axmse_n.length() > 0
						&& axmse_k.length() > 0)
					AxialStressSEMetricCalculate();							
				else
					axmse_axmse.setText("");
            }			   
        });
       
        // A watcher is attached to each input because it only hears edits to its own field, so
        // whichever field is filled last, in any order, produces the first result.
        axmse_t.addTextChangedListener(new TextWatcher() 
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
				if (axmse_t.length() > 0 && axmse_t.getText().toString().contentEquals(".")) 
				{
					axmse_t.setText("0.");
					axmse_t.setSelection(axmse_t.getText().length());
				}
				else if (axmse_r.length() > 0
						&& axmse_t.length() > 0
						&& axmse_n.length() > 0
						&& axmse_k.length() > 0)
					AxialStressSEMetricCalculate();							
				else
					axmse_axmse.setText("");
            }			   
        });
       
        // Like the other watchers, this one tests for a lone "." first, so that text is never
        // handed to the parser.
        axmse_n.addTextChangedListener(new TextWatcher() 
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
				if (axmse_n.length() > 0 && axmse_n.getText().toString().contentEquals(".")) 
				{
					axmse_n.setText("0.");
					axmse_n.setSelection(axmse_n.getText().length());
				}
				else if (axmse_r.length() > 0
						&& axmse_t.length() > 0
						&& axmse_n.length() > 0
						&& axmse_k.length() > 0)
					AxialStressSEMetricCalculate();							
				else
					axmse_axmse.setText("");
            }			   
        });
       
        axmse_k.addTextChangedListener(new TextWatcher() 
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
				if (axmse_k.length() > 0 && axmse_k.getText().toString().contentEquals(".")) 
				{
					axmse_k.setText("0.");
					axmse_k.setSelection(axmse_k.getText().length());
				}
				else if (axmse_r.length() > 0
						&& axmse_t.length() > 0
						&& axmse_n.length() > 0
						&& axmse_k.length() > 0)
					AxialStressSEMetricCalculate();							
				else
					axmse_axmse.setText("");
            }			   
        });
        
        
        // onOptionsItemSelected runs the identical reset for the menu item, so the two must be
        // kept in step.
        axmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				// The next calculation reparses every text, so these zeros only last until then.
				t = 0.0;
				n = 0.0;
				k = 0.0;
				axmse = 0.0;
				axmse_r.setText("");
				axmse_t.setText("");
				axmse_n.setText("");
				axmse_k.setText("");
				axmse_axmse.setText("");
				// Focus returns to r, the first input, for the next set of values.
				axmse_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void AxialStressSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(axmse_r.getText().toString());
    	// Each call reads all four texts afresh, so the doubles always match what is on screen.
    	t = Double.parseDouble(axmse_t.getText().toString());
    	n = Double.parseDouble(axmse_n.getText().toString());
    	k = Double.parseDouble(axmse_k.getText().toString());
    	
    	// fa = R / (tw * (N + 5 * k))
		axmse = r / (t * (n + 5 * k));
		// With r = 100, t = 10, n = 50, k = 10 the divisor is 10 * (50 + 50) = 1000, so the field
		// shows 0.1. A t of 0, or n + 5k of 0, makes the double division yield Infinity or NaN,
		// which is shown as that word.
		axmse_axmse.setText(String.valueOf(axmse));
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
		// Only the clear item id triggers the reset; other ids reach default and do nothing here.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			r = 0.0;
			t = 0.0;
			n = 0.0;
			k = 0.0;
			axmse = 0.0;
			axmse_r.setText("");
			axmse_t.setText("");
			axmse_n.setText("");
			axmse_k.setText("");
			axmse_axmse.setText("");
			axmse_r.requestFocus();
			break;			
		default:
			break;
		}
		// All items, including the clear one, are then handed to the superclass, whose return
		// value is returned.
		return super.onOptionsItemSelected(item);
	}   
}
