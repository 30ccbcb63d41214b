package unnamed;

/**
 * Told of download progress and status changes.
 */
public interface ProgressListener {
	void onItemEvent(int percentage, String url);

	void onTrackEvent(String url, String title);
}
