/*
 * Holds integer resource identifiers as public static int fields, split across eight nested holder
 * classes, one per resource kind (color, dimen, drawable, id, layout, string, style, xml). Code
 * reads them by qualified name, such as SdkResources.layout.sdm_confirm. Besides the fields, the
 * only members are private constructors, so neither the outer class nor any holder can be
 * instantiated from outside. Inside each holder, every value shares one upper 16-bit half that no
 * other holder uses, and each value is one more than the one above it, except the last id field.
 * The fields are not final, so any code may reassign them and every read sees the current value.
 */
package com.belrenor.sdk;

/** Resource identifiers used by the SDK. */
public final class SdkResources {
    /**
     * The outer class has no fields of its own and cannot be instantiated or subclassed, being
     * final with only this private constructor. It serves purely as the enclosing name, so every
     * lookup goes through a nested holder, for example SdkResources.color.sdm_color_spread.
     */
    private SdkResources() {}
    /** Color resources. */
    public static final class color {
        /**
         * The color holder runs from 0x7f0500b1 here to 0x7f0500c5 at sdm_splash_cta_color_single,
         * with no gaps. That gives 21 fields: 0xc5 minus 0xb1 is 0x14, or 20, plus one for the
         * first entry. Each nested holder is initialized separately under Java rules, so the first
         * read of any color field runs only these initializers, not those of dimen, drawable or
         * the others.
         */
        public static int sdm_color_40000000 = 0x7f0500b1;
        public static int sdm_color_73000000 = 0x7f0500b2;
        public static int sdm_color_99000000 = 0x7f0500b3;
        public static int sdm_color_999999 = 0x7f0500b4;
        public static int sdm_color_cccccc = 0x7f0500b5;
        /**
         * The fields from here down use prefixes other than sdm_color_, but they continue the same
         * numbering without a break. The prefix of a name therefore says nothing about where its
         * value falls; only its position in this listing does.
         */
        public static int sdm_color_confirm_dialog_continue = 0x7f0500b6;
        public static int sdm_color_confirm_dialog_line = 0x7f0500b7;
        public static int sdm_color_cta_text = 0x7f0500b8;
        public static int sdm_color_d9ffffff = 0x7f0500b9;
        public static int sdm_color_ff000000 = 0x7f0500ba;
        public static int sdm_color_red_packet_glod = 0x7f0500bb;
        public static int sdm_color_red_packet_glod2 = 0x7f0500bc;
        public static int sdm_color_reload_button = 0x7f0500bd;
        public static int sdm_color_spread = 0x7f0500be;
        /**
         * These four fields share the sdm_confirm_dialog_ prefix and hold 0x7f0500bf through
         * 0x7f0500c2. The ones named with a hex-looking suffix are plain ints like the rest.
         * Nothing in this class links a name to any actual color value.
         */
        public static int sdm_confirm_dialog_0244e5 = 0x7f0500bf;
        public static int sdm_confirm_dialog_cccccc = 0x7f0500c0;
        public static int sdm_confirm_dialog_d8d8d8 = 0x7f0500c1;
        public static int sdm_confirm_dialog_d9000000 = 0x7f0500c2;
        public static int sdm_dailog_background_color = 0x7f0500c3;
        /**
         * sdm_splash_background_color (0x7f0500c4) and sdm_splash_cta_color_single (0x7f0500c5)
         * are the last two color entries. The holder ends one below where any later addition would
         * continue the sequence.
         */
        public static int sdm_splash_background_color = 0x7f0500c4;
        public static int sdm_splash_cta_color_single = 0x7f0500c5;

        /**
         * Private so that color stays a pure namespace for its static fields, and no instance
         * holding copies of them can exist.
         */
        private color() {}
    }
    /** Dimension resources. */
    public static final class dimen {
        /**
         * The dimen holder spans 0x7f0601e1 through 0x7f060206 in one unbroken run of 38 fields.
         * 0x206 minus 0x1e1 is 0x25, or 37, plus one. Because these fields are not final, they are
         * not constant expressions in Java. None of them can be used as a case label in a switch
         * statement, and other classes read them at run time rather than having the value inlined
         * at compile time.
         */
        public static int sdm_confirm_dialog_btn_height = 0x7f0601e1;
        public static int sdm_confirm_dialog_margin = 0x7f0601e2;
        public static int sdm_confirm_dialog_text_size_large = 0x7f0601e3;
        public static int sdm_confirm_dialog_text_size_normal = 0x7f0601e4;
        public static int sdm_myoffer_ad_choice_margin_bottom = 0x7f0601e5;
        public static int sdm_myoffer_ad_choice_margin_right = 0x7f0601e6;
        public static int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f0601e7;
        /**
         * Logo heights come first in four variants (plain, _l, _s, _xs, at 0x7f0601e8 through
         * 0x7f0601eb), followed by the matching widths at 0x7f0601ec through 0x7f0601ef. Height
         * and width for one variant are therefore four apart rather than adjacent. Code choosing a
         * size must look up both fields by name; nothing here ties a height to its width.
         */
        public static int sdm_myoffer_banner_ad_logo_height = 0x7f0601e8;
        public static int sdm_myoffer_banner_ad_logo_height_l = 0x7f0601e9;
        public static int sdm_myoffer_banner_ad_logo_height_s = 0x7f0601ea;
        public static int sdm_myoffer_banner_ad_logo_height_xs = 0x7f0601eb;
        public static int sdm_myoffer_banner_ad_logo_width = 0x7f0601ec;
        public static int sdm_myoffer_banner_ad_logo_width_l = 0x7f0601ed;
        public static int sdm_myoffer_banner_ad_logo_width_s = 0x7f0601ee;
        public static int sdm_myoffer_banner_ad_logo_width_xs = 0x7f0601ef;
        public static int sdm_myoffer_half_screen_button_size = 0x7f0601f0;
        /**
         * Landscape and portrait sizes sit side by side as separate fields (desc at 0x7f0601f1 and
         * 0x7f0601f2, title at 0x7f0601f6 and 0x7f0601f7). This class makes no choice between
         * them; a reader picks one by name.
         */
        public static int sdm_myoffer_half_screen_desc_size_landscape = 0x7f0601f1;
        public static int sdm_myoffer_half_screen_desc_size_portrait = 0x7f0601f2;
        public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f0601f3;
        public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f0601f4;
        public static int sdm_myoffer_half_screen_icon_size = 0x7f0601f5;
        public static int sdm_myoffer_half_screen_title_size_landscape = 0x7f0601f6;
        public static int sdm_myoffer_half_screen_title_size_portrait = 0x7f0601f7;
        public static int sdm_myoffer_landscape_banner_cta_max_width = 0x7f0601f8;
        public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f0601f9;
        public static int sdm_myoffer_normal_ad_logo_height = 0x7f0601fa;
        public static int sdm_myoffer_normal_ad_logo_width = 0x7f0601fb;
        public static int sdm_myoffer_panel_text_size_large = 0x7f0601fc;
        public static int sdm_myoffer_panel_text_size_middle = 0x7f0601fd;
        public static int sdm_myoffer_panel_text_size_small = 0x7f0601fe;
        /**
         * sdm_myoffer_splash_cta_height holds 0x7f0601ff, the last value before the low half
         * carries over to 0x200 on the next line. The step is still exactly one, so the run stays
         * contiguous across the carry.
         */
        public static int sdm_myoffer_splash_cta_height = 0x7f0601ff;
        public static int sdm_myoffer_splash_cta_padding_horizontal = 0x7f060200;
        /**
         * The _v2 padding field takes the next value after the unsuffixed padding field
         * (0x7f060201 against 0x7f060200). The two are independent entries, and reading one never
         * yields the other.
         */
        public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f060201;
        public static int sdm_myoffer_splash_cta_text_size = 0x7f060202;
        /**
         * The large and normal spread distances are adjacent, at 0x7f060203 and 0x7f060204. Like
         * every dimen here, each is only an identifier, and the size it names is not stored in
         * this class.
         */
        public static int sdm_myoffer_spread_max_distance_large = 0x7f060203;
        public static int sdm_myoffer_spread_max_distance_normal = 0x7f060204;
        public static int sdm_myoffer_template_margin_bottom = 0x7f060205;
        /**
         * sdm_myoffer_template_margin_white closes the dimen run at 0x7f060206.
         */
        public static int sdm_myoffer_template_margin_white = 0x7f060206;

