/*
 * Reports user actions to the MobclickAgent analytics library, with one static method per tracked
 * action, each tied to a fixed event id string. Most methods call onEventValue with the caller's
 * Context, their id, a new empty attribute map and a numeric value of 1. Each call therefore
 * counts once under that id and carries no attributes. Methods that take a desc string call
 * onEvent instead and send desc as the event's label. The position-based methods build their id
 * from the position, some by integer addition and some by string concatenation, so their id ranges
 * follow different rules. No state is kept between calls.
 */
package com.zentevio.qdmetro.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 友盟事件统计
 */
public class MobClickUtil {

    /**
     * 通用模板
     * @param context
     */
    public static void onEvent(Context context, String id) {
        // The caller chooses the id, so this is the route for any event without a dedicated method
        // below. The id is sent exactly as given, the empty map adds no attributes, and the
        // trailing 1 is the value recorded for this single occurrence.
        MobclickAgent.onEventValue(context, id, new HashMap<>(),1);
    }

    /**
     * 首页_站内换乘按钮
     * @param context
     */
    public static void homeStation(Context context) {
        // Every fixed-id method from here on has the same shape as onEvent with its id hard-coded.
        // The id string alone links the call to its event, so editing it sends all later counts to
        // a different event.
        MobclickAgent.onEventValue(context, "1001", new HashMap<>(),1);
    }

    /**
     * 首页_客服与党建快捷访问_乘客服务
     * @param context
     */
    public static void homePassengerService(Context context) {
        MobclickAgent.onEventValue(context, "1002",new HashMap<>(),1);
    }

    /**
     * 首页_乘客服务详情
     * @param context
     */
    public static void passengerServiceDetail(Context context) {
        MobclickAgent.onEventValue(context, "1003", new HashMap<>(),1);
    }

    /**
     * 首页_每日新闻按钮
     * @param context
     */
    public static void homeDailyNews(Context context) {
        MobclickAgent.onEventValue(context, "1004", new HashMap<>(),1);
    }

    /**
     * 首页_线路图
     * @param context
     */
    public static void homeLineDiagram(Context context) {
        // The home ids jump from 1004 to 1006 here, so ids in this class are not contiguous and a
        // new method cannot infer its id from its neighbours.
        MobclickAgent.onEventValue(context, "1006",new HashMap<>(),1);
    }

    /**
     * 首页_时刻表
     * @param context
     */
    public static void homeMetroTime(Context context) {
        MobclickAgent.onEventValue(context, "1007",new HashMap<>(),1);
    }

    /**
     * 首页_360度全景
     * @param context
     */
    public static void home360Overview(Context context) {
        MobclickAgent.onEventValue(context, "1008",new HashMap<>(),1);
    }

    /**
     * 首页_购票指南
     * @param context
     */
    public static void homeGuide(Context context) {
        MobclickAgent.onEventValue(context, "1009", new HashMap<>(),1);
    }

    /**
     * 首页_附近站点
     * @param context
     */
    public static void homeNearbyStation(Context context) {
        MobclickAgent.onEventValue(context, "1010",new HashMap<>(),1);
    }

    /**
     * 首页_优惠券
     * @param context
     */
    public static void homeCoupon(Context context) {
        // No method in this class uses 1011 or 1012; the home ids go from 1010 straight to 1013.
        MobclickAgent.onEventValue(context, "1013",new HashMap<>(),1);
    }

    /**
     * 首页_客服功能_买保险
     * @param context
     */
    public static void homeMenuDeposit(Context context) {
        MobclickAgent.onEventValue(context, "1014",new HashMap<>(),1);
    }

    /**
     * 首页_客服功能_借充电宝
     * @param context
     */
    public static void homeMenuBorrow(Context context) {
        MobclickAgent.onEventValue(context, "1015", new HashMap<>(),1);
    }

    /**
     * 首页_客服功能_买月票
     * @param context
     */
    public static void homeMenuPayMoney(Context context) {
        MobclickAgent.onEventValue(context, "1016", new HashMap<>(),1);
    }

