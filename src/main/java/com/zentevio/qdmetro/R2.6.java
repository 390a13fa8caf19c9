package com.zentevio.qdmetro;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds resource numbers as compile-time constants. Every field is a static final int set from a
 * literal, so each one is a constant expression and can be used in switch case labels and
 * annotation arguments. The Java compiler copies such constants into every class that reads them.
 * Changing a value here therefore does nothing for code already built against the old value until
 * that code is recompiled too. The three nested groups use ranges that do not overlap: id
 * 7730–7805, integer 10845–10863 and layout 11571–11790. A value taken from one group can never
 * equal one from another, so a switch that mixes labels from different groups still has unique
 * cases.
 */
public final class R2 {

    /**
     * 19 constants, 10845 through 10863, with no gaps. Names run in ascending order and each value
     * is one more than the one before. Under this rule, inserting a name in the middle shifts
     * every later value. For example, a new entry placed after banner_interval would take 10849
     * and push bottom_sheet_slide_duration to 10850 and the rest up by one. Anything using those
     * later fields must then be rebuilt.
     */
    public static final class integer {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 10845;

        @IntegerRes
        public static final int abc_config_activityShortDur = 10846;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 10847;

        @IntegerRes
        public static final int banner_interval = 10848;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 10849;

        @IntegerRes
        public static final int cancel_button_image_alpha = 10850;

        @IntegerRes
        public static final int common_animation_duration = 10851;

        @IntegerRes
        public static final int config_tooltipAnimTime = 10852;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 10853;

        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 10854;

        @IntegerRes
        public static final int hide_password_duration = 10855;

        @IntegerRes
        public static final int min_screen_width_bucket = 10856;

        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 10857;

        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 10858;

        @IntegerRes
        public static final int mtrl_chip_anim_duration = 10859;

        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 10860;

        @IntegerRes
        public static final int show_password_duration = 10861;

        /**
         * Despite the name, this field holds a resource number like its neighbours, not a length.
         * Code that wants the configured amount has to resolve it through that number rather than
         * use 10862 directly.
         */
        @IntegerRes
        public static final int station_name_length = 10862;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 10863;
    }

    /**
     * 220 constants, 11571 through 11790: 11790 - 11571 + 1 = 220, so the range has no gaps. The
     * same ordering rule holds: names ascend and values rise by one. The group must stay below the
     * id range's start only if it moves, and above 10863 to keep clear of the integer group. Any
     * renumbering has to preserve the gap on both sides, or a layout value could collide with an
     * integer or id value.
     */
    public static final class layout {

        @LayoutRes
        public static final int ksad_split_mini_video = 11571;

        @LayoutRes
        public static final int ksad_toast_corner = 11572;

        @LayoutRes
        public static final int ksad_video_action_bar_landscape_layout = 11573;

        @LayoutRes
        public static final int ksad_video_action_bar_portrait_for_live_layout = 11574;

        @LayoutRes
        public static final int ksad_video_action_bar_portrait_layout = 11575;

        @LayoutRes
        public static final int ksad_video_actionbar_app_landscape = 11576;

        @LayoutRes
        public static final int ksad_video_actionbar_app_portrait = 11577;

        @LayoutRes
        public static final int ksad_video_actionbar_h5 = 11578;

        @LayoutRes
        public static final int ksad_video_close_dialog = 11579;

        @LayoutRes
        public static final int ksad_video_close_extend_dialog = 11580;

        @LayoutRes
        public static final int ksad_video_play_bar_app_portrait_for_live = 11581;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_landscape = 11582;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_portrait_horizontal = 11583;

        @LayoutRes
        public static final int ksad_video_tf_bar_app_portrait_vertical = 11584;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_landscape = 11585;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_portrait_horizontal = 11586;

        @LayoutRes
        public static final int ksad_video_tf_bar_h5_portrait_vertical = 11587;

        @LayoutRes
        public static final int ksad_video_tf_view_landscape_horizontal = 11588;

        @LayoutRes
        public static final int ksad_video_tf_view_landscape_vertical = 11589;

        @LayoutRes
        public static final int ksad_video_tf_view_portrait_horizontal = 11590;

        @LayoutRes
        public static final int ksad_video_tf_view_portrait_vertical = 11591;

