package analytics

/**
 * The UTM values of a campaign link ("none" where the link has none).
 */
class AnalyticsParams {
    var utmMedium: String = "none"
    var utmSource: String = "none"
    var utmCampaign: String = "none"
    var utmContent: String = "none"
    var utmTerm: String = "none"
}
