/*
 * Show/hide callback for a floating action button. Each event toggles the button and then forwards
 * to an optional ScrollDirectionListener: show goes to onScrollDown and hide goes to onScrollUp.
 */
package unnamed;

import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ScrollDirectionListener;

public class ShowingFabListener extends FabShowHideCallback {

    final FloatingActionButton fab;
    private ScrollDirectionListener listener;

    private ShowingFabListener(FloatingActionButton fab) {
        this.fab = fab;
    }

    /**
     * The second argument is ignored and may be null; only the button is kept.
     */
    public ShowingFabListener(FloatingActionButton fab, ShowingFabListener unused) {
        this(fab);
    }

    /**
     * Static entry point to the private setter; a later call replaces any earlier listener.
     */
    public static void attachListener(ShowingFabListener instance, ScrollDirectionListener listener) {
        instance.setListener(listener);
    }

    private void setListener(ScrollDirectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        fab.show();
        if (listener != null) {
            listener.onScrollDown();
        }
    }

    @Override
    public void onHide() {
        fab.hide();
        if (listener != null) {
            listener.onScrollUp();
        }
    }
}
