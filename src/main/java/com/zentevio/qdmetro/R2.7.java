package com.zentevio.qdmetro;
import androidx.annotation.IdRes;

/**
 * Holds only int constants and no behaviour; final stops subclassing. The values run from 0x1fe5
 * (8165) to 0x2164 (8548), which is 384 numbers for 384 fields, one each.
 */
public final class R2 {
  /**
   * Every field is static final with a constant initializer, so it is a compile-time constant.
   * That lets R2.id.x serve as a switch case label or as an annotation element value, which a
   * static field read at run time cannot.
   */
  public static final class id {
    @IdRes
    public static final int default_row_three_9 = 0x1fe5;

    @IdRes
    public static final int default_row_three_switch = 0x1fe6;

    @IdRes
    public static final int default_row_two_1 = 0x1fe7;

    @IdRes
    public static final int default_row_two_10 = 0x1fe8;

    @IdRes
    public static final int default_row_two_2 = 0x1fe9;

    @IdRes
    public static final int default_row_two_3 = 0x1fea;

    @IdRes
    public static final int default_row_two_4 = 0x1feb;

    @IdRes
    public static final int default_row_two_5 = 0x1fec;

    @IdRes
    public static final int default_row_two_6 = 0x1fed;

    @IdRes
    public static final int default_row_two_7 = 0x1fee;

    @IdRes
    public static final int default_row_two_8 = 0x1fef;

    @IdRes
    public static final int default_row_two_9 = 0x1ff0;

    @IdRes
    public static final int design_bottom_sheet = 0x1ff1;

    @IdRes
    public static final int design_menu_item_action_area = 0x1ff2;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x1ff3;

    @IdRes
    public static final int design_menu_item_text = 0x1ff4;

    @IdRes
    public static final int design_navigation_view = 0x1ff5;

    @IdRes
    public static final int details = 0x1ff6;

    @IdRes
    public static final int dialog_consult = 0x1ff7;

    @IdRes
    public static final int dialog_content_layout = 0x1ff8;

    @IdRes
    public static final int dialog_content_scroll = 0x1ff9;

    @IdRes
    public static final int dialog_ll_certType = 0x1ffa;

    @IdRes
    public static final int dialog_ll_contract = 0x1ffb;

    @IdRes
    public static final int dialog_parent = 0x1ffc;

    @IdRes
    public static final int dialog_spacing = 0x1ffd;

    @IdRes
    public static final int dialog_spacing2 = 0x1ffe;

    /**
     * The values cross from 0x1fff to 0x2000 here without a gap and keep rising by one. Any new
     * field given a number by hand must avoid the whole 0x1fe5 to 0x2164 span, or it will share a
     * value with an existing id.
     */
    @IdRes
    public static final int digit_row_four_2 = 0x1fff;

    @IdRes
    public static final int digit_row_four_delete = 0x2000;

    @IdRes
    public static final int digit_row_four_space = 0x2001;

    @IdRes
    public static final int digit_row_one_1 = 0x2002;

    @IdRes
    public static final int digit_row_one_2 = 0x2003;

    @IdRes
    public static final int digit_row_one_3 = 0x2004;

    @IdRes
    public static final int digit_row_three_1 = 0x2005;

    @IdRes
    public static final int digit_row_three_2 = 0x2006;

    @IdRes
    public static final int digit_row_three_3 = 0x2007;

    @IdRes
    public static final int digit_row_two_1 = 0x2008;

    @IdRes
    public static final int digit_row_two_2 = 0x2009;

    @IdRes
    public static final int digit_row_two_3 = 0x200a;

    @IdRes
    public static final int dimensions = 0x200b;

    @IdRes
    public static final int direct = 0x200c;

    @IdRes
    public static final int disableHome = 0x200d;

    @IdRes
    public static final int divider = 0x200e;

    @IdRes
    public static final int divider_area = 0x200f;

    @IdRes
    public static final int divider_between_buttons = 0x2010;

    @IdRes
    public static final int dlg_bottom_tv = 0x2011;

    @IdRes
    public static final int dlg_left_btn = 0x2012;

    @IdRes
    public static final int dlg_left_tv = 0x2013;

    @IdRes
    public static final int dlg_middle_tv = 0x2014;

    @IdRes
    public static final int dlg_right_tv = 0x2015;

    @IdRes
    public static final int dlg_top_tv = 0x2016;

    @IdRes
    public static final int done_cancel_bar = 0x2017;

    @IdRes
    public static final int down = 0x2018;

