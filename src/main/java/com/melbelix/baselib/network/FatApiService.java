/*
 * Forwards backend calls through one singleton that holds seven lazily built Interfaces objects,
 * one per group: member, content, picklist, vehicle, concierge, shop and the aliGtw gateway. Each
 * public instance method picks a group's cached Interfaces and puts its own arguments into the
 * order that Interfaces method expects. Where a token is taken, it gets the "Bearer " prefix, and
 * it is passed on with the caller's Continuation. Many calls choose between an anonymous endpoint
 * and a member endpoint by whether the token string is empty. The static xxxApi() accessors skip
 * the cache and call the matching createXxxApi factory directly.
 */
package com.melbelix.baselib.network;

import com.google.gson.JsonObject;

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
import com.melbelix.baselib.bean.reward.RewardCatalogReq;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;


import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * FAT 接口对象
 */
public final class FatApiService {
    // 会员
    private static final Lazy memberInterfaces$delegate;
    // 内容
    private static final Lazy contentInterfaces$delegate;
    // PICKLIST
    private static final Lazy picklistInterfaces$delegate;
    // 车辆/停车场
    private static final Lazy vihicleInterfaces$delegate;

    /**
     * Lazy holder for the concierge Interfaces. Only checkPromoCode and logError read it, through
     * getConciergeInstance.
     */
    private static final Lazy conciergeInstance$delegate;

    /**
     * Lazy holder behind getShopInterfaces. It serves the shop, dine, product, claims, points,
     * transaction, merchant and stsToken calls.
     */
    private static final Lazy shopInterfaces$delegate;

    /**
     * Lazy holder for the aliGtw Interfaces, which is built from a separate client class. In this
     * class only aliLogErrorForRate reads it.
     */
    private static final Lazy aliGtwInstance$delegate;

    /**
     * Static initializers run in source order, so this instance is built before the static block
     * at the end assigns the Lazy fields. The constructor must therefore never call a getXxx
     * accessor, because it would find a null delegate.
     */
    public static final FatApiService INSTANCE = new FatApiService();

    /**
     * Calls createMemberApi directly instead of reading memberInterfaces$delegate, so whatever it
     * returns is not the cached object that the instance methods below use.
     */
    public static Interfaces memberApi() {
        return createMemberApi();
    }

    /**
     * The first getValue runs createAliGatewayApi, and every later call returns that same object.
     * The Lazy fields are raw types, so each accessor must cast to Interfaces.
     */
    private final Interfaces getAliGtwInstance() {
        return (Interfaces)aliGtwInstance$delegate.getValue();
    }

    /**
     * Concierge group accessor. Its object is built on first use from FatRetrofitClient's
     * concierge instance.
     */
    private final Interfaces getConciergeInstance() {
        return (Interfaces)conciergeInstance$delegate.getValue();
    }

    /**
     * Content group accessor, used by the about, app version, event, FAQ, home, promotion, reward,
     * privilege, terms, maintenance and signUrl calls.
     */
    private final Interfaces getContentInterfaces() {
        return (Interfaces)contentInterfaces$delegate.getValue();
    }

    /**
     * Member group accessor, used by the login, registration, verification, profile, password,
     * social-link, referral, favourite and stamp-card calls.
     */
    private final Interfaces getMemberInterfaces() {
        return (Interfaces)memberInterfaces$delegate.getValue();
    }

    /**
     * Picklist group accessor. Each call through it takes only lang and no token.
     */
    private final Interfaces getPicklistInterfaces() {
        return (Interfaces)picklistInterfaces$delegate.getValue();
    }

    private final Interfaces getShopInterfaces() {
        return (Interfaces)shopInterfaces$delegate.getValue();
    }

    /**
     * Vehicle group accessor, used by the car plate, e-ticket, reservation, parking history,
     * vacancy and insReport calls. The spelling of the name matches its field and
     * FatRetrofitClient's getVihicleInstance.
     */
    private final Interfaces getVihicleInterfaces() {
        return (Interfaces)vihicleInterfaces$delegate.getValue();
    }

    /**
     * Like memberApi, this skips the Lazy cache and calls createVehicleApi on every call.
     */
    public static Interfaces vehicleApi() {
        return createVehicleApi();
    }

    public static Interfaces picklistApi() {
        return createPicklistApi();
    }

    public static Interfaces contentApi() {
        return createContentApi();
    }

    public static Interfaces conciergeApi() {
        return createConciergeApi();
    }

    public static Interfaces shopApi() {
        return createShopApi();
    }

    /**
     * The only static accessor built on AliGtwRetrofitClient. The others use FatRetrofitClient.
     */
    public static Interfaces aliGatewayApi() {
        return createAliGatewayApi();
    }

