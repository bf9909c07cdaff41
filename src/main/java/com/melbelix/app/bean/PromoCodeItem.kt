/*
 * Gson-mapped single promo code record, where each property reads the JSON key of the same name.
 */
package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

/**
 * IsExclusive__c and PromoCode__c default to false and empty; dates and AvailableQuota__c stay
 * nullable strings, unparsed.
 */
data class PromoCodeItem(
    @SerializedName("IsExclusive__c") var IsExclusive__c: Boolean = false,
    @SerializedName("PromoCode__c") var PromoCode__c: String = "",
    @SerializedName("EndDate__c") var EndDate__c: String?,
    @SerializedName("PromotionCampaignType__c") var PromotionCampaignType__c: String?,
    @SerializedName("Id") var Id: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("StartDate__c") var StartDate__c: String?,
    @SerializedName("AvailableQuota__c") var AvailableQuota__c: String?
)
