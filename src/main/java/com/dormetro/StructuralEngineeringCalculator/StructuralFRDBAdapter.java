/*
 * Reads the Structural_FR table through a StructuralDatabaseHelper. open() must run before any
 * query and before close(), since it sets the helper and database they use, and it returns the
 * adapter for chaining. Every query returns _id and frstname ordered by _id ignoring case.
 */
package com.dormetro.StructuralEngineeringCalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StructuralFRDBAdapter {

	private static final String FRSTTABLE_NAME = "Structural_FR";
	public static final String KEY_FRSTROWID = "_id";
	public static final String KEY_FRSTNAME = "frstname";
	private StructuralDatabaseHelper frstdbHelper;
	private SQLiteDatabase frstdb;
	private Context context;

	public StructuralFRDBAdapter(Context c) {
		this.context = c;
	}

	public StructuralFRDBAdapter open() throws SQLException {
		frstdbHelper = new StructuralDatabaseHelper(context);
		frstdb = frstdbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		frstdbHelper.close();
	}

	public Cursor fetchAllFRStructural() {
		return frstdb.query(FRSTTABLE_NAME, new String[] { KEY_FRSTROWID,
				KEY_FRSTNAME },
				null, null, null, null, KEY_FRSTROWID + " COLLATE NOCASE ASC");
	}

	/**
	 * The term is wrapped in % wildcards, so an empty term matches every row and any % or _ in it
	 * also acts as a wildcard.
	 */
	public Cursor searchFRStructural(String frstsearch) {
		return frstdb.query(FRSTTABLE_NAME, new String[] { KEY_FRSTROWID,
				KEY_FRSTNAME },"frstname LIKE ?",
				new String[] { "%" + frstsearch + "%" }, null, null,
				KEY_FRSTROWID + " COLLATE NOCASE ASC");
	}

	public Cursor fetchFRStructural(long rowId) throws SQLException {
		Cursor mCursor = frstdb.query(true, FRSTTABLE_NAME, new String[] {
				KEY_FRSTROWID, KEY_FRSTNAME},
				KEY_FRSTROWID + "=" + rowId, null, null, null, null, null);
		// Moves to the single matching row; with no match the cursor is empty, so callers check
		// its count before reading.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
}
