/*
 * Declares, as a Retrofit service interface, every remote call the app makes to its backend. The
 * calls are grouped into alliance-merchant, supplier and IoT-merchant account sections, followed
 * by public home and discovery listings. Each method maps to one POST on a path relative to the
 * Retrofit base URL, and its annotations decide whether each argument goes into the URL query
 * string, a form field or a multipart part. Every call yields an RxJava Observable of ApiResponse
 * wrapping the payload type, so callers subscribe to run the request and read the typed result.
 * Most account calls pass a token in the query string, while the listing, version and courier
 * calls send none.
 */
package com.selneno.business.api;

import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;
import com.selneno.business.mvp.alliance.bean.AllianceStoreOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutRefundBean;
import com.selneno.business.mvp.find.bean.BusinessGoodsDetailBean;
import com.selneno.business.mvp.find.bean.BusinessListBean;
import com.selneno.business.mvp.home.bean.HotGoodsDetailBean;
import com.selneno.business.mvp.home.bean.HotGoodsListBean;
import com.selneno.business.mvp.iot.bean.IotDeviceSetBean;
import com.selneno.business.mvp.iot.bean.IotMyOrderBean;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.iot.bean.IotProductCodeBean;
import com.selneno.business.mvp.login.bean.LoginBean;
import com.selneno.business.mvp.main.bean.AppVersionBean;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.AuditStatusBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;
import com.selneno.business.mvp.my_payment.bean.MyPaymentBean;
import com.selneno.business.mvp.promotion.bean.AdCateBean;
import com.selneno.business.mvp.promotion.bean.PromotionApplyRecordBean;
import com.selneno.business.mvp.register.bean.RegisterBean;
import com.selneno.business.mvp.register.bean.VerifyBean;
import com.selneno.business.mvp.statistics.bean.BusinessTrackInfoBean;
import com.selneno.business.mvp.supplier.bean.BusinessVolumeBean;
import com.selneno.business.mvp.supplier.bean.ChangeBeanInfoBean;
import com.selneno.business.mvp.supplier.bean.ExpressCompanyBean;
import com.selneno.business.mvp.supplier.bean.ExtractRecordsBean;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;
import com.selneno.business.mvp.supplier.bean.SupplierMyProductBean;
import com.selneno.business.mvp.supplier.bean.UserStatisticsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations, so renaming a Java parameter
 * changes nothing on the wire, but changing an annotation string changes the name sent. The
 * Observable return type only works when an RxJava 2 call adapter is registered on the Retrofit
 * instance, and each subscription executes a fresh request rather than the method call itself.
 */
public interface ApiServer {
    /**
     * Declares no parameters at all, so the URL carries no query string and no form fields; the
     * payload is parsed as a list of ExpressCompanyBean items.
     */
    @POST("getCourierList")
    Observable<ApiResponse<List<ExpressCompanyBean>>> getExpressCompany();

    /*------------------------------------第一部分 商家联盟-------------------------------------*/
    /*****登录/注册****/
    @POST("business/sendSms")
    Observable<ApiResponse<VerifyBean>> businessGVerifyCode(@Query("phone") String phone);

    /**
     * FormUrlEncoded is required because password is a Field, and Retrofit refuses a Field
     * parameter on a method without it. Phone, code and parentUid still go into the URL query in
     * declaration order, while password alone is encoded into the body. For example, phone=1 and
     * code=2 give a URL ending ?phone=1&code=2 and a body containing password. A null parentUid is
     * left out of the query entirely rather than sent empty.
     */
    @FormUrlEncoded
    @POST("business/registerBusinessAndLogin")
    Observable<ApiResponse<RegisterBean>> businessRegister(@Query("phone") String phone,
                                                           @Query("code") String code,
                                                           @Field("password") String password,
                                                           @Query("parentUid") String parentUid);

    /**
     * Uses the same split as registration: phone is visible in the URL query while password
     * travels as a form field in the body. Without FormUrlEncoded, Retrofit would throw when it
     * first builds this method.
     */
    @FormUrlEncoded
    @POST("business/loginOfBusiness")
    Observable<ApiResponse<LoginBean>> businessLogin(@Query("phone") String phone,
                                                               @Field("password") String password);


    /****个人****/
    @POST("business/getBusinessByToken")
    Observable<ApiResponse<AllianceUserInfoBean>> allianceUserInfo(@Query("token") String token);

