/*
 * Multiplies one numeric input by 1.20 and shows the product as the user types; an input of 100
 * shows 120.0. A text watcher on the input recomputes on every change and blanks the result when
 * the input is empty. A clear button and a clear menu item both zero the stored values, empty both
 * fields and refocus the input.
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

public class AllowableFastenersSEImperialActivity extends Activity{
		
	double u = 0.0;
	double avise = 0.0;
	
	private EditText avise_u;
	private EditText avise_avise;
	
	private Button avise_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablefastenersseimperial);

		avise_u = (EditText)findViewById(R.id.aviseu);
		avise_avise = (EditText)findViewById(R.id.aviseavise);

		avise_clear = (Button)findViewById(R.id.aviseclear);

		avise_u.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." becomes "0."; the setText re-fires this watcher, which then parses
				// "0." as 0.0 and shows 0.0.
				if ((avise_u.length() > 0) && (avise_u.getText().toString().contentEquals("."))) {
					avise_u.setText("0.");
					// Puts the cursor after "0." so typing continues from there.
					avise_u.setSelection(avise_u.getText().length());
                } 
				else if ((avise_u.length() > 0)) {
					AllowableFastenersSEImperialCalculate();
				} 
				else {
					// An emptied input blanks the result instead of keeping an old product.
					avise_avise.setText("");
				}
			}
		});

		avise_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				u = 0.0;
				avise = 0.0;
	            
	            // Emptying the input fires its watcher, which already blanks the result.
	            avise_u.setText("");
	            avise_avise.setText("");
	            
	            avise_u.requestFocus();
            }
        });		
	
	}

	/**
	 * Reached only while the input holds text; the parsed value and product are stored in the
	 * fields both clear paths zero.
	 */
	private void AllowableFastenersSEImperialCalculate() {
		u = Double.parseDouble(avise_u.getText().toString());
		avise = 1.20*u;
		
		avise_avise.setText(String.valueOf(avise));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Any item other than the clear item skips the reset and goes straight to the superclass.
		case R.id.clrmenu:
			u = 0.0;
			avise = 0.0;			
            
			avise_u.setText("");
			avise_avise.setText("");
            
			avise_u.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
