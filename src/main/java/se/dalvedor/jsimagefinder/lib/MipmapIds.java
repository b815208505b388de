/*
 * Names a single mipmap id, ic_launcher, as an int constant.
 */
package se.dalvedor.jsimagefinder.lib;

public final class MipmapIds {
	public static final int ic_launcher = 0x7f030000;
}