    /**
     * Token and code go in the query string and both password fields go in the form body. Both
     * values are sent exactly as given, with no comparison between password and commitPassword
     * made here.
     */
    @FormUrlEncoded
    @POST("business/resetLoginPassword")
    Observable<ApiResponse<String>> allianceChangeLoginPwd(@Query("token") String token,
                                                           @Query("code") String code,
                                                           @Field("password") String password,
                                                           @Field("commitPassword") String commitPassword);

    /**
     * Only the token is sent. The supplier and IoT audit-status calls reuse the same
     * AuditStatusBean payload type, so a change to that bean affects all three.
     */
    @POST("business/getBusinessAuditStatus")
    Observable<ApiResponse<AuditStatusBean>> getAllianceAuditStatus(@Query("token") String token);

    /**
     * Mirrors the login-password reset but names the first field payPassword. The commitPassword
     * field name is shared with the login reset, so the two requests differ in path and in the
     * first field's name.
     */
    @FormUrlEncoded
    @POST("business/reSetPayPassWord")
    Observable<ApiResponse<String>> allianceChangePaymentPwd(@Query("token") String token,
                                                             @Query("code") String code,
                                                             @Field("payPassword") String payPassword,
                                                             @Field("commitPassword") String commitPassword);

    /**统计*/
    @POST("business/total/getBusinessMyTotalById")
    Observable<ApiResponse<BusinessTrackInfoBean>> allianceBusinessTrackInfo(@Query("token") String token,
                                                                             @Query("phone") String phone);

    /**
     * Unlike the neighbouring track and user-statistics calls, this monthly volume call sends only
     * the token and no phone parameter.
     */
    @POST("business/total/getBusinessOrderTotalMonthById")
    Observable<ApiResponse<BusinessVolumeBean>> allianceBusinessVolumeInfo(@Query("token") String token);

    /**
     * Phone is a String, so a null value is dropped from the query and the request then carries
     * only the token.
     */
    @POST("business/total/getBusinessUserTotalById")
    Observable<ApiResponse<UserStatisticsBean>> allianceUserStatisticsInfo(@Query("token") String token,
                                                                           @Query("phone") String phone);

    /**
     * 提成
     */
    @POST("business/getBusinessWithdrawalList")
    Observable<ApiResponse<ExtractRecordsBean>> allianceWithdrawalRecorde(@Query("token")String token,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);
    /**
     * Sends price as a String in the query and passWord, spelled with a capital W, as a form field
     * in the body. Price is passed through unformatted, so the caller decides its text: "10.50"
     * arrives as price=10.50.
     */
    @FormUrlEncoded
    @POST("business/businessWithdrawal")
    Observable<ApiResponse<String>> allianceExtractChangeBeans(@Query("token") String token,
                                                               @Query("price") String price,
                                                               @Field("passWord") String passWord);
    /**
     * 推广
     */
    @POST("getAdCateListByBusiness")
    Observable<ApiResponse<List<AdCateBean>>> allianceGetAdCateList();

    /**
     * 店铺
     */
    @POST("business/goods/updateBusinessByGoodsStatus")
    Observable<ApiResponse<String>> allianceIsLoading(@Query("token") String token,
                                                      @Query("id") int id,
                                                      @Query("type") String type);

    /**
     * Three methods post to this same path with token, pageNum, pageSize and type, and the goods
     * variant adds status. They differ only in the bean the response is parsed into, so the
     * payload type is fixed by which method the caller picks, not by the path. The paging ints are
     * always sent, for example pageNum=1&pageSize=10.
     */
    @POST("business/order/getBusinessOrderByType")
    Observable<ApiResponse<AllianceStoreOrderBean>> allianceStoreOrder(@Query("token") String token,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("type") String type);


    /*外卖*/
    @POST("business/order/getBusinessOrderByType")
    Observable<ApiResponse<AllianceTakeOutFoodBean>> allianceTakeOutFoodOrder(@Query("token") String token,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("type") String type);

    /**
     * The order id and type are both Strings, URL-encoded into the query exactly as given. A null
     * type is dropped from the URL.
     */
    @POST("business/order/updateBusinessByTakeawayOrderStatus")
    Observable<ApiResponse<String>> allianceTakeoutFoodReceiveOrDelivery(@Query("token") String token,
                                                                   @Query("id") String id,
                                                                   @Query("type") String type);


