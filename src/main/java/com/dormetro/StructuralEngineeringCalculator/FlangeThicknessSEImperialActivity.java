/*
 * Computes a flange thickness live from four imperial inputs: flange width b, flange depth d, load
 * radius r and allowable load p. Each of the four input boxes has a watcher that reacts to every
 * edit in one of three ways: it turns a lone "." into "0.", runs the calculation once all four
 * boxes hold text, or blanks the result box. The calculation parses the boxes into the double
 * fields and writes its result as text. The clear button and the clear menu item both zero the
 * fields, empty every box and put focus back on the width box.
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
/** Imperial Flange Thickness Function */

public class FlangeThicknessSEImperialActivity extends Activity
{
	/**
	 * Input boxes for b, d, p and r; ftise_ftise is the output box that only the calculation and
	 * the clear paths write to.
	 */
	private EditText ftise_b;
	private EditText ftise_d;
	private EditText ftise_p;
	private EditText ftise_r;
	private EditText ftise_ftise;
	private Button ftise_clear;
	
	/**
	 * Values last parsed from the boxes and the last result; they are read only inside the
	 * calculation that set them, and both clear paths reset them to zero.
	 */
	double b = 0.0;
	double d = 0.0;
	double p = 0.0;
	double r = 0.0;
	double ftise = 0.0;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {	
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.flangethicknessseimperial);
    	
    	// The lookups must come after setContentView, because findViewById searches the layout
    	// that call installed.
    	ftise_b = (EditText)findViewById(R.id.ftiseb);		
    	ftise_d = (EditText)findViewById(R.id.ftised);
    	ftise_r = (EditText)findViewById(R.id.ftiser);
    	ftise_p = (EditText)findViewById(R.id.ftisep);		
    	ftise_ftise = (EditText)findViewById(R.id.ftiseftise);
    	ftise_clear = (Button)findViewById(R.id.ftiseclear);
    	
    	/** Flange width */
    	ftise_b.addTextChangedListener(new TextWatcher()
    	{
    		public void afterTextChanged(Editable s)
    		{
    			
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{

    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			// A lone "." becomes "0." so that the box always holds parseable text; setText
    			// re-enters this watcher with "0.", which then takes the else branch, and
    			// setSelection moves the cursor past the inserted zero.
    			if((ftise_b.length() > 0) && (ftise_b.getText().toString().contentEquals(".")))
    			{
    					ftise_b.setText("0.");
    					ftise_b.setSelection(ftise_b.getText().length());
    			}
    			else
    				if((ftise_b.length() > 0) && (ftise_d.length() > 0) && (ftise_r.length() > 0) && (ftise_p.length() > 0))
    					FlangeThicknessSEImperialCalculate();
    				else
    					ftise_ftise.setText("");	
    		}	
    	});
    	
    	/** Flange depth */
    	ftise_d.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    		
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    			
    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftise_d.length() > 0) && (ftise_d.getText().toString().contentEquals(".")))
    			{
    				ftise_d.setText("0.");
    				ftise_d.setSelection(ftise_d.getText().length());
    			}	
    			else
    				if((ftise_b.length() > 0) && (ftise_d.length() > 0) && (ftise_r.length() > 0) && (ftise_p.length() > 0))
    					FlangeThicknessSEImperialCalculate();
    				else
    					ftise_ftise.setText("");		
    		}
    	});
    	
   	   	/** Load radius */
    	ftise_r.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    		
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    			
    		}
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftise_r.length() > 0) && (ftise_r.getText().toString().contentEquals(".")))
    			{
    				ftise_r.setText("0.");
    				ftise_r.setSelection(ftise_r.getText().length());
    			}	
    			else
    				if((ftise_b.length() > 0) && (ftise_d.length() > 0) && (ftise_r.length() > 0) && (ftise_p.length() > 0))
    					FlangeThicknessSEImperialCalculate();
    				else
    					ftise_ftise.setText("");		
    		}
    	});

    	/** Allowable Load */
    	ftise_p.addTextChangedListener(new TextWatcher()
    	{

    		public void afterTextChanged(Editable s)
    		{
    			
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after)
    		{
    						
    		}
    		
    		public void onTextChanged(CharSequence s, int start, int before, int count)
    		{
    			if((ftise_p.length() > 0) && (ftise_p.getText().toString().contentEquals(".")))
    			{
    				ftise_p.setText("0.");
    				ftise_p.setSelection(ftise_p.getText().length());
    			}	
    			else
    				if((ftise_b.length() > 0) && (ftise_d.length() > 0) && (ftise_r.length() > 0) && (ftise_p.length() > 0))
    					FlangeThicknessSEImperialCalculate();
    				else
    					ftise_ftise.setText("");		
    		}	
    	});

    	/** Clear Input Boxes */
    	ftise_clear.setOnClickListener(new View.OnClickListener()
    	{
        public void onClick(View v)
        	{
            	// Emptying each box fires that box's watcher, which blanks the result because at
            	// least one box is now empty; focus then returns to the width box.
            	b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	ftise = 0.0;
            	
            	ftise_b.setText("");
            	ftise_d.setText("");
            	ftise_r.setText("");
            	ftise_p.setText("");
            	ftise_ftise.setText("");	
            	ftise_b.requestFocus();
        	}
    	});
    }
    
    
   	/** Calculate Flange Thickness */
    private void FlangeThicknessSEImperialCalculate()
    {
    	// Double.parseDouble accepts forms such as "0." and "2e3", so the text is read as typed.
    	b = Double.parseDouble(ftise_b.getText().toString());
    	d = Double.parseDouble(ftise_d.getText().toString());
    	r = Double.parseDouble(ftise_r.getText().toString());
    	p = Double.parseDouble(ftise_p.getText().toString());
    	
    	// t = ((d+b) - sqrt((d+b)^2 - 4r/p)) / 4, the smaller root of 2t^2 - (d+b)t + r/(2p) = 0.
    	// Example: b=4, d=6, r=20, p=2 gives 2.5 - sqrt(100-40)/4 = 2.5 - 1.936, about 0.564. When
    	// 4r/p exceeds (d+b)^2, or when r and p are both 0, the square root is NaN, and "NaN" is
    	// shown.
    	ftise = ((d + b) * 0.25)-((Math.sqrt(Math.pow(d+b, 2) - (4 * r / p))) * 0.25);
    	
    	ftise_ftise.setText(String.valueOf(ftise));
    }
    
    
    /** Menu Items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Inflates the shared clear menu; returning true makes the menu visible.
    	MenuInflater clearinflator = getMenuInflater();
    	clearinflator.inflate(R.menu.clearmenu, menu);
        
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem clearitem)
	{
		// Only the clear item is handled here; every item, including that one, then goes to the
		// superclass, and its return value is used.
		switch (clearitem.getItemId())
		{
			case R.id.clrmenu:
				// Performs the same reset as the clear button, so both paths leave the fields and
				// the boxes in the same state.
				b = 0.0;
				d = 0.0;
				r = 0.0;
				p = 0.0;
				ftise = 0.0;
				
				ftise_b.setText("");
				ftise_d.setText("");
				ftise_r.setText("");
				ftise_p.setText("");
				ftise_ftise.setText("");	
				ftise_b.requestFocus();
				break;
		}
    return super.onOptionsItemSelected(clearitem);
	}
}
