/*
 * Names eleven layout ids with values rising by one in declaration order; activity_video_web_view
 * and special_item also exist in MenuIds and ViewIds with other values.
 */
package se.dalvedor.jsimagefinder.lib;

public final class LayoutIds {
	public static final int activity_video_web_view = 0x7f040000;
	public static final int adview = 0x7f040001;
	public static final int gallery_item_view = 0x7f040002;
	public static final int grid_view = 0x7f040003;
	public static final int gridview_def = 0x7f040004;
	public static final int image_switcher_1 = 0x7f040005;
	public static final int main = 0x7f040006;
	public static final int rate_dialog = 0x7f040007;
	public static final int special_item = 0x7f040008;
	public static final int spinner = 0x7f040009;
	public static final int view_switcher = 0x7f04000a;
}
