/*
 * Builds the song-list pages of BaseAct's view pager, one inflated ListView page per entry in
 * activity.tabSongLists; the last page is the favourites page and uses its own adapter type. Each
 * built ListView is recorded by position in listViews, so getListView and refreshAdapters can
 * later reach a page's adapter without rebuilding the page. Pages are plain views added to the
 * pager container and removed on destroy, and saveState keeps nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.template.AudioCls;

import java.util.ArrayList;

public class BaseActSongPagerAdapter extends PagerAdapter implements ProgressListener {

    final BaseAct activity;
    /**
     * Indexed by page position. Entries are null for pages not built yet, and destroyed pages keep
     * their last ListView here.
     */
    ArrayList<ListView> listViews = new ArrayList<ListView>();


    public BaseActSongPagerAdapter(BaseAct activity) {
        this.activity = activity;
    }

    private void configurePage(View page, int position) {
        ListView listView = (ListView) page.findViewById(R.id.xlstvwSongList);
        ArrayList<AudioCls> songList = activity.tabSongLists.get(position);
        // The last position is the favourites page: it calls loadFavourites and uses a
        // SongListAdapter built without this tab's songList.
        if (position == getCount() - 1) {
            activity.loadFavourites();
            SongListAdapter adapter = new SongListAdapter(activity, BaseAct.downloadManager);
            adapter.setSongActionListener(activity);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new SongListItemClickListener(this, adapter));
        } else {
            // Every other page wraps its own tab list in a PlainSongListAdapter, and its click
            // listener also receives the page position.
            PlainSongListAdapter adapter = new PlainSongListAdapter(activity, songList, BaseAct.downloadManager);
            adapter.setSongActionListener(activity);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new SongItemClickListener(this, position, adapter));
        }
        // Once every page has an entry, or the position is already covered, the slot is
        // overwritten in place.
        if (getCount() == listViews.size()) {
            listViews.set(position, listView);
        } else {
            if (position < listViews.size()) {
                listViews.set(position, listView);
            } else {
                try {
                    // Slots before a page instantiated out of order stay empty until their page
                    // is built, for example position 3 when the cache holds 1.
                    while (listViews.size() < position) listViews.add(null);
                    // After the padding, position equals the list size, so this add appends.
                    listViews.add(position, listView);
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public ListView getListView(int position) {
        // Returns null for positions past the end as well as for padded slots.
        return position < listViews.size() ? listViews.get(position) : null;
    }

    public void refreshAdapters() {
        // The adapter cast must match the choice made in configurePage: SongListAdapter for the
        // last page, PlainSongListAdapter for the others.
        if (AppConstants.defaultPosition == activity.pagerAdapter.getCount() - 1) {
            // When the page's ListView is not recorded yet, the whole pager is notified instead.
            if (activity.pagerAdapter.getListView(AppConstants.defaultPosition) != null)
                ((SongListAdapter) activity.pagerAdapter.getListView(AppConstants.defaultPosition).getAdapter()).notifyDataSetChanged();
            else
                activity.pagerAdapter.notifyDataSetChanged();
        } else {
            if (activity.pagerAdapter.getListView(AppConstants.defaultPosition) != null)
                ((PlainSongListAdapter) activity.pagerAdapter.getListView(AppConstants.defaultPosition).getAdapter()).notifyDataSetChanged();
            else
                activity.pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProgressChanged(int percentage, String url) {

    }

    @Override
    public void onStatusChanged(String url, String title) {

    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return activity.tabSongLists.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position falls back to an empty title because the exception is caught.
        String pageTitle = "";
        try {
            pageTitle = AppConstants.categoryNames[position];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pageTitle;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the page is added to the pager container below.
        View page = inflater.inflate(R.layout.songlist_fragment, null);
        configurePage(page, position);
        // The page is tagged with its position and returned itself, so isViewFromObject can match
        // it by identity.
        page.setTag(position);
        ((ViewPager) container).addView(page, 0);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state.
        return null;
    }
}
