/*
 * Fetches the FAQ list for a member and tenant in the given language by passing every argument and
 * the Continuation to FatApiService.INSTANCE.getFaqList and returning its result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.FaqListBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class FaqRepository extends BaseRepository {

    public final Object getFaqList(
            String memberId,
            String tenantId,
            String lang,
            Continuation<? super BaseResponse<FaqListBean>> Completion) {
        return FatApiService.INSTANCE.getFaqList(memberId,tenantId,lang,Completion);
    }



}
