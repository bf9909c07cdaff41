/*
 * Turns each parking, reservation, voucher and e-ticket call into one FatApiService request and
 * returns its BaseResponse unchanged. Most methods take the token and user id from the caller;
 * ticketHistoryDetail, getReservationDetail and markAsPaid instead read the token from shared
 * preferences through storedToken and build fixed or converted arguments themselves. eticket waits
 * before its request.
 */
package com.melbelix.baselib.network.repository

import com.melbelix.baselib.bean.BindETicketReq
import com.melbelix.baselib.bean.parking.BindEticketBean
import com.melbelix.baselib.bean.parking.CreateReservationBean
import com.melbelix.baselib.bean.parking.EditReservationReq
import com.melbelix.baselib.bean.parking.EticketBean
import com.melbelix.baselib.bean.parking.InsReportBean
import com.melbelix.baselib.bean.parking.ParkingHistoryBean
import com.melbelix.baselib.bean.parking.ParkingReservationListItem
import com.melbelix.baselib.bean.parking.ParkingVancanciesList
import com.melbelix.baselib.bean.parking.ReservationsDetailBean
import com.melbelix.baselib.bean.parking.ReservationsReq
import com.melbelix.baselib.bean.reward.RewardCatalogsBean
import com.melbelix.baselib.bean.wallet.ClaimListBean
import com.melbelix.baselib.network.BaseRepository
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.FatApiService
import com.melbelix.app.utils.SharedPrefsHelper

import kotlinx.coroutines.delay

/**
 * Keeps no state of its own; each call goes straight to FatApiService.INSTANCE, so calls can run
 * in any order.
 */
class CarParkingRepository :BaseRepository(){
    suspend fun parkingVacancies(token: String, language: String):BaseResponse<ParkingVancanciesList> {  return FatApiService.INSTANCE.parkingVacancies(token,language)  }

    /**
     * pageSize and clientId are forwarded as given; no paging state is kept between calls.
     */
    suspend fun merberParkingVacancies(token: String, userId: String,language: String,pageSize:Int,clientId:String):BaseResponse<ParkingVancanciesList> {  return FatApiService.INSTANCE.merberParkingVacancies(token,userId,language,pageSize,clientId)  }

    suspend fun parkingHistory(token: String, language: String):BaseResponse<ParkingHistoryBean> {  return FatApiService.INSTANCE.parkingHistory(token,language)  }

    suspend fun claimsList(token: String, userId: String,language: String,brand:String,clientId:String,startDate:String,endDate:String):BaseResponse<ClaimListBean> { return FatApiService.INSTANCE.claimsList(token,userId,language,brand,clientId,startDate,endDate)}

   suspend fun getParkingVoucherList(token: String, pageSize:Int,userId: String,language: String,brand:String,clientId:String):BaseResponse<RewardCatalogsBean> {  return FatApiService.INSTANCE.getParkingVoucherList(token,pageSize,userId,language,brand, clientId)  }

    suspend fun createReservation(token: String, userId: String, request: ReservationsReq):BaseResponse<CreateReservationBean> { return FatApiService.INSTANCE.createReservation(token,userId,request)}

    suspend fun updateReservation(token: String, userId: String, request: EditReservationReq):BaseResponse<CreateReservationBean> { return FatApiService.INSTANCE.updateReservation(token,userId,request)}

    /**
     * page and size are nullable and passed through as null when the caller has no value for them.
     */
    suspend fun getParkingReservationData(token: String, userId: String, page : Int?, size:Int?,siteCodes: String, status:String):BaseResponse<List<ParkingReservationListItem>> {  return FatApiService.INSTANCE.getParkingReservationData(token, userId,page,size,siteCodes, status)  }

    suspend fun reservationDetail(token: String, userId: String, id:String):BaseResponse<List<ReservationsDetailBean>> {  return FatApiService.INSTANCE.reservationDetail(token, userId,id)  }

    suspend fun bindEticket(token: String, userId: String, eticketCode: String, body: BindETicketReq):BaseResponse<BindEticketBean> { return FatApiService.INSTANCE.bindEticket(token, userId,eticketCode,body)}

    /**
     * delay suspends the coroutine for 3000 ms without blocking a thread; if the coroutine is
     * cancelled during the wait, delay throws CancellationException and the request is never sent.
     */
    suspend fun eticket(token: String, userId: String):BaseResponse<EticketBean> { delay(3000); return  FatApiService.INSTANCE.eticket(token, userId) }

    suspend fun insReport(token: String, siteCode: String, siteName: String,barrierCode: String):BaseResponse<InsReportBean> { return  FatApiService.INSTANCE.insReport(token, siteCode, siteName,barrierCode) }

    /**
     * CarParkingViewModel's calls that pass no token: these send the stored "user_account_token".
     * Parking vouchers claimed by the member, of type "reward" or "privilege" (GET api/claims).
     */
    suspend fun ticketHistoryDetail(language: String, type: String):BaseResponse<ClaimListBean> {
        // Arguments are positional: language, the stored token and type fill the first three
        // slots, followed by an empty string, "claimed", another empty string and
        // "ParkingVoucher", so reordering the parameters of FatApiService.claimsList changes what
        // is sent.
        return FatApiService.INSTANCE.claimsList(language, storedToken(), type, "", "claimed", "", "ParkingVoucher")
    }

    suspend fun getReservationDetail(language: String, reservationId: Int):BaseResponse<List<ReservationsDetailBean>> {
        // The Int id is sent as text, e.g. 42 becomes "42".
        return FatApiService.INSTANCE.reservationDetail(language, storedToken(), reservationId.toString())
    }

    /**
     * Edits or deletes (actionType "Edit"/"Delete") a reservation (PUT api/parking/reservations).
     */
    suspend fun markAsPaid(language: String, bookingOrderId: String, parkingLocationId: Int, actionType: String, lpn: String, validFrom: String?, memberTier: String):BaseResponse<CreateReservationBean> {
        // The six values go into EditReservationReq in this order; validFrom may stay null.
        return FatApiService.INSTANCE.updateReservation(language, storedToken(), EditReservationReq(bookingOrderId, parkingLocationId, actionType, lpn, validFrom, memberTier))
    }

    /**
     * Never returns null: a missing key gives the default empty string and the elvis covers a null
     * stored value, so callers always send a non-null token.
     */
    private fun storedToken(): String = SharedPrefsHelper.prefs.getString("user_account_token", "") ?: ""
}
