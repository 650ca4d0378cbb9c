/*
 * Reads the Structural_EN table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and enstname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralENDBAdapter {

	private static final String ENSTTABLE_NAME = "Structural_EN";
	public static final String KEY_ENSTROWID = "_id";
	public static final String KEY_ENSTNAME = "enstname";
	private StructuralDatabaseHelper enstdbHelper;
	private SQLiteDatabase enstdb;
	private Context context;

	public StructuralENDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralENDBAdapter open() throws SQLException {
		enstdbHelper = new StructuralDatabaseHelper(context);
		enstdb = enstdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		enstdbHelper.close();
	}

	public Cursor fetchAllENStructural() {
		return enstdb.query(ENSTTABLE_NAME, new String[] { KEY_ENSTROWID,
				KEY_ENSTNAME },
				null, null, null, null, KEY_ENSTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchENStructural(String enstsearch) {
		return enstdb.query(ENSTTABLE_NAME, new String[] { KEY_ENSTROWID,
				KEY_ENSTNAME },"enstname LIKE ?",
				new String[] { "%" + enstsearch + "%" }, null, null,
				KEY_ENSTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchENStructural(long rowId) throws SQLException {
		Cursor mCursor = enstdb.query(true, ENSTTABLE_NAME, new String[] {
				KEY_ENSTROWID, KEY_ENSTNAME},
				KEY_ENSTROWID + "=" + rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
