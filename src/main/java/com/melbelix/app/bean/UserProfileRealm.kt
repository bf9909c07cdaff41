/*
 * Stores a member profile as a Realm object, built from a ProfileBean and found again by memberId.
 * The conversion copies each field in turn, turns null strings into empty strings and copies
 * booleans unchanged. It hands the nested markets, WeChat identities and reward profile to the
 * companion converters of those Realm classes. The lookup queries the Realm it is given by the
 * primary key.
 */
package com.melbelix.app.bean

import com.melbelix.baselib.bean.ProfileBean
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import extensions.ObjectUtils

open class UserProfileRealm : RealmObject(){
    /**
     * Conversion writes "" when the bean has no memberId, so every profile built from such a bean
     * shares the same "" key.
     */
    @PrimaryKey
    public open var memberId:String = ""

    public open var status: kotlin.String = ""

    public open var lastLoginDate: kotlin.String = ""

    public open var email: kotlin.String = ""

    public open var title: kotlin.String = ""

    public open var birthDay: kotlin.String = ""

    public open var registrationDate: kotlin.String = ""

    public open var fullName: kotlin.String = ""

    public open var firstName: kotlin.String = ""

    public open var phoneNumber: kotlin.String = ""

    public open var phoneCountry: kotlin.String = ""

    /**
     * Nullable, but convertProfileBeanToRealm always stores a string here, with "" in place of
     * null.
     */
    public open var workEmail: kotlin.String? = ""

    public open var gender: kotlin.String = ""

    public open var ageRange: kotlin.String? = ""

    public open var occupation: kotlin.String? = ""

    public open var marketingConsent: kotlin.Boolean = true

    public open var tncConsent: kotlin.Boolean = true

    public open var placeOfResidence: kotlin.String? = ""

    public open var maritalStatus: kotlin.String? = ""

    public open var facebookId: kotlin.String? = ""

    public open var creditCardRegisteredName: kotlin.String? = ""

    public open var isPhoneVerified: kotlin.Boolean = true

    public open var birthMonth: kotlin.String = ""

    public open var lastName: kotlin.String = ""

    public open var lang: kotlin.String = ""

    public open var isNewChannel: kotlin.Boolean = false

    public open var isRegionalMember: kotlin.Boolean = true

    public open var setPassword: kotlin.Boolean = true

    companion object {
        /**
         * Builds a new object with its constructor and never touches a Realm, so the result is
         * unmanaged until the caller saves it.
         */
        public fun convertProfileBeanToRealm(profileBean:ProfileBean):UserProfileRealm{
            val realmObj = UserProfileRealm().also {
                it.memberId = profileBean.memberId?:""
                it.ageRange = profileBean.ageRange?:""
                it.lastName = profileBean.lastName?:""
                it.setPassword = profileBean.setPassword
                it.occupation = profileBean.occupation?:""
                it.tncConsent = profileBean.tncConsent
                it.gender = profileBean.gender?:""
                it.workEmail = profileBean.workEmail?:""
                it.lastLoginDate = profileBean.lastLoginDate?:""
                it.title = profileBean.title?:""
                it.phoneCountry = (profileBean.phoneCountry?:"")
                it.marketingConsent = profileBean.marketingConsent
                // The single marketingConsent value is copied into all four consent flags, so they
                // are equal right after conversion.
                it.hkMarketingConsent = profileBean.marketingConsent
                it.moMarketingConsent = profileBean.marketingConsent
                it.bjMarketingConsent = profileBean.marketingConsent
                it.registrationDate = profileBean.registrationDate?:""
                it.lang = profileBean.lang?:""
                it.email = profileBean.email?:""
                it.birthDay = profileBean.birthDay?:""
                it.isRegionalMember = profileBean.isRegionalMember
                it.isPhoneVerified = profileBean.isPhoneVerified
                it.isNewChannel = profileBean.isNewChannel
                it.facebookId = profileBean.facebookId?:""
                it.placeOfResidence = profileBean.placeOfResidence?:""
                it.fullName = profileBean.fullName?:""
                it.creditCardRegisteredName = profileBean.creditCardRegisteredName?:""
                it.birthMonth = profileBean.birthMonth?:""
                it.firstName = profileBean.firstName?:""
                it.phoneNumber = profileBean.phoneNumber?:""
                it.maritalStatus = profileBean.maritalStatus?:""
                it.status = profileBean.status?:""
                // Replaces activeMarkets only when ObjectUtils.isNotEmpty accepts the bean's list;
                // otherwise the empty RealmList set at its declaration stays.
                if(ObjectUtils.isNotEmpty(profileBean.activeMarkets)) {
                    // The cast throws ClassCastException if the converter returns any list type
                    // other than RealmList.
                    val markets = UserActiveMarketsRealm.Companion!!.convertListOfActiveMarketsBeanToRealm(profileBean.activeMarkets!!) as RealmList<UserActiveMarketsRealm>
                    it.activeMarkets = markets
                }
                // Unlike activeMarkets, this field is always overwritten with whatever the
                // converter returns for the bean's list.
                it.wechatIdentity = (UserWechatIdentityRealm.Companion!!.convertListOfWechatIdentityBeanToRealm(profileBean.wechatIdentity) as RealmList<UserWechatIdentityRealm>)


                // Replaces the default UserRewardProfileRealm instance with the converter's
                // result.
                it.rewardProfile = (UserRewardProfileRealm.Companion!!.convertRewardProfileBeanToRealm(profileBean.rewardProfile))

            }
               return realmObj
        }

        /**
         * Returns the first stored profile whose memberId matches, or null if there is none;
         * because memberId is the primary key, at most one can match.
         */
        public fun queryByMemberId(memberId:String, realm: Realm):UserProfileRealm?{
            val results: RealmQuery<UserProfileRealm> = realm.where(
                UserProfileRealm::class.java)
            // The field name is a string, so renaming the memberId property without changing it
            // here breaks the query.
            results.equalTo("memberId", memberId)
            return results.findFirst() as UserProfileRealm?
        }
    }
    public open var activeMarkets:RealmList<UserActiveMarketsRealm>? = RealmList()

    /**
     * Declared after the companion object, these fields are still stored with the object; their
     * defaults differ, but conversion overwrites all three.
     */
    public open var hkMarketingConsent: kotlin.Boolean? = false

    public open var moMarketingConsent: kotlin.Boolean? = null

    public open var bjMarketingConsent: kotlin.Boolean? = null

    public open var wechatIdentity:RealmList<UserWechatIdentityRealm>? = RealmList()

    public open var rewardProfile: UserRewardProfileRealm? = UserRewardProfileRealm()
}