        /**
         * Private so that dimen cannot be instantiated and serves only as a namespace for its
         * static fields.
         */
        private dimen() {}
    }
    /** Drawable resources. */
    public static final class drawable {
        /**
         * The drawable holder is the largest run, 129 fields from 0x7f0701a8 here to 0x7f070228 at
         * sdm_reward_tips_icon_check. 0x228 minus 0x1a8 is 0x80, or 128, plus one. A field's value
         * is its zero-based position added to 0x7f0701a8, as long as the listing order stays as it
         * is.
         */
        public static int sdm_browser_close_icon = 0x7f0701a8;
        public static int sdm_browser_left_icon = 0x7f0701a9;
        public static int sdm_browser_refresh_icon = 0x7f0701aa;
        public static int sdm_browser_right_icon = 0x7f0701ab;
        public static int sdm_browser_unleft_icon = 0x7f0701ac;
        public static int sdm_browser_unright_icon = 0x7f0701ad;
        public static int sdm_confirm_dialog_btn_cta = 0x7f0701ae;
        public static int sdm_core_blue_corner_button_bg = 0x7f0701af;
        public static int sdm_core_icon_close = 0x7f0701b0;
        public static int sdm_core_loading = 0x7f0701b1;
        public static int sdm_core_warn_icon = 0x7f0701b2;
        /**
         * sdm_myoffer_ad_logo here (0x7f0701b3) and the id field of the same name (0x7f0803eb) are
         * different fields with different values. Code must qualify the name with drawable or id,
         * and swapping the two yields an identifier of the wrong kind without any compile error,
         * since both are plain ints.
         */
        public static int sdm_myoffer_ad_logo = 0x7f0701b3;
        public static int sdm_myoffer_ad_logo_default = 0x7f0701b4;
        public static int sdm_myoffer_arrow_down_v2 = 0x7f0701b5;
        public static int sdm_myoffer_arrow_up = 0x7f0701b6;
        /**
         * The name sdm_myoffer_banner_close also exists in the id holder as 0x7f0803f5. This one,
         * at 0x7f0701b7, belongs to the drawable range 0x7f07.
         */
        public static int sdm_myoffer_banner_close = 0x7f0701b7;
        public static int sdm_myoffer_base_close_icon = 0x7f0701b8;
        public static int sdm_myoffer_base_skip_icon = 0x7f0701b9;
        public static int sdm_myoffer_bg_ambience_border = 0x7f0701ba;
        public static int sdm_myoffer_bg_banner = 0x7f0701bb;
        public static int sdm_myoffer_bg_banner_ad_choice = 0x7f0701bc;
        public static int sdm_myoffer_bg_banner_native = 0x7f0701bd;
        public static int sdm_myoffer_bg_bottom_banner = 0x7f0701be;
        public static int sdm_myoffer_bg_btn_cta_banner = 0x7f0701bf;
        public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 0x7f0701c0;
        public static int sdm_myoffer_bg_btn_player_action_36 = 0x7f0701c1;
        public static int sdm_myoffer_bg_button_radius_12 = 0x7f0701c2;
        public static int sdm_myoffer_bg_button_round_border_white = 0x7f0701c3;
        public static int sdm_myoffer_bg_circle_white = 0x7f0701c4;
        public static int sdm_myoffer_bg_feedback_button = 0x7f0701c5;
        public static int sdm_myoffer_bg_feedback_dialog = 0x7f0701c6;
        public static int sdm_myoffer_bg_feedback_submit = 0x7f0701c7;
        public static int sdm_myoffer_bg_feedback_submit_normal = 0x7f0701c8;
        public static int sdm_myoffer_bg_feedback_submit_pressed = 0x7f0701c9;
        public static int sdm_myoffer_bg_feedback_textview = 0x7f0701ca;
        public static int sdm_myoffer_bg_feedback_textview_color = 0x7f0701cb;
        public static int sdm_myoffer_bg_feedback_textview_cta_color = 0x7f0701cc;
        public static int sdm_myoffer_bg_feedback_textview_normal = 0x7f0701cd;
        public static int sdm_myoffer_bg_feedback_textview_pressed = 0x7f0701ce;
        public static int sdm_myoffer_bg_red_radius_4 = 0x7f0701cf;
        public static int sdm_myoffer_bg_shake_border_thumb = 0x7f0701d0;
        public static int sdm_myoffer_bg_shake_native_border_thumb = 0x7f0701d1;
        public static int sdm_myoffer_bg_shake_thumb_hint = 0x7f0701d2;
        public static int sdm_myoffer_bg_single_pic_splash_shake = 0x7f0701d3;
        public static int sdm_myoffer_bg_splash_bottom = 0x7f0701d4;
        public static int sdm_myoffer_bg_splash_card_bottom = 0x7f0701d5;
        public static int sdm_myoffer_bg_splash_card_cta = 0x7f0701d6;
        public static int sdm_myoffer_bg_splash_card_top = 0x7f0701d7;
        public static int sdm_myoffer_bg_white_radius_14 = 0x7f0701d8;
        public static int sdm_myoffer_close_icon = 0x7f0701d9;
        public static int sdm_myoffer_dash_white_line = 0x7f0701da;
        public static int sdm_myoffer_feedback_dialog_close = 0x7f0701db;
        public static int sdm_myoffer_feedback_icon = 0x7f0701dc;
        public static int sdm_myoffer_finger_white_v1 = 0x7f0701dd;
        /**
         * sdm_myoffer_g2c_fullori_bg, and sdm_myoffer_g2c_fullori_finger two lines below, reappear
         * as id fields (0x7f080439 and 0x7f08043b). The drawable values here are 0x7f0701de and
         * 0x7f0701e0. A same-named field does not mean a shared value.
         */
        public static int sdm_myoffer_g2c_fullori_bg = 0x7f0701de;
        public static int sdm_myoffer_g2c_fullori_corner_bg = 0x7f0701df;
        public static int sdm_myoffer_g2c_fullori_finger = 0x7f0701e0;
        public static int sdm_myoffer_g2c_gesture_arrow = 0x7f0701e1;
        public static int sdm_myoffer_g2c_gesture_bg = 0x7f0701e2;
        /**
         * sdm_myoffer_g2c_gift_chop is also an id field (0x7f08043d). This drawable copy holds
         * 0x7f0701e3, so the upper half again tells the two kinds apart.
         */
        public static int sdm_myoffer_g2c_gift_chop = 0x7f0701e3;
        public static int sdm_myoffer_g2c_jump_confirm_bg = 0x7f0701e4;
        public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 0x7f0701e5;
        public static int sdm_myoffer_g2c_lucky_bag_arrow = 0x7f0701e6;
        public static int sdm_myoffer_g2c_lucky_bag_mask = 0x7f0701e7;
        public static int sdm_myoffer_g2c_question_dialog_bg = 0x7f0701e8;
        public static int sdm_myoffer_g2c_question_dialog_cta_bg = 0x7f0701e9;
        public static int sdm_myoffer_g2c_seek_bar_bg = 0x7f0701ea;
        /**
         * sdm_myoffer_g2c_slide_finger (0x7f0701eb) and sdm_myoffer_g2c_white_line (0x7f0701ec)
         * both have id twins, 0x7f080452 and 0x7f080454. The unsuffixed white line and
         * white_line_2 are separate drawables one apart.
         */
        public static int sdm_myoffer_g2c_slide_finger = 0x7f0701eb;
        public static int sdm_myoffer_g2c_white_line = 0x7f0701ec;
        public static int sdm_myoffer_g2c_white_line_2 = 0x7f0701ed;
        public static int sdm_myoffer_g2c_white_point = 0x7f0701ee;
        public static int sdm_myoffer_half_screen_bg_feedback_normal = 0x7f0701ef;
        public static int sdm_myoffer_half_screen_bg_feedback_pressed = 0x7f0701f0;
        public static int sdm_myoffer_icon_close_with_border = 0x7f0701f1;
        public static int sdm_myoffer_icon_red_packet = 0x7f0701f2;
        public static int sdm_myoffer_invalid_button_shape = 0x7f0701f3;
        public static int sdm_myoffer_invalid_button_shape_radius_24 = 0x7f0701f4;
        public static int sdm_myoffer_left_white_arrow = 0x7f0701f5;
        public static int sdm_myoffer_letter_bottom = 0x7f0701f6;
        public static int sdm_myoffer_loading = 0x7f0701f7;
        public static int sdm_myoffer_mask_half_shadow_bg = 0x7f0701f8;
        public static int sdm_myoffer_native_bg_desc = 0x7f0701f9;
        public static int sdm_myoffer_open_icon_gold = 0x7f0701fa;
        public static int sdm_myoffer_panel_textview_2 = 0x7f0701fb;
        public static int sdm_myoffer_panel_textview_banner = 0x7f0701fc;
        public static int sdm_myoffer_player_fail = 0x7f0701fd;
        public static int sdm_myoffer_player_replay = 0x7f0701fe;
        public static int sdm_myoffer_player_resume = 0x7f0701ff;
        /**
         * Here the low half carries from 0x1ff to 0x200. As the 89th drawable (index 88), the
         * field gets 0x1a8 plus 0x58, which is 0x200. It confirms the run has no gap at the carry.
         */
        public static int sdm_myoffer_red_packet_bottom_half = 0x7f070200;
        public static int sdm_myoffer_red_packet_cta_button = 0x7f070201;
        public static int sdm_myoffer_red_packet_ec_bottom = 0x7f070202;
        public static int sdm_myoffer_red_packet_ec_icon = 0x7f070203;
        /**
         * The six frame fields hold consecutive values, 0x7f070204 through 0x7f070209. frameN
         * equals frame1 plus N minus one only while they stay adjacent in this order; for example
         * frame4 is 0x204 plus 3, or 0x207. Naming each frame field directly keeps working if
         * entries are reordered.
         */
        public static int sdm_myoffer_red_packet_frame1 = 0x7f070204;
        public static int sdm_myoffer_red_packet_frame2 = 0x7f070205;
        public static int sdm_myoffer_red_packet_frame3 = 0x7f070206;
        public static int sdm_myoffer_red_packet_frame4 = 0x7f070207;
        public static int sdm_myoffer_red_packet_frame5 = 0x7f070208;
        public static int sdm_myoffer_red_packet_frame6 = 0x7f070209;
        public static int sdm_myoffer_red_packet_receive_page_top = 0x7f07020a;
        public static int sdm_myoffer_reward_icon = 0x7f07020b;
        public static int sdm_myoffer_right_arrow = 0x7f07020c;
        public static int sdm_myoffer_rp_second_endcard_bg = 0x7f07020d;
        public static int sdm_myoffer_second_endcard_bg = 0x7f07020e;
        public static int sdm_myoffer_seek_bar_icon = 0x7f07020f;
        public static int sdm_myoffer_shake_icon = 0x7f070210;
        public static int sdm_myoffer_skip_icon = 0x7f070211;
        /**
         * The three slide_up_arrow fields are consecutive too, at 0x7f070212, 0x7f070213 and
         * 0x7f070214. Offset arithmetic from the first arrow holds for the same reason, and only
         * for as long as the order above is kept.
         */
        public static int sdm_myoffer_slide_up_arrow_1 = 0x7f070212;
        public static int sdm_myoffer_slide_up_arrow_2 = 0x7f070213;
        public static int sdm_myoffer_slide_up_arrow_3 = 0x7f070214;
        public static int sdm_myoffer_splash_ad_label_bg = 0x7f070215;
        public static int sdm_myoffer_splash_bg_info = 0x7f070216;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f070217;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f070218;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f070219;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f07021a;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f07021b;
        public static int sdm_myoffer_splash_bg_shake_hint_text = 0x7f07021c;
        public static int sdm_myoffer_splash_bg_skip = 0x7f07021d;
        public static int sdm_myoffer_splash_star = 0x7f07021e;
        public static int sdm_myoffer_splash_star_gray = 0x7f07021f;
        /**
         * There are four mute-related drawables: sdm_myoffer_video_mute_icon, its _s variant,
         * sdm_myoffer_video_mute_v2 and sdm_myoffer_video_no_mute_v2, at 0x7f070220 through
         * 0x7f070223. Each is a distinct identifier, and the class pairs none of them with
         * another.
         */
        public static int sdm_myoffer_video_mute_icon = 0x7f070220;
        public static int sdm_myoffer_video_mute_icon_s = 0x7f070221;
        public static int sdm_myoffer_video_mute_v2 = 0x7f070222;
        public static int sdm_myoffer_video_no_mute_v2 = 0x7f070223;
        public static int sdm_myoffer_webview_bg_reload_button = 0x7f070224;
        public static int sdm_myoffer_webview_reload_icon = 0x7f070225;
        public static int sdm_player_view_placeholder_icon = 0x7f070226;
        public static int sdm_reward_tips_icon = 0x7f070227;
        /**
         * sdm_reward_tips_icon_check ends the drawable run at 0x7f070228, one above
         * sdm_reward_tips_icon.
         */
        public static int sdm_reward_tips_icon_check = 0x7f070228;

