/*
 * List adapter that binds each song of a caller-supplied list to a row showing title, album,
 * favourite state, download state and a play button. Each bind attaches new Plain* click listeners
 * that reach back into this adapter's fields, so songs, context, the two helpers and
 * songActionListener are shared by all rows. Download state comes from the DownloadManager and the
 * shared BaseAct.downloadProgress map keyed by stream URL, and the row whose URL matches
 * BaseAct.currentUrl is drawn in the highlight color.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.template.AudioCls;
import com.winjit.dm.DownloadManager;

import java.util.ArrayList;

public class PlainSongListAdapter extends BaseAdapter {

	public PlainSongListAdapter(Context context, ArrayList<AudioCls> songs,
			DownloadManager downloadManager) {
		this.context = context;
		this.songs = songs;
		this.downloadManager = downloadManager;
		inflater = LayoutInflater.from(context);
		storageHelper = new ConnectionChecker(context);
		favouritesStore = new FavouritesDbHelper(context);
	}

	/**
	 * Uses the player screen as the context.
	 */
	public PlainSongListAdapter(ArrayList<AudioCls> songs,
			DownloadManager downloadManager) {
		// BaseAct.appContext must already be set when this runs, since the inflater and both
		// helpers are built from it.
		this.context = BaseAct.appContext;
		this.songs = songs;
		this.downloadManager = downloadManager;
		inflater = LayoutInflater.from(context);
		storageHelper = new ConnectionChecker(context);
		favouritesStore = new FavouritesDbHelper(context);
	}

	/**
	 * Receives download, song-selection and refresh calls from the row click listeners; it is used
	 * without a null check, so it must be set before any row is tapped.
	 */
	DownloadCallbacks songActionListener;

	public void setSongActionListener(DownloadCallbacks songActionListener) {
		this.songActionListener = songActionListener;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can exist before any songs are supplied.
		return (songs != null && songs.size() > 0) ? songs.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return songs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		String link;

		// A new row has its child views looked up once and stored in a holder tagged on the view;
		// a recycled row gets that holder back from the tag instead.
		if (view == null) {
			// The holder field keeps only the last bound row.
			holder = new PlainSongViewHolder(this);
			view = inflater.inflate(R.layout.song_list_item, parent, false);
			holder.titleText = (TextView) view.findViewById(R.id.xtxtvwSongTitle);
			holder.artistText = (TextView) view.findViewById(R.id.xtxtvwSongArtist);
			holder.favouriteButton = (ImageView) view.findViewById(R.id.ximgvwListItemFav);
			holder.downloadButton = (ImageView) view
					.findViewById(R.id.ximgvwListItemDownload);
			holder.playPauseButton = (ImageView) view.findViewById(R.id.ximgvwListPlayPause);
			holder.percentText = (TextView) view.findViewById(R.id.xtxtvwDownloadPercent);
			holder.downloadProgressBar = (ProgressBar) view.findViewById(R.id.xprogBarDownload);
			view.setTag(holder);

		} else {
			holder = (PlainSongViewHolder) view.getTag();
		}

		link = songs.get(position).getStreamUrl();
		holder.titleText.setText(songs.get(position).getTitle());
		holder.artistText.setText(songs.get(position).getAlbum());

		// New listeners are attached on every bind so a recycled row always acts on its current
		// position, not the one it first showed.
		holder.favouriteButton.setOnClickListener(new PlainFavouriteClickListener(this,
				position));

		holder.downloadButton.setOnClickListener(new PlainDownloadClickListener(this,
				position));

		holder.playPauseButton.setOnClickListener(new PlainPlayClickListener(this, position));

		// A null status is handled like INCOMPLETE below: download button shown, play button and
		// progress hidden.
		DownloadManager.Status status = downloadManager.getStatus(songs.get(
				position).getStreamUrl());

		// Getting status by link and setting visibility of download button,
		// play button and download progress.
		if (status == DownloadManager.Status.INCOMPLETE) {
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.playPauseButton.setVisibility(View.INVISIBLE);
			holder.percentText.setVisibility(View.INVISIBLE);
			holder.downloadProgressBar.setVisibility(View.INVISIBLE);
		} else if (status == DownloadManager.Status.IN_PROGRESS) {
			holder.downloadButton.setVisibility(View.INVISIBLE);
			holder.playPauseButton.setVisibility(View.INVISIBLE);
			holder.percentText.setVisibility(View.VISIBLE);
			holder.downloadProgressBar.setVisibility(View.VISIBLE);
		} else if (status == DownloadManager.Status.COMPLETE) {
			holder.downloadButton.setVisibility(View.INVISIBLE);
			holder.playPauseButton.setVisibility(View.VISIBLE);
			holder.percentText.setVisibility(View.INVISIBLE);
			holder.downloadProgressBar.setVisibility(View.INVISIBLE);
		} else if (status == null) {
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.playPauseButton.setVisibility(View.INVISIBLE);
			holder.percentText.setVisibility(View.INVISIBLE);
			holder.downloadProgressBar.setVisibility(View.INVISIBLE);
		}

		/*
		 * Using BaseAct downloadProgress. Update and check percentage based on
		 * url which is the key.
		 */

		if (BaseAct.downloadProgress.containsKey(songs.get(position)
				.getStreamUrl())
				&& downloadManager.getStatus(songs.get(position)
						.getStreamUrl()) != DownloadManager.Status.COMPLETE) {
			if (BaseAct.downloadProgress.containsKey(link)) {
				int progressValue = BaseAct.downloadProgress.get(link);
				// Values 0 to 99 show the bar and text, e.g. 42 sets the bar to 42 and the text to
				// "42%"; 100 or a negative value hides both, even when the status branch above
				// made them visible.
				if (progressValue >= 0 && progressValue < 100) {
					holder.downloadProgressBar.setVisibility(View.VISIBLE);
					holder.downloadProgressBar.setProgress(progressValue);
					holder.percentText.setVisibility(View.VISIBLE);
					holder.percentText.setText(progressValue + "%");
				} else {
					holder.downloadProgressBar.setVisibility(View.INVISIBLE);
					holder.percentText.setVisibility(View.INVISIBLE);
				}

			} else {
				holder.downloadProgressBar.setVisibility(View.INVISIBLE);
				holder.percentText.setVisibility(View.INVISIBLE);
			}
		}

		// Favourite state is read from the store on every bind, so the icon follows changes made
		// through the favourite button.
		if (favouritesStore.findByLink(songs.get(position).getStreamUrl()) != null) {
			holder.favouriteButton.setImageResource(R.drawable.fav_sel);
		} else {
			holder.favouriteButton.setImageResource(R.drawable.fav);
		}

		// Checking if current playing is same, highlighting the text
		if (BaseAct.currentUrl.equalsIgnoreCase(songs.get(position)
				.getStreamUrl())) {
			// Reached when BaseAct.currentUrl equals this row's URL ignoring case; currentUrl must
			// be non-null, as equalsIgnoreCase is called on it.
			holder.titleText.setTextColor(context.getResources().getColor(
					R.color.playing_song_highlight));
			holder.artistText.setTextColor(context.getResources().getColor(
					R.color.playing_song_highlight));
		} else {
			// Rows are recycled, so the base color is set explicitly or a previous highlight would
			// carry over.
			holder.titleText.setTextColor(context.getResources().getColor(
					R.color.base_color));
			holder.artistText.setTextColor(context.getResources().getColor(
					R.color.base_color));
		}

		return view;

	}

	@Override
	public void notifyDataSetChanged() {
		// Only forwards to BaseAdapter; rows are re-read from the same songs list object given to
		// the constructor.
		super.notifyDataSetChanged();
	}

	/**
	 * Held by reference, so changes made to the caller's list appear after notifyDataSetChanged.
	 */
	ArrayList<AudioCls> songs;
	Context context;
	LayoutInflater inflater;
	PlainSongViewHolder holder;

	ConnectionChecker storageHelper;
	FavouritesDbHelper favouritesStore;

	DownloadManager downloadManager;

	Fragment fragment;

}
