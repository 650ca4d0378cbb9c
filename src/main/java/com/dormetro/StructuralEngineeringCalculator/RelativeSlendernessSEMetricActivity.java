/*
 * Works out a relative slenderness value from four metric inputs as (d/t)/(l/b), and refreshes the
 * result field as the user types. Each of the four input fields has the same watcher. A lone "."
 * is rewritten to "0.". The result is recomputed only when all four fields hold text, and is
 * blanked otherwise. The calculation parses the fields afresh on each call, so the double fields
 * only cache the last values. The clear button and the clrmenu menu item run the same reset, which
 * empties every field and returns focus to d.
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

public class RelativeSlendernessSEMetricActivity extends Activity {
    private EditText rsmse_d;
    private EditText rsmse_t;
    private EditText rsmse_l;
    private EditText rsmse_b;
    private EditText rsmse_rsmse;
    
    private Button rsmse_clear;
    
    /**
     * These hold the last parsed inputs and result. Each calculation overwrites them from the
     * fields, so the zeroing done by the resets never reaches a later result.
     */
    double d = 0;
    double t = 0;
    double l = 0;
    double b = 0;
    double rsmse = 0;
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.relativeslendernesssemetric);
    	rsmse_d=(EditText)findViewById(R.id.rsmsed);
    	rsmse_t=(EditText)findViewById(R.id.rsmset);
    	rsmse_l=(EditText)findViewById(R.id.rsmsel);
    	rsmse_b=(EditText)findViewById(R.id.rsmseb);
    	rsmse_rsmse=(EditText)findViewById(R.id.rsmsersmse);
    	
    	rsmse_clear=(Button)findViewById(R.id.rsmseclear);

   	
    	rsmse_d.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			// A lone decimal point is rewritten so that Double.parseDouble never sees ".". The
    			// setText call re-enters this watcher with "0.", and that pass takes the
    			// calculation branch if the other three fields are filled.
    			if (rsmse_d.length()>0 && rsmse_d.getText().toString().contentEquals(".")) {
    				rsmse_d.setText("0.");
    				// Moves the cursor after the inserted zero so that further digits are appended
    				// rather than placed before it.
    				rsmse_d.setSelection(rsmse_d.getText().length());
    			} else if(rsmse_d.length()>0 && rsmse_t.length()>0 && rsmse_l.length()>0 && 
    					rsmse_b.length()>0) {
    				RelativeSlendernessSEMetricCalculate();
                } else {
                	// If any input is empty, the result is blanked instead of showing a value from
                	// older inputs.
                	rsmse_rsmse.setText("");
                }
    		}
    	});
    	
    	// Same rules as the d watcher. The four watchers differ only in which field they check for
    	// a lone ".".
    	rsmse_t.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsmse_t.length()>0 && rsmse_t.getText().toString().contentEquals(".")) {
    				rsmse_t.setText("0.");
    				rsmse_t.setSelection(rsmse_t.getText().length());
    			} else if(rsmse_d.length()>0 && rsmse_t.length()>0 && rsmse_l.length()>0 && 
    					rsmse_b.length()>0) {
    				RelativeSlendernessSEMetricCalculate();
                } else {
                	rsmse_rsmse.setText("");
                }
    		}
    	});
    	
    	rsmse_l.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsmse_l.length()>0 && rsmse_l.getText().toString().contentEquals(".")) {
    				rsmse_l.setText("0.");
    				rsmse_l.setSelection(rsmse_l.getText().length());
    			} else if(rsmse_d.length()>0 && rsmse_t.length()>0 && rsmse_l.length()>0 && 
    					rsmse_b.length()>0) {
    				RelativeSlendernessSEMetricCalculate();
                } else {
                	rsmse_rsmse.setText("");
                }
    		}
    	});
    	
    	rsmse_b.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsmse_b.length()>0 && rsmse_b.getText().toString().contentEquals(".")) {
    				rsmse_b.setText("0.");
    				rsmse_b.setSelection(rsmse_b.getText().length());
    			} else if(rsmse_d.length()>0 && rsmse_t.length()>0 && rsmse_l.length()>0 && 
    					rsmse_b.length()>0) {
    				RelativeSlendernessSEMetricCalculate();
                } else {
                	rsmse_rsmse.setText("");
                }
    		}
    	});
    	
        // Each setText("") below also fires that field's watcher. The watcher finds the field
        // empty and blanks the result.
        rsmse_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
            	d = 0;
            	t = 0;
            	l = 0;
            	b = 0;
            	rsmse = 0;
            	rsmse_d.setText("");
            	rsmse_t.setText("");
            	rsmse_l.setText("");
            	rsmse_b.setText("");
            	rsmse_rsmse.setText("");
            	rsmse_d.requestFocus();
            }
        });
    	
    	
    }
    
    private void RelativeSlendernessSEMetricCalculate() {
    	d = Double.parseDouble(rsmse_d.getText().toString());
    	t = Double.parseDouble(rsmse_t.getText().toString());
    	l = Double.parseDouble(rsmse_l.getText().toString());
    	b = Double.parseDouble(rsmse_b.getText().toString());
    	// For example, d=400, t=10, l=2000 and b=100 give 40/20 = 2.0. Dividing doubles by zero
    	// does not throw: with the other values positive, t=0 or l=0 gives Infinity, and b=0 gives
    	// 0.0.
    	rsmse = (d/t)/(l/b);
	    rsmse_rsmse.setText(String.valueOf(rsmse));
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returning true makes the inflated clear menu show.
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.clrmenu:
        	d = 0;
        	t = 0;
        	l = 0;
        	b = 0;
        	rsmse = 0;
        	rsmse_d.setText("");
        	rsmse_t.setText("");
        	rsmse_l.setText("");
        	rsmse_b.setText("");
        	rsmse_rsmse.setText("");
        	rsmse_d.requestFocus();
    		break;
	    }
	    // The base method runs for every item, including the handled clrmenu, and its value is
	    // what gets returned.
	    return super.onOptionsItemSelected(item);
	}
}
