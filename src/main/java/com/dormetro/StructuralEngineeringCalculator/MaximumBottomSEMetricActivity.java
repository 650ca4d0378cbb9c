/*
 * Adds a dead-load moment and a live-load moment, then divides the sum by a composite section
 * modulus, refreshing the result as the user types. All three inputs share the same TextWatcher
 * logic: a lone "." becomes "0.", the result is recalculated once every input holds text, and
 * otherwise it is blanked. Each calculation parses all three fields again and writes them to the
 * double fields, so those fields only mirror the last parsed values. The clear button and the
 * clear menu item perform one identical reset, ending with focus on the dead-load input.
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
//Calculating the maximum bottom
//***********************************************************************
public class MaximumBottomSEMetricActivity extends Activity 
{
    // define layout
	private EditText mbmse_d;
	private EditText mbmse_l;
	private EditText mbmse_t;
	/**
	 * Result field. Without a watcher, any text typed here survives only until the next input
	 * change overwrites or blanks it.
	 */
	private EditText mbmse_mbmse;
	private Button mbmse_clear;
	// define variables (all in metric units)
	double d = 0.0, l = 0.0, t = 0.0, mbmse = 0.0;
    
    /**
     * Binds the inputs (d = dead-load moment MD, l = live-load moment ML, t = composite section
     * modulus Str) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls, otherwise they all return null.
        setContentView(R.layout.maximumbottomsemetric);
        mbmse_d = (EditText) findViewById(R.id.mbmsed);
        mbmse_l = (EditText) findViewById(R.id.mbmsel);
        mbmse_t = (EditText) findViewById(R.id.mbmset);
        mbmse_mbmse = (EditText) findViewById(R.id.mbmsembmse);
        mbmse_clear = (Button) findViewById(R.id.mbmseclear);
       
        //add listener to handle user action        
        mbmse_d.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does work; the other two callbacks exist because the interface
			// requires them.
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
				if (mbmse_d.length() > 0 && mbmse_d.getText().toString().contentEquals(".")) 
				{
					// Example: with 80 and 50 in the other inputs, typing "." here re-enters with
					// "0.", which parses as 0.0 and gives (0 + 80) / 50 = 1.6.
					mbmse_d.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mbmse_d.setSelection(mbmse_d.getText().length());
				}
				else if (mbmse_d.length() > 0
						&& mbmse_l.length() > 0
						&& mbmse_t.length() > 0)
					MaximumBottomSEMetricCalculate();							
				else
					mbmse_mbmse.setText("");
            }			   
        });
       
        mbmse_l.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the d field, with the same all-fields condition so any
				// field can be edited first.
				if (mbmse_l.length() > 0 && mbmse_l.getText().toString().contentEquals(".")) 
				{
					mbmse_l.setText("0.");
					mbmse_l.setSelection(mbmse_l.getText().length());
				}
				else if (mbmse_d.length() > 0
						&& mbmse_l.length() > 0
						&& mbmse_t.length() > 0)
					MaximumBottomSEMetricCalculate();							
				else
					mbmse_mbmse.setText("");
            }			   
        });
       
        mbmse_t.addTextChangedListener(new TextWatcher() 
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
				// Same check for the section modulus. As the divisor, a value of 0 (including the
				// "0." rewrite) makes the division produce Infinity, or NaN when the moments also
				// sum to 0, rather than throwing.
				if (mbmse_t.length() > 0 && mbmse_t.getText().toString().contentEquals(".")) 
				{
					mbmse_t.setText("0.");
					mbmse_t.setSelection(mbmse_t.getText().length());
				}
				else if (mbmse_d.length() > 0
						&& mbmse_l.length() > 0
						&& mbmse_t.length() > 0)
					MaximumBottomSEMetricCalculate();							
				else
					mbmse_mbmse.setText("");
            }			   
        });
        
        
        mbmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				d = 0.0;
				l = 0.0;
				t = 0.0;
				mbmse = 0.0;
				mbmse_d.setText("");
				mbmse_l.setText("");
				mbmse_t.setText("");
				mbmse_mbmse.setText("");
				// Focus returns to the dead-load input for the next entry.
				mbmse_d.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumBottomSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	d = Double.parseDouble(mbmse_d.getText().toString());
    	l = Double.parseDouble(mbmse_l.getText().toString());
    	t = Double.parseDouble(mbmse_t.getText().toString());
    	
    	// fb = (MD + ML) / Str
		mbmse = (d + l) / t;
		// Example: 120, 80 and 50 give (120 + 80) / 50 = 4.0, shown as the raw double.
		mbmse_mbmse.setText(String.valueOf(mbmse));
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
		// Only the clear item is acted on; every other id reaches default untouched.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			d = 0.0;
			l = 0.0;
			t = 0.0;
			mbmse = 0.0;
			mbmse_d.setText("");
			mbmse_l.setText("");
			mbmse_t.setText("");
			mbmse_mbmse.setText("");
			mbmse_d.requestFocus();
			break;			
		default:
			break;
		}
		// The base class still receives every item, clear included, and its return value is
		// returned here.
		return super.onOptionsItemSelected(item);
	}   
}