    /**
     * Each public method takes a Continuation and returns Object, which is Kotlin's
     * suspend-function calling convention. The value is either the result or the suspension
     * marker, and the continuation passed on resumes the caller.
     */
    public final Object aboutUs(String lang, Continuation<? super BaseResponse<AboutUsBean>> continuation) {
        return getContentInterfaces().aboutUs(lang, continuation);
    }

    /**
     * The token is passed second, after lang, with a prefix: a token "abc" goes out as "Bearer
     * abc". memberId is passed on unchanged.
     */
    public final Object affiliateAndAuthorizedMember(String lang, String token, String memberId, Continuation<? super BaseResponse<AffiliateMemberAndAuthorizeUserBean>> continuation) {
        return getMemberInterfaces().affiliateAndAuthorizedMember(lang, "Bearer " + token, memberId, continuation);
    }

    /**
     * This sends the same LoginErrorReq as logError, but through the aliGtw group's
     * aliLogErrorForRate instead of the concierge group's logErrorForRate.
     */
    public final Object aliLogErrorForRate(String lang, LoginErrorReq req, Continuation<? super BaseResponse<String>> continuation) {
        return getAliGtwInstance().aliLogErrorForRate(lang, req, continuation);
    }

    /**
     * The caller passes id before req and the token last. The Interfaces call wants the bearer
     * value second, then id, then req. Keep this mapping in step when editing either signature.
     */
    public final Object appeal(String lang, String id, AppealReq req, String token, Continuation<? super BaseResponse<Object>> continuation) {
        return getShopInterfaces().appeal(lang, "Bearer " + token, id, req, continuation);
    }

    public final Object appversion(String lang, String version, Continuation<? super BaseResponse<AppversionBean>> continuation) {
        return getContentInterfaces().appversion(lang, continuation);
    }

    /**
     * The caller's token and id keep their places. The bearer value comes right after lang.
     */
    public final Object bindEticket(String lang, String token, String id, BindETicketReq req, Continuation<? super BaseResponse<BindEticketBean>> continuation) {
        return getVihicleInterfaces().bindEticket(lang, "Bearer " + token, id, req, continuation);
    }

    /**
     * No token is involved. account and type are passed as given, and the member endpoint reports
     * whether that account exists.
     */
    public final Object checkAccountExist(String lang, String account, String type, Continuation<? super BaseResponse<CheckAccountExistBean>> continuation) {
        return getMemberInterfaces().checkAccountExist(lang, account, type, continuation);
    }

    /**
     * The memberId is read from req and passed as its own argument, and the whole req follows as
     * well. A null req throws NullPointerException here, before any request is made.
     */
    public final Object checkPromoCode(String lang, PromoCodeReq req, Continuation<? super BaseResponse<PromoCodeBean>> continuation) {
        return getConciergeInstance().checkPromoCode(lang, req.getMemberId(), req, continuation);
    }

    public final Object checkReferralCode(String lang, VerifyReferralCodeReq req, Continuation<? super BaseResponse<VerifyReferralCodeResp>> continuation) {
        return getMemberInterfaces().checkReferralCode(lang, req, continuation);
    }

    /**
     * Unlike most calls, the result is a List of ClaimResult wrapped in BaseResponse.
     */
    public final Object claims(String lang, String token, ClaimsReq req, Continuation<? super BaseResponse<List<ClaimResult>>> continuation) {
        return getShopInterfaces().claims(lang, "Bearer " + token, req, continuation);
    }

    /**
     * The five query strings are passed in the same order, right after the bearer value.
     */
    public final Object claimsList(String lang, String token, String query1, String query2, String query3, String query4, String query5, Continuation<? super BaseResponse<ClaimListBean>> continuation) {
        return getShopInterfaces().claimsList(lang, "Bearer " + token, query1, query2, query3, query4, query5, continuation);
    }

    public final Object createReservation(String lang, String token, ReservationsReq req, Continuation<? super BaseResponse<CreateReservationBean>> continuation) {
        return getVihicleInterfaces().createReservation(lang, "Bearer " + token, req, continuation);
    }

    /**
     * An empty token picks the anonymous dineDetail(lang, id). Any other token picks
     * dineDetailMember, with the bearer value first, then lang and id. Example: token "" calls
     * dineDetail, and token "x" calls dineDetailMember("Bearer x", ...). A null token throws
     * NullPointerException on length().
     */
    public final Object dineDetail(String token, String lang, String id, Continuation<? super BaseResponse<DineDetail>> continuation) {
        return token.length() == 0 ? getShopInterfaces().dineDetail(lang, id, continuation) : getShopInterfaces().dineDetailMember("Bearer " + token, lang, id, continuation);
    }

