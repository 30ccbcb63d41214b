package unnamed;

/**
 * Told of download progress and status changes.
 */
public interface ProgressListener {
	/**
	 * Both calls name the download by its url.
	 */
	void onProgressChanged(int percentage, String url);

	void onStatusChanged(String url, String title);
}