    /**
     * All item data, including photoArrays and the description, travels in the query string rather
     * than a body, so long values lengthen the URL after percent-encoding. The float price and
     * packingCharge are written with their toString form, so 12.5f becomes price=12.5 and 3f
     * becomes packingCharge=3.0.
     */
    @POST("business/goods/insertTakeawayGoods")
    Observable<ApiResponse<String>> allianceUploadFoodInfo(@Query("token") String token,
                                                           @Query("photoArrays") String photoArrays,
                                                           @Query("goodsName") String goodsName,
                                                           @Query("goodsSpec") String goodsSpec,
                                                           @Query("price") float price,
                                                           @Query("GoodsDec") String GoodsDec,
                                                           @Query("packingCharge") float packingCharge);

    /**
     * Takes the same parameters as the upload call, plus the int id that selects the item. All
     * parameter names, including the capitalised GoodsDec, are sent exactly as written.
     */
    @POST("business/goods/updateTakeawayGoods")
    Observable<ApiResponse<String>> allianceChangeFoodInfo(@Query("token") String token,
                                                           @Query("id") int id,
                                                           @Query("photoArrays") String photoArrays,
                                                           @Query("goodsName") String goodsName,
                                                           @Query("goodsSpec") String goodsSpec,
                                                           @Query("price") float price,
                                                           @Query("GoodsDec") String GoodsDec,
                                                           @Query("packingCharge") float packingCharge);

    /**
     * Shares its path with allianceDeleteGoods further down. Both send only the token and an int
     * id, so for the same id they build identical requests.
     */
    @POST("business/goods/deleteBusinessByGoodsById")
    Observable<ApiResponse<String>> allianceDeleteFood(@Query("token") String token, @Query("id") int id);

    /**
     * Sends the order id under the key orderId, a different key from the id used by the refund
     * decision call below.
     */
    @POST("business/order/getBusinessTakeawayOrderByRefundInfo")
    Observable<ApiResponse<AllianceTakeOutRefundBean>> allianceTakeOutRefundDetailInfo(@Query("token") String token, @Query("orderId") int orderId);

    /**
     * Every argument is a query parameter, including the free-text rejectionReason, which Retrofit
     * percent-encodes. Null Strings, such as an absent rejectionReason or refundPrice, are omitted
     * from the URL, while the int id is always present.
     */
    @POST("business/order/agreeOrRefuse")
    Observable<ApiResponse<String>> allianceTakeOutIsRefund(@Query("token") String token,
                                                            @Query("type") String type,
                                                            @Query("id") int id,
                                                            @Query("rejectionReason") String rejectionReason,
                                                            @Query("uid") String uid,
                                                            @Query("refundPrice") String refundPrice);

    /**
     * Pages the take-out item list with pageNum and pageSize. Both are primitives, so they are
     * always sent, and a 0 from the caller goes out as 0.
     */
    @POST("business/goods/getTakeawayGoods")
    Observable<ApiResponse<AllianceMySaleFoodsBean>> allianceTakeawayFoods(@Query("token") String token,
                                                                           @Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize);


