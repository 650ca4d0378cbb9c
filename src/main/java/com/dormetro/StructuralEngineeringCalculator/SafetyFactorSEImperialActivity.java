/*
 * Evaluates 1.666667 + 3s/(8c) - s³/(8c³) from the two imperial inputs s and c and refreshes the
 * result as either input is edited. The two watchers share one rule. A lone "." is replaced by
 * "0.", the formula runs once both fields hold text, and otherwise the result is blanked. The
 * clear button and the clrmenu menu item perform the same reset and return focus to s.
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

public class SafetyFactorSEImperialActivity extends Activity {
    private EditText sfise_s;
    private EditText sfise_c;
    private EditText sfise_sfise;
    
    private Button sfise_clear;
    
    double s = 0;
    double c = 0;
    double sfise = 0;
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.safetyfactorseimperial);
    	sfise_s=(EditText)findViewById(R.id.sfises);
    	sfise_c=(EditText)findViewById(R.id.sfisec);
    	sfise_sfise=(EditText)findViewById(R.id.sfisesfise);
    	
    	sfise_clear=(Button)findViewById(R.id.sfiseclear);

   	
    	sfise_s.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			// setText("0.") re-enters this watcher, and the cursor is then moved past the zero
    			// so that typing continues at the end.
    			if (sfise_s.length()>0 && sfise_s.getText().toString().contentEquals(".")) {
    				sfise_s.setText("0.");
    				sfise_s.setSelection(sfise_s.getText().length());
    			} else if(sfise_s.length()>0 && sfise_c.length()>0) {
    				SafetyFactorSEImperialCalculate();
                } else {
                	// An empty input clears the result rather than leaving an outdated value.
                	sfise_sfise.setText("");
                }
    		}
    		});
    	
    	sfise_c.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged(Editable s) {}
    		public void beforeTextChanged(CharSequence s,int start, int count, int after) {}
    		public void onTextChanged(CharSequence s,int start, int before, int count) {
    			if (sfise_c.length()>0 && sfise_c.getText().toString().contentEquals(".")) {
    				sfise_c.setText("0.");
    				sfise_c.setSelection(sfise_c.getText().length());
    			} else if(sfise_s.length()>0 && sfise_c.length()>0) {
    				SafetyFactorSEImperialCalculate();
                } else {
                	sfise_sfise.setText("");
                }
    		}
    		});
    	
        // Each emptied field fires its watcher, which blanks the result.
        sfise_clear.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
            	s = 0;
            	c = 0;
            	sfise = 0;
            	sfise_s.setText("");
            	sfise_c.setText("");
            	sfise_sfise.setText("");
            	sfise_s.requestFocus();
            }
        });
     
    }
    
    private void SafetyFactorSEImperialCalculate() {
    	s = Double.parseDouble(sfise_s.getText().toString());
    	c = Double.parseDouble(sfise_c.getText().toString());
    	// The result depends only on r = s/c, as 1.666667 + 3r/8 - r³/8. For example, s=0 gives
    	// 1.666667, s=c gives about 1.916667, and s=2c gives about 1.416667. A c of 0 produces NaN
    	// instead of an exception.
    	sfise = 1.666667 + 3*s/(8*c)-s*s*s/(8*c*c*c);
	    sfise_sfise.setText(String.valueOf(sfise));
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
    	case R.id.clrmenu:
        	s = 0;
        	c = 0;
        	sfise = 0;
        	sfise_s.setText("");
        	sfise_c.setText("");
        	sfise_sfise.setText("");
        	sfise_s.requestFocus();
    		break;
	    }
	    // The base method runs for every item, and its value is what gets returned.
	    return super.onOptionsItemSelected(item);
	}
}
