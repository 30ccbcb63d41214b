package unnamed;

/**
 * Shows or hides a floating button; subclasses say how.
 */
public abstract class FabShowHideCallback {
	/**
	 * Same actions as FabShowHideHandler, declared in the other order.
	 */
	public abstract void onShow();

	public abstract void onHide();
}
