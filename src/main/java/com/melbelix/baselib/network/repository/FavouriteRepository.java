/*
 * Sends a FavoriteRequest for an account and tenant to FatApiService.INSTANCE.favorite and returns
 * its String response unchanged. DineRepository, RewardRepository and ShopRepository also expose
 * this call.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.FavoriteRequest;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class FavouriteRepository extends BaseRepository {

    public final Object favorite(
            String account,
            String tenantId,
            FavoriteRequest favorite,
            Continuation<? super BaseResponse<String>> Completion) {
        return FatApiService.INSTANCE.favorite(account,tenantId,favorite,Completion);
    }

}
