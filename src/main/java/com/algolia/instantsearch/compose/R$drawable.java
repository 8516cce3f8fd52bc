/*
 * Maps each drawable name to a fixed int identifier, one public static final field per name, with
 * no methods, no changing state and no call order to observe. Callers read a field by name and
 * pass the int on. Every value shares the 0x7f08 high half, and the values rise strictly in the
 * same order as the alphabetically sorted names, so no two fields hold the same number. The 179
 * constants fall into consecutive runs separated by gaps, which the comments below trace.
 */
package com.algolia.instantsearch.compose;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one, and an instance carries no data. Each field is a static final int with a
 * constant initializer, so Java inlines the value into any class that reads it at compile time;
 * changing a number here has no effect on callers that are already compiled until they are
 * recompiled too. The ids are plain ints, so the compiler will not stop one being passed where
 * some other kind of int is expected.
 */
public final class R$drawable {
    /**
     * First of a consecutive run from 0x7f080033 through 0x7f080081: 0x81 minus 0x33 is 0x4e, or
     * 78, and adding one gives the 79 abc_ fields down to abc_vector_test, each one above the
     * previous.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;
    public static final int abc_action_bar_item_background_material = 0x7f080034;
    public static final int abc_btn_borderless_material = 0x7f080035;
    public static final int abc_btn_check_material = 0x7f080036;
    public static final int abc_btn_check_material_anim = 0x7f080037;
    /**
     * Numeric suffixes such as _000 and _015 are part of the name and sort as text, so _000 comes
     * first and takes the lower value, 0x7f080038 against 0x7f080039.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;
    public static final int abc_btn_colored_material = 0x7f08003a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003b;
    public static final int abc_btn_radio_material = 0x7f08003c;
    public static final int abc_btn_radio_material_anim = 0x7f08003d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;
    public static final int abc_cab_background_internal_bg = 0x7f080042;
    public static final int abc_cab_background_top_material = 0x7f080043;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080044;
    public static final int abc_control_background_material = 0x7f080045;
    public static final int abc_dialog_material_background = 0x7f080046;
    public static final int abc_edit_text_material = 0x7f080047;
    public static final int abc_ic_ab_back_material = 0x7f080048;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;
    public static final int abc_ic_clear_material = 0x7f08004a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;
    public static final int abc_ic_go_search_api_material = 0x7f08004c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;
    public static final int abc_ic_menu_overflow_material = 0x7f08004f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_search_api_material = 0x7f080053;
    public static final int abc_ic_voice_search_api_material = 0x7f080054;
    public static final int abc_item_background_holo_dark = 0x7f080055;
    public static final int abc_item_background_holo_light = 0x7f080056;
    public static final int abc_list_divider_material = 0x7f080057;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080058;
    public static final int abc_list_focused_holo = 0x7f080059;
    public static final int abc_list_longpressed_holo = 0x7f08005a;
    public static final int abc_list_pressed_holo_dark = 0x7f08005b;
    public static final int abc_list_pressed_holo_light = 0x7f08005c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080060;
    public static final int abc_list_selector_holo_dark = 0x7f080061;
    public static final int abc_list_selector_holo_light = 0x7f080062;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;
    public static final int abc_popup_background_mtrl_mult = 0x7f080064;
    public static final int abc_ratingbar_indicator_material = 0x7f080065;
    public static final int abc_ratingbar_material = 0x7f080066;
    public static final int abc_ratingbar_small_material = 0x7f080067;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006c;
    public static final int abc_seekbar_thumb_material = 0x7f08006d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006e;
    public static final int abc_seekbar_track_material = 0x7f08006f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080070;
    public static final int abc_spinner_textfield_background_material = 0x7f080071;
    public static final int abc_star_black_48dp = 0x7f080072;
    public static final int abc_star_half_black_48dp = 0x7f080073;
    public static final int abc_switch_thumb_material = 0x7f080074;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080075;
    public static final int abc_tab_indicator_material = 0x7f080076;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080077;
    public static final int abc_text_cursor_material = 0x7f080078;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080079;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08007a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08007b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;
    public static final int abc_textfield_search_material = 0x7f080080;
    /**
     * Closes the abc_ run; the next value jumps from 0x7f080081 to 0x7f0800e8, so the numbers in
     * between belong to no field in this class.
     */
    public static final int abc_vector_test = 0x7f080081;
    /**
     * Two-entry run, 0x7f0800e8 and 0x7f0800e9, where hide sorts before show and so takes the
     * lower number.
     */
    public static final int avd_hide_password = 0x7f0800e8;
    public static final int avd_show_password = 0x7f0800e9;
    /**
     * Eight consecutive values from 0x7f08012c to 0x7f080133; 0x133 minus 0x12c is 7, and adding
     * one gives the eight btn_ fields.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08012c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08012d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08012e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012f;
    public static final int btn_radio_off_mtrl = 0x7f080130;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080131;
    public static final int btn_radio_on_mtrl = 0x7f080132;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080133;
    /**
     * The five design_ fields take 0x7f0801f3 through 0x7f0801f7 with no holes.
     */
    public static final int design_fab_background = 0x7f0801f3;
    public static final int design_ic_visibility = 0x7f0801f4;
    public static final int design_ic_visibility_off = 0x7f0801f5;
    public static final int design_password_eye = 0x7f0801f6;
    public static final int design_snackbar_background = 0x7f0801f7;
    /**
     * The ic_ fields do not form one run: 0x7f080494, then 0x7f0804db and 0x7f0804dc, then
     * 0x7f080562 stand apart, so neighbouring names here do not mean neighbouring numbers.
     */
    public static final int ic_arrow_back_black_24 = 0x7f080494;
    public static final int ic_clear_black_24 = 0x7f0804db;
    public static final int ic_clock_black_24dp = 0x7f0804dc;
    public static final int ic_keyboard_black_24dp = 0x7f080562;
    /**
     * The ic_m3_ chip trio holds 0x7f080572 to 0x7f080574, and the ic_mtrl_ group after it holds
     * 0x7f080610 to 0x7f080613.
     */
    public static final int ic_m3_chip_check = 0x7f080572;
    public static final int ic_m3_chip_checked_circle = 0x7f080573;
    public static final int ic_m3_chip_close = 0x7f080574;
    public static final int ic_mtrl_checked_circle = 0x7f080610;
    public static final int ic_mtrl_chip_checked_black = 0x7f080611;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080612;
    public static final int ic_mtrl_chip_close_circle = 0x7f080613;
    public static final int ic_search_black_24 = 0x7f08065e;
    /**
     * These two take 0x7f08070b and 0x7f08070c; 0x7f08070d is skipped, so m3_password_eye starts a
     * fresh eight-entry run that ends at 0x7f080715.
     */
    public static final int m3_avd_hide_password = 0x7f08070b;
    public static final int m3_avd_show_password = 0x7f08070c;
    public static final int m3_password_eye = 0x7f08070e;
    public static final int m3_popupmenu_background_overlay = 0x7f08070f;
    public static final int m3_radiobutton_ripple = 0x7f080710;
    public static final int m3_selection_control_ripple = 0x7f080711;
    public static final int m3_tabs_background = 0x7f080712;
    public static final int m3_tabs_line_indicator = 0x7f080713;
    public static final int m3_tabs_rounded_line_indicator = 0x7f080714;
    public static final int m3_tabs_transparent_background = 0x7f080715;
    /**
     * Ten material_ fields span 0x7f080719 to 0x7f080722; 0x722 minus 0x719 is 9, and adding one
     * gives 10.
     */
    public static final int material_cursor_drawable = 0x7f080719;
    public static final int material_ic_calendar_black_24dp = 0x7f08071a;
    public static final int material_ic_clear_black_24dp = 0x7f08071b;
    public static final int material_ic_edit_black_24dp = 0x7f08071c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08071d;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08071e;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08071f;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080720;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080721;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080722;
    /**
     * Longest run after the abc_ block: 37 mtrl_ fields from 0x7f08077b to 0x7f08079f, since 0x79f
     * minus 0x77b is 0x24, or 36, and adding one gives 37.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f08077b;
    public static final int mtrl_checkbox_button = 0x7f08077c;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08077d;
    public static final int mtrl_checkbox_button_icon = 0x7f08077e;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08077f;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080780;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080781;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080782;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080783;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080784;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080785;
    public static final int mtrl_dialog_background = 0x7f080786;
    public static final int mtrl_dropdown_arrow = 0x7f080787;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080788;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080789;
    public static final int mtrl_ic_cancel = 0x7f08078a;
    public static final int mtrl_ic_check_mark = 0x7f08078b;
    public static final int mtrl_ic_checkbox_checked = 0x7f08078c;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f08078d;
    public static final int mtrl_ic_error = 0x7f08078e;
    public static final int mtrl_ic_indeterminate = 0x7f08078f;
    public static final int mtrl_navigation_bar_item_background = 0x7f080790;
    public static final int mtrl_popupmenu_background = 0x7f080791;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080792;
    public static final int mtrl_switch_thumb = 0x7f080793;
    public static final int mtrl_switch_thumb_checked = 0x7f080794;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080795;
    /**
     * The mtrl_switch_thumb_ names sort by their full text, so mtrl_switch_thumb_checked_unchecked
     * comes before mtrl_switch_thumb_pressed and gets the smaller value, 0x7f080796 against
     * 0x7f080797.
     */
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080796;
    public static final int mtrl_switch_thumb_pressed = 0x7f080797;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080798;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080799;
    public static final int mtrl_switch_thumb_unchecked = 0x7f08079a;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08079b;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08079c;
    public static final int mtrl_switch_track = 0x7f08079d;
    public static final int mtrl_switch_track_decoration = 0x7f08079e;
    public static final int mtrl_tabs_default_indicator = 0x7f08079f;
    /**
     * Stands alone at 0x7f0807a5, between the end of the mtrl_ run at 0x7f08079f and the start of
     * the notification_ run at 0x7f0807a8.
     */
    public static final int navigation_empty_icon = 0x7f0807a5;
    /**
     * Eight notification_ fields run from 0x7f0807a8 to 0x7f0807af; the next one is at 0x7f0807b1,
     * leaving 0x7f0807b0 unused by this class.
     */
    public static final int notification_action_background = 0x7f0807a8;
    public static final int notification_bg = 0x7f0807a9;
    public static final int notification_bg_low = 0x7f0807aa;
    public static final int notification_bg_low_normal = 0x7f0807ab;
    public static final int notification_bg_low_pressed = 0x7f0807ac;
    public static final int notification_bg_normal = 0x7f0807ad;
    public static final int notification_bg_normal_pressed = 0x7f0807ae;
    public static final int notification_icon_background = 0x7f0807af;
    /**
     * Last short run, four fields from 0x7f0807b1 to 0x7f0807b4, crossing from the notification_
     * prefix to notify_ without a gap.
     */
    public static final int notification_template_icon_bg = 0x7f0807b1;
    public static final int notification_template_icon_low_bg = 0x7f0807b2;
    public static final int notification_tile_bg = 0x7f0807b3;
    public static final int notify_panel_notification_icon_bg = 0x7f0807b4;
    /**
     * A single value, 0x7f0808a9, well above the 0x7f0807b4 that comes before it.
     */
    public static final int test_level_drawable = 0x7f0808a9;
    /**
     * The two tooltip_ fields, 0x7f0808c1 and 0x7f0808c2, hold the highest values in the class,
     * and dark sorts before light so it takes the lower one.
     */
    public static final int tooltip_frame_dark = 0x7f0808c1;
    public static final int tooltip_frame_light = 0x7f0808c2;
}
