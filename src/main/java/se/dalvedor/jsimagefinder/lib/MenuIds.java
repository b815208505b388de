/*
 * Names three menu ids; activity_video_web_view here differs in value from LayoutIds' constant.
 */
package se.dalvedor.jsimagefinder.lib;

public final class MenuIds {
	public static final int activity_video_web_view = 0x7f0e0000;
	public static final int context_menu = 0x7f0e0001;
	public static final int options_menu = 0x7f0e0002;
}