        /**
         * Private so that drawable remains a static-only namespace that cannot be instantiated.
         */
        private drawable() {}
    }
    /** Id resources. */
    public static final class id {
        /**
         * The id holder runs contiguously from 0x7f0803ce here to 0x7f0804d8 at
         * sdm_web_load_fail_refresh, which is 267 fields (0x4d8 minus 0x3ce is 0x10a, or 266, plus
         * one). Only the last field, view_main, breaks the pattern. Several names here also appear
         * in drawable, layout or string, each time with a value in that holder's own upper half.
         */
        public static int sdm_base_media_ad_close = 0x7f0803ce;
        public static int sdm_base_media_view_content = 0x7f0803cf;
        public static int sdm_confirm_dialog_center_line = 0x7f0803d0;
        public static int sdm_confirm_dialog_center_line2 = 0x7f0803d1;
        public static int sdm_confirm_dialog_container = 0x7f0803d2;
        public static int sdm_confirm_dialog_desc = 0x7f0803d3;
        public static int sdm_confirm_dialog_download_now = 0x7f0803d4;
        public static int sdm_confirm_dialog_give_up = 0x7f0803d5;
        public static int sdm_confirm_dialog_icon = 0x7f0803d6;
        public static int sdm_confirm_dialog_permission_manage = 0x7f0803d7;
        public static int sdm_confirm_dialog_privacy_agreement = 0x7f0803d8;
        public static int sdm_confirm_dialog_publisher_name = 0x7f0803d9;
        public static int sdm_confirm_dialog_title = 0x7f0803da;
        public static int sdm_confirm_dialog_version_name = 0x7f0803db;
        /**
         * The left and right image ids are not symmetric. The left side has an unsuffixed
         * sdm_iv_left plus _01 to _04, while the right side has only _01 to _03. Their values run
         * 0x7f0803dc through 0x7f0803e7, with the left group before the right.
         */
        public static int sdm_iv_left = 0x7f0803dc;
        public static int sdm_iv_left_01 = 0x7f0803dd;
        public static int sdm_iv_left_02 = 0x7f0803de;
        public static int sdm_iv_left_03 = 0x7f0803df;
        public static int sdm_iv_left_04 = 0x7f0803e0;
        public static int sdm_iv_left_bottom = 0x7f0803e1;
        public static int sdm_iv_left_top = 0x7f0803e2;
        public static int sdm_iv_right_01 = 0x7f0803e3;
        public static int sdm_iv_right_02 = 0x7f0803e4;
        public static int sdm_iv_right_03 = 0x7f0803e5;
        public static int sdm_iv_right_bottom = 0x7f0803e6;
        public static int sdm_iv_right_top = 0x7f0803e7;
        public static int sdm_ll_title_desc = 0x7f0803e8;
        public static int sdm_myoffer_ad_lable = 0x7f0803e9;
        public static int sdm_myoffer_ad_local_logo = 0x7f0803ea;
        /**
         * The id sdm_myoffer_ad_logo (0x7f0803eb) shares its name with a drawable field
         * (0x7f0701b3). Qualifying the name as id or drawable decides which value is read.
         */
        public static int sdm_myoffer_ad_logo = 0x7f0803eb;
        public static int sdm_myoffer_ad_logo_container = 0x7f0803ec;
        public static int sdm_myoffer_banner_ad_desc = 0x7f0803ed;
        public static int sdm_myoffer_banner_ad_from = 0x7f0803ee;
        public static int sdm_myoffer_banner_ad_install_btn = 0x7f0803ef;
        public static int sdm_myoffer_banner_ad_install_btn_container = 0x7f0803f0;
        public static int sdm_myoffer_banner_ad_logo_container = 0x7f0803f1;
        public static int sdm_myoffer_banner_ad_title = 0x7f0803f2;
        public static int sdm_myoffer_banner_center_line = 0x7f0803f3;
        public static int sdm_myoffer_banner_center_line2 = 0x7f0803f4;
        /**
         * This id sdm_myoffer_banner_close (0x7f0803f5) has a drawable namesake at 0x7f0701b7. The
         * two are not interchangeable, though both are ints.
         */
        public static int sdm_myoffer_banner_close = 0x7f0803f5;
        public static int sdm_myoffer_banner_desc = 0x7f0803f6;
        public static int sdm_myoffer_banner_icon = 0x7f0803f7;
        public static int sdm_myoffer_banner_icon_container = 0x7f0803f8;
        public static int sdm_myoffer_banner_root = 0x7f0803f9;
        public static int sdm_myoffer_banner_self_ad_logo = 0x7f0803fa;
        public static int sdm_myoffer_banner_self_ad_logo_label = 0x7f0803fb;
        public static int sdm_myoffer_banner_template_view = 0x7f0803fc;
        public static int sdm_myoffer_banner_view_for_anim_player_id = 0x7f0803fd;
        public static int sdm_myoffer_banner_view_id = 0x7f0803fe;
        public static int sdm_myoffer_banner_web = 0x7f0803ff;
        public static int sdm_myoffer_btn_close_ch_id = 0x7f080400;
        public static int sdm_myoffer_btn_close_header_view_id = 0x7f080401;
        public static int sdm_myoffer_btn_close_id = 0x7f080402;
        public static int sdm_myoffer_btn_countdown_close_id = 0x7f080403;
        public static int sdm_myoffer_btn_mute_id = 0x7f080404;
        public static int sdm_myoffer_button_group = 0x7f080405;
        public static int sdm_myoffer_center_line = 0x7f080406;
        public static int sdm_myoffer_center_line1 = 0x7f080407;
        public static int sdm_myoffer_center_line2 = 0x7f080408;
        public static int sdm_myoffer_center_line3 = 0x7f080409;
        public static int sdm_myoffer_confirm_continue = 0x7f08040a;
        public static int sdm_myoffer_confirm_give_up = 0x7f08040b;
        public static int sdm_myoffer_confirm_line_1 = 0x7f08040c;
        public static int sdm_myoffer_confirm_line_2 = 0x7f08040d;
        /**
         * sdm_myoffer_confirm_msg appears both here (0x7f08040e) and in the string holder
         * (0x7f0e009e). The upper halves 0x7f08 and 0x7f0e separate the view id from the string
         * entry.
         */
        public static int sdm_myoffer_confirm_msg = 0x7f08040e;
        public static int sdm_myoffer_count_down_view_id = 0x7f08040f;
        public static int sdm_myoffer_cta_button_major = 0x7f080410;
        public static int sdm_myoffer_cta_button_minor = 0x7f080411;
        public static int sdm_myoffer_disclaimer = 0x7f080412;
        public static int sdm_myoffer_end_card_id = 0x7f080413;
        public static int sdm_myoffer_feedback_container = 0x7f080414;
        public static int sdm_myoffer_feedback_et = 0x7f080415;
        public static int sdm_myoffer_feedback_iv_close = 0x7f080416;
        public static int sdm_myoffer_feedback_ll_abnormal = 0x7f080417;
        public static int sdm_myoffer_feedback_ll_id = 0x7f080418;
        public static int sdm_myoffer_feedback_ll_nobg_id = 0x7f080419;
        public static int sdm_myoffer_feedback_ll_report_ad_1 = 0x7f08041a;
        public static int sdm_myoffer_feedback_ll_report_ad_2 = 0x7f08041b;
        public static int sdm_myoffer_feedback_privacy_web_container = 0x7f08041c;
        /**
         * Nine numbered feedback text ids, tv_1 to tv_9, hold consecutive values 0x7f08041d
         * through 0x7f080425. tv_9 is 0x41d plus 8, or 0x425. Named ids such as tv_abnormal and
         * tv_commit follow directly after and continue the count.
         */
        public static int sdm_myoffer_feedback_tv_1 = 0x7f08041d;
        public static int sdm_myoffer_feedback_tv_2 = 0x7f08041e;
        public static int sdm_myoffer_feedback_tv_3 = 0x7f08041f;
        public static int sdm_myoffer_feedback_tv_4 = 0x7f080420;
        public static int sdm_myoffer_feedback_tv_5 = 0x7f080421;
        public static int sdm_myoffer_feedback_tv_6 = 0x7f080422;
        public static int sdm_myoffer_feedback_tv_7 = 0x7f080423;
        public static int sdm_myoffer_feedback_tv_8 = 0x7f080424;
        public static int sdm_myoffer_feedback_tv_9 = 0x7f080425;
        public static int sdm_myoffer_feedback_tv_abnormal = 0x7f080426;
        public static int sdm_myoffer_feedback_tv_commit = 0x7f080427;
        public static int sdm_myoffer_feedback_tv_other_suggestion = 0x7f080428;
        public static int sdm_myoffer_feedback_tv_report_ad = 0x7f080429;
        public static int sdm_myoffer_feedback_tv_title = 0x7f08042a;
        public static int sdm_myoffer_fl_invalid_btn = 0x7f08042b;
        public static int sdm_myoffer_four_element_container = 0x7f08042c;
        public static int sdm_myoffer_four_element_container_bg = 0x7f08042d;
        public static int sdm_myoffer_four_element_container_subinfo = 0x7f08042e;
        public static int sdm_myoffer_full_screen_top_banner_cta = 0x7f08042f;
        public static int sdm_myoffer_full_screen_top_banner_desc = 0x7f080430;
        public static int sdm_myoffer_full_screen_top_banner_icon = 0x7f080431;
        public static int sdm_myoffer_full_screen_top_banner_title = 0x7f080432;
        public static int sdm_myoffer_full_screen_view_id = 0x7f080433;
        public static int sdm_myoffer_function_manage = 0x7f080434;
        public static int sdm_myoffer_g2c_click_text = 0x7f080435;
        public static int sdm_myoffer_g2c_ct_cta = 0x7f080436;
        public static int sdm_myoffer_g2c_ct_min = 0x7f080437;
        public static int sdm_myoffer_g2c_ct_sec = 0x7f080438;
        /**
         * sdm_myoffer_g2c_fullori_bg and sdm_myoffer_g2c_fullori_finger two lines down (0x7f080439
         * and 0x7f08043b) match drawable names. Between them sits
         * sdm_myoffer_g2c_fullori_container at 0x7f08043a, which has no drawable twin.
         */
        public static int sdm_myoffer_g2c_fullori_bg = 0x7f080439;
        public static int sdm_myoffer_g2c_fullori_container = 0x7f08043a;
        public static int sdm_myoffer_g2c_fullori_finger = 0x7f08043b;
        public static int sdm_myoffer_g2c_fullori_text = 0x7f08043c;
        /**
         * This id sdm_myoffer_g2c_gift_chop (0x7f08043d) shares its name with a drawable
         * (0x7f0701e3). The same holds below for slide_finger and white_line, which sit at
         * 0x7f080452 and 0x7f080454 here.
         */
        public static int sdm_myoffer_g2c_gift_chop = 0x7f08043d;
        public static int sdm_myoffer_g2c_gift_group = 0x7f08043e;
        public static int sdm_myoffer_g2c_hint_text = 0x7f08043f;
        public static int sdm_myoffer_g2c_item_close_iv = 0x7f080440;
        public static int sdm_myoffer_g2c_item_container = 0x7f080441;
        public static int sdm_myoffer_g2c_item_finger = 0x7f080442;
        public static int sdm_myoffer_g2c_item_g2c_finger = 0x7f080443;
        public static int sdm_myoffer_g2c_item_g2c_fingerview = 0x7f080444;
        public static int sdm_myoffer_g2c_item_gift_icon = 0x7f080445;
        public static int sdm_myoffer_g2c_item_line = 0x7f080446;
        public static int sdm_myoffer_g2c_item_lucky_bag_icon = 0x7f080447;
        public static int sdm_myoffer_g2c_item_lucky_bag_iv = 0x7f080448;
        public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f080449;
        public static int sdm_myoffer_g2c_item_point = 0x7f08044a;
        public static int sdm_myoffer_g2c_item_ribbon = 0x7f08044b;
        public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f08044c;
        public static int sdm_myoffer_g2c_picvertify = 0x7f08044d;
        public static int sdm_myoffer_g2c_picvertify_seekbar = 0x7f08044e;
        public static int sdm_myoffer_g2c_question_answer1 = 0x7f08044f;
        public static int sdm_myoffer_g2c_question_answer2 = 0x7f080450;
        public static int sdm_myoffer_g2c_question_title = 0x7f080451;
        public static int sdm_myoffer_g2c_slide_finger = 0x7f080452;
        public static int sdm_myoffer_g2c_slide_hint = 0x7f080453;
        public static int sdm_myoffer_g2c_white_line = 0x7f080454;
        public static int sdm_myoffer_guide2click_container = 0x7f080455;
        public static int sdm_myoffer_guide2click_mask = 0x7f080456;
        public static int sdm_myoffer_guide_to_click_finger = 0x7f080457;
        public static int sdm_myoffer_guide_to_click_hint = 0x7f080458;
        public static int sdm_myoffer_half_screen_view_id = 0x7f080459;
        public static int sdm_myoffer_header_panel_view_id = 0x7f08045a;
        public static int sdm_myoffer_img_red_packet_header = 0x7f08045b;
        /**
         * sdm_myoffer_include_4_element is both an id (0x7f08045c) and a layout (0x7f0b014b). Code
         * that passes one where the other is expected still compiles, because every field in this
         * class is a plain int.
         */
        public static int sdm_myoffer_include_4_element = 0x7f08045c;
        public static int sdm_myoffer_include_invalid_button_full_screen = 0x7f08045d;
        public static int sdm_myoffer_inctask_answer_hint = 0x7f08045e;
        public static int sdm_myoffer_inctask_answer_right = 0x7f08045f;
        public static int sdm_myoffer_inctask_answer_wrong = 0x7f080460;
        public static int sdm_myoffer_inctask_close_view = 0x7f080461;
        public static int sdm_myoffer_inctask_container = 0x7f080462;
        public static int sdm_myoffer_inctask_cta = 0x7f080463;
        public static int sdm_myoffer_inctask_desc = 0x7f080464;
        public static int sdm_myoffer_inctask_icon = 0x7f080465;
        public static int sdm_myoffer_inctask_right_hint = 0x7f080466;
        public static int sdm_myoffer_inctask_subtitle = 0x7f080467;
        public static int sdm_myoffer_inctask_title = 0x7f080468;
        public static int sdm_myoffer_invalid_btn = 0x7f080469;
        public static int sdm_myoffer_iv_banner_icon = 0x7f08046a;
        public static int sdm_myoffer_letter_icon = 0x7f08046b;
        public static int sdm_myoffer_letter_top = 0x7f08046c;
        public static int sdm_myoffer_ll_ad_mute = 0x7f08046d;
        public static int sdm_myoffer_ll_jump_confirm_container = 0x7f08046e;
        public static int sdm_myoffer_ll_red_packet_price = 0x7f08046f;
        public static int sdm_myoffer_ll_title_desc_container = 0x7f080470;
        public static int sdm_myoffer_ll_top_content = 0x7f080471;
        public static int sdm_myoffer_loading_id = 0x7f080472;
        public static int sdm_myoffer_main_resouce_container = 0x7f080473;
        public static int sdm_myoffer_media_ad_bg_blur = 0x7f080474;
        public static int sdm_myoffer_media_ad_container = 0x7f080475;
        public static int sdm_myoffer_media_ad_cta = 0x7f080476;
        public static int sdm_myoffer_media_ad_cta_container = 0x7f080477;
        public static int sdm_myoffer_media_ad_icon = 0x7f080478;
        public static int sdm_myoffer_media_ad_main_image = 0x7f080479;
        public static int sdm_myoffer_media_ad_main_image_container = 0x7f08047a;
        public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 0x7f08047b;
        public static int sdm_myoffer_media_ad_video_player = 0x7f08047c;
        public static int sdm_myoffer_panel_cta_layout = 0x7f08047d;
        public static int sdm_myoffer_panel_view_blank = 0x7f08047e;
        public static int sdm_myoffer_permission_manage = 0x7f08047f;
        public static int sdm_myoffer_player_view_container_id = 0x7f080480;
        public static int sdm_myoffer_player_view_cover_icon_id = 0x7f080481;
        public static int sdm_myoffer_player_view_cover_img_id = 0x7f080482;
        public static int sdm_myoffer_player_view_fail_id = 0x7f080483;
        public static int sdm_myoffer_player_view_id = 0x7f080484;
        public static int sdm_myoffer_player_view_progress_bar_id = 0x7f080485;
        public static int sdm_myoffer_player_view_replay_img_id = 0x7f080486;
        public static int sdm_myoffer_player_view_resume_img_id = 0x7f080487;
        public static int sdm_myoffer_privacy_agreement = 0x7f080488;
        public static int sdm_myoffer_publisher_name = 0x7f080489;
        /**
         * The red packet ids come in numbered pairs (bless and bless_2, icon and icon_2, title and
         * title_2), each pair adjacent, from 0x7f08048a through 0x7f080490. The _2 member is a
         * separate id, not derived from the first.
         */
        public static int sdm_myoffer_red_packet_ad_bless = 0x7f08048a;
        public static int sdm_myoffer_red_packet_ad_bless_2 = 0x7f08048b;
        public static int sdm_myoffer_red_packet_ad_hint_link = 0x7f08048c;
        public static int sdm_myoffer_red_packet_ad_icon = 0x7f08048d;
        public static int sdm_myoffer_red_packet_ad_icon_2 = 0x7f08048e;
        public static int sdm_myoffer_red_packet_ad_title = 0x7f08048f;
        public static int sdm_myoffer_red_packet_ad_title_2 = 0x7f080490;
        public static int sdm_myoffer_red_packet_anim_open_icon = 0x7f080491;
        public static int sdm_myoffer_red_packet_cover = 0x7f080492;
        public static int sdm_myoffer_red_packet_cta = 0x7f080493;
        public static int sdm_myoffer_red_packet_half_bottombg = 0x7f080494;
        public static int sdm_myoffer_red_packet_half_topbg = 0x7f080495;
        public static int sdm_myoffer_red_packet_open_icon = 0x7f080496;
        public static int sdm_myoffer_red_packet_receive_page = 0x7f080497;
        public static int sdm_myoffer_rl = 0x7f080498;
        public static int sdm_myoffer_rl_root = 0x7f080499;
        public static int sdm_myoffer_rl_title = 0x7f08049a;
        public static int sdm_myoffer_second_ec_ad_desc = 0x7f08049b;
        public static int sdm_myoffer_second_ec_ad_icon = 0x7f08049c;
        public static int sdm_myoffer_second_ec_ad_poster = 0x7f08049d;
        public static int sdm_myoffer_second_ec_ad_title = 0x7f08049e;
        public static int sdm_myoffer_second_ec_container = 0x7f08049f;
        public static int sdm_myoffer_second_ec_cta = 0x7f0804a0;
        public static int sdm_myoffer_shake_border_view = 0x7f0804a1;
        public static int sdm_myoffer_shake_hint_text = 0x7f0804a2;
        public static int sdm_myoffer_shake_text_hint_img = 0x7f0804a3;
        public static int sdm_myoffer_shake_text_hint_title = 0x7f0804a4;
        public static int sdm_myoffer_simple_background = 0x7f0804a5;
        public static int sdm_myoffer_simple_main_image = 0x7f0804a6;
        public static int sdm_myoffer_special_cancel_text = 0x7f0804a7;
        public static int sdm_myoffer_special_countdown_text = 0x7f0804a8;
        public static int sdm_myoffer_splash_ad_bottom_bg = 0x7f0804a9;
        public static int sdm_myoffer_splash_ad_bottom_container = 0x7f0804aa;
        public static int sdm_myoffer_splash_ad_bottom_slide_hint = 0x7f0804ab;
        public static int sdm_myoffer_splash_ad_bottom_slide_icon = 0x7f0804ac;
        public static int sdm_myoffer_splash_ad_bottom_slide_title = 0x7f0804ad;
        public static int sdm_myoffer_splash_ad_content_image_area = 0x7f0804ae;
        public static int sdm_myoffer_splash_ad_cta_layout = 0x7f0804af;
        public static int sdm_myoffer_splash_ad_lable = 0x7f0804b0;
        public static int sdm_myoffer_splash_ad_lable_area = 0x7f0804b1;
        public static int sdm_myoffer_splash_ad_title = 0x7f0804b2;
        public static int sdm_myoffer_splash_ambience_bg = 0x7f0804b3;
        public static int sdm_myoffer_splash_bg = 0x7f0804b4;
        public static int sdm_myoffer_splash_cta_shake = 0x7f0804b5;
        public static int sdm_myoffer_splash_cta_text = 0x7f0804b6;
        public static int sdm_myoffer_splash_desc = 0x7f0804b7;
        public static int sdm_myoffer_splash_endcard_count_down_text = 0x7f0804b8;
        public static int sdm_myoffer_splash_endcard_cta = 0x7f0804b9;
        public static int sdm_myoffer_splash_endcard_desc = 0x7f0804ba;
        public static int sdm_myoffer_splash_endcard_header_container = 0x7f0804bb;
        public static int sdm_myoffer_splash_endcard_icon = 0x7f0804bc;
        public static int sdm_myoffer_splash_endcard_shake_hint_text = 0x7f0804bd;
        public static int sdm_myoffer_splash_endcard_title = 0x7f0804be;
        public static int sdm_myoffer_splash_endcard_top_bg = 0x7f0804bf;
        public static int sdm_myoffer_splash_icon = 0x7f0804c0;
        public static int sdm_myoffer_splash_root = 0x7f0804c1;
        public static int sdm_myoffer_splash_shake_border_img = 0x7f0804c2;
        public static int sdm_myoffer_splash_shake_hint_text = 0x7f0804c3;
        public static int sdm_myoffer_splash_skip = 0x7f0804c4;
        public static int sdm_myoffer_splash_skip_area = 0x7f0804c5;
        public static int sdm_myoffer_splash_web = 0x7f0804c6;
        public static int sdm_myoffer_template_bg_desc = 0x7f0804c7;
        public static int sdm_myoffer_title_desc = 0x7f0804c8;
        public static int sdm_myoffer_tv_banner_desc = 0x7f0804c9;
        public static int sdm_myoffer_tv_banner_desc2 = 0x7f0804ca;
        public static int sdm_myoffer_tv_banner_title = 0x7f0804cb;
        public static int sdm_myoffer_tv_countdown_text = 0x7f0804cc;
        public static int sdm_myoffer_tv_red_packet_number = 0x7f0804cd;
        public static int sdm_myoffer_tv_reward_tips_icon_id = 0x7f0804ce;
        public static int sdm_myoffer_tv_reward_tips_id = 0x7f0804cf;
        public static int sdm_myoffer_tv_reward_tips_ll_id = 0x7f0804d0;
        public static int sdm_myoffer_version_name = 0x7f0804d1;
        public static int sdm_myoffer_wave_anim_image = 0x7f0804d2;
        public static int sdm_myoffer_wave_anim_image2 = 0x7f0804d3;
        /**
         * The four sdm_tv_splash_shake fields use the sdm_tv_ prefix rather than sdm_myoffer_.
         * They still take the next values in sequence, 0x7f0804d4 through 0x7f0804d7.
         */
        public static int sdm_tv_splash_shake_hint_icon = 0x7f0804d4;
        public static int sdm_tv_splash_shake_hint_text = 0x7f0804d5;
        public static int sdm_tv_splash_shake_view_hint_text = 0x7f0804d6;
        public static int sdm_tv_splash_shake_view_icon = 0x7f0804d7;
        /**
         * sdm_web_load_fail_refresh is one name in three holders: id 0x7f0804d8 here, layout
         * 0x7f0b0190 and string 0x7f0e011b. It is also the last field of the contiguous id run.
         * The holder named in the access alone decides which value is returned.
         */
        public static int sdm_web_load_fail_refresh = 0x7f0804d8;
        /**
         * view_main breaks the id sequence. Its value 0x7f080550 is 0x78 (120) above the previous
         * field, so the 119 values from 0x7f0804d9 to 0x7f08054f are not assigned in this class.
         * It is also the only field in the class without the sdm_ prefix. It still carries the id
         * upper half 0x7f08.
         */
        public static int view_main = 0x7f080550;

