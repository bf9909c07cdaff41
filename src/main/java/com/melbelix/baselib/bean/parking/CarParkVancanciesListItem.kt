package com.melbelix.baselib.bean.parking

import json.JsonFieldName

/**
 * Every field is nullable, so callers must handle null for each one, including carParkIsOpen and
 * quotaType. Coordinates are kept as strings.
 */
data class CarParkVancanciesListItem(
    @JsonFieldName("parkingLocationId")
    var parkingLocationId: String?,

    @JsonFieldName("cpkId")
    var cpkId: String?,
    @JsonFieldName("carParkName")
    var carParkName: String?,
    @JsonFieldName("latitude")
    var latitude: String?,
    @JsonFieldName("longitude")
    var longitude: String?,
    @JsonFieldName("quotaType")
    var quotaType: List<QuotaTypeItem>?,
    @JsonFieldName("carParkOpenHour")
    var carParkOpenHour: String?,
    @JsonFieldName("carParkCloseHour")
    var carParkCloseHour: String?,
    @JsonFieldName("carParkIsOpen")
    var carParkIsOpen: Boolean?
)
