/*
 * Handles a tap on the favourites page. It reloads the favourites list, stores the tapped song's
 * stream URL in BaseAct.currentUrl, and starts playing that list from the tapped position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.template.AudioCls;

import java.util.ArrayList;

class SongListItemClickListener implements AdapterView.OnItemClickListener {

    private final SongListAdapter adapter;
    final BaseActSongPagerAdapter pager;

    SongListItemClickListener(BaseActSongPagerAdapter pager, SongListAdapter adapter) {
        this.pager = pager;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is reloaded on each click so that position indexes the same list that
        // playSongList receives.
        ArrayList<AudioCls> favSongList = pager.activity.loadFavourites();
        BaseAct.currentUrl = favSongList.get(position).getStreamUrl();
        // The pager and this list's adapter are both notified, so the pages can reflect the newly
        // stored currentUrl.
        pager.activity.pagerAdapter.notifyDataSetChanged();
        pager.activity.playSongList(position, favSongList, true);
        adapter.notifyDataSetChanged();

    }
}
