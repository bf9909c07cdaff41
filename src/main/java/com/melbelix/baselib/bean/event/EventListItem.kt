/*
 * Holds one event or campaign entry as read from JSON. Gson matches each property to the key in
 * its SerializedName annotation. Every field is a nullable var, so an entry can be built whatever
 * subset of keys a response carries.
 */
package com.melbelix.baselib.bean.event

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the Kotlin names, must match the JSON keys, so properties can be
 * renamed freely but those strings cannot. contentImages is the only list-typed field and status
 * the only Boolean.
 */
data class EventListItem(
    @SerializedName("campaignMemberId") var campaignMemberId: String?,
    @SerializedName("campaignId") var campaignId: String?,
    @SerializedName("startDateTime") var startDateTime: String?,
    @SerializedName("endDate") var endDate: String?,
    @SerializedName("endDateTime") var endDateTime: String?,
    @SerializedName("rsvpStatus") var rsvpStatus: String?,
    @SerializedName("campaignName") var campaignName: String?,
    @SerializedName("region") var region: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("status") var status: Boolean?,
    @SerializedName("subject") var subject: String?,
    @SerializedName("publishOn") var publishOn: String?,
    @SerializedName("unpublishOn") var unpublishOn: String?,
    @SerializedName("enrollmentPage") var enrollmentPage: String?,
    @SerializedName("eventDate") var eventDate: String?,
    @SerializedName("summary") var summary: String?,
    @SerializedName("location") var location: String?,
    @SerializedName("startDate") var startDate: String?,
    @SerializedName("eventTime") var eventTime: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("homeBannerImages") var homeBannerImages: String?,
    @SerializedName("thumbnail") var thumbnail: String?,
    @SerializedName("contentImages") var contentImages: List<String>?,
    @SerializedName("type") var type: String?
)
