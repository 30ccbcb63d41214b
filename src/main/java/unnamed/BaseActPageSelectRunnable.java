/*
 * Runnable that moves the static BaseAct.viewPager to the position captured when it was created;
 * the stored activity is unused in run.
 */
package unnamed;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActPageSelectRunnable implements Runnable {
    private final int position;
    final BaseAct activity;

    public BaseActPageSelectRunnable(BaseAct activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        BaseAct.viewPager.setCurrentItem(position);
    }
}
