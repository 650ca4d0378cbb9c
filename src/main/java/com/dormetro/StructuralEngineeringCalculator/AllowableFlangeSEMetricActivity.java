/*
 * Shows a live result from four typed numbers, using the same formula and constant as the imperial
 * screen; only the layout and view ids differ. Each input field's watcher recomputes 12000 ×
 * coefficient ÷ ((length × depth) ÷ area) once all four fields are non-empty and blanks the result
 * otherwise. The Clear button and the options-menu clear item zero the cached doubles and empty
 * all fields. Each calculation overwrites the doubles from the text.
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

public class AllowableFlangeSEMetricActivity extends Activity {
	private EditText lengthEdit, coefficientEdit, depthEdit, areaEdit, resultEdit;
	private Button clearButton;
	/**
	 * These cache the last parsed inputs and result. Every calculation overwrites all five, and
	 * clearing resets them to 0.
	 */
	double lengthValue=0, coefficientValue=0, depthValue=0, areaValue=0, resultValue=0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowableflangesemetric);

		lengthEdit = (EditText) findViewById(R.id.afmsel);
		coefficientEdit = (EditText) findViewById(R.id.afmsec);
		depthEdit = (EditText) findViewById(R.id.afmsed);
		areaEdit = (EditText) findViewById(R.id.afmsea);
		resultEdit = (EditText) findViewById(R.id.afmseafmse);
		clearButton = (Button) findViewById(R.id.afmseclear);

		// All four watchers act only in onTextChanged and follow one pattern for their own field.
		lengthEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) 
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Exactly "." is replaced with "0.". The nested watcher call from setText then
				// sees "0." and either calculates or blanks the result, and setSelection puts the
				// cursor after the point.
				if (lengthEdit.length() > 0 && (lengthEdit.getText().toString()).contentEquals(".")) 
				{
					lengthEdit.setText("0.");
					lengthEdit.setSelection(lengthEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					// Runs only while every field has text, so each parse gets a non-empty string.
					AllowableFlangeSEMetricCalculate();
				}
				else
				{
					// One empty field is enough to blank the result, so the display never outlives
					// its inputs.
					resultEdit.setText("");
				}
			}
		});

		coefficientEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) 
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same "." handling, for the coefficient field.
				if (coefficientEdit.length() > 0 && (coefficientEdit.getText().toString()).contentEquals(".")) 
				{
					coefficientEdit.setText("0.");
					coefficientEdit.setSelection(coefficientEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					AllowableFlangeSEMetricCalculate();
				}
				else
				{
					resultEdit.setText("");
				}
			}
		});

		depthEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) 
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same "." handling, for the depth field.
				if (depthEdit.length() > 0 && (depthEdit.getText().toString()).contentEquals(".")) 
				{
					depthEdit.setText("0.");
					depthEdit.setSelection(depthEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					AllowableFlangeSEMetricCalculate();
				}
				else
				{
					resultEdit.setText("");
				}
			}
		});

		areaEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) 
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (areaEdit.length() > 0 && (areaEdit.getText().toString()).contentEquals(".")) 
				{
					areaEdit.setText("0.");
					areaEdit.setSelection(areaEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					AllowableFlangeSEMetricCalculate();
				}
				else
				{
					resultEdit.setText("");
				}
			}
		});


		clearButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				// Zeroing the cache does not affect what is shown; the setText calls below do
				// that.
				lengthValue = 0;
				coefficientValue = 0;
				depthValue = 0;
				areaValue = 0;
				resultValue = 0;

				// Emptying the coefficient first makes each following setText("") fire a watcher
				// that sees an empty field and only blanks the result.
				coefficientEdit.setText("");
				lengthEdit.setText("");
				depthEdit.setText("");
				areaEdit.setText("");
				resultEdit.setText("");
				coefficientEdit.requestFocus();

			} // onClick
		}); // onClickListener


	} // onCreate

	
	/**
	 * Example: length 4, depth 3, area 6 give 4 × 3 ÷ 6 = 2, so a coefficient of 0.5 yields 12000
	 * × 0.5 ÷ 2 = 3000.0.
	 */
	private void AllowableFlangeSEMetricCalculate()
	{
		
		lengthValue = Double.parseDouble(lengthEdit.getText().toString());
		coefficientValue = Double.parseDouble(coefficientEdit.getText().toString());
		depthValue = Double.parseDouble(depthEdit.getText().toString());
		areaValue = Double.parseDouble(areaEdit.getText().toString());
		// The nested division equals multiplying by area ÷ (length × depth). With doubles, an area
		// of 0 and non-zero length and depth give a result of 0.0.
		resultValue = (12000 * coefficientValue)/((lengthValue*depthValue)/areaValue);
		resultEdit.setText(String.valueOf(resultValue));
          
	}
	
	

	/**
	 * Adds the shared clear menu; true makes it visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Mirrors the Clear button reset, then falls through to the base-class call.
		case R.id.clrmenu:
			lengthValue = 0;
			coefficientValue = 0;
			depthValue = 0;
			areaValue = 0;
			resultValue = 0;

			coefficientEdit.setText("");
			lengthEdit.setText("");
			depthEdit.setText("");
			areaEdit.setText("");
			resultEdit.setText("");
			coefficientEdit.requestFocus();
			break;

		default:
			break;
		} // Switch
		// Every item, handled or not, reaches the base class, whose return value is passed back.
		return super.onOptionsItemSelected(item);
	} // onOptionsItemSelected
}
