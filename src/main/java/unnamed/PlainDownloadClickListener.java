/*
 * Click handler for one row's download button in PlainSongListAdapter. It checks storage first and
 * network second, and only when both are available passes the row's position and stream URL to the
 * adapter's songActionListener; otherwise it shows the network error or the SD-card toast.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

class PlainDownloadClickListener implements View.OnClickListener {
	/**
	 * Fixed when getView builds the listener, so it indexes the adapter's songs list as bound at
	 * that time.
	 */
	private final int position;
	final PlainSongListAdapter adapter;

	PlainDownloadClickListener(PlainSongListAdapter songListAdapter,
			int position) {
		this.adapter = songListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.storageHelper.isSdCardAvailable()) {
			if (adapter.storageHelper.isNetworkAvailable(adapter.context)) {
				adapter.songActionListener.onDownloadRequested(position,
						adapter.songs.get(position).getStreamUrl());
			} else {
				BaseAct.networkHelper.showNetworkError(adapter.context);
			}
		} else {
			adapter.storageHelper.showToast(adapter.context, adapter.context
					.getResources().getString(R.string.sd_card_toast));
		}

	}
}
