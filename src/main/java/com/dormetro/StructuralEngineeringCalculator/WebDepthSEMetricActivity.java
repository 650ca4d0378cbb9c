/*
 * Computes a web depth live from three typed values: 4100 times w cubed times the square root of
 * f, all divided by p. Each input field has its own TextWatcher with the same three-way rule. A
 * lone "." becomes "0."; when all three fields hold text the result is recomputed; otherwise the
 * output is blanked. The clear button and the clear menu item do the same reset, zeroing the
 * doubles and emptying every field, and the emptied fields fire the watchers again.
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

public class WebDepthSEMetricActivity extends Activity {
	private EditText wdmse_w,wdmse_f,wdmse_p,wdmse_wdmse;
	private Button wdmse_clear;
	/**
	 * Last parsed inputs and result, overwritten by every calculation and zeroed by both clear
	 * paths.
	 */
	double w = 0.0;
	double f = 0.0;
	double p = 0.0;
	double wdmse = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webdepthsemetric);
		
		// Thin part of the I-section in calculation of web depth (mm)
        wdmse_w=(EditText)findViewById(R.id.wdmsew);

        // The specified tensile strength  (N/mm^2)
        wdmse_f=(EditText)findViewById(R.id.wdmsef);
		
        // The maximum shear stress under static load (N/mm^2)
        wdmse_p=(EditText)findViewById(R.id.wdmsep);

        // Outputs resulting web depth value (mm)
        wdmse_wdmse=(EditText)findViewById(R.id.wdmsewdmse);

		wdmse_clear = (Button)findViewById(R.id.wdmseclear);

        //Trigger real-time calculation.
        wdmse_f.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // A field holding only "." would make Double.parseDouble throw, so it is
                 // rewritten to "0.". That setText re-enters this watcher, which then takes the
                 // next branch. The cursor is then put after the added zero so typing continues at
                 // the end.
                 if(wdmse_f.length()>0 && wdmse_f.getText().toString().contentEquals(".")) {
                     wdmse_f.setText("0.");
                     wdmse_f.setSelection(wdmse_f.getText().length());
                 }
                 else if(wdmse_w.length()>0 && wdmse_f.length()>0 && wdmse_p.length()>0) {
                 	WebDepthSEMetricCalculate();
                 }
                 else {
                     wdmse_wdmse.setText("");
                 }
             }
         });

		 //Trigger real-time calculation.
		 wdmse_w.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			 public void onTextChanged(CharSequence s, int start, int before, int count) {
				 // Same rule as the f watcher, so editing any of the three fields keeps the output
				 // current.
				 if(wdmse_w.length()>0 && wdmse_w.getText().toString().contentEquals(".")) {
					 wdmse_w.setText("0.");
					 wdmse_w.setSelection(wdmse_w.getText().length());
				 }
				 else if(wdmse_w.length()>0 && wdmse_f.length()>0 && wdmse_p.length()>0) {
					 WebDepthSEMetricCalculate();
				 }
				 else {
					 wdmse_wdmse.setText("");
				 }
			 }
		 });

		 //Trigger real-time calculation.
		 wdmse_p.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
			 public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			 public void onTextChanged(CharSequence s, int start, int before, int count) {
				 if(wdmse_p.length()>0 && wdmse_p.getText().toString().contentEquals(".")) {
					 wdmse_p.setText("0.");
					 wdmse_p.setSelection(wdmse_p.getText().length());
				 }
				 else if(wdmse_w.length()>0 && wdmse_f.length()>0 && wdmse_p.length()>0) {
					 WebDepthSEMetricCalculate();
				 }
				 else {
					 wdmse_wdmse.setText("");
				 }
			 }
		 });

		wdmse_clear.setOnClickListener(new View.OnClickListener(){	

            public void onClick(View v) {
            	// Zeroing these is only bookkeeping; the next calculation reparses every field
            	// anyway.
            	w = 0.0;
            	f = 0.0;
            	p = 0.0;
            	wdmse = 0.0;
            	
            	// Each setText("") fires that field's watcher, which sees an empty field and
            	// blanks the output too.
            	wdmse_w.setText("");
            	wdmse_f.setText("");
            	wdmse_p.setText("");
            	wdmse_wdmse.setText("");
            	// Focus returns to f, not to the first field w.
            	wdmse_f.requestFocus();
            }
		});
	}
	
	//The Web Depth SE Metric Formula
	private void WebDepthSEMetricCalculate(){
		// All three fields are read afresh on each call, not just the one that changed.
		w = Double.parseDouble(wdmse_w.getText().toString());
		f = Double.parseDouble(wdmse_f.getText().toString());
		p = Double.parseDouble(wdmse_p.getText().toString());
		// Example: w=10, f=400, p=100 gives 4100*1000*20/100 = 820000.0. With p=0 the double
		// division gives Infinity, or NaN when w or f is also 0.
		wdmse = ((4100*Math.pow(w, 3)*Math.sqrt(f))/p);
		// String.valueOf writes the unrounded double, for example "820000.0".
		wdmse_wdmse.setText(String.valueOf(wdmse));
	}

    //  Menu with the clear item
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clearmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // There is no break here; control falls into default, which only breaks, so both paths
            // reach the super call.
            case R.id.clrmenu:
            	w = 0.0;
            	f = 0.0;
            	p = 0.0;
            	wdmse = 0.0;
            	wdmse_w.setText("");
            	wdmse_f.setText("");
            	wdmse_p.setText("");
            	wdmse_wdmse.setText("");
            	wdmse_f.requestFocus();
            default:
                break;
        }
    	// The superclass result is returned even after the clear item has been handled here.
    	return super.onOptionsItemSelected(item);
    }
}
