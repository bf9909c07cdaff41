/*
 * Handles two kinds of tap with one listener. The constructor used fixes type, and onClick casts
 * the untyped source, data and target fields back to what that constructor stored. For an inbox
 * row it either toggles the message's selection or opens its detail screen, depending on the view
 * model's loginFailed flag. For a date field it seeds and shows a DatePickerDialog whose result
 * goes to PointHistoryToDateListener.
 */
package app.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.home.PointHistoryToDateListener
import app.device.AppHelpersKt.formatMillis
import app.device.AppHelpersKt.parseToMillis
import me.yokeyword.fragmentation.SupportFragment
import com.melbelix.app.R
import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter
import com.melbelix.app.bean.InboxMessageConfig
import app.account.ui.MainFragment
import com.melbelix.app.utils.MarketingCloudManager
import java.util.ArrayList

class FilterClickListener : android.view.View.OnClickListener {
    // 0: inbox message click, 1: date field click
    val type: Int
    /**
     * source, data and target only have meaning together with type; reading them under the other
     * type's casts throws ClassCastException.
     */
    val source: Any
    val data: Any?
    val target: Any

    // The variant argument is not used.
    constructor(select: InboxFragment.MessageListAdapter, messageConfig: InboxMessageConfig?, viewHolder: InboxFragment.MessageListAdapter.MessageViewHolder, variant: Int) {
        type = 0
        source = select
        data = messageConfig
        target = viewHolder
    }

    constructor(dateView: TextView, targetView: TextView, adapter: PointHistoryFilterAnimationAdapter) {
        type = 1
        source = dateView
        data = adapter
        target = targetView
    }

    override fun onClick(v: android.view.View?) {
        when (type) {
            0 -> {
                val select = source as InboxFragment.MessageListAdapter
                val messageConfig = data as InboxMessageConfig?
                val viewHolder = target as InboxFragment.MessageListAdapter.MessageViewHolder
                val ll = viewHolder.contentLayout
                val inboxLogin = select.inboxViewModel
                val inboxFragment = select.listener as InboxFragment
                val selectList: ArrayList<InboxMessageConfig> = select.selectedItems
                if (inboxLogin.loginFailed.value == true) {
                    // messageConfig is nullable by its declared type but must be non-null here, or
                    // the !! throws; the checked flag and the yellow stroke background are always
                    // flipped together.
                    if (!messageConfig!!.isCheck) {
                        ll.setBackgroundResource(R.drawable.shape_yellow_only_strole9)
                        messageConfig.isCheck = true
                    } else {
                        messageConfig.isCheck = false
                        ll.setBackgroundResource(R.drawable.card_white9)
                    }
                    // selectedItems is kept in step with isCheck, so a second tap removes the
                    // message the first tap added.
                    if (messageConfig.isCheck) {
                        selectList.add(messageConfig)
                    } else {
                        selectList.remove(messageConfig)
                    }
                    // A toggle leaves "select all"; the selection is then the checked messages.
                    inboxFragment.allSelected = false
                } else {
                    val messages = messageConfig!!.messages
                    ((inboxFragment.parentFragment as MainFragment) as SupportFragment).start(InboxDetailFragment().apply {
                        arguments = Bundle().apply {
                            // The send date travels as epoch milliseconds and is left out when
                            // null, as inboxId is below.
                            messages.sendDateUtc()?.let { putLong("sendDateUtc", it.time) }
                            // Each customKeys entry replaces its key text in the url with its
                            // value, in map order; for url "a/k" and the entry k=x the result is
                            // "a/x". With no custom keys the plain url is used.
                            val url = messages.customKeys()?.entries?.fold(messages.url()) { acc, (k, v) -> acc.replace(k, v) } ?: messages.url()
                            putString("url", url)
                            if (messages.id() != null) putString("inboxId", messages.id())
                        }
                    })
                    MarketingCloudManager.track(messageConfig.messages)
                }
            }
            else -> {
                val dateView = source as TextView
                val adapter = data as PointHistoryFilterAnimationAdapter
                val targetView = target as TextView
                // An empty field leaves the adapter's last year, month and day in place, so the
                // picker opens on those.
                if (dateView.text.toString().length > 0) {
                    // The field text must be in dd/MM/yyyy form. It is split back into parts, with
                    // the month made zero-based as DatePickerDialog expects, so a field reading
                    // day 5 and month 3 gives mDay 5 and mMonth 2.
                    val millis = parseToMillis(dateView.text.toString(), "dd/MM/yyyy")
                    adapter.mYear = formatMillis(millis, "yyyy").toInt()
                    adapter.mMonth = formatMillis(millis, "MM").toInt() - 1
                    adapter.mDay = formatMillis(millis, "dd").toInt()
                }
                DatePickerDialog(adapter.context, PointHistoryToDateListener(targetView, dateView, adapter), adapter.mYear, adapter.mMonth, adapter.mDay).show()
            }
        }
    }
}
