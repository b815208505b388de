/*
 * Maps each name to a distinct int id; no two constants share a value. Declarations follow name
 * order, not value order, so the lowest value, adjust_height, sits mid-list.
 */
package se.dalvedor.jsimagefinder.lib;

public final class ViewIds {
	/**
	 * Capitalised names such as ClearCacheBtn and Find come first because uppercase letters sort
	 * before lowercase, not because of their values.
	 */
	public static final int ClearCacheBtn = 0x7f0f0029;
	public static final int ClearSite = 0x7f0f0035;
	/**
	 * Find and FindSimilar are declared in name order but hold 0x7f0f0037 and 0x7f0f0036, so their
	 * values run the other way.
	 */
	public static final int Find = 0x7f0f0037;
	public static final int FindSimilar = 0x7f0f0036;
	public static final int GetSite = 0x7f0f0034;
	public static final int ImageSwitcherView = 0x7f0f0016;
	public static final int ItemProgressBar = 0x7f0f000d;
	public static final int Language = 0x7f0f0030;
	public static final int SearchBoxView = 0x7f0f0024;
	public static final int SearchSite = 0x7f0f0033;
	public static final int action_search = 0x7f0f0043;
	public static final int actionbar_background = 0x7f0f0015;
	public static final int adView = 0x7f0f0010;
	public static final int adView2 = 0x7f0f0019;
	public static final int addBookmark = 0x7f0f0041;
	/**
	 * adjust_height and adjust_width hold the two lowest values; none, icon_only, standard and
	 * wide continue from 0x7f0f0002 to 0x7f0f0005, and auto, dark and light from 0x7f0f0006 to
	 * 0x7f0f0008.
	 */
	public static final int adjust_height = 0x7f0f0000;
	public static final int adjust_width = 0x7f0f0001;
	public static final int auto = 0x7f0f0006;
	/**
	 * back and back_dot are distinct constants with values far apart, 0x7f0f0047 and 0x7f0f0023,
	 * despite the shared prefix.
	 */
	public static final int back = 0x7f0f0047;
	public static final int back_dot = 0x7f0f0023;
	public static final int bookmarkPage = 0x7f0f003d;
	public static final int bookmarks = 0x7f0f0040;
	public static final int button1 = 0x7f0f0026;
	public static final int dark = 0x7f0f0007;
	public static final int download = 0x7f0f003c;
	public static final int editText1 = 0x7f0f0025;
	public static final int filterSearch = 0x7f0f003e;
	public static final int forward = 0x7f0f0048;
	public static final int frameLayout1 = 0x7f0f0021;
	public static final int gallery = 0x7f0f001f;
	public static final int gallery_item = 0x7f0f000b;
	public static final int getMoreResults = 0x7f0f0049;
	public static final int googleTextView = 0x7f0f0013;
	public static final int gplus_share_btn = 0x7f0f002b;
	public static final int gridview = 0x7f0f0012;
	public static final int gridview_layout = 0x7f0f000f;
	public static final int icon_only = 0x7f0f0003;
	public static final int imageDescView = 0x7f0f001a;
	/**
	 * imageView, imageView1, textView and textView1 are four distinct ids; the numeric suffix is
	 * part of the name.
	 */
	public static final int imageView = 0x7f0f000c;
	public static final int imageView1 = 0x7f0f002e;
	public static final int image_description_bar = 0x7f0f0018;
	public static final int image_switcher_progress = 0x7f0f0020;
	public static final int img_progress = 0x7f0f0022;
	public static final int largeImages = 0x7f0f0028;
	public static final int layout_zoom = 0x7f0f001e;
	public static final int light = 0x7f0f0008;
	public static final int menu_group_bookmarks = 0x7f0f0042;
	/**
	 * menu_settings here differs in value from StringIds.menu_settings.
	 */
	public static final int menu_settings = 0x7f0f0032;
	public static final int newSearch = 0x7f0f0044;
	public static final int none = 0x7f0f0002;
	public static final int openWebPage = 0x7f0f0038;
	public static final int plus_one_button = 0x7f0f002a;
	public static final int prefs = 0x7f0f004a;
	public static final int progressBar1 = 0x7f0f002f;
	public static final int reloadSearch = 0x7f0f0045;
	public static final int safe = 0x7f0f0027;
	/**
	 * save and save_btn, like share and share_btn, are distinct ids; the _btn names also exist in
	 * DrawableIds with other values.
	 */
	public static final int save = 0x7f0f003b;
	public static final int save_btn = 0x7f0f001d;
	public static final int searchProgressBar = 0x7f0f0014;
	public static final int setAsWallpaper = 0x7f0f0039;
	public static final int share = 0x7f0f003a;
	public static final int share_btn = 0x7f0f001c;
	public static final int slideshow_btn = 0x7f0f001b;
	public static final int specialItemTxt = 0x7f0f002d;
	/**
	 * special_item shares its name with LayoutIds.special_item but not its value; specialItemTxt
	 * holds the next value after it.
	 */
	public static final int special_item = 0x7f0f002c;
	public static final int standard = 0x7f0f0004;
	public static final int startSlideShow = 0x7f0f003f;
	public static final int stopSlideShow = 0x7f0f0046;
	public static final int switcher = 0x7f0f0017;
	public static final int textView = 0x7f0f000e;
	public static final int textView1 = 0x7f0f0011;
	public static final int viewSwitcher = 0x7f0f0031;
	public static final int webView1 = 0x7f0f0009;
	public static final int wide = 0x7f0f0005;
}
