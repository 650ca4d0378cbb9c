/*
 * Computes a slenderness ratio as k × l divided by r from three imperial inputs, updating it as
 * the user types. onCreate binds four text fields and a clear button, then attaches a watcher to
 * each input. All three watchers share one rule: the ratio is recalculated only when k, l and r
 * all hold text, and the read-out is blanked as soon as any of them is empty.
 * SlendernessRatioSEImperialCalculate parses the three fields into the stored doubles and prints
 * the quotient. The clear button and the clear menu item reset the doubles, empty every field and
 * return focus to k.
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
//Compression BUCKLING with SLENDERNESS RATIO for a strut
//***********************************************************************
public class SlendernessRatioSEImperialActivity extends Activity 
{
    // define layout
	private EditText klise_k;
	private EditText klise_r;
	/**
	 * The value read from this field is multiplied by k before dividing by r.
	 */
	private EditText klise_l;
	private EditText klise_klise;
	private Button klise_clear;
	// define variables (all in Imperials)
	// k = Effective length factor (boundary condition)
    // r = Least radius of gyration, klise = k * l / r = slenderness ratio
	double k = 0.0, r = 0.0, l = 0.0, klise = 0.0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be in place before these findViewById calls, which the listeners rely
        // on.
        setContentView(R.layout.slendernessratioseimperial);
        klise_k = (EditText) findViewById(R.id.klisek);
        klise_r = (EditText) findViewById(R.id.kliser);
        klise_l = (EditText) findViewById(R.id.klisel);
        klise_klise = (EditText) findViewById(R.id.kliseklise);
        klise_clear = (Button) findViewById(R.id.kliseclear);
       
        //add listener to handle user action 

        klise_k.addTextChangedListener(new TextWatcher() 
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
				// A bare "." is rewritten as "0." so it parses. The setText call fires this
				// watcher again with "0.", which reaches the three-field test, and setSelection
				// keeps the cursor after the inserted zero.
				if (klise_k.length() > 0 && klise_k.getText().toString().contentEquals(".")) 
				{
					klise_k.setText("0.");
					klise_k.setSelection(klise_k.getText().length());
				}
				else if (klise_k.length() > 0 && klise_l.length() > 0 && klise_r.length() > 0)
					SlendernessRatioSEImperialCalculate();							
				else
					klise_klise.setText("");
            }			   
        });    
        
        klise_r.addTextChangedListener(new TextWatcher() 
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
				// Same test as the k watcher, so the last of the three fields to be filled
				// triggers the calculation.
				if (klise_r.length() > 0 && klise_r.getText().toString().contentEquals(".")) 
				{
					klise_r.setText("0.");
					klise_r.setSelection(klise_r.getText().length());
				}
				else if (klise_k.length() > 0 && klise_l.length() > 0 && klise_r.length() > 0)
					SlendernessRatioSEImperialCalculate();							
				else
					klise_klise.setText("");
            }			   
        });        
        
        klise_l.addTextChangedListener(new TextWatcher() 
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
				// The l watcher also checks all three fields, not just the two neighbours of l.
				if (klise_l.length() > 0 && klise_l.getText().toString().contentEquals(".")) 
				{
					klise_l.setText("0.");
					klise_l.setSelection(klise_l.getText().length());
				}
				else if (klise_k.length() > 0 && klise_l.length() > 0 && klise_r.length() > 0)
					SlendernessRatioSEImperialCalculate();							
				else
					klise_klise.setText("");
            }			   
        });     
        
        
        klise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Emptying k first makes its watcher blank the result. The later setText calls on
				// r and l do the same, since each finds an empty field.
				k = 0.0;
				l = 0.0;
				r = 0.0;
				klise = 0.0;
				klise_k.setText("");
				klise_r.setText("");
				klise_l.setText("");
				klise_klise.setText("");
				// Focus returns to the k field, the first input bound in onCreate.
				klise_k.requestFocus();
			}
		});
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void SlendernessRatioSEImperialCalculate()
    { 
    	// All three values are parsed from the fields on each call, so the entry order of k, r and
    	// l does not matter.
    	k = Double.parseDouble(klise_k.getText().toString());
    	r = Double.parseDouble(klise_r.getText().toString());
    	l = Double.parseDouble(klise_l.getText().toString());
    	
		 // Example: k = 1, l = 120 and r = 2 give 120 / 2 = 60.0. With r = 0, a positive k × l
		 // gives Infinity and a zero k × l gives NaN, and both are shown as that text.
		 klise = (k * l) / r;
		klise_klise.setText(String.valueOf(klise));
    }   
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Returning true is what shows the inflated clear item in the options menu.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		// This case repeats the button's reset step for step, including the final focus on k.
		case R.id.clrmenu:
			k = 0.0;
			l = 0.0;
			r = 0.0;
			klise = 0.0;
			klise_k.setText("");
			klise_r.setText("");
			klise_l.setText("");
			klise_klise.setText("");
			klise_k.requestFocus();
			break;			
		default:
			break;
		}
		// Both the clear case and any other item still return the superclass result.
		return super.onOptionsItemSelected(item);
	} 
    
}
