package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Equality, hashCode and copy() cover every constructor property, including token and sessionId,
 * so two profiles differing only in session data are unequal. Java serialization of this class
 * also writes the nested list and bean values, so each of those types must be Serializable or
 * writing fails. chinaPIPLConsent and personalizedServicesOptout default to false only when a
 * Kotlin caller omits them. Each b_2 key matches its property name, including the upper-case "ID".
 */
data class ProfileBean(
@b_2("ageRange")
var ageRange: String,
@b_2("lastName")
var lastName: String,
@b_2("lastNameZh")
var lastNameZh: String,
@b_2("firstNameZh")
var firstNameZh: String,
@b_2("setPassword")
var setPassword: Boolean,
@b_2("tncConsent")
var tncConsent: Boolean,
@b_2("occupation")
var occupation: String,
@b_2("gender")
var gender: String,
@b_2("lastLoginDate")
var lastLoginDate: String,
@b_2("title")
var title: String,
@b_2("phoneCountry")
var phoneCountry: String,
@b_2("marketingConsent")
var marketingConsent: Boolean,
@b_2("hkMarketingConsent")
var hkMarketingConsent: Boolean,
@b_2("moMarketingConsent")
var moMarketingConsent: Boolean,
@b_2("bjMarketingConsent")
var bjMarketingConsent: Boolean,
@b_2("registrationDate")
var registrationDate: String,
@b_2("ID")
var ID: String,
@b_2("lang")
var lang: String,
@b_2("email")
var email: String,
@b_2("workEmail")
var workEmail: String,
@b_2("isNewChannel")
var isNewChannel: Boolean,
@b_2("memberId")
var memberId: String,
@b_2("birthDay")
var birthDay: String,
@b_2("isRegionalMember")
var isRegionalMember: Boolean,
@b_2("isPhoneVerified")
var isPhoneVerified: Boolean,
@b_2("placeOfResidence")
var placeOfResidence: String,
@b_2("facebookId")
var facebookId: String,
@b_2("activeMarkets")
var activeMarkets: MutableList<ActiveMarketsEntity>?,
@b_2("fullName")
var fullName: String,
@b_2("firstName")
var firstName: String,
@b_2("birthMonth")
var birthMonth: String,
@b_2("phoneNumber")
var phoneNumber: String,
@b_2("instagramId")
var instagramId: String?,
@b_2("wechatIdentity")
var wechatIdentity: MutableList<WechatIdentityBean>?,
@b_2("maritalStatus")
var maritalStatus: String,
@b_2("status")
var status: String,
@b_2("country")
var country: String,
@b_2("city")
var city: String,
@b_2("area")
var area: String,
@b_2("province")
var province: String,
@b_2("creditCardRegisteredName")
var creditCardRegisteredName: String,
@b_2("carPlates")
var carPlates: MutableList<CarPlatesBean> ,
@b_2("token")
var token: TokenBean,
@b_2("rewardProfile")
var rewardProfile: RewardProfileBean,
@b_2("personContactId")
var personContactId: String,
@b_2("chinaPIPLConsent")
var chinaPIPLConsent: Boolean? = false,
@b_2("personalizedServicesOptout")
var personalizedServicesOptout: Boolean? = false,
@b_2("sessionId")
var sessionId: String?,
@b_2("registrationChannel")
var registrationChannel: String?,
@b_2("regionalDTConsent")
var regionalDTConsent: Boolean?,
@b_2("nextEligibleReward")
var nextEligibleReward: String?,
@b_2("nextThresholdMinusYTD")
var nextThresholdMinusYTD: String?
):Serializable{

}
