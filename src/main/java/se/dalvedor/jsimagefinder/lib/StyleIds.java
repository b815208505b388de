/*
 * Keeps one style id, CustomAlertDialog, as a fixed int constant.
 */
package se.dalvedor.jsimagefinder.lib;

/**
 * Fixed style ids.
 */
public final class StyleIds {
	public static final int CustomAlertDialog = 0x7f090000;
}
