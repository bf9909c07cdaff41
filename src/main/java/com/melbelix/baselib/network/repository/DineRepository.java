/*
 * Forwards dining requests to FatApiService.INSTANCE: a venue detail by store code, a paged list
 * and a favourite request. Each is returned unchanged, and the class holds no state of its own.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.bean.DineList;
import com.melbelix.baselib.bean.FavoriteRequest;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class DineRepository extends BaseRepository {

    /**
     * Identifies the venue by storeCode together with mbrCardId and empCode. It has the same
     * argument shape as ShopRepository.shopDetail but reaches a different service method.
     */
    public final Object dineDetail(
        String mbrCardId,
        String storeCode,
        String empCode,
            Continuation<? super BaseResponse<DineDetail>> Completion) {
        return FatApiService.INSTANCE.dineDetail(mbrCardId,storeCode,empCode,Completion);
    }

    /**
     * pageNo is a primitive int passed with no bounds check. WalletRepository.dineList repeats
     * this exact call.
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

    /**
     * This is the same favourite service call exposed by FavouriteRepository, RewardRepository and
     * ShopRepository.
     */
    public final Object favorite(
            String account,
            String tenantId,
            FavoriteRequest favorite,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.favorite(account,tenantId,favorite,Completion);
    }

}
