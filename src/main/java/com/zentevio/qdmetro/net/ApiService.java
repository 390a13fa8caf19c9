/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, under path prefixes such as
 * ngcustomer, ngstatic, ngfapiao and ngpayment. Every method is a POST whose response body is
 * decoded into a BaseResult wrapping a bean or a list, and is returned as an RxJava Observable, so
 * no request is sent until something subscribes. Methods with parameters send them as form-encoded
 * fields. The parameterless ones leave out @FormUrlEncoded and post an empty body. BaseObserver
 * casts each emission to BaseResult, which matches every return type declared here.
 */
package com.zentevio.qdmetro.net;

import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.bean.CancelTipsBean;
import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.bean.DiscountBean;
import com.zentevio.qdmetro.bean.HsStateBean;
import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.NearStationBean;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime. Every method except showSwitc
 * gives an absolute URL, which overrides the client's base URL; the relative showSwitc path is
 * resolved against that base URL.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/authorization/getToken")
    Observable<BaseResult<QTXGetTokenBean>> getToken(
            @Field("token") String token,
            @Field("merchantNo") String merchantNo
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/authorization/getAuthInfo")
    Observable<BaseResult<QTXImPowerBean>> getAuthInfo(
            @Field("merchantNo") String merchantNo
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/authorization/addAuth")
    Observable<BaseResult<QTXAddAuthBean>> addAuth(
            @Field("token") String token,
            @Field("merchantNo") String merchantNo
    );

    /**
     * Returns BaseResult<Object>, so there is no typed payload; under BaseObserver, success then
     * depends on data, result or the fixed msg being present in the decoded response.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngticket/self/request_supplement")
    Observable<BaseResult<Object>> requestSupplement(
            @Field("cardType") String cardType,
            @Field("stationId") String stationId,
            @Field("explain") String explain,
            @Field("cardId") String cardId
    );

    @POST("https://api.transit-app.example/ngstatic/station/getMetroPhoneList")
    Observable<BaseResult<MetroPhoneListBean>> getMetroPhoneList(

    );

    /**
     * Sends stationId, version, x and y as strings. stationTimeInfo sends the same stationId, x
     * and y without version, and it yields a list of TrainTimeBean instead of one bean.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/getStartEndTime")
    Observable<BaseResult<TrainStartEndBean>> getStartEndTime(
            @Field("stationId") String stationId,
            @Field("version") String version,
            @Field("x") String x,
            @Field("y") String y
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/stationTimeInfo")
    Observable<BaseResult<List<TrainTimeBean>>> stationTimeInfo(
            @Field("stationId") String stationId,
            @Field("x") String x,
            @Field("y") String y
    );


    /**
     * complete is a boolean, which Retrofit writes into the form as the text true or false.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/getItinerary")
    Observable<BaseResult<ScanDetailBean>> getItinerary(
            @Field("complete") boolean complete,
            @Field("cardNum") String cardNum
    );

    /**
     * size and page are ints here and are written as decimal text. ticketCode is the same field
     * that userTicketDetail, activateCheck, activateTicket and getTrans send.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/requestTransList")
    Observable<BaseResult<RideRecordBean>> requestTransList(
            @Field("size") int size,
            @Field("page") int page,
            @Field("ticketCode") String ticketCode,
            @Field("year") String year,
            @Field("month") String month
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/static/supplementProtocol")
    Observable<BaseResult<HelpStationInfoBean>> supplementProtocol(
            @Field("type") String type
    );

    @POST("https://api.transit-app.example/ngfapiao/invioceController/getInvoicedRecordByUserid")
    Observable<BaseResult<InvoiceInfoBean>> getInvoicedRecordByUserid();

    /**
     * Unlike requestTransList, size and page are strings here, so callers format them; both still
     * arrive as plain text form values.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/getInvoicedRecordList")
    Observable<BaseResult<List<InvoiceRecordBean>>> getInvoicedRecordList(
            @Field("size") String size,
            @Field("page") String page
    );

    /**
     * Pages through XcListBean entries for one invoiceNo. invoiceNo is also the only field of
     * getinvoicedRecordDetail and writeOffInvoiceRecord, and reSendEmail sends it with email and
     * fpdm.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/getInvoiceOrderlist")
    Observable<BaseResult<List<XcListBean>>> getInvoiceOrderlist(
            @Field("invoiceNo") String invoiceNo,
            @Field("page") String page,
            @Field("size") String size
    );

    /**
     * Sends cardType, year and month. getUnCountInvoiceRecordList also returns UnInvoiceListBean,
     * but from a different path and with int size and page as its only fields.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/getUnInvoiceRecordList")
    Observable<BaseResult<UnInvoiceListBean>> getUnInvoiceRecordList(
            @Field("cardType") String cardType,
            @Field("year") String year,
            @Field("month") String month
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/getinvoicedRecordDetail")
    Observable<BaseResult<InvoiceDetailBean>> getinvoicedRecordDetail(
            @Field("invoiceNo") String invoiceNo
    );

    /**
     * Sends ten string fields. listdetailJson is passed as one prebuilt string and form-encoded as
     * a single value, so any structure inside it is the caller's to build. countInsertInvoice
     * sends the identical field set to a different path.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/insertInvoiceForm")
    Observable<BaseResult<Object>> insertInvoice(
            @Field("invoiceType") String invoiceType,
            @Field("headType") String headType,
            @Field("invoiceHead") String invoiceHead,
            @Field("identiNo") String identiNo,
            @Field("contents") String contents,
            @Field("amount") String amount,
            @Field("email") String email,
            @Field("address") String address,
            @Field("bank") String bank,
            @Field("listdetailJson") String listdetailJson
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/reSendEmail")
    Observable<BaseResult<Object>> reSendEmail(
            @Field("email") String email,
            @Field("invoiceNo") String invoiceNo,
            @Field("fpdm") String fpdm
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceController/writeOffInvoiceRecord")
    Observable<BaseResult<Object>> writeOffInvoiceRecord(
            @Field("invoiceNo") String invoiceNo
    );

    /**
     * Sends only token. travelUpdate addresses one entry by id and sends latitude, longitude,
     * cityCode, city, type and title with it.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/travel/deleteAll")
    Observable<BaseResult<Object>> travelDeleteAll(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/travel/update")
    Observable<BaseResult<Object>> travelUpdate(
            @Field("id") String id,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("cityCode") String cityCode,
            @Field("city") String city,
            @Field("type") String type,
            @Field("title") String title
    );

    /**
     * The Java name getFunctions differs from the indexIcons path segment; only the path has to
     * match the server.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/travel/indexIcons")
    Observable<BaseResult<RouteStationFunctionListBean>> getFunctions(
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/financeAdInfo/findList")
    Observable<BaseResult<List<WalletAdBean>>> findList(
            @Field("token") String token
    );

    /**
     * appLocation and stationCode are both strings, and a null for either is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/hop/goodsList")
    Observable<BaseResult<GoodsListBean>> goodsList(
            @Field("appLocation") String appLocation,
            @Field("stationCode") String stationCode
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/findInstallationInfo")
    Observable<BaseResult<List<SheShiDetailBean>>> findInstallationInfo(
            @Field("x") String x,
            @Field("y") String y
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/static/historyExigence")
    Observable<BaseResult<MessageItemResultBean>> historyExigence(
            @Field("page") int page,
            @Field("size") int size
    );

    /**
     * Mixes an int page with a String size; lostName, day and stationName are further string
     * fields.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/lost/findLostList")
    Observable<BaseResult<SwzlListBean>> findLostList(
            @Field("page") int page,
            @Field("size") String size,
            @Field("lostName") String lostName,
            @Field("day") String day,
            @Field("stationName") String stationName
    );

    @POST("https://api.transit-app.example/ngstatic/station/findLineInfo")
    Observable<BaseResult<List<CareStationBean>>> findLineInfo(

    );

    /**
     * Only this path is relative. The segment showSwitc is sent exactly as written, so the Java
     * method can be renamed but the path string cannot.
     */
    @FormUrlEncoded
    @POST("ngstatic/carousel/showSwitc")
    Observable<BaseResult<ShowSwitchBean>> showSwitc(
            @Field("type") String type
    );

    /**
     * logout, cancelTips and queryDestroyAccountStatus each send only token, while destroyAccount
     * sends walletFlag instead.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/Login/logout")
    Observable<BaseResult<Object>> logout(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/cancel/tips")
    Observable<BaseResult<CancelTipsBean>> cancelTips(
            @Field("token") String token
    );

    /**
     * Sends orderNo and result and yields a PayResultBean. orderNo is the same field that
     * cancelTicket, refundTicket, requestPay and supportChannel send, and requestOrder returns a
     * RequestOrderBean for a categoryId.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/appStatusNoti")
    Observable<BaseResult<PayResultBean>> appStatusNoti(
            @Field("orderNo") String orderNo,
            @Field("result") String result
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/buyTicketDetail")
    Observable<BaseResult<TicketDetailBean>> buyTicketDetail(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/buyTicketList")
    Observable<BaseResult<JiCiTicketListBean>> buyTicketList(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/cancelTicket")
    Observable<BaseResult<Object>> cancelTicket(
            @Field("orderNo") String orderNo
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/changeCountingTicket")
    Observable<BaseResult<Object>> changeCountingTicket(
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/refundTicket")
    Observable<BaseResult<Object>> refundTicket(
            @Field("orderNo") String orderNo
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/requestOrder")
    Observable<BaseResult<RequestOrderBean>> requestOrder(
            @Field("categoryId") String categoryId
    );

    /**
     * Sends orderNo, channel and verifyCode. supportChannel pairs function with orderNo, and
     * discountInfo pairs the same function field with channel.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/requestPay")
    Observable<BaseResult<RequestPayBean>> requestPay(
            @Field("orderNo") String orderNo,
            @Field("channel") String channel,
            @Field("verifyCode") String verifyCode
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/supportChannel")
    Observable<BaseResult<SupportChannelBean>> supportChannel(
            @Field("function") String function,
            @Field("orderNo") String orderNo
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/userTicketDetail")
    Observable<BaseResult<TicketListDetailBean>> userTicketDetail(
            @Field("ticketCode") String ticketCode
    );

    /**
     * type, page and size are all strings here, unlike the int page used by historyExigence and
     * findLostList.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/userTicketList")
    Observable<BaseResult<TicketBagListBean>> userTicketList(
            @Field("type") String type,
            @Field("page") String page,
            @Field("size") String size
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/cancel/qryAcc")
    Observable<BaseResult<DestroyAccountBean>> queryDestroyAccountStatus(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/cancel/cancelAccTrue")
    Observable<BaseResult<Object>> destroyAccount(
            @Field("walletFlag") String walletFlag
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/discount/discountInfo")
    Observable<BaseResult<DiscountBean>> discountInfo(
            @Field("function") String function,
            @Field("channel") String channel
    );

    /**
     * queryCount and queryList both filter on couponStatus. queryList adds couponType, an int page
     * and a String size.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngpayment/mall/coupon/queryCount")
    Observable<BaseResult<CouponCountBean>> queryCount(
            @Field("couponStatus") String couponStatus
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngpayment/mall/coupon/queryList")
    Observable<BaseResult<CouponListBean>> queryList(
            @Field("couponStatus") String couponStatus,
            @Field("couponType") String couponType,
            @Field("page") int page,
            @Field("size") String size
    );

    /**
     * setCouponStatus sends a status string and returns no typed data. setCouponPriority sends
     * couponId and returns an AppCouponPriCallback.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngpayment/pcs/setStatus")
    Observable<BaseResult<Object>> setCouponStatus(
            @Field("status") String status
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngpayment/pcs/switchCoupon")
    Observable<BaseResult<AppCouponPriCallback>> setCouponPriority(
            @Field("couponId") String couponId
    );

    /**
     * Unlike getMetroPhoneList, which posts no fields, this sends x and y and returns a list of
     * PhoneBean. nearBy320, toStation and findInstallationInfo send the same x and y pair.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/getMetroPhoneNew")
    Observable<BaseResult<List<PhoneBean>>> getMetroPhoneNew(
            @Field("x") String x,
            @Field("y") String y
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/nearBy320")
    Observable<BaseResult<NearStationBean>> nearBy320(
            @Field("x") String x,
            @Field("y") String y
    );

    /**
     * Sends ticketCode alone and returns an ActiveCheckBean. activateTicket sends ticketCode with
     * ticketType and returns only an Object payload.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/activateCheck")
    Observable<BaseResult<ActiveCheckBean>> activateCheck(
            @Field("ticketCode") String ticketCode
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/countingTicket/activateTicket")
    Observable<BaseResult<Object>> activateTicket(
            @Field("ticketCode") String ticketCode,
            @Field("ticketType") String ticketType
    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/station/toStation")
    Observable<BaseResult<MetroStationBean>> toStation(
            @Field("x") String x,
            @Field("y") String y
    );

    @POST("https://api.transit-app.example/ngstatic/skin/getSkin")
    Observable<BaseResult<SkinInfoBean>> getSkin(

    );

    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceCountingTicket/insertInvoiceForm")
    Observable<BaseResult<Object>> countInsertInvoice(
            @Field("invoiceType") String invoiceType,
            @Field("headType") String headType,
            @Field("invoiceHead") String invoiceHead,
            @Field("identiNo") String identiNo,
            @Field("contents") String contents,
            @Field("amount") String amount,
            @Field("email") String email,
            @Field("address") String address,
            @Field("bank") String bank,
            @Field("listdetailJson") String listdetailJson
    );

    /**
     * Sends int size before page and has no cardType, year or month field, unlike
     * getUnInvoiceRecordList.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngfapiao/invioceCountingTicket/getUnInvoiceRecordList")
    Observable<BaseResult<UnInvoiceListBean>> getUnCountInvoiceRecordList(
            @Field("size") int size,
            @Field("page") int page
    );

    /**
     * This call and the two after it take no parameters, so none is form-encoded and each posts an
     * empty body.
     */
    @POST("https://api.transit-app.example/ngfapiao/travel/earliestDate")
    Observable<BaseResult<EarlistDateBean>> earliestDate(

    );

    @POST("https://api.transit-app.example/ngdiseaseprevention/covidTest/covidTestData")
    Observable<BaseResult<HsStateBean>> getHsState(

    );

    @POST("https://api.transit-app.example/ngticket/noSignal/getPreData")
    Observable<BaseResult<OffLineBean>> getPreData(

    );

    /**
     * page is an int and size a String, the same mix as in findLostList and queryList.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngstatic/seaBus/getTrans")
    Observable<BaseResult<ShipListBean>> getTrans(
            @Field("ticketCode") String ticketCode,
            @Field("page") int page,
            @Field("size") String size
    );

    /**
     * Each map entry becomes one form field, so the caller picks the field names at runtime.
     * Retrofit raises an IllegalArgumentException for a null map, key or value while building the
     * request.
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngprintapi/api/log")
    Observable<BaseResult<Object>> apiLog(
            @FieldMap Map<String,String> adDataMap
    );
}