    /**
     * This returns a ShopFilter, the same type as shopFilter, but from the picklist dineFilter
     * endpoint.
     */
    public final Object dineFilter(String lang, Continuation<? super BaseResponse<ShopFilter>> continuation) {
        return getPicklistInterfaces().dineFilter(lang, continuation);
    }

    /**
     * Same empty-token split as dineDetail. The three queries and the int page keep their order in
     * both branches.
     */
    public final Object dineList(String token, String lang, String query1, String query2, String query3, int page, Continuation<? super BaseResponse<DineList>> continuation) {
        return token.length() == 0 ? getShopInterfaces().dineList(lang, query1, query2, query3, page, continuation) : getShopInterfaces().dineListMember("Bearer " + token, lang, query1, query2, query3, page, continuation);
    }

    public final Object eticket(String lang, String token, Continuation<? super BaseResponse<EticketBean>> continuation) {
        return getVihicleInterfaces().eticket(lang, "Bearer " + token, continuation);
    }

    /**
     * The content member variants take lang first and the bearer value second. The shop member
     * variants put the bearer value first.
     */
    public final Object eventDetail(String lang, String token, String id, Continuation<? super BaseResponse<EventDetailData>> continuation) {
        return token.length() == 0 ? getContentInterfaces().eventDetail(lang, id, continuation) : getContentInterfaces().eventDetailMember(lang, "Bearer " + token, id, continuation);
    }

    /**
     * There is no empty-token branch here, so an empty token is sent as "Bearer " with nothing
     * after it. Compare eventListHomeAll below, which switches to the anonymous endpoint instead.
     */
    public final Object eventList(String lang, String token, Continuation<? super BaseResponse<EventListBean>> continuation) {
        return getContentInterfaces().eventList(lang, "Bearer " + token, continuation);
    }

    /**
     * An empty token calls eventListHomeAll(lang). Otherwise eventListHomeAllMember gets lang and
     * the bearer value.
     */
    public final Object eventListHomeAll(String lang, String token, Continuation<? super BaseResponse<EventListBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().eventListHomeAll(lang, continuation) : getContentInterfaces().eventListHomeAllMember(lang, "Bearer " + token, continuation);
    }

    public final Object favorite(String lang, String token, FavoriteRequest request, Continuation<? super BaseResponse<String>> continuation) {
        return getMemberInterfaces().favorite(lang, "Bearer " + token, request, continuation);
    }

    /**
     * This is a picklist call that returns reward filter data, not shop filters.
     */
    public final Object filterCategories(String lang, Continuation<? super BaseResponse<RewardFilterDataBean>> continuation) {
        return getPicklistInterfaces().filterCategories(lang, continuation);
    }

    public final Object getAffiliateMember(String lang, String token, String memberId, Continuation<? super BaseResponse<AffiliateMemberBean>> continuation) {
        return getMemberInterfaces().getAffiliateMember(lang, "Bearer " + token, memberId, continuation);
    }

    /**
     * The phone is passed to getAuthorizedUserPhone, after the bearer value.
     */
    public final Object getAuthorizedUser(String lang, String token, String phone, Continuation<? super BaseResponse<AuthorizedUserBean>> continuation) {
        return getMemberInterfaces().getAuthorizedUserPhone(lang, "Bearer " + token, phone, continuation);
    }

    public final Object getCarPlates(String lang, String token, Continuation<? super BaseResponse<CarPlatesDataBean>> continuation) {
        return getVihicleInterfaces().getCarPlates(lang, "Bearer " + token, continuation);
    }

    /**
     * Ten query strings and a flag are passed in the same order. getClaimsAll below is the same
     * call with nine queries.
     */
    public final Object getClaims(String lang, String token, String query1, String query2, String query3, String query4, String query5, String query6, String query7, String query8, String query9, String query10, boolean flag, Continuation<? super BaseResponse<ClaimListBean>> continuation) {
        return getShopInterfaces().getClaims(lang, "Bearer " + token, query1, query2, query3, query4, query5, query6, query7, query8, query9, query10, flag, continuation);
    }

    public final Object getClaimsAll(String lang, String token, String query1, String query2, String query3, String query4, String query5, String query6, String query7, String query8, String query9, boolean flag, Continuation<? super BaseResponse<ClaimListBean>> continuation) {
        return getShopInterfaces().getClaimsAll(lang, "Bearer " + token, query1, query2, query3, query4, query5, query6, query7, query8, query9, flag, continuation);
    }