    /**
     * The third user of the shared order path. It adds an int status that is always sent, so this
     * variant cannot leave status out the way a null String parameter would be left out.
     */
    @POST("business/order/getBusinessOrderByType")
    Observable<ApiResponse<AllianceGoodsOrderBean>> allianceGoodsOrder(@Query("token") String token,
                                                                           @Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("type") String type,
                                                                           @Query("status") int status);
    /**
     * 销售
     */
    @POST("business/goods/getDirectsalesGoods")
    Observable<ApiResponse<AllianceMyGoodsListBean>> allianceSaleGoods(@Query("token") String token,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Identifies the order by orderNo as a String and adds courierNumber and countryId. Unlike
     * supplierDeliver, it sends no orderType.
     */
    @POST("business/order/updateBusinessDirectsalesOrderStatus")
    Observable<ApiResponse<String>> allianceDeliver(@Query("token") String token,
                                                    @Query("orderNo") String orderNo,
                                                    @Query("courierNumber")String courierNumber,
                                                    @Query("countryId") String countryId);

    /**
     * isOnSale is an int written as its decimal text, so 1 becomes isOnSale=1. allianceIsLoading
     * above instead sends a String type on a different path.
     */
    @POST("business/goods/updateDirectsalesGoodsStatusById")
    Observable<ApiResponse<String>> allianceIsLoadingGoods(@Query("token") String token,
                                                           @Query("id") int id,
                                                           @Query("isOnSale") int isOnSale);

    /**
     * The id is a String on this delete call, whereas the goods delete calls take an int. It is
     * written into the query unchanged.
     */
    @POST("business/order/deleteBusinessDirectsalesOrder")
    Observable<ApiResponse<String>> allianceDeleteMyOrderGoods(@Query("token") String token, @Query("id") String id);

    /**
     * As with the take-out upload, all fields go in the URL query. goodsType is an int, and
     * photoArraysDesc carries a second photo string beside photoArrays; both strings are
     * percent-encoded.
     */
    @POST("business/goods/insertDirectsalesGoods")
    Observable<ApiResponse<String>> allianceUploadGoodsInfo(@Query("token") String token,
                                                           @Query("photoArrays") String photoArrays,
                                                           @Query("goodsName") String goodsName,
                                                           @Query("goodsType") int goodsType,
                                                           @Query("price") float price,
                                                           @Query("goodsDec") String goodsDec,
                                                           @Query("photoArraysDesc") String photoArraysDesc);
    /**
     * The update counterpart of the upload above, with the int id first. Any String parameter left
     * null is dropped from the query, while id, goodsType and price are primitives and always
     * sent.
     */
    @POST("business/goods/updateDirectsalesGoodsById")
    Observable<ApiResponse<String>> allianceChangeGoodsInfo(@Query("token") String token,
                                                                      @Query("id") int id,
                                                                      @Query("photoArrays") String photoArrays,
                                                                      @Query("goodsName") String goodsName,
                                                                      @Query("goodsType") int goodsType,
                                                                      @Query("price") float price,
                                                                      @Query("goodsDec") String goodsDec,
                                                                      @Query("photoArraysDesc") String photoArraysDesc);

    /**
     * Builds exactly the same request as allianceDeleteFood, with the same path and parameters, so
     * the two methods are interchangeable for any id.
     */
    @POST("business/goods/deleteBusinessByGoodsById")
    Observable<ApiResponse<String>> allianceDeleteGoods(@Query("token") String token, @Query("id") int id);

    /**
     * Returns a bare list of PromotionApplyRecordBean inside ApiResponse, the same payload type as
     * supplierAdApplyRecord.
     */
    @POST("business/getAdApplyBusinessList")
    Observable<ApiResponse<List<PromotionApplyRecordBean>>> AllianceAdApplyRecord(@Query("token") String token);


    /**
     * Sends only the token. This interface holds no session state, so whatever token the caller
     * has stored is not cleared by this call.
     */
    @POST("business/loginOut")
    Observable<ApiResponse<String>> allianceLoginOut(@Query("token") String token);

    /*------------------------------第二部分 - 供应商-----------------------------*/
    /**
     * 登录/注册
     */
    @POST("supplier/sendSms")
    Observable<ApiResponse<VerifyBean>> supplierGVerifyCode(@Query("phone") String phone);

    /**
     * Uses the same parameter layout and RegisterBean payload as the alliance and IoT registration
     * calls; only the path prefix differs.
     */
    @FormUrlEncoded
    @POST("supplier/registerSupplierAndLogin")
    Observable<ApiResponse<RegisterBean>> supplierRegister(@Query("phone") String phone,
                                                           @Query("code") String code,
                                                           @Field("password") String password,
                                                           @Query("parentUid") String parentUid);

    /**
     * Uses the same phone-in-query, password-in-body split as the other two login calls and
     * returns the shared LoginBean.
     */
    @FormUrlEncoded
    @POST("supplier/loginOfSupplier")
    Observable<ApiResponse<LoginBean>> supplierLogin(@Query("phone") String phone,
                                                     @Field("password") String password);

    /**
     * 个人中心
     */
    @POST("supplier/getLoginInfoDetail")
    Observable<ApiResponse<SupplierUserInfoBean>> supplierUserInfo(@Query("token") String token);

    /**
     * Supplier counterpart of allianceChangeLoginPwd, posted to reSetPassWord where the alliance
     * version uses resetLoginPassword. The bodies carry the same password and commitPassword
     * fields.
     */
    @FormUrlEncoded
    @POST("supplier/reSetPassWord")
    Observable<ApiResponse<String>> supplierChangeLoginPwd(@Query("token") String token,
                                                           @Query("code") String code,
                                                           @Field("password") String password,
                                                           @Field("commitPassword") String commitPassword);

    /**
     * Identical in shape to allianceChangePaymentPwd, with payPassword and commitPassword in the
     * form body and token and code in the query.
     */
    @FormUrlEncoded
    @POST("supplier/reSetPayPassWord")
    Observable<ApiResponse<String>> supplierChangePaymentPwd(@Query("token") String token,
                                                             @Query("code") String code,
                                                             @Field("payPassword") String payPassword,
                                                             @Field("commitPassword") String commitPassword);

    /**
     * Paged like the alliance withdrawal list and parsed into the same ExtractRecordsBean, but on
     * the supplier path.
     */
    @POST("supplier/getSupplierWithdrawalById")
    Observable<ApiResponse<ExtractRecordsBean>> supplierWithdrawalRecorde(@Query("token")String token,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * A token-only query returning ChangeBeanInfoBean; it has no alliance or IoT counterpart in
     * this interface.
     */
    @POST("supplier/supplierWithdrawalSelect")
    Observable<ApiResponse<ChangeBeanInfoBean>> supplierGetChangeBeans(@Query("token") String token);

    /**
     * Same request layout as allianceExtractChangeBeans: price goes in the query as
     * caller-formatted text and passWord goes in the form body.
     */
    @FormUrlEncoded
    @POST("supplier/supplierWithdrawal")
    Observable<ApiResponse<String>> supplierExtractChangeBeans(@Query("token") String token,
                                                               @Query("price") String price,
                                                               @Field("passWord") String passWord);

    /**
     * 我的
     */
    @POST("supplier/sendSupplierOrder")
    Observable<ApiResponse<String>> supplierDeliver(@Query("token") String token,
                                                    @Query("orderType") String orderType,
                                                    @Query("orderNo") String orderNo,
                                                    @Query("courierNumber") String courierNumber,
                                                    @Query("countryId") String countryId);

    /**
     * goodsType is a String here and is written verbatim into the query beside the int id. A null
     * goodsType is left out.
     */
    @POST("supplier/deleteSupplierOrderById")
    Observable<ApiResponse<String>> supplierDeleteOrder(@Query("token") String token,
                                                    @Query("id") int id,
                                                    @Query("goodsType") String goodsType);

    /**
     * Query keys are added in declaration order, so the URL reads token, goodsType, pageNum,
     * pageSize. A null goodsType is omitted, while the page values always appear.
     */
    @POST("supplier/getSupplierGoodsList")
    Observable<ApiResponse<SupplierMyProductBean>> supplierMyProduct(@Query("token") String token,
                                                                     @Query("goodsType") String goodsType,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    /**
     * status is a String, so passing null drops it from the query. In allianceGoodsOrder, by
     * contrast, status is an int and always sent.
     */
    @POST("supplier/getSupplierOrderList")
    Observable<ApiResponse<SupplierMyOrderBean>> supplierMyOrder(@Query("token") String token,
                                                                 @Query("orderType") String orderType,
                                                                 @Query("status") String status,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Supplier audit status, sending the same token-only request and receiving the same
     * AuditStatusBean payload as the alliance and IoT versions.
     */
    @POST("supplier/getSupplierAuditStatus")
    Observable<ApiResponse<AuditStatusBean>> getSupplierAuditStatus(@Query("token") String token);

    /**
     * The only multipart call: each map entry becomes one part named by its key, with the
     * RequestBody as its content. The caller must therefore build each RequestBody with its own
     * media type, and a null key or value makes Retrofit throw while building the request. No
     * token parameter is declared, so a token reaches the server only if the caller puts it in the
     * map.
     */
    @Multipart
    @POST("supplier/addSupplierInfo")
    Observable<ApiResponse<LoginBean>> supplierSubmission(@PartMap Map<String, RequestBody> map);

    /**
     * year is an int and always sent as its decimal digits, alongside the token in the query.
     */
    @POST("supplier/getPayOfGoods")
    Observable<ApiResponse<MyPaymentBean>> supplierMypaymentData(@Query("token") String token,
                                                                @Query("year") int year);
    /**
     * 统计
     */
    @POST("statistics/supplier/getSupplierTrack")
    Observable<ApiResponse<BusinessTrackInfoBean>> supplierBusinessTrackInfo(@Query("token") String token,
                                                                             @Query("phone") String phone);

    /**
     * Token-only, like its alliance and IoT counterparts, and parsed into BusinessVolumeBean.
     */
    @POST("statistics/supplier/getStatisticsOfSupplier")
    Observable<ApiResponse<BusinessVolumeBean>> supplierBusinessVolumeInfo(@Query("token") String token);

    /**
     * Sends userId, whereas the alliance and IoT user-statistics calls send phone; a null userId
     * is omitted.
     */
    @POST("statistics/supplier/getStatisticsOfUser")
    Observable<ApiResponse<UserStatisticsBean>> supplierUserStatisticsInfo(@Query("token") String token,
                                                                           @Query("userId") String userId);

    /**
     * 推广
     */
    @POST("getAdCateList")
    Observable<ApiResponse<List<AdCateBean>>> supplierGetAdCateList(@Query("type") int type);


    /**
     * Returns the same record list type as the alliance apply-record call, but uses the supplier
     * path.
     */
    @POST("supplier/getAdApplyList")
    Observable<ApiResponse<List<PromotionApplyRecordBean>>> supplierAdApplyRecord(@Query("token") String token);

    /**
     * Supplier logout, sending only the token in the query.
     */
    @POST("supplier/loginOut")
    Observable<ApiResponse<String>> supplierLoginOut(@Query("token") String token);

    /*-----------------------------第三部分-iot商户-------------------------------*/
    /**
     * 登录/注册
     */
    @POST("iotBusinessList/sendSms")
    Observable<ApiResponse<VerifyBean>> iotGVerifyCode(@Query("phone") String phone);

    /**
     * IoT registration, with the same layout as the alliance and supplier registration calls; the
     * three differ only in path.
     */
    @FormUrlEncoded
    @POST("iotBusinessList/registerIotBusinessListAndLogin")
    Observable<ApiResponse<RegisterBean>> iotRegister(@Query("phone") String phone,
                                                      @Query("code") String code,
                                                      @Field("password") String password,
                                                      @Query("parentUid") String parentUid);
    /**
     * IoT login, using the common phone-in-query and password-in-body layout.
     */
    @FormUrlEncoded
    @POST("iotBusinessList/loginOfIotBusinessList")
    Observable<ApiResponse<LoginBean>> iotLogin(@Query("phone") String phone,
                                                @Field("password") String password);

    /**
     * Sits under no section prefix and sends no token. loginType is a query parameter beside phone
     * and code, while password and commitPassword go in the form body.
     */
    @FormUrlEncoded
    @POST("forGetPassWord")
    Observable<ApiResponse<String>> forgetLoginPassWord(@Query("loginType") String loginType,
                                                        @Query("phone") String phone,
                                                        @Query("code") String code,
                                                        @Field("password") String password,
                                                        @Field("commitPassword") String commitPassword);
    /**
     * 我的设备
     */
    @POST("iotBusinessList/goods/getIotBusinessGoodsList")
    Observable<ApiResponse<IotMyProductInfoBean>> iotMyProductInfo(@Query("token") String token,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Every parameter, including id, is a String in the query, so each null is dropped on its own;
     * a null titleContent, for example, leaves the other keys in the URL.
     */
    @POST("iotBusinessList/goods/updateIotGoods")
    Observable<ApiResponse<String>> iotChangeProductInfo(@Query("token") String token,
                                                         @Query("id") String id,
                                                         @Query("titleUrl") String titleUrl,
                                                         @Query("goodsName") String goodsName,
                                                         @Query("goodsSpecs") String goodsSpecs,
                                                         @Query("productParameters") String productParameters,
                                                         @Query("titleContent") String titleContent);

    /**
     * Identifies the product by goodsId as a String, whereas iotDeviceSetInfo takes goodsId as an
     * int; both produce the same decimal text for a numeric id.
     */
    @POST("iotBusinessList/goods/deleteIotGoodsById")
    Observable<ApiResponse<String>> iotDeleteProduct(@Query("token") String token, @Query("goodsId") String goodsId);

    /**
     * goodsId is an int written as decimal text, so 42 gives goodsId=42.
     */
    @POST("iotBusinessList/goods/getIotGoodsEquipmentCodeNumberById")
    Observable<ApiResponse<IotDeviceSetBean>> iotDeviceSetInfo(@Query("token") String token, @Query("goodsId") int goodsId);

    /**
     * Uses the same goodsId key as a String. The payload is a bare list of IotProductCodeBean
     * rather than a paged bean.
     */
    @POST("iotBusinessList/goods/getIotGoodsEquipmentCodeById")
    Observable<ApiResponse<List<IotProductCodeBean>>> iotGetProductCodeList(@Query("token") String token, @Query("goodsId") String goodsId);

    /**
     * equipmentCode is free text, URL-encoded into the query together with goodsId; a null code is
     * omitted.
     */
    @POST("iotBusinessList/goods/insertGoodsEquipmentCode")
    Observable<ApiResponse<String>> iotInputCode(@Query("token") String token,
                                                 @Query("goodsId") String goodsId,
                                                 @Query("equipmentCode") String equipmentCode);

    /**
     * Paged IoT order list, using the same pageNum and pageSize keys as the other list calls.
     */
    @POST("iotBusinessList/order/getOrderList")
    Observable<ApiResponse<IotMyOrderBean>> iotMyOrder(@Query("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);
    /**
     * 统计
     */
    @POST("iotBusinessList/total/getIotBusinessListMyTotalById")
    Observable<ApiResponse<BusinessTrackInfoBean>> iotBusinessTrackInfo(@Query("token") String token,
                                                                             @Query("phone") String phone);

    /**
     * Token only, parsed into BusinessVolumeBean like the alliance and supplier volume calls.
     */
    @POST("iotBusinessList/total/getIotBusinessListTotalMonthById")
    Observable<ApiResponse<BusinessVolumeBean>> iotBusinessVolumeInfo(@Query("token") String token);

    /**
     * Sends phone, like the alliance version; a null phone is omitted from the query.
     */
    @POST("iotBusinessList/total/getIotBusinessListUserTotalById")
    Observable<ApiResponse<UserStatisticsBean>> iotUserStatisticsInfo(@Query("token") String token,
                                                                           @Query("phone") String phone);


    /**
     * 设置
     */
    @POST("iotBusinessList/getLoginInfoDetail")
    Observable<ApiResponse<IotUserInfoBean>> iotUserInfo(@Query("token") String token);

    /**
     * IoT login-password reset, with the same fields and form layout as the supplier reset but on
     * the iotBusinessList path.
     */
    @FormUrlEncoded
    @POST("iotBusinessList/reSetPassWord")
    Observable<ApiResponse<String>> iotChangeLoginPwd(@Query("token") String token,
                                                           @Query("code") String code,
                                                           @Field("password") String password,
                                                           @Field("commitPassword") String commitPassword);

    /**
     * Takes no parameters and sends no token, returning AppVersionBean.
     */
    @POST("getAppVersion")
    Observable<ApiResponse<AppVersionBean>> getAppVersion();

    /**
     * Same request shape as supplierMypaymentData, on the IoT path, with the year as an int.
     */
    @POST("iotBusinessList/getPayOfGoods")
    Observable<ApiResponse<MyPaymentBean>> iotMypaymentData(@Query("token") String token,
                                                                 @Query("year") int year);

    /**
     * IoT audit status, sending only the token.
     */
    @POST("iotBusinessList/getIotBusinessAuditStatus")
    Observable<ApiResponse<AuditStatusBean>> getIotAuditStatus(@Query("token") String token);

    /**
     * IoT logout, sending only the token.
     */
    @POST("iotBusinessList/loginOut")
    Observable<ApiResponse<String>> iotLoginOut(@Query("token") String token);

    /*---------------------------第四部分-首页-------------------------------------*/
    @POST("iotBusinessList/goods/getIotGoodsList")
    Observable<ApiResponse<HotGoodsListBean>> homeHotGoodsList(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);
    /**
     * Sends no token; the int goodsId alone selects the detail record and is always present.
     */
    @POST("iotBusinessList/goods/getIotGoodsById")
    Observable<ApiResponse<HotGoodsDetailBean>> homeHotGoodsDetail(@Query("goodsId") int goodsId);


    /*---------------------------第五部分-发现-------------------------------------*/
    @POST("iotBusinessList/getIotBusinessList")
    Observable<ApiResponse<BusinessListBean>> findBusinessList(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * Sends no token. pageNum and pageSize page the result, and the int iotBusinessListId is
     * always sent beside them.
     */
    @POST("iotBusinessList/goods/getIotBusinessGoodsDetail")
    Observable<ApiResponse<BusinessGoodsDetailBean>> findBusinessGoodsDetail(@Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("iotBusinessListId") int iotBusinessListId);


}
