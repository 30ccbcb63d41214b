/*
 * Declares only public static final int constants whose names stand for views, menu items and
 * option values, with no methods or state, so nothing depends on call order. Each value is a
 * literal and so a constant expression. That lets it be inlined into readers at compile time and
 * also serve as a case label in a switch over an id. Related names often hold neighbouring numbers
 * even where they are declared far apart in the listing.
 */
package unnamed;

/**
 * Some names here also appear in other classes with different values. home is 2131558400 here but
 * 2131623939 in StringRes, and custom_notification is 2131558549 here but 2130903087 in LayoutRes,
 * so always qualify the field with its class.
 */
public final class IdRes {
	
	public static final int com_facebook_usersettingsfragment_logo_image = 2131558544;

	/**
	 * DragableParentView (2131558564) sits between MainLayoutParentView (2131558563) and
	 * xrellayDMLayout (2131558565), with CircularProgressBarView at 2131558566, forming one
	 * numbered run spread across the listing.
	 */
	public static final int DragableParentView=2131558564;
		
	public static final int xlstvwCategories=2131558516;

	public static final int xscrlvw = 2131558489;
	public static final int xrellayTopTitle = 2131558582;
	public static final int xrellayPlayer = 2131558500;
	public static final int xtxtvwStreamingQuality = 2131558520;
	public static final int xlinlayShareApp = 2131558523;
	public static final int xrellayDMLayout = 2131558565;

	public static final int CircularProgressBarView = 2131558566;
	public static final int MainLayoutParentView = 2131558563;

	public static final int linearLayout2 = 2131558575;
	
	/**
	 * The bottom bar pairs each layout with its image one id apart: Home is 2131558627 and
	 * 2131558628, Settings is 2131558629 and 2131558630, Stats is 2131558631 and 2131558632, and
	 * Folders is 2131558633 with ximgvwFolder at 2131558634. xlinlayDetails at 2131558626 has no
	 * ximgvw partner in that run.
	 */
	public static final int xlinlayHome=2131558627;
	public static final int xlinlayDetails=2131558626;
	public static final int xlinlayStats=2131558631;
	public static final int xlinlaySettings=2131558629;
	public static final int xlinlayFolders=2131558633;
	public static final int ximgvwHome=2131558628;
	public static final int ximgvwStats=2131558632;
	public static final int ximgvwFolder=2131558634;
	public static final int ximgvwSettings=2131558630;
	public static final int xtxtDownlodManagerNotification=2131558577;
	public static final int ximgvwHelpText=2131558574;
	
	/**
	 * action_settings (2131558635) is directly followed by the four xitem entries at 2131558636 to
	 * 2131558639, in the order Favourite, Settings, ShareApp, AboutUs.
	 */
	public static final int action_settings = 2131558635;

	/**
	 * The search entries form one run from search_bar at 2131558477 to search_voice_btn at
	 * 2131558487. search_button, search_mag_icon, search_plate, submit_area and search_go_btn fill
	 * that run but are declared further down.
	 */
	public static final int search_bar = 2131558477;
	public static final int search_badge = 2131558478;
	public static final int search_src_text = 2131558483;
	public static final int search_close_btn = 2131558484;
	public static final int search_edit_frame = 2131558480;

	public static final int xitemFavourite = 2131558636;
	public static final int xitemSettings = 2131558637;
	public static final int xitemShareApp = 2131558638;
	public static final int xitemAboutUs = 2131558639;

	public static final int xlistFiles = 2131558571;

	public static final int com_facebook_picker_checkbox_stub = 2131558534;
	public static final int xlstvwSongList = 2131558620;
	public static final int xlinlaybackgoundLayout = 2131558610;
	/**
	 * xskBar is 2131558512, one past ximgvwRepeat (2131558511). xtxtvwCurrTime and xtxtvwTotalTime
	 * are 2131558503 and 2131558504.
	 */
	public static final int xskBar = 2131558512;
	public static final int xtxtvwCurrTime = 2131558503;
	public static final int xtxtvwTotalTime = 2131558504;

	/**
	 * The three ad view ids are scattered: adViewCategory is 2131558492, adViewAboutUs is
	 * 2131558495 and adViewBase is 2131558513. A contiguous range check covering all three would
	 * take in many other ids too.
	 */
	public static final int adViewAboutUs = 2131558495;
	public static final int adViewBase = 2131558513;

