/*
 * Declares only public static final int constants whose names describe sizes, paddings, margins
 * and text sizes, with no methods, state or call order. Each initializer is a literal, so every
 * field is a compile-time constant that javac copies into any class that reads it. Changing a
 * number here reaches other classes only after they are recompiled. Declaration order does not
 * follow numeric order, so a field's position in the listing says nothing about its value.
 */
package unnamed;

/**
 * The values are bare ints, so the compiler will not stop a DimenRes value from being passed where
 * an IdRes, LayoutRes or StringRes value is expected; only the field name tells them apart.
 */
public final class DimenRes {

	/**
	 * The four grid entries run 2131165290 to 2131165293 in declaration order: img height, img
	 * width, item height, item width.
	 */
	public static final int grid_img_ht = 2131165290;
	public static final int grid_img_wt = 2131165291;
	public static final int grid_item_ht = 2131165292;
	public static final int grid_item_wt = 2131165293;
	/**
	 * Here the order runs against the values: gridimg_Width is 2131165281 and gridimg_height is
	 * 2131165280, and img_height (2131165279) sits above img_width (2131165278). Do not infer one
	 * entry's value from its neighbour.
	 */
	public static final int gridimg_Width = 2131165281;
	public static final int gridimg_height = 2131165280;
	public static final int img_height = 2131165279;
	public static final int img_width = 2131165278;
	
	/**
	 * This block counts down as it goes, from height_bottom at 2131165271 to padding_small at
	 * 2131165266, then breaks the pattern: bottom_player_height (2131165262) is declared before
	 * wallpaper_thumb_size (2131165263).
	 */
	public static final int height_bottom = 2131165271;
	public static final int width_bottom = 2131165270;
	public static final int slider_width = 2131165269;
	public static final int padding_large = 2131165268;
	public static final int padding_medium = 2131165267;
	public static final int padding_small = 2131165266;
	public static final int music_player_height = 2131165265;
	/**
	 * progressbar_height (2131165264) and progress_bar_height further down (2131165251) differ
	 * only by an underscore yet hold different values, so the exact spelling decides which entry
	 * is used.
	 */
	public static final int progressbar_height = 2131165264;
	public static final int bottom_player_height = 2131165262;
	public static final int wallpaper_thumb_size = 2131165263;
	public static final int video_thumb_size = 2131165261;
	public static final int home_item_text_size = 2131165260;
	public static final int song_artist_text_size = 2131165258;
	public static final int song_time_text_size = 2131165259;
	public static final int song_title_text_size = 2131165257;
	/**
	 * The five fab entries are consecutive, from 2131165252 for fab_size_normal through 2131165256
	 * for fab_elevation_lollipop.
	 */
	public static final int fab_size_normal = 2131165252;
	public static final int fab_size_mini = 2131165253;
	public static final int fab_shadow_size = 2131165254;
	public static final int fab_scroll_threshold = 2131165255;
	public static final int fab_elevation_lollipop = 2131165256;
	public static final int abc_search_view_preferred_width = 2131165205;
	public static final int abc_search_view_text_min_width = 2131165204;
	public static final int abc_dropdownitem_text_padding_left = 2131165206;
	public static final int abc_dropdownitem_text_padding_right = 2131165207;
	public static final int abc_panel_menu_list_width = 2131165203;
	public static final int abc_action_bar_progress_bar_size = 2131165202;
	public static final int abc_button_inset_vertical_material = 2131165213;

	/**
	 * The fixed dialog sizes step by one from 2131165209 to 2131165212: width major, width minor,
	 * height major, height minor.
	 */
	public static final int dialog_fixed_width_major = 2131165209;
	public static final int dialog_fixed_width_minor = 2131165210;
	public static final int dialog_fixed_height_major = 2131165211;
	public static final int dialog_fixed_height_minor = 2131165212;

