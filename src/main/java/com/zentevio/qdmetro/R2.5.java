package com.zentevio.qdmetro;

import androidx.annotation.LayoutRes;

/*
 * Layout resource identifiers, held as compile-time integer constants.
 */
public final class R2 {
  /**
   * Each field is a public static final int initialised with a literal, so it is a compile-time
   * constant. javac copies the value into every class that reads it. Changing a value here does
   * not reach callers that were already compiled until they are recompiled too.
   */
  public static final class layout {
    @LayoutRes
    public static final int item_care_line_layout=0x2c0a;

    @LayoutRes
    public static final int item_care_mode_sheshi=0x2c0b;

    @LayoutRes
    public static final int item_care_train_time_layout=0x2c0c;

    @LayoutRes
    public static final int item_code_urgent_notice=0x2c0d;

    /**
     * Worked value: item_common_news is the fifth field, so it holds 0x2c0a + 4 = 0x2c0e.
     */
    @LayoutRes
    public static final int item_common_news=0x2c0e;

    @LayoutRes
    public static final int item_common_news_simple=0x2c0f;

    @LayoutRes
    public static final int item_common_title_fix=0x2c10;

    @LayoutRes
    public static final int item_connect_common_title_fix=0x2c11;

    @LayoutRes
    public static final int item_connect_record_detail_order=0x2c12;

    @LayoutRes
    public static final int item_connect_record_detail_ticket=0x2c13;

    @LayoutRes
    public static final int item_connect_record_detail_title=0x2c14;

    @LayoutRes
    public static final int item_count_uninvoice_layout=0x2c15;

    @LayoutRes
    public static final int item_dialog_route_search_select=0x2c16;

    @LayoutRes
    public static final int item_dialog_version_update=0x2c17;

    @LayoutRes
    public static final int item_feed_back_add_pic=0x2c18;

    @LayoutRes
    public static final int item_feed_back_question=0x2c19;

    @LayoutRes
    public static final int item_funciont_edit_blank=0x2c1a;

    @LayoutRes
    public static final int item_function_all=0x2c1b;

    @LayoutRes
    public static final int item_function_edit_item=0x2c1c;

    @LayoutRes
    public static final int item_goods_coupon_layout=0x2c1d;

    @LayoutRes
    public static final int item_goods_coupon_useless_layout=0x2c1e;

    @LayoutRes
    public static final int item_goods_scan_process=0x2c1f;

    @LayoutRes
    public static final int item_guide_list_item=0x2c20;

    @LayoutRes
    public static final int item_guide_page=0x2c21;

    @LayoutRes
    public static final int item_help_station_info_layout=0x2c22;

    @LayoutRes
    public static final int item_home_bottom_line=0x2c23;

    @LayoutRes
    public static final int item_home_focus_ad=0x2c24;

    @LayoutRes
    public static final int item_home_menu=0x2c25;

    @LayoutRes
    public static final int item_home_menu_item=0x2c26;

    @LayoutRes
    public static final int item_home_nearby_station=0x2c27;

    @LayoutRes
    public static final int item_home_nearby_station_line_tab=0x2c28;

    @LayoutRes
    public static final int item_home_nearby_station_section=0x2c29;

    @LayoutRes
    public static final int item_home_nearby_station_time=0x2c2a;

    @LayoutRes
    public static final int item_home_nearby_station_time_zone=0x2c2b;

    @LayoutRes
    public static final int item_home_nearby_station_title_line=0x2c2c;

    @LayoutRes
    public static final int item_home_news=0x2c2d;

    @LayoutRes
    public static final int item_home_recommend=0x2c2e;

    @LayoutRes
    public static final int item_home_recommend_info=0x2c2f;

    @LayoutRes
    public static final int item_home_shortcut_third=0x2c30;

    @LayoutRes
    public static final int item_home_shortcut_two=0x2c31;

    @LayoutRes
    public static final int item_home_urgent_notice=0x2c32;

