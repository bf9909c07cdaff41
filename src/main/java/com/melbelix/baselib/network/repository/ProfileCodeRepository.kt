/*
 * Wraps profile, account, car plate, password, member and social-linking requests, mostly by
 * forwarding the caller's arguments to one FatApiService call. Some methods build the body first:
 * updatePwd turns an UpdatePwdRequest into a JsonObject through Gson, and the link methods wrap an
 * id or token in a provider-specific request with a fixed provider name. getCarPlates waits before
 * its request, and no state is kept between calls.
 */
package com.melbelix.baselib.network.repository

import com.melbelix.baselib.bean.AboutUsBean
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean
import com.melbelix.baselib.bean.AffiliateMemberBean
import com.melbelix.baselib.bean.AuthorizedUserBean
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.CarPlatesDataBean
import com.melbelix.baselib.bean.CarPlatesRequest
import com.melbelix.baselib.bean.DataToken
import com.melbelix.baselib.bean.LinkAccountBean
import com.melbelix.baselib.bean.LinkInsAccountBean
import com.melbelix.baselib.bean.LinkInsSocialData
import com.melbelix.baselib.bean.LinkSocial
import com.melbelix.baselib.bean.LinkSocialData
import com.melbelix.baselib.bean.LinkSocialLoginFbRequest
import com.melbelix.baselib.bean.LinkSocialLoginInsRequest
import com.melbelix.baselib.bean.LinkSocialWxData
import com.melbelix.baselib.bean.LinkWxRequest
import com.melbelix.baselib.bean.PrimaryOrAffiliateCheckBean
import com.melbelix.baselib.bean.ProfileCardPrivilegeBean
import com.melbelix.baselib.bean.UnLinkReq
import com.melbelix.baselib.bean.UpdatePwdRequest
import com.melbelix.baselib.bean.WithdrawVerifyPwdReq
import com.melbelix.baselib.network.BaseRepository
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.FatApiService

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.coroutines.delay

class ProfileCodeRepository : BaseRepository(){
    /**
     * sessionId and memberId are forwarded with the token; the AccountBean response is the same
     * type updateInfo and updateMobile return.
     */
    suspend fun getInfo(language: String, token: String, sessionId: String, memberId: String):BaseResponse<AccountBean> { return FatApiService.INSTANCE.getInfo(language,token,sessionId,memberId)}

    /**
     * updateInfo and updateMobile take the same JsonObject request type but call different endpoints.
     * Choose by method, not by request type.
     */
    suspend fun updateInfo(lang: String, token: String, memberId: String, mobileUpdate: JsonObject):BaseResponse<AccountBean> {
        return FatApiService.INSTANCE.updateInfo(lang,token,memberId,mobileUpdate) }

    /**
     * Argument order here is token, userId, language, unlike getInfo, which starts with language;
     * each mirrors the service method it calls.
     */
    suspend fun getProfileCardPrivilege(token: String, userId: String,language: String):BaseResponse<ProfileCardPrivilegeBean> { return FatApiService.INSTANCE.getProfileCardPrivilege(token,userId,language)}

    /**
     * delay suspends for 2000 ms without blocking a thread; cancellation during the wait throws
     * CancellationException and skips the request.
     */
    suspend fun getCarPlates(token: String, userId: String):BaseResponse<CarPlatesDataBean> { delay(2000);return FatApiService.INSTANCE.getCarPlates(token, userId)}

    /**
     * Language comes first here, then the token, then the CarPlatesRequest body.
     */
    suspend fun updateCarPlates(language: String, token: String, request: CarPlatesRequest):BaseResponse<CarPlatesBean> { return FatApiService.INSTANCE.updateCarPlates(language, token, request) }

