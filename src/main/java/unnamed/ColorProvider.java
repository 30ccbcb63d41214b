package unnamed;

/**
 * Allows complete control over the colors drawn in the tab layout. Set with
 * {@link SlidingTabStrip#setCustomTabColorizer}.
 */
public interface ColorProvider {

	/**
	 * @return return the color of the indicator used when {@code position} is
	 *         selected.
	 */
	int getColor(int position);

}
