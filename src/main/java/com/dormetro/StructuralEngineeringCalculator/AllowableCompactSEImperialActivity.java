/*
 * Multiplies one numeric input by 0.66 and shows the product as the user types; an input of 100
 * shows 66.0. A text watcher on the input recomputes on every change and blanks the result when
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

public class AllowableCompactSEImperialActivity extends Activity{
		
	double y = 0.0;
	double abise = 0.0;
	
	private EditText abise_y;
	private EditText abise_abise;
	
	private Button abise_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablecompactseimperial);

		abise_y = (EditText)findViewById(R.id.abisey);
		abise_abise = (EditText)findViewById(R.id.abiseabise);

		abise_clear = (Button)findViewById(R.id.abiseclear);

		abise_y.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." becomes "0."; the setText re-fires this watcher, which then parses
				// "0." as 0.0 and shows 0.0.
				if ((abise_y.length() > 0) && (abise_y.getText().toString().contentEquals("."))) {
					abise_y.setText("0.");
					// Puts the cursor after "0." so typing continues from there.
					abise_y.setSelection(abise_y.getText().length());
                } 
				else if ((abise_y.length() > 0)) {
					AllowableCompactSEImperialCalculate();
				} 
				else {
					// An emptied input blanks the result instead of keeping an old product.
					abise_abise.setText("");
				}
			}
		});

		abise_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				y = 0.0;
				abise = 0.0;
	            
	            // Emptying the input fires its watcher, which already blanks the result.
	            abise_y.setText("");
	            abise_abise.setText("");
	            
	            abise_y.requestFocus();
            }
        });		
	
	}

	/**
	 * Reached only while the input holds text; the parsed value and product are stored in the
	 * fields both clear paths zero.
	 */
	private void AllowableCompactSEImperialCalculate() {
		y = Double.parseDouble(abise_y.getText().toString());
		abise = 0.66*y;
		
		abise_abise.setText(String.valueOf(abise));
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
			y = 0.0;
			abise = 0.0;			
            
			abise_y.setText("");
			abise_abise.setText("");
            
			abise_y.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
