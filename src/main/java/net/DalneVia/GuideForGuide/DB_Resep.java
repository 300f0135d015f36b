/*
 * Creates and seeds the SQLite database "db_resep" through SQLiteOpenHelper. The helper calls
 * onCreate the first time the database is opened, and onUpgrade when the constructor's version is
 * higher than the stored one. onCreate builds the resep table and inserts six fixed rows with ids
 * 1 to 6. onUpgrade drops the table and replays onCreate, so any rows added later are lost.
 */
package net.DalneVia.GuideForGuide;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_Resep extends SQLiteOpenHelper{
	/**
	 * Used as the database file name; changing it opens a new, empty file and runs onCreate again
	 * instead of reading the old data.
	 */
	static final String DB_NAME="db_resep";

	public DB_Resep(Context context) {
		// Version 1 is compared with the version stored on the device, so raising this number is
		// what triggers onUpgrade.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS makes the statement a no-op when the table exists, and then the old
		// columns stay as they were. A CursorAdapter needs a column named exactly _id, and INTEGER
		// PRIMARY KEY makes it the rowid.
		String sql_table="CREATE TABLE IF NOT EXISTS resep(_id INTEGER PRIMARY KEY " +
				"AUTOINCREMENT, nama TEXT, bahan TEXT, cara TEXT, img BLOB)";
		db.execSQL(sql_table);
		
		// One ContentValues is reused for all six rows. Each put replaces the value under the same
		// key, so every row must set all five columns or it inherits the previous row's value.
		ContentValues cv = new ContentValues();
		// The id is text, and the integer primary key column stores "1" as the integer 1. A
		// duplicate id makes insert return -1 rather than throw.
		cv.put("_id", "1");
		cv.put("nama", "noteworthy      ");
		cv.put("bahan", "The most noteworthy of these is the diversion's coordinating calculation. At the point when contrasted and other easygoing/social diversions, there doesn't appear to be much modernity to who you're coordinated with. It's conceivable to go a hundred recreations without confronting a genuine test, hit twenty extreme rivals in succession, at that point win another fifty amusements effortlessly. This makes it hard to trust that there's been any exertion put into coordinating players by capacity. \n ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		// Stores the integer drawable resource id, not image bytes; all six rows use the same
		// drawable.
		cv.put("img", R.drawable.buburcandil);
		// "_id" is the null-column hack, used only when cv is empty so SQLite still gets a valid
		// INSERT; here cv always holds values.
		db.insert("resep", "_id", cv);
		
		cv.put("_id", "2");
		cv.put("nama", "   Android   ");
		cv.put("bahan", "At the point when tried on Android, there additionally appeared to be a noteworthy issue with Facebook combination. Two of the primary reasons why individuals give recreations access to Facebook information are the capacity to share scores and in-diversion resources over numerous gadgets and the capacity to keep in-amusement resources (buys specifically) attached to an amusement account that won't vanish regardless of the possibility that the introduce of the diversion does. Family Feud Live! additionally offers free tickets and an all the more completely created amusement to the individuals who incorporate the diversion with their Facebook account. Be that as it may, when attempting to get the diversion to interface with Facebook on a Samsung Galaxy S6, the amusement would crash. \n ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		cv.put("img", R.drawable.buburcandil);
		db.insert("resep", "_id", cv);
		
		cv.put("_id", "3");
		cv.put("nama", " This incorporation      ");
		cv.put("bahan", "This incorporation issue wasn't a unique case. It happened many circumstances through the span of an end of the week. In the event that somebody confronting this issue is constrained to a solitary gadget, it's difficult to envision they'll remain occupied with visitor mode sufficiently long for the issue to be settled. \n ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		cv.put("img", R.drawable.buburcandil);
		db.insert("resep", "_id", cv);
		
		cv.put("_id", "4");
		// This row's name is only spaces and its bahan a single space, so id 4 shows blank text.
		cv.put("nama", "      ");
		cv.put("bahan", " ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		cv.put("img", R.drawable.buburcandil);
		db.insert("resep", "_id", cv);
		
		cv.put("_id", "5");
		cv.put("nama", "astonishing      ");
		cv.put("bahan", "There's an astonishing number individuals who believe it's alright to be late to a memorial service. \n ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		cv.put("img", R.drawable.buburcandil);
		db.insert("resep", "_id", cv);
		
		cv.put("_id", "6");
		cv.put("nama", "kill time       ");
		cv.put("bahan", "For the individuals who are quite recently hoping to kill time and don't confront Facebook coordination issues, Family Feud Live! may be a sufficient diversion to stick around for a long time. In any case, it's impossible this will be sufficient for the diversion to make its objectives. Once more, while there are more awful easygoing recreations out there, Family Feud Live! simply doesn't satisfy its potential. ");
		cv.put("cara", "words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words words   ");
		cv.put("img", R.drawable.buburcandil);
		db.insert("resep", "_id", cv);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The drop must come first: onCreate skips an existing table, and its fixed ids 1 to 6
		// would collide with the rows already there.
		db.execSQL("DROP TABLE IF EXISTS resep");
		onCreate(db);
	}

}
