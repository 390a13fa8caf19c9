/*
 * Holds the app's shared settings as static fields of one class: server endpoint URLs, fixed
 * web-page addresses, and the code strings and ints that tag payment types, ticket and ride-record
 * states, server reply codes, banner kinds and page-jump flags. Each endpoint URL is built by
 * joining a base host, a per-service path segment and an endpoint path. Most members are static
 * final compile-time constants, which the Java compiler copies into every class that reads them,
 * so a change here only reaches classes recompiled against this one. A few fields are plain
 * mutable statics; they start with the value shown, and any later assignment is seen by every
 * reader in the process.
 */
package com.zentevio.qdmetro.app;

/**
 * Every member is static and the class carries no instance state, so reading any value needs no
 * object.
 */
public class Constants {
    /**
     * A final boolean literal is a compile-time constant, so an if statement testing it has its
     * guarded branch fixed when the calling class is compiled; setting it to true takes effect
     * only in classes recompiled after the change.
     */
    public static final boolean testEnvironment = false;

    /**
     * Unlike the final constants, this flag and the other fields here without final are ordinary
     * mutable statics. They start with the value shown, false here and null for the String fields
     * with no initializer, and are read fresh on each access rather than copied into callers.
     */
    public static boolean lcagoAgreementShow = false;
    /**
     * No initializer, so reads return null until some code assigns a value.
     */
    public static String lcagoAgreementUrl;

    /**
     * Starts false; because it is not final, a reader sees whatever value was last assigned, not
     * the initial one.
     */
    public static boolean noSignalShow = false;

    public static boolean isSkipExplore = false;

    /**
     * Null until assigned, and separate from the final SCORE_URL further down, which holds a fixed
     * page address; assigning one leaves the other unchanged.
     */
    public static String scoreUrl;

    /**
     * Mutable String that starts as "1"; a check against it must use equals, because a value
     * assigned later may be a different String object with the same text.
     */
    public static String topicType = "1";

    //域名
    public static String DOMAIN_NAME = "https://chat-service.example";

    /**
     * Root of every server endpoint below. It ends with a slash, each BASE_PORT segment has no
     * slash at either end, and each endpoint path starts with one. So BASE_URL + BASE_PORT_STATIC
     * + "/static/list" gives the root followed by "ngstatic/static/list", with exactly one slash
     * between the parts. Because the whole chain is constant, the joined URLs are fixed at compile
     * time. DOMAIN_NAME above is not final and is not part of any of these joins.
     */
    public static final String BASE_URL = "https://api.transit-app.example/";

    /**
     * Service path segments placed directly after BASE_URL. A new segment should keep the same
     * shape, no slash at either end, or the joined URLs gain a doubled slash or lose one.
     */
    public static final String BASE_PORT_CUSTOMER = "ngcustomer";
    public static final String BASE_PORT_TICKET = "ngticket";
    public static final String BASE_PORT_STATIC = "ngstatic";
    public static final String BASE_PORT_TRANSIT = "ngtransit";
    public static final String BASE_PORT_PAYMENT = "ngpayment";
    public static final String BASE_PORT_MAIL = "ngmessage";
    /**
     * Segment text does not always echo the constant name: BASE_PORT_RECEIPT is "ngfapiao" and
     * BASE_PORT_MAIL is "ngmessage". To find which endpoints share a service, trace the constant
     * rather than the string.
     */
    public static final String BASE_PORT_RECEIPT = "ngfapiao";
    public static final String BASE_PORT_CONNECT = "ngbaas";
    public static final String BASE_PORT_AD_LOG = "ngprintapi";
    public static final String BASE_PORT_CG = "ngchenggui";
    /**
     * In this class the health segment is used only by the three endpoints under the risk-area
     * heading further down.
     */
    public static final String BASE_PORT_HEALTH = "ngdiseaseprevention";

    /**************************  首页接口  *******************************/
    //获取首页菜单数据
    public static final String FUNCTION_LIST_URL = BASE_URL + BASE_PORT_STATIC + "/static/classifyIcon";
    //获取APP_COUPON状态信息
    public static final String APP_COUPON_INDEX = BASE_URL + BASE_PORT_PAYMENT + "/pcs/queryCountForth";
    //同步热门新闻菜单
    public static final String NEWS_HEADER_URL = BASE_URL + BASE_PORT_STATIC + "/document/getNewModules";
    //获取首页新闻数据
    public static final String HOME_URL = BASE_URL + BASE_PORT_STATIC + "/static/fourthIndex";
    //获取天气信息
    public static final String WEATHER_INFO = BASE_URL + BASE_PORT_STATIC + "/weather/getWeather";
    //获取附近地铁站数据
    public static final String HOME_NEARBY_STATION_URL = BASE_URL + BASE_PORT_STATIC + "/station/nearBy320";
    //获取服务电话列表
    public static final String METRO_PHONE_LIST = BASE_URL + BASE_PORT_STATIC + "/station/getMetroPhoneList";
    //获取服务电话
    public static final String GET_METRO_PHONE = BASE_URL + BASE_PORT_STATIC + "/station/getMetroPhoneNew";
    //获取广告数据
    public static final String ADS_URL = BASE_URL + BASE_PORT_STATIC + "/document/getNewPageAds";
    //静态资源列表
    public static final String STATIC_SOURCE_URL = BASE_URL + BASE_PORT_STATIC + "/static/list";
    //文件上传
    public static final String UPLOAD_FILE_URL = BASE_URL + BASE_PORT_STATIC + "/static/upload";
    /**
     * A plain key string rather than a URL; unlike its neighbours it is not joined to BASE_URL.
     */
    public static final String STATIC_SERVICE_TEL = "ServiceTel";

    /**************************  我的页面  *******************************/

