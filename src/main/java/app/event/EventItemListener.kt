package app.event

import me.yokeyword.fragmentation.SupportFragment

/**
 * What an event list row reports to: the screen that opens the event's details (navigator), and
 * the screen's handler of the row's tagged actions.
 */
class EventItemListener(@JvmField val navigator: SupportFragment, @JvmField val onRowAction: (RowAction) -> Unit) {

    /** A row's action: tag "go" carries a link in data, tag "detail" a page URL in data and the event program in ext. */
    class RowAction(val tag: String, val data: Any?, val ext: String)
}
