/*
 * Forwards wallet requests to FatApiService.INSTANCE: rebate ratio, merchants, bespoke use, two
 * claim-list variants, parking vouchers, e-tickets, two error logs and a dining list. Each method
 * passes its arguments and the caller's Continuation straight through and returns the service's
 * Object result unchanged. The class holds no state, so no call depends on an earlier one here.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.bean.LoginErrorReq;
import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class WalletRepository extends BaseRepository {

    /**
     * Adds tenantGroup to memberId and tenantId. The response is typed RewardCatalogsBean, the
     * same type useBespoke returns.
     */
    public final Object getRebateRatio(
            String memberId,
            String tenantId,
            String tenantGroup,
            Continuation<? super BaseResponse<RewardCatalogsBean>> completion) {
        return FatApiService.INSTANCE.getRebateRatio(memberId,tenantId,tenantGroup,completion);
    }

    /**
     * Returns the MerchantsBean for a member and tenant with no filters.
     */
    public final Object merchants(
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<MerchantsBean>> completion) {
        return FatApiService.INSTANCE.merchants(memberId,tenantId,completion);
    }

    /**
     * badge and rebateRatio are both Strings, so swapping them compiles. rebateRatio is sent as
     * text, not a number.
     */
    public final Object useBespoke(
            String memberId,
            String tenantId,
            String badge,
            String rebateRatio,
            Continuation<? super BaseResponse<RewardCatalogsBean>> completion) {
        return FatApiService.INSTANCE.useBespoke(memberId,tenantId,badge,rebateRatio,completion);
    }

    /**
     * Ten filter Strings follow memberId and tenantId and go through in the declared order, then
     * showTncFlag. Each range is a pair of Strings, so swapping a From and To compiles but
     * silently changes the query. redemptionMode sits between availableMerchantCode and
     * redeemableQuantity.
     */
    public final Object getClaims(
            String memberId,
            String tenantId,
            String availableMerchantId,
            String availableMerchantCode,
            String redemptionMode,
            String redeemableQuantity,
            String amountFrom,
            String amountTo,
            String pointsFrom,
            String pointsTo,
            String voucherFrom,
            String voucherTo,
            boolean showTncFlag,
            Continuation<? super BaseResponse<ClaimListBean>> completion) {
        return FatApiService.INSTANCE.getClaims(memberId,tenantId,availableMerchantId,availableMerchantCode,redemptionMode, redeemableQuantity,amountFrom,amountTo,pointsFrom,pointsTo,voucherFrom,voucherTo,showTncFlag,completion);
    }

    /**
     * Matches getClaims without redemptionMode, so every filter after availableMerchantCode moves
     * one place earlier. It calls getClaimsAll on the service and still returns ClaimListBean.
     */
    public final Object getClaimsAll(
            String memberId,
            String tenantId,
            String availableMerchantId,
            String availableMerchantCode,
            String redeemableQuantity,
            String amountFrom,
            String amountTo,
            String pointsFrom,
            String pointsTo,
            String voucherFrom,
            String voucherTo,
            boolean showTncFlag,
            Continuation<? super BaseResponse<ClaimListBean>> completion) {
        return FatApiService.INSTANCE.getClaimsAll(memberId,tenantId,availableMerchantId,availableMerchantCode,redeemableQuantity,amountFrom,amountTo,pointsFrom,pointsTo,voucherFrom,voucherTo,showTncFlag,completion);
    }

    /**
     * status, begin and end are Strings passed as given. The result is a ClaimListBean, the same
     * type as the claim lists.
     */
    public final Object walletParkingVouchers(
            String memberId,
            String tenantId,
            String status,
            String begin,
            String end,
            Continuation<? super BaseResponse<ClaimListBean>>completion) {
        return FatApiService.INSTANCE.walletParkingVouchers(memberId,tenantId,status,begin,end,completion);
    }
    /**
     * Returns the EticketBean for a member and tenant.
     */
    public final Object eticket(
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<EticketBean>>Completion) {
        return FatApiService.INSTANCE.eticket(memberId,tenantId,Completion);
    }

    /**
     * logError and aliLogErrorForRate take the same tenantId and LoginErrorReq and both return a
     * String body, but they reach different service methods.
     */
    public final Object logError(
            String tenantId,
            LoginErrorReq loginErrorReq,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.logError(tenantId,loginErrorReq,Completion);
    }

    public final Object aliLogErrorForRate(
            String tenantId,
            LoginErrorReq loginErrorReq,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.aliLogErrorForRate(tenantId,loginErrorReq,Completion);
    }

    /**
     * Duplicates DineRepository.dineList. Both call the same service method with the same
     * arguments, so keep them in step.
     */
    public final Object dineList(
            String mbrCardId,
            String empCode,
            String language,
            String sortCode,
            String categoryCode,
            int pageNo,
            Continuation<? super BaseResponse<DineList>> Completion) {
        return FatApiService.INSTANCE.dineList(mbrCardId,empCode,language,sortCode,categoryCode,pageNo,Completion);
    }


}