    /**
     * There is no token. The two queries follow lang.
     */
    public final Object getFaqList(String lang, String query1, String query2, Continuation<? super BaseResponse<FaqListBean>> continuation) {
        return getContentInterfaces().getFaqList(lang, query1, query2, continuation);
    }

    /**
     * An empty token calls getHome(lang, query). Otherwise getHomeMembre gets lang, the bearer
     * value and query; that Interfaces name is used as it stands.
     */
    public final Object getHome(String token, String lang, String query, Continuation<? super BaseResponse<Home>> continuation) {
        return token.length() == 0 ? getContentInterfaces().getHome(lang, query, continuation) : getContentInterfaces().getHomeMembre(lang, "Bearer " + token, query, continuation);
    }

    /**
     * In the member branch, type comes before the bearer value. In most other content member
     * calls, the bearer value comes right after lang.
     */
    public final Object getHomeType(String token, String lang, String type, Continuation<? super BaseResponse<HomeTypeBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().getHomeType(lang, type, continuation) : getContentInterfaces().getHomeTypeMembre(lang, type, "Bearer " + token, continuation);
    }

    /**
     * The two queries follow the bearer value in the order given.
     */
    public final Object getInfo(String lang, String token, String query1, String query2, Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getMemberInterfaces().getInfo(lang, "Bearer " + token, query1, query2, continuation);
    }

    /**
     * page and size are boxed Integers, so a null is passed on as it is and never unboxed here.
     */
    public final Object getParkingReservationData(String lang, String token, Integer page, Integer size, String query1, String query2, Continuation<? super BaseResponse<List<ParkingReservationListItem>>> continuation) {
        return getVihicleInterfaces().getParkingReservationData(lang, "Bearer " + token, page, size, query1, query2, continuation);
    }

    /**
     * The token is the last parameter the caller passes, but it goes out second, as the bearer
     * value, followed by query1 to query3.
     */
    public final Object getParkingVoucherList(String lang, int count, String query1, String query2, String query3, String token, Continuation<? super BaseResponse<RewardCatalogsBean>> continuation) {
        return getContentInterfaces().getParkingVoucherList(lang, "Bearer " + token, query1, query2, query3, continuation);
    }

    public final Object getProfileCardPrivilege(String lang, String token, String query, Continuation<? super BaseResponse<ProfileCardPrivilegeBean>> continuation) {
        return getContentInterfaces().getProfileCardPrivilege(lang, "Bearer " + token, query, continuation);
    }

    /**
     * The caller passes query before token. The call sends the bearer value first and then query.
     * The result type is RewardCatalogsBean.
     */
    public final Object getRebateRatio(String lang, String query, String token, Continuation<? super BaseResponse<RewardCatalogsBean>> continuation) {
        return getContentInterfaces().getRebateRatio(lang, "Bearer " + token, query, continuation);
    }

    /**
     * The fields of req are unpacked into separate arguments in this order: lang, count, status,
     * type, category, minPoints, maxPoints. Only the member branch inserts the bearer value, right
     * after lang.
     */
    public final Object getRewardList(RewardCatalogReq req, String token, Continuation<? super BaseResponse<RewardCatalogsBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().getRewardList(req.getLang(), req.getCount(), req.getStatus(), req.getType(), req.getCategory(), req.getMinPoints(), req.getMaxPoints(), continuation) : getContentInterfaces().getRewardListMember(req.getLang(), "Bearer " + token, req.getCount(), req.getStatus(), req.getType(), req.getCategory(), req.getMinPoints(), req.getMaxPoints(), continuation);
    }

    public final Object getStampCard(String lang, String token, Continuation<? super BaseResponse<StampCardBean>> continuation) {
        return getMemberInterfaces().getStampCard(lang, "Bearer " + token, continuation);
    }

    /**
     * An empty token calls getTnc(lang, type). Otherwise getTncMember gets lang, the bearer value
     * and type.
     */
    public final Object getTnc(String lang, String token, String type, Continuation<? super BaseResponse<TucBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().getTnc(lang, type, continuation) : getContentInterfaces().getTncMember(lang, "Bearer " + token, type, continuation);
    }

    public final Object insReport(String lang, String token, String query1, String query2, Continuation<? super BaseResponse<InsReportBean>> continuation) {
        return getVihicleInterfaces().insReport(lang, "Bearer " + token, query1, query2, continuation);
    }

    /**
     * Each link call sends the bearer value with a request object for one social provider. linkIns
     * returns its own account bean type.
     */
    public final Object linkFaceBook(String lang, String token, LinkSocialLoginFbRequest request, Continuation<? super BaseResponse<LinkAccountBean>> continuation) {
        return getMemberInterfaces().linkFaceBook(lang, "Bearer " + token, request, continuation);
    }

