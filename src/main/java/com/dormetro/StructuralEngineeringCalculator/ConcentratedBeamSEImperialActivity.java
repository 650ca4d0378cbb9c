/*
 * Live calculator screen: five input boxes each carry a watcher that, once all five hold text,
 * parses them into the activity's doubles. It then writes one value, built from a power and a
 * square root of their ratios, into a result box, and blanks that box otherwise. A lone "." in any
 * box becomes "0." before parsing. The clear button and the clear menu item share one reset that
 * zeroes the doubles, empties every box and refocuses the first. The doubles are shared by
 * watchers, calculation and reset, and each calculation rewrites all of them before use.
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
//Calculating the concentrated beam
//***********************************************************************
public class ConcentratedBeamSEImperialActivity extends Activity 
{
    // define layout
	private EditText cbise_w;
	private EditText cbise_n;
	private EditText cbise_d;
	private EditText cbise_f;
	private EditText cbise_y;
	/**
	 * Result box. It has no watcher, so setting it here never triggers a recalculation.
	 */
	private EditText cbise_cbise;
	private Button cbise_clear;
	// define variables (all in imperial units)
	double w = 0.0, n = 0.0, d = 0.0, f = 0.0, y = 0.0, cbise = 0.0;
    
    /**
     * Binds the inputs (w = web thickness tw, n = bearing length N, d = beam depth d, f = flange
     * thickness tf, y = web yield stress Fyw) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Every id below must exist in this layout, because each view is used without a null check
        // when its listener is attached.
        setContentView(R.layout.concentratedbeamseimperial);
        cbise_w = (EditText) findViewById(R.id.cbisew);
        cbise_n = (EditText) findViewById(R.id.cbisen);
        cbise_d = (EditText) findViewById(R.id.cbised);
        cbise_f = (EditText) findViewById(R.id.cbisef);
        cbise_y = (EditText) findViewById(R.id.cbisey);
        cbise_cbise = (EditText) findViewById(R.id.cbisecbise);
        cbise_clear = (Button) findViewById(R.id.cbiseclear);
       
        //add listener to handle user action        
        cbise_w.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// This callback runs after the edit is in place, so the length checks see this box's
			// new text together with the other four boxes as they stand.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (cbise_w.length() > 0 && cbise_w.getText().toString().contentEquals(".")) 
				{
					cbise_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					cbise_w.setSelection(cbise_w.getText().length());
				}
				else if (cbise_w.length() > 0
						&& cbise_n.length() > 0
						&& cbise_d.length() > 0
						&& cbise_f.length() > 0
						&& cbise_y.length() > 0)
					ConcentratedBeamSEImperialCalculate();							
				else
					cbise_cbise.setText("");
            }			   
        });
       
        // n appears only in the ratio n / d, so doubling n and d together leaves the result
        // unchanged.
        cbise_n.addTextChangedListener(new TextWatcher() 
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
				if (cbise_n.length() > 0 && cbise_n.getText().toString().contentEquals(".")) 
				{
					cbise_n.setText("0.");
					cbise_n.setSelection(cbise_n.getText().length());
				}
				else if (cbise_w.length() > 0
						&& cbise_n.length() > 0
						&& cbise_d.length() > 0
						&& cbise_f.length() > 0
						&& cbise_y.length() > 0)
					ConcentratedBeamSEImperialCalculate();							
				else
					cbise_cbise.setText("");
            }			   
        });
       
        // d is the only divisor of n. With the other inputs positive, d = 0 makes n / d and then
        // the whole result Infinity; n = 0 with d = 0 gives NaN instead.
        cbise_d.addTextChangedListener(new TextWatcher() 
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
				if (cbise_d.length() > 0 && cbise_d.getText().toString().contentEquals(".")) 
				{
					cbise_d.setText("0.");
					cbise_d.setSelection(cbise_d.getText().length());
				}
				else if (cbise_w.length() > 0
						&& cbise_n.length() > 0
						&& cbise_d.length() > 0
						&& cbise_f.length() > 0
						&& cbise_y.length() > 0)
					ConcentratedBeamSEImperialCalculate();							
				else
					cbise_cbise.setText("");
            }			   
        });
       
        // f lowers w / f but raises the term under the root. With f = 0, w / f becomes Infinity
        // while the root becomes 0, and their product is NaN.
        cbise_f.addTextChangedListener(new TextWatcher() 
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
				if (cbise_f.length() > 0 && cbise_f.getText().toString().contentEquals(".")) 
				{
					cbise_f.setText("0.");
					cbise_f.setSelection(cbise_f.getText().length());
				}
				else if (cbise_w.length() > 0
						&& cbise_n.length() > 0
						&& cbise_d.length() > 0
						&& cbise_f.length() > 0
						&& cbise_y.length() > 0)
					ConcentratedBeamSEImperialCalculate();							
				else
					cbise_cbise.setText("");
            }			   
        });
       
        // y appears only under the square root, so quadrupling y doubles the result.
        cbise_y.addTextChangedListener(new TextWatcher() 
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
				if (cbise_y.length() > 0 && cbise_y.getText().toString().contentEquals(".")) 
				{
					cbise_y.setText("0.");
					cbise_y.setSelection(cbise_y.getText().length());
				}
				else if (cbise_w.length() > 0
						&& cbise_n.length() > 0
						&& cbise_d.length() > 0
						&& cbise_f.length() > 0
						&& cbise_y.length() > 0)
					ConcentratedBeamSEImperialCalculate();							
				else
					cbise_cbise.setText("");
            }			   
        });
        
        
        cbise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				w = 0.0;
				n = 0.0;
				d = 0.0;
				f = 0.0;
				y = 0.0;
				cbise = 0.0;
				cbise_w.setText("");
				cbise_n.setText("");
				cbise_d.setText("");
				cbise_f.setText("");
				cbise_y.setText("");
				cbise_cbise.setText("");
				// Focus returns to the first box. The setText calls above have each run their
				// watcher, and an empty box always takes the clear branch.
				cbise_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ConcentratedBeamSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(cbise_w.getText().toString());
    	// All five doubles are reparsed on every call, so nothing left by a previous run or a
    	// reset is read here.
    	n = Double.parseDouble(cbise_n.getText().toString());
    	d = Double.parseDouble(cbise_d.getText().toString());
    	f = Double.parseDouble(cbise_f.getText().toString());
    	y = Double.parseDouble(cbise_y.getText().toString());
    	
    	// R = 34 * tw^2 * (1 + 3 * (N / d) * (tw / tf)^1.5) * sqrt(Fyw * tf / tw)
		cbise = 34 * w * w * (1 + 3 * (n / d) * Math.pow(w / f, 1.5)) * Math.sqrt(y * f / w);
		// Example: w = 1, f = 1, n = 1, d = 3, y = 4 gives 3 * (1 / 3) * 1^1.5 = 1, a bracket of
		// 2, and sqrt(4 * 1 / 1) = 2. So 34 * 1 * 1 * 2 * 2 is shown as "136.0". A negative w / f
		// or y * f / w makes Math.pow or Math.sqrt return NaN. Large or tiny magnitudes print in E
		// notation.
		cbise_cbise.setText(String.valueOf(cbise));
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
		// Only the clear item is acted on; other ids reach the default branch unchanged.
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			n = 0.0;
			d = 0.0;
			f = 0.0;
			y = 0.0;
			cbise = 0.0;
			cbise_w.setText("");
			cbise_n.setText("");
			cbise_d.setText("");
			cbise_f.setText("");
			cbise_y.setText("");
			cbise_cbise.setText("");
			cbise_w.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches hand off to Activity's default, so the returned flag comes from the
		// superclass.
		return super.onOptionsItemSelected(item);
	}   
}
