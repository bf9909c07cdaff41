package com.melbelix.baselib.bean.event

import m9.b_2

/**
 * Every field is nullable and, apart from img, a String, so dates, times and pointRequired stay as
 * text that callers must parse and null-check.
 */
data class EventDetailData (
    @b_2("id")
    var id: String?,

    @b_2("status")
    var status: String?,

    @b_2("subject")
    var subject: String?,

    @b_2("publishOn")
    var publishOn: String?,

    @b_2("unpublishOn")
    var unpublishOn: String?,

    @b_2("campaignId")
    var campaignId: String?,

    @b_2("contactNumber")
    var contactNumber: String?,

    @b_2("emailAddress")
    var emailAddress: String?,

    @b_2("endDate")
    var endDate: String?,

    @b_2("enrollmentPage")
    var enrollmentPage: String?,

    @b_2("eventDate")
    var eventDate: String?,

    @b_2("summary")
    var summary: String?,

    @b_2("location")
    var location: String?,

    @b_2("startDate")
    var startDate: String?,

    @b_2("img")
    var img: List<String>?,

    @b_2("eventTime")
    var eventTime: String?,

    @b_2("description")
    var description: String?,
    @b_2("pointRequired")
    var pointRequired: String?,

    @b_2("rsvpStatus")
    var rsvpStatus: String?

)
