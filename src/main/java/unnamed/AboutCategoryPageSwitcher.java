/*
 * Steps AboutCategoryAct's view pager from page 0 up to the given page by posting one delayed
 * PageSwitchRunnable for each index.
 */
package unnamed;

import com.cyrenia.tamilplayback.AboutCategoryAct;

public class AboutCategoryPageSwitcher implements PageSwitchListener {

    final AboutCategoryAct activity;

    public AboutCategoryPageSwitcher(AboutCategoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void switchPages(int page) {
        // All posts share the same 100 ms delay and run in posting order, so page 2 sets items 0,
        // 1, then 2.
        for (int i = 0; i <= page; i++) {
            AboutCategoryAct.getViewPager(activity).postDelayed(new PageSwitchRunnable(this, i), 100);
        }
    }
}