    //用户消息列表
    public static final String MESSAGE_LIST_URL = BASE_URL + BASE_PORT_MAIL + "/metroMail/list";
    //用户单条消息阅读
    public static final String READ_MESSAGE_URL = BASE_URL + BASE_PORT_MAIL + "/metroMail/read";
    //用户全部消息阅读
    public static final String READ_ALL_MESSAGE_URL = BASE_URL + BASE_PORT_STATIC + "/message/readAll";
    //查看用户消息是否全部阅读
    public static final String CHECK_MESSAGE_URL = BASE_URL + BASE_PORT_MAIL + "/metroMail/checkNotRead";
    //消息分类
    public static final String MESSAGE_TYPE_URL = BASE_URL + BASE_PORT_MAIL + "/metroMail/general";
    //消息跳转类型
    public static final String MESSAGE_TYPE_METRO_ORDER_DETAIL = "20";
    /**
     * Message jump types are the consecutive two-digit strings "20" to "27". Because they are
     * text, equals against "20" does not match the int 20 or the string "020".
     */
    public static final String MESSAGE_TYPE_BUS_ORDER_DETAIL = "21";
    public static final String MESSAGE_TYPE_METRO_QRCODE_ORDER_FAIL_LIST = "22";
    public static final String MESSAGE_TYPE_METRO_QRCODE_ORDER_LIST = "23";
    /**
     * Going by the names, "22" to "27" pair up as a fail list on the even value and the matching
     * order list on the next odd one, for metro QR, bus and NFC in turn, while "20" and "21" open
     * single order details.
     */
    public static final String MESSAGE_TYPE_BUS_ORDER_FAILE_LIST = "24";
    public static final String MESSAGE_TYPE_BUS_ORDER_LIST = "25";
    public static final String MESSAGE_TYPE_METRO_NFC_ORDER_FAIL_LIST = "26";
    public static final String MESSAGE_TYPE_METRO_NFC_ORDER_LIST = "27";
    //分享
    public static final String USER_MENU_SHARE_APP = "share";
    //用户收藏功能
    public static final String USER_MENU_COLLECTION = "collection";
    //用户应用反馈
    public static final String USER_MENU_FEEDBACK = "feedback";
    /**
     * A full URL on the customer segment placed among the menu keys; USER_MENU_FEEDBACK above it
     * is only the key "feedback" and is not interchangeable with it.
     */
    public static final String UPLOAD_FEED_BACK = BASE_URL + BASE_PORT_CUSTOMER + "/user/productAdvice";
    //用户提问
    public static final String USER_MENU_QUESTION = "question";
    //用户消息列表
    public static final String USER_MENU_MAIL = "mail";
    //用户优惠券列表
    public static final String USER_MENU_COUPON = "coupon";
    //新用户注册活动提示
    public static final String APP_POPULARIZE_DIALOG_NEW_USER_URL = BASE_URL + BASE_PORT_STATIC + "/regActivity/tips";
    //弹窗提示列表
    public static final String APP_POPULARIZE_DIALOG_URL = BASE_URL + BASE_PORT_STATIC + "/alert/findAlertList";
    //弹窗提示服务类型：扫码进站
    public static final String APP_POPULARIZE_SERVICE_TYPE_SCAN_IN = "4";
    //弹窗提示服务类型：扫码出站
    public static final String APP_POPULARIZE_SERVICE_TYPE_SCAN_OUT = "3";
    //弹窗提示服务类型：首页
    public static final String APP_POPULARIZE_SERVICE_TYPE_HOME = "1";
    //弹窗提示服务类型：单边检查
    public static final String APP_POPULARIZE_SERVICE_TYPE_CHECK_SINGLE_SIDE = "2";
    //查看优惠券详情
    public static final String APP_COUPON_INFO = BASE_URL + BASE_PORT_PAYMENT + "/pcs/qryCouponForth";
    //优惠券说明页面
    public static final String APP_COUPON_DESC = "http://cdn.transit-app.example/file/202001/info/couponDescription.html";
    //优惠券列表
    public static final String COUPON_QUERY_LIST = BASE_URL + BASE_PORT_PAYMENT + "/mall/coupon/queryList";
    //优惠券个数
    public static final String COUPON_QUERY_COUNT = BASE_URL + BASE_PORT_PAYMENT + "/mall/coupon/queryCount";
    //优惠券兑换接口
    public static final String COUPON_CONVERT_URL = BASE_URL + BASE_PORT_PAYMENT + "/pcs/exchangeCoupon";
    //优惠券优先级切换
    public static final String APP_COUPON_SET_PRIORITY = BASE_URL + BASE_PORT_PAYMENT + "/pcs/switchCoupon";
    //优惠券状态切换接口
    public static final String APP_COUPON_SET_STATUS = BASE_URL + BASE_PORT_PAYMENT + "/pcs/setStatus";
    //发票列表
    public static final String USER_MENU_INVOICE = "invoice";
    //支付管理
    public static final String USER_MENU_PAYMENT = "payment";
    //我的钱包
    public static final String USER_MENU_WALLET = "wallet";
    //累计优惠说明
    public static final String WALLET_BENEFIT_PROTOCOL = "http://cdn.transit-app.example/file/202001/info/cumulativePreferentialExplain.html";
    //行程记录
    public static final String USER_MENU_RECORDS = "records";
    //订单列表
    public static final String USER_MENU_ORDER = "order";
    //登录接口（验证码）
    public static final String VERIFY_LOGIN_URL = BASE_URL + BASE_PORT_CUSTOMER + "/Login/login";
    //登录接口（密码）
    public static final String PASSWORD_LOGIN_URL = BASE_URL + BASE_PORT_CUSTOMER + "/Login/loginByPassword";
    //一键登录
    public static final String QUICK_LOGIN_URL = BASE_URL + BASE_PORT_CUSTOMER + "/Login/syLogin";
    //接口安全：获取解密偏移
    public static final String Interface_SAFE_DECRYPT_OFFSET = BASE_URL + BASE_PORT_CUSTOMER + "/Login/loginRandom";
    //接口安全：白名单校验
    public static final String Interface_SAFE_CHECK_WHITE_URL = BASE_URL + BASE_PORT_STATIC + "/whiteListUrl/checkUrl";
    //退出接口
    public static final String LOGIN_OUT_URL = BASE_URL + BASE_PORT_CUSTOMER + "/Login/logout";
    // 验证码接口
    public static final String SEND_CODE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/MetroMessage/SendMsg.do";
    //忘记密码接口
    public static final String FORGET_PASSWORD_URL = BASE_URL + BASE_PORT_CUSTOMER + "/Login/forgetPassword";
    // 获取用户信息接口
    public static final String USER_INFO_URL = BASE_URL + BASE_PORT_CUSTOMER + "/user/info";
    // 获取用户乘车信息
    public static final String USER_EXTRA_INFO_URL = BASE_URL + BASE_PORT_CUSTOMER + "/userCenter/info";
    //用户等级优惠信息
    public static final String USER_WALLET_DISCOUNT_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/userCenter/requestLevel";
    //用户关联站点信息
    public static final String USER_EXTRA_METRO_RELATE_INFO = BASE_URL + BASE_PORT_STATIC + "/static/doYouKnow";
    //更新用户信息
    public static final String UPDATE_USER_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/user/updateInfo";
    //获取用户收藏地址列表
    public static final String USER_COLLECTION_URL = BASE_URL + BASE_PORT_CUSTOMER + "/user/getUserFavorite";

    //获取公交线路数据
    public static final String BUS_SCOPE_URL = BASE_URL + BASE_PORT_STATIC + "/bus/line";
    //获取公交线路数据（旧）
    public static final String BUS_SCOPE_URL_OLD = BASE_URL + BASE_PORT_TRANSIT + "/transit_line";
    //人脸识别认证
    public static final String REAL_NAME_AUTH = BASE_URL + BASE_PORT_CUSTOMER + "/sign/certification";
    //获取签名信息
    public static final String INSURANCE_SIGN_URL = BASE_URL + BASE_PORT_PAYMENT + "/esscController/getEsscRequestSign";
    /**************************  票务信息相关接口  *******************************/
    //用户二维码
    public static final String METRO_QRCODE_URL = BASE_URL + BASE_PORT_TICKET + "/postpaid/request_ticket";
    //用户公交二维码
    public static final String BUS_QRCODE_URL = BASE_URL + BASE_PORT_TRANSIT + "/transit/transit_ticket";
    //用户使用二维码支付接口
    public static final String PAY_TICKET_URL = BASE_URL + BASE_PORT_TICKET + "/self/ticketPayment";
    //查看是否需要补票
    public static final String SELF_HELP_STATION_URL = BASE_URL + BASE_PORT_TICKET + "/self/request_supplement";
    //获取在线购票记次详情接口（请求订单）
    public static final String TICKET_REQUEST_PAY_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/requestPay";

    /**************************  列车时刻  *******************************/
    /*单双程；频次；扣费价格*/
    public static final String TRAIN_TIME_URL = BASE_URL + BASE_PORT_STATIC + "/station/stationTimeInfo";
    /*开闭站时间*/
    public static final String TRAIN_TIME_STARTEND = BASE_URL + BASE_PORT_STATIC + "/station/getStartEndTime";
    /*引导页版本*/
    public static final String APP_GUIDE_VERSION = "app_guide_5";


    /**************************  在线购票  *******************************/

    //获取在线购票价格列表
    public static final String TICKET_PRICE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/ticketPrice";
    //获取在线购票订单列表
    public static final String USER_TICKET_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/orderList";
    //获取在线购票限制
    public static final String TICKET_BUY_LIMIT_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/limitTicketRemind";
    //生成在线购票订单提示页
    public static final String MAKE_ORDER_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/requestOrder";
    //生成在线购票订单提示页(扫码)
    public static final String SCAN_PAY_TICKET_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/requestOrderScan";
    //退票政策接口
    public static final String REFUND_ORDER_URL = BASE_URL + BASE_PORT_CUSTOMER +  "/onlineTicket/refund";
    //扫码激活票卡
    public static final String SCAN_TVM_TICKET = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/active";
    //在线购票-订单详情
    public static final String TICKET_ON_LION_DETAIL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/orderDetail";

    //在线补票,生成ITP订单
    public static final String NOTIFY_ITP_URL = BASE_URL + BASE_PORT_TICKET + "/order/notify_message";
    //在线补票，上传NFC记录
    public static final String UPLOAD_NFC_RECORD = BASE_URL + BASE_PORT_TICKET + "/order/upload_nfc_record";

