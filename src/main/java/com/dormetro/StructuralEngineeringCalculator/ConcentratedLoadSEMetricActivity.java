/*
 * Recomputes a concentrated-load value from five metric inputs on every edit and shows it in a
 * sixth text field. Each input has its own TextWatcher with the same check: a lone "." becomes
 * "0.", otherwise the result is calculated when all five fields hold text and blanked when any is
 * empty. The calculate method reparses all five fields each time, so the double fields only mirror
 * the last parsed values. The clear button and the clear menu item both zero those doubles, empty
 * every field and return focus to the w field.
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
//Calculating the concentrated load
//***********************************************************************
public class ConcentratedLoadSEMetricActivity extends Activity 
{
    // define layout
	private EditText clmse_w;
	private EditText clmse_n;
	private EditText clmse_d;
	private EditText clmse_f;
	private EditText clmse_y;
	/**
	 * Output field, written by the calculate method, by the watchers' empty-field branch and by
	 * both clear paths. No watcher is attached to it, so writing the result never re-enters a
	 * listener.
	 */
	private EditText clmse_clmse;
	private Button clmse_clear;
	// define variables (all in metric units)
	double w = 0.0, n = 0.0, d = 0.0, f = 0.0, y = 0.0, clmse = 0.0;
    
    /**
     * Binds the inputs (w = web thickness tw, n = bearing length N, d = beam depth d, f = flange
     * thickness tf, y = web yield stress Fyw) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // return null and make the addTextChangedListener calls throw.
        setContentView(R.layout.concentratedloadsemetric);
        clmse_w = (EditText) findViewById(R.id.clmsew);
        clmse_n = (EditText) findViewById(R.id.clmsen);
        clmse_d = (EditText) findViewById(R.id.clmsed);
        clmse_f = (EditText) findViewById(R.id.clmsef);
        clmse_y = (EditText) findViewById(R.id.clmsey);
        clmse_clmse = (EditText) findViewById(R.id.clmseclmse);
        clmse_clear = (Button) findViewById(R.id.clmseclear);
       
        //add listener to handle user action        
        clmse_w.addTextChangedListener(new TextWatcher() 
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
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (clmse_w.length() > 0 && clmse_w.getText().toString().contentEquals(".")) 
				{
					// Example: with the other four fields filled, typing "." here becomes "0.",
					// and the nested call parses w as 0.0. Then w * w is 0 while sqrt(y * f / w)
					// is Infinity, so the product shows "NaN" until a nonzero digit follows.
					clmse_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					clmse_w.setSelection(clmse_w.getText().length());
				}
				else if (clmse_w.length() > 0
						&& clmse_n.length() > 0
						&& clmse_d.length() > 0
						&& clmse_f.length() > 0
						&& clmse_y.length() > 0)
					ConcentratedLoadSEMetricCalculate();							
				else
					clmse_clmse.setText("");
            }			   
        });
       
        // The n watcher repeats the w watcher, with only the field checked for "." changed. Each
        // of the five watchers carries its own copy of the all-fields test, so a change to which
        // fields are required must be made in all five.
        clmse_n.addTextChangedListener(new TextWatcher() 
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
				if (clmse_n.length() > 0 && clmse_n.getText().toString().contentEquals(".")) 
				{
					clmse_n.setText("0.");
					clmse_n.setSelection(clmse_n.getText().length());
				}
				else if (clmse_w.length() > 0
						&& clmse_n.length() > 0
						&& clmse_d.length() > 0
						&& clmse_f.length() > 0
						&& clmse_y.length() > 0)
					ConcentratedLoadSEMetricCalculate();							
				else
					clmse_clmse.setText("");
            }			   
        });
       
        // The d watcher follows the same pattern. d is the divisor in n / d, so with the other
        // inputs positive, d = 0 shows Infinity, or NaN when n is also 0.
        clmse_d.addTextChangedListener(new TextWatcher() 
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
				if (clmse_d.length() > 0 && clmse_d.getText().toString().contentEquals(".")) 
				{
					clmse_d.setText("0.");
					clmse_d.setSelection(clmse_d.getText().length());
				}
				else if (clmse_w.length() > 0
						&& clmse_n.length() > 0
						&& clmse_d.length() > 0
						&& clmse_f.length() > 0
						&& clmse_y.length() > 0)
					ConcentratedLoadSEMetricCalculate();							
				else
					clmse_clmse.setText("");
            }			   
        });
       
        // The f watcher follows the same pattern. f is the divisor in w / f, so f = 0 makes the
        // bracket infinite while sqrt(y * f / w) is 0, and the product shows NaN.
        clmse_f.addTextChangedListener(new TextWatcher() 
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
				if (clmse_f.length() > 0 && clmse_f.getText().toString().contentEquals(".")) 
				{
					clmse_f.setText("0.");
					clmse_f.setSelection(clmse_f.getText().length());
				}
				else if (clmse_w.length() > 0
						&& clmse_n.length() > 0
						&& clmse_d.length() > 0
						&& clmse_f.length() > 0
						&& clmse_y.length() > 0)
					ConcentratedLoadSEMetricCalculate();							
				else
					clmse_clmse.setText("");
            }			   
        });
       
        // The y watcher follows the same pattern. y appears only under the square root, so the
        // result scales with sqrt(y): quadrupling y doubles it.
        clmse_y.addTextChangedListener(new TextWatcher() 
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
				if (clmse_y.length() > 0 && clmse_y.getText().toString().contentEquals(".")) 
				{
					clmse_y.setText("0.");
					clmse_y.setSelection(clmse_y.getText().length());
				}
				else if (clmse_w.length() > 0
						&& clmse_n.length() > 0
						&& clmse_d.length() > 0
						&& clmse_f.length() > 0
						&& clmse_y.length() > 0)
					ConcentratedLoadSEMetricCalculate();							
				else
					clmse_clmse.setText("");
            }			   
        });
        
        
        // No re-entrancy guard is needed here: each setText("") fires that field's watcher, which
        // finds an empty input and blanks the result again.
        clmse_clear.setOnClickListener(new View.OnClickListener() 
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
				clmse = 0.0;
				clmse_w.setText("");
				clmse_n.setText("");
				clmse_d.setText("");
				clmse_f.setText("");
				clmse_y.setText("");
				clmse_clmse.setText("");
				clmse_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ConcentratedLoadSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(clmse_w.getText().toString());
    	n = Double.parseDouble(clmse_n.getText().toString());
    	d = Double.parseDouble(clmse_d.getText().toString());
    	f = Double.parseDouble(clmse_f.getText().toString());
    	y = Double.parseDouble(clmse_y.getText().toString());
    	
    	// R = 67.5 * tw^2 * (1 + 3 * (N / d) * (tw / tf)^1.5) * sqrt(Fyw * tf / tw)
		clmse = 67.5 * w * w * (1 + 3 * (n / d) * Math.pow(w / f, 1.5)) * Math.sqrt(y * f / w);
		// Worked example: w = 10, n = 100, d = 500, f = 20, y = 250 gives w / f = 0.5, 0.5^1.5 ≈
		// 0.3536, bracket 1 + 3 * 0.2 * 0.3536 ≈ 1.2121 and sqrt(250 * 20 / 10) ≈ 22.361, so 67.5
		// * 100 * 1.2121 * 22.361 ≈ 182953. String.valueOf prints the full double and switches to
		// E notation from 1e7 upward.
		clmse_clmse.setText(String.valueOf(clmse));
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
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			n = 0.0;
			d = 0.0;
			f = 0.0;
			y = 0.0;
			clmse = 0.0;
			clmse_w.setText("");
			clmse_n.setText("");
			clmse_d.setText("");
			clmse_f.setText("");
			clmse_y.setText("");
			clmse_clmse.setText("");
			clmse_w.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches end here, so even after a clear the value from the superclass
		// implementation is returned, not true.
		return super.onOptionsItemSelected(item);
	}   
}
