/*
 * One delayed step of AboutCategoryPageSwitcher: when run, it moves the switcher's activity pager,
 * fetched through AboutCategoryAct.getViewPager, to its stored position.
 */
package unnamed;

import com.cyrenia.tamilplayback.AboutCategoryAct;

class PageSwitchRunnable implements Runnable {
    private final int position;
    final AboutCategoryPageSwitcher parent;

    PageSwitchRunnable(AboutCategoryPageSwitcher parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        AboutCategoryAct.getViewPager(this.parent.activity).setCurrentItem(this.position);
    }
}