    /************************  记次购票  ***************************/
    //获取空闲票
    public static final String TICKET_REQUEST_ORDER_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/requestOrder";
    //获取行程地址
    public static final String TICKET_GET_ITINERARY_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/getItinerary";
    //退票接口
    public static final String TICKET_REFUND_TICKET_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/refundTicket";
    //激活票卡发送核对信息接口
    public static final String TICKET_ACTIVE_CHECK_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/activateCheck";
    //激活票卡接口
    public static final String TICKET_ACTIVE_TICKET_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/activateTicket";
    //用户购票列表
    public static final String BUY_TICKET_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/buyTicketList";
    //用户购票详情
    public static final String BUY_TICKET_DETAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/buyTicketDetail";
    //用户使用列表
    public static final String TICKET_USE_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/requestTransList";
    //支付状态通知
    public static final String TICKET_PAY_STATUS_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/appStatusNoti";
    //记次车票转计次车票
    public static final String TICKET_CHANGE_JICI_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/changeCountingTicket";
    //记次车票转计次车票,查询车票列表
    public static final String TICKET_CHANGE_JICI_TICKET_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/userTicketList";
    //车票详情
    public static final String TICKET_LIST_DETAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/userTicketDetail";
    //记次购票协议
    public static final String TICKET_RULES_URL = "https://cdn.transit-app.example/file/202001/info/ticketRule.html";
    //记次购票协议(员工小卡版本)
    public static final String TICKET_RULES_URL_YUANGONG = "https://cdn.transit-app.example/file/202001/info/vcardAgreeMent.html";
    //记次购票最大个数
    public static final String TICKET_MAX_COUNT = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/maxCount";
    //记次购票支持渠道
    public static final String CASH_SUPPORT_CHANNEL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/supportChannel";
    //获取最近行程
    public static final String FETCH_RIDE_RECORD_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travel/queryList";
    //获取行程详情
    public static final String FETCH_METRO_RIDE_RECORD_DETAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travel/getTransDetail";
    //切换当前乘车方式
    public static final String AGM_SWITCH_TICKET_MODE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/user/changeTicketMode";
    //获取行程统计信息
    public static final String FETCH_RIDE_RECORD_STATISTICS_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travel/tripStatistics";
    /**
     * Bus ride detail lives under the customer segment's travelBus path, while the metro ride
     * detail above uses the travel path; the two constants reach different routes.
     */
    public static final String FETCH_BUS_RIDE_RECORD_DETAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travelBus/requestDeatil";

    /***********************删除常用导航地址**********************/
    //删除常用地址
    public static final String ROUTE_COMMON_ADDRESS_DEL = BASE_URL + BASE_PORT_STATIC + "/travel/deleteAll";
    //更新常用地址
    public static final String ROUTE_COMMON_ADDRESS_UPDATE = BASE_URL + BASE_PORT_STATIC + "/travel/update";
    /***********************删除常用导航地址**********************/

    //查询当前乘车方式
    public static final String AGM_TICKET_MODE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/user/queryTicketMode";

    //获取支付通道列表
    public static final String SIGN_PAYMENT_PARAM_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/requestContractConfig";
    //支付通道分组列表
    public static final String PAYMENT_MANAGE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/channelListGroup";
    //切换默认支付方式
    public static final String SWITCH_DEFAULT_PAYMENT = BASE_URL + BASE_PORT_CUSTOMER + "/sign/switchDefault";
    //钱包签约
    public static final String SIGN_WALLET_CHANNEL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/walletContract";
    //获取协议状态
    public static final String NOTIFY_PAYMENT = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/appNoticePayment";
    //协议签订请求接口
    public static final String SIGN_PAYMENT_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/requestSignInfo";
    //解除签约服务
    public static final String UNBIND_PAYMENT_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/release";
    //获取协议状态
    public static final String NOTIFY_PAYMENT_STATE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/agreementStatus";

    //传统银行卡签约状态
    public static final String CNY_SIGN_STATE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/decpPopupAgreement";
    //传统银行签约列表
    public static final String CNY_SUB_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/decpChannelList";
    //传统银行设置默认
    public static final String CNY_SET_DEFAULT_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/switchDecpDefault";
    //传统银行卡发送验证码
    public static final String CNY_VERIFY_CODE_URL = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/sendMsgDecp";

    //城轨云反馈列表
    public static final String QUESTION_CONTACT_LIST_URL = BASE_URL + BASE_PORT_RECEIPT + "/question/getQuestion";
    //城轨云反馈查看
    public static final String QUESTION_CONTACT_SOLUTION_URL = BASE_URL + BASE_PORT_RECEIPT + "/question/getSolution";

    /**
     * Invoice endpoints share the receipt segment and the invioceController or
     * invioceCountingTicket path prefix. The prefix is matched by the server exactly as written,
     * so copy it character for character when adding a sibling endpoint.
     */
    public static final String INVOICE_ORDER_LIST = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/getInvoiceOrderlist";
    //未开票记录
    public static final String UN_INVOICE_RECORD_LIST = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/getUnInvoiceRecordList";
    //记次未开票记录
    public static final String UN_COUNT_INVOICE_RECORD_LIST = BASE_URL + BASE_PORT_RECEIPT + "/invioceCountingTicket/getUnInvoiceRecordList";
    //已开发票记录
    public static final String OPEN_INVOICE_INFO = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/getInvoicedRecordByUserid";
    //记次写入申请表
    public static final String COUNT_INSERT_INVOICE = BASE_URL + BASE_PORT_RECEIPT + "/invioceCountingTicket/insertInvoiceForm";
    //写入申请表
    public static final String INSERT_INVOICE = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/insertInvoiceForm";
    //开票成功后再次发送邮件
    public static final String RESEND_EMAIL_INVOICE = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/reSendEmail";
    //核销发票扣费
    public static final String WRITE_OFF_INVOICE = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/writeOffInvoiceRecord";
    //当前城市最早可开票时间(记次)
    public static final String INVOICE_EARLIEST_DATE = BASE_URL + BASE_PORT_RECEIPT + "/travel/earliestDate";
    //开票记录(历史记录)(已开具的)
    public static final String INVOICE_RECORD_LIST = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/getInvoicedRecordList";
    //开票记录详情
    public static final String INVOICE_RECORD_DETAIL = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/getinvoicedRecordDetail";
    //预览PDF链接
    public static final String INVOICE_ORDER_PDF = BASE_URL + BASE_PORT_RECEIPT + "/invioceController/previewOrderPdf";
    //发票页面
    public static final String INVOICE_URL = "http://cdn.transit-app.example/file/201905/invoice/index.html";

    //钱包是否开通接口
    public static final String USER_WALLET_INFO = BASE_URL + BASE_PORT_PAYMENT + "/wallet/walletInfo";
    //钱包交易信息
    public static final String USER_WALLET_ORDERS = BASE_URL + BASE_PORT_PAYMENT + "/wallet/txnDetail";
    //获取钱包是否开通弹层
    public static final String USER_WALLET_POPULARIZE_DIALOG = BASE_URL + BASE_PORT_PAYMENT + "/wallet/alertMsg";
    //钱包优惠统计
    public static final String USER_WALLET_BENEFIT_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/statistics/walletData";
    //钱包发送验证码
    public static final String USER_WALLET_SEND_CODE = BASE_URL + BASE_PORT_PAYMENT + "/wallet/sendVerifyCode";
    //开通钱包验证
    public static final String WALLET_OPEN_VERIFY = BASE_URL + BASE_PORT_PAYMENT + "/wallet/openAccount";
    //用户钱包消费账单类别
    public static final String USER_WALLET_ORDER_CATEGORY = BASE_URL + BASE_PORT_PAYMENT + "/wallet/txnType";
    //建行惠民卡信息
    public static final String USER_WALLET_CCB_CARD_INFO = BASE_URL + BASE_PORT_PAYMENT + "/wallet/reqDiscountInfo";
    //提现申请
    public static final String WALLET_CASH_MONEY = BASE_URL + BASE_PORT_PAYMENT + "/wallet/walWdrl";
    //充值金额列表
    public static final String WALLET_RECHARGE_AMOUNT_LIST = BASE_URL + BASE_PORT_PAYMENT + "/wallet/rechargeAmt";
    //充值接口
    public static final String WALLET_RECHARGE = BASE_URL + BASE_PORT_PAYMENT + "/wallet/recharge";
    //钱包相关页面数据接口
    public static final String WALLET_FIND_ADS_URL = BASE_URL + BASE_PORT_STATIC + "/financeAdInfo/findList";
    //绑定银行卡个数接口
    public static final String WALLET_BANK_CARD_COUNT = BASE_URL + BASE_PORT_PAYMENT + "/wallet/qryCardCount";
    //绑定银行卡信息接口
    public static final String WALLET_BANK_INFO_LIST = BASE_URL + BASE_PORT_PAYMENT + "/wallet/qryBindAc";
    //发送验证码接口
    public static final String WALLET_SEND_TRADE_MESSAGE = BASE_URL + BASE_PORT_PAYMENT + "/wallet/pushSms";
    //发送钱包SDK接口
    public static final String WALLET_SDK_PARAMS = BASE_URL + BASE_PORT_PAYMENT + "/wallet/initSdk";
    //获取开通通知
    public static final String WALLET_NOTIFY_OPEN_INFO = BASE_URL + BASE_PORT_PAYMENT + "/wallet/walNoticeOpen";
    //钱包页面路径
    public static final String PATH_HOME = "/index";
    /**
     * Wallet page paths are bare relative paths that begin with a slash. No host is joined to them
     * here.
     */
    public static final String PATH_WALLET_CARD = "/cards";
    public static final String PATH_WALLET_WEEKLY_CARD = "/weekcards";
    //注销账户接口
    public static final String DESTROY_ACCOUNT = BASE_URL + BASE_PORT_CUSTOMER + "/cancel/cancelAccTrue";
    //用户账户注销状态
    public static final String DESTROY_ACCOUNT_STATUS = BASE_URL + BASE_PORT_CUSTOMER + "/cancel/qryAcc";
    //微信充值补签约
    public static final String WX_SUPPLEMENT = BASE_URL + BASE_PORT_CUSTOMER + "/sign/weChatReplenishmentPath";