        @LayoutRes
        public static final int ksad_video_tk_dialog_layout = 11592;

        @LayoutRes
        public static final int ksad_web_exit_intercept_content_layout = 11593;

        /**
         * The prefixes change here, but the count goes on without a break: 11593 is followed by
         * 11594. Renaming a field keeps its number, while adding or removing one renumbers
         * everything after it.
         */
        @LayoutRes
        public static final int language_activity_language = 11594;

        @LayoutRes
        public static final int language_item_language = 11595;

        @LayoutRes
        public static final int layout_bwt_banner = 11596;

        @LayoutRes
        public static final int layout_channel_banner = 11597;

        @LayoutRes
        public static final int layout_channel_insert = 11598;

        @LayoutRes
        public static final int layout_channel_native = 11599;

        @LayoutRes
        public static final int layout_code_status = 11600;

        @LayoutRes
        public static final int layout_code_wallet_bus_enable = 11601;

        @LayoutRes
        public static final int layout_code_wallet_bus_unable = 11602;

        @LayoutRes
        public static final int layout_code_wallet_metro_enable = 11603;

        @LayoutRes
        public static final int layout_code_wallet_metro_unable = 11604;

        @LayoutRes
        public static final int layout_code_wallet_not_open = 11605;

        @LayoutRes
        public static final int layout_divider = 11606;

        @LayoutRes
        public static final int layout_home_refresh_footer = 11607;

        @LayoutRes
        public static final int layout_home_refresh_header = 11608;

        @LayoutRes
        public static final int layout_home_tab_code = 11609;

        @LayoutRes
        public static final int layout_item_line_train_time = 11610;

        @LayoutRes
        public static final int layout_metro_relate_info = 11611;

        @LayoutRes
        public static final int layout_native_ad_pop = 11612;

        @LayoutRes
        public static final int layout_no_items = 11613;

        @LayoutRes
        public static final int layout_no_record = 11614;

        @LayoutRes
        public static final int layout_pop_code_pay_sign = 11615;

        @LayoutRes
        public static final int layout_pop_switch_metro_city = 11616;

        @LayoutRes
        public static final int layout_pop_switch_metro_ticket_type = 11617;

        @LayoutRes
        public static final int layout_popup_save_web_picture = 11618;

        @LayoutRes
        public static final int layout_popwindow_buy_ticket_limit = 11619;

        @LayoutRes
        public static final int layout_popwindow_cny_sub = 11620;

        @LayoutRes
        public static final int layout_popwindow_payment = 11621;

        @LayoutRes
        public static final int layout_progress = 11622;

        @LayoutRes
        public static final int layout_record_subsidies_tip = 11623;

        @LayoutRes
        public static final int layout_recycler_view = 11624;

        @LayoutRes
        public static final int layout_refresh_loading_view = 11625;

        @LayoutRes
        public static final int layout_ride_record_city = 11626;

        @LayoutRes
        public static final int layout_scan_success_station = 11627;

        @LayoutRes
        public static final int layout_scan_success_station_info = 11628;

        @LayoutRes
        public static final int layout_scrollview_down = 11629;

        @LayoutRes
        public static final int layout_scrollview_left = 11630;

        @LayoutRes
        public static final int layout_scrollview_right = 11631;

        @LayoutRes
        public static final int layout_scrollview_up = 11632;

        @LayoutRes
        public static final int layout_selector = 11633;

        @LayoutRes
        public static final int layout_self_help_station = 11634;

        @LayoutRes
        public static final int layout_send_message = 11635;

        @LayoutRes
        public static final int layout_shadow_bottom_to_top = 11636;

        @LayoutRes
        public static final int layout_shadow_top_to_bottom = 11637;

        @LayoutRes
        public static final int layout_splash_custom = 11638;

        @LayoutRes
        public static final int layout_splash_native = 11639;

        @LayoutRes
        public static final int layout_traffic_type_view = 11640;

        @LayoutRes
        public static final int layout_user_care = 11641;

        @LayoutRes
        public static final int layout_user_menu = 11642;

        @LayoutRes
        public static final int layout_user_notice = 11643;

        @LayoutRes
        public static final int layout_user_ticket = 11644;