    suspend fun updatePwd(token: String, userId: String,language: String,clientId: String,oldPwd:String,newPwd:String):BaseResponse<DataToken> {
        val request = UpdatePwdRequest(oldPwd, newPwd)
        // UpdatePwdRequest is not sent as it is. It goes through Gson().toJson and then JsonParser.parseString(...).asJsonObject,
        // and only the resulting map reaches updatePasswordElse. Any change to how the old and new
        // passwords are sent belongs in this step.
        val map   = JsonParser.parseString(Gson().toJson(request)).asJsonObject
        // map is a JsonObject keyed by the names Gson serializes UpdatePwdRequest's fields under,
        // holding the old and new passwords.
        return FatApiService.INSTANCE.updatePasswordElse(token, userId, language,clientId, map) }

    suspend fun affiliateAndAuthorizedMember(token: String, userId: String,language: String):BaseResponse<AffiliateMemberAndAuthorizeUserBean> { return FatApiService.INSTANCE.affiliateAndAuthorizedMember(token, userId, language) }

    suspend fun getAffiliateMember(token: String, userId: String, memberId: String):BaseResponse<AffiliateMemberBean> { return FatApiService.INSTANCE.getAffiliateMember(token, userId, memberId) }

    suspend fun getAuthorizedUser(token: String, userId: String, language:String):BaseResponse<AuthorizedUserBean> { return FatApiService.INSTANCE.getAuthorizedUser(token, userId, language) }

    suspend fun aboutUs(language: String):BaseResponse<AboutUsBean> { return FatApiService.INSTANCE.aboutUs(language) }

    /**
     * The response body is a plain String, as in withdrawVerifyPassword.
     */
    suspend fun unbindSocialAccount(token: String, userId: String,req:UnLinkReq):BaseResponse<String> { return FatApiService.INSTANCE.unbindSocialAccount(token, userId,req) }

    suspend fun primaryOrAffiliateCheck(lang: String, token: String):BaseResponse<PrimaryOrAffiliateCheckBean> { return FatApiService.INSTANCE.primaryOrAffiliateCheck(lang, token) }

    /**
     * request is nullable and forwarded as given, null included.
     */
    suspend fun updateMobile(token: String, userId: String,language:String,request: JsonObject?):BaseResponse<AccountBean> { return FatApiService.INSTANCE.updateMobile(token,userId,language,request)}

    suspend fun linkWx(token: String, userId: String,openId:String):BaseResponse<LinkAccountBean> {
        // The fixed first value and openId form the WeChat data; only openId comes from the
        // caller.
        val linkSocialWxData = LinkSocialWxData("HKL_APP", openId)
        // The provider name "wechat" is fixed, so this method links no other provider.
        val linkWxRequest = LinkWxRequest("wechat", linkSocialWxData)
        return FatApiService.INSTANCE.linkWx(token,userId,linkWxRequest)
    }

    suspend fun linkFaceBook(token: String, userId: String, facebookToken:String):BaseResponse<LinkAccountBean> {
        val linkSocialData = LinkSocialData(facebookToken)
        val linkSocial = LinkSocial("social")
        // The provider string "facebook" is fixed here, and the Facebook token is wrapped in
        // LinkSocialData.
        val linkFaceBookRequest =LinkSocialLoginFbRequest("facebook", linkSocialData)
        // token and userId are passed separately from the body, which carries only the provider
        // name and the wrapped Facebook token.
        return FatApiService.INSTANCE.linkFaceBook(token,userId,linkFaceBookRequest)
    }

    suspend fun linkIns(token: String, userId: String, openId:String):BaseResponse<LinkInsAccountBean> {
        val linkSocialData = LinkInsSocialData(openId)
        val linkSocial = LinkSocial("social")
        // The provider name "instagram" is fixed, and the caller's openId reaches the service only
        // inside LinkInsSocialData.
        val linkFaceBookRequest =LinkSocialLoginInsRequest("instagram", linkSocialData)
        return FatApiService.INSTANCE.linkIns(token,userId,linkFaceBookRequest)
    }

    suspend fun withdrawVerifyPassword(token: String, userId: String,request: WithdrawVerifyPwdReq):BaseResponse<String> {
        // WithdrawVerifyPwdReq is sent as the caller built it, unlike updatePwd, which converts
        // its body to a JsonObject first.
        return FatApiService.INSTANCE.withdrawVerifyPassword(token, userId,request)
    }
}
