/*
 * Gives each drawable resource a named int identifier, so other code can pass a name such as
 * gray_circle where an Android resource id is expected instead of a bare number. Every field is a
 * static final int set from a literal, so each is a compile-time constant that Java copies into
 * any class that reads it; changing a value here has no effect on those classes until they are
 * recompiled too. The class holds no state or behaviour and is only read.
 */
package com.mibelia.frame;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants. Going down the file, each value is strictly larger
 * than the one before it, and fields are listed in name order, so a new entry keeps both orders
 * only if it is placed by name and given a value between its neighbours.
 */
public final class R$drawable {
    /**
     * Starts a run of 86 consecutive ids, from 2131230727 here up to 2131230812 at
     * abc_vector_test. Within this run, the difference between two ids equals their distance in
     * the list, but that pattern does not hold for the rest of the file.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Names that differ only by a suffix, such as _000 and _015 here, still get separate ids,
     * 2131230732 and 2131230733; code must reference the exact field it wants, because neither id
     * can be built from the other's name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The suffixes _00001 and _00012 are part of the field names as written; these two ids are
     * still adjacent, 2131230740 and 2131230741, like the rest of this run.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * Ends the consecutive run. The next field jumps from 2131230812 to 2131230814, skipping
     * 2131230813, so adding one to an id here does not reliably give the next field's id; look ids
     * up by field name only.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * These two ids are adjacent, 2131230814 and 2131230815, but the field before skips one value,
     * showing that adjacency holds only in places.
     */
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    /**
     * The base_ entries are spaced unevenly, 2131230819, 2131230822, 2131230824, 2131230825 and so
     * on. No code should assume a fixed stride between named fields.
     */
    public static final int base_common_button_bg = 2131230819;
    public static final int base_gray_click_bg = 2131230822;
    public static final int base_little_red_bg = 2131230824;
    public static final int base_little_red_spot_bg = 2131230825;
    public static final int base_loading_bg_ic = 2131230826;
    public static final int base_personid_keyboard_del_ic = 2131230830;
    public static final int base_personid_keyboard_selector = 2131230831;
    public static final int base_share2wxsession_ic = 2131230840;
    public static final int base_share2wxtimeline_ic = 2131230841;
    public static final int base_web_close_ic = 2131230843;
    public static final int base_webkit_progressbar_layer = 2131230844;
    /**
     * From here to customactivityoncrash_error_image the ids run without a break, 2131230847 to
     * 2131230861, fifteen values for fifteen fields.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230847;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230848;
    public static final int btn_checkbox_unchecked_mtrl = 2131230849;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230850;
    public static final int btn_radio_off_mtrl = 2131230851;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230852;
    public static final int btn_radio_on_mtrl = 2131230853;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230854;
    /**
     * The double underscore after crop is part of the identifier; callers must spell crop__divider
     * and its neighbours exactly this way or the code will not compile.
     */
    public static final int crop__divider = 2131230855;
    public static final int crop__ic_cancel = 2131230856;
    public static final int crop__ic_done = 2131230857;
    public static final int crop__selectable_background = 2131230858;
    public static final int crop__texture = 2131230859;
    public static final int crop__tile = 2131230860;
    public static final int customactivityoncrash_error_image = 2131230861;
    /**
     * Another unbroken run, 2131230878 to gray_circle at 2131230884, seven fields. It starts 17
     * above the previous field's value.
     */
    public static final int design_bottom_navigation_item_background = 2131230878;
    public static final int design_fab_background = 2131230879;
    public static final int design_ic_visibility = 2131230880;
    public static final int design_ic_visibility_off = 2131230881;
    public static final int design_password_eye = 2131230882;
    public static final int design_snackbar_background = 2131230883;
    public static final int gray_circle = 2131230884;
    public static final int ic_arrow_back = 2131230887;
    public static final int ic_done_white = 2131230890;
    public static final int ic_mtrl_chip_checked_black = 2131230898;
    public static final int ic_mtrl_chip_checked_circle = 2131230899;
    public static final int ic_mtrl_chip_close_circle = 2131230900;
    public static final int image_placeholder = 2131230901;
    /**
     * The md_ fields run from 2131230966 to 2131230972, then md_nav_back skips to 2131230976, so
     * the md_ group is not one contiguous block.
     */
    public static final int md_btn_selected = 2131230966;
    public static final int md_btn_selected_dark = 2131230967;
    public static final int md_btn_selector = 2131230968;
    public static final int md_btn_selector_dark = 2131230969;
    public static final int md_btn_shape = 2131230970;
    public static final int md_item_selected = 2131230971;
    public static final int md_item_selected_dark = 2131230972;
    public static final int md_nav_back = 2131230976;
    public static final int md_transparent = 2131230977;
    public static final int mtrl_tabs_default_indicator = 2131230991;
    /**
     * From here to notify_panel_notification_icon_bg the values rise by one each line, 2131230992
     * to 2131231004, thirteen fields in all.
     */
    public static final int navigation_empty_icon = 2131230992;
    public static final int notification_action_background = 2131230993;
    public static final int notification_bg = 2131230994;
    public static final int notification_bg_low = 2131230995;
    public static final int notification_bg_low_normal = 2131230996;
    public static final int notification_bg_low_pressed = 2131230997;
    public static final int notification_bg_normal = 2131230998;
    public static final int notification_bg_normal_pressed = 2131230999;
    public static final int notification_icon_background = 2131231000;
    public static final int notification_template_icon_bg = 2131231001;
    public static final int notification_template_icon_low_bg = 2131231002;
    public static final int notification_tile_bg = 2131231003;
    public static final int notify_panel_notification_icon_bg = 2131231004;
    /**
     * The largest step in the file: from 2131231004 on the previous line to 2131231461 here, a
     * difference of 457. The last two fields are adjacent again at 2131231461 and 2131231462.
     */
    public static final int tooltip_frame_dark = 2131231461;
    public static final int tooltip_frame_light = 2131231462;

    /**
     * Private and empty, so no code outside this class can create an instance; all access goes
     * through the static fields, for example R$drawable.gray_circle.
     */
    private R$drawable() {}
}