    @LayoutRes
    public static final int item_home_urgent_notice_item=0x2c33;

    @LayoutRes
    public static final int item_indicator=0x2c34;

    @LayoutRes
    public static final int item_infomation=0x2c35;

    @LayoutRes
    public static final int item_invoice_orderlist_count_layout=0x2c36;

    @LayoutRes
    public static final int item_invoice_orderlist_layout=0x2c37;

    @LayoutRes
    public static final int item_invoice_record_layout=0x2c38;

    @LayoutRes
    public static final int item_jici_detail_des_layout=0x2c39;

    @LayoutRes
    public static final int item_jici_ticket_home_layout=0x2c3a;

    @LayoutRes
    public static final int item_jici_ticket_list=0x2c3b;

    @LayoutRes
    public static final int item_jici_ticket_list_layout=0x2c3c;

    @LayoutRes
    public static final int item_jici_ticket_use_list_layout=0x2c3d;

    @LayoutRes
    public static final int item_jici_ticket_use_list_rong_layout=0x2c3e;

    @LayoutRes
    public static final int item_layout_line_diagram_fun=0x2c3f;

    @LayoutRes
    public static final int item_logout_condition=0x2c40;

    /**
     * item_message2_list sorts before item_message_list because '2' has a lower character code
     * than '_'. Its value, 0x2c41, is therefore one less than item_message_list's 0x2c42.
     */
    @LayoutRes
    public static final int item_message2_list=0x2c41;

    @LayoutRes
    public static final int item_message_list=0x2c42;

    @LayoutRes
    public static final int item_message_type=0x2c43;

    @LayoutRes
    public static final int item_news_category=0x2c44;

    @LayoutRes
    public static final int item_pay_way_layout=0x2c45;

    @LayoutRes
    public static final int item_payment_bind=0x2c46;

    @LayoutRes
    public static final int item_payment_cny_list=0x2c47;

    @LayoutRes
    public static final int item_payment_manage=0x2c48;

    @LayoutRes
    public static final int item_payment_manage_e_cny=0x2c49;

    @LayoutRes
    public static final int item_peer_ticket_list=0x2c4a;

    @LayoutRes
    public static final int item_peer_ticket_list_add=0x2c4b;

    @LayoutRes
    public static final int item_peer_ticket_list_max=0x2c4c;

    @LayoutRes
    public static final int item_permission_manage=0x2c4d;

    @LayoutRes
    public static final int item_phone_call_layout=0x2c4e;

    @LayoutRes
    public static final int item_picker_lines=0x2c4f;

    @LayoutRes
    public static final int item_popupwindow_payment=0x2c50;

    @LayoutRes
    public static final int item_popupwindow_payment_add=0x2c51;

    @LayoutRes
    public static final int item_popupwindow_payment_cny_sub_list=0x2c52;

    @LayoutRes
    public static final int item_popupwindow_user_wallet_order_category=0x2c53;

    @LayoutRes
    public static final int item_qtx_info=0x2c54;

    @LayoutRes
    public static final int item_question_contact_header=0x2c55;

    @LayoutRes
    public static final int item_question_contact_question=0x2c56;

    @LayoutRes
    public static final int item_question_contact_solution=0x2c57;

    @LayoutRes
    public static final int item_question_contact_solution_list=0x2c58;

    @LayoutRes
    public static final int item_question_contact_solution_list_item=0x2c59;

    @LayoutRes
    public static final int item_record_detail_order_bus=0x2c5a;

    @LayoutRes
    public static final int item_record_detail_order_metro=0x2c5b;

    @LayoutRes
    public static final int item_record_detail_order_metro_discount_item=0x2c5c;

    @LayoutRes
    public static final int item_record_detail_ticket_bus=0x2c5d;

    @LayoutRes
    public static final int item_record_detail_ticket_bus_new=0x2c5e;

    @LayoutRes
    public static final int item_record_detail_ticket_jici=0x2c5f;

    @LayoutRes
    public static final int item_record_detail_ticket_metro=0x2c60;