    /************************城轨云接口***************************/
    public static final String CG_OPEN_CITY = BASE_URL + BASE_PORT_CG + "/qdsdk/register";
    /**
     * Same CG segment and qdsdk path as CG_OPEN_CITY just above, differing only in the final name.
     */
    public static final String CG_SIGN_INFO = BASE_URL + BASE_PORT_CG + "/qdsdk/signature";
    public static final String CG_REAL_NAME_INFO = BASE_URL + BASE_PORT_CG + "/qdsdk/aliPayRealName";

    /**************************  支付开关  *******************************/
    public static final String SY_APP_ID = "YOUR_SY_APP_ID";
    //一键登录返回码
    public static final int SY_SUCCESS_AUTH = 1000;
    /**
     * These login return codes are ints, unlike most reply codes in this class, so they are
     * compared with == against an int result. 1000 and 1022 are separate values, so a check meant
     * to accept either must test both.
     */
    public static final int SY_SUCCESS_CODE = 1022;
    //微信appid
    public static final String WECHATAPP_ID = "YOUR_WECHAT_APP_ID";
    public static final String CMB_APP_ID = "YOUR_CMB_APP_ID";
    /**************************默认城市*********************************/
    public static final String DEFAULT_PROVINCE_CODE = "370000";
    /**
     * Area codes are kept as strings because parsing would alter them: Integer.parseInt("0532")
     * gives 532 and drops the leading zero, so the value would no longer equal DEFAULT_CITY_CODE.
     */
    public static final String DEFAULT_CITY_CODE = "0532";
    public static final String DEFAULT_PROVINCE = "山东";
    /**
     * Chinese display names for the default location, kept next to the codes above.
     */
    public static final String DEFAULT_CITY = "青岛";
    /**
     * Coordinates are stored as text, latitude first and longitude second. Numeric use needs
     * Double.parseDouble, which turns "36.168851" into the double 36.168851.
     */
    public static final String DEFAULT_LATITUDE = "36.168851";
    public static final String DEFAULT_LONGTIDUDE = "120.374218";

    /**************************常量*********************************/
    public static final String CUSTOM_PHONE_APP = "0532-55500001";
    public static final String CUSTOM_PHONE_OFFICIAL = "0532-55500002";
    /**
     * All three count limits are 20, but they are separate constants, so changing one leaves the
     * other two at 20.
     */
    public static final int MAX_HISTORY_SEARCH_COUNT = 20;
    public static final int POI_SEARCH_RESULT_COUNT_LIMIT = 20;
    public static final int POI_SEARCH_LOCAL_COUNT_LIMIT = 20;
    //路线搜索类型
    public static final String SEARCH_TYPE_DEFAULT = "1";
    /**
     * The strings "1", "2" and "3" also appear in several other code groups below, so a bare value
     * only has meaning together with the group its field belongs to.
     */
    public static final String SEARCH_TYPE_LESS_WALK = "2";
    public static final String SEARCH_TYPE_LESS_CHANGE = "3";
    /**
     * Request codes are the ints 0, 100 and 101. A new code needs a value not already taken, so
     * that code matching on these can still tell every case apart.
     */
    public static final int REQ_LOGIN = 100;
    public static final int REQ_DEFAULT = 0;
    public static final int REQ_QR_CODE_SCAN = 101;
    /**
     * Generic status flags are the one-character strings "0" and "1". They differ from the int
     * pair STATUS_ENABLE and STATUS_UNABLE and from the two-character STATUS_OPEN "01" and
     * STATUS_CLOSE "00"; for example "1".equals("01") is false, so each field must be checked
     * against the constant of its own kind.
     */
    public static final String STATUS_FAILED = "0";
    public static final String STATUS_SUCCESS = "1";
    /**
     * QR success is the four-character "0000", not STATUS_SUCCESS "1". A reply of "0000" compared
     * with the wrong constant does not match.
     */
    public static final String QRCODE_SUCCESS = "0000";
    //乘车码返回码
    public static final String METRO_QRCODE_BLACKLIST = "8005";
    /**
     * QR reply codes are four-digit strings compared as text. Each constant names a single reply,
     * so a reply code that equals none of these constants matches none of them.
     */
    public static final String METRO_QRCODE_BUS_GRAYLIST = "8006";
    public static final String METRO_QRCODE_NO_SIGN = "8011";
    public static final String METRO_QRCODE_NO_DEFAULT_PAYMENT = "7005";
    public static final String METRO_QRCODE_NO_PAYMENT = "9999";
    public static final String METRO_QRCODE_WALLET_ERROR = "8101";
    public static final String METRO_QRCODE_WALLET_NO_MONEY = "8102";
    public static final String METRO_QRCODE_WALLET_UNOPEN = "8103";
    public static final String METRO_QRCODE_CREDIT_QUESTION = "8110";
    public static final String METRO_QRCODE_AILPAY_LOGOFF = "8112";
    /**
     * The two health-code replies differ only in their last digit, "8901" against "8902".
     */
    public static final String METRO_QRCODE_HEALTH_CODE_ERROR_RED = "8901";
    public static final String METRO_QRCODE_HEALTH_CODE_ERROR_YELLOW = "8902";
    /**
     * Ticket states run "0" through "4" in the order declared. Because they are strings, compareTo
     * orders these single digits correctly, but it would not past "9": "10".compareTo("2") is
     * negative, so "10" would sort first.
     */
    public static final String TICKET_STATUS_NONE = "0";
    public static final String TICKET_STATUS_UNPAY = "1";
    public static final String TICKET_STATUS_UNGET = "2";
    public static final String TICKET_STATUS_GETED = "3";
    public static final String TICKET_STATUS_REFUND = "4";
    /*后台http返回的异常标志*/
    //未登录
    public static final String NOLOGIN="NOLOGIN";
    //不设置支付信息 更新按钮图标
    public static final String NOCHANNELCODE="NOCHANNELCODE";
    //无感刷卡成功
    public static final String NFCSUCCESS="NFCSUCCESS";
    //后台异常 弹出出错提示
    public static final String OTHERERROR="OTHERERROR";
    /**
     * Like NOLOGIN and the other markers above it, this value is the same text as its own name; an
     * equals test against the marker string identifies the case.
     */
    public static final String EXCHANGEMODE = "EXCHANGEMODE";
    /**
     * Open and close are two-character strings. "00" is also the value of AGM_NONE and
     * PAYTYPE_NONE below, so the same text means different things in different fields.
     */
    public static final String STATUS_OPEN = "01";
    public static final String STATUS_CLOSE = "00";
    /**
     * Int counterparts of the enable and disable states, compared with ==, not with equals on the
     * "01" or "00" strings.
     */
    public static final int STATUS_ENABLE = 1;
    public static final int STATUS_UNABLE = 0;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. The product is worked out in int
     * and then widened to long, which holds here because it stays below Integer.MAX_VALUE
     * (2,147,483,647). Thirty days written the same way (2,592,000,000) would overflow before
     * widening, so a longer span needs a long operand such as 1000L.
     */
    public static final long DAY_TIME_STAMP = 24 * 60 * 60 * 1000;

