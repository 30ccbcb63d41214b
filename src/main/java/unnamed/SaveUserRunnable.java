/*
 * Builds a url-encoded form body from UserRegistration's static saved fields, posts it through
 * ProductRegistrar.registerUser, calls registerWithServer, and then posts saveUserData back to the
 * UI thread. Each run overwrites the static registrationData.
 */
package unnamed;

import com.quaderel.cyrenia.tailplayback.UserRegistration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends the saved form and the push id off the UI thread, then finishes the form on the UI thread.
 */
public class SaveUserRunnable implements Runnable {
	final UserRegistration activity;

	public SaveUserRunnable(UserRegistration registration) {
		this.activity = registration;
	}

	@Override
	public void run() {
		try {
			// The four static fields must be non-null; a name of "A B" is sent as name=A+B.
			UserRegistration.registrationData = "name=" + URLEncoder.encode(UserRegistration.savedName, "UTF-8")
					+ "&email=" + URLEncoder.encode(UserRegistration.savedEmail, "UTF-8")
					+ "&location=" + URLEncoder.encode(UserRegistration.savedLocation, "UTF-8")
					+ "&regId=" + URLEncoder.encode(UserRegistration.gcmRegId, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// registerUser blocks on the network, so this runnable has to run on a thread other than
		// the UI thread.
		new ProductRegistrar(activity).registerUser(UserRegistration.registrationData);
		activity.registerWithServer();
		// saveUserData works on the activity, so it is handed back to the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.saveUserData();
			}
		});
	}
}
