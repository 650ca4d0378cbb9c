/*
 * Computes 57000 × (r/p) × √(j·a) as the user types and shows the result in a fifth field.
 * onCreate gives each of the four inputs a TextWatcher. On every edit the watcher does one of
 * three things: it turns a lone "." into "0.", recalculates once all four inputs hold text, or
 * blanks the result. Each calculation parses all four fields again, so the double fields keep only
 * the last parsed values. A clear button and an options-menu item both reset the fields and put
 * focus back on the first input.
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

public class LateralMajorSEImperialActivity extends Activity 
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before the lookups below, because findViewById returns
		// null for views that are not yet in the content view.
		setContentView(R.layout.lateralmajorseimperial);

		lmise_r = (EditText) findViewById(R.id.lmiser);
		lmise_p = (EditText) findViewById(R.id.lmisep);
		lmise_j = (EditText) findViewById(R.id.lmisej);
		lmise_a = (EditText) findViewById(R.id.lmisea);
		lmise_lmise = (EditText) findViewById(R.id.lmiselmise);
		lmise_clear = (Button) findViewById(R.id.lmiseclear);

		lmise_r.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					// A lone "." becomes "0." and the cursor moves to the end. That setText fires
					// this watcher again. On the second pass "0." skips this branch and, if the
					// other three fields are filled, parses as 0.0.
					if (lmise_r.length() > 0 && lmise_r.getText().toString().contentEquals("."))
					{
						lmise_r.setText("0.");
						lmise_r.setSelection(lmise_r.getText().length());
					}
					else if (lmise_r.length() > 0 && lmise_p.length() > 0 && lmise_j.length() > 0 && lmise_a.length() > 0)
					{
						LateralMajorSEImperialCalculate();
					}
					else
					{
						lmise_lmise.setText("");
					}
				}
			});

		lmise_p.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmise_p.length() > 0 && lmise_p.getText().toString().contentEquals("."))
					{
						lmise_p.setText("0.");
						lmise_p.setSelection(lmise_p.getText().length());
					}
					else if (lmise_r.length() > 0 && lmise_p.length() > 0 && lmise_j.length() > 0 && lmise_a.length() > 0)
					{
						LateralMajorSEImperialCalculate();
					}
					else
					{
						lmise_lmise.setText("");
					}
				}
			});

		lmise_j.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmise_j.length() > 0 && lmise_j.getText().toString().contentEquals("."))
					{
						lmise_j.setText("0.");
						lmise_j.setSelection(lmise_j.getText().length());
					}
					else if (lmise_r.length() > 0 && lmise_p.length() > 0 && lmise_j.length() > 0 && lmise_a.length() > 0)
					{
						LateralMajorSEImperialCalculate();
					}
					else
					{
						lmise_lmise.setText("");
					}
				}
			});

		lmise_a.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmise_a.length() > 0 && lmise_a.getText().toString().contentEquals("."))
					{
						lmise_a.setText("0.");
						lmise_a.setSelection(lmise_a.getText().length());
					}
					else if (lmise_r.length() > 0 && lmise_p.length() > 0 && lmise_j.length() > 0 && lmise_a.length() > 0)
					{
						LateralMajorSEImperialCalculate();
					}
					else
					{
						lmise_lmise.setText("");
					}
				}
			});
                                                                        
		lmise_clear.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					// Each setText("") below re-enters its field's watcher, which takes the else
					// branch and blanks the result. The zeroed doubles are simply overwritten on
					// the next full calculation.
					r = 0;
					p = 0;
					j = 0;
					a = 0;
					lmise = 0;
					lmise_r.setText("");
					lmise_p.setText("");
					lmise_j.setText("");
					lmise_a.setText("");
					lmise_lmise.setText("");
					lmise_r.requestFocus();
				}
			});
	}

	/**
	 * Reads all four inputs fresh and displays the product. Example: r=2, p=4, j=9, a=16 gives
	 * 57000 × 0.5 × √144 = 342000.0, shown as "342000.0". A p of 0 yields Infinity, or NaN when r
	 * is also 0, and a negative j·a makes the root NaN. Either value is displayed as text.
	 */
	private void LateralMajorSEImperialCalculate() 
	{
		r = Double.parseDouble(lmise_r.getText().toString());
		p = Double.parseDouble(lmise_p.getText().toString());
		j = Double.parseDouble(lmise_j.getText().toString());
		a = Double.parseDouble(lmise_a.getText().toString());
		lmise = 57000 * (r/p) * Math.sqrt(j*a);
		lmise_lmise.setText(String.valueOf(lmise));
	}
	
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			
			// Performs the same reset as the clear button, so the two paths must be kept in step
			// when a field is added.
			case R.id.clrmenu:
				r = 0;
				p = 0;
				j = 0;
				a = 0;
				lmise = 0;
				lmise_r.setText("");
				lmise_p.setText("");
				lmise_j.setText("");
				lmise_a.setText("");
				lmise_lmise.setText("");
				lmise_r.requestFocus();
				break;
		}
		// Even after handling the clear item, the method returns the superclass result rather than
		// true.
		return super.onOptionsItemSelected(item);
	}
	
	private EditText lmise_r;
	private EditText lmise_p;
	private EditText lmise_j;
	private EditText lmise_a;
	private EditText lmise_lmise;
	private Button lmise_clear;
	/**
	 * Written by each calculation and zeroed by both clear paths. The displayed result never
	 * depends on them between calculations.
	 */
	double r = 0;
	double p = 0;
	double j = 0;
	double a = 0;
	double lmise = 0;
}
