/*
 * Four int constants numbered 2131623936 to 2131623939 in declaration order.
 */
package unnamed;

public final class StringRes {
	public static final int about_us = 2131623936;
	public static final int base = 2131623937;
	public static final int demo = 2131623938;
	public static final int home = 2131623939;
}
