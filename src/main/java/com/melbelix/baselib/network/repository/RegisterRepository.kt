/*
 * Wraps the sign-up, verification, password-reset and social-login endpoints as suspend calls on
 * the shared FatApiService.INSTANCE. Each method packs its arguments into a request bean and
 * returns the BaseResponse unchanged, with no caching, retries or error handling, so callers must
 * run it inside a coroutine and check the response themselves.
 */
package com.melbelix.baselib.network.repository

import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.CheckAccountExistBean
import com.melbelix.baselib.bean.DataToken
import com.melbelix.baselib.bean.GeeInfo
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import com.melbelix.baselib.bean.ResetPasswordRequest
import com.melbelix.baselib.bean.SocialData
import com.melbelix.baselib.bean.SocialLoginBean
import com.melbelix.baselib.bean.SocialLoginFbRequest
import com.melbelix.baselib.bean.SocialLoginWxRequest
import com.melbelix.baselib.bean.SocialWxData
import com.melbelix.baselib.bean.TokenFbData
import com.melbelix.baselib.bean.TokenWxData
import com.melbelix.baselib.bean.VerificationBean
import com.melbelix.baselib.bean.VerificationCheckRequest
import com.melbelix.baselib.bean.VerificationRequest
import com.melbelix.baselib.network.BaseRepository
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.FatApiService

class RegisterRepository: BaseRepository() {

    /**
     * Unless overridden, scene is "SIGNUP" and channel is "sms"; the bean takes account, region,
     * scene, channel, then geeInfo.
     */
    suspend fun verificationStart(token: String,account: String,region: String,geeInfo: GeeInfo,scene: String = "SIGNUP",channel: String = "sms"):BaseResponse<VerificationBean> = FatApiService.INSTANCE.verificationCode(
        token,VerificationRequest(account,region,scene,channel,geeInfo)
    )

    /**
     * The phone argument fills the bean's first slot, and otpOnly is passed through untouched.
     */
    suspend fun verificationCheck(token: String,phone: String, region: String, verificationId: String, code:String,otpOnly:Boolean):BaseResponse<VerificationBean> = FatApiService.INSTANCE.verificationCheck(token,
        VerificationCheckRequest(phone,region,verificationId,code,otpOnly)
    )

    /**
     * Only openId varies; the provider "facebook" and the SocialData literal are fixed.
     */
    suspend fun socialLogin(token: String,openId: String):BaseResponse<SocialLoginBean> {
        return FatApiService.INSTANCE.socialLogin(
            token,SocialLoginFbRequest("facebook",SocialData("HKL_APP"),TokenFbData(openId))
        )
    }

    /**
     * The first argument is a language, not a token; pwd fills SocialWxData's third slot, and the
     * other strings are sent empty.
     */
    suspend fun socialLoginWx(language: String,pwd: String):BaseResponse<SocialLoginBean> = FatApiService.INSTANCE.socialLoginWx(
            language,SocialLoginWxRequest("wechat",SocialWxData("","HKL_APP",pwd), TokenWxData(""))
        )

    /**
     * verificationId goes as its own argument, while checkBean is nested beside the new password
     * in the request.
     */
    suspend fun resetPwd(token: String,verificationId: String,newPassword: String,checkBean: VerificationCheckRequest):BaseResponse<DataToken> = FatApiService.INSTANCE.resetPwd(token, verificationId,
        ResetPasswordRequest(newPassword,checkBean)
    )

    suspend fun registerAccount(token: String,accountRequest: RegisterAccountRequestBean):BaseResponse<AccountBean> = FatApiService.INSTANCE.registerAccount(token,accountRequest)

    /**
     * No request bean is built here; phone and region are passed straight to the service.
     */
    suspend fun checkAccountExist(token: String, phone: String, region: String):BaseResponse<CheckAccountExistBean> = FatApiService.INSTANCE.checkAccountExist(token,phone,region)
}