    /**
     * 首页_市民通行证
     * @param context
     */
    public static void homeJiaRun(Context context) {
        MobclickAgent.onEventValue(context, "1017", new HashMap<>(),1);
    }

    /**
     * 首页_数智监督
     * @param context
     */
    public static void homeSupervise(Context context) {
        MobclickAgent.onEventValue(context, "1018", new HashMap<>(),1);
    }

    /**
     * 首页_健康码
     * @param context
     */
    public static void homeHealthCode(Context context) {
        MobclickAgent.onEventValue(context, "1019", new HashMap<>(),1);
    }

    /**
     * 首页_积分商城
     * @param context
     */
    public static void homeJiFen(Context context) {
        MobclickAgent.onEventValue(context, "1020", new HashMap<>(),1);
    }

    /**
     * 首页_志愿者活动
     * @param context
     */
    public static void homeVolunteer(Context context) {
        MobclickAgent.onEventValue(context, "1021", new HashMap<>(),1);
    }

    /**
     * 新闻详情_收藏
     * @param context
     */
    public static void newsCollection(Context context) {
        MobclickAgent.onEventValue(context, "1073",new HashMap<>(),1);
    }

    /**
     * 新闻详情_分享
     * @param context
     */
    public static void newsShare(Context context) {
        MobclickAgent.onEventValue(context, "1074",new HashMap<>(),1);
    }

    /**
     * 首页Tab导航
     * @param context
     */
    public static void tabNavigation(Context context) {
        // The four tab methods do not share an id range: 1520 here, then 1101, 2209 and 1201
        // below. 1520 sits next to the 1522 to 1531 navigation-page ids further down rather than
        // next to its sibling tabs.
        MobclickAgent.onEventValue(context, "1520",new HashMap<>(),1);
    }

    /**
     * 首页Tab二维码
     * @param context
     */
    public static void tabQrCode(Context context) {
        MobclickAgent.onEventValue(context, "1101",new HashMap<>(),1);
    }

    /**
     * 首页Tab发现
     * @param context
     */
    public static void tabFind(Context context) {
        // 2209 continues the 2201 to 2208 home ids declared at the end of the class, not the 11xx
        // or 12xx ids around it.
        MobclickAgent.onEventValue(context, "2209",new HashMap<>(),1);
    }

    /**
     * 首页Tab用户中心
     * @param context
     */
    public static void tabUseCenter(Context context) {
        MobclickAgent.onEventValue(context, "1201",new HashMap<>(),1);
    }

    /**
     * 首页二维码_地铁码
     * @param context
     */
    public static void homeMetroQrCode(Context context) {
        MobclickAgent.onEventValue(context, "1102",new HashMap<>(),1);
    }

    /**
     * 首页二维码_地铁码自助站点
     * @param context
     */
    public static void homeMetroSelfHelpStation(Context context) {
        MobclickAgent.onEventValue(context, "1103",new HashMap<>(),1);
    }

    /**
     * 首页二维码_公交码
     * @param context
     */
    public static void homeBusQrCode(Context context) {
        MobclickAgent.onEventValue(context, "1104",new HashMap<>(),1);
    }

    /**
     * 首页二维码_公交码扫码范围
     * @param context
     */
    public static void homeBusScope(Context context) {
        MobclickAgent.onEventValue(context, "1105",new HashMap<>(),1);
    }

    /**
     * 二维码选择支付方式
     * @param context
     */
    public static void qrCodeSelectPayment(Context context) {
        MobclickAgent.onEventValue(context, "1106",new HashMap<>(),1);
    }

    /**
     * 地铁码扫码成功
     * @param context
     */
    public static void qrCodeScanSuccess(Context context) {
        // 1121 counts a successful scan in general, while 1122 and 1123 split scans into entry and
        // exit. Nothing here sends them together, so each caller decides whether a scan reports
        // one id or both.
        MobclickAgent.onEventValue(context, "1121",new HashMap<>(),1);
    }

    /**
     * 地铁码扫码成功_进站
     * @param context
     */
    public static void qrCodeScanInSuccess(Context context) {
        MobclickAgent.onEventValue(context, "1122",new HashMap<>(),1);
    }

