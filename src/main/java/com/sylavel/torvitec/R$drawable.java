/*
 * Defines a fixed table of named int constants and nothing else: there are no methods, no mutable
 * state and no order of calls to keep. Each field is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it, and any field can serve as a switch case label.
 * Down the listed order the values rise strictly, from 2131230771 at the first field to 2131232962
 * at the last, so no two names share a value.
 */
package com.sylavel.torvitec;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry no data of its own because every member is static.
 */
public final class R$drawable {
    /**
     * First of 79 fields on consecutive values: this one is 2131230771 and abc_vector_test is
     * 2131230849, and 2131230849 minus 2131230771 is 78, so each step down this block adds exactly
     * one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static final int abc_action_bar_item_background_material = 2131230772;
    public static final int abc_btn_borderless_material = 2131230773;
    public static final int abc_btn_check_material = 2131230774;
    public static final int abc_btn_check_material_anim = 2131230775;
    /**
     * The _000 and _015 pair sits on adjacent values, 2131230776 and 2131230777, as do several
     * similar pairs below. Code still has to refer to each by name rather than add one to a
     * neighbour, because runs like this end where the next block begins.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static final int abc_btn_colored_material = 2131230778;
    public static final int abc_btn_default_mtrl_shape = 2131230779;
    public static final int abc_btn_radio_material = 2131230780;
    public static final int abc_btn_radio_material_anim = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
    public static final int abc_cab_background_internal_bg = 2131230786;
    public static final int abc_cab_background_top_material = 2131230787;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
    public static final int abc_control_background_material = 2131230789;
    public static final int abc_dialog_material_background = 2131230790;
    public static final int abc_edit_text_material = 2131230791;
    public static final int abc_ic_ab_back_material = 2131230792;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
    public static final int abc_ic_clear_material = 2131230794;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
    public static final int abc_ic_go_search_api_material = 2131230796;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
    public static final int abc_ic_menu_overflow_material = 2131230799;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
    public static final int abc_ic_search_api_material = 2131230803;
    public static final int abc_ic_voice_search_api_material = 2131230804;
    public static final int abc_item_background_holo_dark = 2131230805;
    public static final int abc_item_background_holo_light = 2131230806;
    public static final int abc_list_divider_material = 2131230807;
    public static final int abc_list_divider_mtrl_alpha = 2131230808;
    public static final int abc_list_focused_holo = 2131230809;
    public static final int abc_list_longpressed_holo = 2131230810;
    public static final int abc_list_pressed_holo_dark = 2131230811;
    public static final int abc_list_pressed_holo_light = 2131230812;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static final int abc_list_selector_background_transition_holo_light = 2131230814;
    public static final int abc_list_selector_disabled_holo_dark = 2131230815;
    public static final int abc_list_selector_disabled_holo_light = 2131230816;
    public static final int abc_list_selector_holo_dark = 2131230817;
    public static final int abc_list_selector_holo_light = 2131230818;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static final int abc_popup_background_mtrl_mult = 2131230820;
    public static final int abc_ratingbar_indicator_material = 2131230821;
    public static final int abc_ratingbar_material = 2131230822;
    public static final int abc_ratingbar_small_material = 2131230823;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static final int abc_seekbar_thumb_material = 2131230829;
    public static final int abc_seekbar_tick_mark_material = 2131230830;
    public static final int abc_seekbar_track_material = 2131230831;
    public static final int abc_spinner_mtrl_am_alpha = 2131230832;
    public static final int abc_spinner_textfield_background_material = 2131230833;
    public static final int abc_star_black_48dp = 2131230834;
    public static final int abc_star_half_black_48dp = 2131230835;
    public static final int abc_switch_thumb_material = 2131230836;
    public static final int abc_switch_track_mtrl_alpha = 2131230837;
    public static final int abc_tab_indicator_material = 2131230838;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static final int abc_text_cursor_material = 2131230840;
    public static final int abc_text_select_handle_left_mtrl = 2131230841;
    public static final int abc_text_select_handle_middle_mtrl = 2131230842;
    public static final int abc_text_select_handle_right_mtrl = 2131230843;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_material = 2131230848;
    /**
     * Last field of the consecutive opening block, at 2131230849. The next field is 2131230952, a
     * step of 103, so a value in this table cannot be worked out by counting fields.
     */
    public static final int abc_vector_test = 2131230849;
    /**
     * avd_hide_password and avd_show_password differ by one, 2131230952 and 2131230953, as do
     * m3_avd_hide_password and m3_avd_show_password further down, 2131232523 and 2131232524.
     */
    public static final int avd_hide_password = 2131230952;
    public static final int avd_show_password = 2131230953;
    /**
     * Eight fields on consecutive values, 2131231020 through 2131231027. The checked and unchecked
     * forms and the two animation forms each hold their own value, so switching state means
     * switching the constant, not adjusting a number.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231020;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231021;
    public static final int btn_checkbox_unchecked_mtrl = 2131231022;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231023;
    public static final int btn_radio_off_mtrl = 2131231024;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231025;
    public static final int btn_radio_on_mtrl = 2131231026;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231027;
    /**
     * Starts a run of six consecutive values, 2131231218 to 2131231223, that carries on through
     * the design_ fields below even though this name has a different prefix; adjacent values say
     * nothing about shared prefixes.
     */
    public static final int delicious_onr = 2131231218;
    public static final int design_fab_background = 2131231219;
    public static final int design_ic_visibility = 2131231220;
    public static final int design_ic_visibility_off = 2131231221;
    public static final int design_password_eye = 2131231222;
    public static final int design_snackbar_background = 2131231223;
    /**
     * The ic_ block is not consecutive: this field is 2131231892 and the next is 2131231902, a
     * step of 10.
     */
    public static final int ic_arrow_back_black_24 = 2131231892;
    public static final int ic_arrowdown = 2131231902;
    /**
     * The six call fields hold consecutive values, 2131231924 to 2131231929, and each plain name
     * is followed directly by its _low form.
     */
    public static final int ic_call_answer = 2131231924;
    public static final int ic_call_answer_low = 2131231925;
    public static final int ic_call_answer_video = 2131231926;
    public static final int ic_call_answer_video_low = 2131231927;
    public static final int ic_call_decline = 2131231928;
    public static final int ic_call_decline_low = 2131231929;
    public static final int ic_cancel_rounded = 2131231933;
    public static final int ic_check = 2131231942;
    public static final int ic_chevron_right = 2131231958;
    public static final int ic_chevronleft = 2131231961;
    public static final int ic_clear_black_24 = 2131231963;
    public static final int ic_clock_black_24dp = 2131231964;
    public static final int ic_close = 2131231965;
    public static final int ic_empty_star = 2131232009;
    public static final int ic_externallink = 2131232021;
    public static final int ic_fork_spoon = 2131232035;
    public static final int ic_icon_d = 2131232091;
    public static final int ic_keyboard_black_24dp = 2131232098;
    /**
     * ic_m3_chip_check, ic_m3_chip_checked_circle and ic_m3_chip_close are 2131232114 to
     * 2131232116, while the similarly named ic_mtrl_chip_ fields start at 2131232273, so similar
     * names do not imply nearby values.
     */
    public static final int ic_m3_chip_check = 2131232114;
    public static final int ic_m3_chip_checked_circle = 2131232115;
    public static final int ic_m3_chip_close = 2131232116;
    /**
     * ic_media_play at 2131232119 and ic_mtrl_checked_circle at 2131232272 are 153 apart, the
     * widest step inside the ic_ block.
     */
    public static final int ic_media_play = 2131232119;
    public static final int ic_mtrl_checked_circle = 2131232272;
    public static final int ic_mtrl_chip_checked_black = 2131232273;
    public static final int ic_mtrl_chip_checked_circle = 2131232274;
    public static final int ic_mtrl_chip_close_circle = 2131232275;
    public static final int ic_photo = 2131232299;
    public static final int ic_playcircle = 2131232312;
    public static final int ic_review_star = 2131232337;
    /**
     * ic_saveempty and ic_savefull are adjacent, 2131232346 and 2131232347, yet remain two
     * separate constants, so code that toggles between them has to name both.
     */
    public static final int ic_saveempty = 2131232346;
    public static final int ic_savefull = 2131232347;
    public static final int ic_search_black_24 = 2131232350;
    public static final int ic_share = 2131232363;
    /**
     * ic_star_full, ic_star_full_blank and ic_star_half are 2131232379, 2131232380 and 2131232383.
     * The step of three before ic_star_half is another case where a value cannot be inferred from
     * its neighbour.
     */
    public static final int ic_star_full = 2131232379;
    public static final int ic_star_full_blank = 2131232380;
    public static final int ic_star_half = 2131232383;
    public static final int ic_taste_ui_search_icon = 2131232407;
    public static final int ic_time = 2131232414;
    public static final int information_sharp_filled = 2131232494;
    /**
     * The m3_ fields skip one value: m3_avd_show_password is 2131232524 and m3_password_eye is
     * 2131232526. After that the run is consecutive up to m3_tabs_transparent_background at
     * 2131232533.
     */
    public static final int m3_avd_hide_password = 2131232523;
    public static final int m3_avd_show_password = 2131232524;
    public static final int m3_password_eye = 2131232526;
    public static final int m3_popupmenu_background_overlay = 2131232527;
    public static final int m3_radiobutton_ripple = 2131232528;
    public static final int m3_selection_control_ripple = 2131232529;
    public static final int m3_tabs_background = 2131232530;
    public static final int m3_tabs_line_indicator = 2131232531;
    public static final int m3_tabs_rounded_line_indicator = 2131232532;
    public static final int m3_tabs_transparent_background = 2131232533;
    /**
     * Ten consecutive values, 2131232537 to 2131232546, cover this field and the nine material_ic_
     * fields below it.
     */
    public static final int material_cursor_drawable = 2131232537;
    public static final int material_ic_calendar_black_24dp = 2131232538;
    public static final int material_ic_clear_black_24dp = 2131232539;
    public static final int material_ic_edit_black_24dp = 2131232540;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232541;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232542;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232543;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232544;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232545;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232546;
    /**
     * Opens the longest run after the first block: 37 fields from 2131232635 to
     * mtrl_tabs_default_indicator at 2131232671, a difference of 36, so every value in between
     * belongs to a field here.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232635;
    /**
     * The checkbox group, from here to mtrl_checkbox_button_unchecked_checked, spans 2131232636 to
     * 2131232645, with one value per named state or transition.
     */
    public static final int mtrl_checkbox_button = 2131232636;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232637;
    public static final int mtrl_checkbox_button_icon = 2131232638;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232639;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232640;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232641;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232642;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232643;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232644;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232645;
    public static final int mtrl_dialog_background = 2131232646;
    public static final int mtrl_dropdown_arrow = 2131232647;
    public static final int mtrl_ic_arrow_drop_down = 2131232648;
    public static final int mtrl_ic_arrow_drop_up = 2131232649;
    public static final int mtrl_ic_cancel = 2131232650;
    public static final int mtrl_ic_check_mark = 2131232651;
    public static final int mtrl_ic_checkbox_checked = 2131232652;
    public static final int mtrl_ic_checkbox_unchecked = 2131232653;
    public static final int mtrl_ic_error = 2131232654;
    public static final int mtrl_ic_indeterminate = 2131232655;
    public static final int mtrl_navigation_bar_item_background = 2131232656;
    public static final int mtrl_popupmenu_background = 2131232657;
    public static final int mtrl_popupmenu_background_overlay = 2131232658;
    /**
     * The switch thumb group spans 2131232659 to 2131232668. Paired names such as
     * thumb_checked_pressed and thumb_pressed_checked still hold different values, 2131232661 and
     * 2131232664, so the word order inside a name matters.
     */
    public static final int mtrl_switch_thumb = 2131232659;
    public static final int mtrl_switch_thumb_checked = 2131232660;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232661;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232662;
    public static final int mtrl_switch_thumb_pressed = 2131232663;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232664;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232665;
    public static final int mtrl_switch_thumb_unchecked = 2131232666;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232667;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232668;
    public static final int mtrl_switch_track = 2131232669;
    public static final int mtrl_switch_track_decoration = 2131232670;
    public static final int mtrl_tabs_default_indicator = 2131232671;
    /**
     * Stands alone at 2131232677, six above mtrl_tabs_default_indicator and three below
     * notification_action_background.
     */
    public static final int navigation_empty_icon = 2131232677;
    /**
     * Thirteen consecutive values run from 2131232680 to notify_panel_notification_icon_bg at
     * 2131232692.
     */
    public static final int notification_action_background = 2131232680;
    public static final int notification_bg = 2131232681;
    public static final int notification_bg_low = 2131232682;
    public static final int notification_bg_low_normal = 2131232683;
    public static final int notification_bg_low_pressed = 2131232684;
    public static final int notification_bg_normal = 2131232685;
    public static final int notification_bg_normal_pressed = 2131232686;
    public static final int notification_icon_background = 2131232687;
    public static final int notification_oversize_large_icon_bg = 2131232688;
    public static final int notification_template_icon_bg = 2131232689;
    public static final int notification_template_icon_low_bg = 2131232690;
    public static final int notification_tile_bg = 2131232691;
    public static final int notify_panel_notification_icon_bg = 2131232692;
    /**
     * The remaining fields hold the highest values in the table and are spaced unevenly:
     * 2131232933, 2131232934, 2131232937, 2131232956, 2131232961 and 2131232962.
     */
    public static final int taste_background_temp = 2131232933;
    public static final int taste_placeholder = 2131232934;
    public static final int test_level_drawable = 2131232937;
    public static final int time_rounded_filled = 2131232956;
    public static final int tooltip_frame_dark = 2131232961;
    /**
     * The largest value here, 2131232962, sits 16250685 below Integer.MAX_VALUE of 2147483647.
     * Every constant is therefore a positive int, and comparing or sorting them never meets a sign
     * change.
     */
    public static final int tooltip_frame_light = 2131232962;
}
