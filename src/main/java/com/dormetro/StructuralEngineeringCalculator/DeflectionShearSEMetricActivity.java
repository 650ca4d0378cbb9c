/*
 * Calculates a shear-type wall deflection in metric units and refreshes it live while any of five
 * inputs is edited. The formula is the same one the imperial shear activity uses, applied to the
 * numbers as entered with no unit conversion. Each input's TextWatcher runs one shared test. The
 * calculate method re-reads all five fields once they are all filled, and the output is blanked
 * otherwise. A bare "." is replaced by "0." before it can reach the parser. The clear button and
 * the clear menu item perform one identical reset of the cached values and every field.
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
//Calculating the deflection shear
//***********************************************************************
public class DeflectionShearSEMetricActivity extends Activity 
{
    // define layout
	private EditText dsmse_w;
	private EditText dsmse_h;
	private EditText dsmse_t;
	private EditText dsmse_l;
	private EditText dsmse_e;
	/**
	 * Result display only; without a watcher on it, setting its text never starts a new
	 * calculation.
	 */
	private EditText dsmse_dsmse;
	private Button dsmse_clear;
	// define variables (all in metric units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, dsmse = 0.0;
    
    /**
     * Binds the inputs (w = load at the top P, h = wall height, t = wall thickness, l = wall
     * length, e = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deflectionshearsemetric);
        // This layout must contain every one of these ids, because the watchers below read all six
        // fields directly.
        dsmse_w = (EditText) findViewById(R.id.dsmsew);
        dsmse_h = (EditText) findViewById(R.id.dsmseh);
        dsmse_t = (EditText) findViewById(R.id.dsmset);
        dsmse_l = (EditText) findViewById(R.id.dsmsel);
        dsmse_e = (EditText) findViewById(R.id.dsmsee);
        dsmse_dsmse = (EditText) findViewById(R.id.dsmsedsmse);
        dsmse_clear = (Button) findViewById(R.id.dsmseclear);
       
        //add listener to handle user action        
        dsmse_w.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged holds logic; these empty callbacks exist because TextWatcher
			// declares them.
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
				if (dsmse_w.length() > 0 && dsmse_w.getText().toString().contentEquals(".")) 
				{
					// "0." is read as 0.0, so with the other four fields filled, the re-entered
					// watcher already displays a deflection for zero load.
					dsmse_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					dsmse_w.setSelection(dsmse_w.getText().length());
				}
				else if (dsmse_w.length() > 0
						&& dsmse_h.length() > 0
						&& dsmse_t.length() > 0
						&& dsmse_l.length() > 0
						&& dsmse_e.length() > 0)
					DeflectionShearSEMetricCalculate();							
				else
					dsmse_dsmse.setText("");
            }			   
        });
       
        dsmse_h.addTextChangedListener(new TextWatcher() 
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
				if (dsmse_h.length() > 0 && dsmse_h.getText().toString().contentEquals(".")) 
				{
					dsmse_h.setText("0.");
					dsmse_h.setSelection(dsmse_h.getText().length());
				}
				else if (dsmse_w.length() > 0
						&& dsmse_h.length() > 0
						&& dsmse_t.length() > 0
						&& dsmse_l.length() > 0
						&& dsmse_e.length() > 0)
					DeflectionShearSEMetricCalculate();							
				else
					dsmse_dsmse.setText("");
            }			   
        });
       
        dsmse_t.addTextChangedListener(new TextWatcher() 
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
				// When a field loses its last character its length becomes zero, and the else
				// branch removes any result shown before.
				if (dsmse_t.length() > 0 && dsmse_t.getText().toString().contentEquals(".")) 
				{
					dsmse_t.setText("0.");
					dsmse_t.setSelection(dsmse_t.getText().length());
				}
				else if (dsmse_w.length() > 0
						&& dsmse_h.length() > 0
						&& dsmse_t.length() > 0
						&& dsmse_l.length() > 0
						&& dsmse_e.length() > 0)
					DeflectionShearSEMetricCalculate();							
				else
					dsmse_dsmse.setText("");
            }			   
        });
       
        dsmse_l.addTextChangedListener(new TextWatcher() 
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
				if (dsmse_l.length() > 0 && dsmse_l.getText().toString().contentEquals(".")) 
				{
					dsmse_l.setText("0.");
					dsmse_l.setSelection(dsmse_l.getText().length());
				}
				else if (dsmse_w.length() > 0
						&& dsmse_h.length() > 0
						&& dsmse_t.length() > 0
						&& dsmse_l.length() > 0
						&& dsmse_e.length() > 0)
					DeflectionShearSEMetricCalculate();							
				else
					dsmse_dsmse.setText("");
            }			   
        });
       
        dsmse_e.addTextChangedListener(new TextWatcher() 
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
				if (dsmse_e.length() > 0 && dsmse_e.getText().toString().contentEquals(".")) 
				{
					dsmse_e.setText("0.");
					dsmse_e.setSelection(dsmse_e.getText().length());
				}
				else if (dsmse_w.length() > 0
						&& dsmse_h.length() > 0
						&& dsmse_t.length() > 0
						&& dsmse_l.length() > 0
						&& dsmse_e.length() > 0)
					DeflectionShearSEMetricCalculate();							
				else
					dsmse_dsmse.setText("");
            }			   
        });
        
        
        dsmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				w = 0.0;
				h = 0.0;
				t = 0.0;
				l = 0.0;
				e = 0.0;
				dsmse = 0.0;
				// With w emptied first, each later watcher call raised by these setText calls
				// finds w empty and blanks the output, so the calculation is never reached
				// mid-reset.
				dsmse_w.setText("");
				dsmse_h.setText("");
				dsmse_t.setText("");
				dsmse_l.setText("");
				dsmse_e.setText("");
				dsmse_dsmse.setText("");
				// Focus returns to the load field for the next set of inputs.
				dsmse_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionShearSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(dsmse_w.getText().toString());
    	// Values such as "3." or ".3" parse fine, because only an exact "." is rewritten. A string
    	// Double.parseDouble cannot read, such as a lone "-", throws NumberFormatException out of
    	// the watcher.
    	h = Double.parseDouble(dsmse_h.getText().toString());
    	t = Double.parseDouble(dsmse_t.getText().toString());
    	l = Double.parseDouble(dsmse_l.getText().toString());
    	e = Double.parseDouble(dsmse_e.getText().toString());
    	
    	// deflection = P / (E * t) * (4 * (h / l)^3 + 3 * (h / l))
		dsmse = w / (e * t) * (4 * Math.pow(h / l, 3) + 3 * (h / l));
		// A zero e, t or l leads to Infinity or NaN from double division, and String.valueOf shows
		// that word. Worked example: w=5, h=2, t=2, l=4, e=10 gives h/l=0.5 and a bracket of
		// 4*0.125+3*0.5=2. The factor is 5/(10*2)=0.25, so the displayed value is 0.5.
		dsmse_dsmse.setText(String.valueOf(dsmse));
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
    
    
    /**
     * The clear item gets the same reset as the button; every other id is handed to the
     * superclass.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			h = 0.0;
			t = 0.0;
			l = 0.0;
			e = 0.0;
			dsmse = 0.0;
			dsmse_w.setText("");
			dsmse_h.setText("");
			dsmse_t.setText("");
			dsmse_l.setText("");
			dsmse_e.setText("");
			dsmse_dsmse.setText("");
			dsmse_w.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for all items, even after the clear item was handled
		// here.
		return super.onOptionsItemSelected(item);
	}   
}
