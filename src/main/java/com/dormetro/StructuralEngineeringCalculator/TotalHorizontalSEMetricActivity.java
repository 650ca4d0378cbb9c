/*
 * Works out a result from two metric inputs, f and a, and updates it as the user types. Each
 * input's watcher turns a lone "." into "0.", runs the calculation when both fields have text, and
 * otherwise blanks the output. The calculation parses the fields into doubles and applies the same
 * 0.85 * f * a / 2 formula as the imperial horizontal screen. The clear button and the clear menu
 * item reset the doubles and empty all three fields.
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

public class TotalHorizontalSEMetricActivity extends Activity {
	
    /**
     * These views are null until onCreate looks them up, and the watchers and clear handlers read
     * them.
     */
    private EditText thmse_f;
    private EditText thmse_a;
    private EditText thmse_thmse;
    private Button thmse_clear;
    
    /**
     * These hold the last parsed values. The calculation reassigns them before use, so the zero
     * resets do not change the next result.
     */
    double f = 0.000;     //Declare clear variables
    double a = 0.000;
    double thmse = 0.000;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);
	        // The layout has to be set before the findViewById calls below.
	        setContentView(R.layout.totalhorizontalsemetric);   //screen layout  
	        
	        thmse_f = (EditText) findViewById(R.id.thmsef);   //link to XML design layout file
	        thmse_a = (EditText) findViewById(R.id.thmsea);
	        thmse_thmse = (EditText) findViewById(R.id.thmsethmse);
	        thmse_clear = (Button) findViewById(R.id.thmseclear);    // link to Button in XML layout file
	             
	        thmse_f.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		// A field reading only "." is rewritten to "0." with the cursor at its end.
	        		// The nested watcher call this triggers no longer matches ".", so it goes on
	        		// to calculate or blank.
	        		if ((thmse_f.length()>0) && (thmse_f.getText().toString().contentEquals(".")))
		                {
		                thmse_f.setText("0.");
		                thmse_f.setSelection(thmse_f.getText().length());
		                }
		        	else if (thmse_f.length()>0 && thmse_a.length()>0)
	        	        {
	                    // Both fields are non-empty here, which the parse calls rely on.
	                    TotalHorizontalSEMetricCalculate();
	                    }
		        	else  {
		                 // If either field is empty, the result is blanked.
		                 thmse_thmse.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules as the f watcher, applied to a.
	        thmse_a.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((thmse_a.length()>0) && (thmse_a.getText().toString().contentEquals(".")))
		                {
		                thmse_a.setText("0.");
		                thmse_a.setSelection(thmse_a.getText().length());
		                }
		        	else if (thmse_f.length()>0 && thmse_a.length()>0)
	        	        {
	                    TotalHorizontalSEMetricCalculate();
	                    }
		        	else  {
		                 thmse_thmse.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Zeroes the doubles, empties the fields and returns focus to f.
	        thmse_clear.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v)
	            {
	            	f = 0.000;        //clears and resets all elements when clear button is hit.
	            	a = 0.000;
	            	thmse = 0.000;
	            	
	            	
	            	// Each input's setText fires its watcher, which blanks the result once the
	            	// field is empty.
	            	thmse_f.setText("");
	            	thmse_a.setText("");
	            	thmse_thmse.setText("");
	                thmse_f.requestFocus();
	            }
	          });	        
    }
	
	/**
	 * Parses f and a and shows the result. The watchers call it only when both fields have text.
	 */
	private void TotalHorizontalSEMetricCalculate() {       //calculation method called by keyboard entry calculate controller
		f = Double.parseDouble(thmse_f.getText().toString());   //read strings and put into calculator variables
		a = Double.parseDouble(thmse_a.getText().toString());

		
		// For f = 10 and a = 4: 0.85 * 10 = 8.5, times 4 is 34, and halved gives 17. Either input
		// at 0 gives 0.
		thmse = 0.85 * f * a / 2; // calculator logic
        // String.valueOf shows every digit of the double, and switches to scientific notation for
        // extreme magnitudes.
        thmse_thmse.setText(String.valueOf(thmse));   //putting result into the text box
	    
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
	 	            	thmse = 0.000;
	 	        
	 	            	thmse_f.setText("");
	 	            	thmse_a.setText("");
	 	            	thmse_thmse.setText("");
	 	                thmse_f.requestFocus();
	 	                break;
	 	                
	 		}
	 		// Every item, including clear, ends by returning the base class's answer.
	 		return super.onOptionsItemSelected(item);
	 	}

}
