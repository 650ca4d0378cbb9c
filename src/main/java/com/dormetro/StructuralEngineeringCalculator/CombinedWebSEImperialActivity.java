/*
 * Computes a stiffener area, Ast = (Pbf - Fyc * twc * (tb + 5k)) / Fyst, from six imperial inputs
 * and shows it as they are typed. Six TextWatchers share one rule: a lone "." is rewritten to
 * "0.", text in every field triggers the calculation, and otherwise the result is blanked. The
 * calculation re-parses all six fields each time, and the doubles only keep the last parsed
 * values. A clear button and an identical clear menu item empty everything and focus the first
 * field.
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
public class CombinedWebSEImperialActivity extends Activity 
{
    // define layout
	private EditText cwise_f;
	/**
	 * Bound in onCreate and read by every watcher, so all six must be set before any text change
	 * can fire.
	 */
	private EditText cwise_y;
	private EditText cwise_k;
	private EditText cwise_p;
	private EditText cwise_w;
	private EditText cwise_t;
	private EditText cwise_cwise;
	private Button cwise_clear;
	// define variables (all in imperial units)
	double f = 0.0, y = 0.0, k = 0.0, p = 0.0, w = 0.0, t = 0.0, cwise = 0.0;
    
    /**
     * Binds the inputs (f = column yield stress Fyc, y = stiffener yield stress Fyst, k = distance
     * k, p = flange force Pbf, w = column web thickness twc, t = beam flange thickness tb) and the
     * result field. The result is recomputed on every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout has to be set before the findViewById lookups, because they search the
        // inflated view tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combinedwebseimperial);
        cwise_f = (EditText) findViewById(R.id.cwisef);
        cwise_y = (EditText) findViewById(R.id.cwisey);
        cwise_k = (EditText) findViewById(R.id.cwisek);
        cwise_p = (EditText) findViewById(R.id.cwisep);
        cwise_w = (EditText) findViewById(R.id.cwisew);
        cwise_t = (EditText) findViewById(R.id.cwiset);
        // The result is written only by the watchers and has no listener, so its own text never
        // triggers a recalculation.
        cwise_cwise = (EditText) findViewById(R.id.cwisecwise);
        cwise_clear = (Button) findViewById(R.id.cwiseclear);
       
        //add listener to handle user action        
        cwise_f.addTextChangedListener(new TextWatcher() 
        {
			
			// The before and after callbacks do nothing; the whole check runs in onTextChanged.
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Partial numbers such as "4." are not a lone "." and pass to the ready test, where
			// Double.parseDouble reads them as 4.0.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (cwise_f.length() > 0 && cwise_f.getText().toString().contentEquals(".")) 
				{
					cwise_f.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					cwise_f.setSelection(cwise_f.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
       
        // The same six-length test appears in every watcher, so a change to which fields are
        // required must be repeated in all of them.
        cwise_y.addTextChangedListener(new TextWatcher() 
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
				if (cwise_y.length() > 0 && cwise_y.getText().toString().contentEquals(".")) 
				{
					cwise_y.setText("0.");
					cwise_y.setSelection(cwise_y.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
       
        cwise_k.addTextChangedListener(new TextWatcher() 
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
				// A "0." rewrite of k re-enters the watcher and, with all fields filled,
				// calculates with k = 0, so the bracket becomes just tb.
				if (cwise_k.length() > 0 && cwise_k.getText().toString().contentEquals(".")) 
				{
					cwise_k.setText("0.");
					cwise_k.setSelection(cwise_k.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
       
        cwise_p.addTextChangedListener(new TextWatcher() 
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
				// Pbf is the only term added in the numerator. When Fyc * twc * (tb + 5k) exceeds
				// it, the result is negative and is shown as is, with no clamping.
				if (cwise_p.length() > 0 && cwise_p.getText().toString().contentEquals(".")) 
				{
					cwise_p.setText("0.");
					cwise_p.setSelection(cwise_p.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
       
        cwise_w.addTextChangedListener(new TextWatcher() 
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
				if (cwise_w.length() > 0 && cwise_w.getText().toString().contentEquals(".")) 
				{
					cwise_w.setText("0.");
					cwise_w.setSelection(cwise_w.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
       
        cwise_t.addTextChangedListener(new TextWatcher() 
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
				// Every field replaces its own lone "." at once, so the length checks are enough
				// to keep that string from reaching parseDouble.
				if (cwise_t.length() > 0 && cwise_t.getText().toString().contentEquals(".")) 
				{
					cwise_t.setText("0.");
					cwise_t.setSelection(cwise_t.getText().length());
				}
				else if (cwise_f.length() > 0
						&& cwise_y.length() > 0
						&& cwise_k.length() > 0
						&& cwise_p.length() > 0
						&& cwise_w.length() > 0
						&& cwise_t.length() > 0)
					CombinedWebSEImperialCalculate();							
				else
					cwise_cwise.setText("");
            }			   
        });
        
        
        // This reset also appears in onOptionsItemSelected, so both must be kept in step when
        // fields change.
        cwise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				f = 0.0;
				// Zeroing the stored values does not affect later results, because every
				// calculation re-parses the fields.
				y = 0.0;
				k = 0.0;
				p = 0.0;
				w = 0.0;
				t = 0.0;
				cwise = 0.0;
				cwise_f.setText("");
				cwise_y.setText("");
				cwise_k.setText("");
				cwise_p.setText("");
				cwise_w.setText("");
				cwise_t.setText("");
				cwise_cwise.setText("");
				// Entry restarts at the Fyc field.
				cwise_f.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedWebSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	f = Double.parseDouble(cwise_f.getText().toString());
    	// Every field is parsed on each call, so the result always comes from the six current
    	// texts.
    	y = Double.parseDouble(cwise_y.getText().toString());
    	k = Double.parseDouble(cwise_k.getText().toString());
    	p = Double.parseDouble(cwise_p.getText().toString());
    	w = Double.parseDouble(cwise_w.getText().toString());
    	t = Double.parseDouble(cwise_t.getText().toString());
    	
    	// Ast = (Pbf - Fyc * twc * (tb + 5 * k)) / Fyst
		cwise = (p - f * w * (t + 5 * k)) / y;
		// Because 5 * k binds before the addition, the bracket is tb + 5k. For example, Pbf=200,
		// Fyc=50, twc=0.5, tb=0.6, k=1 and Fyst=50 give (200 - 25 * 5.6) / 50 = 60 / 50 = 1.2.
		// With Fyst = 0, double division shows Infinity or NaN.
		cwise_cwise.setText(String.valueOf(cwise));
    }   
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Returning true makes the clear menu visible.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		// The clear menu appears only because this returns true.
		return true;
	}
    
    
    /**
     * Handles clrmenu by emptying every input and the result, then returns whatever the superclass
     * returns for the item.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		// Items other than clrmenu skip the reset and only reach the superclass call.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			f = 0.0;
			y = 0.0;
			k = 0.0;
			p = 0.0;
			w = 0.0;
			t = 0.0;
			cwise = 0.0;
			cwise_f.setText("");
			cwise_y.setText("");
			cwise_k.setText("");
			cwise_p.setText("");
			cwise_w.setText("");
			cwise_t.setText("");
			cwise_cwise.setText("");
			cwise_f.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
