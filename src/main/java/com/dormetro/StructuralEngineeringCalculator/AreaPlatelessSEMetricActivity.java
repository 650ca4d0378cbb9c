/*
 * Squares r/(f*0.35*sqrt(a)) built from three numeric inputs and writes the value to a fourth
 * field. The calculation reruns whenever any input changes and all three inputs are non-empty.
 * Every input watcher follows the same three-way choice: patch a lone "." to "0.", recompute, or
 * blank the result. Both the Clear button and the clear menu item reset the stored doubles and all
 * fields, then focus the first input.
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

public class AreaPlatelessSEMetricActivity extends Activity {
	private EditText almse_r;
	private EditText almse_f;
	private EditText almse_a;
	private EditText almse_almse;
	private Button almse_clear;
	/**
	 * These store the parsed inputs and the squared result from the latest recalculation, and the
	 * clear actions zero them.
	 */
	double r=0;
	double f=0;
	double a=0;
	double almse=0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.areaplatelesssemetric);
		
		almse_r=(EditText)findViewById(R.id.almser);
		almse_f=(EditText)findViewById(R.id.almsef);
		almse_a=(EditText)findViewById(R.id.almsea);
		almse_almse=(EditText)findViewById(R.id.almsealmse);
		almse_clear=(Button)findViewById(R.id.almseclear);
		
		almse_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// Typing just "." is turned into "0." with the cursor at the end. The resulting
				// text change calls this watcher again, and it then falls through to the later
				// branches.
				if(almse_r.length()>0 && almse_r.getText().toString().contentEquals("."))
				{
					almse_r.setText("0.");
					almse_r.setSelection(almse_r.getText().length());
				}
				else if(almse_r.length()>0 && almse_f.length()>0 && almse_a.length()>0){
					AreaPlatelessSEMetricCalculate();
				}
				else
				{
					almse_almse.setText("");
				}
			}
		});

		almse_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(almse_f.length()>0 && almse_f.getText().toString().contentEquals("."))
				{
					almse_f.setText("0.");
					almse_f.setSelection(almse_f.getText().length());
				}
				else if(almse_r.length()>0 && almse_f.length()>0 && almse_a.length()>0){
					AreaPlatelessSEMetricCalculate();
				}
				else
				{
					almse_almse.setText("");
				}
			}
		});
		
		almse_a.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(almse_a.length()>0 && almse_a.getText().toString().contentEquals("."))
				{
					almse_a.setText("0.");
					almse_a.setSelection(almse_a.getText().length());
				}
				else if(almse_r.length()>0 && almse_f.length()>0 && almse_a.length()>0){
					AreaPlatelessSEMetricCalculate();
				}
				else
				{
					almse_almse.setText("");
				}
			}
		});
		
		almse_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick (View v){
				// Each emptied input triggers its watcher's else branch, which clears the result
				// field too.
				a=0;r=0;f=0;almse=0;
				almse_r.setText("");
				almse_f.setText("");
				almse_a.setText("");
				almse_almse.setText("");
				almse_r.requestFocus();
			 }
		});
		
	}
	private void AreaPlatelessSEMetricCalculate(){
		r=Double.parseDouble(almse_r.getText().toString());
		f=Double.parseDouble(almse_f.getText().toString());
		a=Double.parseDouble(almse_a.getText().toString());
		// Example: r=210, f=100, a=9 gives sqrt(9)=3 and a denominator of 100*0.35*3=105. The
		// ratio is 2 and the squared result is 4.0. Because the divisor includes sqrt(a), a
		// negative a yields NaN. A zero f or a yields Infinity, or NaN when r is also 0.
		almse=Math.pow((r/(f*0.35*Math.sqrt(a))),2);
		almse_almse.setText(String.valueOf(almse));
		
	}
	public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inf=getMenuInflater();
		inf.inflate(R.menu.clearmenu,menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId())
		{
		case R.id.clrmenu:
			// This reset matches the Clear button's, and the watchers again blank the result as
			// each input empties.
			a=0;r=0;f=0;almse=0;
			almse_r.setText("");
			almse_f.setText("");
			almse_a.setText("");
			almse_almse.setText("");
			almse_r.requestFocus();
			break;
		}
		return super.onOptionsItemSelected(item);
	}


}
