/*
 * Works out a result from two imperial inputs, f and a, and updates it as the user types. Each
 * input's watcher turns a lone "." into "0.", runs the calculation when both fields have text, and
 * otherwise blanks the result field. The calculation parses both fields into doubles, applies its
 * formula and writes the result to the output field. The clear button and the clear menu item
 * reset the doubles and empty all three fields.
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

public class TotalHorizontalSEImperialActivity extends Activity {
	
    /**
     * These views are null until onCreate looks them up, and the watchers and clear handlers read
     * them.
     */
    private EditText thise_f;
    private EditText thise_a;
    private EditText thise_thise;
    private Button thise_clear;
    
    /**
     * These hold the last parsed values. The calculation reassigns all three before use, so
     * resetting them to 0 does not affect the next result.
     */
    double f = 0.000;     //Declare clear variables
    double a = 0.000;
    double thise = 0.000;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);
	        // The layout must be set before the view lookups that follow.
	        setContentView(R.layout.totalhorizontalseimperial);   //screen layout  
	        
	        thise_f = (EditText) findViewById(R.id.thisef);   //link to XML design layout file
	        thise_a = (EditText) findViewById(R.id.thisea);
	        thise_thise = (EditText) findViewById(R.id.thisethise);
	        thise_clear = (Button) findViewById(R.id.thiseclear);    // link to Button in XML layout file
	             
	        thise_f.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		// A lone "." becomes "0." with the cursor at its end. The setText call
	        		// re-enters this watcher, which now sees "0." and moves on to the
	        		// calculate-or-blank check.
	        		if ((thise_f.length()>0) && (thise_f.getText().toString().contentEquals(".")))
		                {
		                thise_f.setText("0.");
		                thise_f.setSelection(thise_f.getText().length());
		                }
		        	else if (thise_f.length()>0 && thise_a.length()>0)
	        	        {
	                    // Both fields hold text at this point, as the parsing requires.
	                    TotalHorizontalSEImperialCalculate();
	                    }
		        	else  {
		                 // Either field being empty blanks the result.
		                 thise_thise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules as the f watcher, applied to a.
	        thise_a.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((thise_a.length()>0) && (thise_a.getText().toString().contentEquals(".")))
		                {
		                thise_a.setText("0.");
		                thise_a.setSelection(thise_a.getText().length());
		                }
		        	else if (thise_f.length()>0 && thise_a.length()>0)
	        	        {
	                    TotalHorizontalSEImperialCalculate();
	                    }
		        	else  {
		                 thise_thise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Zeroes the doubles, empties every field and puts focus back on f.
	        thise_clear.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v)
	            {
	            	f = 0.000;        //clears and resets all elements when clear button is hit.
	            	a = 0.000;
	            	thise = 0.000;
	            	
	            	
	            	// Emptying an input fires its watcher, which blanks the result through the
	            	// else branch.
	            	thise_f.setText("");
	            	thise_a.setText("");
	            	thise_thise.setText("");
	                thise_f.requestFocus();
	            }
	          });	        
    }
	
	/**
	 * Parses f and a and shows the result. Callers have already checked that both fields have
	 * text.
	 */
	private void TotalHorizontalSEImperialCalculate() {       //calculation method called by keyboard entry calculate controller
		f = Double.parseDouble(thise_f.getText().toString());   //read strings and put into calculator variables
		a = Double.parseDouble(thise_a.getText().toString());

		
		// This equals 0.425 * f * a, up to rounding. For f = 10 and a = 4: 0.85 * 10 = 8.5, times
		// 4 is 34, and halved gives 17. A zero in either input gives 0.
		thise = 0.85 * f * a / 2; // calculator logic
        // String.valueOf prints the full double, using scientific notation for very large or very
        // small values.
        thise_thise.setText(String.valueOf(thise));   //putting result into the text box
	    
	}
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.clearmenu, menu);
			// Returning true lets the clear menu be shown.
			return true;
		}
	 
	  	@Override
	 	public boolean onOptionsItemSelected(MenuItem item) {
	 		// Handle item selection
	 		switch (item.getItemId()) {
	 		
	 		// Does the same reset as the clear button.
	 		case R.id.clrmenu:     
	 		        	f = 0.000;        //clears and resets all elements when the clear menu item is selected.
	 	            	a = 0.000;
	 	            	thise = 0.000;
	 	        
	 	            	thise_f.setText("");
	 	            	thise_a.setText("");
	 	            	thise_thise.setText("");
	 	                thise_f.requestFocus();
	 	                break;
	 	                
	 		}
	 		// Every item, including clear, ends by returning the base class's answer.
	 		return super.onOptionsItemSelected(item);
	 	}

}
