/*
 * Recomputes the critical elastic moment from seven imperial inputs on each keystroke and writes
 * it to an eighth text field. Seven TextWatchers, one per input, run the same onTextChanged check:
 * a lone "." is rewritten to "0.", the private calculate method runs once all seven fields hold
 * text, and the result is blanked while any is empty. The calculate method reparses every field on
 * each call, so the double fields hold only the last parsed values. The clear button and the clear
 * menu item perform the same reset of doubles, fields and focus.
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
//Calculating the critical elastic
//***********************************************************************
public class CriticalElasticSEImperialActivity extends Activity 
{
    // define layout
	private EditText ceise_c;
	private EditText ceise_b;
	private EditText ceise_e;
	private EditText ceise_i;
	private EditText ceise_g;
	private EditText ceise_j;
	private EditText ceise_w;
	/**
	 * Result field. No watcher is attached to it, so setText on it from the calculate method or
	 * the clear paths never triggers a recalculation.
	 */
	private EditText ceise_ceise;
	private Button ceise_clear;
	// define variables (all in imperial units)
	double c = 0.0, b = 0.0, e = 0.0, i = 0.0, g = 0.0, j = 0.0, w = 0.0, ceise = 0.0;
    
    /**
     * Binds the inputs (c = moment gradient factor Cb, b = unbraced length Lb, e = modulus of
     * elasticity E, i = moment of inertia Iy, g = shear modulus G, j = torsional constant J, w =
     * warping constant Cw) and the result field. The result is recomputed on every keystroke, not
     * on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which would otherwise return null
        // and fail at the addTextChangedListener calls.
        setContentView(R.layout.criticalelasticseimperial);
        ceise_c = (EditText) findViewById(R.id.ceisec);
        ceise_b = (EditText) findViewById(R.id.ceiseb);
        ceise_e = (EditText) findViewById(R.id.ceisee);
        ceise_i = (EditText) findViewById(R.id.ceisei);
        ceise_g = (EditText) findViewById(R.id.ceiseg);
        ceise_j = (EditText) findViewById(R.id.ceisej);
        ceise_w = (EditText) findViewById(R.id.ceisew);
        ceise_ceise = (EditText) findViewById(R.id.ceiseceise);
        ceise_clear = (Button) findViewById(R.id.ceiseclear);
       
        //add listener to handle user action        
        ceise_c.addTextChangedListener(new TextWatcher() 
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
				if (ceise_c.length() > 0 && ceise_c.getText().toString().contentEquals(".")) 
				{
					// Example: with the other six fields filled, typing "." here becomes "0.", and
					// the nested call parses c as 0.0. Because c multiplies the whole expression,
					// the result then shows 0.0 whenever the rest is finite.
					ceise_c.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					ceise_c.setSelection(ceise_c.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The b watcher copies the c watcher, including the full seven-field test. Every watcher
        // needs its own copy, so adding or removing an input means editing all seven. b divides
        // twice, so b = 0 with the other inputs positive makes both pi / b and the root infinite,
        // and the result shows Infinity.
        ceise_b.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the c field, with the same all-fields condition so any
				// field can be edited first.
				if (ceise_b.length() > 0 && ceise_b.getText().toString().contentEquals(".")) 
				{
					ceise_b.setText("0.");
					ceise_b.setSelection(ceise_b.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The e watcher follows the same pattern. e enters the first term under the root linearly
        // and the second term squared, so for large e the result grows roughly in proportion to e.
        ceise_e.addTextChangedListener(new TextWatcher() 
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
				if (ceise_e.length() > 0 && ceise_e.getText().toString().contentEquals(".")) 
				{
					ceise_e.setText("0.");
					ceise_e.setSelection(ceise_e.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The i watcher follows the same pattern. i multiplies both terms under the root, so the
        // result scales with sqrt(i): four times i gives twice the result.
        ceise_i.addTextChangedListener(new TextWatcher() 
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
				if (ceise_i.length() > 0 && ceise_i.getText().toString().contentEquals(".")) 
				{
					ceise_i.setText("0.");
					ceise_i.setSelection(ceise_i.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The g watcher follows the same pattern. g and j appear only as the product in the first
        // term, so swapping their two values leaves the result unchanged.
        ceise_g.addTextChangedListener(new TextWatcher() 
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
				if (ceise_g.length() > 0 && ceise_g.getText().toString().contentEquals(".")) 
				{
					ceise_g.setText("0.");
					ceise_g.setSelection(ceise_g.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The j watcher follows the same pattern. With j = 0 the first term vanishes, and the
        // result reduces to c * (pi / b) * (pi * e / b) * sqrt(i * w).
        ceise_j.addTextChangedListener(new TextWatcher() 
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
				if (ceise_j.length() > 0 && ceise_j.getText().toString().contentEquals(".")) 
				{
					ceise_j.setText("0.");
					ceise_j.setSelection(ceise_j.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
       
        // The w watcher follows the same pattern. With w = 0 the second term vanishes, leaving c *
        // (pi / b) * sqrt(e * i * g * j). A negative sum under the root makes Math.sqrt return
        // NaN.
        ceise_w.addTextChangedListener(new TextWatcher() 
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
				if (ceise_w.length() > 0 && ceise_w.getText().toString().contentEquals(".")) 
				{
					ceise_w.setText("0.");
					ceise_w.setSelection(ceise_w.getText().length());
				}
				else if (ceise_c.length() > 0
						&& ceise_b.length() > 0
						&& ceise_e.length() > 0
						&& ceise_i.length() > 0
						&& ceise_g.length() > 0
						&& ceise_j.length() > 0
						&& ceise_w.length() > 0)
					CriticalElasticSEImperialCalculate();							
				else
					ceise_ceise.setText("");
            }			   
        });
        
        
        // Each setText("") below fires that field's watcher, which sees an empty input and blanks
        // the result, so the reset needs no guard against re-entry.
        ceise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				c = 0.0;
				b = 0.0;
				e = 0.0;
				i = 0.0;
				g = 0.0;
				j = 0.0;
				w = 0.0;
				ceise = 0.0;
				ceise_c.setText("");
				ceise_b.setText("");
				ceise_e.setText("");
				ceise_i.setText("");
				ceise_g.setText("");
				ceise_j.setText("");
				ceise_w.setText("");
				ceise_ceise.setText("");
				ceise_c.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CriticalElasticSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	c = Double.parseDouble(ceise_c.getText().toString());
    	b = Double.parseDouble(ceise_b.getText().toString());
    	e = Double.parseDouble(ceise_e.getText().toString());
    	i = Double.parseDouble(ceise_i.getText().toString());
    	g = Double.parseDouble(ceise_g.getText().toString());
    	j = Double.parseDouble(ceise_j.getText().toString());
    	w = Double.parseDouble(ceise_w.getText().toString());
    	
    	// Mcr = Cb * (pi / Lb) * sqrt(E * Iy * G * J + (pi * E / Lb)^2 * Iy * Cw)
		ceise = c * (Math.PI / b) * Math.sqrt(e * i * g * j + Math.pow(Math.PI * e / b, 2) * i * w);
		// Worked example: c = 1, b = 100, e = 29000, i = 100, g = 11200, j = 1, w = 1000 gives
		// e*i*g*j = 3.248e10, (pi * 29000 / 100)^2 ≈ 830034, and that times i * w ≈ 8.3003e10. The
		// root of their sum ≈ 1.15483e11 is ≈ 339828, and times pi / 100 that gives ≈ 10676.
		// String.valueOf prints the full double, in E notation from 1e7 upward.
		ceise_ceise.setText(String.valueOf(ceise));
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
			c = 0.0;
			b = 0.0;
			e = 0.0;
			i = 0.0;
			g = 0.0;
			j = 0.0;
			w = 0.0;
			ceise = 0.0;
			ceise_c.setText("");
			ceise_b.setText("");
			ceise_e.setText("");
			ceise_i.setText("");
			ceise_g.setText("");
			ceise_j.setText("");
			ceise_w.setText("");
			ceise_ceise.setText("");
			ceise_c.requestFocus();
			break;			
		default:
			break;
		}
		// Reached by both branches, so the clear item also returns whatever the superclass
		// implementation returns, not true.
		return super.onOptionsItemSelected(item);
	}   
}
