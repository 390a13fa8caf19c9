package com.zentevio.qdmetro;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field in this class is a static final int set to a constant, so javac copies the number
 * straight into each class that reads it. If a value here changes, every class that uses it must
 * be recompiled, or it keeps the old number with no error at build or run time.
 */
public final class R2 {
    /**
     * The nested class is lowercase and named after the resource type, so a reference reads
     * R2.dimen.name. Because each field is a compile-time constant, it can be used as an
     * annotation argument or a switch case label. A non-final field, or one set at run time, could
     * not be used in those places.
     */
    public static final class dimen {
        @DimenRes public static final int _cobp_error_page_radius = 2075;
        /**
         * Code refers to these fields by their exact names, spelling included. Renaming a field
         * here breaks every reference to it at compile time. Changing only its number breaks
         * nothing at compile time, which is why stale values can go unnoticed in classes that were
         * not rebuilt.
         */
        @DimenRes public static final int abc_action_bar_content_inset_material = 2076;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2077;
        @DimenRes public static final int abc_action_bar_default_height_material = 2078;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 2079;
    }

    public static final class drawable {
        /**
         * Each drawable value is one more than the one before, in the alphabetical order of the
         * names. The run goes from 7467 to 7729, so this class holds 7729 - 7467 + 1 = 263
         * entries. Keeping that order lets a value be checked against its neighbours, for example
         * that round_rect_radius4dp_white_bg, at 7519, sits between 7518 and 7520.
         */
        @DrawableRes public static final int round_rect_radius30dp_greyc3_bg = 7467;
        @DrawableRes public static final int round_rect_radius30dp_greye6_bg = 7468;
        @DrawableRes public static final int round_rect_radius30dp_greyf6_bg = 7469;
        @DrawableRes public static final int round_rect_radius30dp_orange_e6733e_bg = 7470;
        @DrawableRes public static final int round_rect_radius30dp_orangef47e5d_frame_bg = 7471;
        @DrawableRes public static final int round_rect_radius30dp_orangef79120_bg = 7472;
        @DrawableRes public static final int round_rect_radius30dp_orangeffb64f_bg = 7473;
        @DrawableRes public static final int round_rect_radius30dp_pink_f76fbf_bg = 7474;
        @DrawableRes public static final int round_rect_radius30dp_purple_5d78d8_bg = 7475;
        @DrawableRes public static final int round_rect_radius30dp_white_frame_bg = 7476;
        @DrawableRes public static final int round_rect_radius30dp_yellow_fcb53a_bg = 7477;
        @DrawableRes public static final int round_rect_radius4dp_black59_frame_bg = 7478;
        @DrawableRes public static final int round_rect_radius4dp_blue49a8f2_bg = 7479;
        @DrawableRes public static final int round_rect_radius4dp_blue_1a0d7238_bg = 7480;
        @DrawableRes public static final int round_rect_radius4dp_blue_1a61b5f6_bg = 7481;
        @DrawableRes public static final int round_rect_radius4dp_blue_61b5f6_bg = 7482;
        @DrawableRes public static final int round_rect_radius4dp_frame_0d7238_bg = 7483;
        @DrawableRes public static final int round_rect_radius4dp_frame_blue_61b5f6_bg = 7484;
        @DrawableRes public static final int round_rect_radius4dp_frame_green_5eccba_bg = 7485;
        @DrawableRes public static final int round_rect_radius4dp_frame_green_efbd4b_bg = 7486;
        @DrawableRes public static final int round_rect_radius4dp_frame_orange_e6733e_bg = 7487;
        @DrawableRes public static final int round_rect_radius4dp_frame_pink_f76fbf_bg = 7488;
        @DrawableRes public static final int round_rect_radius4dp_frame_purple_5d78d8_bg = 7489;
        @DrawableRes public static final int round_rect_radius4dp_frame_yellow_fcb53a_bg = 7490;
        @DrawableRes public static final int round_rect_radius4dp_gradient_0d7238_1a8948_bg = 7491;
        @DrawableRes public static final int round_rect_radius4dp_gradient_1a8948_0d7238_bg = 7492;
        @DrawableRes public static final int round_rect_radius4dp_gradient_blue66bafa_5ab0f2_bg = 7493;
        @DrawableRes public static final int round_rect_radius4dp_gradient_green3bcc58_23b841_bg = 7494;
        @DrawableRes public static final int round_rect_radius4dp_gradient_green67cfbd_54c9b6_bg = 7495;
        @DrawableRes public static final int round_rect_radius4dp_gradient_orangeeb7e44_e06738_bg = 7496;
        @DrawableRes public static final int round_rect_radius4dp_gradient_pinkfa82c9_f76fbf_bg = 7497;
        @DrawableRes public static final int round_rect_radius4dp_gradient_purple6781e0_546fd1_bg = 7498;
        @DrawableRes public static final int round_rect_radius4dp_gradient_yellowffc654_fcb53a_bg = 7499;
        @DrawableRes public static final int round_rect_radius4dp_green1a2fbd4b_bg = 7500;
        @DrawableRes public static final int round_rect_radius4dp_green2fbd4b_bg = 7501;
        @DrawableRes public static final int round_rect_radius4dp_green_1a5eccba_bg = 7502;
        @DrawableRes public static final int round_rect_radius4dp_green_5eccba_bg = 7503;
        @DrawableRes public static final int round_rect_radius4dp_greene0f4e4_bg = 7504;
        @DrawableRes public static final int round_rect_radius4dp_grey9_bg = 7505;
        @DrawableRes public static final int round_rect_radius4dp_greycc_bg = 7506;
        @DrawableRes public static final int round_rect_radius4dp_greyeb_bg = 7507;
        @DrawableRes public static final int round_rect_radius4dp_greyf5_bg = 7508;
        @DrawableRes public static final int round_rect_radius4dp_orange_1ae6733e_bg = 7509;
        @DrawableRes public static final int round_rect_radius4dp_orange_e6733e_bg = 7510;
        @DrawableRes public static final int round_rect_radius4dp_orange_fdf4ea_bg = 7511;
        @DrawableRes public static final int round_rect_radius4dp_orangefcf3e8_bg = 7512;
        @DrawableRes public static final int round_rect_radius4dp_orangefef3d5_bg = 7513;
        @DrawableRes public static final int round_rect_radius4dp_orangefff7e3_bg = 7514;
        @DrawableRes public static final int round_rect_radius4dp_pink_1af76fbf_bg = 7515;
        @DrawableRes public static final int round_rect_radius4dp_pink_f76fbf_bg = 7516;
        @DrawableRes public static final int round_rect_radius4dp_purple_1a5d78d8_bg = 7517;
        @DrawableRes public static final int round_rect_radius4dp_purple_5d78d8_bg = 7518;
        @DrawableRes public static final int round_rect_radius4dp_white_bg = 7519;
        @DrawableRes public static final int round_rect_radius4dp_white_frame_bg = 7520;
        @DrawableRes public static final int round_rect_radius4dp_yellow_1afcb53a_bg = 7521;
        @DrawableRes public static final int round_rect_radius4dp_yellow_fcb53a_bg = 7522;
        @DrawableRes public static final int round_rect_radius5dp_greyc3_bg = 7523;
        @DrawableRes public static final int round_rect_radius5dp_greyf5_bg = 7524;
        @DrawableRes public static final int round_rect_radius5dp_theme_bg = 7525;
        @DrawableRes public static final int round_rect_radius5dp_theme_frame_bg = 7526;
        @DrawableRes public static final int round_rect_radius5dp_white_bg = 7527;
        @DrawableRes public static final int round_rect_radius6dp_greyf7_bg = 7528;
        @DrawableRes public static final int round_rect_radius6dp_white_bg = 7529;
        @DrawableRes public static final int round_rect_radius7dp_greye6_bg = 7530;
        @DrawableRes public static final int round_rect_radius7dp_greyeb_bg = 7531;
        @DrawableRes public static final int round_rect_radius7dp_greyf0_bg = 7532;
        @DrawableRes public static final int round_rect_radius7dp_theme_bg = 7533;
        @DrawableRes public static final int round_rect_radius8dp_frame_whtie_bg = 7534;
        @DrawableRes public static final int round_rect_radius8dp_gradient_blue_bg = 7535;
        @DrawableRes public static final int round_rect_radius8dp_gradient_golden_bg = 7536;
        @DrawableRes public static final int round_rect_radius8dp_gref7_bg = 7537;
        @DrawableRes public static final int round_rect_radius8dp_greyb3_bg = 7538;
        @DrawableRes public static final int round_rect_radius8dp_greye6_bg = 7539;
        @DrawableRes public static final int round_rect_radius8dp_greye6_frame_bg = 7540;
        @DrawableRes public static final int round_rect_radius8dp_orange_fc9d00_frame_bg = 7541;
        @DrawableRes public static final int round_rect_radius8dp_orange_fcf3e8_bg = 7542;
        @DrawableRes public static final int round_rect_radius8dp_white_bg = 7543;
        /**
         * The topradius entries come straight after the radius8dp entries because of their names,
         * not their shapes. Entries are ordered by name only, so related resources can end up far
         * apart, and this part of the class is not grouped by radius or colour.
         */
        @DrawableRes public static final int round_rect_topradius4dp_gradient_1a8948_0d7238_bg = 7544;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_blue66bafa_5ab0f2_bg = 7545;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_green3bcc58_23b841_bg = 7546;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_green67cfbd_54c9b6_bg = 7547;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_orangeeb7e44_e06738_bg = 7548;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_pinkfa82c9_f76fbf_bg = 7549;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_purple6781e0_546fd1_bg = 7550;
        @DrawableRes public static final int round_rect_topradius4dp_gradient_yellowffc654_fcb53a_bg = 7551;
        /**
         * The order here is plain character comparison on the whole name. Underscores and digits
         * take part, so round_ring sorts after every round_rect name. Placing an entry by eye,
         * without comparing the full strings, can break the one-step sequence.
         */
        @DrawableRes public static final int round_ring_green_2fbd4b_bg = 7552;
        @DrawableRes public static final int round_ring_grey_d8d8d8_bg = 7553;
        @DrawableRes public static final int score_center_flag_bg = 7554;
        @DrawableRes public static final int scrollbar = 7555;
        @DrawableRes public static final int sdk_ic_header_back = 7556;
        @DrawableRes public static final int sdk_ic_header_close = 7557;
        @DrawableRes public static final int seekbar = 7558;
        @DrawableRes public static final int seekbar_thumb = 7559;
        @DrawableRes public static final int select__checkbox = 7560;
        @DrawableRes public static final int shadow_top_to_bottom = 7561;
        @DrawableRes public static final int shake_one = 7562;
        @DrawableRes public static final int shake_two = 7563;
        @DrawableRes public static final int shape_bg_bule_5dp = 7564;
        @DrawableRes public static final int shape_bg_white_radius_5 = 7565;
        @DrawableRes public static final int shape_e4_5 = 7566;
        @DrawableRes public static final int shape_point_select = 7567;
        @DrawableRes public static final int shape_point_unselect = 7568;
        @DrawableRes public static final int shape_reward_tips_normal = 7569;
        @DrawableRes public static final int shape_reward_tips_press = 7570;
        @DrawableRes public static final int shape_white_5 = 7571;
        @DrawableRes public static final int share_selector = 7572;
        @DrawableRes public static final int sig_cta_bg = 7573;
        @DrawableRes public static final int sig_dislike_layout_background = 7574;
        @DrawableRes public static final int sig_dislike_suggest_ev = 7575;
        @DrawableRes public static final int sig_image_shake = 7576;
        @DrawableRes public static final int sig_image_video_back_left = 7577;
        @DrawableRes public static final int sig_image_video_back_left_black = 7578;
        @DrawableRes public static final int sig_image_video_back_right = 7579;
        @DrawableRes public static final int sig_image_video_background_block = 7580;
        @DrawableRes public static final int sig_image_video_background_white = 7581;
        @DrawableRes public static final int sig_image_video_fullscreen = 7582;
        @DrawableRes public static final int sig_image_video_mute = 7583;
        @DrawableRes public static final int sig_image_video_play = 7584;
        @DrawableRes public static final int sig_image_video_replay = 7585;
        @DrawableRes public static final int sig_image_video_small = 7586;
        @DrawableRes public static final int sig_image_video_unmute = 7587;
        @DrawableRes public static final int sig_shake_layout_background = 7588;
        @DrawableRes public static final int sig_video_bottom_progress = 7589;
        @DrawableRes public static final int sign_contract_idcard_fm = 7590;
        @DrawableRes public static final int sign_contract_idcard_zm = 7591;
        @DrawableRes public static final int simple_text_shape = 7592;
        @DrawableRes public static final int slide_down_close_ad = 7593;
        @DrawableRes public static final int slide_down_one = 7594;
        @DrawableRes public static final int slide_down_three = 7595;
        @DrawableRes public static final int slide_down_two = 7596;
        @DrawableRes public static final int slide_lr_layout_select = 7597;
        @DrawableRes public static final int station_info_line_item_bg = 7598;
        @DrawableRes public static final int status_select_bg = 7599;
        @DrawableRes public static final int status_selector_bg = 7600;
        @DrawableRes public static final int step_gray_bg = 7601;
        @DrawableRes public static final int step_green_bg = 7602;
        @DrawableRes public static final int sub_title_img = 7603;
        @DrawableRes public static final int switch_off_shape = 7604;
        @DrawableRes public static final int switch_on_shape = 7605;
        @DrawableRes public static final int switch_thumb_common_selector = 7606;
        @DrawableRes public static final int switch_track_common_selector = 7607;
        @DrawableRes public static final int theme_to_trans_bg = 7608;
        @DrawableRes public static final int ticket_buy_count_bg = 7609;
        @DrawableRes public static final int ticket_img_jiantou = 7610;
        @DrawableRes public static final int ticketlist_img_got = 7611;
        @DrawableRes public static final int ticketlist_img_refund = 7612;
        @DrawableRes public static final int ticketlist_img_unget = 7613;
        @DrawableRes public static final int ticketlist_img_unpay = 7614;
        @DrawableRes public static final int title_search_bg = 7615;
        @DrawableRes public static final int tooltip_frame_dark = 7616;
        @DrawableRes public static final int tooltip_frame_light = 7617;
        @DrawableRes public static final int top_round_rect_radius16dp_white_bg = 7618;
        @DrawableRes public static final int top_round_rect_radius4dp_white_bg = 7619;
        @DrawableRes public static final int tr_cp_grid_item_bg = 7620;
        @DrawableRes public static final int tr_cp_overlay_bg = 7621;
        @DrawableRes public static final int triver_applogo = 7622;
        @DrawableRes public static final int triver_auth_cancel_bg = 7623;
        @DrawableRes public static final int triver_auth_close = 7624;
        @DrawableRes public static final int triver_auth_desc = 7625;
        @DrawableRes public static final int triver_auth_desc_hint = 7626;
        @DrawableRes public static final int triver_auth_dialog_bg = 7627;
        @DrawableRes public static final int triver_auth_dialog_bg_new = 7628;
        @DrawableRes public static final int triver_auth_dialog_close_icon = 7629;
        @DrawableRes public static final int triver_auth_grant_bg = 7630;
        @DrawableRes public static final int triver_auth_grant_bg_disable = 7631;
        @DrawableRes public static final int triver_authorize_set_off = 7632;
        @DrawableRes public static final int triver_authorize_set_on = 7633;
        @DrawableRes public static final int triver_button_error = 7634;
        @DrawableRes public static final int triver_common_button_bg = 7635;
        @DrawableRes public static final int triver_common_content_bg = 7636;
        @DrawableRes public static final int triver_common_loading_bg = 7637;
        @DrawableRes public static final int triver_error_logo = 7638;
        @DrawableRes public static final int triver_favor_tip_close = 7639;
        @DrawableRes public static final int triver_loading_close = 7640;
        @DrawableRes public static final int triver_menu_dark = 7641;
        @DrawableRes public static final int triver_miniapp_bar_return_dark = 7642;
        @DrawableRes public static final int triver_miniapp_bar_return_light = 7643;
        @DrawableRes public static final int triver_miniapp_pri_titlebar_bg_dark = 7644;
        @DrawableRes public static final int triver_miniapp_pri_titlebar_bg_light = 7645;
        @DrawableRes public static final int triver_open_wopc_auth_default = 7646;
        @DrawableRes public static final int triver_pri_menu_about = 7647;
        @DrawableRes public static final int triver_progress_view_bg = 7648;
        @DrawableRes public static final int triver_progress_view_bg_white = 7649;
        @DrawableRes public static final int triver_progressbar = 7650;
        @DrawableRes public static final int triver_pub_back = 7651;
        @DrawableRes public static final int triver_refresh_arrow = 7652;
        @DrawableRes public static final int triver_refresh_arrow_gray = 7653;
        @DrawableRes public static final int triver_round_border_back = 7654;
        @DrawableRes public static final int triver_round_border_back_dark = 7655;
        @DrawableRes public static final int triver_shape_waitview = 7656;
        @DrawableRes public static final int triver_shop_menu_close_bnt_background = 7657;
        @DrawableRes public static final int triver_shop_radius_24 = 7658;
        @DrawableRes public static final int triver_subscribe_auth_check = 7659;
        @DrawableRes public static final int triver_subscribe_auth_uncheck = 7660;
        @DrawableRes public static final int triver_tabbar_message_dot_bg = 7661;
        @DrawableRes public static final int triver_tabbar_message_more_bg = 7662;
        @DrawableRes public static final int triver_tools_refresh_header_loading_black1 = 7663;
        @DrawableRes public static final int triver_tools_refresh_header_loading_black2 = 7664;
        @DrawableRes public static final int triver_tools_refresh_header_loading_white1 = 7665;
        @DrawableRes public static final int triver_tools_refresh_header_loading_white2 = 7666;
        @DrawableRes public static final int trv_menu_bnt_background = 7667;
        @DrawableRes public static final int trv_mini_close = 7668;
        @DrawableRes public static final int tt_appdownloader_action_bg = 7669;
        @DrawableRes public static final int tt_appdownloader_action_new_bg = 7670;
        @DrawableRes public static final int tt_appdownloader_ad_detail_download_progress = 7671;
        @DrawableRes public static final int tt_appdownloader_detail_download_success_bg = 7672;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal = 7673;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_new = 7674;
        @DrawableRes public static final int tt_appdownloader_download_progress_bar_horizontal_night = 7675;
        @DrawableRes public static final int ttdownloader_bg_appinfo_btn = 7676;
        @DrawableRes public static final int ttdownloader_bg_appinfo_dialog = 7677;
        @DrawableRes public static final int ttdownloader_bg_button_blue_corner = 7678;
        @DrawableRes public static final int ttdownloader_bg_kllk_btn1 = 7679;
        @DrawableRes public static final int ttdownloader_bg_kllk_btn2 = 7680;
        @DrawableRes public static final int ttdownloader_bg_transparent = 7681;
        @DrawableRes public static final int ttdownloader_bg_white_corner = 7682;
        @DrawableRes public static final int ttdownloader_dash_line = 7683;
        @DrawableRes public static final int ttdownloader_icon_back_arrow = 7684;
        @DrawableRes public static final int ttdownloader_icon_download = 7685;
        @DrawableRes public static final int ttdownloader_icon_yes = 7686;
        @DrawableRes public static final int umcsdk_login_btn_bg = 7687;
        @DrawableRes public static final int umcsdk_return_bg = 7688;
        @DrawableRes public static final int umcsdk_uncheck_image = 7689;
        @DrawableRes public static final int umeng_socialize_back_icon = 7690;
        @DrawableRes public static final int umeng_socialize_btn_bg = 7691;
        @DrawableRes public static final int umeng_socialize_copy = 7692;
        @DrawableRes public static final int umeng_socialize_copyurl = 7693;
        @DrawableRes public static final int umeng_socialize_delete = 7694;
        @DrawableRes public static final int umeng_socialize_edit_bg = 7695;
        @DrawableRes public static final int umeng_socialize_fav = 7696;
        @DrawableRes public static final int umeng_socialize_menu_default = 7697;
        @DrawableRes public static final int umeng_socialize_more = 7698;
        @DrawableRes public static final int umeng_socialize_qq = 7699;
        @DrawableRes public static final int umeng_socialize_qzone = 7700;
        @DrawableRes public static final int umeng_socialize_share_music = 7701;
        @DrawableRes public static final int umeng_socialize_share_video = 7702;
        @DrawableRes public static final int umeng_socialize_share_web = 7703;
        @DrawableRes public static final int umeng_socialize_sina = 7704;
        @DrawableRes public static final int umeng_socialize_wechat = 7705;
        @DrawableRes public static final int umeng_socialize_wxcircle = 7706;
        @DrawableRes public static final int unionpay_plug_main_bg = 7707;
        @DrawableRes public static final int vertical_dash_line = 7708;
        @DrawableRes public static final int vertical_orange_slip = 7709;
        @DrawableRes public static final int vertical_orange_slip_bg = 7710;
        @DrawableRes public static final int vertical_orange_slip_top = 7711;
        @DrawableRes public static final int view_pager_content_last_page_btn = 7712;
        @DrawableRes public static final int view_tb_option_select_bg = 7713;
        @DrawableRes public static final int view_tb_option_select_button = 7714;
        @DrawableRes public static final int view_tb_option_select_title_bg = 7715;
        @DrawableRes public static final int voice_off = 7716;
        @DrawableRes public static final int voice_on = 7717;
        @DrawableRes public static final int web_loading = 7718;
        @DrawableRes public static final int webview_anim_loading = 7719;
        @DrawableRes public static final int weekly_card_dialog_confirm_bg = 7720;
        @DrawableRes public static final int weekly_card_dialog_getcode_bg = 7721;
        @DrawableRes public static final int weibosdk_common_shadow_top = 7722;
        @DrawableRes public static final int weibosdk_empty_failed = 7723;
        @DrawableRes public static final int white_radius = 7724;
        @DrawableRes public static final int windmill_imagesave_btn = 7725;
        @DrawableRes public static final int yt_shape_tips = 7726;
        /**
         * The name is used exactly as it stands. It takes its place in the sequence like any
         * other, so this value is 7727 between 7726 and 7728.
         */
        @DrawableRes public static final int yw_1222_0c33 = 7727;
        @DrawableRes public static final int yw_1222_baichuan = 7728;
        /**
         * This is the highest drawable value shown, 7729. Under the one-step, name-ordered rule, a
         * name that sorts after this one would take 7730. A name that sorts earlier would push
         * every later value up by one, and every class holding an inlined copy of one of those
         * values would then need recompiling.
         */
        @DrawableRes public static final int zixun_graydrawable = 7729;
    }
}
