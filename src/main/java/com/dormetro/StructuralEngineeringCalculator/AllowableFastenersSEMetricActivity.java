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

public class AllowableFastenersSEMetricActivity extends Activity{
		
	double u = 0.0;
	double avmse = 0.0;
	
	private EditText avmse_u;
	private EditText avmse_avmse;
	
	private Button avmse_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablefastenerssemetric);

		avmse_u = (EditText)findViewById(R.id.avmseu);
		avmse_avmse = (EditText)findViewById(R.id.avmseavmse);

		avmse_clear = (Button)findViewById(R.id.avmseclear);

		avmse_u.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." becomes "0."; the setText re-fires this watcher, which then parses
				// "0." as 0.0 and shows 0.0.
				if ((avmse_u.length() > 0) && (avmse_u.getText().toString().contentEquals("."))) {
					avmse_u.setText("0.");
					// Puts the cursor after "0." so typing continues from there.
					avmse_u.setSelection(avmse_u.getText().length());
                } 
				else if ((avmse_u.length() > 0)) {
					AllowableFastenersSEMetricCalculate();
				} 
				else {
					// An emptied input blanks the result instead of keeping an old product.
					avmse_avmse.setText("");
				}
			}
		});

		avmse_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				u = 0.0;
				avmse = 0.0;
	            
	            // Emptying the input fires its watcher, which already blanks the result.
	            avmse_u.setText("");
	            avmse_avmse.setText("");
	            
	            avmse_u.requestFocus();
            }
        });		
	
	}

	/**
	 * Reached only while the input holds text; the parsed value and product are stored in the
	 * fields both clear paths zero.
	 */
	private void AllowableFastenersSEMetricCalculate() {
		u = Double.parseDouble(avmse_u.getText().toString());
		avmse = 1.20*u;
		
		avmse_avmse.setText(String.valueOf(avmse));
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
			avmse = 0.0;			
            
			avmse_u.setText("");
			avmse_avmse.setText("");
            
			avmse_u.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
