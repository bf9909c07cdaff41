/*
 * Forwards home-screen requests to FatApiService.INSTANCE: the home content, the home type, and
 * reading and updating the member's account info. Each method passes its arguments and the
 * caller's Continuation through and returns the service's Object result unchanged. The class holds
 * no state, so calls can be made in any order.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.Home;
import com.melbelix.baselib.bean.HomeTypeBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

public final class HomeRepository extends BaseRepository {


    /**
     * Returns the Home bean for memberId, tenantId and lang. No channelCode is sent, unlike
     * getInfo.
     */
    public final Object getHome(
            String memberId,
            String tenantId,
            String lang,
            Continuation<? super BaseResponse<Home>> Completion) {
        return FatApiService.INSTANCE.getHome(memberId,tenantId,lang,Completion);
    }

    public final Object getInfo(
            String memberId,
            String tenantId,
            String lang,
            String channelCode,
            Continuation<? super BaseResponse<AccountBean>> Completion) {
        // Duplicated in AlraLorRepository.getInfo. Both hit the same service method, so keep
        // their arguments in step.
        return FatApiService.INSTANCE.getInfo(memberId,tenantId,lang,channelCode,Completion);
    }


    public final Object updateInfo(
            String memberId,
            String tenantId,
            String lang,
            JsonObject mobileUpdate,
            Continuation<? super BaseResponse<AccountBean>> Completion) {
        // The response type matches getInfo. This is the same call as
        // AlraLorRepository.updateInfo.
        return FatApiService.INSTANCE.updateInfo(memberId,tenantId,lang,mobileUpdate,Completion);
    }

    /**
     * Takes the same three arguments as getHome but yields a HomeTypeBean from a separate service
     * call.
     */
    public final Object getHomeType(
            String memberId,
            String tenantId,
            String lang,
            Continuation<? super BaseResponse<HomeTypeBean>> Completion) {
        return FatApiService.INSTANCE.getHomeType(memberId,tenantId,lang,Completion);
    }

}
