package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

/**
 * Records the tapped song as current and hands playback to the action listener.
 */
class PlainPlayClickListener implements View.OnClickListener {
	private final int position;
	final PlainSongListAdapter adapter;

	PlainPlayClickListener(PlainSongListAdapter songListAdapter, int position) {
		this.adapter = songListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// Setting for acting upon player if current playing.
		BaseAct.currentUrl = adapter.songs.get(position).getStreamUrl();

		if (BaseAct.mediaPlayer != null) {

			String current_url = adapter.songs.get(position).getStreamUrl();
			if (BaseAct.mediaPlayer.isPlaying()) {
				// currentUrl was just set to this same link, so this test is always false and a
				// playing player leaves the icon unchanged.
				if (!current_url.equalsIgnoreCase(BaseAct.currentUrl)) {
					adapter.holder.playPauseButton.setImageResource(R.drawable.list_play);
				}
			} else {
				// Resets the last bound holder's icon, which may not be the tapped row.
				adapter.holder.playPauseButton.setImageResource(R.drawable.list_play);
			}
		}
		// On clicking any play/pause in list, calling event returning to player
		adapter.songActionListener.onSongSelected(position,
				adapter.songs.get(position).getStreamUrl());

	}

}