    /**
     * 地铁码扫码成功_出站
     * @param context
     */
    public static void qrCodeScanOutSuccess(Context context) {
        MobclickAgent.onEventValue(context, "1123",new HashMap<>(),1);
    }

    /**
     * 地铁码扫码页卡金额_默认地铁码金额_实付0
     * @param context
     */
    public static void qrCodeDefaultMetro(Context context) {
        MobclickAgent.onEventValue(context, "1124",new HashMap<>(),1);
    }

    /**
     * 地铁码扫码页卡金额_默认公交码_实付0
     * @param context
     */
    public static void qrCodeDefaultBus(Context context) {
        MobclickAgent.onEventValue(context, "1125",new HashMap<>(),1);
    }

    /**
     * 用户中心_个人信息
     * @param context
     */
    public static void editUserInfo(Context context) {
        MobclickAgent.onEventValue(context, "1202",new HashMap<>(),1);
    }

    /**
     * 用户中心_系统设置
     * @param context
     */
    public static void userSetting(Context context) {
        MobclickAgent.onEventValue(context, "1203",new HashMap<>(),1);
    }

    /**
     * 用户中心_在线购票
     * @param context
     */
    public static void userBuyTicketOnline(Context context) {
        MobclickAgent.onEventValue(context, "1204",new HashMap<>(),1);
    }

    /**
     * 用户中心_支付管理
     * @param context
     */
    public static void userPaymentManager(Context context) {
        MobclickAgent.onEventValue(context, "1205",new HashMap<>(),1);
    }

    /**
     * 用户中心_乘车记录
     * @param context
     */
    public static void userRideRecord(Context context) {
        MobclickAgent.onEventValue(context, "1206",new HashMap<>(),1);
    }

    /**
     * 用户中心_发票服务
     * @param context
     */
    public static void userInvoice(Context context) {
        MobclickAgent.onEventValue(context, "1207",new HashMap<>(),1);
    }

    /**
     * 用户中心_在线客服
     * @param context
     */
    public static void userCustomerService(Context context) {
        MobclickAgent.onEventValue(context, "1208",new HashMap<>(),1);
    }

    /**
     * 用户中心_客服电话
     * @param context
     */
    public static void userCallService(Context context) {
        MobclickAgent.onEventValue(context, "1209", new HashMap<>(),1);
    }

    /**
     * 用户中心_收藏列表
     * @param context
     */
    public static void userCollection(Context context) {
        // 1210 and 1211 are unused in this class; the user-centre ids go from 1209 to 1212.
        MobclickAgent.onEventValue(context, "1212", new HashMap<>(),1);
    }

    /**
     * 订阅广告_首页_买保险
     * @param context
     */
    public static void homeSuNingAdDeposit(Context context) {
        MobclickAgent.onEventValue(context, "1321",new HashMap<>(),1);
    }

    /**
     * 订阅广告_首页_共享充电宝
     * @param context
     */
    public static void homeSuNingAdBorrow(Context context) {
        MobclickAgent.onEventValue(context, "1322",new HashMap<>(),1);
    }

    /**
     * 二维码页卡第(1/2/3/4等)个广告
     * @param context
     */
    public static void qrCodeAds(Context context, int position) {
        // The map is created empty and never filled, so this sends no attributes, just like new
        // HashMap<>() elsewhere.
        Map<String, String> map = new HashMap<>();
        // The id is integer addition done before conversion to text: position 3 gives 1143 and
        // sends "1143". It stays inside 1140 to 1159 only for positions 0 to 19; from 20 up it
        // reaches the 1160 base used by qrCodeScanAdsEnter.
        MobclickAgent.onEventValue(context, (1140 + position) + "", map,1);
    }

    //进站扫码成功页广告，事件id为1160加广告位置
    public static void qrCodeScanAdsEnter(Context context, int position) {
        Map<String, String> map = new HashMap<>();
        // Also integer addition: position 2 sends "1162". Positions 0 to 9 stay below 1170, which
        // is the base of qrCodeScanAdsExit.
        MobclickAgent.onEventValue(context, (1160 + position) + "", map,1);
    }

