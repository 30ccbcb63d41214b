/*
 * Connectivity and storage checks with their user messages. The constructor keeps nothing, so each
 * method works only from the Context it is given. isNetworkAvailable delegates to isConnected,
 * showMessage to showToast, and showNetworkError to showAlert with AppConstants.errorNoInternet.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

/**
 * Network and storage checks, and the alerts and toasts that report them.
 */
public class ConnectionChecker {
	public ConnectionChecker(Context context) {
	}

	public boolean isNetworkAvailable(Context context) {
		return isConnected(context);
	}

	/**
	 * True only for an active network that is connected.
	 */
	public boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// No active network gives null and so false; a network that exists but is not yet
		// connected also gives false.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	public boolean isSdCardAvailable() {
		// Only the fully mounted state counts; a read-only mount reports a different state and
		// gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public void showAlert(String message, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(AppConstants.infoTitle);
		builder.setMessage(message);
		// The null listener means OK only closes the dialog.
		builder.setPositiveButton("OK", null);
		builder.show();
	}

	public void showMessage(Context context, String message) {
		showToast(context, message);
	}

	public void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public void showNetworkError(Context context) {
		showAlert(AppConstants.errorNoInternet, context);
	}
}