    // 反馈图片限制
    public static final int MAX_PICTURE_NUM_FEED_BACK = 3;
    /**
     * Feedback pictures are capped at 3, each bounded to 800 by 600, a 4:3 box. The unit of
     * MAX_PICTURE_SIZE is not stated in this class.
     */
    public static final int MAX_PICTURE_WIDTH = 800;
    public static final int MAX_PICTURE_HEIGHT = 600;
    public static final int MAX_PICTURE_SIZE = 300;
    // 初始默认偏移
    public static final int PAGE_START = 0;
    // 初始页码
    public static final int PAGE_START_NO = 1;
    // 默认每页加载条目
    public static final int PAGE_LIMIT = 10;
    // 卡种类
    public static final String AGM_NONE = "00";
    /**
     * Card kind codes are the two-digit strings "00", "02", "03" and "04"; "00" has the same text
     * as PAYTYPE_NONE and STATUS_CLOSE.
     */
    public static final String AGM_METRO = "02";
    public static final String AGM_NFC = "03";
    public static final String AGM_BUS = "04";

    // 交通卡支付方式
    public static final String PAYTYPE_WALLET = "0B";
    /**
     * Payment type codes are strings, and not all of them are decimal: PAYTYPE_WALLET is "0B", so
     * Integer.parseInt on it throws NumberFormatException. Compare these codes with equals, never
     * by numeric value.
     */
    public static final String PAYTYPE_CCB = "06";
    public static final String PAYTYPE_NONE = "00";
    public static final String PAYTYPE_UNION = "05";
    public static final String PAYTYPE_ALIPAY = "03";
    public static final String PAYTYPE_WECHAT = "04";
    /**
     * PAYTYPE_CNY "08" has the same text as PAYTYPE_SUB_CNY_CCB below, so a test for "08" alone
     * cannot tell the top-level type from that sub-type.
     */
    public static final String PAYTYPE_CNY = "08";
    public static final String PAYTYPE_YSF = "07";

    /**
     * Four-character code that starts with PAYTYPE_CCB's "06". A startsWith("06") test matches
     * both, while equals tells them apart.
     */
    public static final String PAYTYPE_CMB = "0601";

    //传统银行卡
    public static final String PAYTYPE_SUB_CNY_CCB = "08";
    /**
     * The sub-types "0801" to "0803" begin with PAYTYPE_CNY's "08". PAYTYPE_SUB_CNY_CCB is "08"
     * itself, with no suffix.
     */
    public static final String PAYTYPE_SUB_CNY_PSB = "0802";
    public static final String PAYTYPE_SUB_CNY_BCM = "0803";
    public static final String PAYTYPE_SUB_CNY_BOC = "0801";

    /**
     * Chinese display labels for six of the payment types. They are shown text, not codes, and do
     * not equal any of the code strings above.
     */
    public static final String PAYTYPE_WALLET_STR = "钱包";
    public static final String PAYTYPE_UNION_STR = "银联";
    public static final String PAYTYPE_ALIPAY_STR = "支付宝";
    public static final String PAYTYPE_YSF_STR = "云闪付";
    public static final String PAYTYPE_WECHAT_STR = "微信";
    public static final String PAYTYPE_CCB_STR = "龙支付";
    // 卡种类
    public static final int LOCAL_CARD_TYPE_METRO_QRCODE = 0;
    /**
     * Local card kinds are the ints 0, 1 and 2 with no gaps, unlike the string AGM codes above.
     * Nothing in this class converts between the two groups.
     */
    public static final int LOCAL_CARD_TYPE_BUS_QRCODE = 1;
    public static final int LOCAL_CARD_TYPE_NFC = 2;
    // 地铁票票种
    public static final int LOCAL_METRO_TICKET_TYPE_SINGLE = 0;
    /**
     * Metro ticket kinds reuse the same ints 0, 1 and 2 as the local card kinds, so an int by
     * itself does not say which group it belongs to.
     */
    public static final int LOCAL_METRO_TICKET_TYPE_COUPLE = 1;
    public static final int LOCAL_METRO_TICKET_TYPE_BUS = 2;

    //行程记录状态
    public static final String METRO_RECORD_STATUS_NORMAL = "0";
    /**
     * Record statuses run "0" through "8" as one-character strings. Going by the names, "1" to "4"
     * are in and out pairs, and "6", "7" and "8" cover make-up for in, out and both.
     */
    public static final String METRO_RECORD_STATUS_SIDE_IN = "1";
    public static final String METRO_RECORD_STATUS_SIDE_OUT = "2";
    public static final String METRO_RECORD_STATUS_SIDE_HAND_IN = "3";
    public static final String METRO_RECORD_STATUS_SIDE_HAND_OUT = "4";
    public static final String METRO_RECORD_STATUS_OUT_OF_TIME = "5";
    public static final String METRO_RECORD_STATUS_MAKE_UP_IN = "6";
    public static final String METRO_RECORD_STATUS_MAKE_UP_OUT = "7";
    public static final String METRO_RECORD_STATUS_MAKE_UP_ALL = "8";
    /**
     * METRO_RECORD_PAY_OFFLINE is "1", the same text as METRO_RECORD_STATUS_SIDE_IN. Comparing a
     * value with the wrong one of these two still returns true, so the field being read decides
     * which constant applies.
     */
    public static final String METRO_RECORD_PAY_OFFLINE = "1";

    /**********************线路信息****************************/
    public static final String LINE_ID_1 = "31";
    /**
     * IDs do not follow the numbers in the constant names: LINE_ID_1 is "31", while the id "1"
     * belongs to LINE_ID_3. Look an id up through these constants rather than deriving it from a
     * line number.
     */
    public static final String LINE_ID_2 = "2";
    public static final String LINE_ID_3 = "1";
    public static final String LINE_ID_4 = "33";
    public static final String LINE_ID_8 = "32";
    public static final String LINE_ID_11 = "3";
    public static final String LINE_ID_13 = "4";
    /**
     * Each display name carries the same number as its constant's suffix, so LINE_ID_x and
     * LINE_NMAE_x with the same x describe the same line.
     */
    public static final String LINE_NMAE_1 = "1号线";
    public static final String LINE_NMAE_2 = "2号线";
    public static final String LINE_NMAE_3 = "3号线";
    public static final String LINE_NMAE_4 = "4号线";
    public static final String LINE_NMAE_8 = "8号线";
    public static final String LINE_NMAE_11 = "11号线";
    public static final String LINE_NMAE_13 = "13号线";

    /**********************H5跳转flag****************************/
    public static final String HOST_WEB = "web";
    /**
     * Jump flags are lowercase or camelCase words. String.equals is case-sensitive, so
     * "thirdPermission" and "thirdpermission" do not match.
     */
    public static final String HOST_INVOICE = "invoice";
    public static final String HOST_LOAN = "loan";
    /**
     * The value can differ from the constant name, as with "paymanager" here and "userdiscount"
     * for HOST_USER_COUPON. When matching a flag that arrives as text, search by the string.
     */
    public static final String HOST_PAYMENT = "paymanager";
    public static final String HOST_DISCOUNTS = "discounts";
    public static final String HOST_LIVINGPAYMENT = "livingpayment";
    public static final String HOST_USER_COUPON = "userdiscount";
    public static final String HOST_WALLET = "wallet";
    public static final String HOST_SUPERVISOR = "request_supervisor";
    public static final String HOST_ENROLL_ACTIVIVTY = "enroll_activity";
    public static final String HOST_VOLUNTEER = "request_volunteer";
    public static final String HOST_SUPERVISE = "supervise";
    public static final String HOST_THIRD_PERMISSION = "thirdPermission";
    public static final String HOST_FAVORITE = "favorite";
    public static final String HOST_THUMBUP = "thumbup";
    //h5关闭
    public static final String HOST_FINISH_PAGE = "finishPage";
    public static final String HOST_FINANCIAL = "financial";
    /**
     * Shares the "ForH5" suffix with WEB_LOGIN further down; both are single flag words, not URLs.
     */
    public static final String HOST_AGREEMENT = "agreementForH5";