    @IdRes
    public static final int download_confirm_close = 0x2019;

    @IdRes
    public static final int download_confirm_confirm = 0x201a;

    @IdRes
    public static final int download_confirm_content = 0x201b;

    @IdRes
    public static final int download_confirm_holder = 0x201c;

    @IdRes
    public static final int download_confirm_progress_bar = 0x201d;

    @IdRes
    public static final int download_confirm_reload_button = 0x201e;

    @IdRes
    public static final int download_confirm_root = 0x201f;

    @IdRes
    public static final int ed_editText = 0x2020;

    @IdRes
    public static final int edit_query = 0x2021;

    @IdRes
    public static final int edt_address = 0x2022;

    @IdRes
    public static final int edt_bank = 0x2023;

    @IdRes
    public static final int edt_bankNo = 0x2024;

    @IdRes
    public static final int edt_email = 0x2025;

    @IdRes
    public static final int edt_head = 0x2026;

    @IdRes
    public static final int edt_identiNo = 0x2027;

    @IdRes
    public static final int edt_key = 0x2028;

    @IdRes
    public static final int edt_openpay_card = 0x2029;

    @IdRes
    public static final int edt_openpay_phone = 0x202a;

    @IdRes
    public static final int edt_openpay_verify = 0x202b;

    @IdRes
    public static final int edt_phone = 0x202c;

    @IdRes
    public static final int end = 0x202d;

    @IdRes
    public static final int endInside = 0x202e;

    @IdRes
    public static final int enterAlways = 0x202f;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x2030;

    @IdRes
    public static final int errorBtnId = 0x2031;

    @IdRes
    public static final int errorEtId = 0x2032;

    @IdRes
    public static final int errorTvId = 0x2033;

    @IdRes
    public static final int etAppId = 0x2034;

    @IdRes
    public static final int etDeployVersion = 0x2035;

    @IdRes
    public static final int etDevelopVersion = 0x2036;

    @IdRes
    public static final int etIPAddress = 0x2037;

    @IdRes
    public static final int et_amount = 0x2038;

    @IdRes
    public static final int et_card_number = 0x2039;

    @IdRes
    public static final int et_code = 0x203a;

    @IdRes
    public static final int et_content = 0x203b;

    @IdRes
    public static final int et_convert_num = 0x203c;

    @IdRes
    public static final int et_dialog = 0x203d;

    @IdRes
    public static final int et_dlg_input = 0x203e;

    @IdRes
    public static final int et_money = 0x203f;

    @IdRes
    public static final int et_nick_name = 0x2040;

    @IdRes
    public static final int et_password_verify = 0x2041;

    @IdRes
    public static final int et_phone = 0x2042;

    @IdRes
    public static final int et_pwd = 0x2043;

    @IdRes
    public static final int et_pwd_confirm = 0x2044;

    @IdRes
    public static final int et_real_name = 0x2045;

    @IdRes
    public static final int et_reason = 0x2046;

    @IdRes
    public static final int et_search_key = 0x2047;

    /**
     * Fields are in ASCII order of name, where capitals sort before '_' and '_' sorts before lower
     * case. So etIPAddress comes before et_amount and fitXY before fit_center. The values rise by
     * one in that same order.
     */
    @IdRes
    public static final int exitUntilCollapsed = 0x2048;

    @IdRes
    public static final int expand_activities_button = 0x2049;

    @IdRes
    public static final int expanded_menu = 0x204a;

    @IdRes
    public static final int fade = 0x204b;

    @IdRes
    public static final int fill = 0x204c;

    @IdRes
    public static final int fill_horizontal = 0x204d;

    @IdRes
    public static final int fill_vertical = 0x204e;

    @IdRes
    public static final int filled = 0x204f;

    @IdRes
    public static final int fitCenter = 0x2050;

    @IdRes
    public static final int fitEnd = 0x2051;

    @IdRes
    public static final int fitStart = 0x2052;

    @IdRes
    public static final int fitXY = 0x2053;

    /**
     * fit_center and fitCenter are separate fields with different values. The same holds for
     * fit_end/fitEnd, fit_start/fitStart and fit_xy/fitXY. Code that compares against one will not
     * match the other.
     */
    @IdRes
    public static final int fit_center = 0x2054;

    @IdRes
    public static final int fit_end = 0x2055;

    @IdRes
    public static final int fit_start = 0x2056;

    @IdRes
    public static final int fit_xy = 0x2057;

    @IdRes
    public static final int fixed = 0x2058;

    @IdRes
    public static final int fl_adBanner = 0x2059;

