/*
 * Computes the combined compression ratio fa/Fa + fbx/Fbx + fby/Fby for metric values and
 * refreshes it on every keystroke. Six TextWatchers share one rule: a lone "." is rewritten to
 * "0.", text in all six fields triggers a calculation, and anything else empties the result. The
 * calculation parses every field again and writes the sum into the result EditText, while the
 * doubles keep only the last parsed values. A clear button and a clear menu item both wipe the
 * inputs, the stored values and the result, then focus the first field.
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
//Calculating the combined compression
//***********************************************************************
public class CombinedCompressionSEMetricActivity extends Activity 
{
    // define layout
	private EditText ccmse_a;
	/**
	 * Every watcher reads these views, so they must stay bound for as long as the activity accepts
	 * input.
	 */
	private EditText ccmse_y;
	private EditText ccmse_f;
	private EditText ccmse_x;
	private EditText ccmse_g;
	private EditText ccmse_z;
	private EditText ccmse_ccmse;
	private Button ccmse_clear;
	// define variables (all in metric units)
	double a = 0.0, y = 0.0, f = 0.0, x = 0.0, g = 0.0, z = 0.0, ccmse = 0.0;
    
    /**
     * Binds the inputs (a = computed axial stress fa, y = allowable axial stress Fa, f = bending
     * stress fbx, x = allowable bending stress Fbx, g = bending stress fby, z = allowable bending
     * stress Fby) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // The layout must be inflated by setContentView before findViewById can find any of these
        // ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combinedcompressionsemetric);
        ccmse_a = (EditText) findViewById(R.id.ccmsea);
        ccmse_y = (EditText) findViewById(R.id.ccmsey);
        ccmse_f = (EditText) findViewById(R.id.ccmsef);
        ccmse_x = (EditText) findViewById(R.id.ccmsex);
        ccmse_g = (EditText) findViewById(R.id.ccmseg);
        ccmse_z = (EditText) findViewById(R.id.ccmsez);
        // Only the watchers write to the result field, and it carries no listener, so editing it
        // by hand triggers nothing.
        ccmse_ccmse = (EditText) findViewById(R.id.ccmseccmse);
        ccmse_clear = (Button) findViewById(R.id.ccmseclear);
       
        //add listener to handle user action        
        ccmse_a.addTextChangedListener(new TextWatcher() 
        {
			
			// Only onTextChanged is used; the other two callbacks must exist to satisfy the
			// TextWatcher interface.
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Text such as "2." or ".5" is not a lone "." and goes straight to the ready test,
			// where Double.parseDouble reads it as 2.0 or 0.5.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (ccmse_a.length() > 0 && ccmse_a.getText().toString().contentEquals(".")) 
				{
					ccmse_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					ccmse_a.setSelection(ccmse_a.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
       
        // Each watcher below tests the same six lengths, so results appear as soon as the last
        // empty field gets a character, whichever field that is.
        ccmse_y.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the a field, with the same all-fields condition so any
				// field can be edited first.
				if (ccmse_y.length() > 0 && ccmse_y.getText().toString().contentEquals(".")) 
				{
					ccmse_y.setText("0.");
					ccmse_y.setSelection(ccmse_y.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
       
        ccmse_f.addTextChangedListener(new TextWatcher() 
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
				// Rewriting to "0." counts as text, so with the other fields filled the
				// calculation runs with fbx = 0.
				if (ccmse_f.length() > 0 && ccmse_f.getText().toString().contentEquals(".")) 
				{
					ccmse_f.setText("0.");
					ccmse_f.setSelection(ccmse_f.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
       
        ccmse_x.addTextChangedListener(new TextWatcher() 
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
				// A 0 typed as Fbx divides f by zero; double arithmetic yields Infinity or NaN
				// instead of throwing, and that text is shown as the result.
				if (ccmse_x.length() > 0 && ccmse_x.getText().toString().contentEquals(".")) 
				{
					ccmse_x.setText("0.");
					ccmse_x.setSelection(ccmse_x.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
       
        ccmse_g.addTextChangedListener(new TextWatcher() 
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
				// No field can keep a lone "." because its own watcher replaces it at once, which
				// keeps parseDouble away from that string.
				if (ccmse_g.length() > 0 && ccmse_g.getText().toString().contentEquals(".")) 
				{
					ccmse_g.setText("0.");
					ccmse_g.setSelection(ccmse_g.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
       
        ccmse_z.addTextChangedListener(new TextWatcher() 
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
				if (ccmse_z.length() > 0 && ccmse_z.getText().toString().contentEquals(".")) 
				{
					ccmse_z.setText("0.");
					ccmse_z.setSelection(ccmse_z.getText().length());
				}
				else if (ccmse_a.length() > 0
						&& ccmse_y.length() > 0
						&& ccmse_f.length() > 0
						&& ccmse_x.length() > 0
						&& ccmse_g.length() > 0
						&& ccmse_z.length() > 0)
					CombinedCompressionSEMetricCalculate();							
				else
					ccmse_ccmse.setText("");
            }			   
        });
        
        
        // The menu item runs an identical reset, so any change to the fields must be reflected in
        // both.
        ccmse_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				// The doubles are overwritten on the next calculation anyway, so zeroing them only
				// affects what the fields hold between calculations.
				y = 0.0;
				f = 0.0;
				x = 0.0;
				g = 0.0;
				z = 0.0;
				ccmse = 0.0;
				ccmse_a.setText("");
				ccmse_y.setText("");
				ccmse_f.setText("");
				ccmse_x.setText("");
				ccmse_g.setText("");
				ccmse_z.setText("");
				ccmse_ccmse.setText("");
				// Input restarts at the first field, fa.
				ccmse_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedCompressionSEMetricCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(ccmse_a.getText().toString());
    	// Every field is parsed again, so editing one value always recomputes from all six current
    	// texts.
    	y = Double.parseDouble(ccmse_y.getText().toString());
    	f = Double.parseDouble(ccmse_f.getText().toString());
    	x = Double.parseDouble(ccmse_x.getText().toString());
    	g = Double.parseDouble(ccmse_g.getText().toString());
    	z = Double.parseDouble(ccmse_z.getText().toString());
    	
    	// fa / Fa + fbx / Fbx + fby / Fby
		ccmse = a / y + f / x + g / z;
		// With fa=10, Fa=20, fbx=5, Fbx=25, fby=3 and Fby=30, the sum 0.5 + 0.2 + 0.1 is printed
		// by String.valueOf as 0.7999999999999999.
		ccmse_ccmse.setText(String.valueOf(ccmse));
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
    
    
    /**
     * Clears everything for the clrmenu item, then defers to the superclass for the return value
     * in every case.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		// Items with any other id fall through to the superclass unchanged.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			a = 0.0;
			y = 0.0;
			f = 0.0;
			x = 0.0;
			g = 0.0;
			z = 0.0;
			ccmse = 0.0;
			ccmse_a.setText("");
			ccmse_y.setText("");
			ccmse_f.setText("");
			ccmse_x.setText("");
			ccmse_g.setText("");
			ccmse_z.setText("");
			ccmse_ccmse.setText("");
			ccmse_a.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
