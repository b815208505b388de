/*
 * Holds named int ids for animation entries so other code can pass a name instead of a literal
 * number; values rise by one in declaration order and no two are equal.
 */
package se.dalvedor.jsimagefinder.lib;

public final class AnimationIds {
	/**
	 * The first value; each later constant is this plus its position in the list, e.g. wave_scale,
	 * the eighteenth, is 0x7f050000 + 0x11.
	 */
	public static final int ad_slidein_controller = 0x7f050000;
	public static final int fadein = 0x7f050001;
	public static final int fadeout = 0x7f050002;
	public static final int grid_layout_fadein_controller = 0x7f050003;
	public static final int layout_wave_scale = 0x7f050004;
	public static final int linear_interpolator = 0x7f050005;
	public static final int pulse = 0x7f050006;
	public static final int rotate = 0x7f050007;
	public static final int scale = 0x7f050008;
	public static final int scale_out = 0x7f050009;
	public static final int slide_bottom_in = 0x7f05000a;
	public static final int slide_left_in = 0x7f05000b;
	public static final int slide_left_out = 0x7f05000c;
	public static final int slide_right_in = 0x7f05000d;
	public static final int slide_right_out = 0x7f05000e;
	public static final int vsfadein = 0x7f05000f;
	public static final int vsfadeout = 0x7f050010;
	public static final int wave_scale = 0x7f050011;
}
