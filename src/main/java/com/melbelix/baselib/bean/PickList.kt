/*
 * Gathers every option list into one object, each list matched to its JSON key, that Gson fills
 * from a single response.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null Kotlin types, yet Gson sets them by reflection, so a key absent from the
 * JSON can still leave a list null; category and rewardCategory share the Category element type.
 */
data class PickList(

    @SerializedName("title")
    var title: List<TitleBean>,

    @SerializedName("gender")
    var gender: List<GenderBean>,

    @SerializedName("birthday")
    var birthday: List<BirthdayBean>,

    @SerializedName("birthMonth")
    var birthMonth: List<BirthMonthBean>,

    @SerializedName("ageRange")
    var ageRange: List<AgeRangeBean>,

    @SerializedName("maritalStatus")
    var maritalStatus: List<MaritalStatus>,

    @SerializedName("languagePreference")
    var languagePreference: List<LanguagePreference>,

    @SerializedName("occupation")
    var occupation: List<Occupation>,

    @SerializedName("country")
    var country: List<Country>,

    @SerializedName("phoneCountryCode")
    var phoneCountryCode: List<PhoneCountryCode>,

    @SerializedName("shoppingMalls")
    var shoppingMalls: List<ShoppingMalls>,

    @SerializedName("category")
    var category: List<Category>,

    @SerializedName("rewardCategory")
    var rewardCategory: List<Category>
) {

}
