/*
 * Computes shear capacity in metric units with the same 0.54 factor and product as the imperial
 * screen; no unit conversion is applied. onCreate binds the views and attaches a watcher to each
 * input, and the result is refreshed while both inputs hold text and emptied when either is empty.
 * ShearCapacitySEMetricCalculate parses the two fields, stores the values and writes the product
 * to the read-out. The clear button and the clear menu item perform one identical reset.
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
//Calculating the shear capacity  
//***********************************************************************
public class ShearCapacitySEMetricActivity extends Activity 
{
    // define layout
	private EditText scmse_y;
	private EditText scmse_a;
	private EditText scmse_scmse;
	private Button scmse_clear;
	// define variables (all in metric units)
	double y = 0.0, a = 0.0, scmse = 0.0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the layout is inflated, which the listener code below
        // depends on.
        setContentView(R.layout.shearcapacitysemetric);
        scmse_y = (EditText) findViewById(R.id.scmsey);
        scmse_a = (EditText) findViewById(R.id.scmsea);
        scmse_scmse = (EditText) findViewById(R.id.scmsescmse);
        scmse_clear = (Button) findViewById(R.id.scmseclear);
       
        //add listener to handle user action        
        scmse_y.addTextChangedListener(new TextWatcher() 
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
				// A lone "." is replaced with "0." so Double.parseDouble accepts it. The
				// replacement triggers this callback once more with "0.", and the cursor is moved
				// to the end of the new text.
				if (scmse_y.length() > 0 && scmse_y.getText().toString().contentEquals(".")) 
				{
					scmse_y.setText("0.");
					scmse_y.setSelection(scmse_y.getText().length());
				}
				else if (scmse_y.length() > 0 && scmse_a.length() > 0)
					ShearCapacitySEMetricCalculate();							
				else
					scmse_scmse.setText("");
            }			   
        });
        
       
        scmse_a.addTextChangedListener(new TextWatcher() 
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
				// Mirrors the y watcher, so a value in either field completes the pair and starts
				// the calculation.
				if (scmse_a.length() > 0 && scmse_a.getText().toString().contentEquals(".")) 
				{
					scmse_a.setText("0.");
					scmse_a.setSelection(scmse_a.getText().length());
				}
				else if (scmse_y.length() > 0 && scmse_a.length() > 0)
					ShearCapacitySEMetricCalculate();							
				else
					scmse_scmse.setText("");
            }			   
        });       
        
        
        scmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Setting each input to empty fires its watcher, which sees an empty field and
				// blanks the result.
				y = 0.0;
				a = 0.0;
				scmse = 0.0;
				scmse_y.setText("");
				scmse_a.setText("");
				scmse_scmse.setText("");
				scmse_y.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ShearCapacitySEMetricCalculate()
    { 
    	// The inputs are parsed fresh from the fields, so the stored doubles only ever hold the
    	// last computed pair.
    	y = Double.parseDouble(scmse_y.getText().toString());
    	a = Double.parseDouble(scmse_a.getText().toString());
    	
    	// shear capacity = 0.54 * y * a
		scmse = 0.54 * y * a;
		// Example: y = 250 and a = 4 give 0.54 × 1000 = 540.0. Either input at 0 gives 0.0.
		scmse_scmse.setText(String.valueOf(scmse));
    }   
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		// The menu item resets exactly like the button, and the superclass result is still
		// returned afterwards.
		case R.id.clrmenu:
			y = 0.0;
			a = 0.0;
			scmse = 0.0;
			scmse_y.setText("");
			scmse_a.setText("");
			scmse_scmse.setText("");
			scmse_y.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
