package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality, hashCode and copy() cover every constructor property, including token and sessionId,
 * so two profiles differing only in session data are unequal. Java serialization of this class
 * also writes the nested list and bean values, so each of those types must be Serializable or
 * writing fails. chinaPIPLConsent and personalizedServicesOptout default to false only when a
 * Kotlin caller omits them. Each SerializedName key matches its property name, including the upper-case "ID".
 */
data class ProfileBean(
@SerializedName("ageRange")
var ageRange: String,
@SerializedName("lastName")
var lastName: String,
@SerializedName("lastNameZh")
var lastNameZh: String,
@SerializedName("firstNameZh")
var firstNameZh: String,
@SerializedName("setPassword")
var setPassword: Boolean,
@SerializedName("tncConsent")
var tncConsent: Boolean,
@SerializedName("occupation")
var occupation: String,
@SerializedName("gender")
var gender: String,
@SerializedName("lastLoginDate")
var lastLoginDate: String,
@SerializedName("title")
var title: String,
@SerializedName("phoneCountry")
var phoneCountry: String,
@SerializedName("marketingConsent")
var marketingConsent: Boolean,
@SerializedName("hkMarketingConsent")
var hkMarketingConsent: Boolean,
@SerializedName("moMarketingConsent")
var moMarketingConsent: Boolean,
@SerializedName("bjMarketingConsent")
var bjMarketingConsent: Boolean,
@SerializedName("registrationDate")
var registrationDate: String,
@SerializedName("ID")
var ID: String,
@SerializedName("lang")
var lang: String,
@SerializedName("email")
var email: String,
@SerializedName("workEmail")
var workEmail: String,
@SerializedName("isNewChannel")
var isNewChannel: Boolean,
@SerializedName("memberId")
var memberId: String,
@SerializedName("birthDay")
var birthDay: String,
@SerializedName("isRegionalMember")
var isRegionalMember: Boolean,
@SerializedName("isPhoneVerified")
var isPhoneVerified: Boolean,
@SerializedName("placeOfResidence")
var placeOfResidence: String,
@SerializedName("facebookId")
var facebookId: String,
@SerializedName("activeMarkets")
var activeMarkets: MutableList<ActiveMarketsEntity>?,
@SerializedName("fullName")
var fullName: String,
@SerializedName("firstName")
var firstName: String,
@SerializedName("birthMonth")
var birthMonth: String,
@SerializedName("phoneNumber")
var phoneNumber: String,
@SerializedName("instagramId")
var instagramId: String?,
@SerializedName("wechatIdentity")
var wechatIdentity: MutableList<WechatIdentityBean>?,
@SerializedName("maritalStatus")
var maritalStatus: String,
@SerializedName("status")
var status: String,
@SerializedName("country")
var country: String,
@SerializedName("city")
var city: String,
@SerializedName("area")
var area: String,
@SerializedName("province")
var province: String,
@SerializedName("creditCardRegisteredName")
var creditCardRegisteredName: String,
@SerializedName("carPlates")
var carPlates: MutableList<CarPlatesBean> ,
@SerializedName("token")
var token: TokenBean,
@SerializedName("rewardProfile")
var rewardProfile: RewardProfileBean,
@SerializedName("personContactId")
var personContactId: String,
@SerializedName("chinaPIPLConsent")
var chinaPIPLConsent: Boolean? = false,
@SerializedName("personalizedServicesOptout")
var personalizedServicesOptout: Boolean? = false,
@SerializedName("sessionId")
var sessionId: String?,
@SerializedName("registrationChannel")
var registrationChannel: String?,
@SerializedName("regionalDTConsent")
var regionalDTConsent: Boolean?,
@SerializedName("nextEligibleReward")
var nextEligibleReward: String?,
@SerializedName("nextThresholdMinusYTD")
var nextThresholdMinusYTD: String?
):Serializable{

}
