/*
 * Same live calculator as the imperial screen, with the same four-input TextWatcher flow and the
 * same constant 57000 in the formula. Whenever all four fields hold text, 57000 × (r/p) × √(j·a)
 * is recomputed from them and written to the output field. A lone "." typed in any input is
 * rewritten as "0.", and an empty input blanks the output. The clear button and the clearmenu item
 * reset every field and refocus the first input.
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

public class LateralMajorSEMetricActivity extends Activity 
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede the findViewById calls; before the layout is set those lookups return null.
		setContentView(R.layout.lateralmajorsemetric);

		lmmse_r = (EditText) findViewById(R.id.lmmser);
		lmmse_p = (EditText) findViewById(R.id.lmmsep);
		lmmse_j = (EditText) findViewById(R.id.lmmsej);
		lmmse_a = (EditText) findViewById(R.id.lmmsea);
		lmmse_lmmse = (EditText) findViewById(R.id.lmmselmmse);
		lmmse_clear = (Button) findViewById(R.id.lmmseclear);

		lmmse_r.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					// Rewriting "." as "0." triggers onTextChanged once more. That second call
					// sees "0.", so it falls to the calculate-or-blank branches.
					if (lmmse_r.length() > 0 && lmmse_r.getText().toString().contentEquals("."))
					{
						lmmse_r.setText("0.");
						lmmse_r.setSelection(lmmse_r.getText().length());
					}
					else if (lmmse_r.length() > 0 && lmmse_p.length() > 0 && lmmse_j.length() > 0 && lmmse_a.length() > 0)
					{
						LateralMajorSEMetricCalculate();
					}
					else
					{
						lmmse_lmmse.setText("");
					}
				}
			});

		lmmse_p.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmmse_p.length() > 0 && lmmse_p.getText().toString().contentEquals("."))
					{
						lmmse_p.setText("0.");
						lmmse_p.setSelection(lmmse_p.getText().length());
					}
					else if (lmmse_r.length() > 0 && lmmse_p.length() > 0 && lmmse_j.length() > 0 && lmmse_a.length() > 0)
					{
						LateralMajorSEMetricCalculate();
					}
					else
					{
						lmmse_lmmse.setText("");
					}
				}
			});

		lmmse_j.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmmse_j.length() > 0 && lmmse_j.getText().toString().contentEquals("."))
					{
						lmmse_j.setText("0.");
						lmmse_j.setSelection(lmmse_j.getText().length());
					}
					else if (lmmse_r.length() > 0 && lmmse_p.length() > 0 && lmmse_j.length() > 0 && lmmse_a.length() > 0)
					{
						LateralMajorSEMetricCalculate();
					}
					else
					{
						lmmse_lmmse.setText("");
					}
				}
			});

		lmmse_a.addTextChangedListener(new TextWatcher()
			{
				public void afterTextChanged(Editable s)
				{
				}
				public void beforeTextChanged (CharSequence s, int start, int count, int after) 
				{
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					if (lmmse_a.length() > 0 && lmmse_a.getText().toString().contentEquals("."))
					{
						lmmse_a.setText("0.");
						lmmse_a.setSelection(lmmse_a.getText().length());
					}
					else if (lmmse_r.length() > 0 && lmmse_p.length() > 0 && lmmse_j.length() > 0 && lmmse_a.length() > 0)
					{
						LateralMajorSEMetricCalculate();
					}
					else
					{
						lmmse_lmmse.setText("");
					}
				}
			});
                                                                        
		lmmse_clear.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					// Clearing the text fires each input watcher in turn, and every one of them
					// blanks the output. The numeric fields are reset only for consistency.
					r = 0;
					p = 0;
					j = 0;
					a = 0;
					lmmse = 0;
					lmmse_r.setText("");
					lmmse_p.setText("");
					lmmse_j.setText("");
					lmmse_a.setText("");
					lmmse_lmmse.setText("");
					lmmse_r.requestFocus();
				}
			});
	}

	/**
	 * Every input is parsed on each call. Example: r=3, p=6, j=4, a=25 gives 57000 × 0.5 × √100 =
	 * 285000.0. When p is 0 the ratio becomes Infinity, or NaN with r also 0, and a negative
	 * product under the root gives NaN. Both show up as text in the output.
	 */
	private void LateralMajorSEMetricCalculate() 
	{
		r = Double.parseDouble(lmmse_r.getText().toString());
		p = Double.parseDouble(lmmse_p.getText().toString());
		j = Double.parseDouble(lmmse_j.getText().toString());
		a = Double.parseDouble(lmmse_a.getText().toString());
		lmmse = 57000 * (r/p) * Math.sqrt(j*a);
		lmmse_lmmse.setText(String.valueOf(lmmse));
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
			
			// Duplicates the clear-button reset; any change to one should be mirrored in the
			// other.
			case R.id.clrmenu:
				r = 0;
				p = 0;
				j = 0;
				a = 0;
				lmmse = 0;
				lmmse_r.setText("");
				lmmse_p.setText("");
				lmmse_j.setText("");
				lmmse_a.setText("");
				lmmse_lmmse.setText("");
				lmmse_r.requestFocus();
				break;
		}
		// Returns the superclass value for every item, including the handled clear item.
		return super.onOptionsItemSelected(item);
	}
	
	private EditText lmmse_r;
	private EditText lmmse_p;
	private EditText lmmse_j;
	private EditText lmmse_a;
	private EditText lmmse_lmmse;
	private Button lmmse_clear;
	/**
	 * Hold the most recent parsed inputs and result. Only the calculate method and the two reset
	 * paths write them.
	 */
	double r = 0;
	double p = 0;
	double j = 0;
	double a = 0;
	double lmmse = 0;
}
