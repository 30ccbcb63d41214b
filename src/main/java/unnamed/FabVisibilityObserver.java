package unnamed;

/**
 * Told after the floating button hides or shows.
 */
public interface FabVisibilityObserver {
	void onHide();

	void onShow();
}
