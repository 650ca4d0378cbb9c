/*
 * Recomputes (3600 + 2200 * M1 / Mp) * ry / Fy from four imperial inputs whenever any of them
 * changes and shows it in a result field. onCreate binds the views and attaches one TextWatcher
 * per input. Each watcher calls MaximumUnbracedSEImperialCalculate only when all four fields have
 * text, and that method re-parses them all before computing. The clear button and the clear menu
 * item both reset the doubles, empty every field and move focus back to m.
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
//Calculating the maximum unbraced
//***********************************************************************
public class MaximumUnbracedSEImperialActivity extends Activity 
{
    // define layout
	private EditText muise_m;
	/**
	 * Inputs for p, r and f. As with muise_m, the watchers only check that each field has text,
	 * and parsing happens only in the calculate method.
	 */
	private EditText muise_p;
	private EditText muise_r;
	private EditText muise_f;
	/**
	 * The result is an EditText with no watcher, so writing the answer into it does not recurse
	 * into a calculation.
	 */
	private EditText muise_muise;
	private Button muise_clear;
	// define variables (all in imperial units)
	double m = 0.0, p = 0.0, r = 0.0, f = 0.0, muise = 0.0;
    
    /**
     * Binds the inputs (m = smaller end moment M1, p = plastic moment Mp, r = radius of gyration
     * ry, f = yield stress Fy) and the result field. The result is recomputed on every keystroke,
     * not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView comes first so that the findViewById calls find the inflated views
        // instead of returning null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumunbracedseimperial);
        muise_m = (EditText) findViewById(R.id.muisem);
        muise_p = (EditText) findViewById(R.id.muisep);
        muise_r = (EditText) findViewById(R.id.muiser);
        muise_f = (EditText) findViewById(R.id.muisef);
        muise_muise = (EditText) findViewById(R.id.muisemuise);
        muise_clear = (Button) findViewById(R.id.muiseclear);
       
        //add listener to handle user action        
        muise_m.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged carries logic in these watchers; the interface forces the other
			// two callbacks, which stay empty.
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
				if (muise_m.length() > 0 && muise_m.getText().toString().contentEquals(".")) 
				{
					muise_m.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					muise_m.setSelection(muise_m.getText().length());
				}
				else if (muise_m.length() > 0
						&& muise_p.length() > 0
						&& muise_r.length() > 0
						&& muise_f.length() > 0)
					MaximumUnbracedSEImperialCalculate();							
				else
					muise_muise.setText("");
            }			   
        });
       
        muise_p.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the m field, with the same all-fields condition so any
				// field can be edited first.
				if (muise_p.length() > 0 && muise_p.getText().toString().contentEquals(".")) 
				{
					muise_p.setText("0.");
					muise_p.setSelection(muise_p.getText().length());
				}
				else if (muise_m.length() > 0
						&& muise_p.length() > 0
						&& muise_r.length() > 0
						&& muise_f.length() > 0)
					MaximumUnbracedSEImperialCalculate();							
				else
					muise_muise.setText("");
            }			   
        });
       
        // The r watcher repeats the shared check. For example, once m, p and f hold values, the
        // first digit typed into r fires the calculation.
        muise_r.addTextChangedListener(new TextWatcher() 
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
				if (muise_r.length() > 0 && muise_r.getText().toString().contentEquals(".")) 
				{
					muise_r.setText("0.");
					muise_r.setSelection(muise_r.getText().length());
				}
				else if (muise_m.length() > 0
						&& muise_p.length() > 0
						&& muise_r.length() > 0
						&& muise_f.length() > 0)
					MaximumUnbracedSEImperialCalculate();							
				else
					muise_muise.setText("");
            }			   
        });
       
        // Clearing f to empty sends its watcher to the else branch, so the result is blanked
        // straight away.
        muise_f.addTextChangedListener(new TextWatcher() 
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
				if (muise_f.length() > 0 && muise_f.getText().toString().contentEquals(".")) 
				{
					muise_f.setText("0.");
					muise_f.setSelection(muise_f.getText().length());
				}
				else if (muise_m.length() > 0
						&& muise_p.length() > 0
						&& muise_r.length() > 0
						&& muise_f.length() > 0)
					MaximumUnbracedSEImperialCalculate();							
				else
					muise_muise.setText("");
            }			   
        });
        
        
        muise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				m = 0.0;
				// The calculation never reads these zeroed doubles before overwriting them, so
				// they do not influence the next result.
				p = 0.0;
				r = 0.0;
				f = 0.0;
				muise = 0.0;
				muise_m.setText("");
				muise_p.setText("");
				muise_r.setText("");
				muise_f.setText("");
				muise_muise.setText("");
				// Focus returns to m, ready for a new set of inputs.
				muise_m.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumUnbracedSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	m = Double.parseDouble(muise_m.getText().toString());
    	// p and f are divisors. p = 0 gives Infinity for m / p, or NaN when m is also 0, and f = 0
    	// makes the whole result Infinity or NaN, which is then shown as text.
    	p = Double.parseDouble(muise_p.getText().toString());
    	r = Double.parseDouble(muise_r.getText().toString());
    	f = Double.parseDouble(muise_f.getText().toString());
    	
    	// Lpd = (3600 + 2200 * M1 / Mp) * ry / Fy
		muise = (3600 + 2200 * (m / p)) * r / f;
		// Worked case: m = 100, p = 200, r = 2, f = 50 gives (3600 + 2200 * 0.5) * 2 / 50 = 4700 *
		// 2 / 50, displayed as "188.0". With m equal to p the factor becomes 5800.
		muise_muise.setText(String.valueOf(muise));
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
		// Only the clear item is handled; other ids reach the empty default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			m = 0.0;
			p = 0.0;
			r = 0.0;
			f = 0.0;
			muise = 0.0;
			muise_m.setText("");
			muise_p.setText("");
			muise_r.setText("");
			muise_f.setText("");
			muise_muise.setText("");
			muise_m.requestFocus();
			break;			
		default:
			break;
		}
		// The return value always comes from the superclass, so it does not show whether this
		// method handled the clear.
		return super.onOptionsItemSelected(item);
	}   
}