    @LayoutRes
    public static final int item_record_detail_ticket_metro_new=0x2c61;

    @LayoutRes
    public static final int item_record_detail_title=0x2c62;

    @LayoutRes
    public static final int item_record_subsidies_metro=0x2c63;

    @LayoutRes
    public static final int item_ride_record_type=0x2c64;

    @LayoutRes
    public static final int item_route_search_result_detail_bus_step=0x2c65;

    @LayoutRes
    public static final int item_route_search_result_detail_by_stations=0x2c66;

    @LayoutRes
    public static final int item_route_search_result_detail_padding=0x2c67;

    @LayoutRes
    public static final int item_route_search_result_detail_stations_item=0x2c68;

    @LayoutRes
    public static final int item_route_search_result_detail_walk=0x2c69;

    @LayoutRes
    public static final int item_route_search_result_walk_detail=0x2c6a;

    @LayoutRes
    public static final int item_route_search_result_walk_detail_startend_pos=0x2c6b;

    /**
     * Names are used exactly as written. Code that refers to item_route_searh_result_type must use
     * that spelling. It sits after the item_route_search_result_* group because "searh" sorts
     * after "search".
     */
    @LayoutRes
    public static final int item_route_searh_result_type=0x2c6c;

    @LayoutRes
    public static final int item_route_statioin_search_item=0x2c6d;

    @LayoutRes
    public static final int item_route_station_search_delete=0x2c6e;

    @LayoutRes
    public static final int item_route_station_search_result=0x2c6f;

    @LayoutRes
    public static final int item_route_station_search_result_line=0x2c70;

    @LayoutRes
    public static final int item_route_station_search_result_line_arrow=0x2c71;

    @LayoutRes
    public static final int item_route_station_search_result_walk=0x2c72;

    @LayoutRes
    public static final int item_scan_success_charge_coupon_item=0x2c73;

    @LayoutRes
    public static final int item_score_center_assignment=0x2c74;

    @LayoutRes
    public static final int item_score_center_goods=0x2c75;

    @LayoutRes
    public static final int item_score_center_top=0x2c76;

    @LayoutRes
    public static final int item_score_detail=0x2c77;

    @LayoutRes
    public static final int item_score_detail_header=0x2c78;

    @LayoutRes
    public static final int item_select_line=0x2c79;

    @LayoutRes
    public static final int item_setting=0x2c7a;

    @LayoutRes
    public static final int item_skin_list=0x2c7b;

    @LayoutRes
    public static final int item_station_detail_info_bus=0x2c7c;

    @LayoutRes
    public static final int item_station_detail_info_bus_item=0x2c7d;

    @LayoutRes
    public static final int item_station_detail_info_bus_item_menu=0x2c7e;

    @LayoutRes
    public static final int item_station_detail_info_entrance=0x2c7f;

    @LayoutRes
    public static final int item_station_detail_info_facility=0x2c80;

    @LayoutRes
    public static final int item_station_detail_line_flag=0x2c81;

    @LayoutRes
    public static final int item_station_detail_line_flag_new=0x2c82;

    @LayoutRes
    public static final int item_station_detail_start_time=0x2c83;

    @LayoutRes
    public static final int item_station_detail_start_time_item=0x2c84;

    @LayoutRes
    public static final int item_station_detail_train_time=0x2c85;

    @LayoutRes
    public static final int item_station_detail_train_time_item=0x2c86;

    @LayoutRes
    public static final int item_station_info_line_flag=0x2c87;

    @LayoutRes
    public static final int item_station_info_line_flag_care=0x2c88;

    @LayoutRes
    public static final int item_station_info_line_flag_scan_process=0x2c89;

    @LayoutRes
    public static final int item_station_info_line_flag_scan_process2=0x2c8a;

    @LayoutRes
    public static final int item_station_info_lines=0x2c8b;

    @LayoutRes
    public static final int item_station_info_search_stations=0x2c8c;

    @LayoutRes
    public static final int item_station_info_search_stations_title=0x2c8d;

