package com.melbelix.app.bean

import m9.b_2

/**
 * Dates and AvailableQuota__c are kept as strings; only IsExclusive__c and PromoCode__c are
 * non-null with defaults.
 */
data class PromoCodeItem(
    @b_2("IsExclusive__c") var IsExclusive__c: Boolean = false,
    @b_2("PromoCode__c") var PromoCode__c: String = "",
    @b_2("EndDate__c") var EndDate__c: String?,
    @b_2("PromotionCampaignType__c") var PromotionCampaignType__c: String?,
    @b_2("Id") var Id: String?,
    @b_2("type") var type: String?,
    @b_2("StartDate__c") var StartDate__c: String?,
    @b_2("AvailableQuota__c") var AvailableQuota__c: String?
)
