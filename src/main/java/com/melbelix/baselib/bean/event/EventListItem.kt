package com.melbelix.baselib.bean.event

import m9.b_2

/**
 * Every property is nullable and has no default, so a constructor call must pass all 24 values.
 * Equality and hashCode compare every field. A null status differs from false, and only
 * contentImages holds a list.
 */
data class EventListItem(
    @b_2("campaignMemberId") var campaignMemberId: String?,
    @b_2("campaignId") var campaignId: String?,
    @b_2("startDateTime") var startDateTime: String?,
    @b_2("endDate") var endDate: String?,
    @b_2("endDateTime") var endDateTime: String?,
    @b_2("rsvpStatus") var rsvpStatus: String?,
    @b_2("campaignName") var campaignName: String?,
    @b_2("region") var region: String?,
    @b_2("id") var id: String?,
    @b_2("status") var status: Boolean?,
    @b_2("subject") var subject: String?,
    @b_2("publishOn") var publishOn: String?,
    @b_2("unpublishOn") var unpublishOn: String?,
    @b_2("enrollmentPage") var enrollmentPage: String?,
    @b_2("eventDate") var eventDate: String?,
    @b_2("summary") var summary: String?,
    @b_2("location") var location: String?,
    @b_2("startDate") var startDate: String?,
    @b_2("eventTime") var eventTime: String?,
    @b_2("description") var description: String?,
    @b_2("homeBannerImages") var homeBannerImages: String?,
    @b_2("thumbnail") var thumbnail: String?,
    @b_2("contentImages") var contentImages: List<String>?,
    @b_2("type") var type: String?
)
