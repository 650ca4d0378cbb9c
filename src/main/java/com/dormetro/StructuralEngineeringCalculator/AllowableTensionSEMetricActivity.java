/*
 * Metric screen that takes four numeric inputs and shows a computed result that updates on every
 * keystroke. onCreate looks up the four input boxes, the result box and the clear button, and
 * registers one TextWatcher per input. Once none of the inputs is empty, any watcher calls
 * AllowableTensionSEMetricCalculate, which reads all four boxes into the double fields and prints
 * the formula's value. Clearing through the button or the menu zeros those fields and empties the
 * boxes, and the emptied inputs make the watchers blank the result too.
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

public class AllowableTensionSEMetricActivity extends Activity
{
	private EditText atmse_h, atmse_c, atmse_f, atmse_a, atmse_atmse;
	private Button atmse_clear;
	/**
	 * Hold the most recently parsed inputs and result; the calculation overwrites them from the
	 * text each time rather than reading them back.
	 */
	double h = 0, c = 0, a = 0, f = 0, atmse = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowabletensionsemetric);

		atmse_h = (EditText) findViewById(R.id.atmseh);
		atmse_c = (EditText) findViewById(R.id.atmsec);
		atmse_f = (EditText) findViewById(R.id.atmsef);
		atmse_a = (EditText) findViewById(R.id.atmsea);
		atmse_atmse = (EditText) findViewById(R.id.atmseatmse);
		atmse_clear = (Button) findViewById(R.id.atmseclear);

		// A lone "." becomes "0."; once every input has a value the result is recalculated, otherwise it is cleared.
		atmse_h.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {
		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {
		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {
			    // setText("0.") re-enters this watcher, and that second pass can compute or clear;
			    // moving the selection to the end keeps the cursor after the added zero.
			    if ((atmse_h.length() > 0) && (atmse_h.getText().toString().contentEquals(".")))
			    {
				    atmse_h.setText("0.");
				    atmse_h.setSelection(atmse_h.getText().length());
			    }
			
			    else if ((atmse_h.length() > 0) && (atmse_c.length() > 0) && (atmse_f.length() > 0) && (atmse_a.length() > 0))
			    {
				    AllowableTensionSEMetricCalculate();
			    }			    
			    else
			    {
				    atmse_atmse.setText("");
			    }				
		   }
		});
		
		// Identical logic to the h watcher, with the lone-dot check applied to this box instead.
		atmse_c.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atmse_c.length() > 0) && (atmse_c.getText().toString().contentEquals(".")))
			    {
				    atmse_c.setText("0.");
				    atmse_c.setSelection(atmse_c.getText().length());
			    }
			
			    else if ((atmse_h.length() > 0) && (atmse_c.length() > 0) && (atmse_f.length() > 0) && (atmse_a.length() > 0))
			    {
				    AllowableTensionSEMetricCalculate();
			    }			    
			    else
			    {
				    atmse_atmse.setText("");
			    }					
		   }
		});
		
		atmse_f.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atmse_f.length() > 0) && (atmse_f.getText().toString().contentEquals(".")))
			    {
				    atmse_f.setText("0.");
				    atmse_f.setSelection(atmse_f.getText().length());
			    }
			
			    else if ((atmse_h.length() > 0) && (atmse_c.length() > 0) && (atmse_f.length() > 0) && (atmse_a.length() > 0))
			    {
				    AllowableTensionSEMetricCalculate();
			    }			    
			    else
			    {
				    atmse_atmse.setText("");
			    }					
		   }
		});
		
		// Last of the four matching watchers.
		atmse_a.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atmse_a.length() > 0) && (atmse_a.getText().toString().contentEquals(".")))
			    {
				    atmse_a.setText("0.");
				    atmse_a.setSelection(atmse_a.getText().length());
			    }
			
			    else if ((atmse_h.length() > 0) && (atmse_c.length() > 0) && (atmse_f.length() > 0) && (atmse_a.length() > 0))
			    {
				    AllowableTensionSEMetricCalculate();
			    }			    
			    else
			    {
				    atmse_atmse.setText("");
			    }					
		   }
		});
		
		atmse_clear.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View v)
			{
				// Emptying the boxes below fires their watchers, which blank the result box again;
				// focus then moves to the f box.
				h = 0;
				c = 0;
				f = 0;
				a = 0;
				atmse = 0;
				atmse_f.setText("");
				atmse_c.setText("");
				atmse_h.setText("");
				atmse_a.setText("");
				atmse_atmse.setText("");
				atmse_f.requestFocus();
			}
		});
	}

	private void AllowableTensionSEMetricCalculate()
	{
		// A box reading "0." parses as 0.0, so a dot-rewritten field takes part as zero.
		h = Double.parseDouble(atmse_h.getText().toString());
		c = Double.parseDouble(atmse_c.getText().toString());
		f = Double.parseDouble(atmse_f.getText().toString());
		a = Double.parseDouble(atmse_a.getText().toString());
		
		// With f = 289, c = 0.5 and a = 0: a/h is 0, the root is 1, so the divisor is 1.15; 0.5 /
		// 1.15 ≈ 0.4348, plus c gives ≈ 0.9348, and f / 289 = 1 leaves it at ≈ 0.9348.
		atmse = (f / 289) * (c + ((1 - c) / (1.15 * (Math.sqrt(1 + Math.pow((a / h), 2))))));
		// The full double text is shown, with no rounding applied.
		atmse_atmse.setText(String.valueOf(atmse));		
	}	

	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Uses the same clear menu as the other calculator screens; returning true displays it.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// Without a break the case falls out of the switch, so the superclass still receives
			// the selected item after the reset.
			case R.id.clrmenu:
			h = 0;
			c = 0;
			f = 0;
			a = 0;
			atmse = 0;
			atmse_f.setText("");
			atmse_c.setText("");
			atmse_h.setText("");
			atmse_a.setText("");
			atmse_atmse.setText("");
			atmse_f.requestFocus();
		}
		return super.onOptionsItemSelected(item);
	}
}
