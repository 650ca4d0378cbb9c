/*
 * Computes a ratio from four imperial inputs and shows it live in a fifth field. All four inputs
 * share one watcher pattern: a lone "." is rewritten to "0.". Otherwise the result is recalculated
 * when every field holds text, and blanked when any is empty. The calculation method re-reads all
 * four fields on every call, so entry order is free. The clear button and the clear menu item
 * reset the same doubles, text fields and focus.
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

/**
 * Imperial relative-slenderness screen. The four inputs d, t, l and b are recomputed on every edit
 * once all of them are non-empty, and the result goes to a fifth field.
 */
public class RelativeSlendernessSEImperialActivity extends Activity {
    private EditText rsise_d;
    private EditText rsise_t;
    private EditText rsise_l;
    private EditText rsise_b;
    /**
     * Output field: written with the formatted ratio or an empty string, and never read here.
     */
    private EditText rsise_rsise;
    
    private Button rsise_clear;
    
    /**
     * These hold the last parsed inputs. Every calculation overwrites all four before using them,
     * so their zero starting and reset values never reach a result.
     */
    double d = 0;
    double t = 0;
    double l = 0;
    double b = 0;
    /**
     * Holds the last result; it is assigned, but nothing in this class reads it back.
     */
    double rsise = 0;
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.relativeslendernessseimperial);
    	rsise_d=(EditText)findViewById(R.id.rsised);
    	rsise_t=(EditText)findViewById(R.id.rsiset);
    	rsise_l=(EditText)findViewById(R.id.rsisel);
    	rsise_b=(EditText)findViewById(R.id.rsiseb);
    	rsise_rsise=(EditText)findViewById(R.id.rsisersise);
    	
    	rsise_clear=(Button)findViewById(R.id.rsiseclear);

   	
    	// parseDouble rejects a lone ".", so the watcher rewrites it to "0.". That setText fires
    	// this watcher again, which now sees "0." and takes the calculate-or-clear branch. The t,
    	// l and b watchers repeat this pattern.
    	rsise_d.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		// Runs on every change to d, including the setText calls from the "." rewrite and from
    		// both clear paths.
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsise_d.length()>0 && rsise_d.getText().toString().contentEquals(".")) {
    				rsise_d.setText("0.");
    				// Moves the cursor after "0." so the next digit is appended rather than
    				// inserted before it.
    				rsise_d.setSelection(rsise_d.getText().length());
    			} else if(rsise_d.length()>0 && rsise_t.length()>0 && rsise_l.length()>0 && 
    					rsise_b.length()>0) {
    				// The calculation re-reads every field, so it does not matter that d was the
    				// one edited.
    				RelativeSlendernessSEImperialCalculate();
                } else {
                	// Any empty input blanks the result, so no stale ratio stays on screen.
                	rsise_rsise.setText("");
                }
    		}
    	});
    	
    	// Same pattern as d. The all-fields test is identical in each watcher, so a result appears
    	// whenever the last empty field gets text.
    	rsise_t.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsise_t.length()>0 && rsise_t.getText().toString().contentEquals(".")) {
    				rsise_t.setText("0.");
    				rsise_t.setSelection(rsise_t.getText().length());
    			} else if(rsise_d.length()>0 && rsise_t.length()>0 && rsise_l.length()>0 && 
    					rsise_b.length()>0) {
    				RelativeSlendernessSEImperialCalculate();
                } else {
                	rsise_rsise.setText("");
                }
    		}
    	});
    	
    	// Third watcher, with identical logic for l.
    	rsise_l.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsise_l.length()>0 && rsise_l.getText().toString().contentEquals(".")) {
    				rsise_l.setText("0.");
    				rsise_l.setSelection(rsise_l.getText().length());
    			} else if(rsise_d.length()>0 && rsise_t.length()>0 && rsise_l.length()>0 && 
    					rsise_b.length()>0) {
    				RelativeSlendernessSEImperialCalculate();
                } else {
                	rsise_rsise.setText("");
                }
    		}
    	});
    	
    	// Fourth watcher, with identical logic for b.
    	rsise_b.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (rsise_b.length()>0 && rsise_b.getText().toString().contentEquals(".")) {
    				rsise_b.setText("0.");
    				rsise_b.setSelection(rsise_b.getText().length());
    			} else if(rsise_d.length()>0 && rsise_t.length()>0 && rsise_l.length()>0 && 
    					rsise_b.length()>0) {
    				RelativeSlendernessSEImperialCalculate();
                } else {
                	rsise_rsise.setText("");
                }
    		}
    	});
    	
        // Emptying each input also fires its watcher, which blanks the result too. Focus then
        // returns to d for fresh entry.
        rsise_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
            	d = 0;
            	t = 0;
            	l = 0;
            	b = 0;
            	rsise = 0;
            	rsise_d.setText("");
            	rsise_t.setText("");
            	rsise_l.setText("");
            	rsise_b.setText("");
            	// The watchers of the emptied inputs have already blanked this field; it is also
            	// set directly as part of the reset.
            	rsise_rsise.setText("");
            	rsise_d.requestFocus();
            }
        });
    	
    	
    }
    
    /**
     * The result is (d/t)/(l/b). For example, d=300, t=10, l=600 and b=200 give 30/3 = 10. A zero
     * t or l is plain double division, so it shows Infinity or NaN text rather than throwing.
     */
    private void RelativeSlendernessSEImperialCalculate() {
    	// A zero b makes l/b Infinity, so d = 300, t = 10, l = 600 and b = 0 give 30/Infinity =
    	// 0.0, not an error.
    	d = Double.parseDouble(rsise_d.getText().toString());
    	t = Double.parseDouble(rsise_t.getText().toString());
    	l = Double.parseDouble(rsise_l.getText().toString());
    	b = Double.parseDouble(rsise_b.getText().toString());
    	rsise = (d/t)/(l/b);
	    // String.valueOf prints the raw double, so the ratio 10 appears as "10.0", and very large
	    // or very small results switch to E notation.
	    rsise_rsise.setText(String.valueOf(rsise));
	}
	
    /**
     * Returning true shows the inflated clear menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Resets exactly the same state as the clear button, so both paths leave the screen alike.
    	switch (item.getItemId()) {
    	// Only the clear item is handled; other ids fall through the switch with no default to the
    	// superclass call.
    	case R.id.clrmenu:
        	d = 0;
        	t = 0;
        	l = 0;
        	b = 0;
        	rsise = 0;
        	rsise_d.setText("");
        	rsise_t.setText("");
        	rsise_l.setText("");
        	rsise_b.setText("");
        	rsise_rsise.setText("");
        	rsise_d.requestFocus();
    		break;
	    }
	    // The superclass result is returned for every item, the clear item included.
	    return super.onOptionsItemSelected(item);
	}
}
