/*
 * Runnable that sets the static BaseAct.viewPager to the page number given at construction; the
 * stored activity is not read when it runs.
 */
package unnamed;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActPageChangeRunnable implements Runnable {

    final BaseAct activity;
    private final int pageNumber;

    public BaseActPageChangeRunnable(BaseAct activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void run() {
        BaseAct.viewPager.setCurrentItem(pageNumber);
    }
}
