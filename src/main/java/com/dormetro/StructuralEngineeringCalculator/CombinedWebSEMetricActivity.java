/*
 * Live calculator screen: six input boxes each carry a watcher that, once all six hold text,
 * parses them into the activity's doubles and writes one derived value into a result box, and
 * otherwise blanks that box. A lone "." typed into any box is rewritten to "0." before anything is
 * parsed. The clear button and the clear menu item run the same reset: they zero the doubles,
 * empty every box and return focus to the first input. The doubles are shared by the watchers, the
 * calculation and the reset, but each calculation overwrites all of them before reading any.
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
//Calculating the combined web
//***********************************************************************
public class CombinedWebSEMetricActivity extends Activity 
{
    // define layout
	private EditText cwmse_f;
	private EditText cwmse_y;
	private EditText cwmse_k;
	private EditText cwmse_p;
	private EditText cwmse_w;
	private EditText cwmse_t;
	/**
	 * Output box. No watcher is attached to it, so writing the result here never starts another
	 * calculation.
	 */
	private EditText cwmse_cwmse;
	private Button cwmse_clear;
	// define variables (all in metric units)
	double f = 0.0, y = 0.0, k = 0.0, p = 0.0, w = 0.0, t = 0.0, cwmse = 0.0;
    
    /**
     * Binds the inputs (f = column yield stress Fyc, y = stiffener yield stress Fyst, k = distance
     * k, p = flange force Pbf, w = column web thickness twc, t = beam flange thickness tb) and the
     * result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. Each view is used without a null check
        // when its listener is attached.
        setContentView(R.layout.combinedwebsemetric);
        cwmse_f = (EditText) findViewById(R.id.cwmsef);
        cwmse_y = (EditText) findViewById(R.id.cwmsey);
        cwmse_k = (EditText) findViewById(R.id.cwmsek);
        cwmse_p = (EditText) findViewById(R.id.cwmsep);
        cwmse_w = (EditText) findViewById(R.id.cwmsew);
        cwmse_t = (EditText) findViewById(R.id.cwmset);
        cwmse_cwmse = (EditText) findViewById(R.id.cwmsecwmse);
        cwmse_clear = (Button) findViewById(R.id.cwmseclear);
       
        //add listener to handle user action        
        cwmse_f.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// onTextChanged is called after the edit is applied, so the length checks see this
			// box's new text along with the current text of the other five.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (cwmse_f.length() > 0 && cwmse_f.getText().toString().contentEquals(".")) 
				{
					cwmse_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					cwmse_f.setSelection(cwmse_f.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
       
        cwmse_y.addTextChangedListener(new TextWatcher() 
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
				if (cwmse_y.length() > 0 && cwmse_y.getText().toString().contentEquals(".")) 
				{
					cwmse_y.setText("0.");
					cwmse_y.setSelection(cwmse_y.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
       
        // k is the only input scaled inside the formula. Raising k by 1 lowers the numerator by 5
        // * f * w, which is 30 when f = 2 and w = 3.
        cwmse_k.addTextChangedListener(new TextWatcher() 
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
				if (cwmse_k.length() > 0 && cwmse_k.getText().toString().contentEquals(".")) 
				{
					cwmse_k.setText("0.");
					cwmse_k.setSelection(cwmse_k.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
       
        // p is the only term not multiplied by another input. Raising it by 10 while y = 2 raises
        // the result by exactly 5.
        cwmse_p.addTextChangedListener(new TextWatcher() 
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
				if (cwmse_p.length() > 0 && cwmse_p.getText().toString().contentEquals(".")) 
				{
					cwmse_p.setText("0.");
					cwmse_p.setSelection(cwmse_p.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
       
        // w and f appear only as the product f * w, so swapping their values gives the same
        // result.
        cwmse_w.addTextChangedListener(new TextWatcher() 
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
				if (cwmse_w.length() > 0 && cwmse_w.getText().toString().contentEquals(".")) 
				{
					cwmse_w.setText("0.");
					cwmse_w.setSelection(cwmse_w.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
       
        // t is added to 5 * k before the multiply. So t = 1 with k = 1 gives the same bracket of 6
        // as t = 6 with k = 0.
        cwmse_t.addTextChangedListener(new TextWatcher() 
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
				if (cwmse_t.length() > 0 && cwmse_t.getText().toString().contentEquals(".")) 
				{
					cwmse_t.setText("0.");
					cwmse_t.setSelection(cwmse_t.getText().length());
				}
				else if (cwmse_f.length() > 0
						&& cwmse_y.length() > 0
						&& cwmse_k.length() > 0
						&& cwmse_p.length() > 0
						&& cwmse_w.length() > 0
						&& cwmse_t.length() > 0)
					CombinedWebSEMetricCalculate();							
				else
					cwmse_cwmse.setText("");
            }			   
        });
        
        
        cwmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				y = 0.0;
				k = 0.0;
				p = 0.0;
				w = 0.0;
				t = 0.0;
				cwmse = 0.0;
				cwmse_f.setText("");
				cwmse_y.setText("");
				cwmse_k.setText("");
				cwmse_p.setText("");
				cwmse_w.setText("");
				cwmse_t.setText("");
				cwmse_cwmse.setText("");
				// Focus goes back to the first input. Each setText above has already run its
				// watcher, and an empty box always takes the clear branch, so the result box ends
				// empty either way.
				cwmse_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedWebSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(cwmse_f.getText().toString());
    	// All six doubles are reparsed in a fixed order on every call, so values left by an
    	// earlier calculation or by a reset never reach this one.
    	y = Double.parseDouble(cwmse_y.getText().toString());
    	k = Double.parseDouble(cwmse_k.getText().toString());
    	p = Double.parseDouble(cwmse_p.getText().toString());
    	w = Double.parseDouble(cwmse_w.getText().toString());
    	t = Double.parseDouble(cwmse_t.getText().toString());
    	
    	// Ast = (Pbf - Fyc * twc * (tb + 5 * k)) / Fyst
		cwmse = (p - f * w * (t + 5 * k)) / y;
		// Example: f = 2, w = 3, t = 1, k = 1, p = 40, y = 2 gives 1 + 5 = 6, then 2 * 3 * 6 = 36,
		// 40 - 36 = 4 and 4 / 2, shown as "2.0". The result is negative whenever f * w * (t + 5 *
		// k) exceeds p. With y = 0, double division gives Infinity, -Infinity or NaN, printed as
		// those words. Magnitudes of at least 10^7 or below 10^-3 print in E notation, such as
		// "1.0E7".
		cwmse_cwmse.setText(String.valueOf(cwmse));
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
		switch (item.getItemId()) 
		{
		// Only the clear item is handled here; any other id goes to the default branch unchanged.
		case R.id.clrmenu:
			// Same reset as the clear button.
			f = 0.0;
			y = 0.0;
			k = 0.0;
			p = 0.0;
			w = 0.0;
			t = 0.0;
			cwmse = 0.0;
			cwmse_f.setText("");
			cwmse_y.setText("");
			cwmse_k.setText("");
			cwmse_p.setText("");
			cwmse_w.setText("");
			cwmse_t.setText("");
			cwmse_cwmse.setText("");
			cwmse_f.requestFocus();
			break;			
		default:
			break;
		}
		// Both branches end by deferring to Activity's default, so the returned flag comes from
		// the superclass, not from whether clear was handled.
		return super.onOptionsItemSelected(item);
	}   
}
