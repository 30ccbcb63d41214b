/*
 * Handles a tap on a song in one tab of BaseAct's song pager. It looks up that tab's song list by
 * listIndex and marks the tapped song's stream URL as current. It then refreshes the pager, starts
 * playback from that position, and refreshes the list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.template.AudioCls;

import java.util.ArrayList;

class SongItemClickListener implements AdapterView.OnItemClickListener {
	private final PlainSongListAdapter listAdapter;
	/**
	 * Fixed for each listener; picks which entry of the activity's tabSongLists this listener
	 * reads.
	 */
	private final int listIndex;

	SongItemClickListener(BaseActSongPagerAdapter baseActSongPagerAdapter, int listIndex, PlainSongListAdapter listAdapter) {
		this.owner = baseActSongPagerAdapter;
		this.listIndex = listIndex;
		this.listAdapter = listAdapter;
	}
	final BaseActSongPagerAdapter owner;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ArrayList<AudioCls> thisSongList = owner.activity.tabSongLists.get(listIndex);
		// The position is assumed to be valid in the tab's list, since it indexes that list
		// directly.
		BaseAct.currentUrl = thisSongList.get(position).getStreamUrl();
		owner.activity.pagerAdapter.notifyDataSetChanged();
		owner.activity.playSongList(position, thisSongList, true);
		listAdapter.notifyDataSetChanged();
	}
}