    @LayoutRes
    public static final int item_station_info_station_lines=0x2c8e;

    @LayoutRes
    public static final int item_station_info_stations=0x2c8f;

    @LayoutRes
    public static final int item_station_line_horizontal=0x2c90;

    @LayoutRes
    public static final int item_support_city_list=0x2c91;

    @LayoutRes
    public static final int item_support_metro_ticket_type=0x2c92;

    @LayoutRes
    public static final int item_swzl_list_layout=0x2c93;

    @LayoutRes
    public static final int item_sz_rmb_layout=0x2c94;

    @LayoutRes
    public static final int item_third_permission=0x2c95;

    @LayoutRes
    public static final int item_ticket_buy_count=0x2c96;

    @LayoutRes
    public static final int item_ticket_onlie_info_tips=0x2c97;

    @LayoutRes
    public static final int item_ticket_online=0x2c98;

    @LayoutRes
    public static final int item_ticket_online_detail=0x2c99;

    @LayoutRes
    public static final int item_ticket_online_info=0x2c9a;

    @LayoutRes
    public static final int item_train_start_end_item_layout=0x2c9b;

    @LayoutRes
    public static final int item_train_start_end_parent_layout=0x2c9c;

    @LayoutRes
    public static final int item_train_time_grid_layout=0x2c9d;

    @LayoutRes
    public static final int item_train_time_layout=0x2c9e;

    @LayoutRes
    public static final int item_uninvoice_layout=0x2c9f;

    @LayoutRes
    public static final int item_user_collection=0x2ca0;

    @LayoutRes
    public static final int item_user_record_problem=0x2ca1;

    @LayoutRes
    public static final int item_user_ticket=0x2ca2;

    @LayoutRes
    public static final int item_user_wallet_order=0x2ca3;

    @LayoutRes
    public static final int item_wallet_ads_layout=0x2ca4;

    @LayoutRes
    public static final int item_wallet_bank_card=0x2ca5;

    @LayoutRes
    public static final int item_wallet_benefit=0x2ca6;

    @LayoutRes
    public static final int item_wallet_benefit_footer=0x2ca7;

    @LayoutRes
    public static final int item_wallet_benefit_header=0x2ca8;

    @LayoutRes
    public static final int item_wallet_charge_amount=0x2ca9;

    @LayoutRes
    public static final int item_wallet_charge_amount_custom=0x2caa;

    /**
     * This is where the item_ prefix ends and the jpush_ prefix begins. The values stay
     * consecutive across the prefix change: 0x2caa for the last item_ field, then 0x2cab here.
     */
    @LayoutRes
    public static final int jpush_inapp_banner=0x2cab;

    @LayoutRes
    public static final int jpush_popwin_layout=0x2cac;

    @LayoutRes
    public static final int jpush_webview_layout=0x2cad;

    /**
     * The keyboard_layer group keeps the same step of one: 0x2cae, 0x2caf, 0x2cb0, 0x2cb1. The
     * carry from 0x2caf to 0x2cb0 is ordinary hex counting, not a gap.
     */
    @LayoutRes
    public static final int keyboard_layer=0x2cae;

    @LayoutRes
    public static final int keyboard_layer_default=0x2caf;

    @LayoutRes
    public static final int keyboard_layer_digit=0x2cb0;

    @LayoutRes
    public static final int keyboard_layer_symbol=0x2cb1;

    /**
     * ks_ fields sort before ksad_ fields because '_' has a lower character code than 'a'. So
     * ks_layout_unified_view (0x2cb2) and ks_native_interstitial_custom_view (0x2cb3) come first,
     * and ksad_ starts at 0x2cb4.
     */
    @LayoutRes
    public static final int ks_layout_unified_view=0x2cb2;

    @LayoutRes
    public static final int ks_native_interstitial_custom_view=0x2cb3;

