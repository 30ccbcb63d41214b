/*
 * Declares only int constants named after layouts, with no methods or state. The fields are listed
 * in ASCII name order, and each value is one more than the line before. So a layout's value is
 * 2130903040 plus its position: abc_action_bar_title_item is 2130903040, activity_home 27 places
 * later is 2130903067, and tab_window closes the run at 2130903104.
 */
package unnamed;

/**
 * These are compile-time constants, so their values are copied into callers when those are
 * compiled; callers must be rebuilt to see a changed number.
 */
public final class LayoutRes {
	public static final int abc_action_bar_title_item = 2130903040;
	public static final int abc_action_bar_up_container = 2130903041;
	public static final int abc_action_bar_view_list_nav_layout = 2130903042;
	public static final int abc_action_menu_item_layout = 2130903043;
	public static final int abc_action_menu_layout = 2130903044;
	public static final int abc_action_mode_bar = 2130903045;
	public static final int abc_action_mode_close_item_material = 2130903046;
	public static final int abc_activity_chooser_view = 2130903047;
	public static final int abc_activity_chooser_view_list_item = 2130903048;
	public static final int abc_expanded_menu_layout = 2130903049;
	public static final int abc_list_menu_item_checkbox = 2130903050;
	public static final int abc_list_menu_item_icon = 2130903051;
	public static final int abc_list_menu_item_layout = 2130903052;
	public static final int abc_list_menu_item_radio = 2130903053;
	public static final int abc_popup_menu_item_layout = 2130903054;
	public static final int abc_screen_content_include = 2130903055;
	public static final int abc_screen_simple = 2130903056;
	public static final int abc_screen_simple_overlay_action_mode = 2130903057;
	public static final int abc_screen_toolbar = 2130903058;
	public static final int abc_search_dropdown_item_icons_2line = 2130903059;
	public static final int abc_search_view = 2130903060;
	public static final int abc_simple_dropdown_hint = 2130903061;
	/**
	 * about_category_fragment_item at 2130903062 is the first layout after the abc_ group, which
	 * takes the 22 values from 2130903040 to 2130903061.
	 */
	public static final int about_category_fragment_item = 2130903062;
	public static final int activity_about_category = 2130903063;
	public static final int activity_about_us = 2130903064;
	public static final int activity_base = 2130903065;
	public static final int activity_demo = 2130903066;
	public static final int activity_home = 2130903067;
	public static final int activity_settings = 2130903068;
	public static final int activity_splash = 2130903069;
	public static final int category_list_item = 2130903070;
	/**
	 * The com_facebook_ layouts are contiguous from 2130903071 to 2130903084, fourteen in all.
	 */
	public static final int com_facebook_friendpickerfragment = 2130903071;
	public static final int com_facebook_login_activity_layout = 2130903072;
	public static final int com_facebook_picker_activity_circle_row = 2130903073;
	public static final int com_facebook_picker_checkbox = 2130903074;
	public static final int com_facebook_picker_image = 2130903075;
	public static final int com_facebook_picker_list_row = 2130903076;
	public static final int com_facebook_picker_list_section_header = 2130903077;
	public static final int com_facebook_picker_search_box = 2130903078;
	public static final int com_facebook_picker_title_bar = 2130903079;
	public static final int com_facebook_picker_title_bar_stub = 2130903080;
	public static final int com_facebook_placepickerfragment = 2130903081;
	public static final int com_facebook_placepickerfragment_list_row = 2130903082;
	public static final int com_facebook_search_bar_layout = 2130903083;
	public static final int com_facebook_usersettingsfragment = 2130903084;
	public static final int custom_actionbar = 2130903085;
	public static final int custom_actionbar_home = 2130903086;
	/**
	 * custom_notification here is 2130903087, while IdRes has a field of the same name at
	 * 2131558549; the two are not interchangeable.
	 */
	public static final int custom_notification = 2130903087;
	public static final int download_complete_row = 2130903088;
	public static final int download_view = 2130903089;
	public static final int dynamic_layout_design = 2130903090;
	public static final int folder_details = 2130903091;
	public static final int fragment_home = 2130903092;
	public static final int help_screen = 2130903093;
	public static final int home_details = 2130903094;
	public static final int main_progress_view = 2130903095;
	public static final int progress_bar_custom_layout = 2130903096;
	public static final int pushnotification_loginform = 2130903097;
	public static final int sample_layout = 2130903098;
	public static final int settings_details = 2130903099;
	/**
	 * song_list_item (2130903100) comes before songlist_fragment (2130903101) because an
	 * underscore sorts before a lowercase letter in ASCII.
	 */
	public static final int song_list_item = 2130903100;
	public static final int songlist_fragment = 2130903101;
	public static final int stats_details = 2130903102;
	public static final int support_simple_spinner_dropdown_item = 2130903103;
	public static final int tab_window = 2130903104;
}