	/**
	 * The song row ids run from xtxtvwSongTitle at 2131558614 to ximgvwListItemDownload at
	 * 2131558619. xprogBarDownload sits one below at 2131558613 and xlstvwSongList one above at
	 * 2131558620.
	 */
	public static final int xbtn_minimise = 2131558568;
	public static final int xtxtvwSongTitle = 2131558614;
	public static final int xtxtvwSongArtist = 2131558615;
	public static final int xtxtvwDownloadPercent = 2131558616;
	public static final int ximgvwListItemFav = 2131558617;
	public static final int ximgvwListPlayPause = 2131558618;
	public static final int ximgvwListItemDownload = 2131558619;

	public static final int xlinlaycellularLayout = 2131558606;
	/**
	 * By value the player buttons go ximgvwPrev 2131558508, ximgvwPlayPause 2131558509, ximgvwNext
	 * 2131558510, ximgvwRepeat 2131558511. So Prev is lowest numerically though it is declared
	 * third.
	 */
	public static final int ximgvwPlayPause = 2131558509;
	public static final int ximgvwNext = 2131558510;
	public static final int ximgvwPrev = 2131558508;
	public static final int ximgvwRepeat = 2131558511;
	public static final int xtxtvwDetailsDesc = 2131558490;
	public static final int linearLayout1 = 2131558602;
	public static final int listMode = 2131558414;
	public static final int xrellayTimer = 2131558502;

	public static final int home = 2131558400;
	public static final int pager = 2131558491;
	public static final int checkbox = 2131558466;
	/**
	 * setting_chk_autostart (2131558604), setting_chk_overcellular (2131558608) and
	 * setting_chk_background (2131558612) are four apart. Between them sit relativeLayout2,
	 * xlinlaycellularLayout and textView2, then relativeLayout3, xlinlaybackgoundLayout and
	 * textView3.
	 */
	public static final int setting_chk_autostart = 2131558604;
	public static final int xtxtAboutText = 2131558496;
	
	public static final int xlinlaycontrols = 2131558506;
	public static final int xbuttonAbout = 2131558518;
	public static final int fab = 2131558517;
	public static final int xlinlayLogos = 2131558497;
	public static final int xlstvwMoreApps = 2131558524;
	public static final int ximgvwClientLogo = 2131558548;
	public static final int action_bar_title = 2131558455;
	/**
	 * The registration form ids run from xpushtxtvwRegistrationHeading at 2131558583 to
	 * xpushbtnRegister at 2131558592, with xrellayLoginForm at 2131558584. xpushbtnSkip is
	 * 2131558591, one below xpushbtnRegister though declared after it.
	 */
	public static final int xpushedtName = 2131558586;
	public static final int xpushedtEmaiId = 2131558587;
	public static final int xpushedtlocation = 2131558588;
	public static final int xpushCheckBox = 2131558589;
	public static final int xpushbtnRegister = 2131558592;
	public static final int xpushbtnSkip = 2131558591;
	public static final int xpushtxtvwRegister = 2131558585;
	public static final int xpushtxtvwRegistrationHeading = 2131558583;
	public static final int xlinlayButtonArrangment = 2131558590;
	/**
	 * xvwDividerLeft, xtxtvwOr and xvwDividerRight are 2131558594 to 2131558596 in that order,
	 * just after xrellayDivider at 2131558593.
	 */
	public static final int xvwDividerLeft = 2131558594;
	public static final int xtxtvwOr = 2131558595;
	public static final int xvwDividerRight = 2131558596;
	public static final int xbtnPauseResume = 2131558570;
	public static final int normal = 2131558411;
	
	public static final int xscrlvwDownload_list = 2131558576;

	public static final int notification_text = 2131558551;
	public static final int section_label = 2131558573;

	public static final int ximgvwClientLogoAbout = 2131558499;

	public static final int SCROLLER_ID = 2131558494;

	public static final int ximgvwBrandLogo = 2131558498;

	public static final int ximgvwCategoryThumb = 2131558525;
	public static final int strict_sandbox = 2131558443;
	public static final int decor_content_parent = 2131558472;

