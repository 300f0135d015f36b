/*
 * Runs a short timed loop off the main thread: doInBackground publishes ten progress values,
 * onProgressUpdate applies each to the bar on the main thread, and onPostExecute then calls the
 * listener. The bar and listener are fixed at construction.
 */
package net.DalneVia.GuideForGuide;

import android.os.AsyncTask;
import android.widget.ProgressBar;

/**
 * Fills the splash progress bar in steps in the background, then tells its listener on the main
 * thread. The host name it is given is only its parameter: it contacts nothing.
 */
public class Task extends AsyncTask<String, Integer, Void> {

	public interface TaskFinishedListener {
		void onTaskFinished();
	}

	private final ProgressBar bar;
	private final TaskFinishedListener listener;

	public Task(ProgressBar bar, TaskFinishedListener listener) {
		this.bar = bar;
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(String... params) {
		int max = bar.getMax();
		for (int step = 1; step <= 10; step++) {
			// Multiplying before dividing keeps integer rounding small and makes the last step
			// equal max exactly; for max 100 the values are 10, 20, up to 100.
			publishProgress(max * step / 10);
			try {
				Thread.sleep(100); // lets the splash show for a moment
			} catch (InterruptedException e) {
				// An interrupt ends the loop early and leaves the bar where the last step put it.
				return null;
			}
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		bar.setProgress(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		listener.onTaskFinished();
	}
}
