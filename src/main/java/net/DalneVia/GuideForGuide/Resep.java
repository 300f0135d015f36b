/*
 * Fills one screen from a single row: onCreate takes the long extra set by MainActivity, queries
 * nama, bahan, cara and img for it, and puts the three texts and the drawable id into their views.
 */
package net.DalneVia.GuideForGuide;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one recipe of the resep table, found by the _id that its Intent carries.
 */
public class Resep extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resep);

		// The id goes into the query as a bound string argument; without the extra it is 0.
		long id = getIntent().getLongExtra("_id", 0);
		Cursor cursor = new DB_Resep(this).getReadableDatabase().rawQuery(
				"SELECT nama, bahan, cara, img FROM resep WHERE _id = ?", new String[]{String.valueOf(id)});
		// The getters below read columns by index 0 to 3 in the order the SELECT lists them, so
		// reordering that list changes which view gets which value.
		cursor.moveToFirst();
		((TextView) findViewById(R.id.tvNama)).setText(cursor.getString(0));
		((TextView) findViewById(R.id.tvBahan)).setText(cursor.getString(1));
		((TextView) findViewById(R.id.tvCara)).setText(cursor.getString(2));
		((ImageView) findViewById(R.id.iv_detail)).setImageResource(cursor.getInt(3));
		// All four values are read before this point, so nothing needs the cursor afterwards.
		cursor.close();
	}

}