        @LayoutRes
        public static final int layout_user_top = 11645;

        @LayoutRes
        public static final int layout_view_suspension_function = 11646;

        @LayoutRes
        public static final int mbs_comm_dlg_phone = 11647;

        @LayoutRes
        public static final int mbs_comm_dlg_phone_item = 11648;

        @LayoutRes
        public static final int media_activity_marketing_list = 11649;

        @LayoutRes
        public static final int media_activity_shop_web = 11650;

        @LayoutRes
        public static final int media_activity_webview = 11651;

        @LayoutRes
        public static final int media_dialog_redeem_code = 11652;

        @LayoutRes
        public static final int media_dialog_show_marking = 11653;

        @LayoutRes
        public static final int media_dialog_show_shop = 11654;

        @LayoutRes
        public static final int media_item_activity_list = 11655;

        @LayoutRes
        public static final int media_item_header = 11656;

        @LayoutRes
        public static final int media_item_reward = 11657;

        @LayoutRes
        public static final int media_loading_view_layout = 11658;

        @LayoutRes
        public static final int menu_item = 11659;

        @LayoutRes
        public static final int mis_activity_default = 11660;

        @LayoutRes
        public static final int mis_fragment_multi_image = 11661;

        @LayoutRes
        public static final int mis_list_item_camera = 11662;

        @LayoutRes
        public static final int mis_list_item_folder = 11663;

        @LayoutRes
        public static final int mis_list_item_image = 11664;

        @LayoutRes
        public static final int mobads_cutom_notification_layout = 11665;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 11666;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 11667;

        @LayoutRes
        public static final int my_account_start_intent_item = 11668;

        @LayoutRes
        public static final int my_scroll_picker_item_layout = 11669;

        @LayoutRes
        public static final int native_ad = 11670;

        @LayoutRes
        public static final int native_ad_layout = 11671;

        @LayoutRes
        public static final int notification_action = 11672;

        @LayoutRes
        public static final int notification_action_tombstone = 11673;

        @LayoutRes
        public static final int notification_template_custom_big = 11674;

        @LayoutRes
        public static final int notification_template_icon_group = 11675;

        @LayoutRes
        public static final int notification_template_part_chronometer = 11676;

        @LayoutRes
        public static final int notification_template_part_time = 11677;

        @LayoutRes
        public static final int pager_navigator_layout = 11678;

        @LayoutRes
        public static final int pager_navigator_layout_no_scroll = 11679;

        @LayoutRes
        public static final int pay_dialog = 11680;

        @LayoutRes
        public static final int pay_result = 11681;

        @LayoutRes
        public static final int permission_hint_dialog_layout = 11682;

        @LayoutRes
        public static final int popup_window_route_map_select = 11683;

        @LayoutRes
        public static final int popupwindow_user_wallet_order_category = 11684;

        @LayoutRes
        public static final int push_notification = 11685;

        @LayoutRes
        public static final int push_notification_large = 11686;

        @LayoutRes
        public static final int push_notification_middle = 11687;

        @LayoutRes
        public static final int qrcode_activity_capture = 11688;

        @LayoutRes
        public static final int qrcode_activity_result = 11689;

        @LayoutRes
        public static final int refresh_footer = 11690;

        @LayoutRes
        public static final int refresh_header = 11691;

        @LayoutRes
        public static final int remote_debug_modal = 11692;

        @LayoutRes
        public static final int sdk_activity_webview = 11693;

        @LayoutRes
        public static final int select_dialog_item_material = 11694;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 11695;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 11696;

        @LayoutRes
        public static final int sig_app_info_layout = 11697;

        @LayoutRes
        public static final int sig_app_layout = 11698;

        @LayoutRes
        public static final int sig_dislike_layout = 11699;

        @LayoutRes
        public static final int sig_shake_view_layout = 11700;

        @LayoutRes
        public static final int sig_video_player_layout = 11701;

        @LayoutRes
        public static final int simple_title_activity = 11702;

        @LayoutRes
        public static final int single_choice_list_selector = 11703;

        @LayoutRes
        public static final int socialize_share_menu_item = 11704;

        @LayoutRes
        public static final int srl_classics_footer = 11705;

