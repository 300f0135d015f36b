/*
 * Runs the app in Robolectric and checks each screen: the launcher activity fills its bar and
 * hands over to MainActivity, the list shows the seeded resep rows with their image, a tap opens
 * that row in Resep, and DB_Resep keeps its seed rows verbatim and restores them on onUpgrade.
 * startAndFinishSplash is shared with Launch, and rows turns the table into comparable strings.
 */
package net.DalneVia.GuideForGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideForGuideTest {

	/** Starts the manifest's launcher activity and runs the main looper until it finishes. */
	static Activity startAndFinishSplash() throws Exception {
		// The launcher is looked up from the manifest rather than named, so the first test also
		// proves that the manifest's launcher is Splashbe.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("net.DalneVia.GuideForGuide");
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// The loop sleeps so background work can advance and idles the main looper so posted
		// callbacks run; it stops once the activity is finishing or after ten seconds, and a
		// timeout only shows up in the caller's assertions.
		long deadline = System.currentTimeMillis() + 10000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return splash;
	}

	@Test
	public void splashFillsTheBarThenStartsMainActivityAndFinishes() throws Exception {
		Activity splash = startAndFinishSplash();
		assertTrue(splash instanceof Splashbe);
		ProgressBar bar = (ProgressBar) splash.findViewById(R.id.activity_splash_progress_bar);
		// A full bar means every progress value reached the view before the hand-over.
		assertEquals(bar.getMax(), bar.getProgress());
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void listShowsEverySeedRowInOrder() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = (ListView) main.findViewById(R.id.lv);
		ListAdapter adapter = lv.getAdapter();
		// Expected names in _id order, kept verbatim with their spaces, since the list shows nama
		// unchanged.
		String[] names = {"noteworthy      ", "   Android   ", " This incorporation      ", "      ",
				"astonishing      ", "kill time       "};
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			View row = adapter.getView(i, null, lv);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_nama)).getText().toString());
			// Every seed row stores the same drawable id, which the adapter sets as the image
			// resource.
			assertEquals(R.drawable.buburcandil,
					shadowOf(((ImageView) row.findViewById(R.id.imV)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tapOnARowShowsThatRecipe() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = (ListView) main.findViewById(R.id.lv);
		// Position 2 is the third row; the click puts that row's _id in the Intent built into
		// Resep on the next line.
		shadowOf(lv).performItemClick(2);
		Resep resep = Robolectric.buildActivity(Resep.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// The list's cursor, moved to the same position, supplies the expected bahan and cara, so
		// only nama is tied to a literal.
		Cursor row = (Cursor) lv.getItemAtPosition(2);
		assertEquals(" This incorporation      ", ((TextView) resep.findViewById(R.id.tvNama)).getText().toString());
		assertEquals(row.getString(row.getColumnIndex("bahan")),
				((TextView) resep.findViewById(R.id.tvBahan)).getText().toString());
		assertEquals(row.getString(row.getColumnIndex("cara")),
				((TextView) resep.findViewById(R.id.tvCara)).getText().toString());
		assertEquals(R.drawable.buburcandil,
				shadowOf(((ImageView) resep.findViewById(R.id.iv_detail)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void databaseKeepsSeedRowsVerbatimAndOnUpgradeSeedsThemAgain() {
		DB_Resep helper = new DB_Resep(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		List<String> seeded = rows(db);
		assertEquals(6, seeded.size());
		// Row 4 has a nama and bahan made only of spaces, read back to show they are stored
		// without trimming.
		Cursor c = db.rawQuery("SELECT nama, bahan, img FROM resep WHERE _id = 4", null);
		c.moveToFirst();
		assertEquals("      ", c.getString(0));
		assertEquals(" ", c.getString(1));
		assertEquals(R.drawable.buburcandil, c.getInt(2));
		c.close();

		// Deleting, changing and adding rows before onUpgrade shows that it restores exactly the
		// seeded rows, not just their count.
		db.execSQL("DELETE FROM resep WHERE _id = 1");
		db.execSQL("UPDATE resep SET nama = 'changed'");
		db.execSQL("INSERT INTO resep(nama) VALUES ('extra')");
		helper.onUpgrade(db, 1, 2);
		assertEquals(seeded, rows(db));
	}

	/**
	 * Each row becomes its columns joined with | in _id order, a null column giving the text null,
	 * so two tables compare as one list.
	 */
	private static List<String> rows(SQLiteDatabase db) {
		Cursor c = db.rawQuery("SELECT * FROM resep ORDER BY _id", null);
		List<String> rows = new ArrayList<String>();
		while (c.moveToNext()) {
			String row = "";
			for (int i = 0; i < c.getColumnCount(); i++) {
				row += c.getString(i) + "|";
			}
			rows.add(row);
		}
		c.close();
		return rows;
	}
}
