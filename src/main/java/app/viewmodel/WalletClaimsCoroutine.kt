/*
 * Picks one wallet claims query from the flags and sends it through the repository with the app
 * language and the stored account token. Gift is checked first, then reward, then privilege.
 * Inside the gift and reward branches the status flags are tried in the order claimed, redeemed,
 * expired, and when none is set the code falls back to getClaimsAll with no status filter for that
 * item type. Every query forwards the keyword, sort fields and start and end dates, and sets
 * is_received to true.
 */
package app.viewmodel

import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper

/**
 * The flags are not exclusive. With isGift and isReward both true, only the gift branch runs, and
 * with isClaimed and isExpired both true, the status is claimed. A null keyword is sent as an
 * empty search_content.
 */
suspend fun walletClaimsCoroutine(
    isGift: Boolean,
    viewModel: WalletViewModel,
    keyword: String?,
    sortBy: String,
    sortOrder: String,
    startDate: String,
    endDate: String,
    isClaimed: Boolean,
    isRedeemed: Boolean,
    isExpired: Boolean,
    isReward: Boolean,
    isPrivilege: Boolean,
) = if (isGift) {
    // Example: isGift=true, isClaimed=false and isRedeemed=true give a gift query with status
    // redeemed.
    if (isClaimed) {
        // The three unnamed empty strings fill positional parameters of getClaims and are the same
        // in every branch.
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "gift",
            status = "claimed",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else if (isRedeemed) {
        // isRedeemed is checked only when isClaimed is false.
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "gift",
            status = "redeemed",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else if (isExpired) {
        // This branch is reached only when neither claimed nor redeemed is set.
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "gift",
            status = "expired",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else {
        // getClaimsAll takes no status, so this branch asks for every gift claim between the given
        // dates.
        viewModel.mRepository.getClaimsAll(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "gift",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    }
} else if (isReward) {
    // This branch is reached only when isGift is false. The status choice mirrors the gift branch,
    // with reward_item_type set to reward.
    if (isClaimed) {
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "reward",
            status = "claimed",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else if (isRedeemed) {
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "reward",
            status = "redeemed",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else if (isExpired) {
        viewModel.mRepository.getClaims(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "reward",
            status = "expired",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    } else {
        // When no status flag is set, the query asks for all reward claims.
        viewModel.mRepository.getClaimsAll(
            getAppLanguage(),
            SharedPrefsHelper.prefs.getString(
                "user_account_token",
                ""
            ),
            "",
            "",
            reward_item_type = "reward",
            search_content = keyword ?: "",
            sort_by = sortBy,
            sort_order = sortOrder,
            "",
            start_date = startDate,
            end_date = endDate,
            is_received = true
        )
    }
} else if (isPrivilege) {
    // Privilege queries always use status claimed, so isRedeemed and isExpired have no effect
    // here, and getClaimsAll is never used for privileges.
    viewModel.mRepository.getClaims(
        getAppLanguage(),
        SharedPrefsHelper.prefs.getString(
            "user_account_token",
            ""
        ),
        "",
        "",
        reward_item_type = "privilege",
        status = "claimed",
        search_content = keyword ?: "",
        sort_by = sortBy,
        sort_order = sortOrder,
        "",
        start_date = startDate,
        end_date = endDate,
        is_received = true
    )
    // Neither gift, reward nor privilege: all gift claims
} else viewModel.mRepository.getClaimsAll(
    getAppLanguage(),
    SharedPrefsHelper.prefs.getString(
        "user_account_token",
        ""
    ),
    "",
    "",
    reward_item_type = "gift",
    search_content = keyword ?: "",
    sort_by = sortBy,
    sort_order = sortOrder,
    "",
    start_date = startDate,
    end_date = endDate,
    is_received = true
)
