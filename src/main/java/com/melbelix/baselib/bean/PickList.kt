package com.melbelix.baselib.bean

import m9.JsonFieldName

/**
 * Groups every option list under its JSON key. All lists are non-null, so a set with no options
 * must be an empty list. rewardCategory reuses Category, so changing Category changes both lists.
 */
data class PickList(

    @JsonFieldName("title")
    var title: List<TitleBean>,

    @JsonFieldName("gender")
    var gender: List<GenderBean>,

    @JsonFieldName("birthday")
    var birthday: List<BirthdayBean>,

    @JsonFieldName("birthMonth")
    var birthMonth: List<BirthMonthBean>,

    @JsonFieldName("ageRange")
    var ageRange: List<AgeRangeBean>,

    @JsonFieldName("maritalStatus")
    var maritalStatus: List<MaritalStatus>,

    @JsonFieldName("languagePreference")
    var languagePreference: List<LanguagePreference>,

    @JsonFieldName("occupation")
    var occupation: List<Occupation>,

    @JsonFieldName("country")
    var country: List<Country>,

    @JsonFieldName("phoneCountryCode")
    var phoneCountryCode: List<PhoneCountryCode>,

    @JsonFieldName("shoppingMalls")
    var shoppingMalls: List<ShoppingMalls>,

    @JsonFieldName("category")
    var category: List<Category>,

    @JsonFieldName("rewardCategory")
    var rewardCategory: List<Category>
) {

}
