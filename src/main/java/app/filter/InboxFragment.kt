/*
 * Lists the inbox messages of the member stored under "user_info", and rebuilds both the list and
 * a new adapter in loadMessages. loadMessages runs from initView and onResume. It also runs from
 * onHiddenChanged when the fragment is shown again, and on every "asReadItem" event from the
 * detail screen. Each rebuild also updates the view model's visibility and login flags and the
 * shared hasUnread flag. Entries carry their own read and check state; selectedMessages and
 * allSelected expose the selection, and the adapter draws each row from its entry.
 */
package app.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.InboxMessageConfig
import com.melbelix.app.utils.MarketingCloudManager
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import app.databinding.InboxFragmentBinding
import app.device.AppHelpersKt.formatTimestamp
import base.HostActivity
import app.viewmodel.HomeViewModel
import app.viewmodel.InboxViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import java.util.Locale

class InboxFragment : BaseFragment() {

    companion object

    var memberId by MemberIdProperty()

    /**
     * Both view models are scoped to this fragment and created on first access.
     */
    private val inboxViewModelLazy by viewModels<InboxViewModel>()
    private val actionViewModelLazy by viewModels<HomeViewModel>()

    /**
     * Replaced by a new list on each loadMessages, and that same list is handed to the new
     * adapter, so the rows and selectedMessages read the same entries.
     */
    @JvmField var messages: ArrayList<InboxMessageConfig> = ArrayList()
    private var messageConfigs: List<InboxMessageConfig> = ArrayList()
    lateinit var inboxAdapter: MessageListAdapter
    private var initialized = false

    override fun createAdapter() = AdapterHolder(getInboxViewModel(), InboxHandler())

