/*
 * Computes 2000 / sqrt(y) from a single yield-stress input and shows it in a second box,
 * recomputing on every change. The one TextWatcher rewrites a lone "." as "0.", calls
 * WebTransverseSEImperialCalculate when the box holds text, and blanks the result when it is
 * empty. The clear button and the clear menu item empty both boxes and return focus to the input.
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
//Calculating the web transverse
//***********************************************************************
public class WebTransverseSEImperialActivity extends Activity 
{
    // define layout
	private EditText wsise_y;
	private EditText wsise_wsise;
	private Button wsise_clear;
	// define variables (all in imperial units)
	double y = 0.0, wsise = 0.0;
    
    /**
     * Binds the inputs (y = yield stress Fy) and the result field. The result is recomputed on
     * every keystroke, not on a button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webtransverseseimperial);
        wsise_y = (EditText) findViewById(R.id.wsisey);
        // Output box. Only the calculate method fills it, and the watcher and the reset paths
        // blank it.
        wsise_wsise = (EditText) findViewById(R.id.wsisewsise);
        wsise_clear = (Button) findViewById(R.id.wsiseclear);
       
        //add listener to handle user action        
        wsise_y.addTextChangedListener(new TextWatcher() 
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
				if (wsise_y.length() > 0 && wsise_y.getText().toString().contentEquals(".")) 
				{
					wsise_y.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					wsise_y.setSelection(wsise_y.getText().length());
				}
				else if (wsise_y.length() > 0)
					WebTransverseSEImperialCalculate();							
				else
					wsise_wsise.setText("");
            }			   
        });
        
        
        wsise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				y = 0.0;
				wsise = 0.0;
				wsise_y.setText("");
				wsise_wsise.setText("");
				// Focus returns to the y box for the next entry.
				wsise_y.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void WebTransverseSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	y = Double.parseDouble(wsise_y.getText().toString());
    	
    	// h / tw = 2000 / sqrt(Fy)
		wsise = 2000 / Math.sqrt(y);
		// For y = 36 this is 2000 / 6, shown as "333.3333333333333" because String.valueOf prints
		// the full double. A y of 0 shows "Infinity" and a negative y shows "NaN".
		wsise_wsise.setText(String.valueOf(wsise));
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
			wsise = 0.0;
			wsise_y.setText("");
			wsise_wsise.setText("");
			wsise_y.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even after the clear item is handled, rather than
		// true.
		return super.onOptionsItemSelected(item);
	}   
}
