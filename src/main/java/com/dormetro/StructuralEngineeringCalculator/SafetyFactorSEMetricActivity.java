/*
 * Computes a metric safety factor from two entered values as the user types and shows it in a
 * read-out field. onCreate binds the views and then attaches one text watcher to each input. Both
 * watchers apply the same rule: the result is recalculated whenever both inputs hold text, and
 * blanked otherwise. The calculation reads both inputs from the fields rather than from the stored
 * doubles. The clear button and the clear menu item run the same reset.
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

//*****************************************************
//Safety Factor Metric Structural Engineer Calculator
//*****************************************************
public class SafetyFactorSEMetricActivity extends Activity 
{
    // define layout
	private EditText sfmse_s;
	private EditText sfmse_c;
	private EditText sfmse_sfmse;
	private Button sfmse_clear;
	// define variables (all in metric units)
	double s = 0.0, c = 0.0, sfmse = 0.0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or every lookup returns null and attaching
        // the listeners below fails.
        setContentView(R.layout.safetyfactorsemetric);
        sfmse_s = (EditText) findViewById(R.id.sfmses);
        sfmse_c = (EditText) findViewById(R.id.sfmsec);
        sfmse_sfmse = (EditText) findViewById(R.id.sfmsesfmse);
        sfmse_clear = (Button) findViewById(R.id.sfmseclear);       
        
        //add listener to handle user action       
        
        sfmse_s.addTextChangedListener(new TextWatcher() 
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
				// Inside these callbacks the parameter s hides the double field s, so the code
				// reads the EditText itself. A lone "." is rewritten to "0.", which fires this
				// callback again with "0." (parsed as 0.0). setSelection then moves the cursor
				// past the inserted zero.
				if (sfmse_s.length() > 0 && sfmse_s.getText().toString().contentEquals(".")) 
				{
					sfmse_s.setText("0.");
					sfmse_s.setSelection(sfmse_s.getText().length());
				}
				else if (sfmse_s.length() > 0 && sfmse_c.length() > 0)
					SafetyFactorSEMetricCalculate();							
				else
					sfmse_sfmse.setText("");
            }			   
        });
        
       
        sfmse_c.addTextChangedListener(new TextWatcher() 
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
				if (sfmse_c.length() > 0 && sfmse_c.getText().toString().contentEquals(".")) 
				{
					sfmse_c.setText("0.");
					sfmse_c.setSelection(sfmse_c.getText().length());
				}
				else if (sfmse_s.length() > 0 && sfmse_c.length() > 0)
					SafetyFactorSEMetricCalculate();							
				else
					sfmse_sfmse.setText("");
            }			   
        });
        
        
        sfmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// The doubles are overwritten by the next calculation anyway. Emptying each input
				// also fires its watcher, which finds an empty field and blanks the result as
				// well.
				s = 0.0;
				c = 0.0;
				sfmse = 0.0;
				sfmse_s.setText("");
				sfmse_c.setText("");
				sfmse_sfmse.setText("");
				// Focus goes back to the first input so a new entry can start there.
				sfmse_s.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void SafetyFactorSEMetricCalculate()
    { 
    	s = Double.parseDouble(sfmse_s.getText().toString());
    	c = Double.parseDouble(sfmse_c.getText().toString());
    	
		// Worked example: s = 1 and c = 2 give 1.666667 + 3/16 − 1/64 ≈ 1.838542. s equal to c
		// gives 1.916667, and s = 0 leaves the constant alone. With c = 0 both fractions are
		// non-finite under double arithmetic, so the sum is NaN and is shown as that text.
		sfmse = 1.666667 + (3. * s)/(8. * c) - (s * s * s)/(8. * c * c * c);
		sfmse_sfmse.setText(String.valueOf(sfmse));
    }
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Returning true makes the inflated clear item appear in the options menu.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		// The clear item repeats the button's reset. Any other item falls through, and both paths
		// return the superclass result.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			s = 0.0;
			c = 0.0;
			sfmse = 0.0;
			sfmse_s.setText("");
			sfmse_c.setText("");
			sfmse_sfmse.setText("");
			sfmse_s.requestFocus();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}  
}
