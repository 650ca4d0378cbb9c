/*
 * Computes a flange thickness as the user types four metric inputs: flange width b, flange depth
 * d, load radius r and allowable load p. A watcher on each input rewrites a lone "." as "0.",
 * calls the calculation once all four boxes have text, and otherwise clears the result box. The
 * calculation parses the boxes into the double fields and shows its result as text. Both the clear
 * button and the clear menu item reset the fields, empty the boxes and refocus the width box.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/** Structural Engineering Calculator */
/** Metric Flange Thickness Function */

public class FlangeThicknessSEMetricActivity extends Activity
{
	/**
	 * Boxes for b, d, p and r; ftmse_ftmse receives the computed thickness.
	 */
	private EditText ftmse_b;
	private EditText ftmse_d;
	private EditText ftmse_p;
	private EditText ftmse_r;
	private EditText ftmse_ftmse;
	private Button ftmse_clear;
	
	/**
	 * Hold the values last parsed and the last result; they are used only by the calculation that
	 * sets them and are zeroed by either clear path.
	 */
	double b = 0.0;
	double d = 0.0;
	double p = 0.0;
	double r = 0.0;
	double ftmse = 0.0;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {	
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.flangethicknesssemetric);
    	
    	// The views are found in the layout set just above, so this lookup must follow
    	// setContentView.
    	ftmse_b = (EditText)findViewById(R.id.ftmseb);		
    	ftmse_d = (EditText)findViewById(R.id.ftmsed);
    	ftmse_r = (EditText)findViewById(R.id.ftmser);
    	ftmse_p = (EditText)findViewById(R.id.ftmsep);		
    	ftmse_ftmse = (EditText)findViewById(R.id.ftmseftmse);
    	ftmse_clear = (Button)findViewById(R.id.ftmseclear);
    	
    	/** Flange width */
    	ftmse_b.addTextChangedListener(new TextWatcher()
    	{
    		public void afterTextChanged(Editable s)
    		{
    			
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{

    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			// Replacing "." with "0." keeps the text parseable; the inner setText triggers
    			// this watcher again with "0.", which falls to the else branch, and the cursor is
    			// moved to the end of the new text.
    			if((ftmse_b.length() > 0) && (ftmse_b.getText().toString().contentEquals(".")))
    			{
    					ftmse_b.setText("0.");
    					ftmse_b.setSelection(ftmse_b.getText().length());
    			}
    			else
    				if((ftmse_b.length() > 0) && (ftmse_d.length() > 0) && (ftmse_r.length() > 0) && (ftmse_p.length() > 0))
    					FlangeThicknessSEMetricCalculate();
    				else
    					ftmse_ftmse.setText("");	
    		}	
    	});
    	
    	/** Flange depth */
    	ftmse_d.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    		
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    			
    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftmse_d.length() > 0) && (ftmse_d.getText().toString().contentEquals(".")))
    			{
    				ftmse_d.setText("0.");
    				ftmse_d.setSelection(ftmse_d.getText().length());
    			}	
    			else
    				if((ftmse_b.length() > 0) && (ftmse_d.length() > 0) && (ftmse_r.length() > 0) && (ftmse_p.length() > 0))
    					FlangeThicknessSEMetricCalculate();
    				else
    					ftmse_ftmse.setText("");		
    		}
    	});
    	
   	   	/** Load radius */
    	ftmse_r.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    		
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    			
    		}
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftmse_r.length() > 0) && (ftmse_r.getText().toString().contentEquals(".")))
    			{
    				ftmse_r.setText("0.");
    				ftmse_r.setSelection(ftmse_r.getText().length());
    			}	
    			else
    				if((ftmse_b.length() > 0) && (ftmse_d.length() > 0) && (ftmse_r.length() > 0) && (ftmse_p.length() > 0))
    					FlangeThicknessSEMetricCalculate();
    				else
    					ftmse_ftmse.setText("");		
    		}
    	});

    	/** Allowable Load */
    	ftmse_p.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    			
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    						
    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftmse_p.length() > 0) && (ftmse_p.getText().toString().contentEquals(".")))
    			{
    				ftmse_p.setText("0.");
    				ftmse_p.setSelection(ftmse_p.getText().length());
    			}	
    			else
    				if((ftmse_b.length() > 0) && (ftmse_d.length() > 0) && (ftmse_r.length() > 0) && (ftmse_p.length() > 0))
    					FlangeThicknessSEMetricCalculate();
    				else
    					ftmse_ftmse.setText("");		
    		}	
    	});

    	/** Clear Input Boxes */
    	ftmse_clear.setOnClickListener(new View.OnClickListener()
    	{
        public void onClick(View v)
        	{
            	// Each setText("") fires its box's watcher, and that watcher clears the result
            	// since a box is empty; the width box then takes focus for new input.
            	b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	ftmse = 0.0;
            	
            	ftmse_b.setText("");
            	ftmse_d.setText("");
            	ftmse_r.setText("");
            	ftmse_p.setText("");
            	ftmse_ftmse.setText("");	
            	ftmse_b.requestFocus();
        	}
    	});
    }
    
    
   	/** Calculate Flange Thickness */
    private void FlangeThicknessSEMetricCalculate()
    {
    	// Text such as "0." parses as 0.0, so the output for a box still holding "0." is computed
    	// from zero.
    	b = Double.parseDouble(ftmse_b.getText().toString());
    	d = Double.parseDouble(ftmse_d.getText().toString());
    	r = Double.parseDouble(ftmse_r.getText().toString());
    	p = Double.parseDouble(ftmse_p.getText().toString());
    	
    	// Same formula as the imperial screen: ((d+b) - sqrt((d+b)^2 - 4r/p)) / 4. Example: b=100,
    	// d=200, r=5000, p=10 gives 75 - sqrt(90000-2000)/4 = 75 - 74.16, about 0.84. A negative
    	// term under the root, or r = p = 0, yields NaN, which is displayed as "NaN".
    	ftmse = ((d + b) * 0.25)-((Math.sqrt(Math.pow(d+b, 2) - (4 * r / p))) * 0.25);
    	
    	ftmse_ftmse.setText(String.valueOf(ftmse));
    }
    
    
    /** Menu Items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Inflates the clear menu; returning true shows it.
    	MenuInflater clearinflator = getMenuInflater();
    	clearinflator.inflate(R.menu.clearmenu, menu);
        
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem clearitem)
	{
		// The clear item is handled, then every item is passed on to the superclass and its result
		// is returned.
		switch (clearitem.getItemId())
		{
			case R.id.clrmenu:
				// Mirrors the clear button so that both reset paths leave identical state.
				b = 0.0;
				d = 0.0;
				r = 0.0;
				p = 0.0;
				ftmse = 0.0;
				
				ftmse_b.setText("");
				ftmse_d.setText("");
				ftmse_r.setText("");
				ftmse_p.setText("");
				ftmse_ftmse.setText("");	
				ftmse_b.requestFocus();
				break;
		}
    return super.onOptionsItemSelected(clearitem);
	}
}
