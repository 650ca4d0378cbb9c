/*
 * Computes r/(f·0.7) in metric units from two input fields and refreshes the result as the user
 * types. Both inputs carry the same watcher pattern: a lone "." is rewritten to "0.", two
 * non-empty fields run the calculation, and an empty one blanks the result. The clear button and
 * the clear menu item run the same reset. Each calculation re-parses both fields, so the double
 * fields only mirror the last parsed values.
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

/**
 * Shows r/(f*0.7) live once both r and f are non-empty. Writing the result triggers nothing,
 * because only the two inputs have watchers.
 */
public class AreaUnderSEMetricActivity extends Activity {
	private EditText aumse_r;
	private EditText aumse_f;
	private EditText aumse_aumse;
	private Button aumse_clear;
	double r=0;
	double f=0;
	double aumse=0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, which otherwise finds no views.
		setContentView(R.layout.areaundersemetric);
		
		aumse_r=(EditText)findViewById(R.id.aumser);
		aumse_f=(EditText)findViewById(R.id.aumsef);
		aumse_aumse=(EditText)findViewById(R.id.aumseaumse);
		aumse_clear=(Button)findViewById(R.id.aumseclear);
		
		aumse_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// Double.parseDouble would throw on a lone ".", so it is turned into "0.". This
				// setText re-fires the watcher, which then computes or blanks.
				if(aumse_r.length()>0 && aumse_r.getText().toString().contentEquals("."))
				{
					aumse_r.setText("0.");
					// Puts the cursor after "0." so further digits follow the point.
					aumse_r.setSelection(aumse_r.getText().length());
				}
				else if(aumse_r.length()>0 && aumse_f.length()>0){
					AreaUnderSEMetricCalculate();
				}
				else
				{
					// A missing input blanks the result instead of keeping an old value.
					aumse_aumse.setText("");
				}
			}
		});

		aumse_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// The f watcher handles f exactly as the r watcher handles r, with the same
				// two-field condition, so either field may be typed first.
				if(aumse_f.length()>0 && aumse_f.getText().toString().contentEquals("."))
				{
					aumse_f.setText("0.");
					aumse_f.setSelection(aumse_f.getText().length());
				}
				else if(aumse_r.length()>0 && aumse_f.length()>0){
					AreaUnderSEMetricCalculate();
				}
				else
				{
					aumse_aumse.setText("");
				}
			}
		});
		
		aumse_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick (View v){
				r=0;f=0;aumse=0;
				// Emptying r fires its watcher, which blanks the result before the explicit
				// blanking that follows.
				aumse_r.setText("");
				aumse_f.setText("");
				aumse_aumse.setText("");
				// Focus goes back to r for the next entry.
				aumse_r.requestFocus();
			 }
		});
		
	}
	private void AreaUnderSEMetricCalculate(){
		r=Double.parseDouble(aumse_r.getText().toString());
		f=Double.parseDouble(aumse_f.getText().toString());
		// Example: r=14, f=2 gives 14/(2*0.7) = 10. With double division, f=0 yields Infinity or
		// NaN, not an exception.
		aumse=r/(f*0.7);
		// No rounding is applied; the double prints in Double.toString form.
		aumse_aumse.setText(String.valueOf(aumse));
		
	}
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inf=getMenuInflater();
		inf.inflate(R.menu.clearmenu,menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId())
		{
		// Does the same reset as the clear button.
		case R.id.clrmenu:
			r=0;f=0;aumse=0;
			aumse_r.setText("");
			aumse_f.setText("");
			aumse_aumse.setText("");
			aumse_r.requestFocus();
			break;
		}
		// The superclass result is returned for every item, including the handled clear item.
		return super.onOptionsItemSelected(item);
	}


}
