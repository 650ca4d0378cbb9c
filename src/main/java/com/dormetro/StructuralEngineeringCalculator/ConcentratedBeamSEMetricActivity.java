/*
 * Live calculator screen in metric units: five watched input boxes feed one derived value. It uses
 * the same expression and the same constant 34 as the imperial concentrated-beam screen. Whenever
 * all five boxes hold text, a watcher parses them into shared doubles and writes the value to a
 * result box, and any empty box blanks it instead. A lone "." is turned into "0." first. The clear
 * button and the clear menu item both zero the doubles, empty the boxes and refocus the first
 * input.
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
public class ConcentratedBeamSEMetricActivity extends Activity 
{
    // define layout
	private EditText cbmse_w;
	private EditText cbmse_n;
	private EditText cbmse_d;
	private EditText cbmse_f;
	private EditText cbmse_y;
	/**
	 * Output box with no watcher, so writing the result never causes another calculation.
	 */
	private EditText cbmse_cbmse;
	private Button cbmse_clear;
	// define variables (all in metric units)
	double w = 0.0, n = 0.0, d = 0.0, f = 0.0, y = 0.0, cbmse = 0.0;
    
    /**
     * Binds the inputs (w = web thickness tw, n = bearing length N, d = beam depth d, f = flange
     * thickness tf, y = web yield stress Fyw) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up next, since each view gets a listener without
        // a null check.
        setContentView(R.layout.concentratedbeamsemetric);
        cbmse_w = (EditText) findViewById(R.id.cbmsew);
        cbmse_n = (EditText) findViewById(R.id.cbmsen);
        cbmse_d = (EditText) findViewById(R.id.cbmsed);
        cbmse_f = (EditText) findViewById(R.id.cbmsef);
        cbmse_y = (EditText) findViewById(R.id.cbmsey);
        cbmse_cbmse = (EditText) findViewById(R.id.cbmsecbmse);
        cbmse_clear = (Button) findViewById(R.id.cbmseclear);
       
        //add listener to handle user action        
        cbmse_w.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Called after the text has changed, so the length checks see this box's new content
			// and the other four as they are now.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (cbmse_w.length() > 0 && cbmse_w.getText().toString().contentEquals(".")) 
				{
					cbmse_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					cbmse_w.setSelection(cbmse_w.getText().length());
				}
				else if (cbmse_w.length() > 0
						&& cbmse_n.length() > 0
						&& cbmse_d.length() > 0
						&& cbmse_f.length() > 0
						&& cbmse_y.length() > 0)
					ConcentratedBeamSEMetricCalculate();							
				else
					cbmse_cbmse.setText("");
            }			   
        });
       
        // n only appears divided by d, so scaling n and d by the same factor leaves the result as
        // it was.
        cbmse_n.addTextChangedListener(new TextWatcher() 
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
				if (cbmse_n.length() > 0 && cbmse_n.getText().toString().contentEquals(".")) 
				{
					cbmse_n.setText("0.");
					cbmse_n.setSelection(cbmse_n.getText().length());
				}
				else if (cbmse_w.length() > 0
						&& cbmse_n.length() > 0
						&& cbmse_d.length() > 0
						&& cbmse_f.length() > 0
						&& cbmse_y.length() > 0)
					ConcentratedBeamSEMetricCalculate();							
				else
					cbmse_cbmse.setText("");
            }			   
        });
       
        // With the other inputs positive, d = 0 drives n / d and the result to Infinity, while n =
        // 0 and d = 0 together give NaN.
        cbmse_d.addTextChangedListener(new TextWatcher() 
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
				if (cbmse_d.length() > 0 && cbmse_d.getText().toString().contentEquals(".")) 
				{
					cbmse_d.setText("0.");
					cbmse_d.setSelection(cbmse_d.getText().length());
				}
				else if (cbmse_w.length() > 0
						&& cbmse_n.length() > 0
						&& cbmse_d.length() > 0
						&& cbmse_f.length() > 0
						&& cbmse_y.length() > 0)
					ConcentratedBeamSEMetricCalculate();							
				else
					cbmse_cbmse.setText("");
            }			   
        });
       
        // f enters twice, in w / f and under the root, pulling the two factors in opposite
        // directions. f = 0 yields Infinity times 0, which is NaN.
        cbmse_f.addTextChangedListener(new TextWatcher() 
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
				if (cbmse_f.length() > 0 && cbmse_f.getText().toString().contentEquals(".")) 
				{
					cbmse_f.setText("0.");
					cbmse_f.setSelection(cbmse_f.getText().length());
				}
				else if (cbmse_w.length() > 0
						&& cbmse_n.length() > 0
						&& cbmse_d.length() > 0
						&& cbmse_f.length() > 0
						&& cbmse_y.length() > 0)
					ConcentratedBeamSEMetricCalculate();							
				else
					cbmse_cbmse.setText("");
            }			   
        });
       
        // The result scales with the square root of y, so four times the y gives twice the result.
        cbmse_y.addTextChangedListener(new TextWatcher() 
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
				if (cbmse_y.length() > 0 && cbmse_y.getText().toString().contentEquals(".")) 
				{
					cbmse_y.setText("0.");
					cbmse_y.setSelection(cbmse_y.getText().length());
				}
				else if (cbmse_w.length() > 0
						&& cbmse_n.length() > 0
						&& cbmse_d.length() > 0
						&& cbmse_f.length() > 0
						&& cbmse_y.length() > 0)
					ConcentratedBeamSEMetricCalculate();							
				else
					cbmse_cbmse.setText("");
            }			   
        });
        
        
        cbmse_clear.setOnClickListener(new View.OnClickListener() 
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
				cbmse = 0.0;
				cbmse_w.setText("");
				cbmse_n.setText("");
				cbmse_d.setText("");
				cbmse_f.setText("");
				cbmse_y.setText("");
				cbmse_cbmse.setText("");
				// The cleared boxes have already fired their watchers, which take the clear branch
				// on empty text. Focus then moves to the first box for new entry.
				cbmse_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ConcentratedBeamSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(cbmse_w.getText().toString());
    	// Each call reparses all five boxes, so stale doubles from a reset or an earlier run are
    	// never used.
    	n = Double.parseDouble(cbmse_n.getText().toString());
    	d = Double.parseDouble(cbmse_d.getText().toString());
    	f = Double.parseDouble(cbmse_f.getText().toString());
    	y = Double.parseDouble(cbmse_y.getText().toString());
    	
    	// R = 34 * tw^2 * (1 + 3 * (N / d) * (tw / tf)^1.5) * sqrt(Fyw * tf / tw)
		cbmse = 34 * w * w * (1 + 3 * (n / d) * Math.pow(w / f, 1.5)) * Math.sqrt(y * f / w);
		// Example: w = 1, f = 1, n = 1, d = 3, y = 4 gives a bracket of 1 + 3 * (1 / 3) * 1 = 2
		// and a root of sqrt(4) = 2. So 34 * 1 * 1 * 2 * 2 shows "136.0". A negative ratio under
		// Math.pow or Math.sqrt yields NaN. Values of at least 10^7 or below 10^-3 appear in E
		// notation.
		cbmse_cbmse.setText(String.valueOf(cbmse));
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
		// Just the clear item is handled; other ids fall through to the default branch.
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			n = 0.0;
			d = 0.0;
			f = 0.0;
			y = 0.0;
			cbmse = 0.0;
			cbmse_w.setText("");
			cbmse_n.setText("");
			cbmse_d.setText("");
			cbmse_f.setText("");
			cbmse_y.setText("");
			cbmse_cbmse.setText("");
			cbmse_w.requestFocus();
			break;			
		default:
			break;
		}
		// The return value always comes from Activity's default, whichever branch ran.
		return super.onOptionsItemSelected(item);
	}   
}
