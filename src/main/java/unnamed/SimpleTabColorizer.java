package unnamed;

/**
 * Simple colorizer returning a pre-defined color set.
 */
class SimpleTabColorizer implements ColorProvider {
	private int[] colors;

	@Override
	public final int getColor(int position) {
		return colors[position % colors.length];
	}

	void setColors(int... colors) {
		this.colors = colors;
	}

}