    public final Object linkIns(String lang, String token, LinkSocialLoginInsRequest request, Continuation<? super BaseResponse<LinkInsAccountBean>> continuation) {
        return getMemberInterfaces().linkIns(lang, "Bearer " + token, request, continuation);
    }

    public final Object linkWx(String lang, String token, LinkWxRequest request, Continuation<? super BaseResponse<LinkAccountBean>> continuation) {
        return getMemberInterfaces().linkWx(lang, "Bearer " + token, request, continuation);
    }

    /**
     * This uses the concierge group's logErrorForRate. aliLogErrorForRate sends the same request
     * type elsewhere.
     */
    public final Object logError(String lang, LoginErrorReq req, Continuation<? super BaseResponse<String>> continuation) {
        return getConciergeInstance().logErrorForRate(lang, req, continuation);
    }

    /**
     * No token is sent. Credentials travel inside the LoginRequest.
     */
    public final Object login(String lang, LoginRequest request, Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getMemberInterfaces().login(lang, request, continuation);
    }

    /**
     * An empty token calls maintanance(lang). Otherwise maintananceMember gets lang and the bearer
     * value.
     */
    public final Object maintanance(String lang, String token, Continuation<? super BaseResponse<MaintananceBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().maintanance(lang, continuation) : getContentInterfaces().maintananceMember(lang, "Bearer " + token, continuation);
    }

    /**
     * The Bearer prefix goes on query1, so callers must pass the token in that slot. For example,
     * query1 "t" becomes "Bearer t", followed by query2, count and query3.
     */
    public final Object merberParkingVacancies(String lang, String query1, String query2, int count, String query3, Continuation<? super BaseResponse<ParkingVancanciesList>> continuation) {
        return getVihicleInterfaces().merberParkingVacancies(lang, "Bearer " + query1, query2, count, query3, continuation);
    }

    /**
     * Always uses merchantsMember, with no anonymous fallback.
     */
    public final Object merchants(String lang, String token, Continuation<? super BaseResponse<MerchantsBean>> continuation) {
        return getShopInterfaces().merchantsMember(lang, "Bearer " + token, continuation);
    }

    public final Object parkingHistory(String lang, String token, Continuation<? super BaseResponse<ParkingHistoryBean>> continuation) {
        return getVihicleInterfaces().parkingHistory(lang, "Bearer " + token, continuation);
    }

    /**
     * The anonymous counterpart of merberParkingVacancies. query is passed as given and gets no
     * prefix.
     */
    public final Object parkingVacancies(String lang, String query, Continuation<? super BaseResponse<ParkingVancanciesList>> continuation) {
        return getVihicleInterfaces().parkingVacancies(lang, query, continuation);
    }

    public final Object pickList(String lang, Continuation<? super BaseResponse<PickList>> continuation) {
        return getPicklistInterfaces().pickList(lang, continuation);
    }

    /**
     * flag is a boxed Boolean, so null is passed on unchanged. page and size go out right after
     * the bearer value.
     */
    public final Object pointsHistory(String lang, int page, int size, String token, String query1, String query2, String query3, Boolean flag, Continuation<? super BaseResponse<PointHistoryBean>> continuation) {
        return getShopInterfaces().pointsHistory(lang, "Bearer " + token, page, size, query1, query2, query3, flag, continuation);
    }

    /**
     * The token, taken last from the caller, is moved to second place as the bearer value, ahead
     * of req.
     */
    public final Object pointsReg(String lang, AlraLorReq req, String token, Continuation<? super BaseResponse<AlraLorResponseBean>> continuation) {
        // pointsReg and submitAlraLor take the same AlraLorReq and both POST it to api/mdm/points.
        return getShopInterfaces().pointsReg(lang, "Bearer " + token, req, continuation);
    }

    public final Object primaryOrAffiliateCheck(String lang, String token, Continuation<? super BaseResponse<PrimaryOrAffiliateCheckBean>> continuation) {
        return getMemberInterfaces().primaryOrAffiliateCheck(lang, "Bearer " + token, continuation);
    }

    public final Object privilegeMember(String lang, String query1, String query2, String token, Continuation<? super BaseResponse<PrivilegeBean>> continuation) {
        return getContentInterfaces().privilegeMember(lang, "Bearer " + token, query1, query2, continuation);
    }

    public final Object productCategories(String lang, Continuation<? super BaseResponse<ProductCategoriesBean>> continuation) {
        return getPicklistInterfaces().productCategories(lang, continuation);
    }

