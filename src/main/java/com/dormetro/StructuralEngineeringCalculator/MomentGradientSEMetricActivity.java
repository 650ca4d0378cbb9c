/*
 * Evaluates 1.75 + 1.05·(s/l) + 0.3·(s/l)² from the two inputs s and l and shows it as the user
 * types. Each input's watcher recalculates when both fields contain text and blanks the result
 * otherwise, so an incomplete form shows no figure. The clear button and the clear menu item empty
 * the inputs, zero the stored numbers and move focus back to s; the emptied inputs fire the
 * watchers, which blank the result too.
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

public class MomentGradientSEMetricActivity extends Activity {
	
	/**
	 * Hold the most recently parsed inputs and result; only the calculate method writes real
	 * values, and the clear actions reset them to 0.
	 */
	double s = 0;
	double l = 0;
	double mgmse = 0;
	private Button mgmse_clear;
	private EditText mgmse_s, mgmse_l, mgmse_mgmse;

    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.momentgradientsemetric);
	    
	    mgmse_s = (EditText) findViewById(R.id.mgmses);
	    mgmse_l = (EditText) findViewById(R.id.mgmsel);
	    mgmse_mgmse = (EditText) findViewById(R.id.mgmsemgmse);
	    
	    mgmse_clear = (Button) findViewById(R.id.mgmseclear);
	    
	    mgmse_s.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// Typing just "." becomes "0." with the cursor placed at the end; the nested
				// watcher call caused by setText sees "0.", which parses as 0.0.
				if (mgmse_s.length() > 0 && mgmse_s.getText().toString().contentEquals("."))
				{
					mgmse_s.setText("0.");
					mgmse_s.setSelection(mgmse_s.getText().length());
				}
				else if (mgmse_s.length() > 0 && mgmse_l.length() > 0)
				{	     	
		        MomentGradientSEMetricCalculate();
				}
		        else
		        {
		        	mgmse_mgmse.setText("");
		        }
			}

	    });
	    
	    mgmse_l.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				if (mgmse_l.length() > 0 && mgmse_l.getText().toString().contentEquals("."))
				{
					mgmse_l.setText("0.");
					mgmse_l.setSelection(mgmse_l.getText().length());
				}
				else if (mgmse_s.length() > 0 && mgmse_l.length() > 0)
				{
		        MomentGradientSEMetricCalculate();
				}
		        else
		        {
		        	mgmse_mgmse.setText("");
		        }
			}

	    });
	    

	    mgmse_clear.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			
			s = 0;
			l = 0;
			mgmse = 0;
			
			mgmse_s.setText("");
			mgmse_l.setText("");
			mgmse_mgmse.setText("");
			
			mgmse_s.requestFocus();

		}

	    });
    }
    
    private void MomentGradientSEMetricCalculate()
    { 
			// Reached only once a watcher has confirmed that both inputs are non-empty. Example: s
			// = 3 and l = 3 give a ratio of 1, so 1.75 + 1.05 + 0.3 = 3.1. If l is 0 the double
			// arithmetic produces Infinity or NaN, and that text is displayed.
			s = Double.parseDouble(mgmse_s.getText().toString());
			
			l = Double.parseDouble(mgmse_l.getText().toString());
			
			mgmse = 1.75 + 1.05*(s/l) + 0.3*((s*s)/(l*l));
			
			mgmse_mgmse.setText(String.valueOf(mgmse));
    }

    
    //options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

        // Clears exactly as the clear button does, then still returns whatever the superclass
        // handler returns.
        case R.id.clrmenu:
        	
			s = 0;
			l = 0;
			mgmse = 0;
			
			mgmse_s.setText("");
			mgmse_l.setText("");
			mgmse_mgmse.setText("");
			
			mgmse_s.requestFocus();
			
        	return super.onOptionsItemSelected(item);

        default:
            return super.onOptionsItemSelected(item);
        }
    }

}
