/*
 * Keeps the app's persisted settings and session data in one BasePreference store bound to the
 * application context, reached through a single lazily created instance. Each value has a string
 * key constant and a typed getter and setter that pass straight through to the store. Some getters
 * take a default from the caller, some fix their own, and the rest rely on BasePreference's
 * built-in default. Two keys are built at call time: code data appends a sign to its prefix, and
 * the location permission time appends the logged-in user's token. LogOut clears the session,
 * ticket and address entries, ending with removeNfc for the card and key entries.
 */
package com.zentevio.qdmetro.module.common.function;

import com.google.gson.Gson;
import com.zentevio.clib.preference.BasePreference;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;

public class PreferenceUtil {
    /**
     * The string values, not the constant names, are what the store writes, so editing a value
     * makes entries saved under the old text unreadable through these methods.
     */
    private static final String APP_START_COUNT = "app_start_count";
    private static final String APP_GUIDE_VERSION = "app_guide_version";
    private static final String USER_ID ="user_id";
    private static final String LOGIN_STATUS = "login_status";
    private static final String USER_ACCOUNT = "user_account";
    private static final String KEY_ID = "keyId";
    private static final String TICKET_NFC = "ticket_nfc";
    private static final String NFC_CARD_NUM = "nfc_card_num";
    private static final String PRIVATE_KEY = "private_key";
    private static final String LOCAL_QRCODE_TYPE = "local_card_type";
    private static final String TICKET_MODE ="ticket_mode";
    private static final String QD_METRO_CODE_DATA_SIGN = "qd_metro_code_data_sign";
    private static final String QD_METRO_LAST_SINGLE_SIDE_CHECK_TIME = "qd_metro_last_single_side_check_time";

    private static final String DEFAULT_PAY_CHANNEL = "default_pay_channel";

    private static final String CUR_LOCATION_CITY = "cur_location_city";
    private static final String CUR_LATITUDE = "cur_latitude";
    private static final String CUR_LONGTITUDE = "cur_longtitude";
    private static final String CUR_LOCATION_CITY_CODE = "cur_location_city_code";
    private static final String CUR_LOCATION_CITY_NAME = "cur_location_city_name";
    /**
     * The key text is spelled differently from the constant; it must stay exactly the same for
     * saved values to be found again.
     */
    private static final String CONSUMER_SERVICE_PHONE = "custome_sesrvice_phone";

    private static final String USER_NAME = "user_name";
    private static final String USER_ICON = "user_icon";

    private static final String COMMON_HOME_ADDRESS = "common_home_address";
    private static final String COMMON_COMPANY_ADDRESS = "common_company_address";
    /**
     * Holds the single shared instance, set on the first getInstance call.
     */
    private static PreferenceUtil preferenceUtil;

    private static final String SETTING_CROSS_HINT_SOUND = "setting_cross_hint_sound";
    private static final String SETTING_CROSS_HINT_VIBRATE = "setting_cross_hint_vibrate";
    private static final String SETTING_NOTICE_DIALOG = "setting_notice_dialog";
    private static final String SETTING_WH_ADS = "setting_wh_ads";
    private static final String SWITCH_WALLET_DEFAULT_HINT = "switch_wallet_default_hint";
    private static final String LOCAL_METRO_TICKET_TYPE = "local_metro_ticket_type";
    private static final String CUR_METRO_PEER_TICKET = "cur_metro_peer_ticket";
    private static final String APP_PROTOCOL_VERSION = "app_protocol_version";
    private static final String APP_THEME_STATUS = "app_theme_status";
    private static final String SELECT_METRO_CITY = "select_metro_city_info_key";
    private static final String LOCATION_PERMISSION_FREQUENCY = "location_permission_frequency";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_GUIDE_VERSION = "user_guide_version";


    private BasePreference basePreference;
    private Gson gson = new Gson();

    /**
     * Private, so instances come only from getInstance; the store is bound to
     * MyApplication.AppContext as it stands on that first call.
     */
    private PreferenceUtil() {
        basePreference = new BasePreference(MyApplication.AppContext);
    }

