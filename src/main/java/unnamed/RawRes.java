/*
 * Holds one int constant, gtm_analytics, with the literal value 2131099648.
 */
package unnamed;

public final class RawRes {
	public static final int gtm_analytics = 2131099648;
}
