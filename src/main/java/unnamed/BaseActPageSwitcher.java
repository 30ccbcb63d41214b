/*
 * Walks BaseAct.viewPager from page 0 up to count by posting one delayed runnable per index.
 */
package unnamed;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActPageSwitcher implements PageSwitchListener {

    final BaseAct activity;

    public BaseActPageSwitcher(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void switchPages(int count) {
        // All posts share the same 100 ms delay, so count 2 sets items 0, 1 and 2 in that order.
        for (int i = 0; i <= count; i++) {
            BaseAct.viewPager.postDelayed(new BaseActPageSwitchRunnable(this, i), 100);
        }
    }
}
