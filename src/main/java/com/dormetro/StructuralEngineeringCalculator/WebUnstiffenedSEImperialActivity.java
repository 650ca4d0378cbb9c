/*
 * Computes 14000 / sqrt(y * (y + 16.5)) from one yield-stress input and shows it in a second box
 * on every change. The single TextWatcher rewrites a lone "." as "0.", calls
 * WebUnstiffenedSEImperialCalculate when the box holds text, and blanks the result when it is
 * empty. The clear button and the clear menu item run the same reset, which empties both boxes and
 * refocuses the input.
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

//**********************************************************************
//Calculating the web unstiffened
//***********************************************************************
public class WebUnstiffenedSEImperialActivity extends Activity 
{
    // define layout
	private EditText wuise_y;
	private EditText wuise_wuise;
	private Button wuise_clear;
	// define variables (all in imperial units)
	double y = 0.0, wuise = 0.0;
    
    /**
     * Binds the inputs (y = yield stress Fy) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webunstiffenedseimperial);
        wuise_y = (EditText) findViewById(R.id.wuisey);
        // Output box. Only the calculate method fills it, and the watcher and the reset paths
        // blank it.
        wuise_wuise = (EditText) findViewById(R.id.wuisewuise);
        wuise_clear = (Button) findViewById(R.id.wuiseclear);
       
        //add listener to handle user action        
        wuise_y.addTextChangedListener(new TextWatcher() 
        {
			
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (wuise_y.length() > 0 && wuise_y.getText().toString().contentEquals(".")) 
				{
					wuise_y.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					wuise_y.setSelection(wuise_y.getText().length());
				}
				else if (wuise_y.length() > 0)
					WebUnstiffenedSEImperialCalculate();							
				else
					wuise_wuise.setText("");
            }			   
        });
        
        
        wuise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				y = 0.0;
				wuise = 0.0;
				wuise_y.setText("");
				wuise_wuise.setText("");
				// Focus goes back to the y box for the next entry.
				wuise_y.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void WebUnstiffenedSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	y = Double.parseDouble(wuise_y.getText().toString());
    	
    	// h / tw = 14000 / sqrt(Fy * (Fy + 16.5))
		wuise = 14000 / Math.sqrt(y * (y + 16.5));
		// y = 8 gives sqrt(8 * 24.5) = sqrt(196) = 14, so 14000 / 14 = 1000.0. A y of 0 or -16.5
		// makes the root 0 and shows "Infinity". A y strictly between -16.5 and 0 makes the
		// product negative and shows "NaN".
		wuise_wuise.setText(String.valueOf(wuise));
    }   
    
    
    //******************************************
    //  Add clear menu to this activity
    //*******************************************
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
    {
		// Returning true makes the clear menu visible.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
    
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			y = 0.0;
			wuise = 0.0;
			wuise_y.setText("");
			wuise_wuise.setText("");
			wuise_y.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even after the clear item is handled.
		return super.onOptionsItemSelected(item);
	}   
}