    /**
     * The ksad_ fields run from 0x2cb4 to 0x2d32, which is 0x2d32 - 0x2cb4 + 1 = 127 constants.
     * Together with the item_, jpush_, keyboard_ and ks_ groups, this gives 297 fields in the
     * class.
     */
    @LayoutRes
    public static final int ksad_activity_ad_land_page=0x2cb4;

    @LayoutRes
    public static final int ksad_activity_ad_video_webview=0x2cb5;

    @LayoutRes
    public static final int ksad_activity_ad_webview=0x2cb6;

    @LayoutRes
    public static final int ksad_activity_apk_info_landscape=0x2cb7;

    @LayoutRes
    public static final int ksad_activity_feed_download=0x2cb8;

    @LayoutRes
    public static final int ksad_activity_fullscreen_video=0x2cb9;

    @LayoutRes
    public static final int ksad_activity_land_page_horizontal=0x2cba;

    @LayoutRes
    public static final int ksad_activity_playable=0x2cbb;

    @LayoutRes
    public static final int ksad_activity_reward_preview=0x2cbc;

    @LayoutRes
    public static final int ksad_activity_reward_video=0x2cbd;

    @LayoutRes
    public static final int ksad_activity_simple_ad_webview=0x2cbe;

    @LayoutRes
    public static final int ksad_activity_title_bar=0x2cbf;

    @LayoutRes
    public static final int ksad_ad_land_page_native=0x2cc0;

    @LayoutRes
    public static final int ksad_ad_landingpage_layout=0x2cc1;

    @LayoutRes
    public static final int ksad_ad_web_card_layout=0x2cc2;

    @LayoutRes
    public static final int ksad_app_score=0x2cc3;

    @LayoutRes
    public static final int ksad_author_icon=0x2cc4;

    @LayoutRes
    public static final int ksad_auto_close=0x2cc5;

    @LayoutRes
    public static final int ksad_card_tips=0x2cc6;

    @LayoutRes
    public static final int ksad_content_alliance_toast=0x2cc7;

    @LayoutRes
    public static final int ksad_content_alliance_toast_2=0x2cc8;

    @LayoutRes
    public static final int ksad_content_alliance_toast_light=0x2cc9;

    @LayoutRes
    public static final int ksad_datail_webview_container=0x2cca;

    @LayoutRes
    public static final int ksad_detail_webview=0x2ccb;

    @LayoutRes
    public static final int ksad_download_dialog_layout=0x2ccc;

    @LayoutRes
    public static final int ksad_download_progress_bar=0x2ccd;

    @LayoutRes
    public static final int ksad_download_progress_layout=0x2cce;

    @LayoutRes
    public static final int ksad_draw_card_app=0x2ccf;

    @LayoutRes
    public static final int ksad_draw_card_h5=0x2cd0;

    @LayoutRes
    public static final int ksad_draw_download_bar=0x2cd1;

    @LayoutRes
    public static final int ksad_draw_layout=0x2cd2;

    @LayoutRes
    public static final int ksad_draw_video_tailframe=0x2cd3;

    @LayoutRes
    public static final int ksad_endcard_close_view=0x2cd4;

    @LayoutRes
    public static final int ksad_feed_app_download=0x2cd5;

    @LayoutRes
    public static final int ksad_feed_label_dislike=0x2cd6;

    @LayoutRes
    public static final int ksad_feed_open_h5=0x2cd7;

    @LayoutRes
    public static final int ksad_feed_shake=0x2cd8;

    @LayoutRes
    public static final int ksad_feed_text_above_group_image=0x2cd9;

    @LayoutRes
    public static final int ksad_feed_text_above_image=0x2cda;

    @LayoutRes
    public static final int ksad_feed_text_above_video=0x2cdb;

    @LayoutRes
    public static final int ksad_feed_text_below_image=0x2cdc;

    @LayoutRes
    public static final int ksad_feed_text_below_video=0x2cdd;

    @LayoutRes
    public static final int ksad_feed_text_immerse_image=0x2cde;

    @LayoutRes
    public static final int ksad_feed_text_left_image=0x2cdf;