    @IdRes
    public static final int fl_avatar = 0x205a;

    @IdRes
    public static final int fl_banner = 0x205b;

    @IdRes
    public static final int fl_container = 0x205c;

    @IdRes
    public static final int fl_container_mask = 0x205d;

    @IdRes
    public static final int fl_event_container = 0x205e;

    @IdRes
    public static final int fl_img_container = 0x205f;

    @IdRes
    public static final int fl_line = 0x2060;

    @IdRes
    public static final int fl_logo = 0x2061;

    @IdRes
    public static final int fl_noEmpty = 0x2062;

    @IdRes
    public static final int fl_noKaiTong = 0x2063;

    @IdRes
    public static final int fl_normal_top = 0x2064;

    @IdRes
    public static final int fl_root = 0x2065;

    @IdRes
    public static final int fl_webview_container = 0x2066;

    @IdRes
    public static final int fl_yg_top = 0x2067;

    @IdRes
    public static final int flag = 0x2068;

    @IdRes
    public static final int flag_consume_score = 0x2069;

    @IdRes
    public static final int flag_end = 0x206a;

    @IdRes
    public static final int flag_gain_score = 0x206b;

    @IdRes
    public static final int flag_line = 0x206c;

    @IdRes
    public static final int flag_start = 0x206d;

    @IdRes
    public static final int flag_view = 0x206e;

    @IdRes
    public static final int footer = 0x206f;

    @IdRes
    public static final int footerlayout = 0x2070;

    @IdRes
    public static final int forever = 0x2071;

    @IdRes
    public static final int fragment_container = 0x2072;

    @IdRes
    public static final int fullWebView = 0x2073;

    @IdRes
    public static final int gain_bg_view = 0x2074;

    @IdRes
    public static final int ghost_view = 0x2075;

    @IdRes
    public static final int glide_custom_view_target_tag = 0x2076;

    @IdRes
    public static final int gone = 0x2077;

    @IdRes
    public static final int goods_divider = 0x2078;

    @IdRes
    public static final int grant_layout = 0x2079;

    @IdRes
    public static final int grid = 0x207a;

    @IdRes
    public static final int grid_edittext = 0x207b;

    @IdRes
    public static final int group_divider = 0x207c;

    @IdRes
    public static final int groups = 0x207d;

    @IdRes
    public static final int guide_line_area = 0x207e;

    @IdRes
    public static final int guide_line_bottom = 0x207f;

    @IdRes
    public static final int guide_line_center_left = 0x2080;

    @IdRes
    public static final int guide_line_center_right = 0x2081;

    @IdRes
    public static final int guide_line_divider = 0x2082;

    @IdRes
    public static final int guide_line_divider_1 = 0x2083;

    @IdRes
    public static final int guide_line_divider_2 = 0x2084;

    @IdRes
    public static final int guide_line_divider_left = 0x2085;

    @IdRes
    public static final int guide_line_divider_right = 0x2086;

    @IdRes
    public static final int guide_line_horizontal_center = 0x2087;

    @IdRes
    public static final int guide_line_left = 0x2088;

    @IdRes
    public static final int guide_line_left_shadow = 0x2089;

    @IdRes
    public static final int guide_line_right = 0x208a;

    @IdRes
    public static final int guide_line_right_shadow = 0x208b;

    @IdRes
    public static final int guide_line_top = 0x208c;

    @IdRes
    public static final int guide_line_vertical_center = 0x208d;

    @IdRes
    public static final int guide_line_wallet_left = 0x208e;

    @IdRes
    public static final int guide_line_wallet_right = 0x208f;

    @IdRes
    public static final int gv_counts = 0x2090;

    @IdRes
    public static final int gv_menu1 = 0x2091;

    @IdRes
    public static final int gv_menu2 = 0x2092;

    @IdRes
    public static final int gv_menu3 = 0x2093;

    @IdRes
    public static final int gv_pictures = 0x2094;

    @IdRes
    public static final int h = 0x2095;

    @IdRes
    public static final int hand = 0x2096;

    @IdRes
    public static final int has_button_single_edittext = 0x2097;

    @IdRes
    public static final int header_item = 0x2098;

    @IdRes
    public static final int header_layout = 0x2099;

    @IdRes
    public static final int header_layout2 = 0x209a;

    @IdRes
    public static final int header_listview = 0x209b;

    @IdRes
    public static final int header_text = 0x209c;

    @IdRes
    public static final int hintText = 0x209d;

