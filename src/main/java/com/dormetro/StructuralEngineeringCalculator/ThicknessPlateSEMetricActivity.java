/*
 * Computes a plate thickness from four metric inputs and shows it in a fifth box, recomputing on
 * every change. Each input's TextWatcher turns a lone "." into "0.", calls
 * ThicknessPlateSEMetricCalculate when all four boxes hold text, and otherwise empties the result.
 * The calculate method parses the four boxes into the double fields and writes the result back.
 * The clear button and the clear menu item share one reset: they empty every box and put focus
 * back on the b input.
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
//Calculating the thickness plate
//***********************************************************************
public class ThicknessPlateSEMetricActivity extends Activity 
{
    // define layout
	private EditText tpmse_b;
	private EditText tpmse_k;
	private EditText tpmse_p;
	private EditText tpmse_f;
	/**
	 * Output box. Only the calculate method fills it, and the watchers and the reset paths blank
	 * it. It is never parsed.
	 */
	private EditText tpmse_tpmse;
	private Button tpmse_clear;
	// define variables (all in metric units)
	double b = 0.0, k = 0.0, p = 0.0, f = 0.0, tpmse = 0.0;
    
    /**
     * Binds the inputs (b = plate width B, k = distance k, p = bearing pressure fp, f = yield
     * stress Fy) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, which can only locate views in the
        // inflated layout.
        setContentView(R.layout.thicknessplatesemetric);
        tpmse_b = (EditText) findViewById(R.id.tpmseb);
        tpmse_k = (EditText) findViewById(R.id.tpmsek);
        tpmse_p = (EditText) findViewById(R.id.tpmsep);
        tpmse_f = (EditText) findViewById(R.id.tpmsef);
        tpmse_tpmse = (EditText) findViewById(R.id.tpmsetpmse);
        tpmse_clear = (Button) findViewById(R.id.tpmseclear);
       
        //add listener to handle user action        
        tpmse_b.addTextChangedListener(new TextWatcher() 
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
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (tpmse_b.length() > 0 && tpmse_b.getText().toString().contentEquals(".")) 
				{
					tpmse_b.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					tpmse_b.setSelection(tpmse_b.getText().length());
				}
				else if (tpmse_b.length() > 0
						&& tpmse_k.length() > 0
						&& tpmse_p.length() > 0
						&& tpmse_f.length() > 0)
					ThicknessPlateSEMetricCalculate();							
				else
					tpmse_tpmse.setText("");
            }			   
        });
       
        tpmse_k.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the b field, with the same all-fields condition so any
				// field can be edited first.
				if (tpmse_k.length() > 0 && tpmse_k.getText().toString().contentEquals(".")) 
				{
					tpmse_k.setText("0.");
					tpmse_k.setSelection(tpmse_k.getText().length());
				}
				else if (tpmse_b.length() > 0
						&& tpmse_k.length() > 0
						&& tpmse_p.length() > 0
						&& tpmse_f.length() > 0)
					ThicknessPlateSEMetricCalculate();							
				else
					tpmse_tpmse.setText("");
            }			   
        });
       
        // The p watcher is a copy of the b watcher. Any change to the shared all-fields condition
        // must be made in all four watchers.
        tpmse_p.addTextChangedListener(new TextWatcher() 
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
				if (tpmse_p.length() > 0 && tpmse_p.getText().toString().contentEquals(".")) 
				{
					tpmse_p.setText("0.");
					tpmse_p.setSelection(tpmse_p.getText().length());
				}
				else if (tpmse_b.length() > 0
						&& tpmse_k.length() > 0
						&& tpmse_p.length() > 0
						&& tpmse_f.length() > 0)
					ThicknessPlateSEMetricCalculate();							
				else
					tpmse_tpmse.setText("");
            }			   
        });
       
        // The f watcher repeats the same rule. Because each watcher checks all four boxes, the
        // inputs can be filled in any order.
        tpmse_f.addTextChangedListener(new TextWatcher() 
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
				if (tpmse_f.length() > 0 && tpmse_f.getText().toString().contentEquals(".")) 
				{
					tpmse_f.setText("0.");
					tpmse_f.setSelection(tpmse_f.getText().length());
				}
				else if (tpmse_b.length() > 0
						&& tpmse_k.length() > 0
						&& tpmse_p.length() > 0
						&& tpmse_f.length() > 0)
					ThicknessPlateSEMetricCalculate();							
				else
					tpmse_tpmse.setText("");
            }			   
        });
        
        
        tpmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				b = 0.0;
				k = 0.0;
				p = 0.0;
				f = 0.0;
				tpmse = 0.0;
				tpmse_b.setText("");
				tpmse_k.setText("");
				tpmse_p.setText("");
				tpmse_f.setText("");
				tpmse_tpmse.setText("");
				// Focus goes back to the b box, ready for the next set of inputs.
				tpmse_b.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ThicknessPlateSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	b = Double.parseDouble(tpmse_b.getText().toString());
    	k = Double.parseDouble(tpmse_k.getText().toString());
    	p = Double.parseDouble(tpmse_p.getText().toString());
    	// All four boxes are re-parsed on every call, so the fields reflect the current text only.
    	f = Double.parseDouble(tpmse_f.getText().toString());
    	
    	// t = 2 * (B / 2 - k) * sqrt(fp / Fy)
		tpmse = 2 * (b / 2 - k) * Math.sqrt(p / f);
		// This uses the same expression as the imperial screen, with no unit conversion applied to
		// the inputs. For example, b = 300, k = 50, p = 4, f = 16 gives 2 * (150 - 50) *
		// sqrt(0.25) = 100.0. An f of 0 shows "Infinity", or "NaN" when p is also 0.
		tpmse_tpmse.setText(String.valueOf(tpmse));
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
		// Only the clear item is acted on. Other ids fall to the default branch.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			b = 0.0;
			k = 0.0;
			p = 0.0;
			f = 0.0;
			tpmse = 0.0;
			tpmse_b.setText("");
			tpmse_k.setText("");
			tpmse_p.setText("");
			tpmse_f.setText("");
			tpmse_tpmse.setText("");
			tpmse_b.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even for the handled clear item.
		return super.onOptionsItemSelected(item);
	}   
}
