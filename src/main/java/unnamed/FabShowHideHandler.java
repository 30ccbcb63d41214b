package unnamed;

/**
 * Hides or shows a floating button; subclasses say how.
 */
public abstract class FabShowHideHandler {
	/**
	 * Same actions as FabShowHideCallback, declared in the other order.
	 */
	public abstract void onHide();

	public abstract void onShow();
}
