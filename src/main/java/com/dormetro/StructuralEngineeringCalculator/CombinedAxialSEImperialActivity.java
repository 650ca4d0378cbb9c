/*
 * Computes the combined stress ratio fa / (0.6 Fy) + fbx / Fbx + fby / Fby from six imperial
 * inputs and refreshes it on every keystroke. onCreate binds all views before the watchers can
 * fire, since each of the six watchers reads all six inputs. A watcher rewrites a lone "." to
 * "0.", runs the calculation once all six inputs hold text, or otherwise blanks the result. The
 * calculation parses every text into the shared double fields, sums the three ratios and writes
 * the sum into the result field. The clear button and the clear menu item perform one and the same
 * reset.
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
//Calculating the combined axial
//***********************************************************************
public class CombinedAxialSEImperialActivity extends Activity 
{
    // define layout
	private EditText caise_a;
	private EditText caise_y;
	private EditText caise_f;
	private EditText caise_x;
	private EditText caise_g;
	private EditText caise_z;
	/**
	 * caise_caise shows the summed ratio as text; the code only writes to it and never reads it.
	 */
	private EditText caise_caise;
	private Button caise_clear;
	// define variables (all in imperial units)
	double a = 0.0, y = 0.0, f = 0.0, x = 0.0, g = 0.0, z = 0.0, caise = 0.0;
    
    /**
     * Binds the inputs (a = computed axial stress fa, y = yield stress Fy, f = bending stress fbx,
     * x = allowable bending stress Fbx, g = bending stress fby, z = allowable bending stress Fby)
     * and the result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout must be in place before the findViewById calls below, which look the views up
        // in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combinedaxialseimperial);
        caise_a = (EditText) findViewById(R.id.caisea);
        caise_y = (EditText) findViewById(R.id.caisey);
        caise_f = (EditText) findViewById(R.id.caisef);
        caise_x = (EditText) findViewById(R.id.caisex);
        caise_g = (EditText) findViewById(R.id.caiseg);
        caise_z = (EditText) findViewById(R.id.caisez);
        caise_caise = (EditText) findViewById(R.id.caisecaise);
        caise_clear = (Button) findViewById(R.id.caiseclear);
       
        //add listener to handle user action        
        caise_a.addTextChangedListener(new TextWatcher() 
        {
			
			// TextWatcher requires these two callbacks as well; they are left empty because only
			// onTextChanged acts.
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
				if (caise_a.length() > 0 && caise_a.getText().toString().contentEquals(".")) 
				{
					caise_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					caise_a.setSelection(caise_a.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
       
        // Every input needs its own watcher, since a watcher hears only its own field; whichever
        // of the six is filled last, in any order, triggers the first result.
        caise_y.addTextChangedListener(new TextWatcher() 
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
				if (caise_y.length() > 0 && caise_y.getText().toString().contentEquals(".")) 
				{
					caise_y.setText("0.");
					caise_y.setSelection(caise_y.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
       
        caise_f.addTextChangedListener(new TextWatcher() 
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
				// The lone "." test comes before the all-fields test, so this field never passes a
				// bare "." to the parser.
				if (caise_f.length() > 0 && caise_f.getText().toString().contentEquals(".")) 
				{
					caise_f.setText("0.");
					caise_f.setSelection(caise_f.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
       
        caise_x.addTextChangedListener(new TextWatcher() 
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
				// x is the divisor of the f ratio; like every other input it can complete the set
				// and trigger the calculation.
				if (caise_x.length() > 0 && caise_x.getText().toString().contentEquals(".")) 
				{
					caise_x.setText("0.");
					caise_x.setSelection(caise_x.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
       
        caise_g.addTextChangedListener(new TextWatcher() 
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
				// g pairs with z in the third ratio; its watcher follows the same three-way choice
				// as the rest.
				if (caise_g.length() > 0 && caise_g.getText().toString().contentEquals(".")) 
				{
					caise_g.setText("0.");
					caise_g.setSelection(caise_g.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
       
        caise_z.addTextChangedListener(new TextWatcher() 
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
				// z is the last input bound, but it has no special role in when the calculation
				// runs.
				if (caise_z.length() > 0 && caise_z.getText().toString().contentEquals(".")) 
				{
					caise_z.setText("0.");
					caise_z.setSelection(caise_z.getText().length());
				}
				else if (caise_a.length() > 0
						&& caise_y.length() > 0
						&& caise_f.length() > 0
						&& caise_x.length() > 0
						&& caise_g.length() > 0
						&& caise_z.length() > 0)
					CombinedAxialSEImperialCalculate();							
				else
					caise_caise.setText("");
            }			   
        });
        
        
        // onOptionsItemSelected repeats exactly these steps for the clear menu item, so edits to
        // one belong in the other.
        caise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				// The doubles are reparsed on every calculation, so these zeros only hold until
				// the next one.
				y = 0.0;
				f = 0.0;
				x = 0.0;
				g = 0.0;
				z = 0.0;
				caise = 0.0;
				caise_a.setText("");
				caise_y.setText("");
				caise_f.setText("");
				caise_x.setText("");
				caise_g.setText("");
				caise_z.setText("");
				caise_caise.setText("");
				// Focus goes back to a, the first input, ready for new values.
				caise_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedAxialSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(caise_a.getText().toString());
    	// All six texts are parsed on each call, so the doubles always reflect the current inputs
    	// rather than earlier ones.
    	y = Double.parseDouble(caise_y.getText().toString());
    	f = Double.parseDouble(caise_f.getText().toString());
    	x = Double.parseDouble(caise_x.getText().toString());
    	g = Double.parseDouble(caise_g.getText().toString());
    	z = Double.parseDouble(caise_z.getText().toString());
    	
    	// fa / (0.6 * Fy) + fbx / Fbx + fby / Fby
		caise = a / (0.6 * y) + f / x + g / z;
		// Only y is scaled, by 0.6; f and g are divided by x and z as typed. With a = 12, y = 50,
		// f = 10, x = 40, g = 6, z = 30 the terms are 12 / 30 = 0.4, 10 / 40 = 0.25 and 6 / 30 =
		// 0.2, summing to about 0.85. A zero in y, x or z makes its term Infinity or NaN, and the
		// sum is shown as that word.
		caise_caise.setText(String.valueOf(caise));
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
		// Only the clear item id is acted on; any other id reaches default and does nothing here.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			y = 0.0;
			f = 0.0;
			x = 0.0;
			g = 0.0;
			z = 0.0;
			caise = 0.0;
			caise_a.setText("");
			caise_y.setText("");
			caise_f.setText("");
			caise_x.setText("");
			caise_g.setText("");
			caise_z.setText("");
			caise_caise.setText("");
			caise_a.requestFocus();
			break;			
		default:
			break;
		}
		// Each item, handled or not, is also passed to the superclass, whose return value is used.
		return super.onOptionsItemSelected(item);
	}   
}
