/*
 * Opens each language's database adapter in turn and checks that fetching all gives 58 rows with
 * ids 1 to 58 in order. It also checks that searching the first word of row 13's title in upper
 * case returns row 13. check takes the fetch and search methods as Supplier and Function, so one
 * body serves all six adapters.
 */
package com.dormetro.StructuralEngineeringCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import java.util.Locale;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StructuralDatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyLanguageListsTheFiftyEightTitlesAndSearchesIgnoringCase() {
		// Each adapter is closed before the next is opened, so only one is open at a time.
		StructuralENDBAdapter en = new StructuralENDBAdapter(context).open();
		check(en::fetchAllENStructural, en::searchENStructural);
		en.close();
		StructuralDEDBAdapter de = new StructuralDEDBAdapter(context).open();
		check(de::fetchAllDEStructural, de::searchDEStructural);
		de.close();
		StructuralFRDBAdapter fr = new StructuralFRDBAdapter(context).open();
		check(fr::fetchAllFRStructural, fr::searchFRStructural);
		fr.close();
		StructuralESDBAdapter es = new StructuralESDBAdapter(context).open();
		check(es::fetchAllESStructural, es::searchESStructural);
		es.close();
		StructuralITDBAdapter it = new StructuralITDBAdapter(context).open();
		check(it::fetchAllITStructural, it::searchITStructural);
		it.close();
		StructuralPTDBAdapter pt = new StructuralPTDBAdapter(context).open();
		check(pt::fetchAllPTStructural, pt::searchPTStructural);
		pt.close();
	}

	private static void check(Supplier<Cursor> all, Function<String, Cursor> search) {
		Cursor rows = all.get();
		assertEquals(58, rows.getCount());
		String plastic = null;
		for (int id = 1; rows.moveToNext(); id++) {
			// Column 0 is the id and column 1 the title; the ids must run without gaps in cursor
			// order.
			assertEquals(id, rows.getLong(0));
			if (id == 13) {
				plastic = rows.getString(1);
			}
		}
		// Row 13 (plastic moment) is found by the first word of its title, typed in upper case.
		String[] words = plastic.split(" ");
		Cursor found = search.apply(words[0].toUpperCase(Locale.ROOT));
		boolean listed = false;
		// Other matches may appear; only row 13 has to be among them.
		while (found.moveToNext()) {
			listed |= found.getLong(0) == 13;
		}
		assertTrue(plastic, listed);
	}
}
