/*
 * Fetches a member's StampCardBean for a tenant by passing both ids and the Continuation to
 * FatApiService.INSTANCE.getStampCard and returning its result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class StampCardRepository extends BaseRepository {

    public final Object getStampCard(
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<StampCardBean>> completion) {
        return FatApiService.INSTANCE.getStampCard(memberId,tenantId,completion);
    }
}
