package unnamed;

import com.quaderel.cyrenia.tailplayback.UserRegistration;

/**
 * Sends the push id off the UI thread when the form is skipped.
 */
public class SkipRunnable implements Runnable {
	final UserRegistration activity;

	public SkipRunnable(UserRegistration registration) {
		this.activity = registration;
	}

	@Override
	public void run() {
		// Runs on the thread that runs this, so start it on a worker thread.
		activity.registerWithServer();
	}
}