	public static final int abc_config_prefDialogWidth = 2131165199;
	public static final int abc_action_bar_stacked_max_height = 2131165201;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165200;
	public static final int abc_text_size_title_material_toolbar = 2131165220;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165221;
	public static final int abc_button_inset_horizontal_material = 2131165214;
	public static final int abc_button_padding_horizontal_material = 2131165216;
	public static final int abc_button_padding_vertical_material = 2131165215;
	public static final int abc_control_inset_material = 2131165217;
	public static final int abc_control_padding_material = 2131165218;
	public static final int abc_control_corner_material = 2131165219;
	public static final int abc_action_bar_default_padding_material = 2131165223;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165224;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165225;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165226;
	public static final int abc_action_button_min_width_overflow_material = 2131165227;
	public static final int abc_action_button_min_width_material = 2131165228;
	public static final int abc_text_size_display_4_material = 2131165230;
	public static final int abc_text_size_display_2_material = 2131165232;
	public static final int abc_text_size_headline_material = 2131165234;
	public static final int abc_text_size_subhead_material = 2131165236;
	public static final int abc_text_size_menu_material = 2131165237;
	public static final int abc_text_size_body_2_material = 2131165238;
	public static final int abc_text_size_body_1_material = 2131165239;
	public static final int abc_text_size_button_material = 2131165241;
	public static final int abc_text_size_medium_material = 2131165243;
	public static final int abc_action_bar_default_height_material = 2131165222;

	/**
	 * The com_facebook_ prefixed entries fill 2131165184 to 2131165196 with no gaps. The lowest
	 * value belongs to com_facebook_picker_place_image_size, not to the first one declared.
	 */
	public static final int com_facebook_picker_divider_width = 2131165185;
	public static final int com_facebook_picker_place_image_size = 2131165184;
	public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165186;
	public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165187;
	public static final int com_facebook_loginview_padding_left = 2131165188;
	public static final int com_facebook_loginview_padding_right = 2131165189;
	public static final int com_facebook_loginview_padding_top = 2131165190;
	public static final int com_facebook_loginview_padding_bottom = 2131165191;
	public static final int com_facebook_loginview_compound_drawable_padding = 2131165192;
	public static final int com_facebook_loginview_text_size = 2131165193;
	public static final int com_facebook_profilepictureview_preset_size_small = 2131165194;
	public static final int com_facebook_profilepictureview_preset_size_normal = 2131165195;
	public static final int com_facebook_profilepictureview_preset_size_large = 2131165196;
	public static final int abc_text_size_large_material = 2131165242;
	public static final int abc_text_size_small_material = 2131165244;
	public static final int abc_dropdownitem_icon_width = 2131165208;

	/**
	 * textSizeSmall, textSizeMedium and textSizeHigh are 2131165247, 2131165248 and 2131165249.
	 * progress_bar_width (2131165250) is numerically below progress_bar_height (2131165251), the
	 * reverse of the listing order.
	 */
	public static final int textSizeSmall = 2131165247;
	public static final int textSizeMedium = 2131165248;
	public static final int textSizeHigh = 2131165249;
	public static final int progress_bar_height = 2131165251;
	public static final int progress_bar_width = 2131165250;
	public static final int disabled_alpha_material_light = 2131165197;
	public static final int disabled_alpha_material_dark = 2131165198;
	public static final int abc_action_button_min_height_material = 2131165229;
	public static final int abc_text_size_display_3_material = 2131165231;
	public static final int abc_text_size_display_1_material = 2131165233;
	public static final int abc_text_size_title_material = 2131165235;
	public static final int abc_text_size_caption_material = 2131165240;
	/**
	 * credit_text through large_text rise by one in declaration order, from 2131165272 to
	 * 2131165277. As a result extra_small_text (2131165274) sits numerically above small_text
	 * (2131165273), and the numbers say nothing about relative text size.
	 */
	public static final int credit_text = 2131165272;
	public static final int small_text = 2131165273;
	public static final int extra_small_text = 2131165274;
	public static final int medium_text = 2131165275;
	public static final int medium_large_text = 2131165276;
	public static final int large_text = 2131165277;
	public static final int progressbar_video_height = 2131165285;
	public static final int videothumb_width = 2131165283;
	public static final int videothumb_height = 2131165284;
	public static final int margin_right_shareicon = 2131165286;
	public static final int play_btn_height = 2131165282;
	/**
	 * top_bar_height is 2131165287 and play_button_padding is 2131165288, the reverse of their
	 * listing order. download_small then takes 2131165289, just below the grid block at the top.
	 */
	public static final int play_button_padding = 2131165288;
	public static final int top_bar_height = 2131165287;
	public static final int download_small = 2131165289;

	public static final int activity_horizontal_margin = 2131165245;
	public static final int activity_vertical_margin = 2131165246;
}
