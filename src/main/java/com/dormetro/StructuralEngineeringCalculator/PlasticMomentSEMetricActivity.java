/*
 * Computes a metric plastic moment as yield stress f times plastic modulus z and recalculates it
 * on each keystroke. The f and z watchers share one rule: a lone "." is replaced by "0.", both
 * fields holding text triggers the calculate method, and an empty field blanks the result. The
 * calculate method parses both fields into the double fields and writes their product. The clear
 * button and the clear menu item repeat the same reset of values, fields and focus.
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
public class PlasticMomentSEMetricActivity extends Activity 
{
    // define layout
	private EditText pmmse_f;
	private EditText pmmse_z;
	private EditText pmmse_pmmse;
	private Button pmmse_clear;
	// define variables (all in metric units)
	double f = 0.0, z = 0.0, pmmse = 0.0;
    
    /**
     * Binds the inputs (f = yield stress Fy, z = plastic modulus Z) and the result field. The
     * result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, so that the ids in
        // plasticmomentsemetric resolve.
        setContentView(R.layout.plasticmomentsemetric);
        pmmse_f = (EditText) findViewById(R.id.pmmsef);
        pmmse_z = (EditText) findViewById(R.id.pmmsez);
        // The result field has no watcher, so writing to it cannot re-enter the calculation.
        pmmse_pmmse = (EditText) findViewById(R.id.pmmsepmmse);
        pmmse_clear = (Button) findViewById(R.id.pmmseclear);
       
        //add listener to handle user action        
        pmmse_f.addTextChangedListener(new TextWatcher() 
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
				if (pmmse_f.length() > 0 && pmmse_f.getText().toString().contentEquals(".")) 
				{
					pmmse_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					pmmse_f.setSelection(pmmse_f.getText().length());
				}
				else if (pmmse_f.length() > 0 && pmmse_z.length() > 0)
					PlasticMomentSEMetricCalculate();							
				else
					pmmse_pmmse.setText("");
            }			   
        });
       
        pmmse_z.addTextChangedListener(new TextWatcher() 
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
				if (pmmse_z.length() > 0 && pmmse_z.getText().toString().contentEquals(".")) 
				{
					pmmse_z.setText("0.");
					pmmse_z.setSelection(pmmse_z.getText().length());
				}
				else if (pmmse_f.length() > 0 && pmmse_z.length() > 0)
					PlasticMomentSEMetricCalculate();							
				else
					pmmse_pmmse.setText("");
            }			   
        });
        
        
        // Because f is cleared before z, the z watcher finds f empty and blanks the result rather
        // than computing a product.
        pmmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				z = 0.0;
				pmmse = 0.0;
				pmmse_f.setText("");
				pmmse_z.setText("");
				pmmse_pmmse.setText("");
				// Focus moves back to the first input for a fresh entry.
				pmmse_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void PlasticMomentSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(pmmse_f.getText().toString());
    	// Both strings are non-empty here. "0." left by the dot fix parses as 0.0, which gives a
    	// zero product.
    	z = Double.parseDouble(pmmse_z.getText().toString());
    	
    	// plastic moment Mp = Fy * Z
		pmmse = f * z;
		// The product is written unrounded. For example, f=250 and z=2 give 500.0.
		pmmse_pmmse.setText(String.valueOf(pmmse));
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
			pmmse = 0.0;
			pmmse_f.setText("");
			pmmse_z.setText("");
			pmmse_pmmse.setText("");
			pmmse_f.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches return the superclass result, including after the clear item is handled.
		return super.onOptionsItemSelected(item);
	}   
}