    //出站扫码成功页广告，事件id为1170加广告位置
    public static void qrCodeScanAdsExit(Context context, int position) {
        Map<String, String> map = new HashMap<>();
        // No bound is checked, so the position goes straight into the id: position 1 sends "1171",
        // a negative position yields an id below 1170, and positions 6 and 7 give "1176" and
        // "1177", the same strings sent by qrcodeBusGreyList and qrcodeBusBlackList.
        MobclickAgent.onEventValue(context, (1170 + position) + "", map,1);
    }

    /**
     * 扫码成功页面_设置按钮
     * @param context
     */
    public static void scanSuccessSetting(Context context) {
        MobclickAgent.onEventValue(context, "1221",new HashMap<>(),1);
    }

    //扫码成功页面_关闭提示音（地铁和公交进出站）
    public static void scanSuccessSettingVoice(Context context) {
        MobclickAgent.onEventValue(context, "1222",new HashMap<>(),1);
    }

    //扫码成功页面_关闭振动（地铁和公交进出站）
    public static void scanSuccessSettingVibrate(Context context) {
        MobclickAgent.onEventValue(context, "1223",new HashMap<>(),1);
    }

    /**
     * 分享app
     * @param context
     */
    public static void shareApp(Context context) {
        MobclickAgent.onEventValue(context, "1224",new HashMap<>(),1);
    }

    /**
     * @desc 活动列表item点击
     * @param context
     * @param position
     */
    public static void activityList(Context context,int position){
        // Only positions below 10 are reported; from 10 up the method returns without sending
        // anything, which keeps ids at or below 1064. Negative positions pass this check, so -1
        // would send "1054".
        if (position < 10) {
            Map<String, String> map = new HashMap<>();
            // The numbers are added as integers before conversion: position 4 gives 1059 and
            // position 9 gives 1064.
            MobclickAgent.onEventValue(context, (1055 + position) + "", map,1);
        }
    }

    /**
     * 首页_APP推广弹窗
     * @param context
     */
    public static void appPopularizeDialogHome(Context context,String desc) {
        // Unlike onEventValue, onEvent sends desc as the event's label with no numeric value. desc
        // is passed through unchanged, so the caller decides what tells occurrences apart under
        // the shared id 1504.
        MobclickAgent.onEvent(context, "1504",desc);
    }

    /**
     * 进站成功_APP推广弹窗
     * @param context
     */
    public static void appPopularizeDialogScanIn(Context context,String desc) {
        // This uses the same label form as appPopularizeDialogHome; the three popup methods differ
        // only in their id, 1504, 1505 or 1506.
        MobclickAgent.onEvent(context, "1505",desc);
    }

    /**
     * 出站成功_APP推广弹窗
     * @param context
     */
    public static void appPopularizeDialogScanOut(Context context,String desc) {
        MobclickAgent.onEvent(context, "1506",desc);
    }

    /**
     * 新用户注册优惠活动弹窗_点击活动规则
     * @param context
     */
    public static void newUserActivityContentDialog(Context context) {
        MobclickAgent.onEventValue(context, "1500", new HashMap<>(),1);
    }

    /**
     * 新用户优惠活动弹窗_点击“发放优惠券”
     * @param context
     */
    public static void newUserSendCouponDialog(Context context) {
        MobclickAgent.onEventValue(context, "1501", new HashMap<>(),1);
    }

    /**
     * 活动是否立即使用优惠券弹窗_点击“稍后使用”
     * @param context
     */
    public static void newUserHintUseCouponDialog(Context context) {
        MobclickAgent.onEventValue(context, "1502", new HashMap<>(),1);
    }

    //我的钱包部分
    /**
     * 金额弹窗（立即开通）
     * @param context
     */
    public static void walletOpenHintRightNow(Context context) {
        // The popup ids 1409 and 1410 follow the 1400 to 1408 wallet ids declared further down, so
        // the order in the file does not follow id order.
        MobclickAgent.onEventValue(context, "1409", new HashMap<>(),1);
    }

    /**
     * 弹窗（稍后开通）
     * @param context
     */
    public static void walletOpenHintLater(Context context) {
        MobclickAgent.onEventValue(context, "1410", new HashMap<>(),1);
    }

