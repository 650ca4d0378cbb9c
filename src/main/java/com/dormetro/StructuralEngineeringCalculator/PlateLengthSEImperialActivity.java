/*
 * Computes an imperial plate length from three inputs as sqrt(a) + 0.5·(0.95·d − 0.80·b) and
 * refreshes it while the user types. Every input's watcher applies the same rule. A lone "."
 * becomes "0.". When all three fields are filled, the calculate method parses the text into the
 * double fields and writes the result. Any empty field blanks the result. The clear button and the
 * clear menu item run identical resets, emptying the inputs in the order a, b, d before the result
 * and refocusing a.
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
//Calculating the plate length
//***********************************************************************
public class PlateLengthSEImperialActivity extends Activity 
{
    // define layout
	private EditText plise_a;
	private EditText plise_b;
	private EditText plise_d;
	private EditText plise_plise;
	private Button plise_clear;
	// define variables (all in imperial units)
	double a = 0.0, b = 0.0, d = 0.0, plise = 0.0;
    
    /**
     * Binds the inputs (a = required area A, b = flange width bf, d = column depth d) and the
     * result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // setContentView comes first, so the findViewById calls can find their ids in the
        // platelengthseimperial layout.
        setContentView(R.layout.platelengthseimperial);
        plise_a = (EditText) findViewById(R.id.plisea);
        plise_b = (EditText) findViewById(R.id.pliseb);
        plise_d = (EditText) findViewById(R.id.plised);
        // The result field has no watcher, so writing into it never triggers a recalculation.
        plise_plise = (EditText) findViewById(R.id.pliseplise);
        plise_clear = (Button) findViewById(R.id.pliseclear);
       
        //add listener to handle user action        
        plise_a.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does any work; the interface also requires these two empty
			// callbacks.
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
				if (plise_a.length() > 0 && plise_a.getText().toString().contentEquals(".")) 
				{
					plise_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					plise_a.setSelection(plise_a.getText().length());
				}
				else if (plise_a.length() > 0
						&& plise_b.length() > 0
						&& plise_d.length() > 0)
					PlateLengthSEImperialCalculate();							
				else
					plise_plise.setText("");
            }			   
        });
       
        plise_b.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the a field, with the same all-fields condition so any
				// field can be edited first.
				if (plise_b.length() > 0 && plise_b.getText().toString().contentEquals(".")) 
				{
					plise_b.setText("0.");
					plise_b.setSelection(plise_b.getText().length());
				}
				else if (plise_a.length() > 0
						&& plise_b.length() > 0
						&& plise_d.length() > 0)
					PlateLengthSEImperialCalculate();							
				else
					plise_plise.setText("");
            }			   
        });
       
        // The d watcher repeats the a logic with the same three-field guard, and that guard must
        // stay identical in all three watchers.
        plise_d.addTextChangedListener(new TextWatcher() 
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
				if (plise_d.length() > 0 && plise_d.getText().toString().contentEquals(".")) 
				{
					plise_d.setText("0.");
					plise_d.setSelection(plise_d.getText().length());
				}
				else if (plise_a.length() > 0
						&& plise_b.length() > 0
						&& plise_d.length() > 0)
					PlateLengthSEImperialCalculate();							
				else
					plise_plise.setText("");
            }			   
        });
        
        
        // Since a is emptied first, the watchers fired by clearing b and d see an empty a and
        // blank the result instead of calculating.
        plise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				b = 0.0;
				d = 0.0;
				plise = 0.0;
				plise_a.setText("");
				plise_b.setText("");
				plise_d.setText("");
				plise_plise.setText("");
				// Focus returns to the first input so entry can restart there.
				plise_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlateLengthSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(plise_a.getText().toString());
    	// Each string is non-empty here, and "0." from the dot fix parses as 0.0.
    	b = Double.parseDouble(plise_b.getText().toString());
    	d = Double.parseDouble(plise_d.getText().toString());
    	
    	// N = sqrt(A) + 0.5 * (0.95 * d - 0.80 * bf)
		plise = Math.sqrt(a) + 0.5 * (0.95 * d - 0.80 * b);
		// The result is printed unrounded. For example, a=100, b=10, d=20 gives sqrt(100) = 10,
		// 0.95·20 − 0.80·10 = 19 − 8 = 11, and 10 + 0.5·11 = 15.5.
		plise_plise.setText(String.valueOf(plise));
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
		// Only the clear item is acted on; any other id takes the default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			b = 0.0;
			d = 0.0;
			plise = 0.0;
			plise_a.setText("");
			plise_b.setText("");
			plise_d.setText("");
			plise_plise.setText("");
			plise_a.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches reach this line, so the superclass result is returned even after clearing.
		return super.onOptionsItemSelected(item);
	}   
}
