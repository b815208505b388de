/*
 * Maps each drawable name to a distinct int id so code can refer to drawables by name. Values rise
 * by one in declaration order from 0x7f020000 to 0x7f02005b, and the names are declared in sorted
 * order, so neighbouring names hold neighbouring values.
 */
package se.dalvedor.jsimagefinder.lib;

public final class DrawableIds {
	/**
	 * The actionbar_ entries come in pairs of a base name and a _pressed variant, for both btn and
	 * btnbkg, each with its own id.
	 */
	public static final int actionbar_btn = 0x7f020000;
	public static final int actionbar_btn_pressed = 0x7f020001;
	public static final int actionbar_btnbkg = 0x7f020002;
	public static final int actionbar_btnbkg_pressed = 0x7f020003;
	public static final int actionbar_gradient = 0x7f020004;
	public static final int center_shadow = 0x7f020005;
	public static final int common_full_open_on_phone = 0x7f020006;
	/**
	 * common_google_signin_btn_ entries form four families (icon or text, dark or light), each a
	 * base name followed by disabled, focused, normal and pressed variants, five constants apiece
	 * and twenty in all.
	 */
	public static final int common_google_signin_btn_icon_dark = 0x7f020007;
	public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020008;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f020009;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000a;
	public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000b;
	public static final int common_google_signin_btn_icon_light = 0x7f02000c;
	public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000d;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f02000e;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f02000f;
	public static final int common_google_signin_btn_icon_light_pressed = 0x7f020010;
	public static final int common_google_signin_btn_text_dark = 0x7f020011;
	public static final int common_google_signin_btn_text_dark_disabled = 0x7f020012;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f020013;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f020014;
	public static final int common_google_signin_btn_text_dark_pressed = 0x7f020015;
	public static final int common_google_signin_btn_text_light = 0x7f020016;
	public static final int common_google_signin_btn_text_light_disabled = 0x7f020017;
	public static final int common_google_signin_btn_text_light_focused = 0x7f020018;
	public static final int common_google_signin_btn_text_light_normal = 0x7f020019;
	public static final int common_google_signin_btn_text_light_pressed = 0x7f02001a;
	public static final int common_ic_googleplayservices = 0x7f02001b;
	/**
	 * common_plus_signin_btn_ repeats the same four-family, five-variant pattern with its own run
	 * of twenty values, so code choosing by family and state must use the matching prefix.
	 */
	public static final int common_plus_signin_btn_icon_dark = 0x7f02001c;
	public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f02001d;
	public static final int common_plus_signin_btn_icon_dark_focused = 0x7f02001e;
	public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02001f;
	public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020020;
	public static final int common_plus_signin_btn_icon_light = 0x7f020021;
	public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020022;
	public static final int common_plus_signin_btn_icon_light_focused = 0x7f020023;
	public static final int common_plus_signin_btn_icon_light_normal = 0x7f020024;
	public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020025;
	public static final int common_plus_signin_btn_text_dark = 0x7f020026;
	public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020027;
	public static final int common_plus_signin_btn_text_dark_focused = 0x7f020028;
	public static final int common_plus_signin_btn_text_dark_normal = 0x7f020029;
	public static final int common_plus_signin_btn_text_dark_pressed = 0x7f02002a;
	public static final int common_plus_signin_btn_text_light = 0x7f02002b;
	public static final int common_plus_signin_btn_text_light_disabled = 0x7f02002c;
	public static final int common_plus_signin_btn_text_light_focused = 0x7f02002d;
	public static final int common_plus_signin_btn_text_light_normal = 0x7f02002e;
	public static final int common_plus_signin_btn_text_light_pressed = 0x7f02002f;
	/**
	 * The common_signin_btn_icon_ set puts the state before the theme suffix (e.g. disabled_dark,
	 * disabled_focus_dark) and has only dark variants, six constants in all.
	 */
	public static final int common_signin_btn_icon_dark = 0x7f020030;
	public static final int common_signin_btn_icon_disabled_dark = 0x7f020031;
	public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020032;
	public static final int common_signin_btn_icon_focus_dark = 0x7f020033;
	public static final int common_signin_btn_icon_normal_dark = 0x7f020034;
	public static final int common_signin_btn_icon_pressed_dark = 0x7f020035;
	/**
	 * dot_btn, dot_normal and dot_pressed are three consecutive ids: a base name plus two state
	 * variants.
	 */
	public static final int dot_btn = 0x7f020036;
	public static final int dot_normal = 0x7f020037;
	public static final int dot_pressed = 0x7f020038;
	public static final int error = 0x7f020039;
	public static final int filter_dlgbkg = 0x7f02003a;
	public static final int glass = 0x7f02003b;
	public static final int gplus_32 = 0x7f02003c;
	/**
	 * The ic_action_ names and the ic_*_24dp names below share words such as save, search, share
	 * and slideshow but hold separate ids; the full name decides which id is used.
	 */
	public static final int ic_action_save = 0x7f02003d;
	public static final int ic_action_search = 0x7f02003e;
	public static final int ic_action_share = 0x7f02003f;
	public static final int ic_action_slideshow = 0x7f020040;
	public static final int ic_bookmark_24dp = 0x7f020041;
	/**
	 * ic_filter_list_24dp and its _active variant, like ic_star_24dp and ic_star_active_24dp, are
	 * separate constants, so switching between the two looks means switching ids.
	 */
	public static final int ic_filter_list_24dp = 0x7f020042;
	public static final int ic_filter_list_24dp_active = 0x7f020043;
	public static final int ic_media_pause = 0x7f020044;
	public static final int ic_menu_play_clip = 0x7f020045;
	/**
	 * ic_menu_preferences and ic_menu_prefs are different constants with adjacent values, not
	 * aliases of one another.
	 */
	public static final int ic_menu_preferences = 0x7f020046;
	public static final int ic_menu_prefs = 0x7f020047;
	public static final int ic_menu_refresh = 0x7f020048;
	public static final int ic_menu_search = 0x7f020049;
	public static final int ic_menu_slideshow = 0x7f02004a;
	/**
	 * The four ic_plusone_*_off_client entries differ only in the size word: medium, small,
	 * standard and tall.
	 */
	public static final int ic_plusone_medium_off_client = 0x7f02004b;
	public static final int ic_plusone_small_off_client = 0x7f02004c;
	public static final int ic_plusone_standard_off_client = 0x7f02004d;
	public static final int ic_plusone_tall_off_client = 0x7f02004e;
	public static final int ic_save_24dp = 0x7f02004f;
	public static final int ic_search_24dp = 0x7f020050;
	public static final int ic_share_24dp = 0x7f020051;
	public static final int ic_slideshow_24dp = 0x7f020052;
	public static final int ic_star_24dp = 0x7f020053;
	public static final int ic_star_active_24dp = 0x7f020054;
	public static final int myborder = 0x7f020055;
	public static final int progress_drawable = 0x7f020056;
	public static final int radial_center_shadow = 0x7f020057;
	/**
	 * save_btn, share_btn and slideshow_btn share their names with constants in ViewIds that hold
	 * other values, so the class qualifier decides which id is meant.
	 */
	public static final int save_btn = 0x7f020058;
	public static final int share_btn = 0x7f020059;
	public static final int slideshow_btn = 0x7f02005a;
	public static final int spinner_gradient = 0x7f02005b;
}
