/*
 * Forwards member-account requests to FatApiService.INSTANCE: points registration and submission,
 * appeals, signed-URL requests, profile read and update, transaction pages and details, points
 * history, and promo and referral code checks. No method keeps state, checks or changes an
 * argument. Each passes its parameters and the caller's Continuation straight through and returns
 * the service call's Object result unchanged. Ordering, retries and validation are therefore not
 * handled in this class.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.app.bean.PromoCodeBean;
import com.melbelix.app.bean.PromoCodeReq;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.AppealReq;
import com.melbelix.baselib.bean.SignUrlReq;
import com.melbelix.baselib.bean.VerifyReferralCodeReq;
import com.melbelix.baselib.bean.VerifyReferralCodeResp;
import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.bean.alralor.AlraLorReq;
import com.melbelix.baselib.bean.alralor.AlraLorResponseBean;
import com.melbelix.baselib.bean.alralor.SignUrlBean;
import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionsBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

public final class AlraLorRepository extends BaseRepository {


    public final Object pointsReg(
            String memberId,
            AlraLorReq pointsReg,
            String tenantId,
            Continuation<? super BaseResponse<AlraLorResponseBean>> Completion) {
        // The request object sits between memberId and tenantId here but after tenantId in
        // submitAlraLor. Match each service signature, not each other.
        return FatApiService.INSTANCE.pointsReg(memberId,pointsReg,tenantId,Completion);
    }




    /**
     * Sends the same AlraLorReq type as pointsReg to a separate service method, submitAlraLor, and
     * yields the same AlraLorResponseBean, so callers can handle both responses with one code
     * path.
     */
    public final Object submitAlraLor(
            String memberId,
            String tenantId,
            AlraLorReq pointsReg,
            Continuation<? super BaseResponse<AlraLorResponseBean>> Completion) {
        return FatApiService.INSTANCE.submitAlraLor(memberId,tenantId,pointsReg,Completion);
    }

    /**
     * The AppealReq arrives under the name image, and mbrCardId is the only identifier placed
     * after the request body. The response body is typed Object, so callers get no typed payload
     * to read from a successful appeal.
     */
    public final Object appeal(
            String memberId,
            String tenantId,
            AppealReq image,
            String mbrCardId,
            Continuation<? super BaseResponse<Object>> Completion) {
        return FatApiService.INSTANCE.appeal(memberId,tenantId,image,mbrCardId,Completion);
    }


    /**
     * Returns the SignUrlBean the service builds from the SignUrlReq. Nothing is cached in this
     * class, so each call goes to the service again.
     */
    public final Object signUrl(
            String memberId,
            String tenantId,
            SignUrlReq signUrlReq,
            Continuation<? super BaseResponse<SignUrlBean>> Completion) {
        return FatApiService.INSTANCE.signUrl(memberId,tenantId,signUrlReq,Completion);
    }


    /**
     * Passes lang and channelCode through as given. HomeRepository.getInfo makes the identical
     * service call, so changes to one belong in the other.
     */
    public final Object getInfo(
            String memberId,
            String tenantId,
            String lang,
            String channelCode,
            Continuation<? super BaseResponse<AccountBean>> Completion) {
        return FatApiService.INSTANCE.getInfo(memberId,tenantId,lang,channelCode,Completion);
    }

    /**
     * mobileUpdate is a Gson JsonObject passed as is, so whatever fields it carries decide what
     * the update sends. The result comes back as an AccountBean, the same type getInfo returns.
     */
    public final Object updateInfo(
            String memberId,
            String tenantId,
            String lang,
            JsonObject mobileUpdate,
            Continuation<? super BaseResponse<AccountBean>> Completion) {
        return FatApiService.INSTANCE.updateInfo(memberId,tenantId,lang,mobileUpdate,Completion);
    }

    /**
     * The repository name is transactions, but it calls transactionsPage. page and pageSize are
     * boxed Integer, so a null goes through to the service unchanged, unlike the primitive int
     * paging in pointsHistory.
     */
    public final Object transactions(
            String memberId,
            String tenantId,
            String startDate,
            String endDate,
            Integer page,
            Integer pageSize,
            Continuation<? super BaseResponse<TransactionsBean>> Completion) {
        return FatApiService.INSTANCE.transactionsPage(memberId,tenantId,startDate,endDate,page,pageSize,Completion);
    }


    /**
     * Fetches one TransactionDetailBean, chosen by receiptId, for the given member and tenant.
     */
    public final Object transactionsDetail(
            String memberId,
            String tenantId,
            String receiptId,
            Continuation<? super BaseResponse<TransactionDetailBean>> Completion) {
        return FatApiService.INSTANCE.transactionsDetail(memberId,tenantId,receiptId,Completion);
    }

    /**
     * page and pageSize come before tenantId, and four Strings follow in a row. Swapping
     * startDate, endDate or channelCode still compiles but sends the wrong value, so match this
     * order exactly. all is a boxed Boolean and may be passed as null.
     */
    public final Object pointsHistory(
            String memberId,
            int page,
            int pageSize,
            String tenantId,
            String startDate,
            String endDate,
            String channelCode,
            Boolean all,
            Continuation<? super BaseResponse<PointHistoryBean>> Completion) {
        return FatApiService.INSTANCE.pointsHistory(memberId,page,pageSize,tenantId,startDate,endDate,channelCode,all,Completion);
    }


    /**
     * Unlike most calls in this class, no tenantId is sent. Only memberId and the PromoCodeReq
     * reach the service.
     */
    public final Object checkPromoCode(
            String memberId,
            PromoCodeReq promoCodeReq,
            Continuation<? super BaseResponse<PromoCodeBean>> Completion) {
        return FatApiService.INSTANCE.checkPromoCode(memberId,promoCodeReq,Completion);
    }


    /**
     * Like checkPromoCode, it takes no tenantId. The VerifyReferralCodeReq carries the code to
     * verify, and a VerifyReferralCodeResp comes back.
     */
    public final Object checkReferralCode(
            String memberId,
            VerifyReferralCodeReq verifyReferralCodeReq,
            Continuation<? super BaseResponse<VerifyReferralCodeResp>> Completion) {
        return FatApiService.INSTANCE.checkReferralCode(memberId,verifyReferralCodeReq,Completion);
    }

}
