/*
 * Show/hide callback for a floating action button. Each event toggles the button and then forwards
 * to an optional ScrollDirectionListener: hide goes to onScrollUp and show goes to onScrollDown.
 */
package unnamed;

import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ScrollDirectionListener;

public class HidingFabListener extends FabShowHideHandler {

    final FloatingActionButton fab;
    private ScrollDirectionListener listener;

    private HidingFabListener(FloatingActionButton fab) {
        this.fab = fab;
    }

    /**
     * The second argument is ignored and may be null; only the button is kept.
     */
    public HidingFabListener(FloatingActionButton fab, HidingFabListener unused) {
        this(fab);
    }

    /**
     * Static entry point to the private setter; a later call replaces any earlier listener.
     */
    public static void attachListener(HidingFabListener instance, ScrollDirectionListener listener) {
        instance.setListener(listener);
    }

    private void setListener(ScrollDirectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHide() {
        fab.hide();
        if (listener != null) {
            listener.onScrollUp();
        }
    }

    @Override
    public void onShow() {
        fab.show();
        if (listener != null) {
            listener.onScrollDown();
        }
    }
}