        /**
         * Private so that the id holder cannot be instantiated; access is only through its static
         * fields.
         */
        private id() {}
    }
    /** Layout resources. */
    public static final class layout {
        /**
         * The layout holder is a single run of 117 fields, 0x7f0b011c through 0x7f0b0190. 0x190
         * minus 0x11c is 0x74, or 116, plus one. The upper half 0x7f0b differs from every other
         * holder's, so a layout value can never equal a value read from id, drawable or string.
         */
        public static int sdm_base_myoffer_media_ad_view = 0x7f0b011c;
        public static int sdm_confirm = 0x7f0b011d;
        /**
         * Five banner layouts are named by size (300x250, 320x50, 320x90, 728x90) plus a
         * no_main_res 320x90 variant, at 0x7f0b011e through 0x7f0b0122. A matching native set
         * follows at 0x7f0b0125 through 0x7f0b0129. Each native value is its plain counterpart
         * plus 7, for example 0x11e plus 7 is 0x125. That offset lasts only while pure_picture and
         * template stay between the two groups.
         */
        public static int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0b011e;
        public static int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0b011f;
        public static int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0b0120;
        public static int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0b0121;
        public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0b0122;
        public static int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0b0123;
        public static int sdm_myoffer_banner_ad_layout_template = 0x7f0b0124;
        public static int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0b0125;
        public static int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0b0126;
        public static int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0b0127;
        public static int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0b0128;
        public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0b0129;
        public static int sdm_myoffer_close_cta_button_layout = 0x7f0b012a;
        public static int sdm_myoffer_close_header_view = 0x7f0b012b;
        public static int sdm_myoffer_confirm_dialog = 0x7f0b012c;
        public static int sdm_myoffer_cta_button_layout = 0x7f0b012d;
        public static int sdm_myoffer_endcard_improve_red_packet = 0x7f0b012e;
        public static int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0b012f;
        public static int sdm_myoffer_endcard_improve_second_endcard = 0x7f0b0130;
        public static int sdm_myoffer_feedback = 0x7f0b0131;
        public static int sdm_myoffer_feedback_button = 0x7f0b0132;
        public static int sdm_myoffer_feedback_land = 0x7f0b0133;
        public static int sdm_myoffer_full_screen = 0x7f0b0134;
        public static int sdm_myoffer_full_screen_top_panel = 0x7f0b0135;
        /**
         * The g2c layouts start with sdm_myoffer_g2c_inner_count_down_view and continue with
         * twelve _v2 entries, from 0x7f0b0137 through 0x7f0b0142. Several of these, such as
         * gesture and gesture_v2, differ only by suffix and remain separate identifiers.
         */
        public static int sdm_myoffer_g2c_inner_count_down_view = 0x7f0b0136;
        public static int sdm_myoffer_g2c_v2_chop_once = 0x7f0b0137;
        public static int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0b0138;
        public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0b0139;
        public static int sdm_myoffer_g2c_v2_full_orientation = 0x7f0b013a;
        public static int sdm_myoffer_g2c_v2_gesture = 0x7f0b013b;
        public static int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0b013c;
        public static int sdm_myoffer_g2c_v2_hint_text = 0x7f0b013d;
        public static int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0b013e;
        public static int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0b013f;
        public static int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0b0140;
        public static int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0b0141;
        public static int sdm_myoffer_g2c_v2_question_dialog = 0x7f0b0142;
        public static int sdm_myoffer_guide_to_click = 0x7f0b0143;
        public static int sdm_myoffer_guide_to_click_v2 = 0x7f0b0144;
        public static int sdm_myoffer_h5_template_half_screen = 0x7f0b0145;
        public static int sdm_myoffer_h5_template_splash = 0x7f0b0146;
        public static int sdm_myoffer_half_screen_empty_info = 0x7f0b0147;
        public static int sdm_myoffer_half_screen_horizontal = 0x7f0b0148;
        public static int sdm_myoffer_half_screen_letter_vertical = 0x7f0b0149;
        public static int sdm_myoffer_half_screen_vertical = 0x7f0b014a;
        /**
         * This layout sdm_myoffer_include_4_element (0x7f0b014b) has an id namesake at 0x7f08045c.
         * Four suffixed variants follow it (banner, with_disclaimer, with_feedback, withbg), each
         * taking the next value.
         */
        public static int sdm_myoffer_include_4_element = 0x7f0b014b;
        public static int sdm_myoffer_include_4_element_banner = 0x7f0b014c;
        public static int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0b014d;
        public static int sdm_myoffer_include_4_element_with_feedback = 0x7f0b014e;
        public static int sdm_myoffer_include_4_element_withbg = 0x7f0b014f;
        public static int sdm_myoffer_include_banner_video_play_fail = 0x7f0b0150;
        public static int sdm_myoffer_include_guide2click_container = 0x7f0b0151;
        public static int sdm_myoffer_include_guide2click_mask = 0x7f0b0152;
        public static int sdm_myoffer_include_invalid_button = 0x7f0b0153;
        public static int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0b0154;
        public static int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0b0155;
        public static int sdm_myoffer_include_video_play_fail = 0x7f0b0156;
        public static int sdm_myoffer_inctask_count_down_skip = 0x7f0b0157;
        public static int sdm_myoffer_inctask_qa = 0x7f0b0158;
        public static int sdm_myoffer_large_cta_button_layout = 0x7f0b0159;
        public static int sdm_myoffer_letter_full_screen = 0x7f0b015a;
        public static int sdm_myoffer_letter_top_layout = 0x7f0b015b;
        public static int sdm_myoffer_media_ad_view = 0x7f0b015c;
        public static int sdm_myoffer_native_player_view = 0x7f0b015d;
        public static int sdm_myoffer_panel_view_bottom_banner = 0x7f0b015e;
        public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0b015f;
        public static int sdm_myoffer_panel_view_empty_info = 0x7f0b0160;
        /**
         * The endcard panel layouts come in orientation and icon variants (horizontal_portrait,
         * landscape, landscape_without_icon, portrait_without_icon, vertical_portrait), at
         * 0x7f0b0161 through 0x7f0b0165. This class does not pick among them.
         */
        public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0b0161;
        public static int sdm_myoffer_panel_view_endcard_landscape = 0x7f0b0162;
        public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0b0163;
        public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0b0164;
        public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0b0165;
        public static int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0b0166;
        public static int sdm_myoffer_panel_view_horizontal = 0x7f0b0167;
        public static int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0b0168;
        public static int sdm_myoffer_panel_view_letter = 0x7f0b0169;
        public static int sdm_myoffer_panel_view_vertical = 0x7f0b016a;
        public static int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0b016b;
        /**
         * scale_first, scale_second and scale_third hold consecutive values 0x7f0b016c, 0x7f0b016d
         * and 0x7f0b016e. This is another spot where offset arithmetic holds only for the present
         * ordering.
         */
        public static int sdm_myoffer_scale_first = 0x7f0b016c;
        public static int sdm_myoffer_scale_second = 0x7f0b016d;
        public static int sdm_myoffer_scale_third = 0x7f0b016e;
        public static int sdm_myoffer_shake_border_thumb = 0x7f0b016f;
        public static int sdm_myoffer_shake_native_border_thumb = 0x7f0b0170;
        public static int sdm_myoffer_shake_text_hint = 0x7f0b0171;
        public static int sdm_myoffer_shake_text_hint_splash = 0x7f0b0172;
        public static int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0b0173;
        public static int sdm_myoffer_shake_text_hint_white = 0x7f0b0174;
        public static int sdm_myoffer_simple_guide_to_click = 0x7f0b0175;
        public static int sdm_myoffer_simple_guide_to_click_cta = 0x7f0b0176;
        public static int sdm_myoffer_simple_guide_to_click_s = 0x7f0b0177;
        public static int sdm_myoffer_simple_media_ad_view = 0x7f0b0178;
        public static int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0b0179;
        public static int sdm_myoffer_simple_player_media_ad_view = 0x7f0b017a;
        public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0b017b;
        public static int sdm_myoffer_special_note = 0x7f0b017c;
        public static int sdm_myoffer_special_note_simple = 0x7f0b017d;
        /**
         * Seven splash layout fields run from 0x7f0b017e through 0x7f0b0184: four asseblem
         * variants for card and vertical orientations, a single_bottom_slide, and single land and
         * port. Names are used exactly as written when reading them.
         */
        public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0b017e;
        public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0b017f;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0b0180;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0b0181;
        public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0b0182;
        public static int sdm_myoffer_splash_ad_layout_single_land = 0x7f0b0183;
        public static int sdm_myoffer_splash_ad_layout_single_port = 0x7f0b0184;
        public static int sdm_myoffer_splash_endcard = 0x7f0b0185;
        public static int sdm_myoffer_splash_shake_button = 0x7f0b0186;
        public static int sdm_myoffer_splash_shake_hint_text = 0x7f0b0187;
        public static int sdm_myoffer_template_left_image = 0x7f0b0188;
        public static int sdm_myoffer_template_left_text = 0x7f0b0189;
        public static int sdm_myoffer_template_text_float = 0x7f0b018a;
        public static int sdm_myoffer_template_top_image = 0x7f0b018b;
        public static int sdm_myoffer_template_top_text = 0x7f0b018c;
        public static int sdm_myoffer_thirdparty_full_screen = 0x7f0b018d;
        public static int sdm_myoffer_web_banner_ad_layout = 0x7f0b018e;
        public static int sdm_myoffer_web_splash_ad_layout = 0x7f0b018f;
        /**
         * The layout sdm_web_load_fail_refresh (0x7f0b0190) ends this run. It is one of the three
         * same-named fields, alongside id 0x7f0804d8 and string 0x7f0e011b.
         */
        public static int sdm_web_load_fail_refresh = 0x7f0b0190;