    /**
     * Returns the same instance on every call after the first, so all callers read and write one
     * store.
     */
    public static PreferenceUtil getInstance() {
        if (preferenceUtil == null) {
            preferenceUtil = new PreferenceUtil();
        }
        return preferenceUtil;
    }

    // 登陆状态
    public int getLoginStatus() {
        // No default is passed, so with nothing saved the result is BasePreference's own int
        // default; LogOut writes Constants.LOGIN_OUT here.
        return basePreference.getInt(LOGIN_STATUS);
    }

    public void setLoginStatus(int status) {
        basePreference.setInt(LOGIN_STATUS, status);
    }

    // 用户id
    public void setUserId(String ementity) {
        // Stored as given, including null, which LogOut uses to clear it.
        basePreference.setString(USER_ID, ementity);
    }

    public String getUserId() {
        return basePreference.getString(USER_ID);
    }

    /**
     * LogOut resets both address entries to an empty string rather than null.
     */
    public void setHomeAddress(String address ) {
        basePreference.setString(COMMON_HOME_ADDRESS, address);
    }

    public String getHomeAddress() {
        return basePreference.getString(COMMON_HOME_ADDRESS);
    }

    public void setCompanyAddress(String address )  {
        basePreference.setString(COMMON_COMPANY_ADDRESS, address);
    }

    public String getCompanyAddress() {
        return basePreference.getString(COMMON_COMPANY_ADDRESS);
    }

    /**
     * This is the saved token; the location permission keys further down take the token from
     * Global's user info, not from this entry.
     */
    public void setUserToken(String ementity) {
        basePreference.setString(USER_TOKEN, ementity);
    }

    public String getUserToken() {
        return basePreference.getString(USER_TOKEN);
    }

    //获取用户账户
    public String getUserAccount() {
        return basePreference.getString(USER_ACCOUNT);
    }

    public void setUserAccount(String account) {
        basePreference.setString(USER_ACCOUNT, account);
    }

    // NFC票卡信息
    public String getTicketNfc() {
        return basePreference.getString(TICKET_NFC);
    }

    public void setTicketNfc(String ticketNfc) {
        basePreference.setString(TICKET_NFC, ticketNfc);
    }

    // NFC卡号
    public String getNfcCardNum() {
        return basePreference.getString(NFC_CARD_NUM);
    }

    public void setNfcCardNum(String nfcCardNum) {
        basePreference.setString(NFC_CARD_NUM, nfcCardNum);
    }

    // 私钥
    public String getPrivateKey() {
        return basePreference.getString(PRIVATE_KEY);
    }

    public void setPrivateKey(String devicePrivate) {
        // removeNfc clears this entry together with the key ID.
        basePreference.setString(PRIVATE_KEY, devicePrivate);
    }

    // 密钥ID
    public void setKeyId(String keyId) {
        basePreference.setString(KEY_ID, keyId);
    }

    public String getKeyId() {
        return basePreference.getString(KEY_ID);
    }


    public int getLocalMetroTicketType(int defaultValue) {
        // Returns defaultValue when the entry has never been written.
        return basePreference.getInt(LOCAL_METRO_TICKET_TYPE, defaultValue);
    }

    public void setLocalMetroTicketType(int type) {
        basePreference.setInt(LOCAL_METRO_TICKET_TYPE, type);
    }

    public long getCurMetroPeerTicket(){
        // Falls back to 0 when nothing is saved.
        return basePreference.getLong(CUR_METRO_PEER_TICKET, 0L);
    }

    public void setCurMetroPeerTicket(long couponId){
        basePreference.setLong(CUR_METRO_PEER_TICKET, couponId);
    }

    public int getLocalCardType(int defaultValue) {
        // Reads the entry whose key text is local_card_type; the constant and the method names
        // differ but refer to the same entry.
        return basePreference.getInt(LOCAL_QRCODE_TYPE, defaultValue);
    }

    public void setLocalCardType(int type) {
        basePreference.setInt(LOCAL_QRCODE_TYPE, type);
    }

    // 地铁乘车码模式
    public String getTicketMode(String defaultValue) {
        // The caller supplies the fallback; LogOut writes null to this entry.
        return basePreference.getString(TICKET_MODE, defaultValue);
    }

