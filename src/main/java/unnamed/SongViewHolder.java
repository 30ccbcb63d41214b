/*
 * Holds the child views of one song row, looked up once when SongListAdapter inflates the row and
 * reused through the view tag on later binds, together with the adapter that created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SongViewHolder {

	public SongViewHolder(SongListAdapter songListAdapter) {
		this.owner = songListAdapter;
	}

	final SongListAdapter owner;

	TextView artistText;
	TextView titleText;
	ImageView downloadButton;
	ImageView favouriteButton;
	ImageView playPauseButton;
	TextView percentText;
	ProgressBar downloadProgressBar;
}