    @IdRes
    public static final int home = 0x209e;

    @IdRes
    public static final int homeAsUp = 0x209f;

    @IdRes
    public static final int horizontal = 0x20a0;

    @IdRes
    public static final int ic_arrow = 0x20a1;

    @IdRes
    public static final int ic_modify = 0x20a2;

    @IdRes
    public static final int icon = 0x20a3;

    @IdRes
    public static final int icon_group = 0x20a4;

    @IdRes
    public static final int id_tv_loadingmsg = 0x20a5;

    @IdRes
    public static final int ifRoom = 0x20a6;

    @IdRes
    public static final int image = 0x20a7;

    @IdRes
    public static final int image1 = 0x20a8;

    @IdRes
    public static final int image2 = 0x20a9;

    @IdRes
    public static final int image3 = 0x20aa;

    @IdRes
    public static final int imageView_in = 0x20ab;

    @IdRes
    public static final int imageView_in1 = 0x20ac;

    @IdRes
    public static final int imageView_out = 0x20ad;

    @IdRes
    public static final int imageView_out1 = 0x20ae;

    @IdRes
    public static final int image_btn = 0x20af;

    @IdRes
    public static final int image_btn_close = 0x20b0;

    @IdRes
    public static final int image_grid = 0x20b1;

    @IdRes
    public static final int image_view = 0x20b2;

    @IdRes
    public static final int imgRichpushBtnBack = 0x20b3;

    @IdRes
    public static final int imgView = 0x20b4;

    @IdRes
    public static final int img_arrearage_detail = 0x20b5;

    @IdRes
    public static final int img_image = 0x20b6;

    @IdRes
    public static final int img_menu = 0x20b7;

    @IdRes
    public static final int img_native_dislike = 0x20b8;

    @IdRes
    public static final int img_showline = 0x20b9;

    @IdRes
    public static final int index = 0x20ba;

    @IdRes
    public static final int indicatorInside = 0x20bb;

    @IdRes
    public static final int indicator_container = 0x20bc;

    @IdRes
    public static final int info = 0x20bd;

    @IdRes
    public static final int info_iv_img = 0x20be;

    @IdRes
    public static final int info_lv = 0x20bf;

    @IdRes
    public static final int info_smart_layout = 0x20c0;

    @IdRes
    public static final int info_tv_from = 0x20c1;

    @IdRes
    public static final int info_tv_tips = 0x20c2;

    @IdRes
    public static final int info_tv_title = 0x20c3;

    @IdRes
    public static final int invisible = 0x20c4;

    @IdRes
    public static final int italic = 0x20c5;

    @IdRes
    public static final int item = 0x20c6;

    @IdRes
    public static final int item_icon = 0x20c7;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x20c8;

    @IdRes
    public static final int iv = 0x20c9;

    @IdRes
    public static final int iv_ad_bottom = 0x20ca;

    @IdRes
    public static final int iv_ad_hover = 0x20cb;

    @IdRes
    public static final int iv_ad_top = 0x20cc;

    @IdRes
    public static final int iv_address_edit = 0x20cd;

    @IdRes
    public static final int iv_alipay_logo = 0x20ce;

    @IdRes
    public static final int iv_allChoose = 0x20cf;

    @IdRes
    public static final int iv_anim_follow = 0x20d0;

    @IdRes
    public static final int iv_anim_start = 0x20d1;

    @IdRes
    public static final int iv_app_icon = 0x20d2;

    @IdRes
    public static final int iv_arrow = 0x20d3;

    @IdRes
    public static final int iv_avatar = 0x20d4;

    @IdRes
    public static final int iv_back = 0x20d5;

    @IdRes
    public static final int iv_background = 0x20d6;

    @IdRes
    public static final int iv_bank_cards_selector = 0x20d7;

    @IdRes
    public static final int iv_banner = 0x20d8;

    @IdRes
    public static final int iv_benefit = 0x20d9;

    @IdRes
    public static final int iv_bg = 0x20da;

    @IdRes
    public static final int iv_bus = 0x20db;

    @IdRes
    public static final int iv_bus_arrow = 0x20dc;

    @IdRes
    public static final int iv_buzhan = 0x20dd;

    @IdRes
    public static final int iv_card = 0x20de;

    @IdRes
    public static final int iv_card_selected = 0x20df;

    @IdRes
    public static final int iv_center = 0x20e0;

    @IdRes
    public static final int iv_check = 0x20e1;

    @IdRes
    public static final int iv_checkmark = 0x20e2;

