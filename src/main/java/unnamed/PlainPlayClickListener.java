package unnamed;

import android.view.View;
import android.widget.ImageView;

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

		if (BaseAct.mediaPlayer != null) {

			String current_url = adapter.songs.get(position).getStreamUrl();
			if (BaseAct.mediaPlayer.isPlaying()) {
				// Compared with the song playing before this tap.
				if (!current_url.equalsIgnoreCase(BaseAct.currentUrl)) {
					((ImageView) v).setImageResource(R.drawable.list_play);
				}
			} else {
				((ImageView) v).setImageResource(R.drawable.list_play);
			}
		}
		// Setting for acting upon player if current playing.
		BaseAct.currentUrl = adapter.songs.get(position).getStreamUrl();
		// On clicking any play/pause in list, calling event returning to player
		adapter.songActionListener.onSongSelected(position,
				adapter.songs.get(position).getStreamUrl());

	}

}
