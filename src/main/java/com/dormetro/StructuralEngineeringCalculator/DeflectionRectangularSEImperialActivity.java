/*
 * Computes a deflection from five typed values (uniform load, wall height, thickness, length and
 * modulus) and shows it in a sixth field while the user types. Each input has a TextWatcher that
 * turns a lone "." into "0.", calls the calculate method when all five fields hold text, and
 * blanks the result when any field is empty. The calculate method parses every field into w, h, t,
 * l and e, evaluates a formula that scales with both load and height, and stores the result in
 * drise before displaying it. The clear button and the clear menu item run the same reset: zero
 * the fields, empty all six views and focus the load input.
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
//Calculating the deflection rectangular
//***********************************************************************
public class DeflectionRectangularSEImperialActivity extends Activity 
{
    // define layout
	private EditText drise_w;
	private EditText drise_h;
	private EditText drise_t;
	private EditText drise_l;
	private EditText drise_e;
	/**
	 * Output field: the deflection is written here as text and never parsed back by this class.
	 */
	private EditText drise_drise;
	private Button drise_clear;
	// define variables (all in imperial units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, drise = 0.0;
    
    /**
     * Binds the inputs (w = uniform load, h = wall height, t = wall thickness, l = wall length, e
     * = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Without this layout, the findViewById calls that follow would return null.
        setContentView(R.layout.deflectionrectangularseimperial);
        // All views are looked up before the watchers are registered, because every watcher reads
        // all five inputs and writes the result.
        drise_w = (EditText) findViewById(R.id.drisew);
        drise_h = (EditText) findViewById(R.id.driseh);
        drise_t = (EditText) findViewById(R.id.driset);
        drise_l = (EditText) findViewById(R.id.drisel);
        drise_e = (EditText) findViewById(R.id.drisee);
        drise_drise = (EditText) findViewById(R.id.drisedrise);
        drise_clear = (Button) findViewById(R.id.driseclear);
       
        //add listener to handle user action        
        drise_w.addTextChangedListener(new TextWatcher() 
        {
			
			// beforeTextChanged and afterTextChanged are empty; TextWatcher requires them, and
			// only onTextChanged reacts.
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
				if (drise_w.length() > 0 && drise_w.getText().toString().contentEquals(".")) 
				{
					drise_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					drise_w.setSelection(drise_w.getText().length());
				}
				else if (drise_w.length() > 0
						&& drise_h.length() > 0
						&& drise_t.length() > 0
						&& drise_l.length() > 0
						&& drise_e.length() > 0)
					DeflectionRectangularSEImperialCalculate();							
				else
					drise_drise.setText("");
            }			   
        });
       
        drise_h.addTextChangedListener(new TextWatcher() 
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
				if (drise_h.length() > 0 && drise_h.getText().toString().contentEquals(".")) 
				{
					drise_h.setText("0.");
					drise_h.setSelection(drise_h.getText().length());
				}
				else if (drise_w.length() > 0
						&& drise_h.length() > 0
						&& drise_t.length() > 0
						&& drise_l.length() > 0
						&& drise_e.length() > 0)
					DeflectionRectangularSEImperialCalculate();							
				else
					drise_drise.setText("");
            }			   
        });
       
        drise_t.addTextChangedListener(new TextWatcher() 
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
				// Like the other watchers, this one tests the fields themselves and ignores s, so
				// the same five-field check runs whichever input changed.
				if (drise_t.length() > 0 && drise_t.getText().toString().contentEquals(".")) 
				{
					drise_t.setText("0.");
					drise_t.setSelection(drise_t.getText().length());
				}
				else if (drise_w.length() > 0
						&& drise_h.length() > 0
						&& drise_t.length() > 0
						&& drise_l.length() > 0
						&& drise_e.length() > 0)
					DeflectionRectangularSEImperialCalculate();							
				else
					drise_drise.setText("");
            }			   
        });
       
        drise_l.addTextChangedListener(new TextWatcher() 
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
				if (drise_l.length() > 0 && drise_l.getText().toString().contentEquals(".")) 
				{
					drise_l.setText("0.");
					drise_l.setSelection(drise_l.getText().length());
				}
				else if (drise_w.length() > 0
						&& drise_h.length() > 0
						&& drise_t.length() > 0
						&& drise_l.length() > 0
						&& drise_e.length() > 0)
					DeflectionRectangularSEImperialCalculate();							
				else
					drise_drise.setText("");
            }			   
        });
       
        drise_e.addTextChangedListener(new TextWatcher() 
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
				if (drise_e.length() > 0 && drise_e.getText().toString().contentEquals(".")) 
				{
					drise_e.setText("0.");
					drise_e.setSelection(drise_e.getText().length());
				}
				else if (drise_w.length() > 0
						&& drise_h.length() > 0
						&& drise_t.length() > 0
						&& drise_l.length() > 0
						&& drise_e.length() > 0)
					DeflectionRectangularSEImperialCalculate();							
				else
					drise_drise.setText("");
            }			   
        });
        
        
        drise_clear.setOnClickListener(new View.OnClickListener() 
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
				drise = 0.0;
				drise_w.setText("");
				drise_h.setText("");
				drise_t.setText("");
				drise_l.setText("");
				drise_e.setText("");
				drise_drise.setText("");
				// Focus returns to the load input, the first field read by the calculate method.
				drise_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionRectangularSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(drise_w.getText().toString());
    	// Every field is re-parsed on each keystroke, so a change in any one input recomputes from
    	// the current text of all five.
    	h = Double.parseDouble(drise_h.getText().toString());
    	t = Double.parseDouble(drise_t.getText().toString());
    	l = Double.parseDouble(drise_l.getText().toString());
    	e = Double.parseDouble(drise_e.getText().toString());
    	
    	// deflection = 1.5 * w * h / (E * t) * ((h / l)^3 + h / l)
		drise = 1.5 * w * h / (e * t) * (Math.pow(h / l, 3) + h / l);
		// Worked example: w = 10, h = 10, t = 1, l = 10 and e = 1000 give 1.5 * 10 * 10 / 1000 =
		// 0.15, and h / l = 1 makes the bracket 1 + 1 = 2, so 0.3 is shown. With h = 0 (and l not
		// 0) the result is 0. A zero l with positive h, or a zero e or t, gives Infinity or NaN,
		// which is printed as that word.
		drise_drise.setText(String.valueOf(drise));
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
		// Only the clear item has an action; other ids fall through to the superclass call.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			w = 0.0;
			h = 0.0;
			t = 0.0;
			l = 0.0;
			e = 0.0;
			drise = 0.0;
			drise_w.setText("");
			drise_h.setText("");
			drise_t.setText("");
			drise_l.setText("");
			drise_e.setText("");
			drise_drise.setText("");
			drise_w.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, the clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