        /**
         * Private so that layout serves only as a namespace and cannot be instantiated.
         */
        private layout() {}
    }
    /** String resources. */
    public static final class string {
        /**
         * The string holder spans 152 contiguous fields, 0x7f0e0084 through 0x7f0e011b. 0x11b
         * minus 0x84 is 0x97, or 151, plus one. These fields hold identifiers only; no text is
         * stored in this class.
         */
        public static int sdm_basead_ad_text = 0x7f0e0084;
        public static int sdm_basead_click_empty = 0x7f0e0085;
        public static int sdm_basead_click_fail = 0x7f0e0086;
        public static int sdm_btn_cancel = 0x7f0e0087;
        public static int sdm_btn_install = 0x7f0e0088;
        public static int sdm_btn_install_tip = 0x7f0e0089;
        public static int sdm_btn_open = 0x7f0e008a;
        public static int sdm_btn_open_tip = 0x7f0e008b;
        public static int sdm_confirm_dialog_application_desc = 0x7f0e008c;
        public static int sdm_confirm_dialog_application_permission = 0x7f0e008d;
        public static int sdm_confirm_dialog_download_now = 0x7f0e008e;
        public static int sdm_confirm_dialog_give_up = 0x7f0e008f;
        public static int sdm_confirm_dialog_install_give_up = 0x7f0e0090;
        public static int sdm_confirm_dialog_privacy_agreement = 0x7f0e0091;
        public static int sdm_confirm_dialog_publisher = 0x7f0e0092;
        public static int sdm_confirm_dialog_version = 0x7f0e0093;
        /**
         * The four cta download state strings (finished, installed, paused, downloading) sit
         * together at 0x7f0e0094 through 0x7f0e0097. They are separate fields, and the class does
         * not map any download state to one of them.
         */
        public static int sdm_cta_download_finished = 0x7f0e0094;
        public static int sdm_cta_download_installed = 0x7f0e0095;
        public static int sdm_cta_download_paused = 0x7f0e0096;
        public static int sdm_cta_downloading = 0x7f0e0097;
        public static int sdm_location_allow = 0x7f0e0098;
        public static int sdm_location_ask_title = 0x7f0e0099;
        public static int sdm_location_deny = 0x7f0e009a;
        public static int sdm_myoffer_anim_reward_exit_confirm_continue = 0x7f0e009b;
        public static int sdm_myoffer_anim_reward_exit_confirm_msg = 0x7f0e009c;
        public static int sdm_myoffer_click_no_response = 0x7f0e009d;
        /**
         * The string sdm_myoffer_confirm_msg (0x7f0e009e) has an id namesake at 0x7f08040e.
         * Reading the wrong holder gives a value from a different range, with no error raised.
         */
        public static int sdm_myoffer_confirm_msg = 0x7f0e009e;
        public static int sdm_myoffer_continue = 0x7f0e009f;
        public static int sdm_myoffer_count_down_finish_rewarded = 0x7f0e00a0;
        public static int sdm_myoffer_count_down_to_rewarded = 0x7f0e00a1;
        public static int sdm_myoffer_cta_install_now = 0x7f0e00a2;
        public static int sdm_myoffer_cta_learn_more = 0x7f0e00a3;
        /**
         * The feedback strings run from sdm_myoffer_feedback_abnormal at 0x7f0e00a4 through
         * sdm_myoffer_feedback_vulgar_porn at 0x7f0e00b2, fifteen consecutive entries (0xb2 minus
         * 0xa4 is 14, plus one).
         */
        public static int sdm_myoffer_feedback_abnormal = 0x7f0e00a4;
        public static int sdm_myoffer_feedback_black_white_screen = 0x7f0e00a5;
        public static int sdm_myoffer_feedback_can_not_close = 0x7f0e00a6;
        public static int sdm_myoffer_feedback_fraud_ads = 0x7f0e00a7;
        public static int sdm_myoffer_feedback_hint = 0x7f0e00a8;
        public static int sdm_myoffer_feedback_induce_click = 0x7f0e00a9;
        public static int sdm_myoffer_feedback_not_interesting = 0x7f0e00aa;
        public static int sdm_myoffer_feedback_plagiarism = 0x7f0e00ab;
        public static int sdm_myoffer_feedback_report = 0x7f0e00ac;
        public static int sdm_myoffer_feedback_submit = 0x7f0e00ad;
        public static int sdm_myoffer_feedback_suggestion = 0x7f0e00ae;
        public static int sdm_myoffer_feedback_text = 0x7f0e00af;
        public static int sdm_myoffer_feedback_video_freeze = 0x7f0e00b0;
        public static int sdm_myoffer_feedback_violation_of_laws = 0x7f0e00b1;
        public static int sdm_myoffer_feedback_vulgar_porn = 0x7f0e00b2;
        /**
         * The g2c strings fill 0x7f0e00b3 through 0x7f0e00cb, twenty-five fields (0xcb minus 0xb3
         * is 0x18, or 24, plus one). They cover inner countdown, jump confirm, lucky bag, puzzle,
         * question dialog and the seek and slide prompts.
         */
        public static int sdm_myoffer_g2c_chop_once_subtitle = 0x7f0e00b3;
        public static int sdm_myoffer_g2c_chop_once_title = 0x7f0e00b4;
        public static int sdm_myoffer_g2c_fuu_ori_hint = 0x7f0e00b5;
        public static int sdm_myoffer_g2c_fuu_ori_hint_small = 0x7f0e00b6;
        public static int sdm_myoffer_g2c_hint_text = 0x7f0e00b7;
        public static int sdm_myoffer_g2c_inner_ct_cta = 0x7f0e00b8;
        public static int sdm_myoffer_g2c_inner_ct_hint = 0x7f0e00b9;
        public static int sdm_myoffer_g2c_inner_ct_subtitle = 0x7f0e00ba;
        public static int sdm_myoffer_g2c_inner_ct_tile_end = 0x7f0e00bb;
        public static int sdm_myoffer_g2c_inner_ct_tile_start = 0x7f0e00bc;
        public static int sdm_myoffer_g2c_inner_ct_title = 0x7f0e00bd;
        public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 0x7f0e00be;
        public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 0x7f0e00bf;
        public static int sdm_myoffer_g2c_jump_confirm_ignore = 0x7f0e00c0;
        public static int sdm_myoffer_g2c_lucky_bag_subtitle = 0x7f0e00c1;
        public static int sdm_myoffer_g2c_lucky_bag_title = 0x7f0e00c2;
        public static int sdm_myoffer_g2c_puzzle_v2_hint = 0x7f0e00c3;
        public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 0x7f0e00c4;
        public static int sdm_myoffer_g2c_puzzle_v2_title = 0x7f0e00c5;
        public static int sdm_myoffer_g2c_question_dialog_default_answer = 0x7f0e00c6;
        public static int sdm_myoffer_g2c_question_dialog_hint = 0x7f0e00c7;
        public static int sdm_myoffer_g2c_question_dialog_title = 0x7f0e00c8;
        public static int sdm_myoffer_g2c_seek_to_click = 0x7f0e00c9;
        public static int sdm_myoffer_g2c_slide_to_click = 0x7f0e00ca;
        public static int sdm_myoffer_g2c_slide_to_click2 = 0x7f0e00cb;
        public static int sdm_myoffer_give_up = 0x7f0e00cc;
        /**
         * The inctask strings (cts and qa groups) run from 0x7f0e00cd through 0x7f0e00d9. The qa
         * toast strings for right and wrong are adjacent at 0x7f0e00d8 and 0x7f0e00d9.
         */
        public static int sdm_myoffer_inctask_cts_completed = 0x7f0e00cd;
        public static int sdm_myoffer_inctask_cts_completed_cta = 0x7f0e00ce;
        public static int sdm_myoffer_inctask_cts_cta_text = 0x7f0e00cf;
        public static int sdm_myoffer_inctask_cts_hint = 0x7f0e00d0;
        public static int sdm_myoffer_inctask_cts_hint2 = 0x7f0e00d1;
        public static int sdm_myoffer_inctask_cts_subtitle = 0x7f0e00d2;
        public static int sdm_myoffer_inctask_cts_time = 0x7f0e00d3;
        public static int sdm_myoffer_inctask_cts_title = 0x7f0e00d4;
        public static int sdm_myoffer_inctask_qa_default_wrong = 0x7f0e00d5;
        public static int sdm_myoffer_inctask_qa_subtitle = 0x7f0e00d6;
        public static int sdm_myoffer_inctask_qa_title = 0x7f0e00d7;
        public static int sdm_myoffer_inctask_qa_toast_right = 0x7f0e00d8;
        public static int sdm_myoffer_inctask_qa_toast_wrong = 0x7f0e00d9;
        public static int sdm_myoffer_intercept_web_file_download = 0x7f0e00da;
        public static int sdm_myoffer_minor_cta_text = 0x7f0e00db;
        public static int sdm_myoffer_next_step = 0x7f0e00dc;
        public static int sdm_myoffer_panel_disclaimer = 0x7f0e00dd;
        public static int sdm_myoffer_panel_funtion = 0x7f0e00de;
        public static int sdm_myoffer_panel_permission = 0x7f0e00df;
        public static int sdm_myoffer_panel_privacy = 0x7f0e00e0;
        public static int sdm_myoffer_panel_version = 0x7f0e00e1;
        public static int sdm_myoffer_red_packet_bless_text = 0x7f0e00e2;
        public static int sdm_myoffer_red_packet_cta_text = 0x7f0e00e3;
        public static int sdm_myoffer_red_packet_currency = 0x7f0e00e4;
        public static int sdm_myoffer_red_packet_hint_link4_text = 0x7f0e00e5;
        public static int sdm_myoffer_red_packet_hint_linkother_text = 0x7f0e00e6;
        public static int sdm_myoffer_red_packet_title_text = 0x7f0e00e7;
        public static int sdm_myoffer_reward_exit_confirm_continue = 0x7f0e00e8;
        public static int sdm_myoffer_reward_exit_confirm_give_up = 0x7f0e00e9;
        public static int sdm_myoffer_reward_exit_confirm_msg = 0x7f0e00ea;
        public static int sdm_myoffer_reward_exit_tips_msg = 0x7f0e00eb;
        public static int sdm_myoffer_reward_tips = 0x7f0e00ec;
        public static int sdm_myoffer_reward_tips_rewarded = 0x7f0e00ed;
        public static int sdm_myoffer_rp_second_endcard_title = 0x7f0e00ee;
        public static int sdm_myoffer_rp_second_hint_link4_text = 0x7f0e00ef;
        public static int sdm_myoffer_rp_second_hint_linkother_text = 0x7f0e00f0;
        public static int sdm_myoffer_second_endcard_title = 0x7f0e00f1;
        public static int sdm_myoffer_shake_desc = 0x7f0e00f2;
        public static int sdm_myoffer_shake_full_title = 0x7f0e00f3;
        public static int sdm_myoffer_shake_full_title_download_type = 0x7f0e00f4;
        public static int sdm_myoffer_shake_simple_title = 0x7f0e00f5;
        public static int sdm_myoffer_shake_simple_title2 = 0x7f0e00f6;
        public static int sdm_myoffer_shake_title = 0x7f0e00f7;
        public static int sdm_myoffer_slide_hint = 0x7f0e00f8;
        public static int sdm_myoffer_special_note_cancel = 0x7f0e00f9;
        public static int sdm_myoffer_special_note_delay_click = 0x7f0e00fa;
        public static int sdm_myoffer_special_note_delay_click_simple = 0x7f0e00fb;
        public static int sdm_myoffer_splash_asseblem_card_cta_text = 0x7f0e00fc;
        public static int sdm_myoffer_splash_asseblem_card_title = 0x7f0e00fd;
        public static int sdm_myoffer_splash_bottom_hint = 0x7f0e00fe;
        public static int sdm_myoffer_splash_bottom_hint2 = 0x7f0e00ff;
        public static int sdm_myoffer_splash_skip_text = 0x7f0e0100;
        public static int sdm_myoffer_sub_close_default_skip_text = 0x7f0e0101;
        public static int sdm_myoffer_sub_close_default_text = 0x7f0e0102;
        public static int sdm_myoffer_sub_close_default_title = 0x7f0e0103;
        public static int sdm_myoffer_tap_for_detail = 0x7f0e0104;
        public static int sdm_myoffer_tap_for_detail2 = 0x7f0e0105;
        public static int sdm_myoffer_video_paly_fail_tips = 0x7f0e0106;
        public static int sdm_myoffer_webview_reload = 0x7f0e0107;
        /**
         * The eight notification strings sit together at 0x7f0e0108 through 0x7f0e010f. Each
         * _or_pause field directly follows its plain form, so in_download_or_pause is in_download
         * plus one.
         */
        public static int sdm_notification_click_to_install = 0x7f0e0108;
        public static int sdm_notification_click_to_open = 0x7f0e0109;
        public static int sdm_notification_click_to_retry = 0x7f0e010a;
        public static int sdm_notification_continue_to_download = 0x7f0e010b;
        public static int sdm_notification_in_download = 0x7f0e010c;
        public static int sdm_notification_in_download_or_pause = 0x7f0e010d;
        public static int sdm_notification_waiting_for_download = 0x7f0e010e;
        public static int sdm_notification_waiting_for_download_or_pause = 0x7f0e010f;
        public static int sdm_sample_dialog_confirm = 0x7f0e0110;
        public static int sdm_sample_dialog_download_app = 0x7f0e0111;
        public static int sdm_sample_dialog_give_up = 0x7f0e0112;
        public static int sdm_sample_dialog_install_app = 0x7f0e0113;
        public static int sdm_web_download_file_cancel = 0x7f0e0114;
        public static int sdm_web_download_file_confirm = 0x7f0e0115;
        public static int sdm_web_download_file_confirm_title = 0x7f0e0116;
        public static int sdm_web_land_page_dialog_stay = 0x7f0e0117;
        public static int sdm_web_land_page_dialog_title = 0x7f0e0118;
        public static int sdm_web_land_page_dialog_yes = 0x7f0e0119;
        public static int sdm_web_load_fail_hint = 0x7f0e011a;
        /**
         * The string sdm_web_load_fail_refresh closes the string run at 0x7f0e011b. It is the
         * third field sharing this name, after the id and layout ones.
         */
        public static int sdm_web_load_fail_refresh = 0x7f0e011b;