	public static final int up = 2131558401;
	/**
	 * production, sandbox and strict_sandbox are 2131558441, 2131558442 and 2131558443, with
	 * holo_dark and holo_light just below at 2131558439 and 2131558440.
	 */
	public static final int production = 2131558441;
	public static final int buy_with_google = 2131558449;
	public static final int withText = 2131558427;

	public static final int showHome = 2131558420;
	public static final int adjust_width = 2131558435;

	public static final int dropdown = 2131558429;

	public static final int sandbox = 2131558442;

	public static final int buy_now = 2131558448;

	public static final int end = 2131558431;

	public static final int adjust_height = 2131558434;

	public static final int progress_circular = 2131558407;

	public static final int xtxtFileName = 2131558552;

	public static final int edit_query = 2131558476;
	public static final int holo_light = 2131558440;

	public static final int adViewCategory = 2131558492;

	public static final int ximgFileStaus = 2131558553;

	public static final int xlinlaySongOptions = 2131558521;

	public static final int xtxtvwSongOptions = 2131558522;
	public static final int submit_area = 2131558485;

	public static final int beginning = 2131558430;

	public static final int xlinlayEqualizer = 2131558501;

	public static final int grayscale = 2131558452;
	public static final int ximgvwDownload = 2131558507;
	public static final int custom_notification = 2131558549;
	
	public static final int xframHomeParent=2131558514;
	
	public static final int ximgveBack=2131558547;
	public static final int sliding_tabs_cat_desc = 2131558493;

	public static final int radio = 2131558468;

	public static final int setting_chk_overcellular = 2131558608;

	public static final int classic = 2131558451;

	public static final int shortcut = 2131558467;
	
	/**
	 * The netstats_txt_ entries rise by one in declaration order from 2131558621 to 2131558624,
	 * and plain netstats_txt follows at 2131558625.
	 */
	public static final int netstats_txt_current = 2131558621;
	public static final int netstats_txt_totaldownload = 2131558622;
	public static final int netstats_txt_currentspeed = 2131558623;
	public static final int netstats_txt_speedvalue = 2131558624;
	public static final int netstats_txt = 2131558625;
	public static final int xlinlayStreamingQuality = 2131558519;
	public static final int homeAsUp = 2131558417;
	public static final int ximgvwDetailsThumb = 2131558488;
	public static final int action_mode_bar_stub = 2131558470;

	public static final int action_bar_spinner = 2131558402;
	public static final int activity_chooser_view_content = 2131558458;

	/**
	 * hybrid (2131558436), satellite (2131558437) and terrain (2131558438) are consecutive,
	 * directly after adjust_height and adjust_width at 2131558434 and 2131558435.
	 */
	public static final int hybrid = 2131558436;

	public static final int donate_with_google = 2131558450;

	public static final int none = 2131558418;

	public static final int dialog = 2131558428;
	public static final int action_bar_container = 2131558473;
	public static final int holo_dark = 2131558439;
	public static final int xlinlayScrollView = 2131558578;

	public static final int action_bar_subtitle = 2131558456;
	public static final int satellite = 2131558437;
	public static final int xtxtDateTime = 2131558555;
	public static final int xtxtFileSize = 2131558554;

	public static final int showCustom = 2131558419;

	public static final int xtxtvwTitle = 2131558597;
	
	public static final int xlinlayFacebookLogin = 2131558598;

	public static final int expand_activities_button = 2131558459;

	public static final int terrain = 2131558438;
	public static final int search_plate = 2131558482;

	public static final int buyButton = 2131558444;

	public static final int ifRoom = 2131558425;

	public static final int xtxtvwClearAllDownloads = 2131558572;

	public static final int xprogBarDownload = 2131558613;
	
	public static final int xtxtvePleaseWait=2131558581;
	public static final int xlinlayProgressBar=2131558580;
	
	public static final int xtxtvwFacebookDetails=2131558599;
	
	public static final int xrellayLoginForm=2131558584;
	
	/**
	 * The download row ids span 2131558556 (download_txt_title) to 2131558562
	 * (download_txt_Percentage). download_txt_status at 2131558561 fills the last gap but is
	 * declared much further down.
	 */
	public static final int download_progressBar=2131558559;
	public static final int download_txt_title=2131558556;
	public static final int download_txt_Percentage=2131558562;
	public static final int download_btn_pause=2131558557;
	public static final int download_btn_close=2131558558;
	public static final int download_txt_CompletedSize=2131558560;
	
