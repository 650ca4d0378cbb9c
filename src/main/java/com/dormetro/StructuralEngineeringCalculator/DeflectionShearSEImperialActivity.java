/*
 * Computes a shear-type wall deflection in imperial units and updates the answer on every
 * keystroke in any of five inputs. Every input has a TextWatcher with the same logic. Once all
 * five fields are non-empty, the calculate method reads all five again and writes the deflection.
 * If any field is empty, the output is cleared instead. Typing just "." is turned into "0." so
 * parsing never meets it. A clear button and a clear menu item both zero the cached values and
 * empty all fields the same way.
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
public class DeflectionShearSEImperialActivity extends Activity 
{
    // define layout
	private EditText dsise_w;
	private EditText dsise_h;
	private EditText dsise_t;
	private EditText dsise_l;
	private EditText dsise_e;
	/**
	 * Holds only the computed deflection; it has no watcher, so setting its text cannot loop back
	 * into a calculation.
	 */
	private EditText dsise_dsise;
	private Button dsise_clear;
	// define variables (all in imperial units)
	double w = 0.0, h = 0.0, t = 0.0, l = 0.0, e = 0.0, dsise = 0.0;
    
    /**
     * Binds the inputs (w = load at the top P, h = wall height, t = wall thickness, l = wall
     * length, e = modulus of elasticity E) and the result field. The result is recomputed on every
     * keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deflectionshearseimperial);
        // All six lookups must succeed for this layout, since every watcher below reads every
        // field directly.
        dsise_w = (EditText) findViewById(R.id.dsisew);
        dsise_h = (EditText) findViewById(R.id.dsiseh);
        dsise_t = (EditText) findViewById(R.id.dsiset);
        dsise_l = (EditText) findViewById(R.id.dsisel);
        dsise_e = (EditText) findViewById(R.id.dsisee);
        dsise_dsise = (EditText) findViewById(R.id.dsisedsise);
        dsise_clear = (Button) findViewById(R.id.dsiseclear);
       
        //add listener to handle user action        
        dsise_w.addTextChangedListener(new TextWatcher() 
        {
			
			// The TextWatcher interface requires these two callbacks; only onTextChanged below
			// carries logic.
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
				if (dsise_w.length() > 0 && dsise_w.getText().toString().contentEquals(".")) 
				{
					// Since "0." parses as 0.0, the nested watcher call shows a zero-load
					// deflection right away when the other four fields are already filled.
					dsise_w.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					dsise_w.setSelection(dsise_w.getText().length());
				}
				else if (dsise_w.length() > 0
						&& dsise_h.length() > 0
						&& dsise_t.length() > 0
						&& dsise_l.length() > 0
						&& dsise_e.length() > 0)
					DeflectionShearSEImperialCalculate();							
				else
					dsise_dsise.setText("");
            }			   
        });
       
        dsise_h.addTextChangedListener(new TextWatcher() 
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
				if (dsise_h.length() > 0 && dsise_h.getText().toString().contentEquals(".")) 
				{
					dsise_h.setText("0.");
					dsise_h.setSelection(dsise_h.getText().length());
				}
				else if (dsise_w.length() > 0
						&& dsise_h.length() > 0
						&& dsise_t.length() > 0
						&& dsise_l.length() > 0
						&& dsise_e.length() > 0)
					DeflectionShearSEImperialCalculate();							
				else
					dsise_dsise.setText("");
            }			   
        });
       
        dsise_t.addTextChangedListener(new TextWatcher() 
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
				// Removing the last character of any field makes its length zero, so the else
				// branch empties a previously shown deflection.
				if (dsise_t.length() > 0 && dsise_t.getText().toString().contentEquals(".")) 
				{
					dsise_t.setText("0.");
					dsise_t.setSelection(dsise_t.getText().length());
				}
				else if (dsise_w.length() > 0
						&& dsise_h.length() > 0
						&& dsise_t.length() > 0
						&& dsise_l.length() > 0
						&& dsise_e.length() > 0)
					DeflectionShearSEImperialCalculate();							
				else
					dsise_dsise.setText("");
            }			   
        });
       
        dsise_l.addTextChangedListener(new TextWatcher() 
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
				if (dsise_l.length() > 0 && dsise_l.getText().toString().contentEquals(".")) 
				{
					dsise_l.setText("0.");
					dsise_l.setSelection(dsise_l.getText().length());
				}
				else if (dsise_w.length() > 0
						&& dsise_h.length() > 0
						&& dsise_t.length() > 0
						&& dsise_l.length() > 0
						&& dsise_e.length() > 0)
					DeflectionShearSEImperialCalculate();							
				else
					dsise_dsise.setText("");
            }			   
        });
       
        dsise_e.addTextChangedListener(new TextWatcher() 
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
				if (dsise_e.length() > 0 && dsise_e.getText().toString().contentEquals(".")) 
				{
					dsise_e.setText("0.");
					dsise_e.setSelection(dsise_e.getText().length());
				}
				else if (dsise_w.length() > 0
						&& dsise_h.length() > 0
						&& dsise_t.length() > 0
						&& dsise_l.length() > 0
						&& dsise_e.length() > 0)
					DeflectionShearSEImperialCalculate();							
				else
					dsise_dsise.setText("");
            }			   
        });
        
        
        dsise_clear.setOnClickListener(new View.OnClickListener() 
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
				dsise = 0.0;
				// Emptying w first means each following setText call re-enters a watcher that sees
				// an empty w and clears the output, so no calculation runs on partly emptied
				// fields.
				dsise_w.setText("");
				dsise_h.setText("");
				dsise_t.setText("");
				dsise_l.setText("");
				dsise_e.setText("");
				dsise_dsise.setText("");
				// The cursor goes back to the load field for the next entry.
				dsise_w.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void DeflectionShearSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	w = Double.parseDouble(dsise_w.getText().toString());
    	// Inputs like "7." or ".7" are accepted by Double.parseDouble, because only a bare "." is
    	// rewritten. Text it cannot read, such as a lone "-", throws NumberFormatException out of
    	// the watcher.
    	h = Double.parseDouble(dsise_h.getText().toString());
    	t = Double.parseDouble(dsise_t.getText().toString());
    	l = Double.parseDouble(dsise_l.getText().toString());
    	e = Double.parseDouble(dsise_e.getText().toString());
    	
    	// deflection = P / (E * t) * (4 * (h / l)^3 + 3 * (h / l))
		dsise = w / (e * t) * (4 * Math.pow(h / l, 3) + 3 * (h / l));
		// If e, t or l is zero, double division yields Infinity or NaN rather than an exception,
		// and that word is displayed. Worked example: w=500, h=8, t=2, l=8, e=1000 gives h/l=1 and
		// a bracket of 4*1+3*1=7. The factor is 500/(1000*2)=0.25, so the output is 1.75.
		dsise_dsise.setText(String.valueOf(dsise));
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
     * The clear item repeats the button's reset; other item ids fall through to the superclass.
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
			dsise = 0.0;
			dsise_w.setText("");
			dsise_h.setText("");
			dsise_t.setText("");
			dsise_l.setText("");
			dsise_e.setText("");
			dsise_dsise.setText("");
			dsise_w.requestFocus();
			break;			
		default:
			break;
		}
		// Whatever the superclass returns is passed back for every item, the clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
