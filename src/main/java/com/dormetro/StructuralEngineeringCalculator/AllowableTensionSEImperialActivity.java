/*
 * Computes one result from four numeric inputs and recomputes it live as the user types. onCreate
 * binds four input boxes, a result box and a clear button, then attaches a TextWatcher to each
 * input. Whenever all four inputs hold text, a watcher calls AllowableTensionSEImperialCalculate,
 * which parses every box into the double fields and writes the formula's value to the result box.
 * The clear button and the options-menu clear item both zero the fields and empty every box, and
 * emptying the inputs makes the watchers blank the result as well.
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

public class AllowableTensionSEImperialActivity extends Activity
{
	private EditText atise_h, atise_c, atise_f, atise_a, atise_atise;
	private Button atise_clear;
	/**
	 * Last parsed inputs and result; each calculation reassigns all of them from the boxes' text,
	 * so nothing here carries over between edits.
	 */
	double h = 0, c = 0, a = 0, f = 0, atise = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allowabletensionseimperial);

		atise_h = (EditText) findViewById(R.id.atiseh);
		atise_c = (EditText) findViewById(R.id.atisec);
		atise_f = (EditText) findViewById(R.id.atisef);
		atise_a = (EditText) findViewById(R.id.atisea);
		atise_atise = (EditText) findViewById(R.id.atiseatise);
		atise_clear = (Button) findViewById(R.id.atiseclear);

		// A lone "." becomes "0."; once every input has a value the result is recalculated, otherwise it is cleared.
		atise_h.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {
		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {
		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {
			    // Replacing the text runs this same watcher again with "0.", which then falls to
			    // the branches below; setSelection puts the cursor after the inserted zero so
			    // typing continues at the end.
			    if ((atise_h.length() > 0) && (atise_h.getText().toString().contentEquals(".")))
			    {
				    atise_h.setText("0.");
				    atise_h.setSelection(atise_h.getText().length());
			    }
			
			    else if ((atise_h.length() > 0) && (atise_c.length() > 0) && (atise_f.length() > 0) && (atise_a.length() > 0))
			    {
				    AllowableTensionSEImperialCalculate();
			    }			    
			    else
			    {
				    atise_atise.setText("");
			    }				
		   }
		});
		
		// Same handling as the first watcher, except that this box is the one checked for a lone
		// dot.
		atise_c.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atise_c.length() > 0) && (atise_c.getText().toString().contentEquals(".")))
			    {
				    atise_c.setText("0.");
				    atise_c.setSelection(atise_c.getText().length());
			    }
			
			    else if ((atise_h.length() > 0) && (atise_c.length() > 0) && (atise_f.length() > 0) && (atise_a.length() > 0))
			    {
				    AllowableTensionSEImperialCalculate();
			    }			    
			    else
			    {
				    atise_atise.setText("");
			    }					
		   }
		});
		
		// Same pattern again; f is also the box that takes focus after a clear.
		atise_f.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atise_f.length() > 0) && (atise_f.getText().toString().contentEquals(".")))
			    {
				    atise_f.setText("0.");
				    atise_f.setSelection(atise_f.getText().length());
			    }
			
			    else if ((atise_h.length() > 0) && (atise_c.length() > 0) && (atise_f.length() > 0) && (atise_a.length() > 0))
			    {
				    AllowableTensionSEImperialCalculate();
			    }			    
			    else
			    {
				    atise_atise.setText("");
			    }					
		   }
		});
		
		atise_a.addTextChangedListener(new TextWatcher()
		{
		   public void afterTextChanged(Editable s)
		   {

		   }

		   public void beforeTextChanged(CharSequence s, int start, int count, int after)
		   {

		   }

		   public void onTextChanged(CharSequence s, int start, int before, int count)
		   {	
			    if ((atise_a.length() > 0) && (atise_a.getText().toString().contentEquals(".")))
			    {
				    atise_a.setText("0.");
				    atise_a.setSelection(atise_a.getText().length());
			    }
			
			    else if ((atise_h.length() > 0) && (atise_c.length() > 0) && (atise_f.length() > 0) && (atise_a.length() > 0))
			    {
				    AllowableTensionSEImperialCalculate();
			    }			    
			    else
			    {
				    atise_atise.setText("");
			    }					
		   }
		});
		
		atise_clear.setOnClickListener(new View.OnClickListener()
		{	
			public void onClick(View v)
			{
				// Each setText("") below fires that box's watcher, whose else branch blanks the
				// result box once more; focus then returns to the f box for fresh entry.
				h = 0;
				c = 0;
				f = 0;
				a = 0;
				atise = 0;
				atise_f.setText("");
				atise_c.setText("");
				atise_h.setText("");
				atise_a.setText("");
				atise_atise.setText("");
				atise_f.requestFocus();
			}
		});
	}

	private void AllowableTensionSEImperialCalculate()
	{
		// "0." parses as 0.0, so the dot rewrite lets a half-typed number count as zero.
		h = Double.parseDouble(atise_h.getText().toString());
		c = Double.parseDouble(atise_c.getText().toString());
		f = Double.parseDouble(atise_f.getText().toString());
		a = Double.parseDouble(atise_a.getText().toString());
		
		// With c = 0.5, a = 3, h = 4 and f = 578: a/h = 0.75, 1 + 0.5625 = 1.5625, whose root is
		// 1.25, times 1.15 gives 1.4375; 0.5 / 1.4375 ≈ 0.3478, plus c gives ≈ 0.8478, and f / 289
		// = 2 doubles that to ≈ 1.6957.
		atise = (f / 289) * (c + ((1 - c) / (1.15 * (Math.sqrt(1 + Math.pow((a / h), 2))))));
		// String.valueOf prints the double in full, with no rounding or unit formatting.
		atise_atise.setText(String.valueOf(atise));		
	}	

	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflates the shared clear menu; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// There is no break, so after the reset control leaves the switch and every item,
			// clear included, still goes to the superclass.
			case R.id.clrmenu:
			h = 0;
			c = 0;
			f = 0;
			a = 0;
			atise = 0;
			atise_f.setText("");
			atise_c.setText("");
			atise_h.setText("");
			atise_a.setText("");
			atise_atise.setText("");
			atise_f.requestFocus();
		}
		return super.onOptionsItemSelected(item);
	}
}
