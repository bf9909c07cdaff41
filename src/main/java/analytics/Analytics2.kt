/*
 * Records launches, pages, actions and button taps by writing each one to the Android log under
 * TAG, so a call has no effect beyond that log line. The companion holds the only state: a started
 * flag that start() sets and that only the launch line prints. Several entry points forward to
 * others: trackState(page) goes through track(page, data), trackAction(action) through the
 * two-argument track, and both button overloads end in trackButtonEvent. Pages, events and data
 * may be null, and string templates print them as "null".
 */
package analytics

import android.app.Application
import android.util.Log

/**
 * The app's analytics calls: pages (states) the user sees and actions they take, each with its
 * context data. The analytics service is not rebuilt: each call is only logged.
 */
class Analytics2 {

    /** The pages (states) the app tracks. */
    enum class AnalyticsPage {
        /**
         * The log prints a page by its constant name, so renaming a constant changes the text
         * written for that page.
         */
        ACCOUNT_SETTING,
        ACCOUNT_SETTING_ABOUT_BESPOKE,
        ACCOUNT_SETTING_ABOUT_US,
        ACCOUNT_SETTING_AFFILIATE_MEMBER_AUTH_USER,
        ACCOUNT_SETTING_CAR_PLATE,
        ACCOUNT_SETTING_LINKED_ACC,
        ACCOUNT_SETTING_PERSONAL_INFO,
        ACCOUNT_SETTING_TNC,
        ACCOUNT_SETTING_UPDATE_PASSWORD,
        ARTICLE_DETAILS,
        DINE_GENERAL_EMAIL,
        DINE_GENERAL_FILTER,
        DINE_GENERAL_LIST,
        DINE_GENERAL_PHONE,
        DINE_MEMBER_EMAIL,
        DINE_MEMBER_FILTER,
        DINE_MEMBER_LIST,
        DINE_MEMBER_PHONE,
        DINING_PASS,
        EVENT_DETAIL,
        EVENT_DETAILS,
        EVENT_FILTERS,
        EVENT_LIST,
        INBOX_DETAIL,
        INBOX_LIST,
        LOGIN_LOGIN,
        LOGIN_PHONE_CHECKING,
        LOGIN_PRE_LOGIN,
        LOGIN_RESET_PASSWORD,
        MY_FAVOURITES_DINE_LIST,
        MY_FAVOURITES_REWARD_LIST,
        MY_FAVOURITES_SHOP_LIST,
        MY_FAVOURITES_STYLE_CONCIERGE_LIST,
        MY_PRIVILEGE_BJ_CRYSTAL,
        MY_PRIVILEGE_BJ_EMERALD,
        MY_PRIVILEGE_BJ_OPAL,
        MY_PRIVILEGE_BJ_PEARL,
        MY_PRIVILEGE_BJ_SAPHHIRE,
        MY_PRIVILEGE_BJ_SAPHHIRE_PLUS,
        MY_PRIVILEGE_HK_CRYSTAL,
        MY_PRIVILEGE_HK_EMERALD,
        MY_PRIVILEGE_HK_OPAL,
        MY_PRIVILEGE_HK_PEARL,
        MY_PRIVILEGE_HK_SAPHHIRE,
        MY_PRIVILEGE_HK_SAPHHIRE_PLUS,
        MY_PRIVILEGE_MO_CRYSTAL,
        MY_PRIVILEGE_MO_EMERALD,
        MY_PRIVILEGE_MO_OPAL,
        MY_PRIVILEGE_MO_PEARL,
        MY_PRIVILEGE_MO_SAPHHIRE,
        MY_PRIVILEGE_MO_SAPHHIRE_PLUS,
        MY_REQUESTS_FILTER,
        MY_WALLET_BESPOKE_DOLLAR_USE,
        MY_WALLET_BESPOKE_MORE_INFO,
        MY_WALLET_BESPOKE_PARTICIPATED_MERCHANTS,
        MY_WALLET_GIFT_FILTER,
        MY_WALLET_GIFT_REDEMPTION,
        MY_WALLET_PARKING_REDEMPTION,
        MY_WALLET_PRIVILEGE_REDEMPTION,
        MY_WALLET_REWARD_FILTER,
        MY_WALLET_REWARD_REDEMPTION,
        PARKING_CREATE_RESERVATION,
        PARKING_SERVICE_LOCATION,
        POINT_HISTORY_LIST,
        POINT_REGISTRATION_APPEAL_SUBMIT_CONFIRMED,
        POINT_REGISTRATION_ELECTRONIC_PREVIEW,
        POINT_REGISTRATION_ELECTRONIC_UPLOAD,
        POINT_REGISTRATION_MERCHANT_PREVIEW,
        POINT_REGISTRATION_MERCHANT_UPLOAD,
        POINT_REGISTRATION_MOBILE_PREVIEW,
        POINT_REGISTRATION_MOBILE_UPLOAD,
        POINT_REGISTRATION_REQUEST_APPEAL,
        POINT_REGISTRATION_REQUEST_DETAILS,
        POINT_REGISTRATION_SELECT_PAYMENT,
        POINT_REGISTRATION_SUBMIT_CONFIRMED,
        POINT_REGISTRATION_TNC,
        POINT_REGISTRATION_TUTORIAL_ONE,
        POINT_REGISTRATION_TUTORIAL_THREE,
        POINT_REGISTRATION_TUTORIAL_TWO,
        PRODUCT_FILTER,
        PRODUCT_GENERAL_LIST,
        PRODUCT_MEMEBR_LIST,
        PROFILE_BESPOKE,
        PROFILE_CARD,
        PROFILE_MY_FAVOURITES,
        PROFILE_MY_PRIVILEGES,
        PROFILE_MY_REQUESTS,
        PROFILE_MY_STAMP_CARD,
        PROFILE_MY_WALLET,
        PROMOTION_LIST,
        REGISTRATION_OTHER_INFO,
        REGISTRATION_PERSONAL_INFO,
        REGISTRATION_SET_PASSWORD,
        REGISTRATION_TNC,
        REGISTRATION_VERIFY_NUMBER,
        REGISTRATION_WELCOME,
        REWARD_GENERAL_DETAIL,
        REWARD_GENERAL_FILTER,
        REWARD_GENERAL_LIST,
        REWARD_MEMBER_CURATED_LIST,
        REWARD_MEMBER_DETAIL,
        REWARD_MEMBER_FAVOURITE_LIST,
        REWARD_MEMBER_FILTER,
        REWARD_MEMBER_LIST,
        REWARD_MEMBER_REDEEM,
        SHOP_GENERAL_DETAIL,
        SHOP_GENERAL_FILTER,
        SHOP_GENERAL_LIST,
        SHOP_GENERAL_PRODUCT_DETAIL,
        SHOP_GENERAL_STYLE_CONCIERGE,
        SHOP_MEMBER_DETAIL,
        SHOP_MEMBER_FILTER,
        SHOP_MEMBER_LIST,
        SHOP_MEMBER_PRODUCT_DETAIL,
        SHOP_MEMBER_STYLE_CONCIERGE,
        STYLE_GENERAL_LIST,
        STYLE_MEMBER_LIST,
        TASTE_GENERAL_LIST,
        TASTE_MEMBER_LIST,
        WHATS_ON_GENERAL_LIST,
        WHATS_ON_MEMBER_LIST
    }