    @LayoutRes
    public static final int ksad_feed_text_right_image=0x2ce0;

    @LayoutRes
    public static final int ksad_feed_video=0x2ce1;

    @LayoutRes
    public static final int ksad_feed_video_palyer_controller=0x2ce2;

    @LayoutRes
    public static final int ksad_feed_webview=0x2ce3;

    @LayoutRes
    public static final int ksad_fullscreen_detail_top_toolbar=0x2ce4;

    @LayoutRes
    public static final int ksad_fullscreen_end_top_toolbar=0x2ce5;

    @LayoutRes
    public static final int ksad_install_dialog=0x2ce6;

    @LayoutRes
    public static final int ksad_install_tips=0x2ce7;

    @LayoutRes
    public static final int ksad_install_tips_bottom=0x2ce8;

    @LayoutRes
    public static final int ksad_interstitial=0x2ce9;

    @LayoutRes
    public static final int ksad_interstitial_aggregate_manual_tips=0x2cea;

    @LayoutRes
    public static final int ksad_interstitial_download=0x2ceb;

    @LayoutRes
    public static final int ksad_interstitial_exit_intercept_dialog=0x2cec;

    @LayoutRes
    public static final int ksad_interstitial_left_slide_to_next=0x2ced;

    @LayoutRes
    public static final int ksad_interstitial_multi_ad=0x2cee;

    @LayoutRes
    public static final int ksad_interstitial_native=0x2cef;

    @LayoutRes
    public static final int ksad_interstitial_native_above=0x2cf0;

    @LayoutRes
    public static final int ksad_interstitial_native_element=0x2cf1;

    @LayoutRes
    public static final int ksad_interstitial_right_slide_to_return=0x2cf2;

    @LayoutRes
    public static final int ksad_interstitial_toast_layout=0x2cf3;

    @LayoutRes
    public static final int ksad_layout_splash_slideview=0x2cf4;

    @LayoutRes
    public static final int ksad_live_origin_dialog=0x2cf5;

    @LayoutRes
    public static final int ksad_live_subscribe_card=0x2cf6;

    @LayoutRes
    public static final int ksad_live_subscribe_dialog=0x2cf7;

    @LayoutRes
    public static final int ksad_live_subscribe_end_dialog=0x2cf8;

    @LayoutRes
    public static final int ksad_logo_layout=0x2cf9;

    @LayoutRes
    public static final int ksad_native_video_layout=0x2cfa;

    @LayoutRes
    public static final int ksad_no_title_common_dialog_content_layout=0x2cfb;

    @LayoutRes
    public static final int ksad_notification_download_completed=0x2cfc;

    @LayoutRes
    public static final int ksad_notification_download_progress_with_control=0x2cfd;

    @LayoutRes
    public static final int ksad_notification_download_progress_without_control=0x2cfe;

    @LayoutRes
    public static final int ksad_play_again_dialog=0x2cff;

    /**
     * The value carries from 0x2cff to 0x2d00 here. The sequence still steps by one; only the
     * third hex digit changes.
     */
    @LayoutRes
    public static final int ksad_play_again_end=0x2d00;

    @LayoutRes
    public static final int ksad_playable_card=0x2d01;

    @LayoutRes
    public static final int ksad_playable_end_info=0x2d02;

    @LayoutRes
    public static final int ksad_playable_pre_tips=0x2d03;

    @LayoutRes
    public static final int ksad_promote_ad_click=0x2d04;

    @LayoutRes
    public static final int ksad_reflux=0x2d05;

    @LayoutRes
    public static final int ksad_reflux_app_download=0x2d06;

    @LayoutRes
    public static final int ksad_reflux_card_divider=0x2d07;

    @LayoutRes
    public static final int ksad_reflux_card_left=0x2d08;

    @LayoutRes
    public static final int ksad_reflux_card_top=0x2d09;

    @LayoutRes
    public static final int ksad_reflux_native=0x2d0a;

