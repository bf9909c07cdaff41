/*
 * Passes the filter string straight to the repository's dineFilter call.
 */
package app.viewmodel

suspend fun dineFilterFetch(ct: DineFilterViewModel, filter: String): Any? {
    return ct.mRepository.dineFilter(filter)
}
