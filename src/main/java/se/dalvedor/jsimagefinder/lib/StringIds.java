/*
 * Maps string names to distinct int ids, declared in name order, not value order:
 * android_gif_drawable_license and app_name hold 0x7f080021 and 0x7f080022, while the common_
 * group declared after them starts at 0x7f080000.
 */
package se.dalvedor.jsimagefinder.lib;

public final class StringIds {
	public static final int android_gif_drawable_license = 0x7f080021;
	public static final int app_name = 0x7f080022;
	/**
	 * The common_google_play_services_ entries run consecutively from 0x7f080000 to 0x7f08001b;
	 * most conditions come as a _title and _text pair, and enable, install and update also have a
	 * _button entry.
	 */
	public static final int common_google_play_services_api_unavailable_text = 0x7f080000;
	public static final int common_google_play_services_enable_button = 0x7f080001;
	public static final int common_google_play_services_enable_text = 0x7f080002;
	public static final int common_google_play_services_enable_title = 0x7f080003;
	public static final int common_google_play_services_install_button = 0x7f080004;
	/**
	 * install_text has _phone and _tablet variants with consecutive values, so code must name the
	 * one it needs.
	 */
	public static final int common_google_play_services_install_text_phone = 0x7f080005;
	public static final int common_google_play_services_install_text_tablet = 0x7f080006;
	public static final int common_google_play_services_install_title = 0x7f080007;
	public static final int common_google_play_services_invalid_account_text = 0x7f080008;
	public static final int common_google_play_services_invalid_account_title = 0x7f080009;
	public static final int common_google_play_services_network_error_text = 0x7f08000a;
	public static final int common_google_play_services_network_error_title = 0x7f08000b;
	public static final int common_google_play_services_notification_ticker = 0x7f08000c;
	public static final int common_google_play_services_resolution_required_text = 0x7f08000d;
	public static final int common_google_play_services_resolution_required_title = 0x7f08000e;
	public static final int common_google_play_services_restricted_profile_text = 0x7f08000f;
	public static final int common_google_play_services_restricted_profile_title = 0x7f080010;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f080011;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f080012;
	public static final int common_google_play_services_unknown_issue = 0x7f080013;
	public static final int common_google_play_services_unsupported_text = 0x7f080014;
	public static final int common_google_play_services_unsupported_title = 0x7f080015;
	public static final int common_google_play_services_update_button = 0x7f080016;
	public static final int common_google_play_services_update_text = 0x7f080017;
	public static final int common_google_play_services_update_title = 0x7f080018;
	public static final int common_google_play_services_updating_text = 0x7f080019;
	public static final int common_google_play_services_updating_title = 0x7f08001a;
	public static final int common_google_play_services_wear_update_text = 0x7f08001b;
	/**
	 * common_open_on_phone and the two common_signin_button_text entries continue the same run up
	 * to 0x7f08001e.
	 */
	public static final int common_open_on_phone = 0x7f08001c;
	public static final int common_signin_button_text = 0x7f08001d;
	public static final int common_signin_button_text_long = 0x7f08001e;
	public static final int hello = 0x7f08002b;
	public static final int hello_world = 0x7f08002c;
	/**
	 * menu_settings also exists in ViewIds with a different value, so the class qualifier decides
	 * which id is passed.
	 */
	public static final int menu_settings = 0x7f08002d;
	public static final int search_hint = 0x7f08002e;
	/**
	 * share_footer and share_footer_html are separate entries with consecutive values; the _html
	 * suffix is part of the name, not a flag.
	 */
	public static final int share_footer = 0x7f08002f;
	public static final int share_footer_html = 0x7f080030;
	public static final int suggestionauth = 0x7f080033;
	public static final int title_activity_video_web_view = 0x7f080034;
}
