/*
 * Reads the Structural_DE table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and destname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralDEDBAdapter {

	private static final String DESTTABLE_NAME = "Structural_DE";
	public static final String KEY_DESTROWID = "_id";
	public static final String KEY_DESTNAME = "destname";
	private StructuralDatabaseHelper destdbHelper;
	private SQLiteDatabase destdb;
	private Context context;

	public StructuralDEDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralDEDBAdapter open() throws SQLException {
		destdbHelper = new StructuralDatabaseHelper(context);
		destdb = destdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		destdbHelper.close();
	}

	public Cursor fetchAllDEStructural() {
		return destdb.query(DESTTABLE_NAME, new String[] { KEY_DESTROWID,
				KEY_DESTNAME },
				null, null, null, null, KEY_DESTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchDEStructural(String destsearch) {
		return destdb.query(DESTTABLE_NAME, new String[] { KEY_DESTROWID,
				KEY_DESTNAME },"destname LIKE ?",
				new String[] { "%" + destsearch + "%" }, null, null,
				KEY_DESTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchDEStructural(long rowId) throws SQLException {
		Cursor mCursor = destdb.query(true, DESTTABLE_NAME, new String[] {
				KEY_DESTROWID, KEY_DESTNAME}, KEY_DESTROWID + "="
				+ rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
