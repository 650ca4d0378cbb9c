/*
 * Computes a column value from three inputs, h, t and r, and shows it in a fourth box as the user
 * types. Each input's TextWatcher turns a lone "." into "0.", calls TotalColumnSEImperialCalculate
 * once all three boxes hold text, and blanks the result otherwise. The calculate method parses the
 * boxes into the double fields, applies 6800 * t^3 / h * (1 + 0.4 * r^3) and writes the result as
 * text. The clear button and the clear menu item both reset the fields, empty every box and
 * refocus h.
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
 * Imperial column calculator screen. Three inputs, h, t and r, feed one result box, and the result
 * is recomputed on every keystroke rather than on a button press.
 */
public class TotalColumnSEImperialActivity extends Activity {
	
    private EditText tcise_h;
    private EditText tcise_t;
    private EditText tcise_r;
    /**
     * Output box. The watchers and the reset paths blank it, and only the calculate method fills
     * it.
     */
    private EditText tcise_tcise;
    private Button tcise_clear;
    
    /**
     * These hold the last parsed inputs and result. The text boxes, not these fields, decide
     * whether a result is shown.
     */
    double h = 0.000;     //Declare clear variables
    double t = 0.000;
    double r = 0.000;
    double tcise = 0.000;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	        super.onCreate(savedInstanceState);
	        // setContentView must run before the findViewById calls, because the views only exist
	        // once this layout is inflated.
	        setContentView(R.layout.totalcolumnseimperial);   //screen layout
	        
	        tcise_h = (EditText) findViewById(R.id.tciseh);   //link to XML design layout file
	        tcise_t = (EditText) findViewById(R.id.tciset);
	        tcise_r = (EditText) findViewById(R.id.tciser);
	        tcise_tcise = (EditText) findViewById(R.id.tcisetcise);
	        tcise_clear = (Button) findViewById(R.id.tciseclear);    // link to Button in XML layout file
	             
	        // All three input watchers share one rule. A lone "." becomes "0.", a full set of
	        // inputs recomputes, and any empty input blanks the result.
	        tcise_h.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tcise_h.length()>0) && (tcise_h.getText().toString().contentEquals(".")))
		                {
		                // setText fires this watcher again. The new text "0." is no longer ".", so
		                // the second pass falls through to the compute or blank branch.
		                tcise_h.setText("0.");
		                // setText puts the cursor back at the start, so it is moved to the end to
		                // let typing continue after "0.".
		                tcise_h.setSelection(tcise_h.getText().length());
		                }
		        	else if (tcise_h.length()>0 && tcise_t.length()>0 && tcise_r.length()>0)
	        	        {
	                    // Only emptiness is checked before parsing, so all three boxes must hold
	                    // text.
	                    TotalColumnSEImperialCalculate();
	                    }
		        	else  {
		                 // Any empty input blanks the result, so a number never stays on screen
		                 // after one of its inputs has been erased.
		                 tcise_tcise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // The t watcher mirrors the h watcher exactly. An edit to the shared rule must be
	        // repeated in all three watchers.
	        tcise_t.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tcise_t.length()>0) && (tcise_t.getText().toString().contentEquals(".")))
		                {
		                tcise_t.setText("0.");
		                tcise_t.setSelection(tcise_t.getText().length());
		                }
		        	else if (tcise_h.length()>0 && tcise_t.length()>0 && tcise_r.length()>0)
	        	        {
	                    TotalColumnSEImperialCalculate();
	                    }
		        	else  {
		                 tcise_tcise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	        // The r watcher is the third copy of the same rule. Since each watcher checks all
	        // three boxes, the inputs can be typed in any order.
	        tcise_r.addTextChangedListener(new TextWatcher(){    //control what user types
	        	
	        	@Override
	        	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){
	        			               		     
	        	}

	        	@Override
	        	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
		        			int arg3) {
	        		
	        		if ((tcise_r.length()>0) && (tcise_r.getText().toString().contentEquals(".")))
		                {
		                tcise_r.setText("0.");
		                tcise_r.setSelection(tcise_r.getText().length());
		                }
		        	else if (tcise_h.length()>0 && tcise_t.length()>0 && tcise_r.length()>0)
	        	        {
	                    TotalColumnSEImperialCalculate();
	                    }
		        	else  {
		                 tcise_tcise.setText("");
	        	        }          
                  }

		       		@Override
		       		public void afterTextChanged(Editable arg0) {
		       	        		        	    }
	        });
	        
	         // Emptying each box fires its watcher, which also blanks the result.
	         tcise_clear.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v)
	            {
	            	// The numeric fields are reset here, while each later calculation reads its
	            	// values fresh from the boxes.
	            	h = 0.000;        //clears and resets all elements when clear button is hit.
	            	t = 0.000;
	            	r = 0.000;
	            	tcise = 0.000;
	            	
	            	tcise_h.setText("");
	            	tcise_t.setText("");
	            	tcise_r.setText("");
	            	tcise_tcise.setText("");
	                // Focus returns to h so the next entry starts at the first input.
	                tcise_h.requestFocus();
	            }
	          });	        
    }
	
	/**
	 * Worked number: t = 2, h = 4, r = 1 gives 6800 * 8 / 4 * 1.4 = 19040, shown as "19040.0".
	 */
	private void TotalColumnSEImperialCalculate() {       //calculation method called by keyboard entry calculate controller
		h = Double.parseDouble(tcise_h.getText().toString());   //read strings and put into calculator variables
		t = Double.parseDouble(tcise_t.getText().toString());
		// With r = 0 the bracket is exactly 1, so t = 1 and h = 2 give 6800 / 2 = 3400.0.
		r = Double.parseDouble(tcise_r.getText().toString());
		
		// Division happens before the bracket, giving (6800 * t^3 / h) times (1 + 0.4 * r^3). An h
		// of 0 gives Infinity, or NaN when t is also 0, and that text is shown as the result.
		tcise = 6800 * Math.pow(t, 3) / h * ((1+0.4 * Math.pow(r, 3))); // calculator logic
        // String.valueOf prints doubles of ten million or more in exponent form, such as "1.0E7".
        tcise_tcise.setText(String.valueOf(tcise));   //putting result into the text box
	    
	}
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.clearmenu, menu);
			// Returning true shows the inflated clear menu; returning false would hide it.
			return true;
		}
	 
	  	@Override
	 	public boolean onOptionsItemSelected(MenuItem item) {
	 		// Handle item selection
	 		switch (item.getItemId()) {
	 		
	 		// Same reset as the clear button; emptying the boxes also fires their watchers.
	 		case R.id.clrmenu:     
	 		        	h = 0.000;        //clears and resets all elements when the clear menu item is selected.
	 	            	t = 0.000;
	 	            	r = 0.000;
	 	            	tcise = 0.000;
	 	            	
	 	            	tcise_h.setText("");
	 	            	tcise_t.setText("");
	 	            	tcise_r.setText("");
	 	            	tcise_tcise.setText("");
	 	                tcise_h.requestFocus();
	 	                // break leaves the switch so that control reaches the superclass call
	 	                // below. Ids other than the clear item skip the switch body entirely.
	 	                break;
	 	                
	 		}
	 		// The clear item still falls through to the superclass, whose result is returned.
	 		return super.onOptionsItemSelected(item);
	 	}

}
