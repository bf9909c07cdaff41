/*
 * Forwards event requests to FatApiService.INSTANCE: two list variants keyed by memberId and
 * tenantId, an event detail and an RSVP detail. Each method passes its arguments and Continuation
 * straight through and returns the service result unchanged.
 */
package com.melbelix.baselib.network.repository;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.FatApiService;

import kotlin.coroutines.Continuation;

public final class EventRepository extends BaseRepository {


    /**
     * eventList and eventListHomeAll take the same arguments and both return EventListBean, but
     * they call different service methods. Choose by endpoint, not by result type.
     */
    public final Object eventList(
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<EventListBean>> completion) {
        return FatApiService.INSTANCE.eventList(memberId,tenantId,completion);
    }

    public final Object eventListHomeAll(
            String memberId,
            String tenantId,
            Continuation<? super BaseResponse<EventListBean>> completion) {
        return FatApiService.INSTANCE.eventListHomeAll(memberId,tenantId,completion);
    }

    /**
     * Returns EventDetailData for one eventId, with memberId and tenantId placed first.
     */
    public final Object eventDetail(

            String memberId,
            String tenantId,
            String eventId,
            Continuation<? super BaseResponse<EventDetailData>>Completion

    ){
        return FatApiService.INSTANCE.eventDetail(memberId,tenantId,eventId,Completion);

    }

    /**
     * Returns the same EventDetailData type as eventDetail but in a different argument order: id
     * first and tenantId last. Copying an eventDetail call here would pass memberId, tenantId and
     * eventId into the wrong slots.
     */
    public final Object rsvpDetail(

            String id,
            String eventId,
            String tenantId,
            Continuation<? super BaseResponse<EventDetailData>>Completion

    ){
        return FatApiService.INSTANCE.rsvpDetail(id,eventId,tenantId,Completion);

    }


}
