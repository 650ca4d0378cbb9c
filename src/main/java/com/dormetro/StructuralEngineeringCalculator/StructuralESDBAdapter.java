/*
 * Reads the Structural_ES table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and esstname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralESDBAdapter {

	private static final String ESSTTABLE_NAME = "Structural_ES";
	public static final String KEY_ESSTROWID = "_id";
	public static final String KEY_ESSTNAME = "esstname";
	private StructuralDatabaseHelper esstdbHelper;
	private SQLiteDatabase esstdb;
	private Context context;

	public StructuralESDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralESDBAdapter open() throws SQLException {
		esstdbHelper = new StructuralDatabaseHelper(context);
		esstdb = esstdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		esstdbHelper.close();
	}

	public Cursor fetchAllESStructural() {
		return esstdb.query(ESSTTABLE_NAME, new String[] { KEY_ESSTROWID,
				KEY_ESSTNAME },
				null, null, null, null, KEY_ESSTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchESStructural(String esstsearch) {
		return esstdb.query(ESSTTABLE_NAME, new String[] { KEY_ESSTROWID,
				KEY_ESSTNAME },"esstname LIKE ?",
				new String[] { "%" + esstsearch + "%" }, null, null,
				KEY_ESSTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchESStructural(long rowId) throws SQLException {
		Cursor mCursor = esstdb.query(true, ESSTTABLE_NAME, new String[] {
				KEY_ESSTROWID, KEY_ESSTNAME},
				KEY_ESSTROWID + "=" + rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