    public void setTicketMode(String ticketMode) {
        basePreference.setString(TICKET_MODE, ticketMode);
    }

    public void setQdMetroCodeData(String sign, String data) {
        // Each sign gets its own entry because the key is the prefix followed by the sign: sign
        // "A1" is stored under qd_metro_code_data_signA1, and getQdMetroCodeData must be given the
        // same sign to read it back.
        basePreference.setString(QD_METRO_CODE_DATA_SIGN + sign, data);
    }

    public String getQdMetroCodeData(String sign) {
        return basePreference.getString(QD_METRO_CODE_DATA_SIGN + sign);
    }

    //选择城市
    public void saveMetroCity(String cityinfo) {
        basePreference.setString(SELECT_METRO_CITY, cityinfo);
    }
    public String getMetroCity() {
        // Passes an explicit empty-string default, unlike most string getters here.
        return basePreference.getString(SELECT_METRO_CITY,"");
    }


    public String getDefaultPayChannel(String defaultValue) {
        return basePreference.getString(DEFAULT_PAY_CHANNEL, defaultValue);
    }

    public void setDefaultPayChannel(String channel) {
        basePreference.setString(DEFAULT_PAY_CHANNEL, channel);
    }

    public void setConsumerServicePhone(String phone) {
        basePreference.setString(CONSUMER_SERVICE_PHONE, phone);
    }

    public String getConsumerServicePhone() {
        return basePreference.getString(CONSUMER_SERVICE_PHONE);
    }

    public String getCurLatitude(String defaultValue) {
        // Coordinates are kept as strings, with the fallback chosen by the caller.
        return basePreference.getString(CUR_LATITUDE, defaultValue);
    }

    public void setCurLatitude(String curLatitude) {
        basePreference.setString(CUR_LATITUDE, curLatitude);
    }

    public String getCurLongtitude(String defaultValue) {
        return basePreference.getString(CUR_LONGTITUDE, defaultValue);
    }

    public void setCurLongtitude(String curLongtitude) {
        basePreference.setString(CUR_LONGTITUDE, curLongtitude);
    }

    public String getCurLocationCity(String defaultValue) {
        return basePreference.getString(CUR_LOCATION_CITY, defaultValue);
    }

    public void setCurLocationCity(String city) {
        basePreference.setString(CUR_LOCATION_CITY, city);
    }
    public String getCurLocationName() {
        // Takes no default, unlike the getters for city and city code.
        return basePreference.getString(CUR_LOCATION_CITY_NAME);
    }

    public void setCurLocationName(String city) {
        basePreference.setString(CUR_LOCATION_CITY_NAME, city);
    }


    public String getCurLocationCityCode(String defaultValue) {
        return basePreference.getString(CUR_LOCATION_CITY_CODE, defaultValue);
    }

    public void setCurLocationCityCode(String cityCode) {
        basePreference.setString(CUR_LOCATION_CITY_CODE, cityCode);
    }

    public String getAppGuideVersion() {
        return basePreference.getString(APP_GUIDE_VERSION);
    }

    public void setAppGuideVersion(String version) {
        basePreference.setString(APP_GUIDE_VERSION, version);
    }

    public Boolean isDisplayCrossSound() {
        // The four display toggles default to true, so each one is on until something stores
        // false.
        return basePreference.getBoolean(SETTING_CROSS_HINT_SOUND, true);
    }

    public void setDisplayCrossSound(boolean display) {
        basePreference.setBoolean(SETTING_CROSS_HINT_SOUND, display);
    }

    public Boolean isDisplayCrossVibrate() {
        return basePreference.getBoolean(SETTING_CROSS_HINT_VIBRATE, true);
    }

    public void setDisplayCrossVibrate(boolean display) {
        basePreference.setBoolean(SETTING_CROSS_HINT_VIBRATE, display);
    }

    public Boolean isDisplayDialogAds() {
        return basePreference.getBoolean(SETTING_NOTICE_DIALOG, true);
    }

    public void setDisplayDialogAds(boolean display) {
        basePreference.setBoolean(SETTING_NOTICE_DIALOG, display);
    }

