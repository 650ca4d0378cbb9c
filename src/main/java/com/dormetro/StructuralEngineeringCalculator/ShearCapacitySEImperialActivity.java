/*
 * Computes shear capacity in imperial units as 0.54 times the product of two entered values,
 * refreshing the result on every keystroke. onCreate binds the views and gives each input a
 * watcher with the same test, so a result shows only while both inputs hold text and is blanked
 * otherwise. ShearCapacitySEImperialCalculate parses both fields into the stored doubles and
 * writes the product back as text. The clear button and the clear menu item empty all three
 * fields.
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
public class ShearCapacitySEImperialActivity extends Activity 
{
    // define layout
	private EditText scise_y;
	private EditText scise_a;
	private EditText scise_scise;
	private Button scise_clear;
	// define variables (all in Imperials)
	double y = 0.0, a = 0.0, scise = 0.0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // setContentView must run first so the findViewById lookups below find these views.
        setContentView(R.layout.shearcapacityseimperial);
        scise_y = (EditText) findViewById(R.id.scisey);
        scise_a = (EditText) findViewById(R.id.scisea);
        scise_scise = (EditText) findViewById(R.id.scisescise);
        scise_clear = (Button) findViewById(R.id.sciseclear);
       
        //add listener to handle user action        
        scise_y.addTextChangedListener(new TextWatcher() 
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
				// A bare "." becomes "0." so that it parses. The setText call re-enters this
				// callback with "0.", which then takes the calculate or blank branch, and
				// setSelection puts the cursor after the inserted zero.
				if (scise_y.length() > 0 && scise_y.getText().toString().contentEquals(".")) 
				{
					scise_y.setText("0.");
					scise_y.setSelection(scise_y.getText().length());
				}
				else if (scise_y.length() > 0 && scise_a.length() > 0)
					ShearCapacitySEImperialCalculate();							
				else
					scise_scise.setText("");
            }			   
        });
        
       
        scise_a.addTextChangedListener(new TextWatcher() 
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
				// Same rule as the first watcher, so whichever field is edited last triggers the
				// calculation.
				if (scise_a.length() > 0 && scise_a.getText().toString().contentEquals(".")) 
				{
					scise_a.setText("0.");
					scise_a.setSelection(scise_a.getText().length());
				}
				else if (scise_y.length() > 0 && scise_a.length() > 0)
					ShearCapacitySEImperialCalculate();							
				else
					scise_scise.setText("");
            }			   
        });       
        
        
        scise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Resetting the doubles alone would not change the screen. Emptying the inputs
				// fires their watchers, which blank the result.
				y = 0.0;
				a = 0.0;
				scise = 0.0;
				scise_y.setText("");
				scise_a.setText("");
				scise_scise.setText("");
				scise_y.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ShearCapacitySEImperialCalculate()
    { 
    	// Both values are read from the fields each time, so the order in which the user filled
    	// them does not matter.
    	y = Double.parseDouble(scise_y.getText().toString());
    	a = Double.parseDouble(scise_a.getText().toString());
    	
    	// shear capacity = 0.54 * y * a
		scise = 0.54 * y * a;
		// Example: y = 36 and a = 2 give 0.54 × 72 ≈ 38.88. The text is the plain double
		// representation, not rounded to a fixed number of places.
		scise_scise.setText(String.valueOf(scise));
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
		// Same reset as the clear button. The return still comes from the superclass for every
		// item.
		case R.id.clrmenu:
			y = 0.0;
			a = 0.0;
			scise = 0.0;
			scise_y.setText("");
			scise_a.setText("");
			scise_scise.setText("");
			scise_y.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	} 
}
