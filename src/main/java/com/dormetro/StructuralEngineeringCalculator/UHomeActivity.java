/*
 * Builds a home list of 32 unit categories, each with an icon, and opens a converter screen when a
 * row is tapped. onCreate copies the first 32 strings of R.array.uclist_array into one-key maps,
 * which IconicAdapter binds to R.id.unittext, and getView adds a drawable chosen by row position.
 * The click listener turns each position into an Intent for UnitActivity carrying an int "UNIT"
 * extra, except position 22, which opens TemperatureActivity. List order, icon order and the UNIT
 * table line up only by position, so adding a category means editing the string array, the loop
 * bound, the switch and getView together.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UHomeActivity extends Activity {

	/**
	 * Labels loaded from resources; only indices 0 to 31 are used.
	 */
	private String[] unitlist;
	/**
	 * One map per row, each holding a single "ulist" entry that the adapter reads through the
	 * from/to pair.
	 */
	List<HashMap<String, String>> fillMaps;

	private ListView ulist;
	/**
	 * from holds the map key and to holds the view id it fills, so the "ulist" text lands in
	 * R.id.unittext.
	 */
	String[] from;
	int[] to;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.umain);

		unitlist = getResources().getStringArray(R.array.uclist_array);

		ulist = (ListView) findViewById(R.id.umainlist);

		from = new String[] { "ulist" };
		to = new int[] { R.id.unittext };

		fillMaps = new ArrayList<HashMap<String, String>>();

		// The bound is fixed at 31 rather than taken from the array length. The array must
		// therefore hold at least 32 strings, and any extra strings are ignored.
		for (int count = 0; count <= 31; count++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("ulist", unitlist[count]);
			fillMaps.add(map);
		}

		// The adapter must be created after fillMaps, from and to are set, because its constructor
		// passes them to the superclass.
		ulist.setAdapter(new IconicAdapter());

		ulist.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// UNIT values are not the row positions and are not consecutive: position 3 sends
				// 7 and position 12 sends 29. The number UnitActivity receives must be read from
				// this table, not derived from the position. A position without a case does
				// nothing.
				switch (position) {

				case 0:
					Intent accintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					accintent.putExtra("UNIT", 0);
					startActivity(accintent);
					break;

				case 1:
					Intent angintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					angintent.putExtra("UNIT", 1);
					startActivity(angintent);
					break;

				case 2:
					Intent arintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					arintent.putExtra("UNIT", 2);
					startActivity(arintent);
					break;

				case 3:
					Intent denseintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					denseintent.putExtra("UNIT", 7);
					startActivity(denseintent);
					break;

				case 4:
					Intent ewintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					ewintent.putExtra("UNIT", 17);
					startActivity(ewintent);
					break;

				case 5:
					Intent fmintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					fmintent.putExtra("UNIT", 18);
					startActivity(fmintent);
					break;

				case 6:
					Intent fvintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					fvintent.putExtra("UNIT", 19);
					startActivity(fvintent);
					break;

				case 7:
					Intent fluidintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					fluidintent.putExtra("UNIT", 20);
					startActivity(fluidintent);
					break;

				case 8:
					Intent forceintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					forceintent.putExtra("UNIT", 21);
					startActivity(forceintent);
					break;

				case 9:
					Intent freqintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					freqintent.putExtra("UNIT", 22);
					startActivity(freqintent);
					break;

				case 10:
					Intent hardintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					hardintent.putExtra("UNIT", 24);
					startActivity(hardintent);
					break;

				case 11:
					Intent lenintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					lenintent.putExtra("UNIT", 25);
					startActivity(lenintent);
					break;

				case 12:
					Intent massintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					massintent.putExtra("UNIT", 29);
					startActivity(massintent);
					break;

				case 13:
					Intent metintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					metintent.putExtra("UNIT", 31);
					startActivity(metintent);
					break;

				case 14:
					Intent metrointent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					metrointent.putExtra("UNIT", 32);
					startActivity(metrointent);
					break;

				case 15:
					Intent mforceintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					mforceintent.putExtra("UNIT", 33);
					startActivity(mforceintent);
					break;

				case 16:
					Intent minertiaintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					minertiaintent.putExtra("UNIT", 34);
					startActivity(minertiaintent);
					break;

				case 17:
					Intent prefixintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					prefixintent.putExtra("UNIT", 37);
					startActivity(prefixintent);
					break;

				case 18:
					Intent presintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					presintent.putExtra("UNIT", 38);
					startActivity(presintent);
					break;

				case 19:
					Intent radintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					radintent.putExtra("UNIT", 39);
					startActivity(radintent);
					break;

				case 20:
					Intent spheatintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					spheatintent.putExtra("UNIT", 41);
					startActivity(spheatintent);
					break;

				case 21:
					Intent spvolintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					spvolintent.putExtra("UNIT", 42);
					startActivity(spvolintent);
					break;

				// The only row that starts a different activity, and it passes no UNIT extra.
				case 22:
					Intent tempintent = new Intent(UHomeActivity.this,
							TemperatureActivity.class);
					startActivity(tempintent);
					break;

				case 23:
					Intent tcintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					tcintent.putExtra("UNIT", 43);
					startActivity(tcintent);
					break;

				case 24:
					Intent teintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					teintent.putExtra("UNIT", 44);
					startActivity(teintent);
					break;

				case 25:
					Intent timeintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					timeintent.putExtra("UNIT", 45);
					startActivity(timeintent);
					break;

				case 26:
					Intent torintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					torintent.putExtra("UNIT", 46);
					startActivity(torintent);
					break;

				case 27:
					Intent velintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					velintent.putExtra("UNIT", 48);
					startActivity(velintent);
					break;

				case 28:
					Intent vdintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					vdintent.putExtra("UNIT", 49);
					startActivity(vdintent);
					break;

				case 29:
					Intent voilintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					voilintent.putExtra("UNIT", 50);
					startActivity(voilintent);
					break;

				case 30:
					Intent vkintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					vkintent.putExtra("UNIT", 51);
					startActivity(vkintent);
					break;

				case 31:
					Intent volumeintent = new Intent(UHomeActivity.this,
							UnitActivity.class);
					volumeintent.putExtra("UNIT", 52);
					startActivity(volumeintent);
					break;

				}
			}
		});

	}

	/**
	 * Extends SpecialSimpleAdapter to add a per-position icon to each row built from fillMaps.
	 */
	class IconicAdapter extends SpecialSimpleAdapter {
		IconicAdapter() {
			super(UHomeActivity.this, fillMaps, R.layout.umain_row, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The superclass builds or recycles the row and fills its text; only the icon is set
			// here.
			View row = super.getView(position, convertView, parent);

			ImageView icon = (ImageView) row.findViewById(R.id.umainicon);

			// Every position from 0 to 31 sets an icon. This matters because a recycled row would
			// otherwise keep the icon of the row it last showed. The order must match the label
			// array and the click switch; for example, position 22 shows the temperature icon and
			// opens TemperatureActivity.
			if (position == 0) {
				icon.setImageResource(R.drawable.acceleration);
			} else if (position == 1) {
				icon.setImageResource(R.drawable.angle);
			} else if (position == 2) {
				icon.setImageResource(R.drawable.area);
			} else if (position == 3) {
				icon.setImageResource(R.drawable.density);
			} else if (position == 4) {
				icon.setImageResource(R.drawable.energy);
			} else if (position == 5) {
				icon.setImageResource(R.drawable.flowratemass);
			} else if (position == 6) {
				icon.setImageResource(R.drawable.flowratevolume);
			} else if (position == 7) {
				icon.setImageResource(R.drawable.fluid);
			} else if (position == 8) {
				icon.setImageResource(R.drawable.force);
			} else if (position == 9) {
				icon.setImageResource(R.drawable.frequency);
			} else if (position == 10) {
				icon.setImageResource(R.drawable.hardness);
			} else if (position == 11) {
				icon.setImageResource(R.drawable.length);
			} else if (position == 12) {
				icon.setImageResource(R.drawable.mass);
			} else if (position == 13) {
				icon.setImageResource(R.drawable.metricweight);
			} else if (position == 14) {
				icon.setImageResource(R.drawable.metrology);
			} else if (position == 15) {
				icon.setImageResource(R.drawable.momentforce);
			} else if (position == 16) {
				icon.setImageResource(R.drawable.momentinertia);
			} else if (position == 17) {
				icon.setImageResource(R.drawable.prefixes);
			} else if (position == 18) {
				icon.setImageResource(R.drawable.pressure);
			} else if (position == 19) {
				icon.setImageResource(R.drawable.radiation);
			} else if (position == 20) {
				icon.setImageResource(R.drawable.specificheat);
			} else if (position == 21) {
				icon.setImageResource(R.drawable.specificvolume);
			} else if (position == 22) {
				icon.setImageResource(R.drawable.temperature);
			} else if (position == 23) {
				icon.setImageResource(R.drawable.thermalconductivity);
			} else if (position == 24) {
				icon.setImageResource(R.drawable.thermalexpansion);
			} else if (position == 25) {
				icon.setImageResource(R.drawable.time);
			} else if (position == 26) {
				icon.setImageResource(R.drawable.torque);
			} else if (position == 27) {
				icon.setImageResource(R.drawable.velocity);
			} else if (position == 28) {
				icon.setImageResource(R.drawable.viscositydynamic);
			} else if (position == 29) {
				icon.setImageResource(R.drawable.viscosityoilwater);
			} else if (position == 30) {
				icon.setImageResource(R.drawable.viscositykinematic);
			} else if (position == 31) {
				icon.setImageResource(R.drawable.volume);
			}

			return (row);
		}
	}
}
