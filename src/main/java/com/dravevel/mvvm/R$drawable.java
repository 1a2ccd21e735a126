/*
 * Declares integer IDs for drawable resources, one public static final int per name, in a final
 * class that cannot be instantiated and holds no logic or mutable state. Most fields get constant
 * initializers, which the Java compiler copies into any code that reads them. The rest are blank
 * finals set once in the static initializer when the class is initialized. Taking the static-block
 * values in their name positions, every ID in the file starts with 0x7f08 and the IDs rise
 * strictly from top to bottom, so no two names share a value.
 */
package com.dravevel.mvvm;

/**
 * The class is final and only holds static fields, so it is used through its field names, such as
 * R$drawable.gray_circle, and never as an object or supertype.
 */
public final class R$drawable {
    /**
     * A private constructor with no body blocks instantiation from outside this class, and no code
     * here calls it.
     */
    private R$drawable() {
    }

    /**
     * From this field through abc_vector_test the IDs run 0x7f080007 to 0x7f08005c with no value
     * skipped: 0x5c minus 0x07 is 85, plus one gives the 86 fields in that run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * No field here holds 0x7f08005d, so this ID is two above abc_vector_test, not one. Callers
     * must look IDs up by name and never derive one by adding an offset to another.
     */
    public static final int avd_hide_password = 0x7f08005e;
    public static final int avd_show_password = 0x7f08005f;
    public static final int bar_selector_selectable_black = 0x7f080060;
    public static final int bar_selector_selectable_transparent = 0x7f080061;
    public static final int bar_selector_selectable_white = 0x7f080062;
    public static final int base_common_button_bg = 0x7f080063;
    /**
     * Gaps also occur inside a single prefix: 0x7f080064 comes between base_common_button_bg and
     * this field, and 0x7f080067 between base_gray_click_bg and base_little_red_bg, yet no field
     * here holds either value.
     */
    public static final int base_default_avater_tk42 = 0x7f080065;
    public static final int base_gray_click_bg = 0x7f080066;
    public static final int base_little_red_bg = 0x7f080068;
    public static final int base_little_red_spot_bg = 0x7f080069;
    public static final int base_loading_bg_ic = 0x7f08006a;
    public static final int base_login_close = 0x7f08006b;
    public static final int base_login_code_ic = 0x7f08006c;
    public static final int base_login_phone_ic = 0x7f08006d;
    public static final int base_personid_keyboard_del_ic = 0x7f08006e;
    public static final int base_personid_keyboard_selector = 0x7f08006f;
    public static final int base_selector_gray_click_bg = 0x7f080070;
    /**
     * A blank final with no initializer, so it is not a compile-time constant. The static block
     * sets it to 0x7f080071, which lies between 0x7f080070 above and 0x7f080072 below and so keeps
     * the rising order.
     */
    public static final int base_shape_app_theme16_r15_btn;
    public static final int base_shape_app_theme_r15_btn = 0x7f080072;
    public static final int base_shape_btn_theme_8r_bg = 0x7f080073;
    public static final int base_shape_gray_line_r15_btn = 0x7f080074;
    public static final int base_shape_gray_r18 = 0x7f080075;
    public static final int base_shape_user_privacy_refuse_bg = 0x7f080076;
    public static final int base_shape_white_r10 = 0x7f080077;
    public static final int base_share2wxsession_ic = 0x7f080078;
    public static final int base_share2wxtimeline_ic = 0x7f080079;
    public static final int base_user_option_arrow = 0x7f08007a;
    public static final int base_web_close_ic = 0x7f08007b;
    public static final int base_webkit_progressbar_layer = 0x7f08007c;
    public static final int brvah_sample_footer_loading = 0x7f08007d;
    public static final int brvah_sample_footer_loading_progress = 0x7f08007e;
    public static final int btn_checkbox_checked_mtrl = 0x7f08007f;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080080;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080081;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080082;
    public static final int btn_radio_off_mtrl = 0x7f080083;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080084;
    public static final int btn_radio_on_mtrl = 0x7f080085;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080086;
    public static final int crop__divider = 0x7f080087;
    public static final int crop__ic_cancel = 0x7f080088;
    public static final int crop__ic_done = 0x7f080089;
    public static final int crop__selectable_background = 0x7f08008a;
    public static final int crop__texture = 0x7f08008b;
    public static final int crop__tile = 0x7f08008c;
    public static final int customactivityoncrash_error_image = 0x7f08008d;
    /**
     * The IDs jump from 0x7f08008d on customactivityoncrash_error_image to 0x7f08009e here, so 16
     * values in between belong to no field in this class.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08009e;
    public static final int design_fab_background = 0x7f08009f;
    public static final int design_ic_visibility = 0x7f0800a0;
    public static final int design_ic_visibility_off = 0x7f0800a1;
    public static final int design_password_eye = 0x7f0800a2;
    public static final int design_snackbar_background = 0x7f0800a3;
    public static final int gray_circle = 0x7f0800a4;
    /**
     * Two values, 0x7f0800a5 and 0x7f0800a6, are skipped after gray_circle, and ic_done_white
     * below is again three above this field.
     */
    public static final int ic_arrow_back = 0x7f0800a7;
    public static final int ic_done_white = 0x7f0800aa;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800b2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800b3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800b4;
    public static final int image_placeholder = 0x7f0800b5;
    /**
     * The three banner fields, like the music and video fields below, are blank finals. The static
     * block gives them 0x7f0800cb to 0x7f0800cd, just below loan_home41_label_1 at 0x7f0800ce, so
     * the loan_home41 group forms one unbroken run.
     */
    public static final int loan_home41_banner1;
    public static final int loan_home41_banner2;
    public static final int loan_home41_banner3;
    /**
     * These four labels hold the only constant initializers in the loan_home41 group. They sit
     * between the banner values ending at 0x7f0800cd and the music values starting at 0x7f0800d2.
     */
    public static final int loan_home41_label_1 = 0x7f0800ce;
    public static final int loan_home41_label_2 = 0x7f0800cf;
    public static final int loan_home41_label_3 = 0x7f0800d0;
    public static final int loan_home41_label_4 = 0x7f0800d1;
    /**
     * The static block numbers music1 to music6 from 0x7f0800d2 to 0x7f0800d7 in step with the
     * digit in the name, and video1 to video5 continue from 0x7f0800d8.
     */
    public static final int loan_home41_music1;
    public static final int loan_home41_music2;
    public static final int loan_home41_music3;
    public static final int loan_home41_music4;
    public static final int loan_home41_music5;
    public static final int loan_home41_music6;
    public static final int loan_home41_video1;
    public static final int loan_home41_video2;
    public static final int loan_home41_video3;
    public static final int loan_home41_video4;
    public static final int loan_home41_video5;
    /**
     * After loan_home41_video5 at 0x7f0800dc the next ID jumps to 0x7f0800f6, the widest gap so
     * far in this file.
     */
    public static final int md_btn_selected = 0x7f0800f6;
    public static final int md_btn_selected_dark = 0x7f0800f7;
    public static final int md_btn_selector = 0x7f0800f8;
    public static final int md_btn_selector_dark = 0x7f0800f9;
    public static final int md_btn_shape = 0x7f0800fa;
    public static final int md_item_selected = 0x7f0800fb;
    public static final int md_item_selected_dark = 0x7f0800fc;
    public static final int md_item_selector = 0x7f0800fd;
    public static final int md_item_selector_dark = 0x7f0800fe;
    public static final int md_item_shape = 0x7f0800ff;
    public static final int md_nav_back = 0x7f080100;
    public static final int md_transparent = 0x7f080101;
    /**
     * The md_ run ends at 0x7f080101 and this field jumps to 0x7f08010f. From here to
     * notify_panel_notification_icon_bg the values step by one again, up to 0x7f08011c.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f08010f;
    public static final int navigation_empty_icon = 0x7f080110;
    public static final int notification_action_background = 0x7f080111;
    public static final int notification_bg = 0x7f080112;
    public static final int notification_bg_low = 0x7f080113;
    public static final int notification_bg_low_normal = 0x7f080114;
    public static final int notification_bg_low_pressed = 0x7f080115;
    public static final int notification_bg_normal = 0x7f080116;
    public static final int notification_bg_normal_pressed = 0x7f080117;
    public static final int notification_icon_background = 0x7f080118;
    public static final int notification_template_icon_bg = 0x7f080119;
    public static final int notification_template_icon_low_bg = 0x7f08011a;
    public static final int notification_tile_bg = 0x7f08011b;
    public static final int notify_panel_notification_icon_bg = 0x7f08011c;
    /**
     * This constant, 0x7f08013a, is the last one before the avatar blank finals. The first of
     * those, sh15_default_avatar, is set to 0x7f08013f in the static block.
     */
    public static final int progress_loading_bg = 0x7f08013a;
    /**
     * These six avatar fields get their values only in the static block, from 0x7f08013f up to
     * 0x7f080282, with large gaps between them. Since they are not compile-time constants, they
     * cannot be used as case labels in a switch or as annotation element values.
     */
    public static final int sh15_default_avatar;
    public static final int sh16_default_avater;
    public static final int sh17_default_avatar;
    public static final int tk202_default_avatar;
    public static final int tk205_avatar_default;
    public static final int tk206_avatar_default;
    /**
     * The two tooltip constants, 0x7f0802e5 and 0x7f0802e6, are the highest IDs in the class,
     * above tk206_avatar_default at 0x7f080282.
     */
    public static final int tooltip_frame_dark = 0x7f0802e5;
    public static final int tooltip_frame_light = 0x7f0802e6;

