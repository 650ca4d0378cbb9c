/*
 * Shows 0.6 times one typed number, the same rule as the imperial noncompact screen but with its
 * own layout and ids. Each edit re-runs the watcher: a lone "." becomes "0.", any other non-empty
 * text is calculated, and empty text blanks the result. The Clear button and the menu clear item
 * reset both doubles and both fields.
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

public class AllowableNoncompactSEMetricActivity extends Activity {
	private EditText yEdit, resultEdit;
	private Button clearButton;
	double yValue=0, resultValue=0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablenoncompactsemetric);

		yEdit = (EditText) findViewById(R.id.anmsey);
		resultEdit = (EditText) findViewById(R.id.anmseanmse);
		clearButton = (Button) findViewById(R.id.anmseclear);

		yEdit.addTextChangedListener(new TextWatcher() {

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
				// setText("0.") re-enters this watcher, which parses 0.0 and shows 0.0 before the
				// cursor moves to the end.
				if (yEdit.length() > 0 && (yEdit.getText().toString()).contentEquals(".")) 
				{
					yEdit.setText("0.");
					yEdit.setSelection(yEdit.getText().length());

				}
				else if(yEdit.length() >0)
				{
					// Runs only while the field has text; clearing it blanks the result.
					AllowableNoncompactSEMetricCalculate();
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

				// The following setText("") fires the watcher, whose empty branch blanks the
				// result.
				yValue = 0;
				resultValue = 0;
				yEdit.setText("");
				resultEdit.setText("");
				yEdit.requestFocus();

			} // onClick
		}); // onClickListener


	} // onCreate

	
	/**
	 * Example: an input of 50 displays 0.6 × 50 = 30.0.
	 */
	private void AllowableNoncompactSEMetricCalculate()
	{
		
		yValue = Double.parseDouble(yEdit.getText().toString());
		resultValue = 0.6 * yValue;
		resultEdit.setText(String.valueOf(resultValue));
          
	}
	
	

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
		case R.id.clrmenu:
			yValue = 0;
			resultValue = 0;
			yEdit.setText("");
			resultEdit.setText("");
			yEdit.requestFocus();
			break;

		default:
			break;
		} // Switch
		// Handled or not, every item goes on to the base class, whose result is returned.
		return super.onOptionsItemSelected(item);
	} // onOptionsItemSelected
}
