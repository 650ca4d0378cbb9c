/*
 * Reads the Structural_IT table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and itstname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralITDBAdapter {

	private static final String ITSTTABLE_NAME = "Structural_IT";
	public static final String KEY_ITSTROWID = "_id";
	public static final String KEY_ITSTNAME = "itstname";
	private StructuralDatabaseHelper itstdbHelper;
	private SQLiteDatabase itstdb;
	private Context context;

	public StructuralITDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralITDBAdapter open() throws SQLException {
		itstdbHelper = new StructuralDatabaseHelper(context);
		itstdb = itstdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		itstdbHelper.close();
	}

	public Cursor fetchAllITStructural() {
		return itstdb.query(ITSTTABLE_NAME, new String[] { KEY_ITSTROWID,
				KEY_ITSTNAME },
				null, null, null, null, KEY_ITSTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchITStructural(String itstsearch) {
		return itstdb.query(ITSTTABLE_NAME, new String[] { KEY_ITSTROWID,
				KEY_ITSTNAME },"itstname LIKE ?",
				new String[] { "%" + itstsearch + "%" }, null, null,
				KEY_ITSTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchITStructural(long rowId) throws SQLException {
		Cursor mCursor = itstdb.query(true, ITSTTABLE_NAME, new String[] {
				KEY_ITSTROWID, KEY_ITSTNAME},
				KEY_ITSTROWID + "=" + rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
