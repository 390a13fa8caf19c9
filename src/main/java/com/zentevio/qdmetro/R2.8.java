package com.zentevio.qdmetro;

import androidx.annotation.IdRes;

/**
 * Resource identifier constants for view ids.
 */
@SuppressWarnings("all") public final class R2 {
  /**
   * Each field is a static final int with a constant initializer, so the Java compiler copies its
   * value into every class that reads it. Changing a number here has no effect on callers compiled
   * earlier until they are rebuilt, so a rebuilt caller and a stale one can disagree about which
   * view a name means. Being compile-time constants is also what lets these names appear as switch
   * case labels and as annotation arguments. Turning any field into a non-constant would break
   * such uses at compile time. All 312 values are distinct and run from 8549 to 8860 without gaps.
   * A lookup by id cannot tell two names with the same value apart, so any new value must stay
   * unique across the whole class.
   */
  public static final class id {
    /**
     * Values rise by one per field in the sorted order of the names, starting at 8549:
     * jsbridge_nav_iv_back is 8549 and jsbridge_nav_iv_left is 8550. Inserting or removing a name
     * shifts the value of every name after it. A raw number stored or compared anywhere instead of
     * the name would then refer to a different view.
     */
    @IdRes
    public static final int jsbridge_nav_iv_back = 8549;
    /**
     * The IdRes annotation is checked by Android lint, not by the Java compiler. Passing any other
     * int where one of these ids is expected still compiles, so the annotation is the only guard
     * on these plain int fields.
     */
    @IdRes
    public static final int jsbridge_nav_iv_left = 8550;
    @IdRes
    public static final int jsbridge_nav_iv_right1 = 8551;
    @IdRes
    public static final int jsbridge_nav_iv_right2 = 8552;
    @IdRes
    public static final int jsbridge_nav_layout_content = 8553;
    @IdRes
    public static final int jsbridge_nav_layout_title = 8554;
    @IdRes
    public static final int jsbridge_nav_tv_left1 = 8555;
    @IdRes
    public static final int jsbridge_nav_tv_left2 = 8556;
    @IdRes
    public static final int jsbridge_nav_tv_right1 = 8557;
    @IdRes
    public static final int jsbridge_nav_tv_right2 = 8558;
    @IdRes
    public static final int jsbridge_nav_tv_subtitle = 8559;
    @IdRes
    public static final int jsbridge_nav_tv_title = 8560;
    @IdRes
    public static final int jsbridge_progress_bar = 8561;
    @IdRes
    public static final int jsbridge_root_layout = 8562;
    /**
     * Sorting by full name keeps each prefix in one run. jsbridge_ takes 8549 to 8562 (14 ids),
     * jz_ takes 8563 to 8565 (3 ids), and ksad_ takes the rest.
     */
    @IdRes
    public static final int jz_fullscreen_id = 8563;
    @IdRes
    public static final int jz_tiny_id = 8564;
    @IdRes
    public static final int jz_video2 = 8565;
    /**
     * The ksad_ run spans 8566 to 8860, which is 8860 - 8566 + 1 = 295 ids. Together with the 17
     * earlier ids that gives the 312 in this class.
     */
    @IdRes
    public static final int ksad_actionbar_black_style_h5 = 8566;
    @IdRes
    public static final int ksad_activity_apk_info_area_native = 8567;
    @IdRes
    public static final int ksad_ad_btn_sub_title = 8568;
    @IdRes
    public static final int ksad_ad_btn_title = 8569;
    @IdRes
    public static final int ksad_ad_cover = 8570;
    @IdRes
    public static final int ksad_ad_desc = 8571;
    @IdRes
    public static final int ksad_ad_desc_layout = 8572;
    @IdRes
    public static final int ksad_ad_developer_text = 8573;
    @IdRes
    public static final int ksad_ad_dislike = 8574;
    @IdRes
    public static final int ksad_ad_dislike_logo = 8575;
    @IdRes
    public static final int ksad_ad_download_container = 8576;
    @IdRes
    public static final int ksad_ad_endcard_appdesc = 8577;
    @IdRes
    public static final int ksad_ad_endcard_appname = 8578;
    @IdRes
    public static final int ksad_ad_endcard_appversion = 8579;
    @IdRes
    public static final int ksad_ad_endcard_close_root = 8580;
    @IdRes
    public static final int ksad_ad_endcard_icon = 8581;
    @IdRes
    public static final int ksad_ad_endcard_line = 8582;
    @IdRes
    public static final int ksad_ad_endcard_logo = 8583;
    @IdRes
    public static final int ksad_ad_endcard_second = 8584;
    @IdRes
    public static final int ksad_ad_h5_container = 8585;
    @IdRes
    public static final int ksad_ad_image = 8586;
    @IdRes
    public static final int ksad_ad_image_left = 8587;
    @IdRes
    public static final int ksad_ad_image_mid = 8588;
    @IdRes
    public static final int ksad_ad_image_right = 8589;
    @IdRes
    public static final int ksad_ad_info = 8590;
    @IdRes
    public static final int ksad_ad_interstitial_logo = 8591;
    @IdRes
    public static final int ksad_ad_label_play_bar = 8592;
    @IdRes
    public static final int ksad_ad_land_page_native = 8593;
    @IdRes
    public static final int ksad_ad_light_convert_btn = 8594;
    @IdRes
    public static final int ksad_ad_normal_container = 8595;
    @IdRes
    public static final int ksad_ad_normal_convert_btn = 8596;
    @IdRes
    public static final int ksad_ad_normal_des = 8597;
    @IdRes
    public static final int ksad_ad_normal_logo = 8598;
    @IdRes
    public static final int ksad_ad_normal_title = 8599;
    @IdRes
    public static final int ksad_ad_permission_text = 8600;
    @IdRes
    public static final int ksad_ad_privacy_text = 8601;
    @IdRes
    public static final int ksad_ad_title = 8602;
    @IdRes
    public static final int ksad_app_ad_desc = 8603;
    @IdRes
    public static final int ksad_app_container = 8604;
    @IdRes
    public static final int ksad_app_desc = 8605;
    @IdRes
    public static final int ksad_app_download = 8606;
    @IdRes
    public static final int ksad_app_download_btn = 8607;
    @IdRes
    public static final int ksad_app_download_count = 8608;
    @IdRes
    public static final int ksad_app_icon = 8609;
    @IdRes
    public static final int ksad_app_introduce = 8610;
    @IdRes
    public static final int ksad_app_name = 8611;
    @IdRes
    public static final int ksad_app_score = 8612;
    @IdRes
    public static final int ksad_app_title = 8613;
    @IdRes
    public static final int ksad_author_animator = 8614;
    @IdRes
    public static final int ksad_author_animator2 = 8615;
    @IdRes
    public static final int ksad_author_arrow_down = 8616;
    @IdRes
    public static final int ksad_author_btn_follow = 8617;
    @IdRes
    public static final int ksad_author_icon = 8618;
    @IdRes
    public static final int ksad_author_icon_frame = 8619;
    @IdRes
    public static final int ksad_author_icon_layout = 8620;
    @IdRes
    public static final int ksad_author_icon_outer = 8621;
    @IdRes
    public static final int ksad_author_name_txt = 8622;
    @IdRes
    public static final int ksad_auto_close_btn = 8623;
    @IdRes
    public static final int ksad_auto_close_text = 8624;
    @IdRes
    public static final int ksad_back_icon = 8625;
    @IdRes
    public static final int ksad_blur_end_cover = 8626;
    @IdRes
    public static final int ksad_blur_video_cover = 8627;
    @IdRes
    public static final int ksad_card_ad_desc = 8628;
    @IdRes
    public static final int ksad_card_app_close = 8629;
    @IdRes
    public static final int ksad_card_app_container = 8630;
    @IdRes
    public static final int ksad_card_app_desc = 8631;
    @IdRes
    public static final int ksad_card_app_download_btn = 8632;
    @IdRes
    public static final int ksad_card_app_download_count = 8633;
    @IdRes
    public static final int ksad_card_app_icon = 8634;
    @IdRes
    public static final int ksad_card_app_name = 8635;
    @IdRes
    public static final int ksad_card_app_score = 8636;
    @IdRes
    public static final int ksad_card_app_score_container = 8637;
    @IdRes
    public static final int ksad_card_close = 8638;
    @IdRes
    public static final int ksad_card_h5_container = 8639;
    @IdRes
    public static final int ksad_card_h5_open_btn = 8640;
    @IdRes
    public static final int ksad_card_logo = 8641;
    @IdRes
    public static final int ksad_card_tips_root = 8642;
    @IdRes
    public static final int ksad_card_tips_title = 8643;
    @IdRes
    public static final int ksad_card_tips_view = 8644;
    @IdRes
    public static final int ksad_center = 8645;
    @IdRes
    public static final int ksad_click_mask = 8646;
    @IdRes
    public static final int ksad_close_btn = 8647;
    @IdRes
    public static final int ksad_compliance_view = 8648;
    @IdRes
    public static final int ksad_container = 8649;
    @IdRes
    public static final int ksad_continue_btn = 8650;
    @IdRes
    public static final int ksad_coupon_dialog_bg = 8651;
    @IdRes
    public static final int ksad_coupon_dialog_btn_action = 8652;
    @IdRes
    public static final int ksad_coupon_dialog_card = 8653;
    @IdRes
    public static final int ksad_coupon_dialog_content = 8654;
    @IdRes
    public static final int ksad_coupon_dialog_desc = 8655;
    @IdRes
    public static final int ksad_coupon_dialog_title = 8656;
    @IdRes
    public static final int ksad_data_flow_container = 8657;
    @IdRes
    public static final int ksad_data_flow_play_btn = 8658;
    @IdRes
    public static final int ksad_data_flow_play_tip = 8659;
    @IdRes
    public static final int ksad_detail_call_btn = 8660;
    @IdRes
    public static final int ksad_detail_close_btn = 8661;
    @IdRes
    public static final int ksad_detail_reward_deep_task_view = 8662;
    @IdRes
    public static final int ksad_detail_reward_deep_task_view_playend = 8663;
    @IdRes
    public static final int ksad_detail_reward_icon = 8664;
    @IdRes
    public static final int ksad_download_bar = 8665;
    @IdRes
    public static final int ksad_download_bar_cover = 8666;
    @IdRes
    public static final int ksad_download_container = 8667;
    @IdRes
    public static final int ksad_download_control_bg_image = 8668;
    @IdRes
    public static final int ksad_download_control_btn = 8669;
    @IdRes
    public static final int ksad_download_control_view = 8670;
    @IdRes
    public static final int ksad_download_icon = 8671;
    @IdRes
    public static final int ksad_download_install = 8672;
    @IdRes
    public static final int ksad_download_name = 8673;
    @IdRes
    public static final int ksad_download_percent_num = 8674;
    @IdRes
    public static final int ksad_download_progress = 8675;
    @IdRes
    public static final int ksad_download_progress_cover = 8676;
    @IdRes
    public static final int ksad_download_size = 8677;
    @IdRes
    public static final int ksad_download_status = 8678;
    @IdRes
    public static final int ksad_download_tips_web_card_webView = 8679;
    @IdRes
    public static final int ksad_download_title_view = 8680;
    @IdRes
    public static final int ksad_draw_h5_logo = 8681;
    @IdRes
    public static final int ksad_draw_tailframe_logo = 8682;
    @IdRes
    public static final int ksad_end_close_btn = 8683;
    @IdRes
    public static final int ksad_end_left_call_btn = 8684;
    @IdRes
    public static final int ksad_end_reward_icon = 8685;
    @IdRes
    public static final int ksad_end_reward_icon_layout = 8686;
    @IdRes
    public static final int ksad_end_right_call_btn = 8687;
    @IdRes
    public static final int ksad_exit_intercept_content = 8688;
    @IdRes
    public static final int ksad_exit_intercept_content_layout = 8689;
    @IdRes
    public static final int ksad_exit_intercept_dialog_layout = 8690;
    @IdRes
    public static final int ksad_fans_count = 8691;
    @IdRes
    public static final int ksad_fans_hot_icon = 8692;
    @IdRes
    public static final int ksad_feed_ad_label = 8693;
    @IdRes
    public static final int ksad_feed_logo = 8694;
    @IdRes
    public static final int ksad_feed_shake_bg = 8695;
    @IdRes
    public static final int ksad_feed_shake_icon = 8696;
    @IdRes
    public static final int ksad_feed_video_container = 8697;
    @IdRes
    public static final int ksad_foreground_cover = 8698;
    @IdRes
    public static final int ksad_h5_ad_desc = 8699;
    @IdRes
    public static final int ksad_h5_container = 8700;
    @IdRes
    public static final int ksad_h5_desc = 8701;
    @IdRes
    public static final int ksad_h5_open = 8702;
    @IdRes
    public static final int ksad_h5_open_btn = 8703;
    @IdRes
    public static final int ksad_h5_open_cover = 8704;
    @IdRes
    public static final int ksad_hand = 8705;
    @IdRes
    public static final int ksad_image_container = 8706;
    @IdRes
    public static final int ksad_info_container = 8707;
    @IdRes
    public static final int ksad_inside_circle = 8708;
    @IdRes
    public static final int ksad_install_cancel = 8709;
    @IdRes
    public static final int ksad_install_tips_close = 8710;
    @IdRes
    public static final int ksad_install_tips_content = 8711;
    @IdRes
    public static final int ksad_install_tips_icon = 8712;
    @IdRes
    public static final int ksad_install_tips_install = 8713;
    @IdRes
    public static final int ksad_install_tv = 8714;
    @IdRes
    public static final int ksad_interactive_landing_page_container = 8715;
    @IdRes
    public static final int ksad_interstitial_aggregate_convert = 8716;
    @IdRes
    public static final int ksad_interstitial_aggregate_cut = 8717;
    @IdRes
    public static final int ksad_interstitial_aggregate_refresh = 8718;
    @IdRes
    public static final int ksad_interstitial_auto_close = 8719;
    @IdRes
    public static final int ksad_interstitial_close_outer = 8720;
    @IdRes
    public static final int ksad_interstitial_count_down = 8721;
    @IdRes
    public static final int ksad_interstitial_desc = 8722;
    @IdRes
    public static final int ksad_interstitial_download_btn = 8723;
    @IdRes
    public static final int ksad_interstitial_full_bg = 8724;
    @IdRes
    public static final int ksad_interstitial_intercept_app_icon = 8725;
    @IdRes
    public static final int ksad_interstitial_intercept_app_title = 8726;
    @IdRes
    public static final int ksad_interstitial_intercept_dialog_btn_continue = 8727;
    @IdRes
    public static final int ksad_interstitial_intercept_dialog_btn_deny = 8728;
    @IdRes
    public static final int ksad_interstitial_intercept_dialog_desc = 8729;
    @IdRes
    public static final int ksad_interstitial_intercept_dialog_detail = 8730;
    @IdRes
    public static final int ksad_interstitial_logo = 8731;
    @IdRes
    public static final int ksad_interstitial_mute = 8732;
    @IdRes
    public static final int ksad_interstitial_name = 8733;
    @IdRes
    public static final int ksad_interstitial_native = 8734;
    @IdRes
    public static final int ksad_interstitial_native_container = 8735;
    @IdRes
    public static final int ksad_interstitial_native_video_container = 8736;
    @IdRes
    public static final int ksad_interstitial_play_end = 8737;
    @IdRes
    public static final int ksad_interstitial_playable_timer = 8738;
    @IdRes
    public static final int ksad_interstitial_playing = 8739;
    @IdRes
    public static final int ksad_interstitial_tail_frame = 8740;
    @IdRes
    public static final int ksad_interstitial_toast_container = 8741;
    @IdRes
    public static final int ksad_interstitial_video_blur = 8742;
    @IdRes
    public static final int ksad_js_bottom = 8743;
    @IdRes
    public static final int ksad_js_full_card = 8744;
    @IdRes
    public static final int ksad_js_interact = 8745;
    @IdRes
    public static final int ksad_js_middle = 8746;
    @IdRes
    public static final int ksad_js_slide_black = 8747;
    @IdRes
    public static final int ksad_js_task = 8748;
    @IdRes
    public static final int ksad_js_tk_back_dialog = 8749;
    @IdRes
    public static final int ksad_js_top = 8750;
    @IdRes
    public static final int ksad_js_topfloor = 8751;
    @IdRes
    public static final int ksad_kwad_titlebar = 8752;
    @IdRes
    public static final int ksad_kwad_titlebar_title = 8753;
    @IdRes
    public static final int ksad_kwad_web_navi_back = 8754;
    @IdRes
    public static final int ksad_kwad_web_navi_close = 8755;
    @IdRes
    public static final int ksad_kwad_web_title_bar = 8756;
    @IdRes
    public static final int ksad_land_page_logo = 8757;
    @IdRes
    public static final int ksad_landing_page_container = 8758;
    @IdRes
    public static final int ksad_landing_page_root = 8759;
    @IdRes
    public static final int ksad_landing_page_webview = 8760;
    @IdRes
    public static final int ksad_left_slide = 8761;
    @IdRes
    public static final int ksad_live_actionbar_btn = 8762;
    @IdRes
    public static final int ksad_live_author_icon = 8763;
    @IdRes
    public static final int ksad_live_end_bottom_action_btn = 8764;
    @IdRes
    public static final int ksad_live_end_bottom_des_btn = 8765;
    @IdRes
    public static final int ksad_live_end_bottom_divider = 8766;
    @IdRes
    public static final int ksad_live_end_bottom_title = 8767;
    @IdRes
    public static final int ksad_live_end_detail_layout = 8768;
    @IdRes
    public static final int ksad_live_end_detail_like_person_count = 8769;
    @IdRes
    public static final int ksad_live_end_detail_watch_person_count = 8770;
    @IdRes
    public static final int ksad_live_end_detail_watch_time = 8771;
    @IdRes
    public static final int ksad_live_end_page_author_icon = 8772;
    @IdRes
    public static final int ksad_live_end_page_bg = 8773;
    @IdRes
    public static final int ksad_live_end_page_close_btn = 8774;
    @IdRes
    public static final int ksad_live_end_page_layout_root = 8775;
    @IdRes
    public static final int ksad_live_end_top_divider = 8776;
    @IdRes
    public static final int ksad_live_end_txt = 8777;
    @IdRes
    public static final int ksad_live_subscribe_dialog_btn_close = 8778;
    @IdRes
    public static final int ksad_live_subscribe_dialog_btn_continue = 8779;
    @IdRes
    public static final int ksad_live_subscribe_dialog_btn_deny = 8780;
    @IdRes
    public static final int ksad_live_subscribe_dialog_content = 8781;
    @IdRes
    public static final int ksad_live_subscribe_dialog_content_txt = 8782;
    @IdRes
    public static final int ksad_live_subscribe_dialog_icon = 8783;
    @IdRes
    public static final int ksad_live_subscribe_dialog_title = 8784;
    @IdRes
    public static final int ksad_live_subscribe_dialog_vide_detail = 8785;
    @IdRes
    public static final int ksad_live_subscribe_end_btn_close = 8786;
    @IdRes
    public static final int ksad_live_subscribe_end_btn_subscribe = 8787;
    @IdRes
    public static final int ksad_live_subscribe_end_icon = 8788;
    @IdRes
    public static final int ksad_live_subscribe_end_root = 8789;
    @IdRes
    public static final int ksad_live_subscribe_end_start_time = 8790;
    @IdRes
    public static final int ksad_live_subscribe_end_subscribe_count = 8791;
    @IdRes
    public static final int ksad_live_subscribe_end_title = 8792;
    @IdRes
    public static final int ksad_logo_container = 8793;
    @IdRes
    public static final int ksad_logo_icon = 8794;
    @IdRes
    public static final int ksad_logo_text = 8795;
    @IdRes
    public static final int ksad_manual_tips_view = 8796;
    @IdRes
    public static final int ksad_message_toast_txt = 8797;
    @IdRes
    public static final int ksad_middle_end_card = 8798;
    @IdRes
    public static final int ksad_middle_end_card_webview_container = 8799;
    @IdRes
    public static final int ksad_multi_ad_container = 8800;
    @IdRes
    public static final int ksad_multi_ad_indicator = 8801;
    @IdRes
    public static final int ksad_no_title_common_content_layout = 8802;
    @IdRes
    public static final int ksad_no_title_common_content_text = 8803;
    @IdRes
    public static final int ksad_no_title_common_dialog_layout = 8804;
    @IdRes
    public static final int ksad_no_title_common_negative_btn = 8805;
    @IdRes
    public static final int ksad_no_title_common_positive_btn = 8806;
    @IdRes
    public static final int ksad_normal_text = 8807;
    @IdRes
    public static final int ksad_origin_live_bottom_layout = 8808;
    @IdRes
    public static final int ksad_origin_live_bottom_text = 8809;
    @IdRes
    public static final int ksad_outside_circle = 8810;
    @IdRes
    public static final int ksad_play_again_btn_action = 8811;
    @IdRes
    public static final int ksad_play_again_btn_exit = 8812;
    @IdRes
    public static final int ksad_play_again_card = 8813;
    @IdRes
    public static final int ksad_play_again_content = 8814;
    @IdRes
    public static final int ksad_play_again_end_btn_action = 8815;
    @IdRes
    public static final int ksad_play_again_end_btn_download = 8816;
    @IdRes
    public static final int ksad_play_again_end_card = 8817;
    @IdRes
    public static final int ksad_play_again_end_count = 8818;
    @IdRes
    public static final int ksad_play_again_end_desc = 8819;
    @IdRes
    public static final int ksad_play_again_end_icon = 8820;
    @IdRes
    public static final int ksad_play_again_end_logo = 8821;
    @IdRes
    public static final int ksad_play_again_end_root = 8822;
    @IdRes
    public static final int ksad_play_again_end_score = 8823;
    @IdRes
    public static final int ksad_play_again_end_title = 8824;
    @IdRes
    public static final int ksad_play_again_web_card_container = 8825;
    @IdRes
    public static final int ksad_play_detail_top_toolbar = 8826;
    @IdRes
    public static final int ksad_play_end_top_toolbar = 8827;
    @IdRes
    public static final int ksad_play_end_web_card_container = 8828;
    @IdRes
    public static final int ksad_play_right_area = 8829;
    @IdRes
    public static final int ksad_play_right_area_bg_img = 8830;
    @IdRes
    public static final int ksad_play_right_area_container = 8831;
    /**
     * Names sort by plain character comparison, where an underscore comes before any lowercase
     * letter. That is why every ksad_play_ name, ending here at 8832, comes before every
     * ksad_playa name, which starts at 8833 on the next field.
     */
    @IdRes
    public static final int ksad_play_web_card_webView = 8832;
    /**
     * The prefixes ksad_playabale_, ksad_playabel_ and ksad_playable_ are spelled differently, so
     * they sort into three separate runs: 8833 to 8843, 8844 to 8845 and 8846 to 8851. Callers
     * must use each name exactly as written here. A name spelled like one of the neighbouring runs
     * does not exist in this class and fails to compile.
     */
    @IdRes
    public static final int ksad_playabale_end_blur_img = 8833;
    @IdRes
    public static final int ksad_playabale_end_btn_action = 8834;
    @IdRes
    public static final int ksad_playabale_end_btn_container = 8835;
    @IdRes
    public static final int ksad_playabale_end_card = 8836;
    @IdRes
    public static final int ksad_playabale_end_content = 8837;
    @IdRes
    public static final int ksad_playabale_end_desc = 8838;
    @IdRes
    public static final int ksad_playabale_end_icon = 8839;
    @IdRes
    public static final int ksad_playabale_end_title = 8840;
    @IdRes
    public static final int ksad_playabale_logo = 8841;
    @IdRes
    public static final int ksad_playabale_middle_divider = 8842;
    @IdRes
    public static final int ksad_playabale_try = 8843;
    @IdRes
    public static final int ksad_playabel_pre_tips_icon = 8844;
    @IdRes
    public static final int ksad_playabel_pre_tips_text = 8845;
    @IdRes
    public static final int ksad_playable_activity_root = 8846;
    @IdRes
    public static final int ksad_playable_end_stub = 8847;
    @IdRes
    public static final int ksad_playable_end_tags = 8848;
    @IdRes
    public static final int ksad_playable_pre_tips_root = 8849;
    @IdRes
    public static final int ksad_playable_pre_tips_stub = 8850;
    @IdRes
    public static final int ksad_playable_webview = 8851;
    @IdRes
    public static final int ksad_playend_native_container = 8852;
    @IdRes
    public static final int ksad_playend_native_jinniu = 8853;
    @IdRes
    public static final int ksad_playend_native_play_again = 8854;
    @IdRes
    public static final int ksad_preload_container = 8855;
    @IdRes
    public static final int ksad_product_price = 8856;
    @IdRes
    public static final int ksad_progress_bar = 8857;
    @IdRes
    public static final int ksad_progress_bg = 8858;
    @IdRes
    public static final int ksad_recycler_container = 8859;
    /**
     * ksad_recycler_view holds the highest value in the class, 8860, which is 8549 + 311 and
     * matches 312 consecutive ids from the first field.
     */
    @IdRes
    public static final int ksad_recycler_view = 8860;
  }
}
