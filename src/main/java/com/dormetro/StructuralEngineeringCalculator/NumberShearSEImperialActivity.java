/*
 * Reads four decimal inputs m, x, n and b and shows n*((m*b/x)-1)/(b-1) in a fifth field,
 * recalculated on every keystroke. Each of the four text watchers turns a lone "." in its own
 * field into "0."; otherwise it recalculates when all four inputs are non-empty and blanks the
 * result when any is empty. The clear button and the clear menu item both reset the doubles, empty
 * every view and return focus to m.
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

public class NumberShearSEImperialActivity extends Activity
{

	/**
	 * Four input views and the output view nsise, all bound in onCreate before any watcher can
	 * fire.
	 */
	private EditText nsise_m, nsise_x, nsise_n, nsise_b, nsise_nsise;
	private Button nsise_clear;
	
	/**
	 * Last parsed inputs and result; the calculation assigns each before use, and clearing sets
	 * them back to 0.0.
	 */
	double m = 0.0;
	double x = 0.0;
	double n = 0.0;
	double b = 0.0;
	double nsise = 0.0;
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.numbershearseimperial);
			
			nsise_m = (EditText)findViewById(R.id.nsisem);
			nsise_x = (EditText)findViewById(R.id.nsisex);
			nsise_n = (EditText)findViewById(R.id.nsisen);
			nsise_b = (EditText)findViewById(R.id.nsiseb);
			nsise_nsise = (EditText)findViewById(R.id.nsisensise);
			nsise_clear = (Button)findViewById(R.id.nsiseclear);
			
			// Only onTextChanged does any work in each watcher. The four watchers are identical
			// apart from the field they normalize, so a change to the completeness condition must
			// be repeated in each.
			nsise_m.addTextChangedListener(new TextWatcher() 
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
					// A field holding only "." is not a number Double.parseDouble accepts, so it
					// is intercepted before any calculation.
					if(nsise_m.length()>0 && nsise_m.getText().toString().contentEquals("."))
					{
						    // The setText call re-enters this watcher with "0.", which parses as
						    // 0.0 and takes the calculate-or-blank path. The cursor is then moved
						    // past the inserted zero so typing continues after the point.
						    nsise_m.setText("0.");
					        nsise_m.setSelection(nsise_m.getText().length());
					}
					else if(nsise_m.length()>0 && nsise_x.length()>0 && nsise_n.length()>0 && nsise_b.length()>0)
			        {	
						// Runs only once m, x, n and b all hold text.
						NumberShearSEImperialCalculate();				
			        }
					else
					{
						// An empty input blanks the result, so a value from earlier inputs never
						// stays on screen.
						nsise_nsise.setText("");
					}				
				}
			});
			
			nsise_x.addTextChangedListener(new TextWatcher() 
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
					if(nsise_x.length()>0 && nsise_x.getText().toString().contentEquals("."))
					{
						    nsise_x.setText("0.");
					        nsise_x.setSelection(nsise_x.getText().length());
					}
					else if(nsise_m.length()>0 && nsise_x.length()>0 && nsise_n.length()>0 && nsise_b.length()>0)
			        {	
						NumberShearSEImperialCalculate();				
			        }
					else
					{
						nsise_nsise.setText("");
					}				
				}
			});
			
			nsise_n.addTextChangedListener(new TextWatcher() 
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
					if(nsise_n.length()>0 && nsise_n.getText().toString().contentEquals("."))
					{
						    nsise_n.setText("0.");
					        nsise_n.setSelection(nsise_n.getText().length());
					}
					else if(nsise_m.length()>0 && nsise_x.length()>0 && nsise_n.length()>0 && nsise_b.length()>0)
			        {	
						NumberShearSEImperialCalculate();				
			        }
					else
					{
						nsise_nsise.setText("");
					}				
				}
			});
			
			nsise_b.addTextChangedListener(new TextWatcher() 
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
					if(nsise_b.length()>0 && nsise_b.getText().toString().contentEquals("."))
					{
						    nsise_b.setText("0.");
					        nsise_b.setSelection(nsise_b.getText().length());
					}
					else if(nsise_m.length()>0 && nsise_x.length()>0 && nsise_n.length()>0 && nsise_b.length()>0)
			        {	
						NumberShearSEImperialCalculate();				
			        }
					else
					{
						nsise_nsise.setText("");
					}				
				}
			});
			
			nsise_clear.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
				        m = 0.0;
				        x = 0.0;
				        n = 0.0;
				        b = 0.0;
				        nsise = 0.0;
				        // Emptying m first makes every watcher fired by these setText calls see an
				        // empty input and blank the result, so no calculation runs mid-reset.
				        nsise_m.setText("");
				        nsise_x.setText("");
				        nsise_n.setText("");
					    nsise_b.setText("");
						nsise_nsise.setText("");
						nsise_m.requestFocus();
				}
			});
		}
		
		/**
		 * Parses the four inputs and shows the result through String.valueOf, so whole results
		 * keep a trailing ".0".
		 */
		private void NumberShearSEImperialCalculate() 
		{
			m = Double.parseDouble(nsise_m.getText().toString());
			x = Double.parseDouble(nsise_x.getText().toString());
			n = Double.parseDouble(nsise_n.getText().toString());
			b = Double.parseDouble(nsise_b.getText().toString());
			// Worked example: m=2, b=3, x=2, n=10 gives m*b/x=3, minus 1 gives 2, times n gives
			// 20, and dividing by b-1=2 gives 10.0. The arithmetic is in doubles, so x=0 or b=1
			// produces an infinite or NaN value on screen rather than an exception.
			nsise = n*((m*b/x)-1)/(b-1);
			nsise_nsise.setText(String.valueOf(nsise));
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
	        // Same reset as the clear button, ending with focus on m.
	        case R.id.clrmenu:
		        m = 0.0;
		        x = 0.0;
		        n = 0.0;
		        b = 0.0;
		        nsise = 0.0;
		        nsise_m.setText("");
		        nsise_x.setText("");
		        nsise_n.setText("");
			    nsise_b.setText("");
				nsise_nsise.setText("");
				nsise_m.requestFocus();
	            return super.onOptionsItemSelected(item);
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
}
