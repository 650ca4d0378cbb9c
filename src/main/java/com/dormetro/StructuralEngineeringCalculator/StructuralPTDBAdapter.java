/*
 * Reads the Structural_PT table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and ptstname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralPTDBAdapter {

	private static final String PTSTTABLE_NAME = "Structural_PT";
	public static final String KEY_PTSTROWID = "_id";
	public static final String KEY_PTSTNAME = "ptstname";
	private StructuralDatabaseHelper ptstdbHelper;
	private SQLiteDatabase ptstdb;
	private Context context;

	public StructuralPTDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralPTDBAdapter open() throws SQLException {
		ptstdbHelper = new StructuralDatabaseHelper(context);
		ptstdb = ptstdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		ptstdbHelper.close();
	}

	public Cursor fetchAllPTStructural() {
		return ptstdb.query(PTSTTABLE_NAME, new String[] { KEY_PTSTROWID,
				KEY_PTSTNAME },
				null, null, null, null, KEY_PTSTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchPTStructural(String ptstsearch) {
		return ptstdb.query(PTSTTABLE_NAME, new String[] { KEY_PTSTROWID,
				KEY_PTSTNAME },"ptstname LIKE ?",
				new String[] { "%" + ptstsearch + "%" }, null, null,
				KEY_PTSTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchPTStructural(long rowId) throws SQLException {
		Cursor mCursor = ptstdb.query(true, PTSTTABLE_NAME, new String[] {
				KEY_PTSTROWID, KEY_PTSTNAME},
				KEY_PTSTROWID + "=" + rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
