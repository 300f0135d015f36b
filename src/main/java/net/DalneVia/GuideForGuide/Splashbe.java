package net.DalneVia.GuideForGuide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while Task runs, then moves to MainActivity through the listener
 * callback.
 */
public class Splashbe extends Activity  implements Task.TaskFinishedListener{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashbe);
		
		ProgressBar bar = (ProgressBar) findViewById(R.id.activity_splash_progress_bar);

		// the task gets the ProgressBar to update and this activity as its listener
		new Task(bar, this).execute("www.google.co.uk");
	}

	@Override
	public void onTaskFinished() { // task is done, go to the next activity
		completeSplash();
	}

	/**
	 * MainActivity starts before finish(), so the splash leaves the back stack and Back never
	 * returns to it.
	 */
	private void completeSplash() {
		startApp();
		finish(); // kills off this activity
	}

	private void startApp() {
		Intent intent = new Intent(Splashbe.this, MainActivity.class);// starts MainActivity
		startActivity(intent);
	}

}
