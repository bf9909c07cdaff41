/*
 * Forwards privilege and referral-code requests for a member to FatApiService.INSTANCE and returns
 * each result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.bean.privileges.PrivilegeBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class PrivilegesRepository extends BaseRepository {

    /**
     * Sends lang and channelCode with memberId and tenantId, the same argument set as getInfo in
     * HomeRepository, but receives a PrivilegeBean.
     */
    public final Object privilegeMember(
            String memberId,
            String tenantId,
            String lang,
            String channelCode,
            Continuation<? super BaseResponse<PrivilegeBean>> Completion) {
        return FatApiService.INSTANCE.privilegeMember(memberId,tenantId,lang,channelCode,Completion);
    }

    /**
     * Fetches the member's ReferralCodeBean in the given language. No channelCode is sent.
     */
    public final Object requestGetReferralCode(
            String memberId,
            String tenantId,
            String lang,
            Continuation<? super BaseResponse<ReferralCodeBean>> Completion) {
        return FatApiService.INSTANCE.requestGetReferralCode(memberId,tenantId,lang,Completion);
    }


}
