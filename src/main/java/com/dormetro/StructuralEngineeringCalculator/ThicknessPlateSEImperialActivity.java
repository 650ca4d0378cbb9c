/*
 * Computes a plate thickness from four typed inputs and shows it in a fifth box, updating as the
 * user types. Each input's TextWatcher does one of three things in onTextChanged. It rewrites a
 * lone "." as "0.", or calls ThicknessPlateSEImperialCalculate once all four inputs hold text, or
 * otherwise blanks the result. The calculate method parses the four boxes into the double fields
 * and writes the result back as text. A clear button and a clear menu item run the same reset:
 * they empty every box and return focus to the b input.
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
//Calculating the thickness plate
//***********************************************************************
public class ThicknessPlateSEImperialActivity extends Activity 
{
    // define layout
	private EditText tpise_b;
	private EditText tpise_k;
	private EditText tpise_p;
	private EditText tpise_f;
	/**
	 * Output box. Only the calculate method fills it, and the watchers and the reset paths blank
	 * it. It is never parsed.
	 */
	private EditText tpise_tpise;
	private Button tpise_clear;
	// define variables (all in imperial units)
	double b = 0.0, k = 0.0, p = 0.0, f = 0.0, tpise = 0.0;
    
    /**
     * Binds the inputs (b = plate width B, k = distance k, p = bearing pressure fp, f = yield
     * stress Fy) and the result field. The result is recomputed on every keystroke, not on a
     * button press.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // findViewById only finds these views once the layout has been set, so this call must come
        // before the lookups below.
        setContentView(R.layout.thicknessplateseimperial);
        tpise_b = (EditText) findViewById(R.id.tpiseb);
        tpise_k = (EditText) findViewById(R.id.tpisek);
        tpise_p = (EditText) findViewById(R.id.tpisep);
        tpise_f = (EditText) findViewById(R.id.tpisef);
        tpise_tpise = (EditText) findViewById(R.id.tpisetpise);
        tpise_clear = (Button) findViewById(R.id.tpiseclear);
       
        //add listener to handle user action        
        tpise_b.addTextChangedListener(new TextWatcher() 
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
				if (tpise_b.length() > 0 && tpise_b.getText().toString().contentEquals(".")) 
				{
					tpise_b.setText("0.");
					// setText resets the cursor to the start, so it is moved to the end to keep
					// typing after "0.".
					tpise_b.setSelection(tpise_b.getText().length());
				}
				else if (tpise_b.length() > 0
						&& tpise_k.length() > 0
						&& tpise_p.length() > 0
						&& tpise_f.length() > 0)
					ThicknessPlateSEImperialCalculate();							
				else
					tpise_tpise.setText("");
            }			   
        });
       
        tpise_k.addTextChangedListener(new TextWatcher() 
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
				// Same "." handling as the b field, with the same all-fields condition so any
				// field can be edited first.
				if (tpise_k.length() > 0 && tpise_k.getText().toString().contentEquals(".")) 
				{
					tpise_k.setText("0.");
					tpise_k.setSelection(tpise_k.getText().length());
				}
				else if (tpise_b.length() > 0
						&& tpise_k.length() > 0
						&& tpise_p.length() > 0
						&& tpise_f.length() > 0)
					ThicknessPlateSEImperialCalculate();							
				else
					tpise_tpise.setText("");
            }			   
        });
       
        // The p watcher repeats the b watcher's logic. A change to the all-fields condition has to
        // be made in all four watchers, or editing one field would behave differently from the
        // others.
        tpise_p.addTextChangedListener(new TextWatcher() 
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
				if (tpise_p.length() > 0 && tpise_p.getText().toString().contentEquals(".")) 
				{
					tpise_p.setText("0.");
					tpise_p.setSelection(tpise_p.getText().length());
				}
				else if (tpise_b.length() > 0
						&& tpise_k.length() > 0
						&& tpise_p.length() > 0
						&& tpise_f.length() > 0)
					ThicknessPlateSEImperialCalculate();							
				else
					tpise_tpise.setText("");
            }			   
        });
       
        // The f watcher is the last copy of the same rule. Since every watcher checks all four
        // boxes, the fields can be filled in any order.
        tpise_f.addTextChangedListener(new TextWatcher() 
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
				if (tpise_f.length() > 0 && tpise_f.getText().toString().contentEquals(".")) 
				{
					tpise_f.setText("0.");
					tpise_f.setSelection(tpise_f.getText().length());
				}
				else if (tpise_b.length() > 0
						&& tpise_k.length() > 0
						&& tpise_p.length() > 0
						&& tpise_f.length() > 0)
					ThicknessPlateSEImperialCalculate();							
				else
					tpise_tpise.setText("");
            }			   
        });
        
        
        tpise_clear.setOnClickListener(new View.OnClickListener() 
        {			
			@Override
			public void onClick(View v) 
			{
				// Same reset as the clear menu item. Emptying the inputs also fires the watchers,
				// which blank the result.
				b = 0.0;
				k = 0.0;
				p = 0.0;
				f = 0.0;
				tpise = 0.0;
				tpise_b.setText("");
				tpise_k.setText("");
				tpise_p.setText("");
				tpise_f.setText("");
				tpise_tpise.setText("");
				// Focus returns to the b box so the next entry starts at the first input.
				tpise_b.requestFocus();
			}
		});        
    }
    
    //*****************************************
    //  Calculate
    //*****************************************
    private void ThicknessPlateSEImperialCalculate()
    { 
    	// Only reached when every field is non-empty and none is a lone ".".
    	b = Double.parseDouble(tpise_b.getText().toString());
    	k = Double.parseDouble(tpise_k.getText().toString());
    	p = Double.parseDouble(tpise_p.getText().toString());
    	// Each call re-parses all four boxes, so the double fields always match the current text
    	// rather than accumulating earlier values.
    	f = Double.parseDouble(tpise_f.getText().toString());
    	
    	// t = 2 * (B / 2 - k) * sqrt(fp / Fy)
		tpise = 2 * (b / 2 - k) * Math.sqrt(p / f);
		// With b = 12, k = 2, p = 1, f = 4 this is 2 * (6 - 2) * sqrt(0.25) = 4.0, shown as "4.0".
		// If k exceeds b / 2 the result is negative. An f of 0 gives "Infinity", or "NaN" when p
		// is also 0, and that text is shown.
		tpise_tpise.setText(String.valueOf(tpise));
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
		// Only the clear item is acted on. Every other id reaches the default branch and changes
		// nothing.
		switch (item.getItemId()) 
		{
		case R.id.clrmenu:
			// Same reset as the clear button.
			b = 0.0;
			k = 0.0;
			p = 0.0;
			f = 0.0;
			tpise = 0.0;
			tpise_b.setText("");
			tpise_k.setText("");
			tpise_p.setText("");
			tpise_f.setText("");
			tpise_tpise.setText("");
			tpise_b.requestFocus();
			break;			
		default:
			break;
		}
		// The superclass result is returned even after the clear item is handled, rather than
		// true.
		return super.onOptionsItemSelected(item);
	}   
}
