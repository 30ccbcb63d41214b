package unnamed;

/**
 * Told which page a tapped tab stands for.
 */
public interface PageSwitchListener {
	void switchPages(int page);
}