    public Boolean isDisplayWhAds() {
        return basePreference.getBoolean(SETTING_WH_ADS, true);
    }

    public void setDisplayWhAds(boolean display) {
        basePreference.setBoolean(SETTING_WH_ADS, display);
    }

    public Boolean isSetWalletSetDefaultDialogNoHint() {
        // Defaults to false, the opposite of the display toggles above.
        return basePreference.getBoolean(SWITCH_WALLET_DEFAULT_HINT, false);
    }

    public void setWalletSetDefaultDialogNoHint(boolean display) {
        basePreference.setBoolean(SWITCH_WALLET_DEFAULT_HINT, display);
    }

    public void addStartCount() {
        // Reads, adds one and writes back: starting from no entry, the first call stores 1 and the
        // second stores 2.
        int start = basePreference.getInt(APP_START_COUNT, 0);
        start++;
        basePreference.setInt(APP_START_COUNT, start);
    }

    public int getAppStartCount() {
        return basePreference.getInt(APP_START_COUNT, 0);
    }

    public void setAppProtocolVersion(String version) {
        basePreference.setString(APP_PROTOCOL_VERSION, version);
    }

    public String getAppProtocolVersion() {
        return basePreference.getString(APP_PROTOCOL_VERSION);
    }


    public void setLastSingleSideCheckTime(long time) {
        basePreference.setLong(QD_METRO_LAST_SINGLE_SIDE_CHECK_TIME, time);
    }

    public long getLastSingleSideCheckTime() {
        // No explicit default; an unset time comes back as BasePreference's own long default.
        return basePreference.getLong(QD_METRO_LAST_SINGLE_SIDE_CHECK_TIME);
    }
    public void setAppThemeStatus(boolean status) {
        basePreference.setBoolean(APP_THEME_STATUS, status);
    }

    public boolean getAppThemeStatus() {
        return basePreference.getBoolean(APP_THEME_STATUS);
    }

    public String getUserGuideVersion() {
        return basePreference.getString(USER_GUIDE_VERSION);
    }
    public void setUserGuideVersion(String status) {
        basePreference.setString(USER_GUIDE_VERSION, status);
    }

    public void setLocationPermissionDenyTime(){
        // The key is the prefix plus the current token when logged in, or the bare prefix
        // otherwise; token t9 gives location_permission_frequencyt9, so each token and the
        // logged-out state keep separate timestamps.
        String token="";
        // Wall-clock milliseconds at the time of the call.
        long time =System.currentTimeMillis();
        if(Global.isLogin()){
            token=Global.getUserInfo().getToken();
        }
        basePreference.setLong(LOCATION_PERMISSION_FREQUENCY + token, time);
    }


    public long getLocationPermissionDenyTime() {
        // Builds the key the same way as the setter, so a read after login or logout looks at a
        // different entry than one written before it.
        String token="";
        if(Global.isLogin()){
            token=Global.getUserInfo().getToken();
        }
        return basePreference.getLong(LOCATION_PERMISSION_FREQUENCY+ token);
    }

    public void LogOut() {
        // Clears the user, payment, ticket mode and cached ticket entries, resets both addresses
        // to empty, then removes the NFC entries; theme, guide versions, start count, location and
        // display toggles are left as they are.
        setLoginStatus(Constants.LOGIN_OUT);
        setUserId(null);
        setUserAccount(null);
        setUserToken(null);
        setDefaultPayChannel(null);
        setTicketMode(null);
        basePreference.setString(USER_NAME, null);
        basePreference.setString(USER_ICON, null);
        basePreference.setString(QD_METRO_CODE_DATA_SIGN, null);
        basePreference.setString(CUR_METRO_PEER_TICKET, null);
        basePreference.setString(SELECT_METRO_CITY, null);
        setHomeAddress("");
        setCompanyAddress("");
        removeNfc();

    }

    public void removeNfc() {
        // Clears the four card and key entries; LogOut calls it last, and it can also be called on
        // its own to drop only the card data.
        setTicketNfc(null);
        setNfcCardNum(null);
        setPrivateKey(null);
        setKeyId(null);
    }

}