        @LayoutRes
        public static final int srl_classics_header = 11706;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 11707;

        @LayoutRes
        public static final int switch_shape = 11708;

        /**
         * The digits are part of the field name as written. They are not read as a number anywhere
         * in this class, and the field's value follows the same sequence as its neighbours.
         */
        @LayoutRes
        public static final int toast_center_000000 = 11709;

        @LayoutRes
        public static final int tr_cp_dialog_city_picker = 11710;

        @LayoutRes
        public static final int tr_cp_empty_view = 11711;

        @LayoutRes
        public static final int tr_cp_grid_item_layout = 11712;

        @LayoutRes
        public static final int tr_cp_list_item_default_layout = 11713;

        @LayoutRes
        public static final int tr_cp_list_item_hot_layout = 11714;

        @LayoutRes
        public static final int tr_cp_list_item_location_layout = 11715;

        @LayoutRes
        public static final int tr_cp_search_view = 11716;

        @LayoutRes
        public static final int triver_activity_debug_hot_change = 11717;

        @LayoutRes
        public static final int triver_activity_edit_video = 11718;

        @LayoutRes
        public static final int triver_activity_main = 11719;

        @LayoutRes
        public static final int triver_activity_main_mini_app = 11720;

        @LayoutRes
        public static final int triver_activity_select_video = 11721;

        @LayoutRes
        public static final int triver_activity_video = 11722;

        @LayoutRes
        public static final int triver_auth_desc_text = 11723;

        @LayoutRes
        public static final int triver_auth_desc_text_new = 11724;

        @LayoutRes
        public static final int triver_auth_pop_window = 11725;

        @LayoutRes
        public static final int triver_circular_progress = 11726;

        @LayoutRes
        public static final int triver_dialog_auth = 11727;

        @LayoutRes
        public static final int triver_dialog_auth_new = 11728;

        @LayoutRes
        public static final int triver_error = 11729;

        @LayoutRes
        public static final int triver_gridview_item = 11730;

        @LayoutRes
        public static final int triver_item_per_image = 11731;

        @LayoutRes
        public static final int triver_jz_dialog_brightness = 11732;

        @LayoutRes
        public static final int triver_jz_dialog_progress = 11733;

        @LayoutRes
        public static final int triver_jz_dialog_volume = 11734;

        @LayoutRes
        public static final int triver_jz_layout_clarity = 11735;

        @LayoutRes
        public static final int triver_jz_layout_clarity_item = 11736;

        @LayoutRes
        public static final int triver_jz_layout_standard = 11737;

        @LayoutRes
        public static final int triver_jz_layout_standard_mp3 = 11738;

        @LayoutRes
        public static final int triver_layout_standard_fresco = 11739;

        @LayoutRes
        public static final int triver_layout_standard_with_share_button = 11740;

        @LayoutRes
        public static final int triver_loading_view = 11741;

        @LayoutRes
        public static final int triver_minidetail_layout = 11742;

        @LayoutRes
        public static final int triver_navigationbar = 11743;

        @LayoutRes
        public static final int triver_navigatorbar_bottom = 11744;

        @LayoutRes
        public static final int triver_now_media_controller = 11745;

        @LayoutRes
        public static final int triver_open_refresh_header = 11746;

        @LayoutRes
        public static final int triver_page_menu = 11747;

        @LayoutRes
        public static final int triver_page_menu_item = 11748;

        @LayoutRes
        public static final int triver_tools_refresh_header = 11749;

        @LayoutRes
        public static final int triver_view_authorize_item = 11750;

        @LayoutRes
        public static final int triver_view_authorize_item_new = 11751;

        @LayoutRes
        public static final int triver_view_authorize_setting = 11752;

        @LayoutRes
        public static final int triver_view_authorize_setting_new = 11753;

        @LayoutRes
        public static final int triver_view_progress_dot = 11754;

        @LayoutRes
        public static final int triver_view_subscribe_item = 11755;

        @LayoutRes
        public static final int triver_view_tabbar = 11756;

        @LayoutRes
        public static final int tt_appdownloader_notification_layout = 11757;

        @LayoutRes
        public static final int ttdownloader_activity_app_detail_info = 11758;

