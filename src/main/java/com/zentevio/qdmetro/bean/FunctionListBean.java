/*
 * Describes one entry of the function list (title, icon URL, whether the icon is animated, link
 * target and a module id) and declares the string codes for module types. The codes are numeric
 * strings, not ints, so a comparison must use String.equals rather than ==. A code must also match
 * exactly, so "07" or " 7" is not the guide code "7". The class itself only stores what its
 * setters are given and checks no field against these codes.
 */
package com.zentevio.qdmetro.bean;

/**
 * 功能列表
 */
public class FunctionListBean {

    /**
     * "999" lies well outside the run 0 to 40 used by the other codes here, so it collides with
     * none of them.
     */
    public static final String MODULE_TYPE_ALL = "999"; //全部功能
    public static final String MODULE_TYPE_LINE_DIAGRAM = "0"; //图形化线路图
    public static final String MODULE_TYPE_DAILYNEWS = "1";
    public static final String MODULE_TYPE_SATTIONS = "2";
    public static final String MODULE_TYPE_NEWS = "3"; //资讯
    public static final String MODULE_TYPE_BORROW = "4";//借钱
    public static final String MODULE_TYPE_WEB = "5";//web页面
    public static final String MODULE_TYPE_INVESTMENT = "6";//理财
    public static final String MODULE_TYPE_GUIDE = "7";//导乘
    public static final String MODULE_TYPE_PASSENGER_SERVICES = "8";//乘客服务
    public static final String MODULE_TYPE_FULL_VIEW = "9";//全景视图
    public static final String MODULE_TYPE_BUY_TICKET_ONLINE = "10";//在线购票
    public static final String MODULE_TYPE_PAYMENT_MANAGER = "11";//缴费中心
    public static final String MODULE_TYPE_INVOICE = "12";//发票管理
    public static final String MODULE_TYPE_COUPON = "13";//优惠券
    /**
     * The numbered run has a gap: no constant uses "14", so a value of "14" matches none of these
     * names.
     */
    public static final String MODULE_TYPE_PAY_MONEY = "15";//扣款查询
    public static final String MODULE_TYPE_SOCIAL_INSURANCE = "16";//社保公积金
    public static final String MODULE_TYPE_SUPERVISE_WINDOW = "18";//监督窗
    public static final String MODULE_TYPE_HEALTH_CODE = "19";//健康码
    public static final String MODULE_TYPE_JI_FEN_PART = "20";//积分
    public static final String MODULE_TYPE_VOLUNTEER = "21";//志愿者服务
    public static final String MODULE_TYPE_BENEFIT_LIFE = "22";//惠生活
    public static final String MODULE_TYPE_METRO_CODE = "23";//城市轨道交通码
    public static final String MODULE_TYPE_BUS_CODE = "24";//地面公交码
    public static final String MODULE_TYPE_BRAND_SERVICE = "25";//品牌服务
    public static final String MODULE_TYPE_RIDE_KNOWLEDGE = "26";//乘车知识
    public static final String MODULE_TYPE_LOST_AND_FOUND = "27";//失物招领
    public static final String MODULE_TYPE_WEB_CONTENT = "28";//webcontent页面
    public static final String MODULE_TYPE_WALLET = "29";//钱包
    public static final String MODULE_TYPE_HOT_ACTIVITY = "30";//热门活动
    public static final String MODULE_TYPE_WEB_FULL_SCREEN = "31";//全屏web页面
    public static final String MODULE_TYPE_METRO_BUY_TICKET = "32";//地铁购票
    public static final String MODULE_TYPE_SMART_SERVICE = "33";//智慧服务
    public static final String MODULE_TYPE_SMART_IMPOWER = "34";//提升动力主图标
    public static final String MODULE_TYPE_SMART_IMPOWER_NORMAL = "35";//提升动力普通项目图标

    /**
     * "17" is declared out of numeric order, after "35"; when looking up a code by its number,
     * check this line as well as the main run.
     */
    public static final String MODULE_TYPE_BENEFIT_SHOPPING = "17";//惠购物

    /**
     * The tab codes 36 to 40 continue straight on from 35. Every code string in this class is
     * distinct, so a new code needs a value not yet listed here, and 999 is already taken.
     */
    public static final String MODULE_TYPE_TAB_JINGXUAN = "36";//标签精选
    public static final String MODULE_TYPE_TAB_YICAI = "37";//标签
    public static final String MODULE_TYPE_TAB_SMBC = "38";//标签
    public static final String MODULE_TYPE_TAB_LCSK = "39";//标签
    public static final String MODULE_TYPE_TAB_AXFW = "40";//标签



    /**
     * function, imgUrl, linkUrl, moduleId and title stay null until their setters are called.
     */
    private String function;
    /**
     * Reads false until setGif is called, because a boolean field defaults to false.
     */
    private boolean gif;//是否是gif图标
    private String imgUrl;
    private String linkUrl;//链接地址
    private String moduleId;
    private String title;

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
