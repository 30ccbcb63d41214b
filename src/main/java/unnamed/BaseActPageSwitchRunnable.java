/*
 * One step of BaseActPageSwitcher's walk across pages: it sets BaseAct.viewPager to its captured
 * position; the parent reference is not read.
 */
package unnamed;

import com.cyrenia.tamilplayback.BaseAct;

class BaseActPageSwitchRunnable implements Runnable {
    private final int position;
    final BaseActPageSwitcher parent;

    BaseActPageSwitchRunnable(BaseActPageSwitcher parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        BaseAct.viewPager.setCurrentItem(position);
    }
}
