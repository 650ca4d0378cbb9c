/*
 * Works out a result from three imperial inputs, h, t and r, and updates it as the user types.
 * Each input's watcher rewrites a lone "." as "0.", runs the shared calculation once all three
 * fields have text, and otherwise blanks the result field. The calculation parses the fields into
 * the double fields and writes the result back as text. The clear button and the clear menu item
 * reset the doubles, empty every field and move focus to h.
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

public class TotalLoadSEImperialActivity extends Activity {
	
    /**
     * These views are null until onCreate looks them up, and every watcher and clear handler reads
     * them.
     */
    private EditText tlise_h;
    private EditText tlise_t;
    private EditText tlise_r;
    /**
     * Output box; the code fills it with the calculated value or blanks it.
     */
    private EditText tlise_tlise;
    private Button tlise_clear;
    
    /**
     * These hold the last parsed inputs and the result. The calculation assigns all four before
     * using them, so the zero resets in the clear handlers do not carry into the next result.
     */
    double h = 0.000;     //Declare clear variables
    double t = 0.000;
    double r = 0.000;
    double tlise = 0.000;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);
	        // The layout must be set before the findViewById lookups below, because they return
	        // views from it.
	        setContentView(R.layout.totalloadseimperial);   //screen layout  
	        
	        tlise_h = (EditText) findViewById(R.id.tliseh);   //link to XML design layout file
	        tlise_t = (EditText) findViewById(R.id.tliset);
	        tlise_r = (EditText) findViewById(R.id.tliser);
	        tlise_tlise = (EditText) findViewById(R.id.tlisetlise);
	        tlise_clear = (Button) findViewById(R.id.tliseclear);    // link to Button in XML layout file
	             
	        // Only onTextChanged does any work; the before and after callbacks are empty.
	        tlise_h.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		// A field holding only "." is rewritten to "0." and the cursor is moved to its
	        		// end. That setText re-enters this watcher, which now sees "0." and goes on to
	        		// the calculate-or-blank check, so the recursion ends after one level.
	        		if ((tlise_h.length()>0) && (tlise_h.getText().toString().contentEquals(".")))
		                {
		                tlise_h.setText("0.");
		                tlise_h.setSelection(tlise_h.getText().length());
		                }
		        	else if (tlise_h.length()>0 && tlise_t.length()>0 && tlise_r.length()>0)
	        	        {
	                    // Reached only when h, t and r all have text, as the parse calls need.
	                    TotalLoadSEImperialCalculate();
	                    }
		        	else  {
		                 // Any empty input blanks the result, so an old value does not remain
		                 // after a field is cleared.
		                 tlise_tlise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules as the h watcher, applied to t.
	        tlise_t.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tlise_t.length()>0) && (tlise_t.getText().toString().contentEquals(".")))
		                {
		                tlise_t.setText("0.");
		                tlise_t.setSelection(tlise_t.getText().length());
		                }
		        	else if (tlise_h.length()>0 && tlise_t.length()>0 && tlise_r.length()>0)
	        	        {
	                    TotalLoadSEImperialCalculate();
	                    }
		        	else  {
		                 tlise_tlise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Same rules again, applied to r.
	        tlise_r.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tlise_r.length()>0) && (tlise_r.getText().toString().contentEquals(".")))
		                {
		                tlise_r.setText("0.");
		                tlise_r.setSelection(tlise_r.getText().length());
		                }
		        	else if (tlise_h.length()>0 && tlise_t.length()>0 && tlise_r.length()>0)
	        	        {
	                    TotalLoadSEImperialCalculate();
	                    }
		        	else  {
		                 tlise_tlise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // Zeroes the doubles, empties the fields and returns focus to h.
	        tlise_clear.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v)
	            {
	            	h = 0.000;        //clears and resets all elements when clear button is hit.
	            	t = 0.000;
	            	r = 0.000;
	            	tlise = 0.000;
	            	
	            	// Each setText on an input fires that input's watcher, which takes the
	            	// blanking branch because a field is now empty.
	            	tlise_h.setText("");
	            	tlise_t.setText("");
	            	tlise_r.setText("");
	            	tlise_tlise.setText("");
	                tlise_h.requestFocus();
	            }
	          });	        
    }
	
	/**
	 * Parses all three inputs and shows the result. Callers have checked that each field has text,
	 * and a lone "." has already become "0.".
	 */
	private void TotalLoadSEImperialCalculate() {       //calculation method called by keyboard entry calculate controller
		h = Double.parseDouble(tlise_h.getText().toString());   //read strings and put into calculator variables
		t = Double.parseDouble(tlise_t.getText().toString());
		r = Double.parseDouble(tlise_r.getText().toString());
		
		// This evaluates as (6800 * t³ / h) times (0.4 * r³). For h = 2, t = 1 and r = 1: 6800 / 2
		// = 3400, and 3400 times 0.4 is about 1360. The bracket holds no constant term, so r = 0
		// gives 0 for any nonzero h. Double division by an h of 0 gives Infinity or NaN, not an
		// exception.
		tlise = 6800 * Math.pow(t, 3) / h * (0.4 * Math.pow(r, 3)); // calculator logic
        // String.valueOf prints the full double, so long decimals or scientific notation can
        // appear.
        tlise_tlise.setText(String.valueOf(tlise));   //putting result into the text box
	    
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
	 	            	tlise = 0.000;
	 	            	
	 	            	tlise_h.setText("");
	 	            	tlise_t.setText("");
	 	            	tlise_r.setText("");
	 	            	tlise_tlise.setText("");
	 	                tlise_h.requestFocus();
	 	               
	 	                break;
	 	                
	 		}
	 		// Every item, including clear, ends by returning the base class's answer.
	 		return super.onOptionsItemSelected(item);
	 	}

}