    // Assigned at class initialization, so these are not inlined as compile-time constants
    static {
        // The language lets a blank final static be assigned exactly once, here in class
        // initialization, before any other class can read it. So a reader never sees the default
        // zero, and a second assignment or a missing one would not compile. A changed value here
        // reaches callers without recompiling them, unlike the constant fields above.
        base_shape_app_theme16_r15_btn = 0x7f080071;
        loan_home41_banner1 = 0x7f0800cb;
        loan_home41_banner2 = 0x7f0800cc;
        loan_home41_banner3 = 0x7f0800cd;
        loan_home41_music1 = 0x7f0800d2;
        loan_home41_music2 = 0x7f0800d3;
        loan_home41_music3 = 0x7f0800d4;
        loan_home41_music4 = 0x7f0800d5;
        loan_home41_music5 = 0x7f0800d6;
        loan_home41_music6 = 0x7f0800d7;
        loan_home41_video1 = 0x7f0800d8;
        loan_home41_video2 = 0x7f0800d9;
        loan_home41_video3 = 0x7f0800da;
        loan_home41_video4 = 0x7f0800db;
        loan_home41_video5 = 0x7f0800dc;
        // The avatar assignments are in the same rising order as their declarations. With them the
        // whole class keeps strictly rising IDs, so a duplicate value here would show up as a
        // break in that order.
        sh15_default_avatar = 0x7f08013f;
        sh16_default_avater = 0x7f080154;
        sh17_default_avatar = 0x7f080167;
        tk202_default_avatar = 0x7f08022b;
        tk205_avatar_default = 0x7f080262;
        tk206_avatar_default = 0x7f080282;
    }
}
