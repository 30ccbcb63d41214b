package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Registers the product, the push id and the user with the backend at AppConstants.baseUrl.
 */
public class ProductRegistrar {
	final Context context;

	public ProductRegistrar(Context context) {
		this.context = context;
	}

	/**
	 * Posts from a thread of its own, since callers run on the UI thread.
	 */
	public void registerProduct(final String productCode) {
		// Failures are only logged; the caller gets no result.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					post("registerProduct", "productCode=" + encode(productCode)
							+ "&package=" + encode(context.getPackageName()));
				} catch (IOException e) {
					Logger.d("ProductRegistrar", "product registration failed: " + e);
				}
			}
		}).start();
	}

	/**
	 * @throws IOException when the backend can't be reached or refuses the id
	 */
	public void sendToServer(String gcmRegId) throws IOException {
		// Posts on the calling thread, so call this off the UI thread.
		int code = post("registerDevice", "regId=" + encode(gcmRegId)
				+ "&package=" + encode(context.getPackageName()));
		// Any status but 200 is an error, including other 2xx codes.
		if (code != HttpURLConnection.HTTP_OK) {
			throw new IOException("Server refused the registration id: HTTP " + code);
		}
	}

	/**
	 * @return whether the backend accepted the data, or null when it could not be reached
	 */
	public Boolean registerUser(String data) {
		try {
			// true for 200, false for any other status, null when the post throws. data is sent as
			// is, so it must already be form-encoded.
			return post("registerUser", data) == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			Logger.d("ProductRegistrar", "user registration failed: " + e);
			return null;
		}
	}

	private static String encode(String value) throws IOException {
		// Null is sent as an empty value.
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}

	private int post(String path, String body) throws IOException {
		// The path is appended directly, so baseUrl must end with a slash; a base ending in /api/
		// gives /api/registerUser.
		HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.baseUrl + path).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// Blocks until the backend replies.
			return connection.getResponseCode();
		} finally {
			// Runs even when writing or reading fails.
			connection.disconnect();
		}
	}
}
