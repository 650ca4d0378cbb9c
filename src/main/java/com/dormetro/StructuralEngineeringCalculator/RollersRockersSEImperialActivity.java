/*
 * Computes (f-13)*(0.66*d)/20 from two imperial inputs and updates the result live as either input
 * changes. Both input watchers share one rule. A lone "." becomes "0.", the result is computed
 * once both fields hold text, and otherwise it is cleared. The clear button and the clrmenu menu
 * item run the same reset of cached values, fields and focus.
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

public class RollersRockersSEImperialActivity extends Activity {
    private EditText rrise_f;
    private EditText rrise_d;
    private EditText rrise_rrise;
    
    private Button rrise_clear;
    
    double f = 0;
    double d = 0;
    double rrise = 0;
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.rollersrockersseimperial);
    	rrise_f=(EditText)findViewById(R.id.rrisef);
    	rrise_d=(EditText)findViewById(R.id.rrised);
    	rrise_rrise=(EditText)findViewById(R.id.rriserrise);
    	
    	rrise_clear=(Button)findViewById(R.id.rriseclear);

   	
    	rrise_f.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			// Typing "." into an empty field rewrites it to "0.". The setText call re-enters
    			// this watcher, which then computes if d is also filled.
    			if (rrise_f.length()>0 && rrise_f.getText().toString().contentEquals(".")) {
    				rrise_f.setText("0.");
    				rrise_f.setSelection(rrise_f.getText().length());
    			} else if(rrise_f.length()>0 && rrise_d.length()>0) {
    				RollersRockersSEImperialCalculate();
                } else {
                	// An empty input blanks the result so that no outdated value stays on screen.
                	rrise_rrise.setText("");
                }
    		}
    		});
    	
    	rrise_d.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rrise_d.length()>0 && rrise_d.getText().toString().contentEquals(".")) {
    				rrise_d.setText("0.");
    				rrise_d.setSelection(rrise_d.getText().length());
    			} else if(rrise_f.length()>0 && rrise_d.length()>0) {
    				RollersRockersSEImperialCalculate();
                } else {
                	rrise_rrise.setText("");
                }
    		}
    		});
    	
        // Emptying each field also fires its watcher, which blanks the result.
        rrise_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
            	f = 0;
            	d = 0;
            	rrise = 0;
            	rrise_f.setText("");
            	rrise_d.setText("");
            	rrise_rrise.setText("");
            	rrise_f.requestFocus();
            }
        });
     
    }
    
    private void RollersRockersSEImperialCalculate() {
    	f = Double.parseDouble(rrise_f.getText().toString());
    	d = Double.parseDouble(rrise_d.getText().toString());
    	// For example, f=36 and d=10 give 23*6.6/20, about 7.59. An f of 13 gives 0, and any f
    	// below 13 gives a negative value. For a fixed f, the result grows linearly with d.
    	rrise = (f-13) * (0.66*d) / 20;
	    rrise_rrise.setText(String.valueOf(rrise));
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.clrmenu:
    		f = 0;
    		d = 0;
    		rrise = 0;
    		rrise_f.setText("");
    		rrise_d.setText("");
    		rrise_rrise.setText("");
    		rrise_f.requestFocus();
    		break;
	    }
	    // The base method's return value is passed on for every item.
	    return super.onOptionsItemSelected(item);
	}
}