    //动态功能链接类型
    public static final String DYNAMIC_FUNCTION_LINK_THIRD_SHOPPING = "1";
    /**
     * Function link types run "1" to "4" and web link types "1" to "7". The ranges overlap, so a
     * type value only has meaning together with the group it was sent for.
     */
    public static final String DYNAMIC_FUNCTION_LINK_HEALTHY_CODE = "2";
    public static final String DYNAMIC_FUNCTION_LINK_ORDER_CENTER_HISTORY = "3";
    public static final String DYNAMIC_FUNCTION_LINK_ORDER_CENTER = "4";
    //动态网页链接类型
    public static final String DYNAMIC_WEB_LINK_METRO_BLACK_LIST_TIP = "1";
    public static final String DYNAMIC_WEB_LINK_BUS_BLACK_LIST_TIP = "2";
    public static final String DYNAMIC_WEB_LINK_BRAND_SERVICE_INTRODUCE = "3";
    public static final String DYNAMIC_WEB_LINK_MESSAGE_RECEIVE_ERROR = "4";
    public static final String DYNAMIC_WEB_LINK_ORDER_QUESTION_CALLBACK = "5";
    public static final String DYNAMIC_WEB_LINK_JI_FEN_PART = "6";
    public static final String DYNAMIC_WEB_LINK_NFC_CONTENT_INTRODUCE = "7";

    /**
     * Share-info endpoint, joined from the root, the static segment and a path in the same way as
     * the endpoints above.
     */
    public static final String WEB_ACTIVITY_LANDING_SHARE_INFO = BASE_URL + BASE_PORT_STATIC + "/document/activityShare";
    public static final String FIND_PART_URL = "http://h5.partner-cdn.example/file/h5/handpick/#/";
    /**
     * This is FIND_PART_URL plus "?isTab=0", placed after the "#/" fragment marker. Under the URL
     * standard that text is part of the fragment, so it is not sent to the server and only the
     * page's own script can read it.
     */
    public static final String EXPLORE_PART_URL = "http://h5.partner-cdn.example/file/h5/handpick/#/?isTab=0";
    /**
     * Ad logging goes to its own AD_LOG segment instead of the static one.
     */
    public static final String AD_API_LOG = BASE_URL + BASE_PORT_AD_LOG + "/api/log";
    public static final String PEER_TICKET_RULE_URL = "https://cdn.transit-app.example/file/202001/info/peerCodeTicketRule.html";
    public static final String PEER_TICKET_USE_RULE_URL = "https://cdn.transit-app.example/file/202108/PeerCodeUsageRules/index.html";
    /**
     * Three separate peer-ticket documents, a rule page, a usage-rules page and an agreement page,
     * kept in different folders on the same host.
     */
    public static final String PEER_TICKET_USE_URL = "https://cdn.transit-app.example/file/202001/info/peerTicketsAgreement.html";

    public static final String LINE_STATION_URL = BASE_URL + BASE_PORT_STATIC + "/station/toStation";
    public static final String NEWS_LIST_URL = BASE_URL + BASE_PORT_STATIC + "/document/getDocumentList";
    /**
     * News category codes "50" and "20" are strings that go with NEWS_LIST_URL and
     * NEWS_CATEGORY_URL around them, not with the banner or discount codes that use similar
     * digits.
     */
    public static final String NEWS_CATEGORY_BRAND_SERVICE = "50";
    public static final String NEWS_CATEGORY_METRO_HOT = "20";
    public static final String NEWS_CATEGORY_URL = BASE_URL + BASE_PORT_STATIC + "/document/classifyDocument";
    public static final String NEWS_CATEGORY_ASSISTANT_URL = BASE_URL + BASE_PORT_STATIC + "/document/userhelp";
    public static final String NEWS_MODULE_ASSISTANT = "0";
    public static final String NEWS_MODULE_RIDE_KNOWLEDGE = "2";
    public static final String NEWS_FAVOR_URL = BASE_URL + BASE_PORT_CUSTOMER + "/user/favorite";
    /**
     * NEWS_COLLECT "1" and NEWS_FAVOR "2" are strings, while NEWS_COLLECTED 1 and
     * NEWS_NOT_COLLECTED 2 are ints with the same digits but a different meaning. "1".equals(1) is
     * false, so each value must be compared with a constant of its own type.
     */
    public static final String NEWS_COLLECT = "1";
    public static final String NEWS_FAVOR = "2";
    public static final int NEWS_COLLECTED = 1;
    public static final int NEWS_NOT_COLLECTED = 2;
    public static final String UPDATE_VERSION_URL = BASE_URL + BASE_PORT_STATIC + "/vesion/inspect_version";
    public static final String ROUTE_FUNCTIONS_URL = BASE_URL + BASE_PORT_STATIC + "/travel/indexIcons";
    public static final String GUIDE_LIST_URL = BASE_URL + BASE_PORT_STATIC + "/document/guide";
    public static final String ACTIVITY_LIST_URL = BASE_URL + BASE_PORT_STATIC + "/document/getAllActivity";
    /**
     * The trailing "320" is literal path text, as in HOME_NEARBY_STATION_URL, not a query
     * parameter.
     */
    public static final String STATION_INFO_URL = BASE_URL + BASE_PORT_STATIC + "/station/newStationInfo320";
    /**
     * newExigence, exigence and historyExigence are three separate routes on the static segment.
     */
    public static final String EMERGENCY_ANNOUNCEMENT_LIST_URL = BASE_URL + BASE_PORT_STATIC + "/static/newExigence";
    public static final String EMERGENCY_ANNOUNCEMENT_URL = BASE_URL + BASE_PORT_STATIC + "/static/exigence";
    public static final String HISTORY_EXIGENCE = BASE_URL + BASE_PORT_STATIC + "/static/historyExigence";
    public static final String USER_EXTRA_MEDAL_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/user/medalList";
    public static final String ADS_SCREEN_URL = BASE_URL + BASE_PORT_STATIC + "/appScreenAds/requestAds";
    public static final String BANNER_STATISTICS_URL = BASE_URL + BASE_PORT_STATIC + "/document/addManagementStatisticsCnt";
    /**
     * Both this and CASH_SUPPORT_CHANNEL_URL end in supportChannel, but under the onlineTicket and
     * countingTicket paths respectively, so they are distinct endpoints.
     */
    public static final String ACTIVE_PAY_SUPPORT_LIST = BASE_URL + BASE_PORT_CUSTOMER + "/onlineTicket/supportChannel";
    //验证当前用户实名认证信息
    public static final String REAL_NAME_INFO_URL = BASE_URL + BASE_PORT_CUSTOMER + "/verify/getUserVerifiedInfo";
    //实名认证获取参数
    public static final String REAL_NAME_AUTH_INFO_URL = BASE_URL + BASE_PORT_CUSTOMER + "/verify/getAuthParameter";
    //实名认证authInfo转userId
    public static final String REAL_NAME_TO_AUTH_URL = BASE_URL + BASE_PORT_CUSTOMER + "/verify/alipayUserInfoShare";
    //开通免密协议跳转页面
    public static final String WALLET_SIGN_PAGE = "http://cdn.transit-app.example/file/202001/info/openSecretFreePayment.html";
    //钱包用户协议跳转页面
    public static final String WALLET_USER_PROTOCOL = "http://cdn.transit-app.example/file/202001/info/walletUserAgreement.html";
    //钱包充值协议跳转页面
    public static final String WALLET_PROTOCOL_RECHARGE = "http://cdn.transit-app.example/file/202001/info/rechargeAgreement.html";
    //钱包优惠协议跳转页面
    public static final String WALLET_PROTOCOL_DISCOUNT = "http://cdn.transit-app.example/file/202001/info/preferentialRules.html";
    //钱包开通说明跳转页面
    public static final String WALLET_OPEN_HINT = "http://cdn.transit-app.example/file/202001/info/open-wallet-tips.html";
    //钱包常见问题
    public static final String WALLET_COMMON_QUESTION = "http://cdn.transit-app.example/file/202001/info/commonProblem.html";

