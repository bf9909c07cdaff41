/*
 * Forwards reward-catalogue requests to FatApiService.INSTANCE: catalogue pages, a reward's
 * detail, filter categories, claims and favourites. Each method passes its arguments and
 * Continuation through and returns the service result unchanged, so no request state is kept
 * between calls.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.ClaimsReq;
import com.melbelix.baselib.bean.FavoriteRequest;
import com.melbelix.baselib.bean.reward.ClaimResult;
import com.melbelix.baselib.bean.reward.RewardCatalogReq;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardDetailBean;
import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class RewardRepository extends BaseRepository {



    /**
     * The only call here not keyed by memberId and tenantId. The RewardCatalogReq carries the
     * query, and requestId is sent alongside it.
     */
    public final Object getRewardList(
            RewardCatalogReq rewardCatalogReq,
            String requestId,
            Continuation<? super BaseResponse<RewardCatalogsBean>> Completion) {
        return FatApiService.INSTANCE.getRewardList(rewardCatalogReq,requestId,Completion);
    }



    public final Object rewardDetail(
            String productId,
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<RewardDetailBean>> Completion) {
        return FatApiService.INSTANCE.rewardDetail(productId,memberId,tenantId,Completion);
    }

    /**
     * Named productCategories, but it calls filterCategories and returns RewardFilterDataBean.
     * ShopRepository.productCategories reaches a different service method with a different result
     * type.
     */
    public final Object productCategories(
            String tenantId,
            Continuation<? super BaseResponse<RewardFilterDataBean>> Completion) {
        return FatApiService.INSTANCE.filterCategories(tenantId,Completion);
    }

    /**
     * Sends a ClaimsReq for the member and tenant. The response body is a List of ClaimResult
     * rather than a single bean.
     */
    public final Object claims(
            String memberId,
            String tenantId,
            ClaimsReq claimsReq,
            Continuation<? super BaseResponse<List<ClaimResult>>> Completion) {
        return FatApiService.INSTANCE.claims(memberId,tenantId,claimsReq,Completion);
    }

    /**
     * This is the same favourite call as FavouriteRepository.favorite, with the String response
     * passed back unchanged.
     */
    public final Object favorite(
            String account,
            String tenantId,
            FavoriteRequest favorite,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.favorite(account,tenantId,favorite,Completion);
    }


}
