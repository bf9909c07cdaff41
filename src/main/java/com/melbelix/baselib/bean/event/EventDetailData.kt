/*
 * Holds one event's fields as Gson reads them from JSON, with each @SerializedName key mapping to
 * the property of the same name. Every property is a nullable var, so a key that is missing from
 * the response leaves null.
 */
package com.melbelix.baselib.bean.event

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and pointRequired stay raw strings here, so any caller needing numbers must parse
 * them and handle null itself.
 */
data class EventDetailData (
    @SerializedName("id")
    var id: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("subject")
    var subject: String?,

    @SerializedName("publishOn")
    var publishOn: String?,

    @SerializedName("unpublishOn")
    var unpublishOn: String?,

    @SerializedName("campaignId")
    var campaignId: String?,

    @SerializedName("contactNumber")
    var contactNumber: String?,

    @SerializedName("emailAddress")
    var emailAddress: String?,

    @SerializedName("endDate")
    var endDate: String?,

    @SerializedName("enrollmentPage")
    var enrollmentPage: String?,

    @SerializedName("eventDate")
    var eventDate: String?,

    @SerializedName("summary")
    var summary: String?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("startDate")
    var startDate: String?,

    @SerializedName("img")
    var img: List<String>?,

    @SerializedName("eventTime")
    var eventTime: String?,

    @SerializedName("description")
    var description: String?,
    @SerializedName("pointRequired")
    var pointRequired: String?,

    @SerializedName("rsvpStatus")
    var rsvpStatus: String?

)
