/*
 * Computes a metric maximum unbraced length from four inputs as (3600 + 2200·m/p)·r/f and
 * refreshes it while the user types. Each input has its own text watcher with the same rule. A
 * lone "." is turned into "0.". When all four fields hold text, the calculate method parses them
 * into the double fields and writes the result. Otherwise the result field is blanked. The clear
 * button and the clear menu item run the same reset: they zero the doubles, empty every field and
 * return focus to the first input.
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
//Calculating the maximum unbraced
//***********************************************************************
public class MaximumUnbracedSEMetricActivity extends Activity 
{
    // define layout
	private EditText mumse_m;
	/**
	 * The other three inputs have watchers with identical logic, so any change to the all-fields
	 * guard has to be made in every one of them.
	 */
	private EditText mumse_p;
	private EditText mumse_r;
	private EditText mumse_f;
	private EditText mumse_mumse;
	private Button mumse_clear;
	// define variables (all in metric units)
	double m = 0.0, p = 0.0, r = 0.0, f = 0.0, mumse = 0.0;
    
    /**
     * Binds the inputs (m = smaller end moment M1, p = plastic moment Mp, r = radius of gyration
     * ry, f = yield stress Fy) and the result field. The result is recomputed on every keystroke,
     * not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumunbracedsemetric);
        // The lookups come after setContentView, because until then the ids cannot be found in the
        // maximumunbracedsemetric layout.
        mumse_m = (EditText) findViewById(R.id.mumsem);
        mumse_p = (EditText) findViewById(R.id.mumsep);
        mumse_r = (EditText) findViewById(R.id.mumser);
        mumse_f = (EditText) findViewById(R.id.mumsef);
        // The result is an EditText with no watcher, so writing into it never triggers another
        // calculation.
        mumse_mumse = (EditText) findViewById(R.id.mumsemumse);
        mumse_clear = (Button) findViewById(R.id.mumseclear);
       
        //add listener to handle user action        
        mumse_m.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does any work; the interface also requires these two empty
			// callbacks.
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
				if (mumse_m.length() > 0 && mumse_m.getText().toString().contentEquals(".")) 
				{
					mumse_m.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mumse_m.setSelection(mumse_m.getText().length());
				}
				else if (mumse_m.length() > 0
						&& mumse_p.length() > 0
						&& mumse_r.length() > 0
						&& mumse_f.length() > 0)
					MaximumUnbracedSEMetricCalculate();							
				else
					mumse_mumse.setText("");
            }			   
        });
       
        mumse_p.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the m field, with the same all-fields condition so any
				// field can be edited first.
				if (mumse_p.length() > 0 && mumse_p.getText().toString().contentEquals(".")) 
				{
					mumse_p.setText("0.");
					mumse_p.setSelection(mumse_p.getText().length());
				}
				else if (mumse_m.length() > 0
						&& mumse_p.length() > 0
						&& mumse_r.length() > 0
						&& mumse_f.length() > 0)
					MaximumUnbracedSEMetricCalculate();							
				else
					mumse_mumse.setText("");
            }			   
        });
       
        // The r and f watchers repeat the m logic exactly and differ only in which field gets the
        // "." fix.
        mumse_r.addTextChangedListener(new TextWatcher() 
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
				if (mumse_r.length() > 0 && mumse_r.getText().toString().contentEquals(".")) 
				{
					mumse_r.setText("0.");
					mumse_r.setSelection(mumse_r.getText().length());
				}
				else if (mumse_m.length() > 0
						&& mumse_p.length() > 0
						&& mumse_r.length() > 0
						&& mumse_f.length() > 0)
					MaximumUnbracedSEMetricCalculate();							
				else
					mumse_mumse.setText("");
            }			   
        });
       
        mumse_f.addTextChangedListener(new TextWatcher() 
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
				if (mumse_f.length() > 0 && mumse_f.getText().toString().contentEquals(".")) 
				{
					mumse_f.setText("0.");
					mumse_f.setSelection(mumse_f.getText().length());
				}
				else if (mumse_m.length() > 0
						&& mumse_p.length() > 0
						&& mumse_r.length() > 0
						&& mumse_f.length() > 0)
					MaximumUnbracedSEMetricCalculate();							
				else
					mumse_mumse.setText("");
            }			   
        });
        
        
        // Because m is emptied first, every later setText sees an empty m, so each watcher blanks
        // the result instead of calculating from half-cleared inputs.
        mumse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				m = 0.0;
				p = 0.0;
				r = 0.0;
				f = 0.0;
				mumse = 0.0;
				mumse_m.setText("");
				mumse_p.setText("");
				mumse_r.setText("");
				mumse_f.setText("");
				mumse_mumse.setText("");
				// Focus returns to the first input so entry can restart from the top.
				mumse_m.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumUnbracedSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	m = Double.parseDouble(mumse_m.getText().toString());
    	// Each string is non-empty here, and "0." left by the dot fix parses as 0.0.
    	p = Double.parseDouble(mumse_p.getText().toString());
    	r = Double.parseDouble(mumse_r.getText().toString());
    	f = Double.parseDouble(mumse_f.getText().toString());
    	
    	// Lpd = (3600 + 2200 * M1 / Mp) * ry / Fy
		mumse = (3600 + 2200 * (m / p)) * r / f;
		// The double is printed unrounded. For example, m=100, p=200, r=50, f=250 gives m/p = 0.5,
		// 3600 + 1100 = 4700, 4700·50 = 235000, and 235000/250 = 940.0.
		mumse_mumse.setText(String.valueOf(mumse));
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
		// Only the clear item is acted on; any other id takes the default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			m = 0.0;
			p = 0.0;
			r = 0.0;
			f = 0.0;
			mumse = 0.0;
			mumse_m.setText("");
			mumse_p.setText("");
			mumse_r.setText("");
			mumse_f.setText("");
			mumse_mumse.setText("");
			mumse_m.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches reach this line, so the superclass result is returned even after the clear
		// item has been handled.
		return super.onOptionsItemSelected(item);
	}   
}
