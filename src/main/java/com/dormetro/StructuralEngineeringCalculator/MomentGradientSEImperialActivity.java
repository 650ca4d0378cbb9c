/*
 * Turns two typed values, s and l, into one figure, 1.75 + 1.05·(s/l) + 0.3·(s/l)², and recomputes
 * it live as either field is edited. Text watchers on both inputs call the calculate method when
 * both fields hold text and otherwise blank the result field, so a half-filled form leaves the
 * result empty. The clear button and the clear menu item run the same reset, and emptying the
 * inputs also fires the watchers, which blank the result.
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

public class MomentGradientSEImperialActivity extends Activity {
	
	/**
	 * Last values parsed from the inputs and the last result; each calculation overwrites them and
	 * both clear actions set them back to 0.
	 */
	double s = 0;
	double l = 0;
	double mgise = 0;
	private Button mgise_clear;
	private EditText mgise_s, mgise_l, mgise_mgise;

    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	    setContentView(R.layout.momentgradientseimperial);	
	    
	    mgise_s = (EditText) findViewById(R.id.mgises);
	    mgise_l = (EditText) findViewById(R.id.mgisel);
	    mgise_mgise = (EditText) findViewById(R.id.mgisemgise);
	    
	    mgise_clear = (Button) findViewById(R.id.mgiseclear);
	    
	    mgise_s.addTextChangedListener(new TextWatcher(){

				public void afterTextChanged(Editable s) {
					
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
					
				}

				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				// A lone "." is rewritten to "0." and the cursor is moved to its end; setText
				// fires this watcher again with "0.", which parseDouble reads as 0.0, so the bare
				// dot itself is never parsed.
				if (mgise_s.length() > 0 && mgise_s.getText().toString().contentEquals("."))
					{
						mgise_s.setText("0.");
						mgise_s.setSelection(mgise_s.getText().length());
					}
				else if (mgise_s.length() > 0 && mgise_l.length() > 0)
				{	     	
		        MomentGradientSEImperialCalculate();
				}
		        else
		        {
		        	mgise_mgise.setText("");
		        }
				}

	    });
	    
	    mgise_l.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {
				
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
			if (mgise_l.length() > 0 && mgise_l.getText().toString().contentEquals("."))
				{
					mgise_l.setText("0.");
					mgise_l.setSelection(mgise_l.getText().length());
				}
			else if (mgise_s.length() > 0 && mgise_l.length() > 0)
			{
		        MomentGradientSEImperialCalculate();
			}
	        else
	        {
	        	mgise_mgise.setText("");
	        }
			}

	    });
	    

	    mgise_clear.setOnClickListener(new View.OnClickListener(){

		public void onClick(View v) {
			
			s = 0;
			l = 0;
			mgise = 0;
			
			mgise_s.setText("");
			mgise_l.setText("");
			mgise_mgise.setText("");
			
			mgise_s.requestFocus();

		}

	    });
    }
    
    private void MomentGradientSEImperialCalculate()
    { 
			// Called only after a watcher has checked that both fields are non-empty. Example: s =
			// 1 and l = 2 give a ratio of 0.5, so the result is 1.75 + 0.525 + 0.075 = 2.35. With
			// l = 0 the double division yields Infinity or NaN, which is shown as text rather than
			// thrown.
			s = Double.parseDouble(mgise_s.getText().toString());
			
			l = Double.parseDouble(mgise_l.getText().toString());

			
			mgise = 1.75 + 1.05*(s/l) + 0.3*((s*s)/(l*l));
			
			mgise_mgise.setText(String.valueOf(mgise));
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

        // Performs the same reset as the clear button, and the superclass handler still supplies
        // the return value.
        case R.id.clrmenu:
        	
			s = 0;
			l = 0;
			mgise = 0;
			
			mgise_s.setText("");
			mgise_l.setText("");
			mgise_mgise.setText("");
			
			mgise_s.requestFocus();
			
        	return super.onOptionsItemSelected(item);

        default:
            return super.onOptionsItemSelected(item);
        }
    }

}
