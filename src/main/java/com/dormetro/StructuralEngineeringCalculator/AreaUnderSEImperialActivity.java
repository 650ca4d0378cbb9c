/*
 * Computes r/(f*0.7) from two numeric text inputs and shows the result live in a third field. Each
 * input's TextWatcher patches a lone "." to "0.", recalculates once both inputs have text, or else
 * empties the result. The Clear button and the clear menu item share one reset. It zeroes the
 * stored doubles, empties all fields and moves focus to the first input.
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

public class AreaUnderSEImperialActivity extends Activity {
	private EditText auise_r;
	private EditText auise_f;
	private EditText auise_auise;
	private Button auise_clear;
	/**
	 * These hold the values used in the latest calculation, and both clear actions reset them to
	 * zero.
	 */
	double r=0;
	double f=0;
	double auise=0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.areaunderseimperial);
		
		auise_r=(EditText)findViewById(R.id.auiser);
		auise_f=(EditText)findViewById(R.id.auisef);
		auise_auise=(EditText)findViewById(R.id.auiseauise);
		auise_clear=(Button)findViewById(R.id.auiseclear);
		
		auise_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// The text is rewritten from "." to "0." and the cursor is placed after it. That
				// setText re-enters this watcher, which then recomputes if the other input is
				// filled.
				if(auise_r.length()>0 && auise_r.getText().toString().contentEquals("."))
				{
					auise_r.setText("0.");
					auise_r.setSelection(auise_r.getText().length());
				}
				else if(auise_r.length()>0 && auise_f.length()>0){
					AreaUnderSEImperialCalculate();
				}
				else
				{
					auise_auise.setText("");
				}
			}
		});

		auise_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(auise_f.length()>0 && auise_f.getText().toString().contentEquals("."))
				{
					auise_f.setText("0.");
					auise_f.setSelection(auise_f.getText().length());
				}
				else if(auise_r.length()>0 && auise_f.length()>0){
					AreaUnderSEImperialCalculate();
				}
				else
				{
					auise_auise.setText("");
				}
			}
		});
		
		auise_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick (View v){
				r=0;f=0;auise=0;
				// Clearing the inputs fires their watchers, which also empty the result.
				auise_r.setText("");
				auise_f.setText("");
				auise_auise.setText("");
				auise_r.requestFocus();
			 }
		});
		
	}
	private void AreaUnderSEImperialCalculate(){
		r=Double.parseDouble(auise_r.getText().toString());
		f=Double.parseDouble(auise_f.getText().toString());
		// Example: r=21 and f=10 give 21/(10*0.7) = 21/7 = 3.0. With f=0 the double division
		// yields Infinity, or NaN if r is 0 too, which is displayed as text.
		auise=r/(f*0.7);
		auise_auise.setText(String.valueOf(auise));
		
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
			// The menu reset is identical to the Clear button's reset.
			r=0;f=0;auise=0;
			auise_r.setText("");
			auise_f.setText("");
			auise_auise.setText("");
			auise_r.requestFocus();
			break;
		}
		return super.onOptionsItemSelected(item);
	}


}
