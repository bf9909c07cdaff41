/*
 * Forwards app-level lookups to FatApiService.INSTANCE: app version and maintenance status by
 * tenant and partner, two pick lists, and rejection reasons for a member. Each call passes its
 * arguments and Continuation straight through and returns the service's Object result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.AppversionBean;
import com.melbelix.baselib.bean.MaintananceBean;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.bean.RejectionReasonBean;
import com.melbelix.baselib.bean.TierPickList;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class MainRepository extends BaseRepository {


    /**
     * appversion and maintanance take identical tenantId and partnerId arguments but return
     * different beans, AppversionBean and MaintananceBean, from separate service methods.
     */
    public final Object appversion(
            String tenantId,
            String partnerId,
            Continuation<? super BaseResponse<AppversionBean>> Completion) {
        return FatApiService.INSTANCE.appversion(tenantId,partnerId,Completion);
    }

    public final Object maintanance(
            String tenantId,
            String partnerId,
            Continuation<? super BaseResponse<MaintananceBean>> Completion) {
        return FatApiService.INSTANCE.maintanance(tenantId,partnerId,Completion);
    }


    // 获取pickList
    public final Object pickList(
            String tenantId,
            Continuation<? super BaseResponse<PickList>> Completion) {
        return FatApiService.INSTANCE.pickList(tenantId,Completion);
    }

    /**
     * Keyed by tenantId alone, like pickList, but it calls a different service method and returns
     * a TierPickList.
     */
    public final Object tierPickList(
            String tenantId,
            Continuation<? super BaseResponse<TierPickList>> Completion) {
        return FatApiService.INSTANCE.tierPickList(tenantId,Completion);
    }




    /**
     * Keyed only by memberId, with no tenantId, unlike every other call in this class.
     */
    public final Object rejectionReason(
            String memberId,
            Continuation<? super BaseResponse<RejectionReasonBean>> Completion) {
        return FatApiService.INSTANCE.rejectionReason(memberId,Completion);
    }


}
