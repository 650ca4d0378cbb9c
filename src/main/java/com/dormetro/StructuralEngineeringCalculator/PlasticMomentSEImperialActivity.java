/*
 * Computes an imperial plastic moment as yield stress f times plastic modulus z and refreshes it
 * as the user types. Both input watchers follow one rule: a lone "." becomes "0.". Otherwise the
 * product is recalculated when both fields hold text, and the result is blanked when either field
 * is empty. The calculate method is the only place the double fields are set from text. The clear
 * button and the clear menu item run the same reset of the doubles, the three fields and the
 * focus.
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
//Calculating the plastic moment
//***********************************************************************
public class PlasticMomentSEImperialActivity extends Activity 
{
    // define layout
	private EditText pmise_f;
	private EditText pmise_z;
	private EditText pmise_pmise;
	private Button pmise_clear;
	// define variables (all in imperial units)
	double f = 0.0, z = 0.0, pmise = 0.0;
    
    /**
     * Binds the inputs (f = yield stress Fy, z = plastic modulus Z) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls, or the ids in
        // plasticmomentseimperial cannot be found.
        setContentView(R.layout.plasticmomentseimperial);
        pmise_f = (EditText) findViewById(R.id.pmisef);
        pmise_z = (EditText) findViewById(R.id.pmisez);
        // The result field has no watcher, so setting its text never starts another calculation.
        pmise_pmise = (EditText) findViewById(R.id.pmisepmise);
        pmise_clear = (Button) findViewById(R.id.pmiseclear);
       
        //add listener to handle user action        
        pmise_f.addTextChangedListener(new TextWatcher() 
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
				if (pmise_f.length() > 0 && pmise_f.getText().toString().contentEquals(".")) 
				{
					pmise_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					pmise_f.setSelection(pmise_f.getText().length());
				}
				else if (pmise_f.length() > 0 && pmise_z.length() > 0)
					PlasticMomentSEImperialCalculate();							
				else
					pmise_pmise.setText("");
            }			   
        });
       
        pmise_z.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the f field, with the same all-fields condition so any
				// field can be edited first.
				if (pmise_z.length() > 0 && pmise_z.getText().toString().contentEquals(".")) 
				{
					pmise_z.setText("0.");
					pmise_z.setSelection(pmise_z.getText().length());
				}
				else if (pmise_f.length() > 0 && pmise_z.length() > 0)
					PlasticMomentSEImperialCalculate();							
				else
					pmise_pmise.setText("");
            }			   
        });
        
        
        // Emptying f first means the z watcher then sees an empty f, so it blanks the result
        // instead of multiplying.
        pmise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				z = 0.0;
				pmise = 0.0;
				pmise_f.setText("");
				pmise_z.setText("");
				pmise_pmise.setText("");
				// Focus returns to the first input so a new entry starts there.
				pmise_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlasticMomentSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(pmise_f.getText().toString());
    	// Both strings are non-empty here. A field left as "0." parses as 0.0, which makes the
    	// product zero.
    	z = Double.parseDouble(pmise_z.getText().toString());
    	
    	// plastic moment Mp = Fy * Z
		pmise = f * z;
		// The product is shown unrounded. For example, f=50 and z=10 give 500.0.
		pmise_pmise.setText(String.valueOf(pmise));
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
			f = 0.0;
			z = 0.0;
			pmise = 0.0;
			pmise_f.setText("");
			pmise_z.setText("");
			pmise_pmise.setText("");
			pmise_f.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches reach this line, so the superclass result is returned even after clearing.
		return super.onOptionsItemSelected(item);
	}   
}
