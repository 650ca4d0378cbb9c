/*
 * Computes an imperial web-depth figure, 4100 · w³ · √f / p, from three entered numbers and shows
 * it in a fourth field as the user types. Each input field has its own TextWatcher, which
 * recomputes only when all three inputs are non-empty and blanks the result otherwise. The Clear
 * button and the clearmenu item both empty every field, zero the cached doubles and return focus
 * to wdise_f.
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

public class WebDepthSEImperialActivity extends Activity {

	private EditText wdise_w;
	private EditText wdise_f;
	private EditText wdise_p;
	private EditText wdise_wdise;
	private Button wdise_clear;

	/**
	 * Cached copies of the last parsed inputs and result. Each calculation overwrites them and
	 * clearing sets them to zero; no code in this class reads them back.
	 */
	double w = 0;
	double f = 0;
	double p = 0;
	double wdise = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webdepthseimperial);

		wdise_w = (EditText) findViewById(R.id.wdisew);
		wdise_f = (EditText) findViewById(R.id.wdisef);
		wdise_p = (EditText) findViewById(R.id.wdisep);
		wdise_wdise = (EditText) findViewById(R.id.wdisewdise);
		wdise_clear = (Button) findViewById(R.id.wdiseclear);

		wdise_f.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." becomes "0." with the cursor at the end. The setText fires this
				// watcher again, which then recomputes if the other two fields are filled.
				if ((wdise_f.length() > 0)
						&& (wdise_f.getText().toString().contentEquals("."))) {
					wdise_f.setText("0.");
					wdise_f.setSelection(wdise_f.getText().length());
				} else if ((wdise_w.length() > 0) && (wdise_f.length() > 0)
						&& (wdise_p.length() > 0)) {
					WebDepthSEImperialCalculate();
				} else {
					wdise_wdise.setText("");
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

		wdise_w.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((wdise_w.length() > 0)
						&& (wdise_w.getText().toString().contentEquals("."))) {
					wdise_w.setText("0.");
					wdise_w.setSelection(wdise_w.getText().length());
				} else if ((wdise_w.length() > 0) && (wdise_f.length() > 0)
						&& (wdise_p.length() > 0)) {
					WebDepthSEImperialCalculate();
				} else {
					wdise_wdise.setText("");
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

		wdise_p.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((wdise_p.length() > 0)
						&& (wdise_p.getText().toString().contentEquals("."))) {
					wdise_p.setText("0.");
					wdise_p.setSelection(wdise_p.getText().length());
				} else if ((wdise_w.length() > 0) && (wdise_f.length() > 0)
						&& (wdise_p.length() > 0)) {
					WebDepthSEImperialCalculate();
				} else {
					wdise_wdise.setText("");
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

		wdise_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				w = 0.0;
				f = 0.0;
				p = 0.0;
				wdise = 0.0;

				// Emptying each input fires its watcher, which blanks the result through the else
				// branch.
				wdise_w.setText("");
				wdise_f.setText("");
				wdise_p.setText("");
				wdise_wdise.setText("");
				wdise_f.requestFocus();
			}
		});
	}

	private void WebDepthSEImperialCalculate() {
		// Example: w = 2, f = 36 and p = 8200 give 4100 * 8 * 6 / 8200 = 24.0. Because these are
		// doubles, p = 0 makes the division return Infinity, or NaN when the numerator is also 0,
		// instead of throwing. A negative f gives NaN from Math.sqrt.
		w = Double.parseDouble(wdise_w.getText().toString());
		f = Double.parseDouble(wdise_f.getText().toString());
		p = Double.parseDouble(wdise_p.getText().toString());

		// Web depth, imperial
		wdise = 4100 * Math.pow(w, 3) * Math.sqrt(f) / p;

		wdise_wdise.setText(String.valueOf(wdise));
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
			w = 0.0;
			f = 0.0;
			p = 0.0;
			wdise = 0.0;

			wdise_w.setText("");
			wdise_f.setText("");
			wdise_p.setText("");
			wdise_wdise.setText("");
			wdise_f.requestFocus();

			break;

		}
		// The clear item falls through to the superclass call, and that call's result is what gets
		// returned.
		return super.onOptionsItemSelected(item);
	}
}
