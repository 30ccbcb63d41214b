/*
 * Holds the child views of one song row, looked up once when PlainSongListAdapter inflates the row
 * and reused through the view tag on later binds, together with the adapter that created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PlainSongViewHolder {

	public PlainSongViewHolder(PlainSongListAdapter plainSongListAdapter) {
		this.owner = plainSongListAdapter;
	}

	final PlainSongListAdapter owner;

	TextView artistText;
	TextView titleText;
	ImageView downloadButton;
	ImageView favouriteButton;
	ImageView playPauseButton;
	TextView percentText;
	ProgressBar downloadProgressBar;
}