    /**
     * Maps to productsDetail and productsDetailMember. The member branch puts the bearer value
     * first, as the other shop calls do.
     */
    public final Object productDetail(String token, String lang, String id, Continuation<? super BaseResponse<ProductDetailBean>> continuation) {
        return token.length() == 0 ? getShopInterfaces().productsDetail(lang, id, continuation) : getShopInterfaces().productsDetailMember("Bearer " + token, lang, id, continuation);
    }

    /**
     * page and size are plain ints and are passed the same way in both branches. query follows
     * them.
     */
    public final Object products(String token, String lang, int page, int size, String query, Continuation<? super BaseResponse<ProductListBean>> continuation) {
        return token.length() == 0 ? getShopInterfaces().products(lang, page, size, query, continuation) : getShopInterfaces().productsMember("Bearer " + token, lang, page, size, query, continuation);
    }

    /**
     * Same empty-token split as products, with three trailing queries.
     */
    public final Object productsWithoutId(String token, String lang, int page, int size, String query1, String query2, String query3, Continuation<? super BaseResponse<ProductListBean>> continuation) {
        return token.length() == 0 ? getShopInterfaces().productsWithoutId(lang, page, size, query1, query2, query3, continuation) : getShopInterfaces().productsMemberWithoutId("Bearer " + token, lang, page, size, query1, query2, query3, continuation);
    }

    /**
     * Follows the content pattern: the member branch sends lang, the bearer value, then id.
     */
    public final Object promotionDetail(String lang, String token, String id, Continuation<? super BaseResponse<PromotionDetailBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().promotionDetail(lang, id, continuation) : getContentInterfaces().promotionDetailMember(lang, "Bearer " + token, id, continuation);
    }

    /**
     * Only lang, and the bearer value for members, go out.
     */
    public final Object promotionList(String lang, String token, String query, Continuation<? super BaseResponse<ArticleListBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().promotionList(lang, continuation) : getContentInterfaces().promotionListMember(lang, "Bearer " + token, continuation);
    }

    /**
     * No bearer value is added. The refresh credentials travel in the request body.
     */
    public final Object refreshToken(String lang, RefreshTokenRequest request, Continuation<? super BaseResponse<TokenBean>> continuation) {
        return getMemberInterfaces().refreshToken(lang, request, continuation);
    }

    public final Object registerAccount(String lang, RegisterAccountRequestBean bean, Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getMemberInterfaces().registerAccount(lang, bean, continuation);
    }

    public final Object rejectionReason(String lang, Continuation<? super BaseResponse<RejectionReasonBean>> continuation) {
        return getPicklistInterfaces().rejectionReason(lang, continuation);
    }

    public final Object requestGetReferralCode(String lang, String token, String query, Continuation<? super BaseResponse<ReferralCodeBean>> continuation) {
        return getMemberInterfaces().requestGetReferralCode(lang, "Bearer " + token, query, continuation);
    }

    /**
     * Calls reservationsDetail, and the result is a List wrapped in BaseResponse.
     */
    public final Object reservationDetail(String lang, String token, String id, Continuation<? super BaseResponse<List<ReservationsDetailBean>>> continuation) {
        return getVihicleInterfaces().reservationsDetail(lang, "Bearer " + token, id, continuation);
    }

    /**
     * Unlike login, reset sends the bearer value together with the request, and the response is a
     * DataToken.
     */
    public final Object resetPwd(String lang, String token, ResetPasswordRequest request, Continuation<? super BaseResponse<DataToken>> continuation) {
        return getMemberInterfaces().resetPwd(lang, "Bearer " + token, request, continuation);
    }

    /**
     * The caller passes id before token. In the member branch the bearer value goes between lang
     * and id.
     */
    public final Object rewardDetail(String lang, String id, String token, Continuation<? super BaseResponse<RewardDetailBean>> continuation) {
        return token.length() == 0 ? getContentInterfaces().rewardDetail(lang, id, continuation) : getContentInterfaces().rewardDetailMember(lang, "Bearer " + token, id, continuation);
    }

    /**
     * Returns EventDetailData, the same type as eventDetail, but from the rsvp endpoints.
     */
    public final Object rsvpDetail(String lang, String token, String id, Continuation<? super BaseResponse<EventDetailData>> continuation) {
        return token.length() == 0 ? getContentInterfaces().rsvpDetail(lang, id, continuation) : getContentInterfaces().rsvpDetailMember(lang, "Bearer " + token, id, continuation);
    }

    /**
     * The shop pattern: an empty token calls shopDetail(lang, id). Otherwise shopDetailMember gets
     * the bearer value first.
     */
    public final Object shopDetail(String token, String lang, String id, Continuation<? super BaseResponse<ShopDetail>> continuation) {
        return token.length() == 0 ? getShopInterfaces().shopDetail(lang, id, continuation) : getShopInterfaces().shopDetailMember("Bearer " + token, lang, id, continuation);
    }

