/*
 * Computes a slenderness ratio k*l/r from three typed inputs and shows it in a fourth field. Each
 * input has its own watcher that recalculates on every edit once all three are non-empty and
 * blanks the result otherwise, so the result always tracks the current inputs. The clear button
 * and the options-menu item run the same reset, and emptying the inputs through setText makes the
 * watchers blank the result too.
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

public class SlendernessRatioSEMetricActivity extends Activity {
	/**
	 * Last parsed operands and result; each calculation overwrites them and both resets zero them.
	 */
	double k = 0;
	double l = 0;
	double r = 0;
	double klmse = 0;
	private EditText klmse_k;
	private EditText klmse_r;
	private EditText klmse_l;
	/**
	 * Output field, written only by code: filled by the calculation and emptied whenever an input
	 * is blank.
	 */
	private EditText klmse_klmse;
	private Button klmse_clear;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slendernessratiosemetric);

		klmse_k = (EditText) findViewById(R.id.klmsek);
		klmse_r = (EditText) findViewById(R.id.klmser);
		klmse_l = (EditText) findViewById(R.id.klmsel);
		klmse_klmse = (EditText) findViewById(R.id.klmseklmse);
		klmse_clear = (Button) findViewById(R.id.klmseclear);
		
		// A lone "." is expanded to "0."; otherwise the result is
		// recalculated once all three inputs are filled in.
		klmse_k.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (klmse_k.length() > 0
						&& klmse_k.getText().toString().contentEquals(".")) {
					// setText re-enters this watcher with "0.", which then falls to the second or
					// third branch, so the result is recalculated or blanked as usual.
					klmse_k.setText("0.");
					// setText leaves the cursor at the start, so it is moved past "0." to let
					// typing continue after it.
					klmse_k.setSelection(klmse_k.getText().length());
				} else if (klmse_k.length() > 0 && klmse_l.length() > 0
						&& klmse_r.length() > 0) {

					SlendernessRatioSEMetricCalculate();
				} else {
					klmse_klmse.setText("");
				}
			}
		});

		klmse_r.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (klmse_r.length() > 0
						&& klmse_r.getText().toString().contentEquals(".")) {
					klmse_r.setText("0.");
					klmse_r.setSelection(klmse_r.getText().length());
				} else if (klmse_k.length() > 0 && klmse_l.length() > 0
						&& klmse_r.length() > 0) {

					SlendernessRatioSEMetricCalculate();
				} else {
					klmse_klmse.setText("");
				}
			}
		});

		klmse_l.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (klmse_l.length() > 0
						&& klmse_l.getText().toString().contentEquals(".")) {
					klmse_l.setText("0.");
					klmse_l.setSelection(klmse_l.getText().length());
				} else if (klmse_k.length() > 0 && klmse_l.length() > 0
						&& klmse_r.length() > 0) {

					SlendernessRatioSEMetricCalculate();
				} else {
					klmse_klmse.setText("");
				}
			}
		});

		klmse_clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				k = 0;
				l = 0;
				r = 0;
				klmse = 0;
				// Emptying each input fires its watcher, which takes the blank-result branch.
				klmse_k.setText("");
				klmse_r.setText("");
				klmse_l.setText("");
				klmse_klmse.setText("");
				klmse_k.requestFocus();

			}
		});

	}

	/**
	 * Parses all three inputs, so callers check first that each field is non-empty; "0." parses as
	 * 0.
	 */
	private void SlendernessRatioSEMetricCalculate() {
		k = Double.parseDouble(klmse_k.getText().toString());
		r = Double.parseDouble(klmse_r.getText().toString());
		l = Double.parseDouble(klmse_l.getText().toString());
		// For example k=0.65, l=3000, r=25 gives 0.65*3000/25 = 78.0, shown as "78.0"; r=0 gives
		// Infinity, or NaN when k*l is also 0.
		klmse = (k * l) / r;
		klmse_klmse.setText(String.valueOf(klmse));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Same reset as the clear button; keep the two in step when either changes.
		case R.id.clrmenu:
			k = 0;
			l = 0;
			r = 0;
			klmse = 0;
			klmse_k.setText("");
			klmse_r.setText("");
			klmse_l.setText("");
			klmse_klmse.setText("");
			klmse_k.requestFocus();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