    @IdRes
    public static final int iv_city_arrow = 0x20e3;

    @IdRes
    public static final int iv_clear = 0x20e4;

    @IdRes
    public static final int iv_close = 0x20e5;

    @IdRes
    public static final int iv_codeBg = 0x20e6;

    @IdRes
    public static final int iv_code_tab_check = 0x20e7;

    @IdRes
    public static final int iv_coder = 0x20e8;

    @IdRes
    public static final int iv_companyChoose = 0x20e9;

    @IdRes
    public static final int iv_container = 0x20ea;

    @IdRes
    public static final int iv_coupon_logo = 0x20eb;

    @IdRes
    public static final int iv_cover = 0x20ec;

    @IdRes
    public static final int iv_current = 0x20ed;

    @IdRes
    public static final int iv_delete = 0x20ee;

    @IdRes
    public static final int iv_delete_confirm = 0x20ef;

    @IdRes
    public static final int iv_detail_back = 0x20f0;

    @IdRes
    public static final int iv_dialog_loading = 0x20f1;

    @IdRes
    public static final int iv_divider = 0x20f2;

    @IdRes
    public static final int iv_e_cny = 0x20f3;

    @IdRes
    public static final int iv_empty = 0x20f4;

    @IdRes
    public static final int iv_empty_card = 0x20f5;

    @IdRes
    public static final int iv_empty_status = 0x20f6;

    @IdRes
    public static final int iv_end = 0x20f7;

    @IdRes
    public static final int iv_end_flag = 0x20f8;

    @IdRes
    public static final int iv_entrance = 0x20f9;

    @IdRes
    public static final int iv_error_hint = 0x20fa;

    @IdRes
    public static final int iv_error_logo = 0x20fb;

    @IdRes
    public static final int iv_evWallet_arrow = 0x20fc;

    @IdRes
    public static final int iv_expand_arrow = 0x20fd;

    @IdRes
    public static final int iv_flag_expire = 0x20fe;

    @IdRes
    public static final int iv_flag_using = 0x20ff;

    @IdRes
    public static final int iv_flash = 0x2100;

    @IdRes
    public static final int iv_function = 0x2101;

    @IdRes
    public static final int iv_guide = 0x2102;

    @IdRes
    public static final int iv_guide_page = 0x2103;

    @IdRes
    public static final int iv_head_bg = 0x2104;

    @IdRes
    public static final int iv_header_bg = 0x2105;

    @IdRes
    public static final int iv_home_top1 = 0x2106;

    @IdRes
    public static final int iv_home_top2 = 0x2107;

    @IdRes
    public static final int iv_home_top3 = 0x2108;

    @IdRes
    public static final int iv_home_top4 = 0x2109;

    @IdRes
    public static final int iv_hot = 0x210a;

    @IdRes
    public static final int iv_iamge = 0x210b;

    @IdRes
    public static final int iv_icon = 0x210c;

    @IdRes
    public static final int iv_image = 0x210d;

    @IdRes
    public static final int iv_imageview = 0x210e;

    @IdRes
    public static final int iv_img = 0x210f;

    @IdRes
    public static final int iv_indicator = 0x2110;

    @IdRes
    public static final int iv_invoice = 0x2111;

    @IdRes
    public static final int iv_jieSuan = 0x2112;

    @IdRes
    public static final int iv_jump = 0x2113;

    @IdRes
    public static final int iv_left = 0x2114;

    @IdRes
    public static final int iv_line = 0x2115;

    @IdRes
    public static final int iv_line_type = 0x2116;

    @IdRes
    public static final int iv_loading = 0x2117;

    @IdRes
    public static final int iv_location = 0x2118;

    @IdRes
    public static final int iv_location_refresh = 0x2119;

    @IdRes
    public static final int iv_logo = 0x211a;

    @IdRes
    public static final int iv_menu = 0x211b;

    @IdRes
    public static final int iv_menu_item = 0x211c;

    @IdRes
    public static final int iv_metro = 0x211d;

    @IdRes
    public static final int iv_metro_arrow = 0x211e;

    @IdRes
    public static final int iv_metro_enter_status = 0x211f;

    @IdRes
    public static final int iv_more = 0x2120;

    @IdRes
    public static final int iv_mulit_line = 0x2121;

    @IdRes
    public static final int iv_native_ad_logo = 0x2122;

    @IdRes
    public static final int iv_native_icon = 0x2123;

    @IdRes
    public static final int iv_native_image = 0x2124;

    @IdRes
    public static final int iv_newpay = 0x2125;