    private var binding: InboxFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read after super.onCreateView returns; the cast throws if it holds a
        // different binding type.
        binding = dataBinding as InboxFragmentBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Showing the fragment through a transaction does not call onResume, so the refresh and reload
     * are repeated here, along with a home list fetch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Analytics2.trackState(Analytics2.AnalyticsPage.INBOX_LIST, hashMapOf(
                "s.goal" to "inbox|list"
            ));
            // Refresh inbox messages
            MarketingCloudManager.inboxMessageManager?.refreshInbox { }
            // refreshInbox gets an empty callback, so this reload reads the messages present now
            // rather than waiting for the refresh to finish.
            loadMessages();
            actionViewModelLazy.fetchHomeList(this,hostActivity(),true,{},{})
        }
    }
    override fun onResume() {
        super.onResume()
        // Refresh inbox messages
        MarketingCloudManager.inboxMessageManager?.refreshInbox { }
        loadMessages()
    }

    override fun initView(view: View?) {
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("",hostActivity.baseContext.getString(R.string.inbox_title), false)

        val density: Float = resources.displayMetrics.density;
        // Locale.ROOT keeps the uppercasing independent of the device language.
        binding!!.titleText.text = hostActivity().baseContext.getString(R.string.inbox_empty).uppercase(Locale.ROOT);
        val linearLayoutManager = LinearLayoutManager(hostActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.inboxList.layoutManager = linearLayoutManager
        // Bound to this fragment's lifecycle; the posted id is ignored and the whole list is
        // reloaded.
        LiveEventBus.get("asReadItem", String::class.java).observe(this, object : Observer<String> {
            override fun onChanged(id: String) {
                loadMessages();
            }
        })
        loadMessages()
        binding!!.setAdapterHandler(InboxHandler())
    }

    override fun getLayoutId(): Int = R.layout.fragment_inbox


    /** The inbox view model under the name the layout's click handler reads it by. */
    fun getViewModel(): InboxViewModel = getInboxViewModel()

    /** Set by "select all" in selection mode: marking read then covers every message. */
    @JvmField var allSelected = false

    /** The messages checked in selection mode. */
    val selectedMessages: List<InboxMessageConfig>
        get() = messages.filter { it.isCheck }

    fun getInboxViewModel(): InboxViewModel {
        return inboxViewModelLazy
    }

    /**
     * afterChange has no body, so assigning memberId only stores the value.
     */
    private class MemberIdProperty : ObservableProperty<String>("") {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {

        }
    }

    fun loadMessages() {

        val userInfo = SharedPrefsHelper.loadValue<AccountBean>(AccountBean::class.java, "user_info");
        // Without a stored account or profile, nothing is rebuilt and the previous list and flags
        // stay as they were.
        if (userInfo != null && userInfo.profile != null) {
            memberId = userInfo.profile!!.memberId;

            val trackerMessages = MarketingCloudManager.filterByMemberId(memberId);
            // isVisible follows the message count only when loginFailed is explicitly false; a
            // null or true value leaves it alone. loginInProgress is true exactly while the member
            // has no messages.
            if(getInboxViewModel().loginFailed.value == false){
                getInboxViewModel().isVisible.value = trackerMessages.isNotEmpty()
            }
            getInboxViewModel().loginInProgress.value = trackerMessages.isEmpty()
            // New entries are built from each message and its read() flag with the first flag
            // false, so state set on the old entries does not carry over.
            messages = ArrayList();
            for (message in trackerMessages) {
                val read = message.read();
                val inboxMessageConfig = InboxMessageConfig(false, read, message);
                messages.add(inboxMessageConfig);
            }
            // A new adapter is made for each load instead of notifying the old one, so every row
            // is redrawn from the new list.
            inboxAdapter = MessageListAdapter(hostActivity(),messages, this,getInboxViewModel(),binding!!.inboxList)
            binding!!.inboxList.adapter = inboxAdapter
            // hasUnread becomes true at a count of one or more, and a count of 0 clears it.
            MarketingCloudManager.hasUnread.value = MarketingCloudManager.Companion.unreadCount(MarketingCloudManager.companion) > 0
        }
    }

    inner class InboxHandler : BaseCallback() {
        @JvmField val fragment = this@InboxFragment

    }

    /**
     * Draws each entry as a row with a subject, a date, an unread marker and a selection
     * background. The host activity and the RecyclerView are plain constructor parameters and are
     * not stored.
     */
    class MessageListAdapter(
        hostActivity: HostActivity,
        private val dataSource: List<InboxMessageConfig>,
        val listener: Any,
        val inboxViewModel: InboxViewModel,
        recyclerView: RecyclerView
    ) : RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>() {

        val selectedItems =   ArrayList<InboxMessageConfig>();

        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val message = dataSource[position]
            holder.subjectView.text = message.messages.subject()
            val sendDateUtc = message.messages.sendDateUtc()
            // Without a send date, the date text is cleared.
            if (sendDateUtc != null) {
                // time gives epoch milliseconds, which are shown as day, month and year, without
                // the hour that the detail screen adds.
                holder.dateView.text = formatTimestamp(sendDateUtc!!.time, "dd/MM/yyyy");
            } else {
                holder.dateView.text = ""
            }
            // GONE removes the marker from the layout for read entries, rather than just hiding
            // it.
            if (message.isRead) {
                holder.readIndicator.visibility = View.GONE;
            } else {
                holder.readIndicator.visibility = View.VISIBLE;
            }

            // Setting a background in both branches also resets a recycled holder that last showed
            // a checked entry.
            if (message.isCheck) {
                holder.contentLayout.setBackgroundResource(R.drawable.shape_yellow_only_strole9);
            } else {
                holder.contentLayout.setBackgroundResource(R.drawable.card_white9);
            }
            // A new listener is set on every bind, so a recycled row acts on the entry that is now
            // bound to it.
            holder.contentLayout.setOnClickListener(FilterClickListener(this, message, holder, 0))
        }

        override fun getItemCount(): Int {
            return dataSource.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MessageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.inbox_list_item, parent, false)
            return MessageViewHolder(view)
        }


        /**
         * Looks up the row views once when the holder is created, so each bind only sets their
         * values.
         */
        class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val subjectView: TextView = view.findViewById<View>(R.id.tv_subject) as TextView
            val dateView: TextView = view.findViewById<View>(R.id.tv_sendDate) as TextView
            val readIndicator: View = view.findViewById<View>(R.id.vRead) as View
            val contentLayout: ConstraintLayout = view.findViewById<View>(R.id.cn_content) as ConstraintLayout;
        }
    }
}