    public final Object shopFilter(String lang, Continuation<? super BaseResponse<ShopFilter>> continuation) {
        return getPicklistInterfaces().shopFilter(lang, continuation);
    }

    /**
     * The three queries and the int page are passed in order, with the same empty-token split as
     * dineList.
     */
    public final Object shopList(String token, String lang, String query1, String query2, String query3, int page, Continuation<? super BaseResponse<ShopList>> continuation) {
        return token.length() == 0 ? getShopInterfaces().shopList(lang, query1, query2, query3, page, continuation) : getShopInterfaces().shopListMember("Bearer " + token, lang, query1, query2, query3, page, continuation);
    }

    /**
     * This uses the content group, not the shop group.
     */
    public final Object signUrl(String lang, String token, SignUrlReq req, Continuation<? super BaseResponse<SignUrlBean>> continuation) {
        return getContentInterfaces().signUrl(lang, "Bearer " + token, req, continuation);
    }

    /**
     * No token is sent. The Facebook and WeChat variants differ only in their request type and
     * endpoint.
     */
    public final Object socialLogin(String lang, SocialLoginFbRequest request, Continuation<? super BaseResponse<SocialLoginBean>> continuation) {
        return getMemberInterfaces().socialLogin(lang, request, continuation);
    }

    public final Object socialLoginWx(String lang, SocialLoginWxRequest request, Continuation<? super BaseResponse<SocialLoginBean>> continuation) {
        return getMemberInterfaces().socialLoginWx(lang, request, continuation);
    }

    /**
     * Returns a temporary credential bean from the shop group. The caller passes only lang and the
     * token.
     */
    public final Object stsToken(String lang, String token, Continuation<? super BaseResponse<AliyunCredential>> continuation) {
        return getShopInterfaces().stsToken(lang, "Bearer " + token, continuation);
    }

    /**
     * Here the token comes before req in the caller's list, while pointsReg takes it after req.
     */
    public final Object submitAlraLor(String lang, String token, AlraLorReq req, Continuation<? super BaseResponse<AlraLorResponseBean>> continuation) {
        return getShopInterfaces().submitAlraLor(lang, "Bearer " + token, req, continuation);
    }

    public final Object tierPickList(String lang, Continuation<? super BaseResponse<TierPickList>> continuation) {
        return getPicklistInterfaces().tierPickList(lang, continuation);
    }

    /**
     * The caller passes id before token. The call sends the bearer value first and then id.
     */
    public final Object transactions(String lang, String id, String token, Continuation<? super BaseResponse<TransactionsBean>> continuation) {
        return getShopInterfaces().transactions(lang, "Bearer " + token, id, continuation);
    }

    public final Object transactionsDetail(String lang, String id, String token, Continuation<? super BaseResponse<TransactionDetailBean>> continuation) {
        return getShopInterfaces().transactionsDetail(lang, "Bearer " + token, id, continuation);
    }

    /**
     * Caller order (query1, token, query2, page, size) becomes (bearer value, query1, query2,
     * page, size).
     */
    public final Object transactionsPage(String lang, String query1, String token, String query2, Integer page, Integer size, Continuation<? super BaseResponse<TransactionsBean>> continuation) {
        return getShopInterfaces().transactionsPage(lang, "Bearer " + token, query1, query2, page, size, continuation);
    }

    public final Object unbindSocialAccount(String lang, String token, UnLinkReq req, Continuation<? super BaseResponse<String>> continuation) {
        return getMemberInterfaces().unbindSocialAccount(lang, "Bearer " + token, req, continuation);
    }

    public final Object updateCarPlates(String lang, String token, CarPlatesRequest request, Continuation<? super BaseResponse<CarPlatesBean>> continuation) {
        return getVihicleInterfaces().updateCarPlates(lang, "Bearer " + token, request, continuation);
    }

    /**
     * The JsonObject body is passed as given, after the bearer value and query.
     */
    public final Object updateInfo(String lang, String token, String query, JsonObject body, Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getMemberInterfaces().updateInfo(lang, "Bearer " + token, query, body, continuation);
    }

    /**
     * No bearer value is added. query1, query2 and body are passed as given.
     */
    public final Object updateMobile(String lang, String query1, String query2, JsonObject body, Continuation<? super BaseResponse<AccountBean>> continuation) {
        return getMemberInterfaces().updateMobile(lang, query1, query2, body, continuation);
    }

    public final Object updatePassword(String lang, String token, UpdatePwdRequest request, Continuation<? super BaseResponse<DataToken>> continuation) {
        return getMemberInterfaces().updatePassword(lang, "Bearer " + token, request, continuation);
    }

