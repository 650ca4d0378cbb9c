/*
 * Computes r/(f*0.35) from two numeric text inputs and shows the result in a third field,
 * recalculating on every keystroke. Each input's TextWatcher does one of three things: it rewrites
 * a lone "." as "0.", recomputes when both inputs have text, or blanks the result. The Clear
 * button and the clear menu item run the same reset. The reset zeroes the shared double fields,
 * empties all three fields and returns focus to the first input.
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

public class AreaPlateSEMetricActivity extends Activity {
	private EditText apmse_r;
	private EditText apmse_f;
	private EditText apmse_apmse;
	private Button apmse_clear;
	/**
	 * These hold the last parsed inputs and result. Each recalculation overwrites them, and each
	 * clear sets them back to zero.
	 */
	double r=0;
	double f=0;
	double apmse=0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.areaplatesemetric);
		
		apmse_r=(EditText)findViewById(R.id.apmser);
		apmse_f=(EditText)findViewById(R.id.apmsef);
		apmse_apmse=(EditText)findViewById(R.id.apmseapmse);
		apmse_clear=(Button)findViewById(R.id.apmseclear);
		
		apmse_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// A field that holds only "." is replaced with "0." and the cursor moves to the
				// end. That setText fires this watcher again, and since the text is now "0.", the
				// second pass can reach the recalculation branch.
				if(apmse_r.length()>0 && apmse_r.getText().toString().contentEquals("."))
				{
					apmse_r.setText("0.");
					apmse_r.setSelection(apmse_r.getText().length());
				}
				else if(apmse_r.length()>0 && apmse_f.length()>0){
					AreaPlateSEMetricCalculate();
				}
				else
				{
					apmse_apmse.setText("");
				}
			}
		});

		apmse_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(apmse_f.length()>0 && apmse_f.getText().toString().contentEquals("."))
				{
					apmse_f.setText("0.");
					apmse_f.setSelection(apmse_f.getText().length());
				}
				else if(apmse_r.length()>0 && apmse_f.length()>0){
					AreaPlateSEMetricCalculate();
				}
				else
				{
					apmse_apmse.setText("");
				}
			}
		});
		
		apmse_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick (View v){
				r=0;f=0;apmse=0;
				// Emptying each input fires its own watcher, which takes the else branch and
				// blanks the result field as well.
				apmse_r.setText("");
				apmse_f.setText("");
				apmse_apmse.setText("");
				apmse_r.requestFocus();
			 }
		});
		
	}
	private void AreaPlateSEMetricCalculate(){
		// Example: r=70 and f=200 give 70/(200*0.35) = 70/70 = 1.0. With f=0 the double division
		// gives Infinity, or NaN when r is also 0, and String.valueOf shows that as text instead
		// of throwing.
		r=Double.parseDouble(apmse_r.getText().toString());
		f=Double.parseDouble(apmse_f.getText().toString());
		apmse=r/(f*0.35);
		apmse_apmse.setText(String.valueOf(apmse));
		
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
			// This is the same reset as the Clear button. The field clears re-trigger the
			// watchers, which leave the result field empty.
			r=0;f=0;apmse=0;
			apmse_r.setText("");
			apmse_f.setText("");
			apmse_apmse.setText("");
			apmse_r.requestFocus();
			break;
		}
		return super.onOptionsItemSelected(item);
	}


}
