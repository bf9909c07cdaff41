/*
 * Both functions take a nullable token and require every other argument. getClaimsAll takes the
 * same list as getClaims minus status, so it has twelve parameters where getClaims has thirteen.
 */
package app.viewmodel

import com.melbelix.baselib.network.repository.WalletRepository

// The named-argument forms of WalletRepository.getClaims/getClaimsAll that walletClaimsCoroutine calls;
// each argument goes on in its place.
suspend fun WalletRepository.getClaims(
    lang: String, token: String?, query1: String, query2: String, reward_item_type: String, status: String,
    search_content: String, sort_by: String, sort_order: String, query10: String, start_date: String,
    end_date: String, is_received: Boolean,
) = getClaims(lang, token, query1, query2, reward_item_type, status, search_content, sort_by, sort_order, query10, start_date, end_date, is_received)

/**
 * With status absent, the parameter after sort_order is named query9. It holds the place that
 * query10 holds in getClaims.
 */
suspend fun WalletRepository.getClaimsAll(
    lang: String, token: String?, query1: String, query2: String, reward_item_type: String,
    search_content: String, sort_by: String, sort_order: String, query9: String, start_date: String,
    end_date: String, is_received: Boolean,
) = getClaimsAll(lang, token, query1, query2, reward_item_type, search_content, sort_by, sort_order, query9, start_date, end_date, is_received)
