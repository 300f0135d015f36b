/*
 * Drives the app screen by screen and saves each as an image: start reuses the test's splash
 * helper, builds MainActivity from the Intent the splash started, and, when the row property is
 * set, taps that row and builds Resep from the Intent it starts. save lays out and draws each
 * window into a bitmap at the display size.
 */
package net.DalneVia.GuideForGuide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, and writes a PNG of each screen into target/:
 * mvn -B -q test -Dtest=Launch [-Drow=N] (N counts the list's rows from 1 and taps that row).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity splash = GuideForGuideTest.startAndFinishSplash();
		save(splash, "splashbe");
		// MainActivity is built from the Intent the splash started, so it gets the same extras it
		// would after a real hand-over.
		Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();
		save(main, "main");
		Integer row = Integer.getInteger("row");
		if (row != null) {
			// The property counts from 1 while performItemClick takes a position from 0, so row=1
			// taps the first row.
			shadowOf((ListView) main.findViewById(R.id.lv)).performItemClick(row - 1);
			save(Robolectric.buildActivity(Resep.class, shadowOf(main).getNextStartedActivity()).setup().get(),
					"resep");
		}
	}

	private static void save(Activity activity, String name) throws Exception {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		View screen = activity.getWindow().getDecorView();
		// The decor view is measured and laid out by hand with exact specs, so draw paints a
		// finished layout at the display's exact pixel size.
		screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
		Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist; each run overwrites the file of the same name.
		FileOutputStream out = new FileOutputStream("target/" + name + ".png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("wrote target/" + name + ".png");
	}
}