	public static final int xrellayAboutBottom=2131558515;

	public static final int collapseActionView = 2131558424;

	/**
	 * From here to the end of the class the names are in ASCII order rather than value order. For
	 * example, action_bar is 2131558474 while the next one, action_bar_activity_content, is
	 * 2131558403.
	 */
	public static final int action_bar = 2131558474;
	public static final int action_bar_activity_content = 2131558403;
	public static final int action_bar_root = 2131558469;
	public static final int action_context_bar = 2131558475;
	public static final int action_menu_divider = 2131558405;
	public static final int action_menu_presenter = 2131558406;
	public static final int action_mode_bar = 2131558471;
	public static final int action_mode_close_button = 2131558457;
	public static final int always = 2131558423;
	public static final int book_now = 2131558447;
	public static final int cast_notification_id = 2131558409;
	public static final int com_facebook_login_activity_progress_bar = 2131558528;
	public static final int com_facebook_picker_activity_circle = 2131558527;
	public static final int com_facebook_picker_checkbox = 2131558530;
	public static final int com_facebook_picker_divider = 2131558538;
	public static final int com_facebook_picker_done_button = 2131558537;
	public static final int com_facebook_picker_image = 2131558531;
	public static final int com_facebook_picker_list_section_header = 2131558535;
	public static final int com_facebook_picker_list_view = 2131558526;
	public static final int com_facebook_picker_profile_pic_stub = 2131558532;
	public static final int com_facebook_picker_row_activity_circle = 2131558529;
	public static final int com_facebook_picker_search_text = 2131558543;
	public static final int com_facebook_picker_title = 2131558533;
	public static final int com_facebook_picker_title_bar = 2131558540;
	public static final int com_facebook_picker_title_bar_stub = 2131558539;
	public static final int com_facebook_picker_top_bar = 2131558536;
	public static final int com_facebook_search_bar_view = 2131558542;
	public static final int com_facebook_usersettingsfragment_login_button = 2131558546;
	public static final int com_facebook_usersettingsfragment_profile_name = 2131558545;
	public static final int default_activity_button = 2131558461;
	public static final int disableHome = 2131558416;
	public static final int download_txt_status = 2131558561;
	public static final int expanded_menu = 2131558465;
	public static final int icon = 2131558463;
	public static final int image = 2131558460;
	/**
	 * large, normal, small, wrap_content, listMode and tabMode hold 2131558410 to 2131558415.
	 * Names that read like option values therefore share the same number space as view ids.
	 */
	public static final int large = 2131558410;
	public static final int listViewMain = 2131558601;
	public static final int list_item = 2131558462;
	public static final int match_parent = 2131558446;
	public static final int middle = 2131558432;
	public static final int mini = 2131558433;
	public static final int monochrome = 2131558453;
	public static final int never = 2131558426;
	public static final int notification_image = 2131558550;
	public static final int picker_subtitle = 2131558541;
	public static final int progress_horizontal = 2131558408;
	public static final int relativeLayout1 = 2131558567;
	public static final int relativeLayout2 = 2131558605;
	public static final int relativeLayout3 = 2131558609;
	public static final int root1 = 2131558600;
	public static final int search_button = 2131558479;
	public static final int search_go_btn = 2131558486;
	public static final int search_mag_icon = 2131558481;
	public static final int search_voice_btn = 2131558487;
	public static final int selectionDetails = 2131558445;
	public static final int setting_chk_background = 2131558612;
	public static final int showTitle = 2131558421;
	public static final int slide = 2131558454;
	public static final int small = 2131558412;
	public static final int split_action_bar = 2131558404;
	public static final int tabMode = 2131558415;
	public static final int textView1 = 2131558569;
	public static final int textView2 = 2131558607;
	public static final int textView3 = 2131558611;
	public static final int textView4 = 2131558603;
	public static final int title = 2131558464;
	public static final int useLogo = 2131558422;
	public static final int wrap_content = 2131558413;
	public static final int xrellayDivider = 2131558593;
	public static final int xtxtvwBaseTitle = 2131558505;
	public static final int xtxtvwDownloadCount = 2131558579;
}