    /**************************票务信息相关接口******************************/
    //批次号离线数据获取
    public static final String METRO_COUNTING_OFFLINE_DATA_URL = BASE_URL + BASE_PORT_TICKET + "/countingTicket/requestParam";
    //批次号离线状态更新
    public static final String METRO_COUNTING_OFFLINE_UPDATE_URL = BASE_URL + BASE_PORT_TICKET + "/countingTicket/requestResult";
    //地铁码离线数据获取
    public static final String METRO_QRCODE_OFFLINE_DATA_URL = BASE_URL + BASE_PORT_TICKET + "/offLine/requestParam";
    //地铁码离线状态更新
    public static final String METRO_QRCODE_OFFLINE_UPDATE_URL = BASE_URL + BASE_PORT_TICKET + "/offLine/requestResult";
    //无信号预取数据
    public static final String METRO_OFFLINE_CODE_URL = BASE_URL + BASE_PORT_TICKET + "/noSignal/getPreData";
    //同行码离线数据获取
    public static final String PEER_TICKET_OFFLINE_DATA_URL = BASE_URL + BASE_PORT_TICKET + "/companion/requestParam";
    //同行码离线状态更新
    public static final String PEER_TICKET_OFFLINE_UPDATE_URL = BASE_URL + BASE_PORT_TICKET + "/companion/requestResult";

    /*****实名认证*******/
    public static final String CONNECT_REAL_NAME_STATUS_URL = BASE_URL + BASE_PORT_CONNECT + "/qd/queryRealName";
    /**
     * These reuse the final path names of REAL_NAME_AUTH_INFO_URL and REAL_NAME_TO_AUTH_URL but go
     * to the connect segment under "/qd". Swapping one family for the other changes which service
     * is called.
     */
    public static final String CONNECT_REAL_NAME_AUTH_INFO_URL = BASE_URL + BASE_PORT_CONNECT + "/qd/getAuthParameter";
    public static final String CONNECT_REAL_NAME_TO_AUTH_URL = BASE_URL + BASE_PORT_CONNECT + "/qd/alipayUserInfoShare";

    /******* 风险区提示********/
    //健康码区域变化
    public static final String HEALTH_CODE_STATE_URL = BASE_URL + BASE_PORT_HEALTH + "/healthCode/getHealthCode";
    //健康码获取入口权限
    public static final String HS_STATE_INFO_URL = BASE_URL + BASE_PORT_HEALTH + "/covidTest/covidTestData";
    /**
     * The block comment at the end of this line heads the two page URLs that follow, not this
     * endpoint.
     */
    public static final String XC_STATE_INFO_URL = BASE_URL + BASE_PORT_HEALTH + "/highRiskArea/getInfo";/*跳转H5页面*/
    /*跳转健康码页面*/
    public static final String HS_INFO_PAGE_URL = "http://cdn.transit-app.example/file/202205/antipidemicRecord/#/nucleateRecord";
    /**
     * Both pages share one path and differ only in the route after "#/". They load the same
     * document, and only its client-side route changes.
     */
    public static final String XC_INFO_PAGE_URL = "http://cdn.transit-app.example/file/202205/antipidemicRecord/#/routeRecord";

    /**
     * Care-mode facility and line data both come from the static segment's station path.
     */
    public static final String CAREMODE_SHE_SHI_INFO = BASE_URL + BASE_PORT_STATIC + "/station/findInstallationInfo";

    public static final String CAREMODE_LINE_INFO = BASE_URL + BASE_PORT_STATIC + "/station/findLineInfo";

    /**
     * A fragment-routed page, like the health pages above, so the part after "#/" is read by the
     * page itself.
     */
    public static final String CARE_MODE_URL = "http://cdn.transit-app.example/file/202209/careMode/#/careMode";
    /**
     * 勋章页面加载
     */
    public static final String MEDAL_LIST_URL = "http://cdn.transit-app.example/file/202202/medal/#/medal";

    /**
     * 记次车票不用的理由类型接口
     */
    public static final String TICKET_CANCEL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/countingTicket/cancelTicket";


    /**
     * Written out in full, using the same host that BASE_H5_URL just below holds. It does not
     * follow any change to BASE_H5_URL.
     */
    public static final String DESTROY_ACCOUNT_ILLUSTRATION = "http://cdn.transit-app.example/file/202001/info/logoutWarning.html";
    //CDN生产域名
    public static final String BASE_H5_URL = "http://cdn.transit-app.example";
    //服务协议
    public static final String USER_PROTOCOL_URL = BASE_H5_URL + "/file/201909/Agreement.html";
    //隐私政策
    public static final String APP_PRIVACY_URL = BASE_H5_URL + "/file/202001/AppPrivacyAgreement/App.html";
    //协议接口
    public static final String APP_PROTOCOL_URL = BASE_URL + BASE_PORT_STATIC + "/static/protocol";
    //线路图
    public static final String LINE_DIAGRAM_PNG = BASE_H5_URL + "/file/202001/info/GridScheme.png";
    /**
     * Built from BASE_H5_URL, which has no trailing slash, so each path appended to it starts with
     * one.
     */
    public static final String LINE_DIAGRAM_URL_NEW = BASE_H5_URL + "/file/202008/line-way/html/linemap.html";
    //积分页面
    public static final String SCORE_URL = BASE_H5_URL + "/file/H5/integral/#/integral";
    //全局概览
    public static final String OVER_ALL_VIEW_URL = BASE_URL + BASE_PORT_STATIC + "/static/overallView";
    //运营公告
    public static final String IMPORTANT_NOTICE_URL = BASE_URL + BASE_PORT_STATIC + "/document/important";
    //补充协议
    public static final String HELP_STATION_INFO_URL = BASE_URL + BASE_PORT_STATIC + "/static/supplementProtocol";

    /**
     * Follows any change to BASE_H5_URL, unlike the fully written page URLs earlier in the class.
     */
    public static final String SUBSIDIES_ILLUSTRATION = BASE_H5_URL + "/file/202001/info/busOrderDesc.html";
    /**
     * Discount types are the strings "1" to "5", with "5" named as the catch-all OTHER.
     */
    public static final String DISCOUNT_TYPE_INVITE_CARD = "1";
    public static final String DISCOUNT_TYPE_OPEN_ACCOUNT = "2";
    public static final String DISCOUNT_TYPE_WEEKLY_CARD = "3";
    public static final String DISCOUNT_TYPE_MONTHLY_CARD = "4";
    public static final String DISCOUNT_TYPE_OTHER = "5";
    /**
     * Metro subsidy orders and fail lists sit under the customer travel path, while the bus
     * versions further down use travelBus. Keep the pairs matched when adding a mode.
     */
    public static final String SUBSIDIES_ORDER_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travel/requestPayOrder";

    /**
     * Variant of the subsidy order request that sits on the customer sign path instead of travel.
     */
    public static final String SUBSIDIES_ORDER_CMB_URL = BASE_URL + BASE_PORT_CUSTOMER + "/sign/cmbReplenishmentParam";

    public static final String SUBSIDIES_RECORD_LIST_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travel/getFailList";

    public static final String GET_ACTIVITY_URL = BASE_URL + BASE_PORT_STATIC + "/static/getUrl";

    public static final String GET_FUNCTION_URL = BASE_URL + BASE_PORT_STATIC + "/static/getFunctionUrl";

    /**
     * Weekly card purchase goes through the payment segment's wallet path, like the other wallet
     * endpoints.
     */
    public static final String BUY_WEEKLY_CARD_URL =  BASE_URL +  BASE_PORT_PAYMENT+"/wallet/getUserDct";

    public static final String GET_SHIP_BUS = BASE_URL + BASE_PORT_STATIC + "/seaBus/getTrans";

    public static final String FIND_LOST_LIST = BASE_URL + BASE_PORT_STATIC + "/lost/findLostList";

    public static final String GOODS_LIST = BASE_URL + BASE_PORT_STATIC + "/hop/goodsList";

    public static final String APP_THEME_URL = BASE_URL + BASE_PORT_STATIC + "/app/init";