    /**
     * 手机地铁码进站成功二级页面_灰名单弹窗
     * @param context
     */
    public static void qrcodeMetroGreyList(Context context) {
        MobclickAgent.onEventValue(context, "1109", new HashMap<>(),1);
    }

    /**
     * 手机地铁码进站成功二级页面_黑名单弹窗
     * @param context
     */
    public static void qrcodeMetroBlackList(Context context) {
        MobclickAgent.onEventValue(context, "1110", new HashMap<>(),1);
    }

    /**
     * 手机公交码进站成功二级页面_灰名单弹窗
     * @param context
     */
    public static void qrcodeBusGreyList(Context context) {
        // Bus uses 1176 and 1177 for the grey-list and black-list dialogs, while the metro methods
        // above use 1109 and 1110 for the same pair.
        MobclickAgent.onEventValue(context, "1176", new HashMap<>(),1);
    }

    /**
     * 手机公交码进站成功二级页面_黑名单弹窗
     * @param context
     */
    public static void qrcodeBusBlackList(Context context) {
        MobclickAgent.onEventValue(context, "1177", new HashMap<>(),1);
    }

    /**
     * 首页手机地铁码页支付方式默认_点击扣费钱包需要设置默认弹窗
     * @param context
     */
    public static void qrcodeWalletSetDefaultDialog(Context context) {
        // 1126 to 1130 continue the 1121 to 1125 scan ids declared above.
        MobclickAgent.onEventValue(context, "1126", new HashMap<>(),1);
    }

    /**
     * 首页手机地铁码页支付方式默认_点击立即充值按钮
     * @param context
     */
    public static void qrcodeWalletCharge(Context context) {
        MobclickAgent.onEventValue(context, "1127", new HashMap<>(),1);
    }

    /**
     * 地铁收费码支付方式切换_切到钱包支付方式
     * @param context
     */
    public static void qdMetroCodeChangeWalletPayment(Context context) {
        MobclickAgent.onEventValue(context, "1128", new HashMap<>(),1);
    }

    /**
     * 公交收费码支付方式切换_切换到钱包支付方式
     * @param context
     */
    public static void busCodeChangeWalletPayment(Context context) {
        MobclickAgent.onEventValue(context, "1129", new HashMap<>(),1);
    }

    /**
     * 地铁公交码当前优惠信息详情弹框_点击查看全部优惠
     * @param context
     */
    public static void qrcodeCouponInfo(Context context) {
        MobclickAgent.onEventValue(context, "1130", new HashMap<>(),1);
    }

    //新版用户中心Tab支付管理
    /**
     * 设置默认钱包
     * @param context
     */
    public static void userPaymentWalletSetDefault(Context context) {
        MobclickAgent.onEventValue(context, "1251", new HashMap<>(),1);
    }

    /**
     * 批开新用户_我的钱包用户中心黄条跳转开通钱包页
     * @param context
     */
    public static void userPaymentOpenAccount(Context context) {
        // 1250 is declared after 1251; ids in this group are not in file order.
        MobclickAgent.onEventValue(context, "1250", new HashMap<>(),1);
    }

    /**
     * 钱包开通_钱包红点跳转钱包中心页
     * @param context
     */
    public static void userPaymentWalletToDeposit(Context context) {
        MobclickAgent.onEventValue(context, "1252", new HashMap<>(),1);
    }
    //我的钱包
    /**
     * 我的钱包
     * @param context
     */
    public static void userWalletEnter(Context context) {
        // The wallet page uses 1400 to 1408, but 1403 and 1405 are not used by any method in this
        // class.
        MobclickAgent.onEventValue(context, "1400", new HashMap<>(),1);
    }

    /**
     * 我的钱包_提现
     * @param context
     */
    public static void userWalletWithdraw(Context context) {
        MobclickAgent.onEventValue(context, "1401", new HashMap<>(),1);
    }

    /**
     * 我的钱包_充值
     * @param context
     */
    public static void userWalletDeposit(Context context) {
        MobclickAgent.onEventValue(context, "1402", new HashMap<>(),1);
    }

