/*
 * Callback for scroll changes of a ScrollView, giving the new and previous offsets.
 */
package unnamed;

import android.widget.ScrollView;

public interface ScrollListener {
	void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
