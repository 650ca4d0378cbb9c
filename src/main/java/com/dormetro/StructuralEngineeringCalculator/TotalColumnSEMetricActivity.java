/*
 * Works out a single result from three metric inputs, h, t and r, and updates it as the user
 * types. Each input has its own text watcher with the same rules: a lone "." becomes "0.", the
 * shared calculation runs once all three fields hold text, and otherwise the result field is
 * blanked. The calculation parses the fields into the double fields and writes the formatted
 * result to the output field. The clear button and the clear menu item both reset the doubles and
 * empty every field.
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

public class TotalColumnSEMetricActivity extends Activity {
	
    /**
     * These views are null until onCreate looks them up, and every watcher and clear handler reads
     * them.
     */
    private EditText tcmse_h;
    private EditText tcmse_t;
    private EditText tcmse_r;
    /**
     * Output box; the code fills it with the calculated value or blanks it.
     */
    private EditText tcmse_tcmse;
    private Button tcmse_clear;
    
    /**
     * These hold the last parsed inputs and the result. The calculation reassigns all four before
     * using them, so the zero resets in the clear handlers do not change the next result.
     */
    double h = 0.000;     //Declare clear variables
    double t = 0.000;
    double r = 0.000;
    double tcmse = 0.000;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);
	        // The layout must be set before the findViewById lookups below, because they return
	        // views from this layout.
	        setContentView(R.layout.totalcolumnsemetric);   //screen layout
	        
	        tcmse_h = (EditText) findViewById(R.id.tcmseh);   //link to XML design layout file
	        tcmse_t = (EditText) findViewById(R.id.tcmset);
	        tcmse_r = (EditText) findViewById(R.id.tcmser);
	        tcmse_tcmse = (EditText) findViewById(R.id.tcmsetcmse);
	        tcmse_clear = (Button) findViewById(R.id.tcmseclear);    // link to Button in XML layout file
	             
	        // Only onTextChanged does any work; the other two callbacks are empty.
	        tcmse_h.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		// A field that holds only "." is rewritten to "0." and the cursor is moved to
	        		// its end. That setText fires this watcher again; the field now reads "0.", so
	        		// the nested call falls through to the calculate-or-blank check and the
	        		// recursion stops.
	        		if ((tcmse_h.length()>0) && (tcmse_h.getText().toString().contentEquals(".")))
		                {
		                tcmse_h.setText("0.");
		                tcmse_h.setSelection(tcmse_h.getText().length());
		                }
		        	else if (tcmse_h.length()>0 && tcmse_t.length()>0 && tcmse_r.length()>0)
	        	        {
	                    // Runs only when all three fields have text, which the parse calls depend
	                    // on.
	                    TotalColumnSEMetricCalculate();
	                    }
		        	else  {
		                 // Any empty input blanks the result, so an old value does not stay on
		                 // screen once a field is cleared.
		                 tcmse_tcmse.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules as the h watcher, applied to t.
	        tcmse_t.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tcmse_t.length()>0) && (tcmse_t.getText().toString().contentEquals(".")))
		                {
		                tcmse_t.setText("0.");
		                tcmse_t.setSelection(tcmse_t.getText().length());
		                }
		        	else if (tcmse_h.length()>0 && tcmse_t.length()>0 && tcmse_r.length()>0)
	        	        {
	                    TotalColumnSEMetricCalculate();
	                    }
		        	else  {
		                 tcmse_tcmse.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules again, applied to r.
	        tcmse_r.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tcmse_r.length()>0) && (tcmse_r.getText().toString().contentEquals(".")))
		                {
		                tcmse_r.setText("0.");
		                tcmse_r.setSelection(tcmse_r.getText().length());
		                }
		        	else if (tcmse_h.length()>0 && tcmse_t.length()>0 && tcmse_r.length()>0)
	        	        {
	                    TotalColumnSEMetricCalculate();
	                    }
		        	else  {
		                 tcmse_tcmse.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	         // Zeroes the doubles, empties the fields and puts focus back on h.
	         tcmse_clear.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v)
	            {
	            	h = 0.000;        //clears and resets all elements when clear button is hit.
	            	t = 0.000;
	            	r = 0.000;
	            	tcmse = 0.000;
	            	
	            	// Each setText on an input fires that field's watcher, and with an input now
	            	// empty it takes the blanking branch. The result is therefore already empty
	            	// before its own setText below.
	            	tcmse_h.setText("");
	            	tcmse_t.setText("");
	            	tcmse_r.setText("");
	            	tcmse_tcmse.setText("");
	                tcmse_h.requestFocus();
	            }
	          });	        
    }
	
	/**
	 * Parses all three inputs and shows the result. Callers check beforehand that each field has
	 * text, and the dot branch turns a lone "." into "0." first.
	 */
	private void TotalColumnSEMetricCalculate() {       //calculation method called by keyboard entry calculate controller
		h = Double.parseDouble(tcmse_h.getText().toString());   //read strings and put into calculator variables
		t = Double.parseDouble(tcmse_t.getText().toString());
		r = Double.parseDouble(tcmse_r.getText().toString());
		
		// This evaluates left to right as (6800 * t³ / h) times (1 + 0.4 * r³). For h = 2, t = 1
		// and r = 1: 6800 / 2 = 3400, and 3400 times 1.4 is about 4760. Double division by an h of
		// 0 gives Infinity, or NaN when t is also 0, rather than an exception.
		tcmse = 6800 * Math.pow(t, 3) / h * ((1+0.4 * Math.pow(r, 3))); // calculator logic
        // String.valueOf prints the full double, so long decimals can appear, and scientific
        // notation is used for very large or very small values.
        tcmse_tcmse.setText(String.valueOf(tcmse));   //putting result into the text box
	    
	}
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.clearmenu, menu);
			// Returning true lets the inflated clear menu be shown.
			return true;
		}
	 
	  	@Override
	 	public boolean onOptionsItemSelected(MenuItem item) {
	 		// Handle item selection
	 		switch (item.getItemId()) {
	 		
	 		// Does the same reset as the clear button.
	 		case R.id.clrmenu:     
	 		        	h = 0.000;        //clears and resets all elements when the clear menu item is selected.
	 	            	t = 0.000;
	 	            	r = 0.000;
	 	            	tcmse = 0.000;
	 	            	
	 	            	tcmse_h.setText("");
	 	            	tcmse_t.setText("");
	 	            	tcmse_r.setText("");
	 	            	tcmse_tcmse.setText("");
	 	                tcmse_h.requestFocus();
	 	                break;
	 	                
	 		}
	 		// Every item, including clear, ends by returning the base class's answer.
	 		return super.onOptionsItemSelected(item);
	 	}

}
