/*
 * Holds an about-us page's content as plain strings, such as contact details, opening hours,
 * location and map link, service text, images and discover URLs.
 */
package com.melbelix.baselib.bean

/**
 * All seventeen properties are non-null Strings with no defaults, so each must be passed to the
 * constructor, and data-class equality compares every one of them.
 */
data class AboutUsResultBean(
    var id: String,
    var conciergeOpeningHours: String,
    var contactNo: String,
    var description: String,
    var location: String,
    var locationMapLink: String,
    var ourServiceLink: String,
    var ourServiceDescription: String,
    var topImg: String,
    var webpageUrl: String,

    var aboutBespokeDescription: String,
    var beRewardedDescription: String,
    var beWelcomedDescription: String,
    var aboutBespokeImage: String,
    var bePrivilegedDescription: String,
    var bePrivilegedDiscoverUrl: String,
    var beRewardedDiscoverUrl: String,

)
