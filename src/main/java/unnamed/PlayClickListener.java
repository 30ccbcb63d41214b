package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;

class PlayClickListener implements View.OnClickListener {
	private final int position;
	final SongListAdapter adapter;

	PlayClickListener(SongListAdapter songListAdapter, int position) {
		this.adapter = songListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// Setting for acting upon player if current playing.
		BaseAct.currentUrl = adapter.songs.get(position).getStreamUrl();

		// On clicking any play/pause in list, calling event returning to player
		adapter.songActionListener.onSongSelected(position,
				adapter.songs.get(position).getStreamUrl());

	}

}
