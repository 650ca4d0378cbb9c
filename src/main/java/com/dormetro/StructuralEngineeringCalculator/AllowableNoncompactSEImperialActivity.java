/*
 * Shows 0.6 times one typed number, recomputing on every edit of the input field. The field's
 * watcher turns a lone "." into "0.", calculates while the field has text and blanks the result
 * when it is empty. The Clear button and the menu clear item reset the cached doubles and both
 * fields.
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

public class AllowableNoncompactSEImperialActivity extends Activity {
	private EditText yEdit, resultEdit;
	private Button clearButton;
	double yValue=0, resultValue=0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowablenoncompactseimperial);

		yEdit = (EditText) findViewById(R.id.anisey);
		resultEdit = (EditText) findViewById(R.id.aniseanise);
		clearButton = (Button) findViewById(R.id.aniseclear);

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
				// The setText re-fires this watcher with "0.", which parses to 0.0, so the result
				// shows 0.0. The cursor is then moved past the point.
				if (yEdit.length() > 0 && (yEdit.getText().toString()).contentEquals(".")) 
				{
					yEdit.setText("0.");
					yEdit.setSelection(yEdit.getText().length());

				}
				else if(yEdit.length() >0)
				{
					// Any non-empty text is parsed; an emptied field blanks the result instead.
					AllowableNoncompactSEImperialCalculate();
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

				// Emptying yEdit also fires its watcher, which blanks the result.
				yValue = 0;
				resultValue = 0;
				yEdit.setText("");
				resultEdit.setText("");
				yEdit.requestFocus();

			} // onClick
		}); // onClickListener


	} // onCreate

	
	/**
	 * Example: an input of 50 gives 0.6 × 50 = 30.0.
	 */
	private void AllowableNoncompactSEImperialCalculate()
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
		// The base class still gets every item and its result is returned.
		return super.onOptionsItemSelected(item);
	} // onOptionsItemSelected
}
