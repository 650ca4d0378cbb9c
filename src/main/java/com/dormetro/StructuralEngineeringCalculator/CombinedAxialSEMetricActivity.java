/*
 * Computes the combined stress ratio fa / (0.6 Fy) + fbx / Fbx + fby / Fby from six metric inputs,
 * updating it as each character is typed. onCreate binds every view first; the watchers rely on
 * that because each one reads all six inputs. A watcher rewrites a lone "." to "0.", calls the
 * calculation when all six inputs hold text, or otherwise blanks the result. The calculation
 * parses each text into the shared doubles, adds the three ratios and writes the sum into the
 * result field. The clear button and the clear menu item share a single reset sequence.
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
public class CombinedAxialSEMetricActivity extends Activity 
{
    // define layout
	private EditText camse_a;
	private EditText camse_y;
	private EditText camse_f;
	private EditText camse_x;
	private EditText camse_g;
	private EditText camse_z;
	/**
	 * camse_camse holds the summed ratio as text; nothing in this class reads it back.
	 */
	private EditText camse_camse;
	private Button camse_clear;
	// define variables (all in metric units)
	double a = 0.0, y = 0.0, f = 0.0, x = 0.0, g = 0.0, z = 0.0, camse = 0.0;
    
    /**
     * Binds the inputs (a = computed axial stress fa, y = yield stress Fy, f = bending stress fbx,
     * x = allowable bending stress Fbx, g = bending stress fby, z = allowable bending stress Fby)
     * and the result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView must precede the lookups below, which find the views in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combinedaxialsemetric);
        camse_a = (EditText) findViewById(R.id.camsea);
        camse_y = (EditText) findViewById(R.id.camsey);
        camse_f = (EditText) findViewById(R.id.camsef);
        camse_x = (EditText) findViewById(R.id.camsex);
        camse_g = (EditText) findViewById(R.id.camseg);
        camse_z = (EditText) findViewById(R.id.camsez);
        camse_camse = (EditText) findViewById(R.id.camsecamse);
        camse_clear = (Button) findViewById(R.id.camseclear);
       
        //add listener to handle user action        
        camse_a.addTextChangedListener(new TextWatcher() 
        {
			
			// These two callbacks only satisfy the TextWatcher interface; all the work is in
			// onTextChanged.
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
				if (camse_a.length() > 0 && camse_a.getText().toString().contentEquals(".")) 
				{
					camse_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					camse_a.setSelection(camse_a.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
       
        // Each input needs its own watcher because a watcher only hears its own field's edits;
        // whichever of the six is filled last, in any order, triggers the first result.
        camse_y.addTextChangedListener(new TextWatcher() 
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
				if (camse_y.length() > 0 && camse_y.getText().toString().contentEquals(".")) 
				{
					camse_y.setText("0.");
					camse_y.setSelection(camse_y.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
       
        camse_f.addTextChangedListener(new TextWatcher() 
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
				// The lone "." check runs ahead of the all-fields test, so a bare "." in this
				// field never reaches the parser.
				if (camse_f.length() > 0 && camse_f.getText().toString().contentEquals(".")) 
				{
					camse_f.setText("0.");
					camse_f.setSelection(camse_f.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
       
        camse_x.addTextChangedListener(new TextWatcher() 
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
				// x divides f in the second term; its watcher can complete the set just like the
				// others.
				if (camse_x.length() > 0 && camse_x.getText().toString().contentEquals(".")) 
				{
					camse_x.setText("0.");
					camse_x.setSelection(camse_x.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
       
        camse_g.addTextChangedListener(new TextWatcher() 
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
				// g is the numerator of the third term, over z; its watcher makes the same
				// three-way choice.
				if (camse_g.length() > 0 && camse_g.getText().toString().contentEquals(".")) 
				{
					camse_g.setText("0.");
					camse_g.setSelection(camse_g.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
       
        camse_z.addTextChangedListener(new TextWatcher() 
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
				// z is bound last but plays no special part in deciding when the calculation runs.
				if (camse_z.length() > 0 && camse_z.getText().toString().contentEquals(".")) 
				{
					camse_z.setText("0.");
					camse_z.setSelection(camse_z.getText().length());
				}
				else if (camse_a.length() > 0
						&& camse_y.length() > 0
						&& camse_f.length() > 0
						&& camse_x.length() > 0
						&& camse_g.length() > 0
						&& camse_z.length() > 0)
					CombinedAxialSEMetricCalculate();							
				else
					camse_camse.setText("");
            }			   
        });
        
        
        // The clear menu item in onOptionsItemSelected runs the identical reset, so the two must
        // change together.
        camse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				// Every calculation reparses the texts, so these zeros only matter until the next
				// one.
				y = 0.0;
				f = 0.0;
				x = 0.0;
				g = 0.0;
				z = 0.0;
				camse = 0.0;
				camse_a.setText("");
				camse_y.setText("");
				camse_f.setText("");
				camse_x.setText("");
				camse_g.setText("");
				camse_z.setText("");
				camse_camse.setText("");
				// Focus returns to a, the first input, for the next set of values.
				camse_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedAxialSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(camse_a.getText().toString());
    	// All six texts are read afresh on each call, so the doubles track what is on screen.
    	y = Double.parseDouble(camse_y.getText().toString());
    	f = Double.parseDouble(camse_f.getText().toString());
    	x = Double.parseDouble(camse_x.getText().toString());
    	g = Double.parseDouble(camse_g.getText().toString());
    	z = Double.parseDouble(camse_z.getText().toString());
    	
    	// fa / (0.6 * Fy) + fbx / Fbx + fby / Fby
		camse = a / (0.6 * y) + f / x + g / z;
		// The 0.6 factor applies only to y; x and z are used as typed. With a = 60, y = 250, f =
		// 40, x = 160, g = 30, z = 150 the terms are 60 / 150 = 0.4, 40 / 160 = 0.25 and 30 / 150
		// = 0.2, giving about 0.85. Zero in y, x or z turns its term into Infinity or NaN, and the
		// sum is shown as that word.
		camse_camse.setText(String.valueOf(camse));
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
		// Only the clear item id triggers the reset; other ids fall to default and do nothing
		// here.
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
			camse = 0.0;
			camse_a.setText("");
			camse_y.setText("");
			camse_f.setText("");
			camse_x.setText("");
			camse_g.setText("");
			camse_z.setText("");
			camse_camse.setText("");
			camse_a.requestFocus();
			break;			
		default:
			break;
		}
		// All items, including the clear one, are then passed to the superclass, whose return
		// value is returned.
		return super.onOptionsItemSelected(item);
	}   
}
