/*
 * A SimpleAdapter subclass that adds no behaviour: its constructor forwards the row maps, layout,
 * from keys and to view ids to the superclass, which pairs keys and ids by index.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Binds the unit category names to the rows of the unit-conversion menu; UHomeActivity's
 * IconicAdapter adds the icons.
 */
public class SpecialSimpleAdapter extends SimpleAdapter {

	public SpecialSimpleAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
