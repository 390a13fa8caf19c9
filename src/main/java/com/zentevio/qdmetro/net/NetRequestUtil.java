/*
 * Wraps individual backend requests behind static helpers, each taking a BaseObserver that
 * receives a BaseResult wrapping the response bean. Every method gets the service from
 * RetrofitManager.getApiService(), calls one endpoint with its arguments, subscribes on a fresh
 * thread from Schedulers.newThread() and observes on the Android main thread, so network work
 * stays off the UI thread while callbacks can touch views. The class holds no fields and returns
 * nothing; results reach callers only through the observer. The only shared inputs are the session
 * token read from Global at call time and, in getStartEndTime, the installed app's version code.
 * Several methods fix paging or list-size arguments as constants, so callers control only part of
 * each request.
 */
package com.zentevio.qdmetro.net;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.bean.CancelTipsBean;
import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.bean.DiscountBean;
import com.zentevio.qdmetro.bean.HsStateBean;
import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.PositionSelectBean;
import com.zentevio.qdmetro.bean.QTXAddAuthBean;
import com.zentevio.qdmetro.bean.QTXGetTokenBean;
import com.zentevio.qdmetro.bean.QTXImPowerBean;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RouteStationFunctionListBean;
import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.bean.ShowSwitchBean;
import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.bean.WalletAdBean;
import com.zentevio.qdmetro.module.buyticket.bean.ActiveCheckBean;
import com.zentevio.qdmetro.module.buyticket.bean.JiCiTicketListBean;
import com.zentevio.qdmetro.module.buyticket.bean.PayResultBean;
import com.zentevio.qdmetro.module.buyticket.bean.RequestOrderBean;
import com.zentevio.qdmetro.module.buyticket.bean.RequestPayBean;
import com.zentevio.qdmetro.module.buyticket.bean.ShipListBean;
import com.zentevio.qdmetro.module.buyticket.bean.SupportChannelBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketBagListBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketDetailBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketListDetailBean;
import com.zentevio.qdmetro.module.loveheart.bean.CareStationBean;
import com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean;
import com.zentevio.qdmetro.module.loveheart.bean.PhoneBean;
import com.zentevio.qdmetro.module.loveheart.bean.SheShiDetailBean;
import com.zentevio.qdmetro.module.loveheart.bean.SwzlListBean;
import com.zentevio.qdmetro.module.openinvoice.bean.EarlistDateBean;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceDetailBean;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceInfoBean;
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceRecordBean;
import com.zentevio.qdmetro.module.openinvoice.bean.UnInvoiceListBean;
import com.zentevio.qdmetro.module.openinvoice.bean.XcListBean;
import com.zentevio.qdmetro.module.settings.bean.CouponCountBean;
import com.zentevio.qdmetro.module.settings.bean.CouponListBean;
import com.zentevio.qdmetro.module.trafficcode.bean.GoodsListBean;
import com.zentevio.qdmetro.module.trafficcode.bean.HelpStationInfoBean;
import com.zentevio.qdmetro.module.trafficcode.bean.OffLineBean;
import com.zentevio.qdmetro.module.traintime.bean.TrainStartEndBean;
import com.zentevio.qdmetro.module.traintime.bean.TrainTimeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * 部分请求
 */
public class NetRequestUtil {

