/*
 * Gives a live web thickness from four metric fields, flange area b, web depth d, radius of
 * gyration r and permissible stress p. The formula is 0.5·((d+b) − √((d+b)² − 4r/p)), the lower
 * root of t² − (d+b)·t + r/p = 0. Every input's TextWatcher turns a lone "." into "0.",
 * recalculates once all four fields have text, and otherwise blanks the output. Both the clear
 * button and the clear menu item zero the cached doubles, empty all five fields and put focus on
 * b.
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

public class WebThicknessSEMetricActivity extends Activity{
	private EditText wtmse_b,wtmse_d,wtmse_r,wtmse_p,wtmse_wtmse;
	private Button wtmse_clear;
	/**
	 * Hold the last parsed values and result; the calculation overwrites them, and clearing sets
	 * them to 0.0.
	 */
	double b = 0.0;
	double d = 0.0;
	double r = 0.0;
	double p = 0.0;
	double wtmse = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webthicknesssemetric);
		
		// The combined area of the tension flange of the I-section in calculation of web thickness (mm^2)
        wtmse_b=(EditText)findViewById(R.id.wtmseb);
     
        // web depth
        wtmse_d=(EditText)findViewById(R.id.wtmsed);
		
        // Radius of gyration of the area of the I-section in calculation of web thickness (mm)
        wtmse_r=(EditText)findViewById(R.id.wtmser);
		
        // The permissible compressive stress in the web
        wtmse_p=(EditText)findViewById(R.id.wtmsep);

        // Outputs resulting web thickness
        wtmse_wtmse=(EditText)findViewById(R.id.wtmsewtmse);

		wtmse_clear = (Button)findViewById(R.id.wtmseclear);

        //Trigger real-time calculation.
        wtmse_b.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // A bare "." cannot be parsed as a double, so it is turned into "0.". The
                 // recursive watcher call from this setText falls through to the next branch. The
                 // selection is then moved to the end so the user keeps typing after the zero.
                 if(wtmse_b.length()>0 && wtmse_b.getText().toString().contentEquals(".")) {
                     wtmse_b.setText("0.");
                     wtmse_b.setSelection(wtmse_b.getText().length());
                 }
                 else if(wtmse_b.length()>0 && wtmse_d.length()>0 && wtmse_r.length()>0 && wtmse_p.length()>0) {
                 	WebThicknessSEMetricCalculate();
                 }
                 else {
                     wtmse_wtmse.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtmse_d.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Same rule as the b watcher; whichever field changes, the output is refreshed
                 // from all four.
                 if(wtmse_d.length()>0 && wtmse_d.getText().toString().contentEquals(".")) {
                     wtmse_d.setText("0.");
                     wtmse_d.setSelection(wtmse_d.getText().length());
                 }
                 else if(wtmse_b.length()>0 && wtmse_d.length()>0 && wtmse_r.length()>0 && wtmse_p.length()>0) {
                 	WebThicknessSEMetricCalculate();
                 }
                 else {
                     wtmse_wtmse.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtmse_r.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 if(wtmse_r.length()>0 && wtmse_r.getText().toString().contentEquals(".")) {
                     wtmse_r.setText("0.");
                     wtmse_r.setSelection(wtmse_r.getText().length());
                 }
                 else if(wtmse_b.length()>0 && wtmse_d.length()>0 && wtmse_r.length()>0 && wtmse_p.length()>0) {
                 	WebThicknessSEMetricCalculate();
                 }
                 else {
                     wtmse_wtmse.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtmse_p.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 if(wtmse_p.length()>0 && wtmse_p.getText().toString().contentEquals(".")) {
                     wtmse_p.setText("0.");
                     wtmse_p.setSelection(wtmse_p.getText().length());
                 }
                 else if(wtmse_b.length()>0 && wtmse_d.length()>0 && wtmse_r.length()>0 && wtmse_p.length()>0) {
                 	WebThicknessSEMetricCalculate();
                 }
                 else {
                     wtmse_wtmse.setText("");
                 }
             }
         });
		wtmse_clear.setOnClickListener(new View.OnClickListener(){	

            public void onClick(View v) {
            	// Resetting these has no effect on the next result, which reparses every field.
            	b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	wtmse = 0.0;
            	
            	// Emptying each field fires its watcher, and that watcher clears the output on
            	// seeing an empty field.
            	wtmse_b.setText("");
            	wtmse_d.setText("");
            	wtmse_r.setText("");
            	wtmse_p.setText("");
            	wtmse_wtmse.setText("");
            	wtmse_b.requestFocus();
            }
		});
	}
	
	//The Web Thickness SE Metric Formula
	private void WebThicknessSEMetricCalculate(){
		// All four fields are read on each call, not only the one whose text changed.
		b = Double.parseDouble(wtmse_b.getText().toString());
		d = Double.parseDouble(wtmse_d.getText().toString());
		r = Double.parseDouble(wtmse_r.getText().toString());
		p = Double.parseDouble(wtmse_p.getText().toString());
		// Example: d=5, b=1, r=5, p=1 gives S=6 and 36 − 20 = 16, whose root is 4. Then 2*(1.5 −
		// 1) = 1.0, and 1 − 6 + 5 = 0 confirms it. When (d+b)² is below 4r/p, or p is 0 with r
		// above 0, the square root yields NaN.
		wtmse = 2*(((0.25)*(d+b))-(0.25*Math.sqrt(Math.pow(d+b,2)-(4*(r/p)))));
		// String.valueOf writes the full double without rounding, including "NaN" or "Infinity".
		wtmse_wtmse.setText(String.valueOf(wtmse));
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
            // No break after this case; it drops into default, which only breaks, before the super
            // call.
            case R.id.clrmenu:
                b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	wtmse = 0.0;
            	wtmse_b.setText("");
            	wtmse_d.setText("");
            	wtmse_r.setText("");
            	wtmse_p.setText("");
            	wtmse_wtmse.setText("");
            	wtmse_b.requestFocus();
            default:
                break;
        }
    	// The superclass result is returned for every item, including the handled clear item.
    	return super.onOptionsItemSelected(item);
    }
}
