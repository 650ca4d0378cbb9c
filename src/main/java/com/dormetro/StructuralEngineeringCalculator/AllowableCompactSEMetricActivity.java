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

public class AllowableCompactSEMetricActivity extends Activity{
		
	double y = 0.0;
	double abmse = 0.0;
	
	private EditText abmse_y;
	private EditText abmse_abmse;
	
	private Button abmse_clear;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablecompactsemetric);

		abmse_y = (EditText)findViewById(R.id.abmsey);
		abmse_abmse = (EditText)findViewById(R.id.abmseabmse);

		abmse_clear = (Button)findViewById(R.id.abmseclear);

		abmse_y.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." becomes "0."; the setText re-fires this watcher, which then parses
				// "0." as 0.0 and shows 0.0.
				if ((abmse_y.length() > 0) && (abmse_y.getText().toString().contentEquals("."))) {
					abmse_y.setText("0.");
					// Puts the cursor after "0." so typing continues from there.
					abmse_y.setSelection(abmse_y.getText().length());
                } 
				else if ((abmse_y.length() > 0)) {
					AllowableCompactSEMetricCalculate();
				} 
				else {
					// An emptied input blanks the result instead of keeping an old product.
					abmse_abmse.setText("");
				}
			}
		});

		abmse_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

				y = 0.0;
				abmse = 0.0;
	            
	            // Emptying the input fires its watcher, which already blanks the result.
	            abmse_y.setText("");
	            abmse_abmse.setText("");
	            
	            abmse_y.requestFocus();
            }
        });		
	
	}

	/**
	 * Reached only while the input holds text; the parsed value and product are stored in the
	 * fields both clear paths zero.
	 */
	private void AllowableCompactSEMetricCalculate() {
		y = Double.parseDouble(abmse_y.getText().toString());
		abmse = 0.66*y;
		
		abmse_abmse.setText(String.valueOf(abmse));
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
			abmse = 0.0;			
            
			abmse_y.setText("");
			abmse_abmse.setText("");
            
			abmse_y.requestFocus();
			
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
