/*
 * Computes c·(p − (p − m)·(b − l)/(r − l)) from six typed inputs and shows the result live. All
 * six inputs carry a text watcher with the same logic: a lone "." becomes "0.", a fully filled
 * form triggers the calculate method, and an empty input blanks the result. The clear button and
 * the clear menu item empty all six inputs and the result, zero the stored values, and return
 * focus to c.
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

public class NominalMomentSEImperialActivity extends Activity {
	
	/**
	 * Last parsed inputs and result; they are written by the calculate method and zeroed by both
	 * clear actions.
	 */
	double c = 0;
	double p = 0;
	double m = 0;
	double b = 0;
	double l = 0;
	double r = 0;
	double nmise = 0;
	private Button nmise_clear;
	private EditText nmise_c, nmise_p, nmise_m, nmise_b, nmise_l, nmise_r, nmise_nmise;

    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    // setContentView must come before the findViewById calls below, because the views are
	    // looked up in this layout.
	    setContentView(R.layout.nominalmomentseimperial);	
	    
	    nmise_c = (EditText) findViewById(R.id.nmisec);
	    nmise_p = (EditText) findViewById(R.id.nmisep);
	    nmise_m = (EditText) findViewById(R.id.nmisem);
	    nmise_b = (EditText) findViewById(R.id.nmiseb);
	    nmise_l = (EditText) findViewById(R.id.nmisel);
	    nmise_r = (EditText) findViewById(R.id.nmiser);
	    nmise_nmise = (EditText) findViewById(R.id.nmisenmise);
	    
	    nmise_clear = (Button) findViewById(R.id.nmiseclear);
	    
	    // Each watcher does its work in onTextChanged; the before and after callbacks are left
	    // empty.
	    nmise_c.addTextChangedListener(new TextWatcher(){

	    	public void afterTextChanged(Editable s) {
	    		
	    	}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// A lone "." is replaced by "0." with the cursor at the end; the nested watcher
				// call that setText causes sees "0.", which parseDouble reads as 0.0.
				if (nmise_c.length() > 0 && nmise_c.getText().toString().contentEquals("."))
				{
					nmise_c.setText("0.");
					nmise_c.setSelection(nmise_c.getText().length());
				}
				else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
				{	     	
		        // Reached only when all six inputs hold text; emptying any one of them sends
		        // control to the else branch, which blanks the result.
		        NominalMomentSEImperialCalculate();
				}
		        else
		        {
		        	nmise_nmise.setText("");
		        }
			}

	    });
	    
	    // The watchers for p, m, b, l and r repeat the logic used for c, each fixing up its own
	    // field, so an edit to any input either recomputes the result or blanks it.
	    nmise_p.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (nmise_p.length() > 0 && nmise_p.getText().toString().contentEquals("."))
			{
				nmise_p.setText("0.");
				nmise_p.setSelection(nmise_p.getText().length());
			}
			else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
			{	    
		        NominalMomentSEImperialCalculate();
			}
	        else
	        {
	        	nmise_nmise.setText("");
	        }
			}

	    });
	    
	    nmise_m.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (nmise_m.length() > 0 && nmise_m.getText().toString().contentEquals("."))
			{
				nmise_m.setText("0.");
				nmise_m.setSelection(nmise_m.getText().length());
			}
			else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
			{
		        NominalMomentSEImperialCalculate();
			}
	        else
	        {
	        	nmise_nmise.setText("");
	        }
			}

	    });

	    nmise_b.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (nmise_b.length() > 0 && nmise_b.getText().toString().contentEquals("."))
			{
				nmise_b.setText("0.");
				nmise_b.setSelection(nmise_b.getText().length());
			}
			else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
			{
		        NominalMomentSEImperialCalculate();
			}
	        else
	        {
	        	nmise_nmise.setText("");
	        }
			}

	    });
	    
	    nmise_l.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (nmise_l.length() > 0 && nmise_l.getText().toString().contentEquals("."))
			{
				nmise_l.setText("0.");
				nmise_l.setSelection(nmise_l.getText().length());
			}
			else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
			{
		        NominalMomentSEImperialCalculate();
			}
	        else
	        {
	        	nmise_nmise.setText("");
	        }
			}

	    });
	    
	    nmise_r.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (nmise_r.length() > 0 && nmise_r.getText().toString().contentEquals("."))
			{
				nmise_r.setText("0.");
				nmise_r.setSelection(nmise_r.getText().length());
			}
			else if (nmise_c.length() > 0 && nmise_p.length() > 0 && nmise_m.length() > 0 && nmise_b.length() > 0 && nmise_l.length() > 0 && nmise_r.length() > 0)
			{
		        NominalMomentSEImperialCalculate();
			}
	        else
	        {
	        	nmise_nmise.setText("");
	        }
			}

	    });

	    // Resets every stored value and input, then puts focus on c so entry starts again from the
	    // first field.
	    nmise_clear.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			
			c = 0;
			p = 0;
			m = 0;
			b = 0;
			l = 0;
			r = 0;			
			nmise = 0;
			
			nmise_c.setText("");
			nmise_p.setText("");
			nmise_m.setText("");
			nmise_b.setText("");
			nmise_l.setText("");
			nmise_r.setText("");
			nmise_nmise.setText("");
			
			nmise_c.requestFocus();

		}

	    });
    }
    
    /**
     * Interpolates linearly between p at b = l and m at b = r, then scales by c. Example: c = 0.9,
     * p = 100, m = 70, l = 5, r = 15 and b = 10 give (b − l)/(r − l) = 0.5, then 100 − 30·0.5 =
     * 85, and 0.9·85 = 76.5. When r equals l the division by zero makes the result Infinity or
     * NaN, which is displayed as text.
     */
    private void NominalMomentSEImperialCalculate()
    { 
			c = Double.parseDouble(nmise_c.getText().toString());
			
			p = Double.parseDouble(nmise_p.getText().toString());
			
			m = Double.parseDouble(nmise_m.getText().toString());
			
			b = Double.parseDouble(nmise_b.getText().toString());

			l = Double.parseDouble(nmise_l.getText().toString());
			
			r = Double.parseDouble(nmise_r.getText().toString());
			
			nmise = c*(p-(p-m)*(b-l)/(r-l));
			
			// String.valueOf writes the double without rounding, so results can carry many decimal
			// places.
			nmise_nmise.setText(String.valueOf(nmise));
    }

    
    //options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the clear menu into the options menu; returning true lets the menu be
        // displayed.
        inflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

        // Performs the same reset as the clear button, then still defers to the superclass for the
        // return value.
        case R.id.clrmenu:
        	
			c = 0;
			p = 0;
			m = 0;
			b = 0;
			l = 0;
			r = 0;			
			nmise = 0;
			
			nmise_c.setText("");
			nmise_p.setText("");
			nmise_m.setText("");
			nmise_b.setText("");
			nmise_l.setText("");
			nmise_r.setText("");
			nmise_nmise.setText("");
			
			nmise_c.requestFocus();
			
        	return super.onOptionsItemSelected(item);

        default:
            return super.onOptionsItemSelected(item);
        }
    }

}