    /**
     * Requests the function list with the fixed argument "1"; callers cannot pick another value,
     * so a different list needs a new parameter.
     */
    public static void getFunctions(BaseObserver<BaseResult<RouteStationFunctionListBean>> baseObserver) {
        // subscribeOn(Schedulers.newThread()) creates a new thread for each subscription, so
        // concurrent calls never share a worker. observeOn(AndroidSchedulers.mainThread()) moves
        // every observer callback to the main thread; without it, baseObserver would run on the
        // worker thread. The same chain ends every method below.
        RetrofitManager.getApiService().getFunctions("1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Unpacks a PositionSelectBean into positional arguments: poi id, latitude, longitude, city
     * code, city name, then the caller's settingName, with the title last.
     */
    public static void travelUpdate(PositionSelectBean positionSelectBean, String settingName, BaseObserver<BaseResult<Object>> baseObserver) {
        // String.valueOf turns the coordinates into text, so a latitude of 36.5 is sent as "36.5".
        // A null positionSelectBean throws NullPointerException here, before any request is built.
        RetrofitManager.getApiService().travelUpdate(positionSelectBean.getPoiId(), String.valueOf(positionSelectBean.getLatitude()),
                String.valueOf(positionSelectBean.getLongitude()), positionSelectBean.getCityCode(), positionSelectBean.getCityName(), settingName, positionSelectBean.getTitle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends only the session token, read from Global at the moment of the call, so it follows
     * whichever session is current then.
     */
    public static void travelDeleteAll(BaseObserver<BaseResult<Object>> baseObserver) {
        // If Global.getAppInfoBean() returns null, this line throws NullPointerException in the
        // caller's thread and baseObserver gets no callback. The same holds for every method here
        // that reads the token this way.
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().travelDeleteAll(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Token-only request whose result arrives as a CancelTipsBean; it uses the same token lookup
     * as travelDeleteAll.
     */
    public static void cancelTips(BaseObserver<BaseResult<CancelTipsBean>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().cancelTips(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Queries status with the session token and yields a DestroyAccountBean. It only reads status;
     * the request that acts is destroyAccount below.
     */
    public static void queryDestroyAccountStatus(BaseObserver<BaseResult<DestroyAccountBean>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().queryDestroyAccountStatus(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Unlike queryDestroyAccountStatus, this passes only the caller's smsCode and reads no token
     * from Global.
     */
    public static void destroyAccount(String smsCode, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().destroyAccount(smsCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards the caller's page unchanged with a fixed second argument of 10. There is no range
     * check, so zero or negative pages reach the service call as given.
     */
    public static void historyExigence(int page, BaseObserver<BaseResult<MessageItemResultBean>> baseObserver) {
        RetrofitManager.getApiService().historyExigence(page, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Hands the caller's map to apiLog without adding, removing or checking entries; an empty map
     * is forwarded as is.
     */
    public static void apiLog(Map<String, String> maps, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().apiLog(maps)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Looks up a ShowSwitchBean for the given type string; the service method carries the same
     * showSwitc spelling.
     */
    public static void showSwitc(String type, BaseObserver<BaseResult<ShowSwitchBean>> baseObserver) {
        RetrofitManager.getApiService().showSwitc(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the current token from Global. This method changes no local state, neither Global nor
     * the stored token; it only issues the request and reports through baseObserver.
     */
    public static void logout(BaseObserver<BaseResult<Object>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().logout(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the status string and expects an AppCouponPriCallback, while setCouponStatus below
     * takes the same kind of argument but expects a plain Object result.
     */
    public static void setCouponPriority(String status, BaseObserver<BaseResult<AppCouponPriCallback>> baseObserver) {
        RetrofitManager.getApiService().setCouponPriority(status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void setCouponStatus(String status, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().setCouponStatus(status)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * orderPayConfigIds is a single string, so several ids must already be joined by the caller;
     * nothing here splits or joins them.
     */
    public static void discountInfo(String orderPayConfigIds, String type, BaseObserver<BaseResult<DiscountBean>> baseObserver) {
        RetrofitManager.getApiService().discountInfo(orderPayConfigIds, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Token-based request whose payload is a List of WalletAdBean rather than a wrapper bean, so
     * the observer's type must stay BaseResult<List<WalletAdBean>>.
     */
    public static void findList(BaseObserver<BaseResult<List<WalletAdBean>>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().findList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Takes no arguments and reads no token; the result is an HsStateBean.
     */
    public static void getHsState(BaseObserver<BaseResult<HsStateBean>> baseObserver) {
        RetrofitManager.getApiService().getHsState()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Reads the token from Global, like the other token methods, and yields a JiCiTicketListBean.
     */
    public static void buyTicketList(BaseObserver<BaseResult<JiCiTicketListBean>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().buyTicketList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * productIds is a single string forwarded unchanged; any multi-id format is the caller's
     * responsibility.
     */
    public static void buyTicketDetail(String productIds, BaseObserver<BaseResult<TicketDetailBean>> baseObserver) {
        RetrofitManager.getApiService().buyTicketDetail(productIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Passes productId then orderChannel; both are Strings, so swapping them would still compile.
     */
    public static void supportChannel(String productId, String orderChannel, BaseObserver<BaseResult<SupportChannelBean>> baseObserver) {
        RetrofitManager.getApiService().supportChannel(productId, orderChannel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * This and the next two payment methods keep no state between calls, so the caller must carry
     * the order ids and channel from one step into the next.
     */
    public static void requestOrder(String orderIds, BaseObserver<BaseResult<RequestOrderBean>> baseObserver) {
        RetrofitManager.getApiService().requestOrder(orderIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards orderIds, orderChannel and openId in that order; a null openId is passed through,
     * not replaced.
     */
    public static void requestPay(String orderIds, String orderChannel, String openId, BaseObserver<BaseResult<RequestPayBean>> baseObserver) {
        RetrofitManager.getApiService().requestPay(orderIds, orderChannel, openId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Takes the same orderIds and orderChannel pair as requestPay and yields a PayResultBean.
     */
    public static void appStatusNoti(String orderIds, String orderChannel, BaseObserver<BaseResult<PayResultBean>> baseObserver) {
        RetrofitManager.getApiService().appStatusNoti(orderIds, orderChannel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards cardNo alone; no token is read from Global here.
     */
    public static void changeCountingTicket(String cardNo, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().changeCountingTicket(cardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * pageNum is already a String here, unlike historyExigence's int page, and is followed by
     * userId and the fixed string "10".
     */
    public static void userTicketList(String pageNum, String userId, BaseObserver<BaseResult<TicketBagListBean>> baseObserver) {
        RetrofitManager.getApiService().userTicketList(pageNum, userId, "10")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Single-id lookup returning a TicketListDetailBean.
     */
    public static void userTicketDetail(String userProductId, BaseObserver<BaseResult<TicketListDetailBean>> baseObserver) {
        RetrofitManager.getApiService().userTicketDetail(userProductId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards cancelCardNo unchanged; the outcome arrives as an untyped Object result.
     */
    public static void cancelTicket(String cancelCardNo, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().cancelTicket(cancelCardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Checks activation for the given card number and yields an ActiveCheckBean.
     */
    public static void activateCheck(String ccmcsCardNo, BaseObserver<BaseResult<ActiveCheckBean>> baseObserver) {
        RetrofitManager.getApiService().activateCheck(ccmcsCardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Argument order is activateCode first, then ccmCardNo; both are Strings, so the compiler
     * cannot catch a swap.
     */
    public static void activateTicket(String activateCode, String ccmCardNo, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().activateTicket(activateCode, ccmCardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards cardNo unchanged; the outcome arrives as an untyped Object result.
     */
    public static void refundTicket(String cardNo, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().refundTicket(cardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Puts the fixed 10 first and the page second, the reverse of historyExigence, then the time
     * range and traveltype. The dates are forwarded as strings without parsing, so their format is
     * set by the caller.
     */
    public static void requestTransList(int page, String startTime, String endTime, String traveltype, BaseObserver<BaseResult<RideRecordBean>> baseObserver) {
        RetrofitManager.getApiService().requestTransList(10, page, startTime, endTime, traveltype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * showLoading is passed into the service call itself together with date; this method does
     * nothing else with it.
     */
    public static void getItinerary(boolean showLoading, String date, BaseObserver<BaseResult<ScanDetailBean>> baseObserver) {
        RetrofitManager.getApiService().getItinerary(showLoading, date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * No arguments and no token; the result is a SkinInfoBean.
     */
    public static void getSkin(BaseObserver<BaseResult<SkinInfoBean>> baseObserver) {
        RetrofitManager.getApiService().getSkin()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards param, busNumber, cardNums and cardType positionally; all four are Strings, so
     * order mistakes compile silently.
     */
    public static void requestSupplement(String param, String busNumber, String cardNums, String cardType, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().requestSupplement(param, busNumber, cardNums, cardType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * 离线码 获取预签约
     */
    public static void getPreData(BaseObserver<BaseResult<OffLineBean>> baseObserver) {
        // The overload below shares this name but calls getAuthInfo and yields a QTXImPowerBean;
        // the argument list alone decides which endpoint runs.
        RetrofitManager.getApiService().getPreData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Despite the name getPreData, this calls getAuthInfo with scene; passing a String is what
     * selects it over the no-argument version.
     */
    public static void getPreData(String scene, BaseObserver<BaseResult<QTXImPowerBean>> baseObserver) {
        RetrofitManager.getApiService().getAuthInfo(scene)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the app session token from Global together with the caller's authCode, in that order.
     */
    public static void getToken(String authCode, BaseObserver<BaseResult<QTXGetTokenBean>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().getToken(token, authCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Pairs the app token from Global with the caller's qyxToken; the two distinct tokens go in
     * that order, and swapping them would still compile.
     */
    public static void addAuth(String qyxToken, BaseObserver<BaseResult<QTXAddAuthBean>> baseObserver) {
        String token = Global.getAppInfoBean().getToken();
        RetrofitManager.getApiService().addAuth(token, qyxToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Forwards line, station and current time as strings; the payload is a List of TrainTimeBean.
     */
    public static void stationTimeInfo(String lineId, String stationId, String currentTime, BaseObserver<BaseResult<List<TrainTimeBean>>> baseObserver) {
        RetrofitManager.getApiService().stationTimeInfo(lineId, stationId, currentTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * 获取当天首班车
     *
     * @param lineId
     * @param stationId
     * @param currentTime
     * @param baseObserver
     */
    public static void getStartEndTime(String lineId, String stationId, String currentTime, BaseObserver<BaseResult<TrainStartEndBean>> baseObserver) {
        // The try block covers both the version lookup and the request chain. getPackageInfo
        // declares PackageManager.NameNotFoundException, and a null MyApplication.AppContext would
        // also end up in this catch.
        try {
            // versionCode of the running package is turned into text, so a version code of 42 is
            // sent as "42", placed second after lineId.
            String version = String.valueOf(MyApplication.AppContext.getPackageManager().getPackageInfo(MyApplication.AppContext.getPackageName(), 0).versionCode);
            RetrofitManager.getApiService().getStartEndTime(lineId, version, stationId, currentTime)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        } catch (Exception e) {
            // On failure only the stack trace is printed; baseObserver is never subscribed, so it
            // receives no callback at all, neither a result nor an error.
            e.printStackTrace();
        }

    }

    /**
     * Forwards cardNo and yields a HelpStationInfoBean.
     */
    public static void supplementProtocol(String cardNo, BaseObserver<BaseResult<HelpStationInfoBean>> baseObserver) {
        RetrofitManager.getApiService().supplementProtocol(cardNo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    /**
     * 获取待开发票列表
     * @param userId
     * @param startDate
     * @param endDate
     * @param baseObserver
     */
    public static void getUnInvoiceRecordList(String userId,String startDate, String endDate, BaseObserver<BaseResult<UnInvoiceListBean>> baseObserver){
        // userId and both dates are forwarded as strings unchanged; nothing checks that startDate
        // precedes endDate.
        RetrofitManager.getApiService().getUnInvoiceRecordList(userId,startDate,endDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    /**
     * 首次开票获取待开发票的车票/行程列表
     */
    public static void getInvoicedRecordByUserid(BaseObserver<BaseResult<InvoiceInfoBean>> baseObserver){
        // Takes no arguments; the request depends only on what the service layer adds.
        RetrofitManager.getApiService().getInvoicedRecordByUserid()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    /**
     * Ten invoice fields are passed positionally in this exact order. Since all are Strings, the
     * compiler cannot catch two swapped fields, such as email and note.
     */
    public static void insertInvoice(String orderIds, String invoiceType,
                                     String viewName, String taxNumber,
                                     String addressInfo, String phoneNumber,
                                     String openBank, String accountNumber,
                                     String email, String note, BaseObserver<BaseResult<Object>> baseObserver) {
        RetrofitManager.getApiService().insertInvoice(orderIds,invoiceType,viewName,taxNumber,addressInfo,phoneNumber,openBank,accountNumber,email,note)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    /**
     * Takes the identical parameter list as insertInvoice and differs only in calling
     * countInsertInvoice.
     */
    public static void countInsertInvoice(String orderIds, String invoiceType,
                                          String viewName, String taxNumber,
                                          String addressInfo, String phoneNumber,
                                          String openBank, String accountNumber,
                                          String email, String note, BaseObserver<BaseResult<Object>> baseObserver){
        RetrofitManager.getApiService().countInsertInvoice(orderIds,invoiceType,viewName,taxNumber,addressInfo,phoneNumber,openBank,accountNumber,email,note)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getUnCountInvoiceRecordList(BaseObserver<BaseResult<UnInvoiceListBean>> baseObserver){
        // Sends the fixed integers 100000 and 0, so every caller makes the same request, unlike
        // getUnInvoiceRecordList, which filters by user and dates.
        RetrofitManager.getApiService().getUnCountInvoiceRecordList(100000,0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    /**
     * No arguments; yields an EarlistDateBean.
     */
    public static void earliestDate(BaseObserver<BaseResult<EarlistDateBean>> baseObserver){
        RetrofitManager.getApiService().earliestDate()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getInvoicedRecordList(BaseObserver<BaseResult<List<InvoiceRecordBean>>> baseObserver){
        // Sends the fixed strings "100000" then "0", so every caller gets the same request shape.
        RetrofitManager.getApiService().getInvoicedRecordList("100000","0")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getinvoicedRecordDetail(String id, BaseObserver<BaseResult<InvoiceDetailBean>> baseObserver){
        // Forwards the record id unchanged and yields an InvoiceDetailBean.
        RetrofitManager.getApiService().getinvoicedRecordDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getInvoiceOrderlist(String id, BaseObserver<BaseResult<List<XcListBean>>> baseObserver){
        // Sends id, then "0", then "100000"; the fixed values appear in the opposite order from
        // getInvoicedRecordList, so each must match its own service method's parameter order.
        RetrofitManager.getApiService().getInvoiceOrderlist(id,"0","100000")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void writeOffInvoiceRecord(String id, BaseObserver<BaseResult<Object>> baseObserver){
        // Forwards the record id alone; the result is an untyped Object.
        RetrofitManager.getApiService().writeOffInvoiceRecord(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void reSendEmail(String id,String email,String note, BaseObserver<BaseResult<Object>> baseObserver){
        // Forwards id, email and note unchanged; no check is made on the email text.
        RetrofitManager.getApiService().reSendEmail(id, email,note)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void findLostList(int page,String lineId,String startTime,String endTime,BaseObserver<BaseResult<SwzlListBean>> baseObserver){
        // Sends the int page, then the fixed string "10", then lineId and the time range as given.
        RetrofitManager.getApiService().findLostList(page,"10",lineId,startTime,endTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void toStation(String fromStationId,String toStationId, BaseObserver<BaseResult<MetroStationBean>> baseObserver) {
        // The from-station goes first and the to-station second; swapping the arguments reverses
        // the route requested.
        RetrofitManager.getApiService().toStation(fromStationId,toStationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getMetroPhoneList( BaseObserver<BaseResult<MetroPhoneListBean>> baseObserver) {
        // No arguments; yields a MetroPhoneListBean.
        RetrofitManager.getApiService().getMetroPhoneList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void findLineInfo( BaseObserver<BaseResult<List<CareStationBean>>> baseObserver) {
        // No arguments; the payload is a List of CareStationBean.
        RetrofitManager.getApiService().findLineInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void queryCount( String userId,BaseObserver<BaseResult<CouponCountBean>> baseObserver){
        // Forwards userId and yields a CouponCountBean.
        RetrofitManager.getApiService().queryCount(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void queryList( String userId,String status, int nowPage, BaseObserver<BaseResult<CouponListBean>> baseObserver){
        // Sends userId, status, the int nowPage and the fixed string "20", a different constant
        // from the "10" used by the other list helpers here.
        RetrofitManager.getApiService().queryList(userId,status,nowPage,"20")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void goodsList( String cityCode,String type, BaseObserver<BaseResult<GoodsListBean>> baseObserver){
        // Forwards cityCode and type unchanged.
        RetrofitManager.getApiService().goodsList(cityCode,type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void findInstallationInfo( String fromStationId,String isLove, BaseObserver<BaseResult<List<SheShiDetailBean>>> baseObserver){
        // isLove is a String, not a boolean, so the caller must supply the exact text the server
        // expects.
        RetrofitManager.getApiService().findInstallationInfo(fromStationId,isLove)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void getMetroPhoneNew( String lineId, String stationId,BaseObserver<BaseResult<List<PhoneBean>>> baseObserver){
        // Forwards lineId then stationId; the payload is a List of PhoneBean.
        RetrofitManager.getApiService().getMetroPhoneNew(lineId,stationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void nearBy320(String longitude, String latitude, BaseObserver<BaseResult<NearStationBean>> baseObserver){
        // Longitude comes before latitude here, the reverse of travelUpdate, where latitude is
        // sent first.
        RetrofitManager.getApiService().nearBy320(longitude, latitude)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public static void getTrans(String stationId,int nowPage,BaseObserver<BaseResult<ShipListBean>> baseObserver){
        // Sends stationId, the int nowPage and the fixed string "10".
        RetrofitManager.getApiService().getTrans(stationId,nowPage,"10")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
