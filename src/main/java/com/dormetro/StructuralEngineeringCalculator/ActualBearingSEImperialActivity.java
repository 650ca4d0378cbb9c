/*
 * Computes the actual bearing pressure R/(B*N) in imperial units and shows it as the user types.
 * The three input fields each carry the same watcher: a lone "." is rewritten to "0.", three
 * non-empty fields run the calculation, and anything less blanks the result field. The calculation
 * re-parses all three fields every time, so the double fields only mirror the last parsed values.
 * A clear button and a clear menu item share one reset, which empties the inputs and lets the
 * watchers blank the result.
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
//Calculating the actual bearing
//***********************************************************************
public class ActualBearingSEImperialActivity extends Activity 
{
    // define layout
	private EditText azise_r;
	private EditText azise_b;
	private EditText azise_n;
	/**
	 * Output field. It has no watcher, so writing the result here never starts another
	 * calculation.
	 */
	private EditText azise_azise;
	private Button azise_clear;
	// define variables (all in imperial units)
	double r = 0.0, b = 0.0, n = 0.0, azise = 0.0;
    
    /**
     * Binds the inputs (r = reaction R, b = plate width B, n = bearing length N) and the result
     * field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.actualbearingseimperial);
        azise_r = (EditText) findViewById(R.id.aziser);
        azise_b = (EditText) findViewById(R.id.aziseb);
        azise_n = (EditText) findViewById(R.id.azisen);
        azise_azise = (EditText) findViewById(R.id.aziseazise);
        azise_clear = (Button) findViewById(R.id.aziseclear);
       
        //add listener to handle user action        
        azise_r.addTextChangedListener(new TextWatcher() 
        {
			
			// The before and after callbacks are empty because the TextWatcher interface requires
			// them; only onTextChanged does work, and by then the EditText already holds the new
			// text.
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
				if (azise_r.length() > 0 && azise_r.getText().toString().contentEquals(".")) 
				{
					azise_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					azise_r.setSelection(azise_r.getText().length());
				}
				else if (azise_r.length() > 0
						&& azise_b.length() > 0
						&& azise_n.length() > 0)
					ActualBearingSEImperialCalculate();							
				else
					azise_azise.setText("");
            }			   
        });
       
        azise_b.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the r field, with the same all-fields condition so any
				// field can be edited first.
				if (azise_b.length() > 0 && azise_b.getText().toString().contentEquals(".")) 
				{
					azise_b.setText("0.");
					azise_b.setSelection(azise_b.getText().length());
				}
				else if (azise_r.length() > 0
						&& azise_b.length() > 0
						&& azise_n.length() > 0)
					ActualBearingSEImperialCalculate();							
				else
					azise_azise.setText("");
            }			   
        });
       
        azise_n.addTextChangedListener(new TextWatcher() 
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
				// The n watcher repeats the r and b pattern. All three conditions must stay
				// identical, or the result would appear after editing one field but not another.
				if (azise_n.length() > 0 && azise_n.getText().toString().contentEquals(".")) 
				{
					azise_n.setText("0.");
					azise_n.setSelection(azise_n.getText().length());
				}
				else if (azise_r.length() > 0
						&& azise_b.length() > 0
						&& azise_n.length() > 0)
					ActualBearingSEImperialCalculate();							
				else
					azise_azise.setText("");
            }			   
        });
        
        
        azise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				b = 0.0;
				n = 0.0;
				azise = 0.0;
				// Emptying r fires its watcher first, which already blanks the result because r is
				// now empty; the later setText calls repeat that.
				azise_r.setText("");
				azise_b.setText("");
				azise_n.setText("");
				azise_azise.setText("");
				// Focus goes back to the r field for the next entry.
				azise_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ActualBearingSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(azise_r.getText().toString());
    	b = Double.parseDouble(azise_b.getText().toString());
    	n = Double.parseDouble(azise_n.getText().toString());
    	
    	// actual bearing pressure fp = R / (B * N)
		azise = r / (b * n);
		// Example: R=30, B=5, N=3 gives 30/(5*3) = 2.0, shown as "2.0" by String.valueOf. A zero B
		// or N makes the double division give Infinity or NaN, and that text is shown.
		azise_azise.setText(String.valueOf(azise));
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
		// Only the clear item is handled here; any other item falls to default and passes to the
		// superclass unchanged.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			r = 0.0;
			b = 0.0;
			n = 0.0;
			azise = 0.0;
			azise_r.setText("");
			azise_b.setText("");
			azise_n.setText("");
			azise_azise.setText("");
			azise_r.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, the handled clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
