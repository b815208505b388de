/*
 * Names three int dimension ids with consecutive values, used instead of raw numbers.
 */
package se.dalvedor.jsimagefinder.lib;

public final class DimenIds {
	public static final int actionBarHeight = 0x7f0b0000;
	public static final int actionButtonPadding = 0x7f0b0001;
	public static final int actionButtonSize = 0x7f0b0002;
}