        /**
         * Private so that string cannot be instantiated and exposes only its static fields.
         */
        private string() {}
    }
    /** Style resources. */
    public static final class style {
        /**
         * The style holder holds 13 consecutive fields, 0x7f0f022a through 0x7f0f0236. 0x236 minus
         * 0x22a is 12, plus one.
         */
        public static int sdm_myoffer_banner_close_view = 0x7f0f022a;
        public static int sdm_myoffer_banner_privacy_text_style = 0x7f0f022b;
        public static int sdm_myoffer_banner_versionname_text_style = 0x7f0f022c;
        public static int sdm_myoffer_feedback_dialog = 0x7f0f022d;
        /**
         * The feedback textview style and its _land variant are adjacent at 0x7f0f022e and
         * 0x7f0f022f. sdm_myoffer_half_screen and its _fit_by_o variant are likewise one apart at
         * 0x7f0f0231 and 0x7f0f0232.
         */
        public static int sdm_myoffer_feedback_textview_style = 0x7f0f022e;
        public static int sdm_myoffer_feedback_textview_style_land = 0x7f0f022f;
        public static int sdm_myoffer_feedback_title = 0x7f0f0230;
        public static int sdm_myoffer_half_screen = 0x7f0f0231;
        public static int sdm_myoffer_half_screen_fit_by_o = 0x7f0f0232;
        public static int sdm_myoffer_single_line = 0x7f0f0233;
        public static int sdm_myoffer_single_line_nofontpadding = 0x7f0f0234;
        public static int sdm_style_full_screen_translucent_dialog = 0x7f0f0235;
        public static int sdm_system_dialog = 0x7f0f0236;

        /**
         * Private so that style remains a static-only namespace.
         */
        private style() {}
    }
    /** Xml resources. */
    public static final class xml {
        /**
         * The xml holder has a single field. Its value 0x7f110006 is the only one in this class
         * with the upper half 0x7f11, so there is no run to extend or count from.
         */
        public static int sdm_file_paths = 0x7f110006;

        /**
         * Private so that the xml holder, like every other holder here, cannot be instantiated.
         */
        private xml() {}
    }
}