    /** The buttons whose taps the app tracks. */
    enum class AnalyticsButtonEvent {
        /**
         * Like the pages, a button is logged by its constant name, for example "button
         * SHOP_MEMBER_FAVOURITE".
         */
        DINE_MEMBER_FAVOURITE,
        EVENT_GENERAL_EMAIL,
        EVENT_GENERAL_PHONE,
        EVENT_MEMBER_EMAIL,
        EVENT_MEMBER_PHONE,
        MEMBER_UPDATE_PASSWORD,
        REWARD_GENERAL_SHARE,
        REWARD_MEMBER_FAVOURITE,
        REWARD_MEMBER_SHARE,
        RSVP_MEMBER_EMAIL,
        RSVP_MEMBER_PHONE,
        SHOP_GENERAL_EMAIL,
        SHOP_GENERAL_PHONE,
        SHOP_GENERAL_PRODUCT_CALL,
        SHOP_GENERAL_PRODUCT_SHARE,
        SHOP_MEMBER_EMAIL,
        SHOP_MEMBER_FAVOURITE,
        SHOP_MEMBER_PHONE,
        SHOP_MEMBER_PRODUCT_CALL,
        SHOP_MEMBER_PRODUCT_FAVOURITE,
        SHOP_MEMBER_PRODUCT_SHARE
    }