        @LayoutRes
        public static final int ttdownloader_activity_app_privacy_policy = 11759;

        @LayoutRes
        public static final int ttdownloader_dialog_appinfo = 11760;

        @LayoutRes
        public static final int ttdownloader_dialog_select_operation = 11761;

        @LayoutRes
        public static final int ttdownloader_item_permission = 11762;

        @LayoutRes
        public static final int umeng_socialize_oauth_dialog = 11763;

        @LayoutRes
        public static final int umeng_socialize_share = 11764;

        @LayoutRes
        public static final int view_multilevelselect_picker = 11765;

        @LayoutRes
        public static final int view_multilevelselect_picker_content_text = 11766;

        @LayoutRes
        public static final int view_multilevelselect_picker_recycleview_item = 11767;

        @LayoutRes
        public static final int view_pager_activity = 11768;

        @LayoutRes
        public static final int view_pager_content_fragment = 11769;

        @LayoutRes
        public static final int view_pager_fragment = 11770;

        @LayoutRes
        public static final int view_picker_layout = 11771;

        @LayoutRes
        public static final int view_tb_option_select_dialog = 11772;

        @LayoutRes
        public static final int view_tb_option_select_item = 11773;

        @LayoutRes
        public static final int wheel_dialog_base = 11774;

        @LayoutRes
        public static final int wheel_dialog_title_bar = 11775;

        @LayoutRes
        public static final int windmill_basic_pager_layout = 11776;

        @LayoutRes
        public static final int windmill_basic_preview_image_layout = 11777;

        @LayoutRes
        public static final int windmill_basic_preview_pager_layout = 11778;

        @LayoutRes
        public static final int windmill_header_view = 11779;

        @LayoutRes
        public static final int windmill_image_save_dialog = 11780;

        @LayoutRes
        public static final int yt_banner = 11781;

        @LayoutRes
        public static final int yt_infomation_item = 11782;

        @LayoutRes
        public static final int yt_information_fragment = 11783;

        @LayoutRes
        public static final int yt_local_ad_dialog = 11784;

        @LayoutRes
        public static final int yxsdk_jsbridge_activity_web = 11785;

        @LayoutRes
        public static final int yxsdk_jsbridge_dialog_prompt = 11786;

        @LayoutRes
        public static final int yxsdk_jsbridge_fragment_web = 11787;

        @LayoutRes
        public static final int yxsdk_jsbridge_nav_layout = 11788;

        @LayoutRes
        public static final int yxsdk_jsbridge_navigator_layout = 11789;

        @LayoutRes
        public static final int yxsdk_jsbridge_view_loading = 11790;
    }

    /**
     * 76 constants, 7730 through 7805. Names are ordered by character code, not
     * case-insensitively. Upper-case names (ALT through Translate) come first, then names starting
     * with an underscore, then lower-case ones. This is because '_' (95) sorts between 'Z' (90)
     * and 'a' (97). Values still rise by one along that order. Adding a name that begins with a
     * capital letter would therefore shift every underscore and lower-case id after it.
     */
    public static final class id {

        /**
         * Each id here must stay distinct from every other id. If two fields shared a value and
         * both were used as labels in one switch, the switch would fail to compile with a
         * duplicate case. A lookup by value also could not tell the two apart.
         */
        @IdRes
        public static final int ALT = 7730;

        @IdRes
        public static final int AccountBalance = 7731;

        @IdRes
        public static final int CENTER = 7732;

        @IdRes
        public static final int CTRL = 7733;

        @IdRes
        public static final int DepositType = 7734;

        @IdRes
        public static final int EAccountName = 7735;

        @IdRes
        public static final int FUNCTION = 7736;

        @IdRes
        public static final int FixedBehind = 7737;

        @IdRes
        public static final int FixedFront = 7738;

        @IdRes
        public static final int LEFT = 7739;

        @IdRes
        public static final int META = 7740;

        @IdRes
        public static final int MatchLayout = 7741;

        @IdRes
        public static final int MoneyType = 7742;

        @IdRes
        public static final int NONE = 7743;

        @IdRes
        public static final int NUMBER = 7744;

        @IdRes
        public static final int ORDINARY = 7745;

        @IdRes
        public static final int RIGHT = 7746;

