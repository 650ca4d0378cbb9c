/*
 * Computes the axial stress fa = R / (tw * (N + 5k)) from four imperial inputs and shows it live
 * as they are typed. onCreate must run first, because it binds every view and each of the four
 * watchers reads all four inputs. Each watcher does one of three things: it rewrites a lone "." to
 * "0.", it calls the calculation when all four inputs hold text, or it blanks the result. The
 * calculation parses the texts into the shared double fields and writes the quotient to the result
 * field. The clear button and the clear menu item run the same reset of fields, texts and focus.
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
//Calculating the axial stress
//***********************************************************************
public class AxialStressSEImperialActivity extends Activity 
{
    // define layout
	private EditText axise_r;
	private EditText axise_t;
	private EditText axise_n;
	private EditText axise_k;
	private EditText axise_axise;
	/**
	 * axise_axise receives the computed stress as text; the code only ever writes to it and never
	 * reads it back.
	 */
	private Button axise_clear;
	// define variables (all in imperial units)
	double r = 0.0, t = 0.0, n = 0.0, k = 0.0, axise = 0.0;
    
    /**
     * Binds the inputs (r = load R, t = web thickness tw, n = bearing length N, k = distance k)
     * and the result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout must be set before the findViewById calls below, since those look the views
        // up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axialstressseimperial);
        axise_r = (EditText) findViewById(R.id.axiser);
        axise_t = (EditText) findViewById(R.id.axiset);
        axise_n = (EditText) findViewById(R.id.axisen);
        axise_k = (EditText) findViewById(R.id.axisek);
        axise_axise = (EditText) findViewById(R.id.axiseaxise);
        axise_clear = (Button) findViewById(R.id.axiseclear);
       
        //add listener to handle user action        
        axise_r.addTextChangedListener(new TextWatcher() 
        {
			
			// TextWatcher requires all three callbacks, but only onTextChanged does any work, so
			// these two stay empty.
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
				if (axise_r.length() > 0 && axise_r.getText().toString().contentEquals(".")) 
				{
					axise_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					axise_r.setSelection(axise_r.getText().length());
				}
				else if (axise_r.length() > 0
						&& axise_t.length() > 0
						&& axise_n.length() > 0
						&& axise_k.length() > 0)
					AxialStressSEImperialCalculate();							
				else
					axise_axise.setText("");
            }			   
        });
       
        // Each input carries its own watcher because a watcher only hears edits to the field it is
        // attached to, so whichever field is filled last, in any order, produces the first result.
        axise_t.addTextChangedListener(new TextWatcher() 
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
				if (axise_t.length() > 0 && axise_t.getText().toString().contentEquals(".")) 
				{
					axise_t.setText("0.");
					axise_t.setSelection(axise_t.getText().length());
				}
				else if (axise_r.length() > 0
						&& axise_t.length() > 0
						&& axise_n.length() > 0
						&& axise_k.length() > 0)
					AxialStressSEImperialCalculate();							
				else
					axise_axise.setText("");
            }			   
        });
       
        axise_n.addTextChangedListener(new TextWatcher() 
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
				// The lone "." is checked before the all-fields test, so a "." in this field never
				// reaches the parser.
				if (axise_n.length() > 0 && axise_n.getText().toString().contentEquals(".")) 
				{
					axise_n.setText("0.");
					axise_n.setSelection(axise_n.getText().length());
				}
				else if (axise_r.length() > 0
						&& axise_t.length() > 0
						&& axise_n.length() > 0
						&& axise_k.length() > 0)
					AxialStressSEImperialCalculate();							
				else
					axise_axise.setText("");
            }			   
        });
       
        axise_k.addTextChangedListener(new TextWatcher() 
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
				if (axise_k.length() > 0 && axise_k.getText().toString().contentEquals(".")) 
				{
					axise_k.setText("0.");
					axise_k.setSelection(axise_k.getText().length());
				}
				else if (axise_r.length() > 0
						&& axise_t.length() > 0
						&& axise_n.length() > 0
						&& axise_k.length() > 0)
					AxialStressSEImperialCalculate();							
				else
					axise_axise.setText("");
            }			   
        });
        
        
        // The clear menu item in onOptionsItemSelected repeats these same steps, so a change to
        // one belongs in both.
        axise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				// The doubles are reparsed from the texts on every calculation, so zeroing them
				// only matters until the next one.
				t = 0.0;
				n = 0.0;
				k = 0.0;
				axise = 0.0;
				axise_r.setText("");
				axise_t.setText("");
				axise_n.setText("");
				axise_k.setText("");
				axise_axise.setText("");
				// Focus goes back to r, the first input, ready for a new set of values.
				axise_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void AxialStressSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(axise_r.getText().toString());
    	// Every input is parsed again on each call, so the doubles always mirror the current texts
    	// rather than earlier ones.
    	t = Double.parseDouble(axise_t.getText().toString());
    	n = Double.parseDouble(axise_n.getText().toString());
    	k = Double.parseDouble(axise_k.getText().toString());
    	
    	// fa = R / (tw * (N + 5 * k))
		axise = r / (t * (n + 5 * k));
		// With r = 10, t = 0.5, n = 4, k = 1 the divisor is 0.5 * (4 + 5) = 4.5, so the field
		// shows 2.2222222222222223. If t is 0, or n + 5k is 0, double division yields Infinity or
		// NaN instead, and that word is shown.
		axise_axise.setText(String.valueOf(axise));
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
		// Only the clear item id is acted on; any other id falls to default and does nothing here.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			r = 0.0;
			t = 0.0;
			n = 0.0;
			k = 0.0;
			axise = 0.0;
			axise_r.setText("");
			axise_t.setText("");
			axise_n.setText("");
			axise_k.setText("");
			axise_axise.setText("");
			axise_r.requestFocus();
			break;			
		default:
			break;
		}
		// Every item, handled or not, is passed on to the superclass, and its return value becomes
		// this method's.
		return super.onOptionsItemSelected(item);
	}   
}
