/*
 * Computes R / (tw·(N + 2.5k)) in metric units from four input fields and shows it as the user
 * types. Every field carries the same watcher: a lone "." is rewritten to "0.", four non-empty
 * fields run the calculation, and any empty one blanks the result. The calculation re-parses every
 * field each time, so the double fields only mirror the last parsed values. A clear button and a
 * clear menu item share one reset, which empties the inputs and lets the watchers blank the
 * result.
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
//Calculating the axial beam
//***********************************************************************
public class AxialBeamSEMetricActivity extends Activity 
{
    // define layout
	private EditText aymse_r;
	private EditText aymse_t;
	private EditText aymse_n;
	private EditText aymse_k;
	/**
	 * Output field. It has no watcher, so writing the result here never starts another
	 * calculation.
	 */
	private EditText aymse_aymse;
	private Button aymse_clear;
	// define variables (all in metric units)
	double r = 0.0, t = 0.0, n = 0.0, k = 0.0, aymse = 0.0;
    
    /**
     * Binds the inputs (r = load R, t = web thickness tw, n = bearing length N, k = distance k)
     * and the result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.axialbeamsemetric);
        aymse_r = (EditText) findViewById(R.id.aymser);
        aymse_t = (EditText) findViewById(R.id.aymset);
        aymse_n = (EditText) findViewById(R.id.aymsen);
        aymse_k = (EditText) findViewById(R.id.aymsek);
        aymse_aymse = (EditText) findViewById(R.id.aymseaymse);
        aymse_clear = (Button) findViewById(R.id.aymseclear);
       
        //add listener to handle user action        
        aymse_r.addTextChangedListener(new TextWatcher() 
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
				if (aymse_r.length() > 0 && aymse_r.getText().toString().contentEquals(".")) 
				{
					aymse_r.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					aymse_r.setSelection(aymse_r.getText().length());
				}
				else if (aymse_r.length() > 0
						&& aymse_t.length() > 0
						&& aymse_n.length() > 0
						&& aymse_k.length() > 0)
					AxialBeamSEMetricCalculate();							
				else
					aymse_aymse.setText("");
            }			   
        });
       
        aymse_t.addTextChangedListener(new TextWatcher() 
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
				if (aymse_t.length() > 0 && aymse_t.getText().toString().contentEquals(".")) 
				{
					aymse_t.setText("0.");
					aymse_t.setSelection(aymse_t.getText().length());
				}
				else if (aymse_r.length() > 0
						&& aymse_t.length() > 0
						&& aymse_n.length() > 0
						&& aymse_k.length() > 0)
					AxialBeamSEMetricCalculate();							
				else
					aymse_aymse.setText("");
            }			   
        });
       
        aymse_n.addTextChangedListener(new TextWatcher() 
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
				// The n and k watchers repeat the t pattern exactly. All four conditions must stay
				// in step, or the result would appear after editing one field and not another.
				if (aymse_n.length() > 0 && aymse_n.getText().toString().contentEquals(".")) 
				{
					aymse_n.setText("0.");
					aymse_n.setSelection(aymse_n.getText().length());
				}
				else if (aymse_r.length() > 0
						&& aymse_t.length() > 0
						&& aymse_n.length() > 0
						&& aymse_k.length() > 0)
					AxialBeamSEMetricCalculate();							
				else
					aymse_aymse.setText("");
            }			   
        });
       
        aymse_k.addTextChangedListener(new TextWatcher() 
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
				if (aymse_k.length() > 0 && aymse_k.getText().toString().contentEquals(".")) 
				{
					aymse_k.setText("0.");
					aymse_k.setSelection(aymse_k.getText().length());
				}
				else if (aymse_r.length() > 0
						&& aymse_t.length() > 0
						&& aymse_n.length() > 0
						&& aymse_k.length() > 0)
					AxialBeamSEMetricCalculate();							
				else
					aymse_aymse.setText("");
            }			   
        });
        
        
        aymse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				r = 0.0;
				t = 0.0;
				n = 0.0;
				k = 0.0;
				aymse = 0.0;
				// Emptying r fires its watcher first, which already blanks the result because r is
				// now empty; the later setText calls repeat that.
				aymse_r.setText("");
				aymse_t.setText("");
				aymse_n.setText("");
				aymse_k.setText("");
				aymse_aymse.setText("");
				// Focus goes back to the r field for the next entry.
				aymse_r.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void AxialBeamSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	r = Double.parseDouble(aymse_r.getText().toString());
    	t = Double.parseDouble(aymse_t.getText().toString());
    	n = Double.parseDouble(aymse_n.getText().toString());
    	// All four fields are parsed before computing, so a change in any one field updates the
    	// result from the current text of every field.
    	k = Double.parseDouble(aymse_k.getText().toString());
    	
    	// fa = R / (tw * (N + 2.5 * k))
		aymse = r / (t * (n + 2.5 * k));
		// Example: R=55, tw=0.5, N=6, k=2 gives 6 + 2.5*2 = 11, then 0.5*11 = 5.5, and 55/5.5 =
		// 10.0. The 2.5 multiplies only k, as the parentheses show. A zero tw, or N + 2.5k equal
		// to zero, makes the division give Infinity or NaN, and that text is shown.
		aymse_aymse.setText(String.valueOf(aymse));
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
			t = 0.0;
			n = 0.0;
			k = 0.0;
			aymse = 0.0;
			aymse_r.setText("");
			aymse_t.setText("");
			aymse_n.setText("");
			aymse_k.setText("");
			aymse_aymse.setText("");
			aymse_r.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned for every item, the handled clear item included.
		return super.onOptionsItemSelected(item);
	}   
}
