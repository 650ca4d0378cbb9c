/*
 * A SimpleCursorAdapter subclass that adds no behaviour: its only constructor passes the layout,
 * cursor and column-to-view mapping straight to the superclass.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Binds the calculator titles of a language table to the rows of the Metric and Imperial lists.
 */
public class SpecialAdapter extends SimpleCursorAdapter {

	public SpecialAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to);
	}
}
