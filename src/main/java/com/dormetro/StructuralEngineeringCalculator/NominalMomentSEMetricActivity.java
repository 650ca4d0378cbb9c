/*
 * Reads six decimal inputs and shows c*(p-((p-m)*(b-l)/(r-l))) in a seventh field, recalculating
 * on every keystroke. Each of the six text watchers follows one rule: a lone "." typed into its
 * own field becomes "0."; otherwise the result is recalculated when all six inputs are non-empty
 * and blanked when any is empty. The clear button and the clear menu item run the same reset,
 * which zeroes the doubles, empties every view and returns focus to c.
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

public class NominalMomentSEMetricActivity extends Activity
{

	/**
	 * Input views c, p, m, b, l and r, plus the output view nmmse; all are looked up in onCreate,
	 * so the watchers and the calculation depend on onCreate having run first.
	 */
	private EditText nmmse_c, nmmse_p, nmmse_m, nmmse_b, nmmse_l, nmmse_r, nmmse_nmmse;
	private Button nmmse_clear;
	
	/**
	 * Last parsed inputs and result; the calculation overwrites each one before reading it, and
	 * clearing resets them to 0.0.
	 */
	double c = 0.0;
	double p = 0.0;
	double m = 0.0;
	double b = 0.0;
	double l = 0.0;
	double r = 0.0;
	double nmmse = 0.0;
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.nominalmomentsemetric);
			
			nmmse_c = (EditText)findViewById(R.id.nmmsec);
			nmmse_p = (EditText)findViewById(R.id.nmmsep);
			nmmse_m = (EditText)findViewById(R.id.nmmsem);
			nmmse_b = (EditText)findViewById(R.id.nmmseb);
			nmmse_l = (EditText)findViewById(R.id.nmmsel);
			nmmse_r = (EditText)findViewById(R.id.nmmser);
			nmmse_nmmse = (EditText)findViewById(R.id.nmmsenmmse);
			nmmse_clear = (Button)findViewById(R.id.nmmseclear);
			
			// Only onTextChanged does any work in each watcher. A watcher is attached to every
			// input, so editing any one of them refreshes the result.
			nmmse_c.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					// A field holding only "." is not a number Double.parseDouble accepts, so it
					// is handled before the completeness check.
					if(nmmse_c.length()>0 && nmmse_c.getText().toString().contentEquals("."))
					{
						    // Calling setText inside onTextChanged re-enters this watcher with
						    // "0.", which skips this branch and goes on to calculate or blank the
						    // result; "0." parses as 0.0. Moving the cursor to the end keeps
						    // further typing after the zero, so typing "5" next gives "0.5".
						    nmmse_c.setText("0.");
					        nmmse_c.setSelection(nmmse_c.getText().length());
					}
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
			        {	
						// Reached only when all six fields are non-empty, e.g. c=0.9, p=100, m=50,
						// b=20, l=10, r=30 shows 67.5.
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						// Any empty input blanks the result, so a value from earlier inputs is
						// never left on screen.
						nmmse_nmmse.setText("");
					}				
				}
			});
			
			nmmse_p.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					if(nmmse_p.length()>0 && nmmse_p.getText().toString().contentEquals("."))
					{
						    nmmse_p.setText("0.");
					        nmmse_p.setSelection(nmmse_p.getText().length());
					}
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
			        {	
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						nmmse_nmmse.setText("");
					}				
				}
			});
			
			nmmse_m.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
					if(nmmse_m.length()>0 && nmmse_m.getText().toString().contentEquals("."))
			        {
					    nmmse_m.setText("0.");
				        nmmse_m.setSelection(nmmse_m.getText().length());
			        }
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
				    {	
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						nmmse_nmmse.setText("");
					}				
				}
			});
			
			nmmse_b.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0) 
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
			        if(nmmse_b.length()>0 && nmmse_b.getText().toString().contentEquals("."))
			        {
			        	    nmmse_b.setText("0.");
					        nmmse_b.setSelection(nmmse_b.getText().length());
			        }
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
			        {	
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						nmmse_nmmse.setText("");
					}					
				}
			});
			
			nmmse_l.addTextChangedListener(new TextWatcher() 
			{

				@Override
				public void afterTextChanged(Editable arg0)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
			        if(nmmse_l.length()>0 && nmmse_l.getText().toString().contentEquals("."))
			        {
			        	    nmmse_l.setText("0.");
					        nmmse_l.setSelection(nmmse_l.getText().length());
			        }
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
			        {			        	
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						nmmse_nmmse.setText("");
					}					
				}
			});
			
			// The same three-way check is repeated in all six watchers; any change to the
			// condition or to the set of inputs has to be made in each of them.
			nmmse_r.addTextChangedListener(new TextWatcher()
			{

				@Override
				public void afterTextChanged(Editable arg0)
				{
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
				}

				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
				{
			        if(nmmse_r.length()>0 && nmmse_r.getText().toString().contentEquals("."))
			        {
			        	    nmmse_r.setText("0.");
					        nmmse_r.setSelection(nmmse_r.getText().length());
			        }
					else if(nmmse_c.length()>0 && nmmse_p.length()>0 && nmmse_m.length()>0 && nmmse_b.length()>0 && nmmse_l.length()>0 && nmmse_r.length()>0)
			        {			        	
						NominalMomentSEMetricCalculate();
			        }
					else
					{
						nmmse_nmmse.setText("");
					}						
				}
			});
			
			nmmse_clear.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
				        c = 0.0;
				        p = 0.0;
				        m = 0.0;
				        b = 0.0;
				        l = 0.0;
				        r = 0.0;
				        nmmse = 0.0;
				        // Each setText("") below fires that field's watcher; because c is emptied
				        // first, every one of those watchers finds an empty input and takes the
				        // blanking branch, so no calculation runs during the reset.
				        nmmse_c.setText("");
				        nmmse_p.setText("");
				        nmmse_m.setText("");
					    nmmse_b.setText("");
						nmmse_l.setText("");
					    nmmse_r.setText("");
						nmmse_nmmse.setText("");
						// Focus goes back to c so entry can restart from the first input.
						nmmse_c.requestFocus();
				}
			});
		}
		
		/**
		 * Parses all six inputs, stores them in the fields and writes the result using
		 * String.valueOf, e.g. "67.5". Callers reach it only after checking that every field is
		 * non-empty.
		 */
		private void NominalMomentSEMetricCalculate() 
		{
			c = Double.parseDouble(nmmse_c.getText().toString());
			p = Double.parseDouble(nmmse_p.getText().toString());
			m = Double.parseDouble(nmmse_m.getText().toString());
			b = Double.parseDouble(nmmse_b.getText().toString());
			l = Double.parseDouble(nmmse_l.getText().toString());
			r = Double.parseDouble(nmmse_r.getText().toString());
			// Worked example: p-m=50, b-l=10, r-l=20, so 50*10/20=25, p-25=75, and 75*c with c=0.9
			// gives 67.5. When r equals l the double division yields an infinite or NaN value,
			// which is shown as text instead of raising an error.
			nmmse = c*(p-((p-m)*(b-l)/(r-l)));
			nmmse_nmmse.setText(String.valueOf(nmmse));
		}

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu)
	    {
	        // Inflates the shared clear menu; returning true makes it show.
	        getMenuInflater().inflate(R.menu.clearmenu, menu);
	        return true;
	    }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        // Handle item selection
	        switch (item.getItemId())
	        {
	        // Same reset as the clear button, including the watcher-driven blanking of the result
	        // and refocusing c.
	        case R.id.clrmenu:
		        c = 0.0;
		        p = 0.0;
		        m = 0.0;
		        b = 0.0;
		        l = 0.0;
		        r = 0.0;
		        nmmse = 0.0;
		        nmmse_c.setText("");
		        nmmse_p.setText("");
		        nmmse_m.setText("");
			    nmmse_b.setText("");
				nmmse_l.setText("");
			    nmmse_r.setText("");
				nmmse_nmmse.setText("");
				nmmse_c.requestFocus();
	            return super.onOptionsItemSelected(item);
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
}
