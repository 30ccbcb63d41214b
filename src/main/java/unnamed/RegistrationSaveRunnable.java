/*
 * Registers the user through SplashAct's productRegistrar when UserRegistration.registrationData
 * is set, and records the outcome under UserRegistrationLocal in the default shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quaderel.cyrenia.tailplayback.UserRegistration;
import com.cyrenia.tamilplayback.SplashAct;

public class RegistrationSaveRunnable implements Runnable {
	final SplashAct activity;
	public RegistrationSaveRunnable(SplashAct act) {
		this.activity = act;
	}
	@Override
	public void run() {
		try {
			if(UserRegistration.registrationData != null) {
				Boolean regStatus = activity.productRegistrar.registerUser(UserRegistration.registrationData);
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor e = sharedPreferences.edit();
				// putBoolean unboxes regStatus, so a null result throws here. Like any other
				// exception, it is printed and nothing is stored.
				e.putBoolean("UserRegistrationLocal", regStatus);
				e.commit();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
