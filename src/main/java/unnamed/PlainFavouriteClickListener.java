/*
 * Click handler for one row's favourite icon in PlainSongListAdapter that toggles the song in the
 * favourites store, looked up by stream URL. A song already stored is deleted and the icon reset
 * to the unselected drawable; otherwise it is saved and the icon set to the selected one, with a
 * toast for each outcome.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.template.AudioCls;

class PlainFavouriteClickListener implements View.OnClickListener {
	private final int position;
	final PlainSongListAdapter adapter;

	PlainFavouriteClickListener(PlainSongListAdapter songListAdapter,
			int position) {
		this.adapter = songListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		AudioCls audioObj = adapter.songs.get(position);

		if (adapter.favouritesStore.findByLink(audioObj.getStreamUrl()) != null) {
			if (adapter.favouritesStore.deleteByLink(audioObj)) {
				((ImageView) v).setImageResource(R.drawable.fav);
				adapter.storageHelper.showToast(adapter.context,
						"Song removed from Favourites");
			} else {
				adapter.storageHelper
						.showToast(adapter.context,
								"Unable to remove song from Favourites");
			}
		} else {
			if (adapter.favouritesStore.save(audioObj)) {
				adapter.storageHelper.showToast(adapter.context,
						"Song added to Favourites");
				((ImageView) v).setImageResource(R.drawable.fav_sel);
			} else {
				adapter.storageHelper
						.showToast(adapter.context, "Unable to ass song to Favourites");
			}
		}

		// Called after every branch, including failed saves and deletes.
		adapter.songActionListener.refreshAdapter();
	}
}
