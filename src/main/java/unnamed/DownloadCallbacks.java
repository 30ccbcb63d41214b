package unnamed;

/**
 * Song row actions that the list adapters hand to the player screen.
 */
public interface DownloadCallbacks {
	/**
	 * Both row actions take the row position together with the song's url.
	 */
	void onDownloadRequested(int position, String url);

	void onSongSelected(int position, String url);

	void refreshAdapter();
}