    @IdRes
    public static final int iv_newpay_selected = 0x2126;

    @IdRes
    public static final int iv_no = 0x2127;

    @IdRes
    public static final int iv_no_item = 0x2128;

    @IdRes
    public static final int iv_notice = 0x2129;

    @IdRes
    public static final int iv_notopened_bg = 0x212a;

    @IdRes
    public static final int iv_notopened_delete = 0x212b;

    @IdRes
    public static final int iv_open = 0x212c;

    @IdRes
    public static final int iv_pay = 0x212d;

    @IdRes
    public static final int iv_payIcon = 0x212e;

    @IdRes
    public static final int iv_payType = 0x212f;

    @IdRes
    public static final int iv_payment = 0x2130;

    @IdRes
    public static final int iv_pee = 0x2131;

    @IdRes
    public static final int iv_pee_arrow = 0x2132;

    @IdRes
    public static final int iv_personalChoose = 0x2133;

    @IdRes
    public static final int iv_pic = 0x2134;

    @IdRes
    public static final int iv_point = 0x2135;

    @IdRes
    public static final int iv_privacy_back = 0x2136;

    @IdRes
    public static final int iv_qr_code = 0x2137;

    @IdRes
    public static final int iv_real_name_status = 0x2138;

    @IdRes
    public static final int iv_refresh = 0x2139;

    @IdRes
    public static final int iv_reward = 0x213a;

    @IdRes
    public static final int iv_right = 0x213b;

    @IdRes
    public static final int iv_scan = 0x213c;

    @IdRes
    public static final int iv_select_img = 0x213d;

    @IdRes
    public static final int iv_setting = 0x213e;

    @IdRes
    public static final int iv_skip = 0x213f;

    @IdRes
    public static final int iv_slide_down_arrow = 0x2140;

    @IdRes
    public static final int iv_start = 0x2141;

    @IdRes
    public static final int iv_start_flag = 0x2142;

    @IdRes
    public static final int iv_startend_flag = 0x2143;

    @IdRes
    public static final int iv_station_flag = 0x2144;

    @IdRes
    public static final int iv_status = 0x2145;

    @IdRes
    public static final int iv_step = 0x2146;

    @IdRes
    public static final int iv_sub_title_left = 0x2147;

    @IdRes
    public static final int iv_sub_title_right = 0x2148;

    @IdRes
    public static final int iv_switch_station = 0x2149;

    @IdRes
    public static final int iv_switcher = 0x214a;

    @IdRes
    public static final int iv_tag = 0x214b;

    @IdRes
    public static final int iv_tag_logo = 0x214c;

    @IdRes
    public static final int iv_theme_flag = 0x214d;

    @IdRes
    public static final int iv_third_logo = 0x214e;

    @IdRes
    public static final int iv_title = 0x214f;

    @IdRes
    public static final int iv_top = 0x2150;

    @IdRes
    public static final int iv_topbar_back = 0x2151;

    @IdRes
    public static final int iv_topbar_close = 0x2152;

    @IdRes
    public static final int iv_topbar_right = 0x2153;

    @IdRes
    public static final int iv_underline = 0x2154;

    @IdRes
    public static final int iv_upload_IDcard = 0x2155;

    @IdRes
    public static final int iv_view = 0x2156;

    @IdRes
    public static final int iv_wallet_logo = 0x2157;

    @IdRes
    public static final int iv_warn_icon = 0x2158;

    @IdRes
    public static final int iv_weather = 0x2159;

    @IdRes
    public static final int iv_xc = 0x215a;

    @IdRes
    public static final int iv_ygHeadImg = 0x215b;

    @IdRes
    public static final int iv_yg_status = 0x215c;

    @IdRes
    public static final int iv_zhiding = 0x215d;

    @IdRes
    public static final int iv_zidong = 0x215e;

    @IdRes
    public static final int jad_logo = 0x215f;

    @IdRes
    public static final int jad_splash_container = 0x2160;

    @IdRes
    public static final int jad_splash_image = 0x2161;

    @IdRes
    public static final int jad_splash_skip_btn = 0x2162;

    @IdRes
    public static final int jsbridge_loadingview = 0x2163;

    /**
     * This is the last id, 0x2164. Since 0x2164 - 0x1fe5 + 1 = 384 equals the field count and each
     * step is one, no two fields share a value. If a repeat were added, two of these used as case
     * labels in one switch would fail to compile.
     */
    @IdRes
    public static final int jsbridge_nav_iv_arrow = 0x2164;
  }
}
