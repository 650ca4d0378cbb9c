/*
 * Recomputes (5000 + 3000 * M1 / Mp) * ry / Fy from four imperial inputs on every edit and writes
 * it to a result field. onCreate binds the views and gives each input its own TextWatcher. Every
 * watcher runs the same all-fields check, so whichever field completes the set triggers
 * MaximumRectangularSEImperialCalculate. That method re-parses all four fields instead of trusting
 * earlier values. The clear button and the clear menu item share one reset: they zero the doubles,
 * empty the inputs and blank the result.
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
//Calculating the maximum rectangular
//***********************************************************************
public class MaximumRectangularSEImperialActivity extends Activity 
{
    // define layout
	private EditText mrise_m;
	/**
	 * Input fields for p, r and f. Like mrise_m, the watchers read them only as text, to check
	 * that they are not empty, and only the calculate method parses them.
	 */
	private EditText mrise_p;
	private EditText mrise_r;
	private EditText mrise_f;
	/**
	 * Output field. The calculation writes here, and no watcher is attached to it, so setting its
	 * text never triggers a recalculation.
	 */
	private EditText mrise_mrise;
	private Button mrise_clear;
	// define variables (all in imperial units)
	double m = 0.0, p = 0.0, r = 0.0, f = 0.0, mrise = 0.0;
    
    /**
     * Binds the inputs (m = smaller end moment M1, p = plastic moment Mp, r = radius of gyration
     * ry, f = yield stress Fy) and the result field. The result is recomputed on every keystroke,
     * not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView must run before the findViewById calls, because without an inflated
        // layout they return null and registering the listeners below would fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maximumrectangularseimperial);
        mrise_m = (EditText) findViewById(R.id.mrisem);
        mrise_p = (EditText) findViewById(R.id.mrisep);
        mrise_r = (EditText) findViewById(R.id.mriser);
        mrise_f = (EditText) findViewById(R.id.mrisef);
        mrise_mrise = (EditText) findViewById(R.id.mrisemrise);
        mrise_clear = (Button) findViewById(R.id.mriseclear);
       
        //add listener to handle user action        
        mrise_m.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged does work in these watchers; the interface requires the before
			// and after callbacks, and they are left empty.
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
				if (mrise_m.length() > 0 && mrise_m.getText().toString().contentEquals(".")) 
				{
					mrise_m.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					mrise_m.setSelection(mrise_m.getText().length());
				}
				else if (mrise_m.length() > 0
						&& mrise_p.length() > 0
						&& mrise_r.length() > 0
						&& mrise_f.length() > 0)
					MaximumRectangularSEImperialCalculate();							
				else
					mrise_mrise.setText("");
            }			   
        });
       
        mrise_p.addTextChangedListener(new TextWatcher() 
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
				if (mrise_p.length() > 0 && mrise_p.getText().toString().contentEquals(".")) 
				{
					mrise_p.setText("0.");
					mrise_p.setSelection(mrise_p.getText().length());
				}
				else if (mrise_m.length() > 0
						&& mrise_p.length() > 0
						&& mrise_r.length() > 0
						&& mrise_f.length() > 0)
					MaximumRectangularSEImperialCalculate();							
				else
					mrise_mrise.setText("");
            }			   
        });
       
        // The r watcher uses the same logic. For example, with m, p and f already filled, typing
        // the first digit of r makes all four lengths non-zero and fires the calculation.
        mrise_r.addTextChangedListener(new TextWatcher() 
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
				if (mrise_r.length() > 0 && mrise_r.getText().toString().contentEquals(".")) 
				{
					mrise_r.setText("0.");
					mrise_r.setSelection(mrise_r.getText().length());
				}
				else if (mrise_m.length() > 0
						&& mrise_p.length() > 0
						&& mrise_r.length() > 0
						&& mrise_f.length() > 0)
					MaximumRectangularSEImperialCalculate();							
				else
					mrise_mrise.setText("");
            }			   
        });
       
        // Deleting f down to empty takes the else branch and blanks the result, even while the
        // other three fields still hold values.
        mrise_f.addTextChangedListener(new TextWatcher() 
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
				if (mrise_f.length() > 0 && mrise_f.getText().toString().contentEquals(".")) 
				{
					mrise_f.setText("0.");
					mrise_f.setSelection(mrise_f.getText().length());
				}
				else if (mrise_m.length() > 0
						&& mrise_p.length() > 0
						&& mrise_r.length() > 0
						&& mrise_f.length() > 0)
					MaximumRectangularSEImperialCalculate();							
				else
					mrise_mrise.setText("");
            }			   
        });
        
        
        mrise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				m = 0.0;
				// Resetting these doubles has no effect on the next result, because the
				// calculation always re-parses all four fields before using them.
				p = 0.0;
				r = 0.0;
				f = 0.0;
				mrise = 0.0;
				mrise_m.setText("");
				mrise_p.setText("");
				mrise_r.setText("");
				mrise_f.setText("");
				mrise_mrise.setText("");
				// Focus returns to the first input, m, so a new entry starts there.
				mrise_m.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void MaximumRectangularSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	m = Double.parseDouble(mrise_m.getText().toString());
    	// p and f are divisors. p = 0 makes m / p Infinity, or NaN when m is also 0, and f = 0
    	// likewise makes the result Infinity or NaN. Either way the value is shown as text and no
    	// error is raised.
    	p = Double.parseDouble(mrise_p.getText().toString());
    	r = Double.parseDouble(mrise_r.getText().toString());
    	f = Double.parseDouble(mrise_f.getText().toString());
    	
    	// Lpd = (5000 + 3000 * M1 / Mp) * ry / Fy
		mrise = (5000 + 3000 * (m / p)) * r / f;
		// Worked case: m = 100, p = 200, r = 2, f = 50 gives (5000 + 3000 * 0.5) * 2 / 50 = 6500 *
		// 2 / 50, displayed as "260.0" because String.valueOf prints the full double without
		// rounding.
		mrise_mrise.setText(String.valueOf(mrise));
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
		// Only the clear item is handled here. Any other id goes to the default branch and is left
		// to the superclass.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			m = 0.0;
			p = 0.0;
			r = 0.0;
			f = 0.0;
			mrise = 0.0;
			mrise_m.setText("");
			mrise_p.setText("");
			mrise_r.setText("");
			mrise_f.setText("");
			mrise_mrise.setText("");
			mrise_m.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even after a clear, so the return value does not
		// report that the item was handled here.
		return super.onOptionsItemSelected(item);
	}   
}