    companion object AnalyticsTracker {
        /**
         * A const val, so Java callers read it as a static field, as the marketing log lines
         * elsewhere read their own tags.
         */
        const val TAG = "Analytics2"
        /**
         * This flag lives for the whole process and is never reset; the launch line is the only
         * place that reads it.
         */
        private var started = false

        /** Starts tracking; calls before it are still only logged. */
        @JvmStatic
        fun start() {
            started = true
            Log.d(TAG, "start")
        }

        /** Tracks an app launch or a link that opened the app, with its campaign id and UTM values. */
        @JvmStatic
        fun track(application: Application, campaignId: String?, utmParams: AnalyticsParams?) {
            // The UTM part is printed as source/medium/campaign/content/term, which is not the
            // order the fields are declared in. A fresh AnalyticsParams prints
            // "utm=none/none/none/none/none", and a null utmParams skips the let and prints
            // "utm=null".
            Log.d(TAG, "launch ${application.packageName} started=$started cid=$campaignId " +
                "utm=${utmParams?.let { "${it.utmSource}/${it.utmMedium}/${it.utmCampaign}/${it.utmContent}/${it.utmTerm}" }}")
        }

        /** Tracks an action by its name. */
        @JvmStatic
        fun track(action: String, data: Map<String, Any?>?) {
            // The data map prints through its toString, so a map holding s.goal prints as
            // "{s.goal=login|pre_login}".
            Log.d(TAG, "action $action $data")
        }

        /** Tracks an action by its name; the flag is logged with it. */
        @JvmStatic
        fun track(action: String, data: Map<String, Any?>?, flag: Boolean) {
            // The flag does nothing except get appended as "true" or "false".
            Log.d(TAG, "action $action $data $flag")
        }

        /** Tracks a page the user sees. */
        @JvmStatic
        fun track(page: AnalyticsPage?, data: Map<String, Any?>?) {
            // This uses the same "state" prefix as trackState(String), so an enum page and a
            // string holding its name write identical lines.
            Log.d(TAG, "state $page $data")
        }

        /** Tracks a tap on a tracked button. */
        @JvmStatic
        fun track(event: AnalyticsButtonEvent?, data: Map<String, Any?>?) {
            // Both button overloads hand off here, so every button tap is logged in one format.
            trackButtonEvent(event, data)
        }

        /**
         * This is an alias of track(page, data), and it goes through that method so both names log
         * the same way.
         */
        @JvmStatic
        fun trackState(page: AnalyticsPage?, data: Map<String, Any?>?) {
            track(page, data)
        }

        /** Tracks a page given by its name. */
        @JvmStatic
        fun trackState(page: String, data: Map<String, Any?>?) {
            // Takes free-text page names that have no AnalyticsPage constant; nothing checks the
            // text.
            Log.d(TAG, "state $page $data")
        }

        /**
         * This forwards to the flag-less track overload, so its line has no trailing flag.
         */
        @JvmStatic
        fun trackAction(action: String, data: Map<String, Any?>?) {
            track(action, data)
        }

        /**
         * This is the same as track(event, data): both end in trackButtonEvent.
         */
        @JvmStatic
        fun trackAction(event: AnalyticsButtonEvent?, data: Map<String, Any?>?) {
            trackButtonEvent(event, data)
        }

        /** Tracks a tap on a tracked button. */
        @JvmStatic
        fun trackButtonEvent(event: AnalyticsButtonEvent?, data: Map<String, Any?>?) {
            // A null event prints "button null" and is not skipped.
            Log.d(TAG, "button $event $data")
        }
    }
}
