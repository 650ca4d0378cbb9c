/*
 * Divides one input by 0.35 times another and shows the quotient live as either input changes.
 * onCreate binds two input boxes, a result box and a clear button. Each input's TextWatcher calls
 * AreaPlateSEImperialCalculate once both inputs hold text, and blanks the result otherwise. The
 * clear button and the clear menu item both empty the boxes and move focus back to the r box.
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

public class AreaPlateSEImperialActivity extends Activity
{
	private EditText apise_r, apise_f, apise_apise;
	private Button apise_clear;
	/**
	 * Last parsed inputs and quotient; every calculation reassigns them from the boxes' text.
	 */
	double r = 0, f = 0, apise = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.areaplateseimperial);

		apise_r = (EditText) findViewById(R.id.apiser);
		apise_f = (EditText) findViewById(R.id.apisef);
		apise_apise = (EditText) findViewById(R.id.apiseapise);
		apise_clear = (Button) findViewById(R.id.apiseclear);

		// A lone "." becomes "0."; once every input has a value the result is recalculated, otherwise it is cleared.
		apise_r.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {
		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {
		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {
			   // Rewriting "." to "0." calls this watcher again with the new text, and the cursor
			   // is moved to the end so typing carries on after the zero.
			   if ((apise_r.length() > 0) && (apise_r.getText().toString().contentEquals(".")))
			    {
				    apise_r.setText("0.");
				    apise_r.setSelection(apise_r.getText().length());
			    }
			
			    else if ((apise_r.length() > 0) && (apise_f.length() > 0))
			    {
				    AreaPlateSEImperialCalculate();
			    }			    
			    else
			    {
				    apise_apise.setText("");
			    }				
		   }
		});
		
		apise_f.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			   if ((apise_f.length() > 0) && (apise_f.getText().toString().contentEquals(".")))
			    {
				    apise_f.setText("0.");
				    apise_f.setSelection(apise_f.getText().length());
			    }
			
			    else if ((apise_r.length() > 0) && (apise_f.length() > 0))
			    {
				    AreaPlateSEImperialCalculate();
			    }			    
			    else
			    {
				    apise_apise.setText("");
			    }
		   }
		});
		
		apise_clear.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View v)
			{
				// The setText("") calls below fire both watchers, which blank the result box;
				// focus then returns to the r box.
				r = 0;
				f = 0;
				apise = 0;
				apise_r.setText("");
				apise_f.setText("");
				apise_apise.setText("");
				apise_r.requestFocus();
			}
		});
	}

	private void AreaPlateSEImperialCalculate()
	{
		r = Double.parseDouble(apise_r.getText().toString());
		f = Double.parseDouble(apise_f.getText().toString());
		
		// For r = 35 and f = 10: 0.35 × 10 ≈ 3.5, and 35 / 3.5 gives ≈ 10.0, which is printed as a
		// plain double string.
		apise = r / (0.35 * f);
		apise_apise.setText(String.valueOf(apise));		
	}	

	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// With no break, control falls out of the switch after the reset and the item still
			// goes to the superclass.
			case R.id.clrmenu:
			r = 0;
			f = 0;
			apise = 0;
			apise_r.setText("");
			apise_f.setText("");
			apise_apise.setText("");
			apise_r.requestFocus();
		}
		return super.onOptionsItemSelected(item);
	}
}