        @IdRes
        public static final int SHIFT = 7747;

        @IdRes
        public static final int SYM = 7748;

        @IdRes
        public static final int Scale = 7749;

        @IdRes
        public static final int Translate = 7750;

        /**
         * Leading and trailing underscores are legal in Java identifiers and are kept exactly as
         * written. Callers refer to the field by this exact name, so renaming it breaks those
         * references even though the number stays the same.
         */
        @IdRes
        public static final int _area_letter_ = 7751;

        @IdRes
        public static final int _area_list_ = 7752;

        @IdRes
        public static final int _area_name_ = 7753;

        @IdRes
        public static final int _close_ = 7754;

        @IdRes
        public static final int _cobp_dlg_tv_content = 7755;

        @IdRes
        public static final int _cobp_dlg_tv_lable = 7756;

        @IdRes
        public static final int _confirm_ = 7757;

        @IdRes
        public static final int _container_ = 7758;

        @IdRes
        public static final int _dateBar_ = 7759;

        @IdRes
        public static final int _dateFromLabel_ = 7760;

        @IdRes
        public static final int _dateFrom_ = 7761;

        @IdRes
        public static final int _dateToLabel_ = 7762;

        @IdRes
        public static final int _dateTo_ = 7763;

        @IdRes
        public static final int _date_ = 7764;

        @IdRes
        public static final int _date_container_ = 7765;

        @IdRes
        public static final int _divider1_ = 7766;

        @IdRes
        public static final int _divider2_ = 7767;

        @IdRes
        public static final int _divider3_ = 7768;

        @IdRes
        public static final int _index_ = 7769;

        @IdRes
        public static final int _letter_ = 7770;

        @IdRes
        public static final int _monthBar_ = 7771;

        @IdRes
        public static final int _monthList_ = 7772;

        @IdRes
        public static final int _month_ = 7773;

        @IdRes
        public static final int _titleBar_ = 7774;

        @IdRes
        public static final int _title_ = 7775;

        @IdRes
        public static final int _weekBar_ = 7776;

        @IdRes
        public static final int _yearBar_ = 7777;

        @IdRes
        public static final int _yearDown_ = 7778;

        @IdRes
        public static final int _yearUp_ = 7779;

        @IdRes
        public static final int _year_ = 7780;

        /**
         * This is the first lower-case name, so it marks where the underscore block ends. Its
         * value, 7781, is one more than _year_ at 7780.
         */
        @IdRes
        public static final int action_bar = 7781;

        @IdRes
        public static final int action_bar_activity_content = 7782;

        @IdRes
        public static final int action_bar_container = 7783;

        @IdRes
        public static final int action_bar_root = 7784;

        @IdRes
        public static final int action_bar_spinner = 7785;

        @IdRes
        public static final int action_bar_subtitle = 7786;

        @IdRes
        public static final int action_bar_title = 7787;

        @IdRes
        public static final int action_container = 7788;

        @IdRes
        public static final int action_context_bar = 7789;

        @IdRes
        public static final int action_divider = 7790;

        @IdRes
        public static final int action_image = 7791;

        @IdRes
        public static final int action_menu_divider = 7792;

        @IdRes
        public static final int action_menu_presenter = 7793;

        @IdRes
        public static final int action_mode_bar = 7794;

        @IdRes
        public static final int action_mode_bar_stub = 7795;

        @IdRes
        public static final int action_mode_close_button = 7796;

        @IdRes
        public static final int action_text = 7797;

        @IdRes
        public static final int actionbarLayoutId = 7798;

        @IdRes
        public static final int actionbar_back = 7799;

        @IdRes
        public static final int actions = 7800;

        @IdRes
        public static final int activity_chooser_view_content = 7801;

        @IdRes
        public static final int ad_creative_button = 7802;

        @IdRes
        public static final int ad_flag_source_layout = 7803;

        @IdRes
        public static final int ad_sdk_h5_back_iv = 7804;

        /**
         * Last id: 7730 + 75 = 7805. The next free value above the id group is 7806, still well
         * below the integer group's 10845, so the id group has room to grow before the ranges
         * would meet.
         */
        @IdRes
        public static final int ad_sdk_h5_title_tv = 7805;
    }
}
