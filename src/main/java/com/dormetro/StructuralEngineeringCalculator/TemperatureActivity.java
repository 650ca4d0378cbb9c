/*
 * Converts a temperature typed into one field between five scales and shows the result live in a
 * second field. The scale for each field is picked by its own spinner. Editing the input or
 * changing either spinner calls TemperatureConvert, which reads the input text and both spinner
 * positions, applies one of 25 formulas and writes the result as text. The clear button and the
 * clear menu item reset the fields and the spinners, and rely on those same listeners to blank the
 * output.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class TemperatureActivity extends Activity {
	
	private Spinner tfrom_spinner;
	private Spinner tto_spinner;
	private EditText tfrom_text;
	private EditText tto_text;
	private Button tclear_button;
	public String gtemperature;
	double tinput;
	int tfunit = 0;
	int ttunit = 0;
	/**
	 * TemperatureConvert identifies units by spinner position, so the order here (index 0 to 4)
	 * must match its branches.
	 */
	public String[] templist = {"degree Celsius", "degree Fahrenheit", 
		"degree Rankine", "degree Reaumur", "Kelvin"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temperature);
				
		gtemperature= getResources().getString(R.string.temperature_name);
		tfrom_text = (EditText)findViewById(R.id.tfromtext);
		tto_text = (EditText)findViewById(R.id.ttotext);
		tfrom_spinner = (Spinner)findViewById(R.id.tfromspinner);
		tto_spinner = (Spinner)findViewById(R.id.ttospinner);
		tclear_button = (Button)findViewById(R.id.tclearbutton);


		// Each spinner gets its own adapter over the same templist array.
		ArrayAdapter<String> spinneraa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				templist
		);
		
		spinneraa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tfrom_spinner.setAdapter(spinneraa);
		tfrom_spinner.setPrompt(gtemperature);
		tfrom_spinner.setSelection(0);
		
		spinneraa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				templist
		);
		
		spinneraa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tto_spinner.setAdapter(spinneraa);
		tto_spinner.setPrompt(gtemperature);
		// The default pair is Celsius to Fahrenheit, and both clear paths restore the same
		// positions 0 and 1.
		tto_spinner.setSelection(1);
		
		tclear_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Emptying the input fires its text watcher again, and the watcher's empty branch
				// also blanks the output.
				tinput = 0.0;
				tfrom_text.setText("");
				tto_text.setText("");
				tfrom_text.requestFocus();
				tfrom_spinner.setSelection(0);
				tto_spinner.setSelection(1);
			}
		});
		
		tfrom_text.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable ts) {
	
			}
	
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {
	
			}
	
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				
				// A lone "." or "-." is rewritten as a number parseDouble accepts. The setText
				// call fires this watcher again with the new text, which takes the general branch
				// and converts, and then TemperatureConvert runs once more here.
				if (tfrom_text.length() > 0 && tfrom_text.getText().toString().contentEquals(".")) {
                    tfrom_text.setText("0.");
                    // The cursor is moved to the end so that further digits go after "0.".
                    tfrom_text.setSelection(tfrom_text.getText().length());
                    TemperatureConvert();
				}
				else if (tfrom_text.length() > 0 && tfrom_text.getText().toString().contentEquals("-.")) {
                    tfrom_text.setText("-0.");
                    tfrom_text.setSelection(tfrom_text.getText().length());
                    TemperatureConvert();                   
				}  
				else if (tfrom_text.length() > 0 && tfrom_text.getText().toString().contentEquals("-")) {
                    tto_text.setText("");
				}              
				else if (tfrom_text.length() > 0) {
					TemperatureConvert();
				}
				else {
					tto_text.setText("");
				}
			}
		});
		
		// Changing either unit recomputes from the current input, or blanks the output when there
		// is no input.
		tfrom_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (tfrom_text.length() > 0) {
					TemperatureConvert();
				}
				else {
					tto_text.setText("");
				}
			}
			
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		tto_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (tfrom_text.length() > 0) {
					TemperatureConvert();
				}
				else {
					tto_text.setText("");
				}
			}
			
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	public boolean onCreateOptionsMenu(Menu tempmenu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, tempmenu);
		return true;
	}
	/**
	 * The clear menu item does the same reset as the clear button, then still passes the item to
	 * the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.clrmenu:
			tinput = 0.0;
			tfrom_text.setText("");
			tto_text.setText("");
			tfrom_text.requestFocus();
			tfrom_spinner.setSelection(0);
			tto_spinner.setSelection(1);
			break;
		}
		return super.onOptionsItemSelected(item);
	}



	private void TemperatureConvert() {
		
		// parseDouble throws NumberFormatException on text it rejects. The watcher only filters
		// out empty text, ".", "-." and "-".
		tinput = Double.parseDouble(tfrom_text.getText().toString());
		
		tfunit = tfrom_spinner.getSelectedItemPosition();
		ttunit = tto_spinner.getSelectedItemPosition();
		
		/* degree Celsius = 0 degree Fahrenheit = 1
		   degree Rankine = 2 degree Reaumur = 3
		   Kelvin = 4*/
		if (tfunit == 0 && ttunit == 0) {
			tinput = tinput * 1.0;
		}
		else if (tfunit == 0 && ttunit == 1) {
			tinput = tinput * 1.8 + 32.0;
		}
		else if (tfunit == 0 && ttunit == 2) {
			tinput = (tinput + 273.15) * 1.8;
		}
		else if (tfunit == 0 && ttunit == 3) {
			tinput = tinput * 0.8;
		}
		else if (tfunit == 0 && ttunit == 4) {
			tinput = tinput + 273.15;
		}
		else if (tfunit == 1 && ttunit == 0) {
			tinput = (tinput - 32.0) / 1.8;
		}
		else if (tfunit == 1 && ttunit == 1) {
			tinput = tinput * 1.0;
		}
		else if (tfunit == 1 && ttunit == 2) {
			tinput = tinput + 459.67;
		}
		else if (tfunit == 1 && ttunit == 3) {
			// One Reaumur degree equals 2.25 Fahrenheit degrees, so 212 Fahrenheit gives (212 -
			// 32) / 2.25 = 80.
			tinput = (tinput - 32.0) / 2.25;
		}
		else if (tfunit == 1 && ttunit == 4) {
			tinput = (tinput + 459.67) / 1.8;
		}
		else if (tfunit == 2 && ttunit == 0) {
			// Rankine goes to Fahrenheit by subtracting 459.67, then to Celsius. For example,
			// 491.67 Rankine gives (491.67 - 32 - 459.67) / 1.8 = 0.
			tinput = (tinput - 32.0 - 459.67) / 1.8;
		}
		else if (tfunit == 2 && ttunit == 1) {
			tinput = tinput - 459.67;
		}
		else if (tfunit == 2 && ttunit == 2) {
			tinput = tinput * 1.0;
		}
		else if (tfunit == 2 && ttunit == 3) {
			tinput = (tinput - 459.67 - 32.0) / 2.25;
		}
		else if (tfunit == 2 && ttunit == 4) {
			tinput = tinput / 1.8;
		}
		else if (tfunit == 3 && ttunit == 0) {
			// One Reaumur degree equals 1.25 Celsius degrees and both scales share the same zero,
			// so 80 Reaumur gives 100 Celsius.
			tinput = tinput * 1.25;
		}
		else if (tfunit == 3 && ttunit == 1) {
			tinput = tinput * 2.25 + 32.0;
		}
		else if (tfunit == 3 && ttunit == 2) {
			tinput = tinput * 2.25 + 32.0 + 459.67;
		}
		else if (tfunit == 3 && ttunit == 3) {
			tinput = tinput * 1.0;
		}
		else if (tfunit == 3 && ttunit == 4) {
			tinput = tinput * 1.25 + 273.15;
		}
		else if (tfunit == 4 && ttunit == 0) {
			tinput = tinput - 273.15;
		}
		else if (tfunit == 4 && ttunit == 1) {
			// For example, 300 Kelvin gives 300 * 1.8 - 459.67 = 80.33 Fahrenheit.
			tinput = tinput * 1.8 - 459.67;
		}
		else if (tfunit == 4 && ttunit == 2) {
			tinput = tinput * 1.8;
		}
		else if (tfunit == 4 && ttunit == 3) {
			tinput = (tinput - 273.15) * 0.8;
		}
		else if (tfunit == 4 && ttunit == 4) {
			tinput = tinput * 1.0;
		}
				
		// String.valueOf prints the unrounded double, so a whole result keeps a trailing ".0", as
		// in 77.0.
		tto_text.setText(String.valueOf(tinput));
	}
}
