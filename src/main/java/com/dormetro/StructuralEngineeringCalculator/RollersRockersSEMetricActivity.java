/*
 * Recomputes a single value from the two metric inputs f and d whenever either one changes, and
 * shows it in the third field. The two watchers follow the same rule and differ only in the field
 * they guard. A lone "." is turned into "0.", the calculation runs once both fields hold text, and
 * otherwise the result is blanked. The clear button and the clrmenu menu item both zero the cached
 * doubles, empty all three fields and put focus back on f.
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

public class RollersRockersSEMetricActivity extends Activity {
    private EditText rrmse_f;
    private EditText rrmse_d;
    private EditText rrmse_rrmse;
    
    private Button rrmse_clear;
    
    double f = 0;
    double d = 0;
    double rrmse = 0;
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.rollersrockerssemetric);
    	rrmse_f=(EditText)findViewById(R.id.rrmsef);
    	rrmse_d=(EditText)findViewById(R.id.rrmsed);
    	rrmse_rrmse=(EditText)findViewById(R.id.rrmserrmse);
    	
    	rrmse_clear=(Button)findViewById(R.id.rrmseclear);

   	
    	rrmse_f.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			// Rewriting "." to "0." fires this watcher again. On that pass the text parses, so
    			// it falls through to the calculation check.
    			if (rrmse_f.length()>0 && rrmse_f.getText().toString().contentEquals(".")) {
    				rrmse_f.setText("0.");
    				rrmse_f.setSelection(rrmse_f.getText().length());
    			} else if(rrmse_f.length()>0 && rrmse_d.length()>0) {
    				RollersRockersSEMetricCalculate();
                } else {
                	// A missing input blanks the result instead of keeping one from earlier input.
                	rrmse_rrmse.setText("");
                }
    		}
    		});
    	
    	rrmse_d.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rrmse_d.length()>0 && rrmse_d.getText().toString().contentEquals(".")) {
    				rrmse_d.setText("0.");
    				rrmse_d.setSelection(rrmse_d.getText().length());
    			} else if(rrmse_f.length()>0 && rrmse_d.length()>0) {
    				RollersRockersSEMetricCalculate();
                } else {
                	rrmse_rrmse.setText("");
                }
    		}
    		});
    	
        // Setting each field to "" also fires its watcher, which blanks the result field again.
        rrmse_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
            	f = 0;
            	d = 0;
            	rrmse = 0;
            	rrmse_f.setText("");
            	rrmse_d.setText("");
            	rrmse_rrmse.setText("");
            	rrmse_f.requestFocus();
            }
        });
     
    }
    
    /**
     * This uses the imperial screen's formula with its 13 ksi offset as 90 MPa:
     * (f-90)*(0.66*d)/20. For example, f=250 and d=100 give 528. An f of 90 gives 0, and an f
     * below 90 gives a negative value.
     */
    private void RollersRockersSEMetricCalculate() {
    	// Both inputs are parsed again on every call, so the zeros left by a reset never reach the
    	// formula.
    	f = Double.parseDouble(rrmse_f.getText().toString());
    	d = Double.parseDouble(rrmse_d.getText().toString());
    	// With f fixed, the result is proportional to d. For example, f=250 and d=50 give
    	// 160*33/20, about 264.
    	rrmse = (f-90) * (0.66*d) / 20;
	    rrmse_rrmse.setText(String.valueOf(rrmse));
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returning true lets the inflated clear menu appear.
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.clrmenu:
    		f = 0;
    		d = 0;
    		rrmse = 0;
    		rrmse_f.setText("");
    		rrmse_d.setText("");
    		rrmse_rrmse.setText("");
    		rrmse_f.requestFocus();
    		break;
	    }
	    // The base method runs for every item, including the handled clrmenu, and its value is
	    // what gets returned.
	    return super.onOptionsItemSelected(item);
	}
}
