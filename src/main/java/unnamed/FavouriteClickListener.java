/*
 * Click handler for one row's favourite icon in SongListAdapter that toggles the song in the
 * favourites store, looked up by stream URL. A song already stored is deleted and the icon reset
 * to the unselected drawable; otherwise it is saved and the icon set to the selected one. Each
 * outcome, success or failure, shows a toast, and the adapter's listener is asked to refresh
 * afterwards.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.template.AudioCls;

class FavouriteClickListener implements View.OnClickListener {
	private final int position;
	final SongListAdapter adapter;

	FavouriteClickListener(SongListAdapter songListAdapter, int position) {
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
				// Checked only after a successful removal; when the store is now empty a second,
				// centred toast says so.
				if (adapter.favouritesStore.getAll().size() == 0) {
					Toast toast = Toast.makeText(adapter.context,
							"No songs in favourites!", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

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
				adapter.storageHelper.showToast(adapter.context,
						"Unable to add song to Favourites");
			}
		}

		// Called after every branch, including failed saves and deletes.
		adapter.songActionListener.refreshAdapter();
	}
}
