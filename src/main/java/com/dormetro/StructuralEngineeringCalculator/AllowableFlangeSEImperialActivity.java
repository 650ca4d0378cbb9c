/*
 * Recomputes a result live as four numbers are typed. Each of the four input fields has a text
 * watcher: once all four are non-empty, it parses them and shows 12000 × coefficient ÷ ((length ×
 * depth) ÷ area) in the result field; otherwise it blanks the result. A Clear button and the
 * options-menu clear item both zero the cached doubles and empty every field. The doubles are
 * overwritten from the field text on each calculation.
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

public class AllowableFlangeSEImperialActivity extends Activity {
	private EditText lengthEdit, coefficientEdit, depthEdit, areaEdit, resultEdit;
	private Button clearButton;
	/**
	 * These mirror the last parsed inputs and result. They are rewritten on every calculation and
	 * set back to 0 by both clear actions.
	 */
	double lengthValue=0, coefficientValue=0, depthValue=0, areaValue=0, resultValue=0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowableflangeseimperial);

		lengthEdit = (EditText) findViewById(R.id.afisel);
		coefficientEdit = (EditText) findViewById(R.id.afisec);
		depthEdit = (EditText) findViewById(R.id.afised);
		areaEdit = (EditText) findViewById(R.id.afisea);
		resultEdit = (EditText) findViewById(R.id.afiseafise);
		clearButton = (Button) findViewById(R.id.afiseclear);

		// The four watchers differ only in the field they guard. All logic runs in onTextChanged,
		// when the new text is already in the field.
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
				// Only a field holding exactly "." is changed, to "0.". That setText fires this
				// watcher again; it now sees "0." and takes the calculate-or-blank path.
				// setSelection then moves the cursor to the end so typing continues after the
				// point. "0." parses to 0.0.
				if (lengthEdit.length() > 0 && (lengthEdit.getText().toString()).contentEquals(".")) 
				{
					lengthEdit.setText("0.");
					lengthEdit.setSelection(lengthEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					// Reached only when all four fields hold text.
					AllowableFlangeSEImperialCalculate();
				}
				else
				{
					// Any empty field blanks the result, so a value from earlier input is never
					// left showing.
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
				// Same "." rule as the length watcher, applied to the coefficient field.
				if (coefficientEdit.length() > 0 && (coefficientEdit.getText().toString()).contentEquals(".")) 
				{
					coefficientEdit.setText("0.");
					coefficientEdit.setSelection(coefficientEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					AllowableFlangeSEImperialCalculate();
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
				if (depthEdit.length() > 0 && (depthEdit.getText().toString()).contentEquals(".")) 
				{
					depthEdit.setText("0.");
					depthEdit.setSelection(depthEdit.getText().length());

				}
				else if(lengthEdit.length() >0 && coefficientEdit.length() >0 && depthEdit.length() >0 && areaEdit.length() >0)
				{
					AllowableFlangeSEImperialCalculate();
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
					AllowableFlangeSEImperialCalculate();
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

				// Zeroing these does not change the display, which comes from the text fields
				// below.
				lengthValue = 0;
				coefficientValue = 0;
				depthValue = 0;
				areaValue = 0;
				resultValue = 0;

				// The coefficient is cleared first. Each later setText("") then fires a watcher
				// that finds an empty field and only blanks the result, so no parse runs
				// mid-clear.
				coefficientEdit.setText("");
				lengthEdit.setText("");
				depthEdit.setText("");
				areaEdit.setText("");
				resultEdit.setText("");
				// Focus goes back to the coefficient field, ready for new input.
				coefficientEdit.requestFocus();

			} // onClick
		}); // onClickListener


	} // onCreate

	
	/**
	 * Callers only check that each field is non-empty. Example: length 20, depth 10, area 5 give
	 * 20 × 10 ÷ 5 = 40, and with coefficient 1 the result is 12000 ÷ 40 = 300.0.
	 */
	private void AllowableFlangeSEImperialCalculate()
	{
		
		lengthValue = Double.parseDouble(lengthEdit.getText().toString());
		coefficientValue = Double.parseDouble(coefficientEdit.getText().toString());
		depthValue = Double.parseDouble(depthEdit.getText().toString());
		areaValue = Double.parseDouble(areaEdit.getText().toString());
		// Dividing by (length × depth ÷ area) equals 12000 × coefficient × area ÷ (length ×
		// depth). With doubles and non-zero length and depth, an area of 0 makes the divisor
		// infinite and the result 0.0 instead of throwing.
		resultValue = (12000 * coefficientValue)/((lengthValue*depthValue)/areaValue);
		// String.valueOf prints the double in full, so 300 shows as "300.0".
		resultEdit.setText(String.valueOf(resultValue));
          
	}
	
	

	/**
	 * Inflates the shared clear menu; returning true lets it show.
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
		// Does the same reset, in the same order, as the Clear button.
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
		// The clear item and any other item both pass on to the base class, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	} // onOptionsItemSelected
}