    public static final String USER_EXTRA_INFO_TYPE = "1";

    /**
     * A versioned key string, like APP_GUIDE_VERSION. Any check that compares a saved value with
     * it stops matching once this text changes.
     */
    public static final String USER_GUIDE_VERSION = "user_guide_1";

    /**
     * The authorization endpoints share the customer segment's authorization path, with the final
     * names addAuth, getToken, getAuthInfo, cancel and list.
     */
    public static final String GET_IMPOWER_ADD_AUTH = BASE_URL + BASE_PORT_CUSTOMER + "/authorization/addAuth";

    public static final String GET_IMPOWER_GET_TOKEN = BASE_URL + BASE_PORT_CUSTOMER + "/authorization/getToken";

    public static final String GET_IMPOWER_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/authorization/getAuthInfo";

    public static final String PERMISSION_CANCEL = BASE_URL + BASE_PORT_CUSTOMER + "/authorization/cancel";

    public static final String PERMISSION_INFO_LIST = BASE_URL + BASE_PORT_CUSTOMER + "/authorization/list";

    /**
     * Third-party info and submit live on the verify path, not the authorization path, even though
     * they sit next to the permission endpoints.
     */
    public static final String THIRD_PERMISSION_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/verify/getThirdPartyInfo";

    public static final String THIRD_PERMISSION_SUBMIT = BASE_URL + BASE_PORT_CUSTOMER + "/verify/getQingCarbonAuth";

    /**
     * Plain key string, not a URL.
     */
    public static final String NET_LOG = "net_log";

    /**
     * Banner type codes are the strings "1" to "19", then "52", "53", "55" to "58" and "99"; the
     * values above "19" are declared out of numeric order.
     */
    public static final String BANNER_TYPE_ARTICAL = "1"; //文章

    public static final String BANNER_TYPE_LINE_ARTICAL = "2"; //线路文章

    public static final String BANNER_TYPE_ENERGY_SAVING_ACTIVITY = "3"; //节能减排活动

    public static final String BANNER_TYPE_ACTIVITY  = "4";  //健走活动

    public static final String BANNER_TYPE_COUPON = "5";  //获取优惠券 摇一摇

    public static final String BANNER_TYPE_INVOICE = "6";  //开具发票

    public static final String BANNER_TYPE_SUPERVISOR = "7";  //申请爱心督导员

    public static final String BANNER_TYPE_SUNING_DEPOSIT = "8"; //缴纳苏宁押金

    public static final String BANNER_TYPE_SUNING_BORROW = "9"; //免费借苏宁共享单车

    public static final String BANNER_TYPE_PAY="10";  //生活缴费

    public static final String BANNER_TYPE_WALLET = "11";  //钱包

    public static final String BANNER_TYPE_PAYMENT_MANAGE = "12"; //支付管理

    public static final String BANNER_TYPE_JIARUN = "13"; //佳润活动

    public static final String BANNER_TYPE_JI_FEN_PART = "14"; //积分协议引导页

    public static final String BANNER_TYPE_SUPERVISE_WINDOW = "15"; //监督窗口

    public static final String BANNER_TYPE_WALLET_WEEKLY_CARD = "16"; //钱包周卡

    public static final String BANNER_TYPE_WALLET_COUPON_BAG = "17"; //钱包卡券包

    public static final String BANNER_TYPE_HEALTH_CODE = "18"; //健康码

    public static final String BANNER_TYPE_VOLUNTEER = "19"; //招募志愿者

    /**
     * From here the values jump into the fifties. Because they are strings, a prefix test is
     * unreliable: "53".startsWith("5") is true, so such a test also catches BANNER_TYPE_COUPON's
     * "5". Use equals.
     */
    public static final String BANNER_TYPE_GWY_TRAVEL_CARD = "53";  //购物游交通卡

    public static final String BANNER_TYPE_WEB_FULL_SCREEN = "52"; //活动界面 （全屏）

    public static final String BANNER_TYPE_WEB_IMPOWER_NORMAL = "56";  //轻碳指标确认

    public static final String BANNER_TYPE_WEB_IMPOWER = "55";  //轻碳指标数据授权 :调取轻碳指标授权页面

    public static final String BANNER_TYPE_MAIN_TAB_JX = "57";  //首页主页切页 节需

    public static final String BANNER_TYPE_MAIN_TAB_YC = "58"; //首页主页切页 元宠

    public static final String BANNER_TYPE_NO_RESPONSE = "99";  //无响应

    /**
     * Switch value "0", the same text as many other "0" codes in this class.
     */
    public static final String BANNER_SWITCH_NONE = "0";

    /**
     * Itinerary for a metro scan, on the customer itinerary path, separate from the
     * counting-ticket getItinerary route.
     */
    public static final String METRO_SCAN_DETAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/itinerary/getItinerary";

    /**
     * Ends in "/png" with no trailing slash, so anything appended to it needs its own separator.
     */
    public static final String DOWNLOAD_INVOICE = BASE_H5_URL + "/file/201905/static/img/pdfToPng/png";

    public static final String WEB_LOGIN = "loginForH5";

    /**
     * Bus counterpart of SUBSIDIES_ORDER_URL, under the travelBus path.
     */
    public static final String BUS_SUBSIDIES_MAKE_ORDER_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travelBus/requestPayOrder";

    public static final String BUS_RECORD_FAIL_URL = BASE_URL + BASE_PORT_CUSTOMER + "/travelBus/getFailList";

    /**
     * Peer ticket status, state change and opening share the customer preCompanion path. The
     * offline and self-station peer endpoints use the ticket segment's companion path instead.
     */
    public static final String PEER_TICKET_LIST = BASE_URL + BASE_PORT_CUSTOMER + "/preCompanion/getTicketStatus";
    //我有同行码
    public static final String PEER_TICKET_CHANGE_STATE = BASE_URL + BASE_PORT_CUSTOMER + "/preCompanion/dealTicket";
    //开通同行码
    public static final String PEER_TICKET_OPEN = BASE_URL + BASE_PORT_CUSTOMER + "/preCompanion/openTicket";

    /**
     * The skin endpoints sit on the static segment's skin path, with the final names findSkinList,
     * getSkin, updateSkin and detail.
     */
    public static final String SKIN_LIST = BASE_URL + BASE_PORT_STATIC+"/skin/findSkinList";

    public static final String SKIN_CURRENT = BASE_URL + BASE_PORT_STATIC+"/skin/getSkin";

    public static final String SKIN_SWITCH = BASE_URL + BASE_PORT_STATIC+"/skin/updateSkin";

    public static final String SKIN_DETAIL = BASE_URL + BASE_PORT_STATIC+"/skin/detail";

    /**
     * Route type labels are Chinese display words, so matching on them depends on the exact
     * characters.
     */
    public static final String ROUTE_TYPE_TROLLEY = "无轨电车";

    public static final String ROUTE_TYPE_METRO = "地铁";

    public static final String ROUTE_TYPE_BUS = "公交";

    /**
     * Key names, not URLs.
     */
    public static final String OFFLINE_KEY = "offlineKey";

    public static final String EXTRA_COLLECTION_STATUS = "collection_status";

    /**
     * Login states are the ints 0, 1 and 2; going by the names, 0 means invalid rather than logged
     * out.
     */
    public static final int LOGIN_INVALID = 0;

    public static final int LOGIN_IN = 1;

    public static final int LOGIN_OUT = 2;

    /**
     * Cancel tips share the customer cancel path with DESTROY_ACCOUNT and DESTROY_ACCOUNT_STATUS.
     */
    public static final String ROUTE_CANCEL_TIPS = BASE_URL + BASE_PORT_CUSTOMER + "/cancel/tips";

    /**
     * On the ticket segment's companion path, alongside PEER_TICKET_OFFLINE_DATA_URL and
     * PEER_TICKET_OFFLINE_UPDATE_URL.
     */
    public static final String PEER_TICKET_SELF_STATION = BASE_URL + BASE_PORT_TICKET + "/companion/requestSupplement";

    /**
     * Discount info for a payment type, under the customer discount path.
     */
    public static final String PAY_TYPE_DISCOUNT_INFO = BASE_URL + BASE_PORT_CUSTOMER + "/discount/discountInfo";
}