    /**
     * Like updatePassword, but two queries and a raw JsonObject take the place of the typed
     * request.
     */
    public final Object updatePasswordElse(String lang, String token, String query1, String query2, JsonObject body, Continuation<? super BaseResponse<DataToken>> continuation) {
        return getMemberInterfaces().updatePasswordElse(lang, "Bearer " + token, query1, query2, body, continuation);
    }

    /**
     * Returns CreateReservationBean, the same type that createReservation returns.
     */
    public final Object updateReservation(String lang, String token, EditReservationReq req, Continuation<? super BaseResponse<CreateReservationBean>> continuation) {
        return getVihicleInterfaces().updateReservation(lang, "Bearer " + token, req, continuation);
    }

    /**
     * The caller passes token last. It goes out second, ahead of query1 and query2.
     */
    public final Object useBespoke(String lang, String query1, String query2, String token, Continuation<? super BaseResponse<RewardCatalogsBean>> continuation) {
        return getContentInterfaces().useBespoke(lang, "Bearer " + token, query1, query2, continuation);
    }

    /**
     * None of the three verification calls takes a token. Each sends only lang and its request
     * object.
     */
    public final Object verificationCheck(String lang, VerificationCheckRequest request, Continuation<? super BaseResponse<VerificationBean>> continuation) {
        return getMemberInterfaces().verificationCheck(lang, request, continuation);
    }

    public final Object verificationCode(String lang, VerificationRequest request, Continuation<? super BaseResponse<VerificationBean>> continuation) {
        return getMemberInterfaces().verificationCode(lang, request, continuation);
    }

    public final Object verificationStart(String lang, VerificationRequest body, Continuation<? super BaseResponse<VerificationBean>> continuation) {
        return getMemberInterfaces().verificationStart(lang, body, continuation);
    }

    /**
     * Of the five query slots, the first, second and fourth get null, and the third and fifth get
     * query2 and query3.
     */
    public final Object walletParkingVouchers(String lang, String token, String query1, String query2, String query3, Continuation<? super BaseResponse<ClaimListBean>> continuation) {
        return getShopInterfaces().walletParkingVouchers(lang, "Bearer " + token, null, null, query2, null, query3, continuation);
    }

    public final Object withdrawVerifyPassword(String lang, String token, WithdrawVerifyPwdReq req, Continuation<? super BaseResponse<String>> continuation) {
        return getMemberInterfaces().withdrawVerifyPassword(lang, "Bearer " + token, req, continuation);
    }

    /**
     * Each factory calls create(Interfaces.class) on a client. They are package-private static so
     * that the method references in the static block can reach them, as can the static accessors.
     */
    static final Interfaces createAliGatewayApi() {
        return AliGtwRetrofitClient.Companion.getInstance().create(Interfaces.class);
    }

    /**
     * Each FatRetrofitClient instance backs one group, so one Interfaces type is bound to a
     * different client for each group.
     */
    static final Interfaces createConciergeApi() {
        return FatRetrofitClient.Companion.getConciergeInstance().create(Interfaces.class);
    }

    static final Interfaces createContentApi() {
        return FatRetrofitClient.Companion.getContentInstance().create(Interfaces.class);
    }

    static final Interfaces createMemberApi() {
        return FatRetrofitClient.Companion.getMemberInstance().create(Interfaces.class);
    }

    static final Interfaces createPicklistApi() {
        return FatRetrofitClient.Companion.getPicklistInstance().create(Interfaces.class);
    }

    static final Interfaces createShopApi() {
        return FatRetrofitClient.Companion.getShopInstance().create(Interfaces.class);
    }

    static final Interfaces createVehicleApi() {
        return FatRetrofitClient.Companion.getVihicleInstance().create(Interfaces.class);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private FatApiService() {
        super();
    }

    static {
        // LazyKt.lazy with one argument uses synchronized mode, so each factory runs once even if
        // several threads ask at the same time. Nothing here calls a factory; each one runs on its
        // group's first getValue.
        shopInterfaces$delegate = LazyKt.lazy(FatApiService::createShopApi);
        memberInterfaces$delegate = LazyKt.lazy(FatApiService::createMemberApi);
        contentInterfaces$delegate = LazyKt.lazy(FatApiService::createContentApi);
        picklistInterfaces$delegate = LazyKt.lazy(FatApiService::createPicklistApi);
        vihicleInterfaces$delegate = LazyKt.lazy(FatApiService::createVehicleApi);
        conciergeInstance$delegate = LazyKt.lazy(FatApiService::createConciergeApi);
        aliGtwInstance$delegate = LazyKt.lazy(FatApiService::createAliGatewayApi);
    }
}