    /**
     * 我的钱包_权益
     * @param context
     */
    public static void userWalletRights(Context context) {
        MobclickAgent.onEventValue(context, "1404", new HashMap<>(),1);
    }

    /**
     * 我的钱包_开通钱包提示
     * @param context
     */
    public static void userWalletOpenAccount(Context context) {
        MobclickAgent.onEventValue(context, "1406", new HashMap<>(),1);
    }

    /**
     * 开通我的钱包首次弹窗，选择钱包/非钱包充值
     * @param context
     */
    public static void userWalletDepositDialog(Context context) {
        MobclickAgent.onEventValue(context, "1407", new HashMap<>(),1);
    }

    /**
     * 购买周票
     * @param context
     */
    public static void userWalletWeeklyCardBuy(Context context) {
        MobclickAgent.onEventValue(context, "1408", new HashMap<>(),1);
    }

    /**
     * 新版钱包首页顶部广告位
     * @param context
     */
    public static void userWalletTopAds(Context context, int position) {
        Map<String, String> map = new HashMap<>();
        // Unlike qrCodeAds, the id is built by string concatenation, not addition: 136 + "" turns
        // 136 into "136" before the position is appended. So position 2 gives "1362", position 12
        // gives the five-digit "13612", and a negative position yields text such as "136-1".
        MobclickAgent.onEventValue(context, 136 + "" + position, map,1);
    }


    //自助充值
    /**
     * 充值 金额位置
     * @param context
     */
    public static void userWalletChargeAmmountPosition(Context context, int position) {
        Map<String, String> map = new HashMap<>();
        // The same concatenation rule applies with prefix 142: position 0 gives "1420" and
        // position 5 gives "1425". Positions of 10 or more produce five-digit ids instead of
        // continuing past 1429.
        MobclickAgent.onEventValue(context, 142 + "" + position, map,1);
    }

    /**
     * 充值 添加银行卡
     * @param context
     */
    public static void userWalletChargeAddBankcard(Context context) {
        // 1430 to 1434 follow the 1420 to 1429 ids that userWalletChargeAmmountPosition produces
        // for single-digit positions.
        MobclickAgent.onEventValue(context, "1430", new HashMap<>(),1);
    }

    /**
     * 充值 钱包已设为默认钱包
     * @param context
     */
    public static void userWalletChargeSetDefaultWallet(Context context) {
        MobclickAgent.onEventValue(context, "1431",new HashMap<>(),1);
    }

    /**
     * 充值 钱包未设为默认钱包
     * @param context
     */
    public static void userWalletChargeSetDefaultNotWallet(Context context) {
        MobclickAgent.onEventValue(context, "1432", new HashMap<>(),1);
    }

    /**
     * 充值 添加抬头
     * @param context
     */
    public static void userWalletChargeAddPersonalInfo(Context context) {
        MobclickAgent.onEventValue(context, "1433", new HashMap<>(),1);
    }

    /**
     * 账户安全 去开通提现
     * @param context
     */
    public static void userWalletWithdrawAddPersonalInfo(Context context) {
        MobclickAgent.onEventValue(context, "1434",new HashMap<>(),1);
    }

    //登录注册
    /**
     * 点击手机短信登录
     * @param context
     */
    public static void loginWithCode(Context context) {
        MobclickAgent.onEventValue(context, "1260",new HashMap<>(),1);
    }

    /**
     * 点击一键登录
     * @param context
     */
    public static void loginWithShanYan(Context context) {
        // Only the ids 1260 and 1261 tell the two login choices apart; neither call adds
        // attributes.
        MobclickAgent.onEventValue(context, "1261", new HashMap<>(),1);
    }

    /**
     * 积分商城_优惠券列表_积分专区按钮
     * @param context
     */
    public static void couponListJiFen(Context context) {
        MobclickAgent.onEventValue(context, "1270", new HashMap<>(),1);
    }

    /**
     * 导航页_导航至线路图
     * @param context
     */
    public static void navigationToLine(Context context) {
        MobclickAgent.onEventValue(context, "1522", new HashMap<>(),1);
    }

