/*
 * Computes a web thickness live from four typed values: the flange area b, web depth d, radius of
 * gyration r and permissible stress p. With S = d + b, the result is half of S minus the square
 * root of S squared minus 4r/p. That is the smaller root of t² − S·t + r/p = 0. All four input
 * fields share one watcher rule. A lone "." becomes "0."; when every field holds text the
 * thickness is recomputed; otherwise the output is cleared. The clear button and the clear menu
 * item both zero the doubles, empty every field and focus b.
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

public class WebThicknessSEImperialActivity extends Activity{
	private EditText wtise_b,wtise_d,wtise_r,wtise_p,wtise_wtise;
	private Button wtise_clear;
	/**
	 * Mirrors of the last parsed inputs and result; each calculation overwrites them and both
	 * clear paths zero them.
	 */
	double b = 0.0;
	double d = 0.0;
	double r = 0.0;
	double p = 0.0;
	double wtise = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webthicknessseimperial);
		
		// The combined area of the tension flange of the I-section in calculation of web thickness (in^2)
        wtise_b=(EditText)findViewById(R.id.wtiseb);
     
        // web depth
        wtise_d=(EditText)findViewById(R.id.wtised);
		
        // Radius of gyration of the area of the I-section in calculation of web thickness (in)
        wtise_r=(EditText)findViewById(R.id.wtiser);
		
        // The permissible compressive stress in the web
        wtise_p=(EditText)findViewById(R.id.wtisep);

        // Outputs resulting web thickness
        wtise_wtise=(EditText)findViewById(R.id.wtisewtise);

		wtise_clear = (Button)findViewById(R.id.wtiseclear);

        //Trigger real-time calculation.
        wtise_b.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Double.parseDouble rejects a bare ".", so it is replaced by "0.". The nested
                 // onTextChanged caused by this setText then takes the calculate-or-clear branch.
                 // Moving the selection to the end keeps the cursor after the inserted zero.
                 if(wtise_b.length()>0 && wtise_b.getText().toString().contentEquals(".")) {
                     wtise_b.setText("0.");
                     wtise_b.setSelection(wtise_b.getText().length());
                 }
                 else if(wtise_b.length()>0 && wtise_d.length()>0 && wtise_r.length()>0 && wtise_p.length()>0) {
                 	WebThicknessSEImperialCalculate();
                 }
                 else {
                     wtise_wtise.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtise_d.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Identical rule to the b watcher, so a change in any one of the four fields
                 // refreshes the result.
                 if(wtise_d.length()>0 && wtise_d.getText().toString().contentEquals(".")) {
                     wtise_d.setText("0.");
                     wtise_d.setSelection(wtise_d.getText().length());
                 }
                 else if(wtise_b.length()>0 && wtise_d.length()>0 && wtise_r.length()>0 && wtise_p.length()>0) {
                 	WebThicknessSEImperialCalculate();
                 }
                 else {
                     wtise_wtise.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtise_r.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 if(wtise_r.length()>0 && wtise_r.getText().toString().contentEquals(".")) {
                     wtise_r.setText("0.");
                     wtise_r.setSelection(wtise_r.getText().length());
                 }
                 else if(wtise_b.length()>0 && wtise_d.length()>0 && wtise_r.length()>0 && wtise_p.length()>0) {
                 	WebThicknessSEImperialCalculate();
                 }
                 else {
                     wtise_wtise.setText("");
                 }
             }
         });

        //Trigger real-time calculation.
        wtise_p.addTextChangedListener(new TextWatcher(){
			 public void afterTextChanged(Editable s) {}
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 if(wtise_p.length()>0 && wtise_p.getText().toString().contentEquals(".")) {
                     wtise_p.setText("0.");
                     wtise_p.setSelection(wtise_p.getText().length());
                 }
                 else if(wtise_b.length()>0 && wtise_d.length()>0 && wtise_r.length()>0 && wtise_p.length()>0) {
                 	WebThicknessSEImperialCalculate();
                 }
                 else {
                     wtise_wtise.setText("");
                 }
             }
         });
		wtise_clear.setOnClickListener(new View.OnClickListener(){	

            public void onClick(View v) {
            	// These resets are bookkeeping only; the next calculation reparses the fields.
            	b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	wtise = 0.0;
            	
            	// Each of these setText("") calls fires that field's watcher. The watcher sees an
            	// empty field and blanks the output before the explicit clear below.
            	wtise_b.setText("");
            	wtise_d.setText("");
            	wtise_r.setText("");
            	wtise_p.setText("");
            	wtise_wtise.setText("");
            	wtise_b.requestFocus();
            }
		});
	}
	
	//The Web Thickness SE Imperial Formula
	private void WebThicknessSEImperialCalculate(){
		// Every field is parsed afresh on each call, whichever one triggered it.
		b = Double.parseDouble(wtise_b.getText().toString());
		d = Double.parseDouble(wtise_d.getText().toString());
		r = Double.parseDouble(wtise_r.getText().toString());
		p = Double.parseDouble(wtise_p.getText().toString());
		// Example: d=8, b=2, r=16, p=1 gives S=10 and 100 − 64 = 36, whose root is 6. Then 2*(2.5
		// − 1.5) = 2.0, and 2.0² − 10·2 + 16 = 0 confirms the root. If S² is below 4r/p, the
		// square root of the negative value is NaN. p=0 with r>0 also gives NaN, since r/p is
		// Infinity.
		wtise = 2*(((0.25)*(d+b))-(0.25*Math.sqrt(Math.pow(d+b,2)-(4*(r/p)))));
		// The double is written unrounded, so NaN appears as the text "NaN".
		wtise_wtise.setText(String.valueOf(wtise));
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
            // This case has no break and falls into default, which only breaks; the super call
            // runs either way.
            case R.id.clrmenu:
                b = 0.0;
            	d = 0.0;
            	r = 0.0;
            	p = 0.0;
            	wtise = 0.0;
            	wtise_b.setText("");
            	wtise_d.setText("");
            	wtise_r.setText("");
            	wtise_p.setText("");
            	wtise_wtise.setText("");
            	wtise_b.requestFocus();
            default:
                break;
        }
    	// The superclass result is returned even after the clear item is handled.
    	return super.onOptionsItemSelected(item);
    }
}
