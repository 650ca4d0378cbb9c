/*
 * Recomputes the critical elastic moment from seven metric inputs whenever any input changes and
 * displays it in an eighth text field. A separate TextWatcher on each input applies one rule: a
 * lone "." turns into "0.", a full set of seven non-empty fields triggers the private calculate
 * method, and any empty field blanks the result. The calculate method reads all seven fields
 * afresh each time, so the double fields are just copies of the last parse. The clear button and
 * the clear menu item both zero the doubles, empty all fields and focus the c field.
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
public class CriticalElasticSEMetricActivity extends Activity 
{
    // define layout
	private EditText cemse_c;
	private EditText cemse_b;
	private EditText cemse_e;
	private EditText cemse_i;
	private EditText cemse_g;
	private EditText cemse_j;
	private EditText cemse_w;
	/**
	 * Result field. Nothing listens to it, so the calculate method and the clear paths can write
	 * it without starting another calculation.
	 */
	private EditText cemse_cemse;
	private Button cemse_clear;
	// define variables (all in metric units)
	double c = 0.0, b = 0.0, e = 0.0, i = 0.0, g = 0.0, j = 0.0, w = 0.0, cemse = 0.0;
    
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
        // The content view has to exist before the findViewById calls, or they return null and the
        // listener registration below throws.
        setContentView(R.layout.criticalelasticsemetric);
        cemse_c = (EditText) findViewById(R.id.cemsec);
        cemse_b = (EditText) findViewById(R.id.cemseb);
        cemse_e = (EditText) findViewById(R.id.cemsee);
        cemse_i = (EditText) findViewById(R.id.cemsei);
        cemse_g = (EditText) findViewById(R.id.cemseg);
        cemse_j = (EditText) findViewById(R.id.cemsej);
        cemse_w = (EditText) findViewById(R.id.cemsew);
        cemse_cemse = (EditText) findViewById(R.id.cemsecemse);
        cemse_clear = (Button) findViewById(R.id.cemseclear);
       
        //add listener to handle user action        
        cemse_c.addTextChangedListener(new TextWatcher() 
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
				if (cemse_c.length() > 0 && cemse_c.getText().toString().contentEquals(".")) 
				{
					// Example: with the other six fields filled, "." typed here turns into "0.",
					// and the nested call parses c as 0.0. Since c is an overall factor, the
					// displayed result becomes 0.0 for any finite remainder.
					cemse_c.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					cemse_c.setSelection(cemse_c.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The b watcher duplicates the c watcher, including the seven-field test. The test is
        // repeated in every watcher, so changing the set of required inputs means changing all
        // seven copies. b is a divisor in two places, so b = 0 with positive other inputs gives
        // Infinity.
        cemse_b.addTextChangedListener(new TextWatcher() 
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
				if (cemse_b.length() > 0 && cemse_b.getText().toString().contentEquals(".")) 
				{
					cemse_b.setText("0.");
					cemse_b.setSelection(cemse_b.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The e watcher follows the same pattern. The first term under the root is linear in e and
        // the second quadratic, so the result tends toward direct proportion with e as e grows.
        cemse_e.addTextChangedListener(new TextWatcher() 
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
				if (cemse_e.length() > 0 && cemse_e.getText().toString().contentEquals(".")) 
				{
					cemse_e.setText("0.");
					cemse_e.setSelection(cemse_e.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The i watcher follows the same pattern. i is a common factor under the root, so the
        // result varies with sqrt(i): nine times i gives three times the result.
        cemse_i.addTextChangedListener(new TextWatcher() 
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
				if (cemse_i.length() > 0 && cemse_i.getText().toString().contentEquals(".")) 
				{
					cemse_i.setText("0.");
					cemse_i.setSelection(cemse_i.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The g watcher follows the same pattern. g is used only in the product e * i * g * j, so
        // g and j can trade values without changing the result.
        cemse_g.addTextChangedListener(new TextWatcher() 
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
				if (cemse_g.length() > 0 && cemse_g.getText().toString().contentEquals(".")) 
				{
					cemse_g.setText("0.");
					cemse_g.setSelection(cemse_g.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The j watcher follows the same pattern. With j = 0 only the warping term remains, and
        // the result becomes c * (pi / b) * (pi * e / b) * sqrt(i * w).
        cemse_j.addTextChangedListener(new TextWatcher() 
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
				if (cemse_j.length() > 0 && cemse_j.getText().toString().contentEquals(".")) 
				{
					cemse_j.setText("0.");
					cemse_j.setSelection(cemse_j.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
       
        // The w watcher follows the same pattern. With w = 0 only the first term remains, giving c
        // * (pi / b) * sqrt(e * i * g * j). If the sum under the root is negative, Math.sqrt
        // yields NaN.
        cemse_w.addTextChangedListener(new TextWatcher() 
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
				if (cemse_w.length() > 0 && cemse_w.getText().toString().contentEquals(".")) 
				{
					cemse_w.setText("0.");
					cemse_w.setSelection(cemse_w.getText().length());
				}
				else if (cemse_c.length() > 0
						&& cemse_b.length() > 0
						&& cemse_e.length() > 0
						&& cemse_i.length() > 0
						&& cemse_g.length() > 0
						&& cemse_j.length() > 0
						&& cemse_w.length() > 0)
					CriticalElasticSEMetricCalculate();							
				else
					cemse_cemse.setText("");
            }			   
        });
        
        
        // Emptying each input below fires its watcher, which takes the empty-field branch and
        // blanks the result, so the reset runs safely through the listeners.
        cemse_clear.setOnClickListener(new View.OnClickListener() 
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
				cemse = 0.0;
				cemse_c.setText("");
				cemse_b.setText("");
				cemse_e.setText("");
				cemse_i.setText("");
				cemse_g.setText("");
				cemse_j.setText("");
				cemse_w.setText("");
				cemse_cemse.setText("");
				cemse_c.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CriticalElasticSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	c = Double.parseDouble(cemse_c.getText().toString());
    	b = Double.parseDouble(cemse_b.getText().toString());
    	e = Double.parseDouble(cemse_e.getText().toString());
    	i = Double.parseDouble(cemse_i.getText().toString());
    	g = Double.parseDouble(cemse_g.getText().toString());
    	j = Double.parseDouble(cemse_j.getText().toString());
    	w = Double.parseDouble(cemse_w.getText().toString());
    	
    	// Mcr = Cb * (pi / Lb) * sqrt(E * Iy * G * J + (pi * E / Lb)^2 * Iy * Cw)
		cemse = c * (Math.PI / b) * Math.sqrt(e * i * g * j + Math.pow(Math.PI * e / b, 2) * i * w);
		// Worked example: c = 1, b = 4, e = 200, i = 10, g = 80, j = 1, w = 100 gives e*i*g*j =
		// 160000, (pi * 200 / 4)^2 ≈ 24674, and that times i * w ≈ 24674011. The root of the sum ≈
		// 24834011 is ≈ 4983.4, and times pi / 4 ≈ 0.7854 that gives ≈ 3913.9. String.valueOf
		// shows all significant digits of the double.
		cemse_cemse.setText(String.valueOf(cemse));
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
			cemse = 0.0;
			cemse_c.setText("");
			cemse_b.setText("");
			cemse_e.setText("");
			cemse_i.setText("");
			cemse_g.setText("");
			cemse_j.setText("");
			cemse_w.setText("");
			cemse_cemse.setText("");
			cemse_c.requestFocus();
			break;			
		default:
			break;
		}
		// Both the clear case and the default case arrive here, so the method always returns the
		// superclass result, even for a handled clear.
		return super.onOptionsItemSelected(item);
	}   
}