    /**
     * 导航页_导航至地图
     * @param context
     */
    public static void navigationToMap(Context context) {
        MobclickAgent.onEventValue(context, "1523", new HashMap<>(),1);
    }

    /**
     * 导航页_导航图标
     * @param context
     */
    public static void navigationIcon(Context context,String desc) {
        // This uses the same label form as appPopularizeDialogHome: every icon shares id 1524, so
        // desc is the only thing that tells the icons apart.
        MobclickAgent.onEvent(context, "1524", desc);
    }

    /**
     * 导航页_搜索按钮
     * @param context
     */
    public static void navigationBtnSearch(Context context) {
        MobclickAgent.onEventValue(context, "1528", new HashMap<>(),1);
    }

    /**
     * 导航页快捷入口_二维码
     * @param context
     */
    public static void quickBtnToCode(Context context) {
        MobclickAgent.onEventValue(context, "1529", new HashMap<>(),1);
    }

    /**
     * 导航页快捷入口_购票
     * @param context
     */
    public static void quickBtnToTicket(Context context) {
        MobclickAgent.onEventValue(context, "1530", new HashMap<>(),1);
    }

    /**
     * 导航页_导航地图按钮
     * @param context
     */
    public static void navigationBtnToMap(Context context) {
        MobclickAgent.onEventValue(context, "1531", new HashMap<>(),1);
    }

    //云闪付二维码
    /**
     * 云闪付二维码_启用闪信付开关
     * @param context
     */
    public static void ysfCreditSwitch(Context context) {
        // 1180 and 1181 lie in the range qrCodeScanAdsExit reaches, since 1170 plus 10 or 11 gives
        // these same strings.
        MobclickAgent.onEventValue(context, "1180", new HashMap<>(),1);
    }

    /**
     * 云闪付二维码_去处理逾期金额
     * @param context
     */
    public static void ysfCreditHandle(Context context) {
        MobclickAgent.onEventValue(context, "1181", new HashMap<>(),1);
    }

    /**
     * 未开城地图查看弹窗-切换城市按钮
     * @param context
     */
    public static void connectCitySelect(Context context,String desc) {
        // desc is sent as the label under 2001, the only id in this class between 2000 and 2200.
        MobclickAgent.onEvent(context, "2001", desc);
    }

    /**
     * 首页_消息列表
     * @param context
     */
    public static void homeMessage(Context context) {
        MobclickAgent.onEventValue(context, "2201", new HashMap<>(),1);
    }

    /**
     * 首页_新闻中心（党建）
     * @param context
     */
    public static void homeMenuNews(Context context) {
        MobclickAgent.onEventValue(context, "2202", new HashMap<>(),1);
    }

    /**
     * 首页_热门活动
     * @param context
     */
    public static void homeHotActivity(Context context) {
        MobclickAgent.onEventValue(context, "2203", new HashMap<>(),1);
    }

    /**
     * 首页_我的钱包入口
     * @param context
     */
    public static void homeWalletEntrance(Context context) {
        MobclickAgent.onEventValue(context, "2204", new HashMap<>(),1);
    }

    /**
     * 首页_广告轮播图
     * @param context
     */
    public static void homeAdBanner(Context context,String desc) {
        // Banner clicks share id 2205 and differ only by desc. In contrast, qrCodeAds and
        // userWalletTopAds encode the position in the id itself.
        MobclickAgent.onEvent(context, "2205",desc);
    }

    /**
     * 首页_功能固定广告位1
     * @param context
     */
    public static void homeAdFixTop(Context context) {
        MobclickAgent.onEventValue(context, "2206", new HashMap<>(),1);
    }

    /**
     * 首页_功能固定广告位2
     * @param context
     */
    public static void homeAdFixBottom(Context context) {
        MobclickAgent.onEventValue(context, "2207", new HashMap<>(),1);
    }

    /**
     * 首页_底部广告位
     * @param context
     */
    public static void homeBottomAd(Context context) {
        // 2208 is the last home id declared here; 2209, the next one, is sent by tabFind.
        MobclickAgent.onEventValue(context, "2208", new HashMap<>(),1);
    }
}
