/*
 * Adds a dead-load moment and a live-load moment, then divides the sum by a composite section
 * modulus, updating the result on every keystroke. Each of the three inputs has its own
 * TextWatcher with identical logic: a lone "." becomes "0.", the result is recalculated only when
 * all three inputs hold text, and otherwise the result is blanked. The calculation re-parses all
 * three fields each time and stores them in the double fields, which therefore hold only the last
 * parsed values. The clear button and the clear menu item perform the same reset and send focus
 * back to the dead-load input.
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
public class MaximumBottomSEImperialActivity extends Activity 
{
    // define layout
	private EditText mbise_d;
	private EditText mbise_l;
	private EditText mbise_t;
	/**
	 * Result field. It has no watcher, so anything typed into it is replaced or blanked by the
	 * next change to an input.
	 */
	private EditText mbise_mbise;
	private Button mbise_clear;
	// define variables (all in imperial units)
	double d = 0.0, l = 0.0, t = 0.0, mbise = 0.0;
    
    /**
     * Binds the inputs (d = dead-load moment MD, l = live-load moment ML, t = composite section
     * modulus Str) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById lookups, otherwise each of them returns
        // null.
        setContentView(R.layout.maximumbottomseimperial);
        mbise_d = (EditText) findViewById(R.id.mbised);
        mbise_l = (EditText) findViewById(R.id.mbisel);
        mbise_t = (EditText) findViewById(R.id.mbiset);
        mbise_mbise = (EditText) findViewById(R.id.mbisembise);
        mbise_clear = (Button) findViewById(R.id.mbiseclear);
       
        //add listener to handle user action        
        mbise_d.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged reacts; the interface requires the two empty callbacks.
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
				if (mbise_d.length() > 0 && mbise_d.getText().toString().contentEquals(".")) 
				{
					// Example: with 80 and 50 in the other inputs, typing "." here re-enters with
					// "0.", which parses as 0.0 and shows (0 + 80) / 50 = 1.6.
					mbise_d.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mbise_d.setSelection(mbise_d.getText().length());
				}
				else if (mbise_d.length() > 0
						&& mbise_l.length() > 0
						&& mbise_t.length() > 0)
					MaximumBottomSEImperialCalculate();							
				else
					mbise_mbise.setText("");
            }			   
        });
       
        mbise_l.addTextChangedListener(new TextWatcher() 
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
				if (mbise_l.length() > 0 && mbise_l.getText().toString().contentEquals(".")) 
				{
					mbise_l.setText("0.");
					mbise_l.setSelection(mbise_l.getText().length());
				}
				else if (mbise_d.length() > 0
						&& mbise_l.length() > 0
						&& mbise_t.length() > 0)
					MaximumBottomSEImperialCalculate();							
				else
					mbise_mbise.setText("");
            }			   
        });
       
        mbise_t.addTextChangedListener(new TextWatcher() 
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
				// Same check for the section modulus. Because this value is the divisor, a lone
				// "." here becomes "0.", and with the other inputs filled the division yields
				// Infinity, or NaN when both moments sum to 0; double division does not throw.
				if (mbise_t.length() > 0 && mbise_t.getText().toString().contentEquals(".")) 
				{
					mbise_t.setText("0.");
					mbise_t.setSelection(mbise_t.getText().length());
				}
				else if (mbise_d.length() > 0
						&& mbise_l.length() > 0
						&& mbise_t.length() > 0)
					MaximumBottomSEImperialCalculate();							
				else
					mbise_mbise.setText("");
            }			   
        });
        
        
        mbise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				d = 0.0;
				l = 0.0;
				t = 0.0;
				mbise = 0.0;
				mbise_d.setText("");
				mbise_l.setText("");
				mbise_t.setText("");
				mbise_mbise.setText("");
				// Focus goes back to the first input so a fresh entry starts with the dead-load
				// moment.
				mbise_d.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumBottomSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	d = Double.parseDouble(mbise_d.getText().toString());
    	l = Double.parseDouble(mbise_l.getText().toString());
    	t = Double.parseDouble(mbise_t.getText().toString());
    	
    	// fb = (MD + ML) / Str
		mbise = (d + l) / t;
		// Example: 120, 80 and 50 give (120 + 80) / 50 = 4.0, printed as the raw double.
		mbise_mbise.setText(String.valueOf(mbise));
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
		// Only the clear item is handled; other ids reach default and go straight to the base
		// class.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			d = 0.0;
			l = 0.0;
			t = 0.0;
			mbise = 0.0;
			mbise_d.setText("");
			mbise_l.setText("");
			mbise_t.setText("");
			mbise_mbise.setText("");
			mbise_d.requestFocus();
			break;			
		default:
			break;
		}
		// The base class is called for every item, clear included, and its return value is passed
		// back.
		return super.onOptionsItemSelected(item);
	}   
}
