/*
 * Builds the recipe list: onCreate reads every row of the resep table through DB_Resep, binds each
 * row's nama and img columns to the isi_lv row layout with a SimpleCursorAdapter, and on a tap
 * sends that row's id to Resep in an Intent extra.
 */
package net.DalneVia.GuideForGuide;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists every recipe of the resep table; a tap on a row opens that recipe in Resep.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ListView lv = (ListView) findViewById(R.id.lv);
		// SimpleCursorAdapter requires a column named _id, which SELECT * brings from the resep
		// table, and that value is what the adapter hands to onItemClick as id.
		Cursor cursor = new DB_Resep(this).getReadableDatabase().rawQuery("SELECT * FROM resep", null);
		// the ImageView gets the drawable id that img holds
		lv.setAdapter(new SimpleCursorAdapter(this, R.layout.isi_lv, cursor,
				new String[]{"img", "nama"}, new int[]{R.id.imV, R.id.tv_nama}, 0));

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, Resep.class);
				// Resep reads this under the same key with getLongExtra, so the key and the long
				// type must match on both sides.
				intent.putExtra("_id", id); // the row's _id
				startActivity(intent);
			}
		});
	}

}
