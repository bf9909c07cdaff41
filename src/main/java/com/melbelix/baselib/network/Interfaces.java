/*
 * Declares the HTTP API the app calls for accounts, login and verification, shops, dining, events,
 * promotions, rewards and claims, points and transactions, and parking, as one Retrofit service
 * interface whose implementation Retrofit generates at runtime. Each method sends the
 * X-InitialOriginLanguage header, and its reply is parsed into BaseResponse wrapping a bean type.
 * Most methods end in a Continuation and return Object, which is how a Kotlin suspend function
 * looks from Java, so coroutine callers await them. Three return Call, for an explicit execute or
 * enqueue. Many endpoints appear twice: a guest form, and a Member form that adds the
 * Authorization header.
 */
package com.melbelix.baselib.network;

import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.app.bean.PromoCodeReq;
import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import com.melbelix.baselib.bean.AffiliateMemberBean;
import com.melbelix.baselib.bean.AliyunCredential;
import com.melbelix.baselib.bean.AppealReq;
import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.bean.AuthorizedUserBean;
import com.melbelix.baselib.bean.BindETicketReq;
import com.melbelix.baselib.bean.CarPlatesBean;
import com.melbelix.baselib.bean.CarPlatesDataBean;
import com.melbelix.baselib.bean.CarPlatesRequest;
import com.melbelix.baselib.bean.CheckAccountExistBean;
import com.melbelix.baselib.bean.ClaimsReq;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.bean.FaqListBean;
import com.melbelix.baselib.bean.FavoriteRequest;
import com.melbelix.baselib.bean.Home;
import com.melbelix.baselib.bean.HomeTypeBean;
import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.bean.LinkInsAccountBean;
import com.melbelix.baselib.bean.LinkSocialLoginFbRequest;
import com.melbelix.baselib.bean.LinkSocialLoginInsRequest;
import com.melbelix.baselib.bean.LinkWxRequest;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.bean.LoginRequest;
import com.melbelix.baselib.bean.MaintananceBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean;
import com.melbelix.baselib.bean.ProfileCardPrivilegeBean;
import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;
import com.melbelix.baselib.bean.RejectionReasonBean;
import com.melbelix.baselib.bean.ResetPasswordRequest;
import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.ShopFilter;
import com.melbelix.baselib.bean.ShopList;
import com.melbelix.baselib.bean.SignUrlReq;
import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.bean.SocialLoginFbRequest;
import com.melbelix.baselib.bean.SocialLoginWxRequest;
import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.bean.TierPickList;
import com.melbelix.baselib.bean.TokenBean;
import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.bean.UnLinkReq;
import com.melbelix.baselib.bean.UpdatePwdRequest;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import com.melbelix.baselib.bean.VerificationRequest;
import com.melbelix.baselib.bean.VerifyReferralCodeReq;
import com.melbelix.baselib.bean.VerifyReferralCodeResp;
import com.melbelix.baselib.bean.WithdrawVerifyPwdReq;
import com.melbelix.baselib.bean.authentication.RefreshTokenRequest;
import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.bean.parking.BindEticketBean;
import com.melbelix.baselib.bean.parking.CreateReservationBean;
import com.melbelix.baselib.bean.parking.EditReservationReq;
import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.bean.parking.InsReportBean;
import com.melbelix.baselib.bean.parking.ParkingHistoryBean;
import com.melbelix.baselib.bean.parking.ParkingReservationListItem;
import com.melbelix.baselib.bean.parking.ParkingVancanciesList;
import com.melbelix.baselib.bean.parking.ReservationsDetailBean;
import com.melbelix.baselib.bean.parking.ReservationsReq;
import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.bean.alralor.AlraLorReq;
import com.melbelix.baselib.bean.alralor.AlraLorResponseBean;
import com.melbelix.baselib.bean.alralor.SignUrlBean;
import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionsBean;
import com.melbelix.baselib.bean.privileges.PrivilegeBean;
import com.melbelix.baselib.bean.product.ProductCategoriesBean;
import com.melbelix.baselib.bean.product.ProductDetailBean;
import com.melbelix.baselib.bean.product.ProductListBean;
import com.melbelix.baselib.bean.promotion.ArticleListBean;
import com.melbelix.baselib.bean.promotion.PromotionDetailBean;
import com.melbelix.baselib.bean.reward.ClaimResult;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Interfaces {

    /**
     * Fetches the about-us content without any Authorization header, so no token is needed. The
     * single String argument fills X-InitialOriginLanguage. The reply body is parsed as
     * BaseResponse of AboutUsBean, the type Retrofit takes from the Continuation's type argument.
     */
    @GET("api/about")
    Object aboutUs( @Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<AboutUsBean>>  objectContinuation);

    /**
     * Sends the same request as getAffiliateMember and getAuthorizedUserPhone: GET
     * members/{memberId} with type=Affiliate fixed in the URL, plus the language and Authorization
     * headers. Only the bean the reply is parsed into differs, here
     * AffiliateMemberAndAuthorizeUserBean. The three methods therefore read one response through
     * different shapes, and a change to that endpoint's JSON affects all three. memberId must be
     * non-null because it fills a path segment.
     */
    @GET("api/members/{memberId}?type=Affiliate")
    Object affiliateAndAuthorizedMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("memberId") String memberId, Continuation<? super BaseResponse<AffiliateMemberAndAuthorizeUserBean>>  affiliateMemberAndAuthorizeUserBean);


    /**
     * 是否可以提交登录的错误日志
     */
    @POST("api/logError")
    Call<BaseResponse<String>> aliLogError(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body LoginErrorReq loginErrorReq
    );


    /**
     * 是否可以提交登录的错误日志
     */
    @POST("api/logError")
    Object aliLogErrorForRate(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body LoginErrorReq loginErrorReq,
            Continuation<? super BaseResponse<String>> continuation
            );


    /**
     * Appeal
     */
    @PUT("api/transactions/{id}")
    Object appeal(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("id") String id,
            @Body AppealReq req,
            Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * 检查更新
     */
    @GET("api/appversion")
    Object appversion(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            Continuation<? super BaseResponse<AppversionBean>> continuation
    );


    /**
     * 绑定车辆和停车场
     */
    @POST("api/parking/{parkingId}/eticket/bind")
    Object bindEticket(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("parkingId") String parkingId,
            @Body BindETicketReq bindETicketReq,
            Continuation<? super BaseResponse<BindEticketBean>> continuation
    );


    /**
     * 判断手机号码是否已经注册账户
     */
    @GET("api/userStatus")
    Object checkAccountExist(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("phoneCountry") String phoneCountry,
            @Query("phoneNumber") String phoneNumber,
            Continuation<? super BaseResponse<CheckAccountExistBean>> continuation
    );


    /**
     * 核销兑换码
     */
    @POST("api/verifyPromoCode")
    Object checkPromoCode(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("memberId") String memberId,
            @Body PromoCodeReq promoCodeReq,
            Continuation<? super BaseResponse<PromoCodeBean>> continuation
    );


    /**
     * 校验推荐码
     */
    @POST("api/verifyReferralCode")
    Object checkReferralCode(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body VerifyReferralCodeReq verifyReferralCodeReq,
            Continuation<? super BaseResponse<VerifyReferralCodeResp>> continuation
    );


    /**
     * 领取奖励
     */
    @POST("api/claims")
    Object claims(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body ClaimsReq claimsReq,
            Continuation<? super BaseResponse<List<ClaimResult>>> continuation
    );


    /**
     * 我的停车券
     * 我的钱包-停车券
     * 所有停车券
     */

    @GET("api/claims")
    Object claimsList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("type") String type,
            @Query("rewardStatus") String rewardStatus,
            @Query("couponStatus") String couponStatus,
            @Query("status") String status,
            @Query("category") String category,
            Continuation<? super BaseResponse<ClaimListBean>> continuation
    );


    /**
     * 停车场
     * 车位预约
     */
    @POST("api/parking/reservations")
    Object createReservation(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body ReservationsReq reservationsReq,
            Continuation<? super BaseResponse<CreateReservationBean>> continuation
    );


    /**
     * 饭馆
     * 饭馆详情
     */
    @GET("api/dines/{dineId}")
    Object dineDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("dineId") String dineId, Continuation<? super BaseResponse<DineDetail>> continuation);

    /**
     * Member form of dineDetail: the same GET dines/{dineId}, with the token string sent as
     * Authorization. Unlike the event and promotion Member methods, Authorization comes before the
     * language header in the parameter list. Both are String, so a caller who swaps them still
     * compiles, and the request then sends the token as the language and the language as the
     * token. The dine, shop and product Member methods all share this order.
     */
    @GET("api/dines/{dineId}")
    Object dineDetailMember(@Header("Authorization") String Authorization, @Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("dineId") String dineId, Continuation<? super BaseResponse<DineDetail>> continuation);

    /**
     * Loads the dine category picklist without a token. It parses into ShopFilter, the same bean
     * shopFilter uses for shop categories, so both category lists are read through one model.
     */
    @GET("api/picklists/dineCategories")
    Object dineFilter(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<ShopFilter>> continuation);

    /**
     * Pages through dines for guests. category, building and search are each optional, and passing
     * null drops that query parameter. For example, (lang, null, null, "noodle", 2) requests
     * api/dines?search=noodle&pageNumber=2. pageNumber is a primitive int and so is always sent.
     */
    @GET("api/dines")
    Object dineList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("category") String category,
            @Query("building") String building,
            @Query("search") String search,
            @Query("pageNumber") int pageNumber,
            Continuation<? super BaseResponse<DineList>> continuation

    );

    /**
     * Takes the same query set as dineList, with Authorization added and placed first. Both lists
     * parse into DineList, so result handling is the same for either. An empty-string filter is
     * not the same as null: Retrofit sends it as a parameter with an empty value, for example
     * category=.
     */
    @GET("api/dines")
    Object dineListMember(
            @Header("Authorization") String Authorization,
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("category") String category,
            @Query("building") String building,
            @Query("search") String search,
            @Query("pageNumber") int pageNumber,
            Continuation<? super BaseResponse<DineList>> continuation

    );


    /**
     * 获取电子票据信息
     */
    @GET("api/parking/eticket")
    Object eticket(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<EticketBean>> continuation
    );


    /**
     * 获取Event详情
     */
    @GET("api/events/{eventId}")
    Object eventDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("eventId") String eventId, Continuation<? super BaseResponse<EventDetailData>> continuation);

    /**
     * Member form of eventDetail on the same events/{eventId} path. Here the language header comes
     * before Authorization, the reverse of the dine, shop and product detail Member methods, so
     * code that calls several of these pairs must check each signature. rsvpDetail reads a
     * different path, members/events/{eventId}, into the same EventDetailData bean.
     */
    @GET("api/events/{eventId}")
    Object eventDetailMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("eventId") String eventId, Continuation<? super BaseResponse<EventDetailData>> continuation);


    /**
     * 获取Event列表
     */
    @GET("api/members/events")
    Object eventList(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, Continuation<? super BaseResponse<EventListBean>> continuation);


    /**
     * 首页
     */
    @GET("api/events")
    Object eventListHomeAll(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<EventListBean>> continuation);

    /**
     * Signed-in form of eventListHomeAll on api/events, parsed into EventListBean. eventList
     * returns the same bean type but reads api/members/events and takes the token, so the two
     * lists come from different endpoints even though their results share a shape.
     */
    @GET("api/events")
    Object eventListHomeAllMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, Continuation<? super BaseResponse<EventListBean>> continuation);


    /**
     * favorite
     * 点赞
     */
    @PUT("api/members/favorite")
    Object favorite(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body FavoriteRequest favoriteRequest,
            Continuation<? super BaseResponse<String>> continuation
    );


    /**
     * Loads the reward filter picklist without a token, into RewardFilterDataBean. The category,
     * minPoints and maxPoints arguments of the reward list and claims methods are plain Strings.
     * Any values taken from this result must therefore be turned into strings by the caller, and
     * null leaves a filter out.
     */
    @GET("api/picklists/filterCategories")
    Object filterCategories(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            Continuation<? super BaseResponse<RewardFilterDataBean>> continuation
    );


    /**
     * 授权APP账号资料
     */
    @GET("api/members/{memberId}?type=Affiliate")
    Object getAffiliateMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("memberId") String memberId, Continuation<? super BaseResponse<AffiliateMemberBean>> affiliateMemberBean);

    /**
     * 获取授权APP用户信息
     */

    //授权手机号码
    @GET("api/members/{memberId}?type=Affiliate")
    Object getAuthorizedUserPhone(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("memberId") String memberId, Continuation<? super BaseResponse<AuthorizedUserBean>> authorizedUserBean);


    /**
     * 车牌获取
     */
    @GET("api/carPlates")
    Object getCarPlates(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<CarPlatesDataBean>> carPlatesBean
    );

    /**
     * 我的停车
     * claims
     */
    @GET("api/claims")
    Object getClaims(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("status") String status,
            @Query("rewardStatus") String rewardStatus,
            @Query("type") String type,
            @Query("couponStatus") String couponStatus,
            @Query("category") String category,
            @Query("couponExpiryDateFrom") String couponExpiryDateFrom,
            @Query("couponExpiryDateTo") String couponExpiryDateTo,
            @Query("tenantId") String tenantId,
            @Query("minPoints") String minPoints,
            @Query("maxPoints") String maxPoints,
            @Query("isGroupingRequired") boolean isGroupingRequired,
            Continuation<? super BaseResponse<ClaimListBean>> listBean
    );


    /**
     * 奖励积分-所有的
     */
    @GET("api/claims")
    Object getClaimsAll(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("status") String status,
            @Query("rewardStatus") String rewardStatus,
            @Query("type") String type,
            @Query("category") String category,
            @Query("couponExpiryDateFrom") String couponExpiryDateFrom,
            @Query("couponExpiryDateTo") String couponExpiryDateTo,
            @Query("tenantId") String tenantId,
            @Query("minPoints") String minPoints,
            @Query("maxPoints") String maxPoints,
            @Query("isGroupingRequired") boolean isGroupingRequired,
            Continuation<? super BaseResponse<ClaimListBean>> listBean
    );


    /**
     * faq
     */
    @GET("api/faq")
    Object getFaqList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("tier") String tier,
            @Query("region") String region,
            Continuation<? super BaseResponse<FaqListBean>> faqListBean

    );

    /**
     * Guest home page on api/homepage, sent with the sessionId header rather than a token.
     * getHomeType reads a different path, api/home, with a type query and parses into
     * HomeTypeBean, so the two home calls are not interchangeable. A null sessionId simply omits
     * that header.
     */
    @GET("api/homepage")
    Object getHome(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("sessionId") String sessionId,
            Continuation<? super BaseResponse<Home>> home
    );

    /**
     * Signed-in form of getHome: the same path and Home bean, with Authorization placed between
     * the language and sessionId headers. All three are Strings, so argument order at the call
     * site is the only guard against sending the session id as the token.
     */
    @GET("api/homepage")
    Object getHomeMembre(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Header("sessionId") String sessionId,
            Continuation<? super BaseResponse<Home>> homeTypeBean
    );


    /**
     * 新的首页接口
     */
    @GET("api/home")
    Object getHomeType(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("type") String type,
            Continuation<? super BaseResponse<HomeTypeBean>> home
    );


    /**
     * Signed-in form of getHomeType. The type query is declared before the Authorization header.
     * Retrofit builds the request from the annotations whatever their position, so this order
     * matters only to callers, who pass language, then type, then token. With type "x" the request
     * is api/home?type=x, carrying both headers.
     */
    @GET("api/home")
    Object getHomeTypeMembre(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("type") String type,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<HomeTypeBean>> homeTypeBean
    );


    /**
     * 选择授权用户查询个人信息
     */
    @GET("api/members/{memberId}?type=Personal")
    Object getInfo(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Header("sessionId") String sessionId,
            @Path("memberId") String id,
            Continuation<? super BaseResponse<AccountBean>> accountBean
    );


    /**
     * 停车场预约-预约记录
     */
    @GET("api/parking/reservations")
    Object getParkingReservationData(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("recordsSize") Integer reservationsSize,
            @Query("offset") Integer offset,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            Continuation<? super BaseResponse<List<ParkingReservationListItem>>> continuation
    );


    /**
     * 请求停车包的数据
     */
    @GET("api/rewardCatalog")
    Object getParkingVoucherList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("status") String status,
            @Query("type") String type,
            @Query("category") String category,
            Continuation<? super BaseResponse<RewardCatalogsBean>> continuation
    );


    /**
     * 通过 tier 获取当前的等级权限
     */
    @GET("api/profileCardPrivilege")
    Object getProfileCardPrivilege(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("tier") String bronze,
            Continuation<? super BaseResponse<ProfileCardPrivilegeBean>> continuation
    );


    /**
     * 按奖励类型获取返利比例
     */
    @GET("api/rewardCatalog")
    Object getRebateRatio(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("rewardType") String rebatePlus,
            Continuation<? super BaseResponse<RewardCatalogsBean>> continuation
    );


    /**
     * 高级优惠列表数据
     */
    @GET("api/rewardCatalog")
    Object getRewardList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("count") String count,
            @Query("status") String status,
            @Query("type") String type,
            @Query("category") String category,
            @Query("minPoints") String minPoints,
            @Query("maxPoints") String maxPoints,
            Continuation<? super BaseResponse<RewardCatalogsBean>> continuation
    );

    /**
     * Signed-in form of getRewardList on api/rewardCatalog, with the same six String filters.
     * count, minPoints and maxPoints are Strings, not numbers, so the caller formats them. Each
     * null filter is dropped: with only count "10" and minPoints "100" set, the query is
     * count=10&minPoints=100. The same path also serves getParkingVoucherList, getRebateRatio and
     * useBespoke with other query names, and all of them parse into RewardCatalogsBean.
     */
    @GET("api/rewardCatalog")
    Object getRewardListMember(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("count") String count,
            @Query("status") String status,
            @Query("type") String type,
            @Query("category") String category,
            @Query("minPoints") String minPoints,
            @Query("maxPoints") String maxPoints,
            Continuation<? super BaseResponse<RewardCatalogsBean>> continuation
    );

    /**
     * 集章卡
     */
    @GET("api/stamp")
    Object getStampCard(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<StampCardBean>> continuation
    );


    /**
     * Loads terms text for guests. The Java parameter is named tnc, but Retrofit sends it as the
     * type query, so getTnc(lang, "t") requests api/tnc?type=t. The reply parses into TucBean, and
     * a null type drops the query entirely.
     */
    @GET("api/tnc")
    Object getTnc(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("type") String tnc,
            Continuation<? super BaseResponse<TucBean>> continuation
    );


    /**
     * Signed-in form of getTnc. The request differs from getTnc only by the Authorization header,
     * with the same type query and the same TucBean result.
     */
    @GET("api/tnc")
    Object getTncMember(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("type") String tnc,
            Continuation<? super BaseResponse<TucBean>> continuation
    );


    /**
     * 车位预约
     * 获取INS库的信息
     */

    @GET("api/parking/{parkingId}/inspectionreport")
    Object insReport(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("parkingId") String parkingId,
            @Query("parkingLocationId") String parkingLocationId,
            Continuation<? super BaseResponse<InsReportBean>> continuation
    );

    /**
     * FB绑定之后的结果
     */
    @POST("api/linkSocialAccount")
    Object linkFaceBook(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body LinkSocialLoginFbRequest socialLoginFbRequest,
            Continuation<? super BaseResponse<LinkAccountBean>> continuation
    );


    /**
     * 授权人IG绑定
     */
    @POST("api/linkSocialAccount")
    Object linkIns(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body LinkSocialLoginInsRequest socialLoginInsRequest,
            Continuation<? super BaseResponse<LinkInsAccountBean>> continuation
    );

    /**
     * 绑定微信
     */
    @POST("api/linkSocialAccount")
    Object linkWx(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body LinkWxRequest linkWxRequest,
            Continuation<? super BaseResponse<LinkAccountBean>> continuation
    );

    /**
     * 是否可以提交登录的错误日志
     */
    @POST("api/logError")
    Call<BaseResponse<String>> logError(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body LoginErrorReq loginErrorReq
    );


    /**
     * 是否可以提交登录的错误日志---限速的接口调用这个接口
     */
    @POST("api/logError")
    Object logErrorForRate(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body LoginErrorReq loginErrorReq,
            Continuation<? super BaseResponse<String>> continuation
    );


    /**
     * 登录
     */
    @POST("api/login?loginType=credential")
    Object login(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body LoginRequest loginRequest,
            Continuation<? super BaseResponse<AccountBean>> continuation
    );


    /**
     * 维护状态
     */
    @GET("api/maintanance")
    Object maintanance( @Header("X-InitialOriginLanguage") String initialOriginLanguage,
                        Continuation<? super BaseResponse<MaintananceBean>> continuation
    );


    /**
     * 维护状态
     */
    @GET("api/maintanance")
    Object maintananceMember(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<MaintananceBean>> continuation
    );


    /**
     * 车位预约
     * 根据会员等级获取停车位
     */
    @GET("api/members/parking/vacancies")
    Object merberParkingVacancies(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("memberId") String memberId,
            @Query("parkingLocationId") int parkingLocationId,
            @Query("memberTier") String memberTier,
            Continuation<? super BaseResponse<ParkingVancanciesList>>  parkingVancanciesList
    );


    /**
     * 参与商家列表
     */
    @GET("api/merchants?participatingMerchants=true")
    Object merchantsMember(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<MerchantsBean>> continuation
    );


    /**
     * 获取停车减扣记录
     */
    @GET("api/parking")
    Object parkingHistory(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<ParkingHistoryBean>> continuation
    );


    /**
     * 停车位的数量
     */
    @GET("api/parking/vacancies")
    Object parkingVacancies(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<ParkingVancanciesList>> continuation
    );


    /**
     * Salesforce账户选项列表
     */
    @GET("api/picklists/salesforce?object=Account&includeAddresses=true")
    Object pickList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            Continuation<? super BaseResponse<PickList>> pickListContinuation
    );


    /**
     * 我的积分返回的结果
     */
    @GET("api/erp/points")
    Object pointsHistory(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("createDateFrom") String createDateFrom,
            @Query("createDateTo") String createDateTo,
            @Query("shoppingMall") String shoppingMall,
            @Query("pointGreaterThanZero") Boolean pointGreaterThanZero,
            Continuation<? super BaseResponse<PointHistoryBean>> continuation
    );


    /**
     * 积分登记, 判断是否可以注册
     * 个人所有发票集合
     */
    @POST("api/mdm/points")
    Object pointsReg(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body AlraLorReq alraLorReq,
            Continuation<? super BaseResponse<AlraLorResponseBean>> alraLorRespContinuation
    );


    /**
     * 判断是 授权APP账号 还是 主账号
     */
    @GET("api/primaryOrAffiliateCheck")
    Object primaryOrAffiliateCheck(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            Continuation<? super BaseResponse<PrimaryOrAffiliateCheckBean>> primaryOrAffiliateCheckBeanContinuation
    );


    /**
     * 会员权益
     */
    @GET("api/privilege")
    Object privilegeMember(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("tier") String tier,
            @Query("region") String region,
            Continuation<? super BaseResponse<PrivilegeBean>> privilegeBean
    );


    /**
     * 商品类别
     */
    @GET("api/picklists/productCategories")
    Object productCategories(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            Continuation<? super BaseResponse<ProductCategoriesBean>> categoriesBeanContinuation
    );


    /**
     * 商品列表
     */
    @GET("api/products")
    Object products(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("shopId") String shopId,
            Continuation<? super BaseResponse<ProductListBean>> continuation

    );

    /**
     * Shop 点击详情
     */
    @GET("api/products/{id}")
    Object productsDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("id") String id, Continuation<? super BaseResponse<ProductDetailBean>> productDetailBeanContinuation);

    /**
     * Member form of productsDetail on products/{id}, parsed into ProductDetailBean. As in the
     * other shop and product Member methods, Authorization is the first parameter and the language
     * the second. A null id makes Retrofit throw before any request is sent, because it fills a
     * path segment.
     */
    @GET("api/products/{id}")
    Object productsDetailMember(@Header("Authorization") String Authorization, @Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("id") String id, Continuation<? super BaseResponse<ProductDetailBean>> productDetailBeanContinuation);

    /**
     * Member product page for one shop. pageNo and pageSize are ints and always sent, while shopId
     * is dropped when null. So productsMember(token, lang, 1, 20, null) requests
     * api/products?pageNo=1&pageSize=20 with no shop filter. The guest form, products, sends the
     * same query parameters in the same order but has no Authorization parameter.
     */
    @GET("api/products")
    Object productsMember(
            @Header("Authorization") String Authorization,
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("shopId") String shopId,
            Continuation<? super BaseResponse<ProductListBean>> productListBeanContinuation
    );

    //Shop 搜索
    @GET("api/products")
    Object productsMemberWithoutId(
            @Header("Authorization") String Authorization,
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("primaryTags") String primaryTags,
            @Query("secondaryTags") String secondaryTags,
            @Query("productName") String productName,
            Continuation<? super BaseResponse<ProductListBean>> continuation
    );

    /**
     * Guest product search on the same api/products path as products, filtering by primaryTags,
     * secondaryTags and productName in place of shopId. Each String filter is optional: with
     * pageNo 1, pageSize 20 and only productName "tea" set, the request is
     * api/products?pageNo=1&pageSize=20&productName=tea. productsMemberWithoutId sends the same
     * query, with Authorization as its first parameter.
     */
    @GET("api/products")
    Object productsWithoutId(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("primaryTags") String primaryTags,
            @Query("secondaryTags") String secondaryTags,
            @Query("productName") String productName,
            Continuation<? super BaseResponse<ProductListBean>> continuation
    );


    /**
     * 优惠活动详情
     * Promotion-Detail
     */
    @GET("api/articles/{articleID}")
    Object promotionDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("articleID") String articleID, Continuation<? super BaseResponse<PromotionDetailBean>> continuation);

    @GET("api/articles/{articleID}")
    Object promotionDetailMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("articleID") String articleID, Continuation<? super BaseResponse<PromotionDetailBean>> continuation);


    /**
     * 优惠活动列表
     * Promotion-List
     */
    @GET("api/articles?type=promotion")
    Object promotionList(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<ArticleListBean>> continuation);

    /**
     * Signed-in form of promotionList. type=promotion is fixed in the path string, so callers
     * cannot change the article type per call. Both forms parse into ArticleListBean.
     */
    @GET("api/articles?type=promotion")
    Object promotionListMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, Continuation<? super BaseResponse<ArticleListBean>> articleListBean);


    /**
     * 刷新Token
     */
    @POST("api/refreshToken")
    Object refreshToken(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Body RefreshTokenRequest refreshTokenRequest, Continuation<? super BaseResponse<TokenBean>> pickListContinuation);


    /**
     * 新的刷新token 使用同步的方法刷新token
     */
    @POST("api/refreshToken")
    Call<BaseResponse<TokenBean>> refreshTokenNew(@Header("X-InitialOriginLanguage") String xInitialOriginLanguage, @Body RefreshTokenRequest refreshTokenRequest);


    /**
     * 注册新用户
     */
    @POST("api/members")
    Object registerAccount(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Body RegisterAccountRequestBean registerAccountRequest, Continuation<? super BaseResponse<AccountBean>> memberResponseContinuation);


    /**
     * 获取申诉失败的原因
     */
    @GET("api/picklists/salesforce?object=rejectionReason")
    Object rejectionReason(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<RejectionReasonBean>> continuation);


    /**
     * 获取Referral Code
     */
    @GET("api/members/{memberId}/referralCode")
    Object requestGetReferralCode(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("memberId") String memberId, Continuation<? super BaseResponse<ReferralCodeBean>> referralCodeBeanContinuation);


    /**
     * 停车预约详情
     */
    @GET("api/parking/reservations/{reservationId}")
    Object reservationsDetail(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("reservationId") String reservationId,
            Continuation<? super BaseResponse<List<ReservationsDetailBean>>> continuation
    );

    /**
     * 重置密码
     */
    @POST("api/password")
    Object resetPwd(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body ResetPasswordRequest resetPasswordRequest,
            Continuation<? super BaseResponse<DataToken>> dataTokenContinuation
    );

    /**
     * 奖励详情
     */
    @GET("api/rewardCatalog/{rewardId}")
    Object rewardDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("rewardId") String rewardId, Continuation<? super BaseResponse<RewardDetailBean>> rewardDetailBeanContinuation);

    /**
     * Signed-in form of rewardDetail on rewardCatalog/{rewardId}, with language first and
     * Authorization second. It shares the rewardCatalog base with the list methods, but the id
     * segment makes it a single-item read parsed into RewardDetailBean. A null rewardId throws
     * rather than falling back to the list endpoint.
     */
    @GET("api/rewardCatalog/{rewardId}")
    Object rewardDetailMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("rewardId") String rewardId, Continuation<? super BaseResponse<RewardDetailBean>> rewardDetailBeanContinuation);


    /**
     * RSVP活动详情
     */
    @GET("api/members/events/{eventId}")
    Object rsvpDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("eventId") String RsvpID, Continuation<? super BaseResponse<EventDetailData>> eventDetailDataContinuation);

    @GET("api/members/events/{ChildCampaignId}")
    Object rsvpDetailMember(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Path("ChildCampaignId") String ChildCampaignId, Continuation<? super BaseResponse<EventDetailData>> eventDetailDataContinuation);


    /**
     * 商家详情
     */
    @GET("api/shops/{shopperId}")
    Object shopDetail(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("shopperId") String shopperId, Continuation<? super BaseResponse<ShopDetail>> continuation);

    /**
     * Member form of shopDetail on shops/{shopperId}, parsed into ShopDetail. Authorization leads
     * the parameter list, matching dineDetailMember and the product Member methods rather than the
     * event and promotion ones.
     */
    @GET("api/shops/{shopperId}")
    Object shopDetailMember(@Header("Authorization") String Authorization, @Header("X-InitialOriginLanguage") String initialOriginLanguage, @Path("shopperId") String shopperId, Continuation<? super BaseResponse<ShopDetail>> continuation);


    /**
     * 商家过滤器数据
     */
    @GET("api/picklists/shopCategories")
    Object shopFilter(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<ShopFilter>> filterContinuation);


    /**
     * 商店列表
     */
    @GET("api/shops")
    Object shopList(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("category") String category,
            @Query("building") String building,
            @Query("search") String search,
            @Query("pageNumber") int pageNumber,
            Continuation<? super BaseResponse<ShopList>> continuation
    );


    /**
     * Signed-in shop list with the same category, building, search and pageNumber query as
     * shopList, and Authorization first. Each String filter is dropped when null and pageNumber is
     * always sent, so (token, lang, null, null, null, 1) asks for api/shops?pageNumber=1 with no
     * filters. shopList and dineList take the same filters in the same order and parse into
     * ShopList and DineList respectively.
     */
    @GET("api/shops")
    Object shopListMember(
            @Header("Authorization") String Authorization,
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Query("category") String category,
            @Query("building") String building,
            @Query("search") String search,
            @Query("pageNumber") int pageNumber,
            Continuation<? super BaseResponse<ShopList>> continuation
    );


    /**
     * 获取签名的url
     */
    @POST("api/signURL")
    Object signUrl(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, @Body SignUrlReq signurlReq, Continuation<? super BaseResponse<SignUrlBean>> continuation);


    /**
     * 注册时，调用facebook登录
     */
    @POST("api/login?loginType=social")
    Object socialLogin(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Body SocialLoginFbRequest socialLoginFbRequest, Continuation<? super BaseResponse<SocialLoginBean>> continuation);

    /**
     * 注册时，调用微信登录
     */
    @POST("api/login?loginType=social")
    Object socialLoginWx(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Body SocialLoginWxRequest socialLoginWxRequest, Continuation<? super BaseResponse<SocialLoginBean>> continuation);


    /**
     * 获取阿里云STS凭证
     */
    @GET("api/stsToken")
    Object stsToken(@Header("X-InitialOriginLanguage") String initialOriginLanguage, @Header("Authorization") String Authorization, Continuation<? super BaseResponse<AliyunCredential>> continuation);


    /**
     * 多发票提交
     */
    @POST("api/mdm/points")
    Object submitAlraLor(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body AlraLorReq alraLorReq,
            Continuation<? super BaseResponse<AlraLorResponseBean>> continuation
    );


    /**
     * 会员等级列表
     */
    @GET("api/picklists/salesforce/tiers")
    Object tierPickList(@Header("X-InitialOriginLanguage") String initialOriginLanguage, Continuation<? super BaseResponse<TierPickList>> tierContinuation);


    /**
     * 提现记录
     */
    @GET("api/transactions")
    Object transactions(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("MemberId") String MemberId,
            Continuation<? super BaseResponse<TransactionsBean>> continuation
    );


    /**
     * 提现记录详情
     */
    @GET("api/transactions/{id}")
    Object transactionsDetail(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("id") String id,
            Continuation<? super BaseResponse<TransactionDetailBean>> continuation
    );


    /**
     * 提现记录list
     */
    @GET("api/transactions")
    Object transactionsPage(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("MemberId") String MemberId,
            @Query("pointRegistartionStatus") String pointRegistartionStatus,
            @Query("pageSize") Integer pageSize,
            @Query("pageNo") Integer pageNo,
            Continuation<? super BaseResponse<TransactionsBean>> continuation
    );


    /**
     * FB ，IG 取消绑定公共
     * 解绑微信
     */
    @POST("api/members/unlink")
    Object unbindSocialAccount(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body UnLinkReq unLinkReq,
            Continuation<? super BaseResponse<String>> response
    );


    /**
     * 修改车牌
     */
    @POST("api/carPlates")
    Object updateCarPlates(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body CarPlatesRequest carPlatesRequest,
            Continuation<? super BaseResponse<CarPlatesBean>> carPlatesBeanContinuation
    );


    /**
     * 保存编辑用户信息
     */
    @PUT("api/members/{id}")
    Object updateInfo(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String authorization,
            @Path("id") String customerId,
            @Body JsonObject mobileUpdate,
            Continuation<? super BaseResponse<AccountBean>> continuation
    );

    /**
     * 在登录的状态下更新手机号码
     */
    @PUT("api/members/{id}/mobileNumber")
    Object updateMobile(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Path("id") String id,
            @Body JsonObject mobileUpdate,
            Continuation<? super BaseResponse<AccountBean>> continuation
    );

    /**
     * 修改密码
     */
    @POST("api/password")
    Object updatePassword(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body UpdatePwdRequest updatePwdRequest,
            Continuation<? super BaseResponse<DataToken>> dataTokenContinuation
    );

    /**
     * update password
     */
    @PUT("api/password")
    Object updatePasswordElse(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("phoneNumber") String phoneNumber,
            @Query("phoneCountry") String phoneCountry,
            @Body JsonObject mobileUpdate,
            Continuation<? super BaseResponse<DataToken>> dataTokenContinuation
    );

    /**
     * 修改车位预约
     */
    @PUT("api/parking/reservations")
    Object updateReservation(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body EditReservationReq req,
            Continuation<? super BaseResponse<CreateReservationBean>> continuation
    );


    /**
     * 请求定制化的商家列表接口
     */
    @GET("api/rewardCatalog")
    Object useBespoke(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("rewardType") String bespoke,
            @Query("dynRedeemPoints") String dynRedeemPoints,
            Continuation<? super BaseResponse<RewardCatalogsBean>> continuation
    );

    /**
     * 校验验证码
     */
    @POST("api/check")
    Object verificationCheck(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body VerificationCheckRequest verificationCheckRequest,
            Continuation<? super BaseResponse<VerificationBean>> continuation
    );

    /**
     * 发送验证码
     */
    @POST("api/start")
    Object verificationCode(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body VerificationRequest verificationRequest,
            Continuation<? super BaseResponse<VerificationBean>> dataTokenContinuation
    );

    /**
     * 发送验证码
     */
    @POST("api/start")
    Object verificationStart(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Body VerificationRequest verificationStartRequest,
            Continuation<? super BaseResponse<VerificationBean>> dataTokenContinuation
    );


    /**
     * 我的停车券
     */
    @GET("api/claims")
    Object walletParkingVouchers(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Query("type") String type,
            @Query("rewardStatus") String rewardStatus,
            @Query("category") String category,
            @Query("rewardType") String rewardType,
            @Query("couponStatus") String couponStatus,
            Continuation<? super BaseResponse<ClaimListBean>> continuation
    );

    /**
     * 提现前校验密码
     */
    @POST("api/verifyPassword")
    Object withdrawVerifyPassword(
            @Header("X-InitialOriginLanguage") String initialOriginLanguage,
            @Header("Authorization") String Authorization,
            @Body WithdrawVerifyPwdReq withdrawVerifyPwdReq,
            Continuation<? super BaseResponse<String>> continuation
    );

}
