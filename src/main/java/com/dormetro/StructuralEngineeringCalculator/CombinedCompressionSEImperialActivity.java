/*
 * Computes the combined compression ratio fa/Fa + fbx/Fbx + fby/Fby from six typed values and
 * shows it live. Each input field has its own TextWatcher, whose onTextChanged does one of three
 * things: it rewrites a lone "." to "0.", recalculates when all six fields hold text, or blanks
 * the result field. The calculation re-reads all six fields every time, so the double fields only
 * mirror the last successful calculation. The clear button and the clear menu item run the same
 * reset: every field is emptied and focus returns to the first input.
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
public class CombinedCompressionSEImperialActivity extends Activity 
{
    // define layout
	private EditText ccise_a;
	/**
	 * These are bound in onCreate after setContentView, and every watcher reads all six of them,
	 * so none may be touched before onCreate has run.
	 */
	private EditText ccise_y;
	private EditText ccise_f;
	private EditText ccise_x;
	private EditText ccise_g;
	private EditText ccise_z;
	private EditText ccise_ccise;
	private Button ccise_clear;
	// define variables (all in imperial units)
	double a = 0.0, y = 0.0, f = 0.0, x = 0.0, g = 0.0, z = 0.0, ccise = 0.0;
    
    /**
     * Binds the inputs (a = computed axial stress fa, y = allowable axial stress Fa, f = bending
     * stress fbx, x = allowable bending stress Fbx, g = bending stress fby, z = allowable bending
     * stress Fby) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        // setContentView must come before the findViewById calls, because the lookups search the
        // layout it inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combinedcompressionseimperial);
        ccise_a = (EditText) findViewById(R.id.ccisea);
        ccise_y = (EditText) findViewById(R.id.ccisey);
        ccise_f = (EditText) findViewById(R.id.ccisef);
        ccise_x = (EditText) findViewById(R.id.ccisex);
        ccise_g = (EditText) findViewById(R.id.cciseg);
        ccise_z = (EditText) findViewById(R.id.ccisez);
        // The result is an EditText that only the watchers write to. It has no watcher of its own,
        // so changing its text never starts a calculation.
        ccise_ccise = (EditText) findViewById(R.id.cciseccise);
        ccise_clear = (Button) findViewById(R.id.cciseclear);
       
        //add listener to handle user action        
        ccise_a.addTextChangedListener(new TextWatcher() 
        {
			
			// afterTextChanged and beforeTextChanged are left empty; all work happens in
			// onTextChanged, once the new text is in place.
			@Override
			public void afterTextChanged(Editable s) 
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{}

			// Any non-empty text other than a lone "." counts as ready, so partial numbers such as
			// "3." are accepted: Double.parseDouble("3.") gives 3.0.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Double.parseDouble cannot parse a lone ".", so it becomes "0.". The setText
				// re-enters this watcher, and "0." then calculates or clears the result.
				if (ccise_a.length() > 0 && ccise_a.getText().toString().contentEquals(".")) 
				{
					ccise_a.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					ccise_a.setSelection(ccise_a.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
       
        // The remaining watchers repeat the same three-way branch and differ only in which field's
        // lone "." they rewrite, so a change to the ready condition has to be made in all six.
        ccise_y.addTextChangedListener(new TextWatcher() 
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
				if (ccise_y.length() > 0 && ccise_y.getText().toString().contentEquals(".")) 
				{
					ccise_y.setText("0.");
					ccise_y.setSelection(ccise_y.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
       
        ccise_f.addTextChangedListener(new TextWatcher() 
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
				// A "0." rewrite here re-enters the watcher, and if the other five fields are
				// filled it calculates at once with fbx = 0, so that term adds nothing.
				if (ccise_f.length() > 0 && ccise_f.getText().toString().contentEquals(".")) 
				{
					ccise_f.setText("0.");
					ccise_f.setSelection(ccise_f.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
       
        ccise_x.addTextChangedListener(new TextWatcher() 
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
				// x is the divisor of the fbx term. A typed 0 is passed through, and double
				// division then gives Infinity, or NaN when f is also 0, which String.valueOf
				// shows as text.
				if (ccise_x.length() > 0 && ccise_x.getText().toString().contentEquals(".")) 
				{
					ccise_x.setText("0.");
					ccise_x.setSelection(ccise_x.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
       
        ccise_g.addTextChangedListener(new TextWatcher() 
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
				// Every field rewrites its own lone "." immediately, so the length checks alone
				// keep a bare "." away from parseDouble.
				if (ccise_g.length() > 0 && ccise_g.getText().toString().contentEquals(".")) 
				{
					ccise_g.setText("0.");
					ccise_g.setSelection(ccise_g.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
       
        ccise_z.addTextChangedListener(new TextWatcher() 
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
				if (ccise_z.length() > 0 && ccise_z.getText().toString().contentEquals(".")) 
				{
					ccise_z.setText("0.");
					ccise_z.setSelection(ccise_z.getText().length());
				}
				else if (ccise_a.length() > 0
						&& ccise_y.length() > 0
						&& ccise_f.length() > 0
						&& ccise_x.length() > 0
						&& ccise_g.length() > 0
						&& ccise_z.length() > 0)
					CombinedCompressionSEImperialCalculate();							
				else
					ccise_ccise.setText("");
            }			   
        });
        
        
        // This reset is duplicated in onOptionsItemSelected, so a field added to the layout must
        // be cleared in both places.
        ccise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				a = 0.0;
				// Zeroing the doubles has no effect on the next result, because the calculation
				// re-parses every field; it only resets the stored last values.
				y = 0.0;
				f = 0.0;
				x = 0.0;
				g = 0.0;
				z = 0.0;
				ccise = 0.0;
				ccise_a.setText("");
				ccise_y.setText("");
				ccise_f.setText("");
				ccise_x.setText("");
				ccise_g.setText("");
				ccise_z.setText("");
				ccise_ccise.setText("");
				// Focus returns to the fa field so that entry starts again from the first input.
				ccise_a.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void CombinedCompressionSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	a = Double.parseDouble(ccise_a.getText().toString());
    	// All six values are parsed on every call, so the result always reflects the fields'
    	// current text and never an earlier stored value.
    	y = Double.parseDouble(ccise_y.getText().toString());
    	f = Double.parseDouble(ccise_f.getText().toString());
    	x = Double.parseDouble(ccise_x.getText().toString());
    	g = Double.parseDouble(ccise_g.getText().toString());
    	z = Double.parseDouble(ccise_z.getText().toString());
    	
    	// fa / Fa + fbx / Fbx + fby / Fby
		ccise = a / y + f / x + g / z;
		// For example, fa=10, Fa=20, fbx=5, Fbx=25, fby=3 and Fby=30 give 0.5 + 0.2 + 0.1.
		// String.valueOf prints Java's full double text, so this shows as 0.7999999999999999.
		ccise_ccise.setText(String.valueOf(ccise));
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
     * Handles the clear item by resetting every input, the stored values and the result. It then
     * still passes the item to the superclass and returns that result.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
    {
		// Items other than clrmenu are not handled here and go straight to the superclass call.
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
			ccise = 0.0;
			ccise_a.setText("");
			ccise_y.setText("");
			ccise_f.setText("");
			ccise_x.setText("");
			ccise_g.setText("");
			ccise_z.setText("");
			ccise_ccise.setText("");
			ccise_a.requestFocus();
			break;			
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}   
}
