/*
 * Holds one named int constant per string entry, so other code can refer to an entry by name
 * instead of by a bare number. The class has no methods or instance state, and callers only read
 * its static fields. Each field is a static final int set from a literal, which makes it a
 * compile-time constant: Java copies the value into the calling class when that class is compiled,
 * so changing a number here takes effect only after the callers are recompiled too. The 147 fields
 * fill the range 2131296256 to 2131296402 with no gaps, and no two fields share a value, so any
 * set of them can serve as case labels in a single switch.
 */
package unnamed;

/**
 * Every member is static, so fields are read through the class name; final only blocks
 * subclassing, while the implicit public constructor still allows instances that carry no state.
 */
public final class StringResourceIds
{
	/**
	 * The fields are sorted by name, not by value, and uppercase letters sort before lowercase
	 * ones, so this entry comes first; its value, 2131296299, falls numerically between app_name
	 * (2131296298) and define_FloatingActionButton (2131296300).
	 */
	public static final int Download_Manager = 2131296299;
	public static final int abc_action_bar_home_description = 2131296282;
	public static final int abc_action_bar_home_description_format = 2131296286;
	public static final int abc_action_bar_home_subtitle_description_format = 2131296287;
	public static final int abc_action_bar_up_description = 2131296283;
	public static final int abc_action_menu_overflow_description = 2131296284;
	public static final int abc_action_mode_done = 2131296281;
	public static final int abc_activity_chooser_view_see_all = 2131296294;
	public static final int abc_activitychooserview_choose_application = 2131296293;
	public static final int abc_searchview_description_clear = 2131296290;
	public static final int abc_searchview_description_query = 2131296289;
	public static final int abc_searchview_description_search = 2131296288;
	public static final int abc_searchview_description_submit = 2131296291;
	public static final int abc_searchview_description_voice = 2131296292;
	public static final int abc_shareactionprovider_share_with = 2131296296;
	public static final int abc_shareactionprovider_share_with_application = 2131296295;
	public static final int abc_toolbar_collapse_description = 2131296285;
	public static final int about_cat = 2131296378;
	public static final int about_us_content = 2131296401;
	public static final int accept = 2131296312;
	public static final int action_settings = 2131296400;
	public static final int admob_banner_id = 2131296376;
	public static final int admob_interstitial_id = 2131296377;
	public static final int already_registered = 2131296385;
	public static final int app_name = 2131296298;
	public static final int application_product_code = 2131296371;
	public static final int artist = 2131296361;
	public static final int audio_quality = 2131296379;
	public static final int auth_google_play_services_client_facebook_display_name = 2131296317;
	public static final int auth_google_play_services_client_google_display_name = 2131296316;
	public static final int bitly_link = 2131296372;
	/**
	 * The three cast_ entries run 2131296318, 2131296319 and 2131296320 in the order connecting,
	 * connected, disconnect, which is not their alphabetical order.
	 */
	public static final int cast_notification_connected_message = 2131296319;
	public static final int cast_notification_connecting_message = 2131296318;
	public static final int cast_notification_disconnect = 2131296320;
	public static final int client_name = 2131296375;
	public static final int com_facebook_choose_friends = 2131296271;
	public static final int com_facebook_dialogloginactivity_ok_button = 2131296256;
	public static final int com_facebook_internet_permission_error_message = 2131296275;
	public static final int com_facebook_internet_permission_error_title = 2131296274;
	public static final int com_facebook_loading = 2131296273;
	public static final int com_facebook_loginview_cancel_action = 2131296262;
	public static final int com_facebook_loginview_log_in_button = 2131296258;
	public static final int com_facebook_loginview_log_out_action = 2131296261;
	public static final int com_facebook_loginview_log_out_button = 2131296257;
	public static final int com_facebook_loginview_logged_in_as = 2131296259;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131296260;
	public static final int com_facebook_logo_content_description = 2131296263;
	public static final int com_facebook_nearby = 2131296272;
	public static final int com_facebook_picker_done_button_text = 2131296270;
	public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131296268;
	public static final int com_facebook_placepicker_subtitle_format = 2131296267;
	public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131296269;
	public static final int com_facebook_requesterror_password_changed = 2131296278;
	public static final int com_facebook_requesterror_permissions = 2131296280;
	public static final int com_facebook_requesterror_reconnect = 2131296279;
	public static final int com_facebook_requesterror_relogin = 2131296277;
	public static final int com_facebook_requesterror_web_login = 2131296276;
	public static final int com_facebook_usersettingsfragment_log_in_button = 2131296264;
	public static final int com_facebook_usersettingsfragment_logged_in = 2131296265;
	public static final int com_facebook_usersettingsfragment_not_logged_in = 2131296266;
	public static final int common_android_wear_notification_needs_update_text = 2131296324;
	public static final int common_android_wear_update_text = 2131296337;
	public static final int common_android_wear_update_title = 2131296335;
	public static final int common_google_play_services_api_unavailable_text = 2131296354;
	public static final int common_google_play_services_enable_button = 2131296333;
	public static final int common_google_play_services_enable_text = 2131296332;
	public static final int common_google_play_services_enable_title = 2131296331;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131296326;
	public static final int common_google_play_services_install_button = 2131296330;
	public static final int common_google_play_services_install_text_phone = 2131296328;
	public static final int common_google_play_services_install_text_tablet = 2131296329;
	public static final int common_google_play_services_install_title = 2131296327;
	public static final int common_google_play_services_invalid_account_text = 2131296341;
	public static final int common_google_play_services_invalid_account_title = 2131296340;
	public static final int common_google_play_services_needs_enabling_title = 2131296325;
	public static final int common_google_play_services_network_error_text = 2131296339;
	public static final int common_google_play_services_network_error_title = 2131296338;
	public static final int common_google_play_services_notification_needs_installation_title = 2131296322;
	public static final int common_google_play_services_notification_needs_update_title = 2131296323;
	public static final int common_google_play_services_notification_ticker = 2131296321;
	public static final int common_google_play_services_sign_in_failed_text = 2131296351;
	public static final int common_google_play_services_sign_in_failed_title = 2131296350;
	public static final int common_google_play_services_unknown_issue = 2131296342;
	public static final int common_google_play_services_unsupported_text = 2131296344;
	public static final int common_google_play_services_unsupported_title = 2131296343;
	public static final int common_google_play_services_update_button = 2131296345;
	public static final int common_google_play_services_update_text = 2131296336;
	public static final int common_google_play_services_update_title = 2131296334;
	public static final int common_google_play_services_updating_text = 2131296353;
	public static final int common_google_play_services_updating_title = 2131296352;
	public static final int common_open_on_phone = 2131296348;
	public static final int common_signin_button_text = 2131296346;
	public static final int common_signin_button_text_long = 2131296347;
	public static final int commono_google_play_services_api_unavailable_text = 2131296349;
	public static final int create_calendar_message = 2131296315;
	public static final int create_calendar_title = 2131296314;
	public static final int data_not_available = 2131296384;
	public static final int decline = 2131296313;
	/**
	 * This value, 2131296300, directly precedes the library_FloatingActionButton_ block, which
	 * starts at 2131296301.
	 */
	public static final int define_FloatingActionButton = 2131296300;
	public static final int facebookId = 2131296373;
	public static final int folder_name = 2131296364;
	public static final int ga_trackingId = 2131296356;
	/**
	 * The gcm_ entries (2131296386 to 2131296391), the server_ entries (2131296392 to 2131296396)
	 * and the options_ entries (2131296397 and 2131296398) together form one unbroken run of 13
	 * values.
	 */
	public static final int gcm_deleted = 2131296391;
	public static final int gcm_error = 2131296389;
	public static final int gcm_message = 2131296388;
	public static final int gcm_recoverable_error = 2131296390;
	public static final int gcm_registered = 2131296386;
	public static final int gcm_unregistered = 2131296387;
	public static final int google_analytics_id = 2131296374;
	public static final int hello = 2131296297;
	public static final int hello_world = 2131296357;
	public static final int internet_toast = 2131296369;
	/**
	 * The nine library_FloatingActionButton_ entries use each value from 2131296301 to 2131296309
	 * exactly once.
	 */
	public static final int library_FloatingActionButton_author = 2131296301;
	public static final int library_FloatingActionButton_authorWebsite = 2131296302;
	public static final int library_FloatingActionButton_isOpenSource = 2131296307;
	public static final int library_FloatingActionButton_libraryDescription = 2131296304;
	public static final int library_FloatingActionButton_libraryName = 2131296303;
	public static final int library_FloatingActionButton_libraryVersion = 2131296306;
	public static final int library_FloatingActionButton_libraryWebsite = 2131296305;
	public static final int library_FloatingActionButton_licenseId = 2131296309;
	public static final int library_FloatingActionButton_repositoryLink = 2131296308;
	/**
	 * network_error_message (2131296382) and server_error_message (2131296383) are followed
	 * numerically by data_not_available (2131296384) and already_registered (2131296385), which
	 * closes the gap before the gcm_ run starts at 2131296386.
	 */
	public static final int network_error_message = 2131296382;
	public static final int options_register = 2131296397;
	public static final int options_unregister = 2131296398;
	public static final int percent = 2131296362;
	public static final int sd_card_toast = 2131296370;
	public static final int server_error_message = 2131296383;
	public static final int server_register_error = 2131296395;
	public static final int server_registered = 2131296393;
	public static final int server_registering = 2131296392;
	public static final int server_unregister_error = 2131296396;
	public static final int server_unregistered = 2131296394;
	public static final int share = 2131296381;
	public static final int song_options = 2131296380;
	/**
	 * Numerically the title comes before the message here (2131296310, then 2131296311), and the
	 * same holds for create_calendar_ (2131296314, then 2131296315), even though alphabetical
	 * order lists the message first.
	 */
	public static final int store_picture_message = 2131296311;
	public static final int store_picture_title = 2131296310;
	public static final int time_zero = 2131296363;
	public static final int title = 2131296360;
	public static final int title_activity_about_us = 2131296399;
	public static final int title_activity_base = 2131296359;
	/**
	 * 2131296402 is the highest value in the class; a new constant outside the current range would
	 * have to avoid every value already used to keep the no-duplicate rule that switch labels
	 * depend on.
	 */
	public static final int title_activity_demo = 2131296402;
	public static final int title_activity_home = 2131296358;
	public static final int wallet_buy_button_place_holder = 2131296355;
	/**
	 * The four xml_ entries use each value from 2131296365 to 2131296368 exactly once, with
	 * folder_name (2131296364) just below them and the two toast entries (2131296369 and
	 * 2131296370) just above.
	 */
	public static final int xml_name_in_assets = 2131296365;
	public static final int xml_url = 2131296367;
	public static final int xml_version_in_assets = 2131296366;
	public static final int xml_version_url = 2131296368;
}
