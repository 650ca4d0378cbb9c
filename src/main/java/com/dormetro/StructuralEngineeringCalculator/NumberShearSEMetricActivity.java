/*
 * Computes n·(m·b/x − 1)/(b − 1) from four inputs and updates it on every edit. Each input's
 * watcher first turns a lone "." into "0.". It then recalculates when all four fields hold text
 * and blanks the result field otherwise. The calculate method parses the fields into the double
 * fields and writes the result as text. The clear button and the clear menu item share one reset,
 * which zeroes the doubles, empties every field and returns focus to the first input.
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

/**
 * Calculator screen that derives one value from four inputs and recalculates on every edit. The
 * result stays blank while any input is empty.
 */
public class NumberShearSEMetricActivity extends Activity
{

	/**
	 * All four watchers share one all-fields guard, which must be kept in step if an input is
	 * added.
	 */
	private EditText nsmse_m, nsmse_x, nsmse_n, nsmse_b, nsmse_nsmse;
	/**
	 * The clear button, like the clear menu item, resets the doubles and all five fields.
	 */
	private Button nsmse_clear;
	
	/**
	 * Only the calculate method sets these from text, and both clear paths reset them to zero.
	 */
	double m = 0.0;
	double x = 0.0;
	double n = 0.0;
	double b = 0.0;
	double nsmse = 0.0;
		/**
		 * The views are looked up after setContentView and the watchers are attached inside
		 * onCreate, so every guard reads fields that are already bound.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.numbershearsemetric);
			
			nsmse_m = (EditText)findViewById(R.id.nsmsem);
			nsmse_x = (EditText)findViewById(R.id.nsmsex);
			nsmse_n = (EditText)findViewById(R.id.nsmsen);
			nsmse_b = (EditText)findViewById(R.id.nsmseb);
			// The result field has no watcher of its own, so writing into it never triggers a
			// recalculation.
			nsmse_nsmse = (EditText)findViewById(R.id.nsmsensmse);
			nsmse_clear = (Button)findViewById(R.id.nsmseclear);
			
			nsmse_m.addTextChangedListener(new TextWatcher() 
			{

				// Only onTextChanged does any work; the interface also requires these two empty
				// callbacks.
				@Override
				public void afterTextChanged(Editable arg0) 
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) 
				{
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					// A lone "." is not a parseable double, so it becomes "0.". The resulting
					// re-entry into this watcher then reaches the guard below.
					if(nsmse_m.length()>0 && nsmse_m.getText().toString().contentEquals("."))
					{
						    nsmse_m.setText("0.");
					        // Keeps typing after the inserted zero by moving the cursor to the
					        // end.
					        nsmse_m.setSelection(nsmse_m.getText().length());
					}
					else if(nsmse_m.length()>0 && nsmse_x.length()>0 && nsmse_n.length()>0 && nsmse_b.length()>0)
			        {	
						// Runs only when all four fields hold text.
						NumberShearSEMetricCalculate();				
			        }
					else
					{
						// Blanks the result instead of keeping one computed from earlier inputs.
						nsmse_nsmse.setText("");
					}				
				}
			});
			
			// The x, n and b watchers repeat the m logic and differ only in which field gets the
			// "." fix.
			nsmse_x.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0) 
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) 
				{
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					if(nsmse_x.length()>0 && nsmse_x.getText().toString().contentEquals("."))
					{
						    nsmse_x.setText("0.");
					        nsmse_x.setSelection(nsmse_x.getText().length());
					}
					else if(nsmse_m.length()>0 && nsmse_x.length()>0 && nsmse_n.length()>0 && nsmse_b.length()>0)
			        {	
						NumberShearSEMetricCalculate();				
			        }
					else
					{
						nsmse_nsmse.setText("");
					}				
				}
			});
			
			nsmse_n.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0) 
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) 
				{
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					if(nsmse_n.length()>0 && nsmse_n.getText().toString().contentEquals("."))
					{
						    nsmse_n.setText("0.");
					        nsmse_n.setSelection(nsmse_n.getText().length());
					}
					else if(nsmse_m.length()>0 && nsmse_x.length()>0 && nsmse_n.length()>0 && nsmse_b.length()>0)
			        {	
						NumberShearSEMetricCalculate();				
			        }
					else
					{
						nsmse_nsmse.setText("");
					}				
				}
			});
			
			nsmse_b.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0) 
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) 
				{
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					if(nsmse_b.length()>0 && nsmse_b.getText().toString().contentEquals("."))
					{
						    nsmse_b.setText("0.");
					        nsmse_b.setSelection(nsmse_b.getText().length());
					}
					else if(nsmse_m.length()>0 && nsmse_x.length()>0 && nsmse_n.length()>0 && nsmse_b.length()>0)
			        {	
						NumberShearSEMetricCalculate();				
			        }
					else
					{
						nsmse_nsmse.setText("");
					}				
				}
			});
			
			// Emptying the first input before the others keeps every later watcher call from
			// seeing all fields filled, so nothing is calculated mid-clear.
			nsmse_clear.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
				        m = 0.0;
				        x = 0.0;
				        n = 0.0;
				        b = 0.0;
				        nsmse = 0.0;
				        nsmse_m.setText("");
				        nsmse_x.setText("");
				        nsmse_n.setText("");
					    nsmse_b.setText("");
						nsmse_nsmse.setText("");
						// Focus goes back to the first input so the user can start typing again at
						// the top.
						nsmse_m.requestFocus();
				}
			});
		}
		
		/**
		 * Parses the four fields and writes the result. It is called only when none of them is
		 * empty.
		 */
		private void NumberShearSEMetricCalculate() 
		{
			// Double.parseDouble accepts forms such as "0." and "3.", so text left by the dot fix,
			// or a number typed up to its point, still parses.
			m = Double.parseDouble(nsmse_m.getText().toString());
			x = Double.parseDouble(nsmse_x.getText().toString());
			n = Double.parseDouble(nsmse_n.getText().toString());
			b = Double.parseDouble(nsmse_b.getText().toString());
			// For example, n=10, m=4, b=3, x=2 gives m*b/x = 6, then (6-1)/(3-1) = 2.5, then
			// 10*2.5 = 25. The result is zero whenever m*b equals x.
			nsmse = n*((m*b/x)-1)/(b-1);
			// The value is written unrounded, in String.valueOf's form, for example "25.0".
			nsmse_nsmse.setText(String.valueOf(nsmse));
		}
		
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu)
	    {
	        getMenuInflater().inflate(R.menu.clearmenu, menu);
	        // Returning true makes the inflated clear menu visible.
	        return true;
	    }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        // Handle item selection
	        switch (item.getItemId())
	        {
	        // Performs the same reset as the clear button.
	        case R.id.clrmenu:
		        m = 0.0;
		        x = 0.0;
		        n = 0.0;
		        b = 0.0;
		        nsmse = 0.0;
		        nsmse_m.setText("");
		        nsmse_x.setText("");
		        nsmse_n.setText("");
			    nsmse_b.setText("");
				nsmse_nsmse.setText("");
				nsmse_m.requestFocus();
	            // The clear item is still passed on to the superclass, and its result is returned.
	            return super.onOptionsItemSelected(item);
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
}
