/*
 * Live calculator screen: five input boxes with watchers recompute one value each time all five
 * hold text, and blank the result box when any is empty. It uses the same expression as the
 * concentrated-beam screens, with a leading constant of 67.5 in place of 34. A lone "." becomes
 * "0." before it can be parsed. The parsed inputs and the result live in shared doubles that the
 * calculation fully rewrites on every run. The clear button and the clear menu item reset those
 * doubles and all boxes identically and put focus back on the first input.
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
public class ConcentratedLoadSEImperialActivity extends Activity 
{
    // define layout
	private EditText clise_w;
	private EditText clise_n;
	private EditText clise_d;
	private EditText clise_f;
	private EditText clise_y;
	/**
	 * Result box. It has no watcher, so the value written here cannot loop back into a
	 * calculation.
	 */
	private EditText clise_clise;
	private Button clise_clear;
	// define variables (all in imperial units)
	double w = 0.0, n = 0.0, d = 0.0, f = 0.0, y = 0.0, clise = 0.0;
    
    /**
     * Binds the inputs (w = web thickness tw, n = bearing length N, d = beam depth d, f = flange
     * thickness tf, y = web yield stress Fyw) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Every id looked up below must be in this layout, as each view is given a listener
        // without a null check.
        setContentView(R.layout.concentratedloadseimperial);
        clise_w = (EditText) findViewById(R.id.clisew);
        clise_n = (EditText) findViewById(R.id.clisen);
        clise_d = (EditText) findViewById(R.id.clised);
        clise_f = (EditText) findViewById(R.id.clisef);
        clise_y = (EditText) findViewById(R.id.clisey);
        clise_clise = (EditText) findViewById(R.id.cliseclise);
        clise_clear = (Button) findViewById(R.id.cliseclear);
       
        //add listener to handle user action        
        clise_w.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// onTextChanged fires once the edit is applied, so this box's length reflects the new
			// text when the five checks run.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (clise_w.length() > 0 && clise_w.getText().toString().contentEquals(".")) 
				{
					clise_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					clise_w.setSelection(clise_w.getText().length());
				}
				else if (clise_w.length() > 0
						&& clise_n.length() > 0
						&& clise_d.length() > 0
						&& clise_f.length() > 0
						&& clise_y.length() > 0)
					ConcentratedLoadSEImperialCalculate();							
				else
					clise_clise.setText("");
            }			   
        });
       
        // n is used only in n / d, so doubling both leaves the result unchanged.
        clise_n.addTextChangedListener(new TextWatcher() 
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
				if (clise_n.length() > 0 && clise_n.getText().toString().contentEquals(".")) 
				{
					clise_n.setText("0.");
					clise_n.setSelection(clise_n.getText().length());
				}
				else if (clise_w.length() > 0
						&& clise_n.length() > 0
						&& clise_d.length() > 0
						&& clise_f.length() > 0
						&& clise_y.length() > 0)
					ConcentratedLoadSEImperialCalculate();							
				else
					clise_clise.setText("");
            }			   
        });
       
        // d = 0 with positive other inputs makes the result Infinity through n / d, and n = 0 with
        // d = 0 gives NaN.
        clise_d.addTextChangedListener(new TextWatcher() 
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
				if (clise_d.length() > 0 && clise_d.getText().toString().contentEquals(".")) 
				{
					clise_d.setText("0.");
					clise_d.setSelection(clise_d.getText().length());
				}
				else if (clise_w.length() > 0
						&& clise_n.length() > 0
						&& clise_d.length() > 0
						&& clise_f.length() > 0
						&& clise_y.length() > 0)
					ConcentratedLoadSEImperialCalculate();							
				else
					clise_clise.setText("");
            }			   
        });
       
        // f raises one factor through the root and lowers the other through w / f. f = 0 makes
        // them Infinity and 0, whose product is NaN.
        clise_f.addTextChangedListener(new TextWatcher() 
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
				if (clise_f.length() > 0 && clise_f.getText().toString().contentEquals(".")) 
				{
					clise_f.setText("0.");
					clise_f.setSelection(clise_f.getText().length());
				}
				else if (clise_w.length() > 0
						&& clise_n.length() > 0
						&& clise_d.length() > 0
						&& clise_f.length() > 0
						&& clise_y.length() > 0)
					ConcentratedLoadSEImperialCalculate();							
				else
					clise_clise.setText("");
            }			   
        });
       
        // y is only under the square root, so multiplying y by 4 multiplies the result by 2.
        clise_y.addTextChangedListener(new TextWatcher() 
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
				if (clise_y.length() > 0 && clise_y.getText().toString().contentEquals(".")) 
				{
					clise_y.setText("0.");
					clise_y.setSelection(clise_y.getText().length());
				}
				else if (clise_w.length() > 0
						&& clise_n.length() > 0
						&& clise_d.length() > 0
						&& clise_f.length() > 0
						&& clise_y.length() > 0)
					ConcentratedLoadSEImperialCalculate();							
				else
					clise_clise.setText("");
            }			   
        });
        
        
        clise_clear.setOnClickListener(new View.OnClickListener() 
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
				clise = 0.0;
				clise_w.setText("");
				clise_n.setText("");
				clise_d.setText("");
				clise_f.setText("");
				clise_y.setText("");
				clise_clise.setText("");
				// The setText calls above already ran each watcher, and an empty box always blanks
				// the result. Focus then returns to the first box.
				clise_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ConcentratedLoadSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(clise_w.getText().toString());
    	// All five doubles are reparsed here on every call, so earlier or reset values are never
    	// read.
    	n = Double.parseDouble(clise_n.getText().toString());
    	d = Double.parseDouble(clise_d.getText().toString());
    	f = Double.parseDouble(clise_f.getText().toString());
    	y = Double.parseDouble(clise_y.getText().toString());
    	
    	// R = 67.5 * tw^2 * (1 + 3 * (N / d) * (tw / tf)^1.5) * sqrt(Fyw * tf / tw)
		clise = 67.5 * w * w * (1 + 3 * (n / d) * Math.pow(w / f, 1.5)) * Math.sqrt(y * f / w);
		// Example: w = 1, f = 1, n = 1, d = 3, y = 4 gives a bracket of 1 + 3 * (1 / 3) * 1 = 2
		// and sqrt(4) = 2. So 67.5 * 1 * 1 * 2 * 2 shows "270.0", twice what the 34 version of
		// this expression gives for 67 of the 67.5. A negative ratio under Math.pow or Math.sqrt
		// yields NaN, and very large or small values print in E notation.
		clise_clise.setText(String.valueOf(clise));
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
		// Only the clear item does anything here; other ids take the default branch.
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			n = 0.0;
			d = 0.0;
			f = 0.0;
			y = 0.0;
			clise = 0.0;
			clise_w.setText("");
			clise_n.setText("");
			clise_d.setText("");
			clise_f.setText("");
			clise_y.setText("");
			clise_clise.setText("");
			clise_w.requestFocus();
			break;			
		default:
			break;
		}
		// The flag returned is always the superclass default, even after the clear item was
		// handled.
		return super.onOptionsItemSelected(item);
	}   
}
