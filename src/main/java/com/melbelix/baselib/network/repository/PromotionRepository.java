/*
 * Forwards promotion requests to FatApiService.INSTANCE: a list of articles and one promotion's
 * detail. Each returns the service result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.promotion.ArticleListBean;
import com.melbelix.baselib.bean.promotion.PromotionDetailBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class PromotionRepository extends BaseRepository {

    public final Object promotionList(
            String memberId,
            String tenantId,
            String lang,
            Continuation<? super BaseResponse<ArticleListBean>> Completion) {
        return FatApiService.INSTANCE.promotionList(memberId,tenantId,lang,Completion);
    }

    /**
     * promotionId comes first, before memberId and tenantId. The list call sends lang, but this
     * detail call does not.
     */
    public final Object promotionDetail(
            String promotionId,
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<PromotionDetailBean>> Completion) {
        return FatApiService.INSTANCE.promotionDetail(promotionId,memberId,tenantId,Completion);
    }

}
