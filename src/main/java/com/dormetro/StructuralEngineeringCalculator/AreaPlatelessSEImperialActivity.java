/*
 * Computes the square of r/(f*0.35*sqrt(a)) from three numeric inputs and keeps the result field
 * in step with them as the user types. The three TextWatchers share one rule: a lone "." becomes
 * "0.", the result is recomputed once all three inputs hold text, and otherwise the result is
 * blanked. The Clear button and the clear menu item both zero the doubles, empty every field and
 * put focus back on the first input.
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

public class AreaPlatelessSEImperialActivity extends Activity {
	private EditText alise_r;
	private EditText alise_f;
	private EditText alise_a;
	private EditText alise_alise;
	private Button alise_clear;
	/**
	 * These are the last values parsed from the inputs and the last computed result. Each
	 * recalculation overwrites them.
	 */
	double r=0;
	double f=0;
	double a=0;
	double alise=0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.areaplatelessseimperial);
		
		alise_r=(EditText)findViewById(R.id.aliser);
		alise_f=(EditText)findViewById(R.id.alisef);
		alise_a=(EditText)findViewById(R.id.alisea);
		alise_alise=(EditText)findViewById(R.id.alisealise);
		alise_clear=(Button)findViewById(R.id.aliseclear);
		
		alise_r.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				// Replacing "." with "0." re-enters this watcher through setText. On that second
				// pass the text is "0.", so the calculation runs if the other two inputs are
				// already filled.
				if(alise_r.length()>0 && alise_r.getText().toString().contentEquals("."))
				{
					alise_r.setText("0.");
					alise_r.setSelection(alise_r.getText().length());
				}
				else if(alise_r.length()>0 && alise_f.length()>0 && alise_a.length()>0){
					AreaPlatelessSEImperialCalculate();
				}
				else
				{
					alise_alise.setText("");
				}
			}
		});

		alise_f.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(alise_f.length()>0 && alise_f.getText().toString().contentEquals("."))
				{
					alise_f.setText("0.");
					alise_f.setSelection(alise_f.getText().length());
				}
				else if(alise_r.length()>0 && alise_f.length()>0 && alise_a.length()>0){
					AreaPlatelessSEImperialCalculate();
				}
				else
				{
					alise_alise.setText("");
				}
			}
		});
		
		alise_a.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s){
			}
			public void beforeTextChanged(CharSequence s,int start,int count,int after){
			}
			public void onTextChanged(CharSequence s,int start,int before,int count){
				if(alise_a.length()>0 && alise_a.getText().toString().contentEquals("."))
				{
					alise_a.setText("0.");
					alise_a.setSelection(alise_a.getText().length());
				}
				else if(alise_r.length()>0 && alise_f.length()>0 && alise_a.length()>0){
					AreaPlatelessSEImperialCalculate();
				}
				else
				{
					alise_alise.setText("");
				}
			}
		});
		
		alise_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick (View v){
				// Each setText("") below fires the matching watcher, so the result field is
				// blanked several times over. The explicit clear of the result is kept for the
				// case where no watcher fires.
				a=0;r=0;f=0;alise=0;
				alise_r.setText("");
				alise_f.setText("");
				alise_a.setText("");
				alise_alise.setText("");
				alise_r.requestFocus();
			 }
		});
		
	}
	private void AreaPlatelessSEImperialCalculate(){
		r=Double.parseDouble(alise_r.getText().toString());
		f=Double.parseDouble(alise_f.getText().toString());
		a=Double.parseDouble(alise_a.getText().toString());
		// The ratio is squared, so the value equals r²/(f²·0.1225·a). Example: r=70, f=200, a=4
		// gives sqrt(4)=2 and a denominator of 200*0.35*2=140. That makes the ratio 0.5 and the
		// result 0.25. A negative a makes sqrt return NaN, and a zero a or f makes the denominator
		// 0. Either way the field shows NaN or Infinity rather than throwing.
		alise=Math.pow((r/(f*0.35*Math.sqrt(a))),2);
		alise_alise.setText(String.valueOf(alise));
		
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
			// The menu reset mirrors the Clear button. It zeroes all four doubles before emptying
			// the fields.
			a=0;r=0;f=0;alise=0;
			alise_r.setText("");
			alise_f.setText("");
			alise_a.setText("");
			alise_alise.setText("");
			alise_r.requestFocus();
			break;
		}
		return super.onOptionsItemSelected(item);
	}


}