    @LayoutRes
    public static final int ksad_reflux_native_list_footer=0x2d0b;

    @LayoutRes
    public static final int ksad_reward_actionbar_live_shop=0x2d0c;

    @LayoutRes
    public static final int ksad_reward_actionbar_origin_live_base=0x2d0d;

    @LayoutRes
    public static final int ksad_reward_apk_info_card=0x2d0e;

    @LayoutRes
    public static final int ksad_reward_apk_info_card_native=0x2d0f;

    @LayoutRes
    public static final int ksad_reward_apk_info_card_tag_item=0x2d10;

    @LayoutRes
    public static final int ksad_reward_apk_info_card_tag_white_item=0x2d11;

    @LayoutRes
    public static final int ksad_reward_coupon_dialog=0x2d12;

    @LayoutRes
    public static final int ksad_reward_detail_top_toolbar=0x2d13;

    @LayoutRes
    public static final int ksad_reward_end_top_toolbar=0x2d14;

    @LayoutRes
    public static final int ksad_reward_jinniu_dialog=0x2d15;

    @LayoutRes
    public static final int ksad_reward_jinniu_end=0x2d16;

    @LayoutRes
    public static final int ksad_reward_live_end_page=0x2d17;

    @LayoutRes
    public static final int ksad_reward_order_card=0x2d18;

    @LayoutRes
    public static final int ksad_reward_order_card_coupon=0x2d19;

    @LayoutRes
    public static final int ksad_reward_order_dialog=0x2d1a;

    @LayoutRes
    public static final int ksad_reward_order_end_dialog=0x2d1b;

    @LayoutRes
    public static final int ksad_reward_order_jinniu=0x2d1c;

    @LayoutRes
    public static final int ksad_reward_playend_native=0x2d1d;

    @LayoutRes
    public static final int ksad_reward_task_dialog_dash=0x2d1e;

    @LayoutRes
    public static final int ksad_reward_task_launch_app_dialog=0x2d1f;

    @LayoutRes
    public static final int ksad_reward_task_step_item_checked=0x2d20;

    @LayoutRes
    public static final int ksad_reward_task_step_item_unchecked=0x2d21;

    @LayoutRes
    public static final int ksad_reward_time_close_dialog=0x2d22;

    @LayoutRes
    public static final int ksad_reward_video_area=0x2d23;

    @LayoutRes
    public static final int ksad_shake_center=0x2d24;

    @LayoutRes
    public static final int ksad_shake_tips_title=0x2d25;

    @LayoutRes
    public static final int ksad_skip_view=0x2d26;

    @LayoutRes
    public static final int ksad_splash_action_native=0x2d27;

    @LayoutRes
    public static final int ksad_splash_bottom_view=0x2d28;

    @LayoutRes
    public static final int ksad_splash_end_card_native=0x2d29;

    @LayoutRes
    public static final int ksad_splash_rotate_layout=0x2d2a;

    @LayoutRes
    public static final int ksad_splash_screen_skip_button_bottom_left=0x2d2b;

    @LayoutRes
    public static final int ksad_splash_screen_skip_button_bottom_right=0x2d2c;

    @LayoutRes
    public static final int ksad_splash_screen_skip_button_top_left=0x2d2d;

    @LayoutRes
    public static final int ksad_splash_screen_skip_button_top_right=0x2d2e;

    @LayoutRes
    public static final int ksad_splash_shake_layout=0x2d2f;

    @LayoutRes
    public static final int ksad_splash_slidelayout=0x2d30;

    @LayoutRes
    public static final int ksad_splash_vplush=0x2d31;

    /**
     * Last field, with the highest value in the class. 0x2d32 - 0x2c0a = 0x128 = 296, so the range
     * holds 297 values with no gaps and no repeats. If a new field were inserted by name and
     * numbered the same way, every later value would shift up by one. Any caller compiled against
     * the old values would then need recompiling.
     */
    @LayoutRes
    public static final int ksad_split_land_page=0x2d32;
  }
}
