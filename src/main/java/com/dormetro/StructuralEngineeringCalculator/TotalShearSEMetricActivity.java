/*
 * Computes a metric total-shear value as the product of two entered numbers divided by two and
 * shows it in a third field as the user types. The two input fields each have a TextWatcher. The
 * watcher calls TotalShearSEMetricCalculate when both fields hold text and blanks the result
 * otherwise. The Clear button and the clearmenu item both empty all three fields, zero the cached
 * doubles and return focus to tsmse_f.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

public class TotalShearSEMetricActivity extends Activity {

	private EditText tsmse_f;
	private EditText tsmse_a;
	private EditText tsmse_tsmse;
	private Button tsmse_clear;

	/**
	 * Cached copies of the last parsed inputs and result. Each calculation overwrites them and
	 * clearing sets them to zero; no code in this class reads them back.
	 */
	double f = 0;
	double a = 0;
	double tsmse = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.totalshearsemetric);

		tsmse_f = (EditText) findViewById(R.id.tsmsef);
		tsmse_a = (EditText) findViewById(R.id.tsmsea);
		tsmse_tsmse = (EditText) findViewById(R.id.tsmsetsmse);
		tsmse_clear = (Button) findViewById(R.id.tsmseclear);

		tsmse_f.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." is rewritten to "0." and the cursor is moved to the end. That setText
				// fires this watcher again, which then takes the calculate branch if the other
				// field is filled.
				if ((tsmse_f.length() > 0)
						&& (tsmse_f.getText().toString().contentEquals("."))) {
					tsmse_f.setText("0.");
					tsmse_f.setSelection(tsmse_f.getText().length());
				}
				else if ((tsmse_f.length() > 0) && (tsmse_a.length() > 0)) {
					TotalShearSEMetricCalculate();
				} else {
					tsmse_tsmse.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		tsmse_a.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((tsmse_a.length() > 0)
						&& (tsmse_a.getText().toString().contentEquals("."))) {
					tsmse_a.setText("0.");
					tsmse_a.setSelection(tsmse_a.getText().length());
				}
				else if ((tsmse_f.length() > 0) && (tsmse_a.length() > 0)) {
					TotalShearSEMetricCalculate();
				} else {
					tsmse_tsmse.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		tsmse_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				f = 0.0;
				a = 0.0;
				tsmse = 0.0;

				// Emptying the inputs fires their watchers, which take the else branch and blank
				// the result again.
				tsmse_f.setText("");
				tsmse_a.setText("");
				tsmse_tsmse.setText("");
				tsmse_f.requestFocus();
			}
		});
	}

	private void TotalShearSEMetricCalculate() {
		// Example: f = 10 and a = 4 give 10 * 4 / 2 = 20.0, shown as "20.0".
		f = Double.parseDouble(tsmse_f.getText().toString());
		a = Double.parseDouble(tsmse_a.getText().toString());

		// Total shear, metric
		tsmse = f * a / 2;

		tsmse_tsmse.setText(String.valueOf(tsmse));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.clrmenu:
			f = 0.0;
			a = 0.0;
			tsmse = 0.0;

			tsmse_f.setText("");
			tsmse_a.setText("");
			tsmse_tsmse.setText("");
			tsmse_f.requestFocus();

			break;

		}
		// The clear item is handled above, but the result of the superclass call is still what
		// gets returned.
		return super.onOptionsItemSelected(item);
	}
}
