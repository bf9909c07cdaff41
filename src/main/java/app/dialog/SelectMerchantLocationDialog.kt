/*
 * Presents a full-width, bottom-anchored dialog that lists shopping malls under a search field.
 * All view setup runs from init, so binding and adapter are ready as soon as the dialog is
 * constructed. Typing (through SearchTextWatcher) or tapping the search icon runs filterMalls over
 * filteredItems and replaces the adapter's data with the result.
 */
package app.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import base.HostActivity
import app.databinding.ListSearchBinding
import app.home.ShoppingMallAdapter
import app.alralor.detail.MallSelectListener
import com.melbelix.app.R
import com.melbelix.baselib.bean.ShoppingMalls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume

class SelectMerchantLocationDialog(
    context: HostActivity,
    val allItems: List<ShoppingMalls>
) : Dialog(context, R.style.Dialog), View.OnClickListener {

    /**
     * Source list for every search. initView points it at allItems and nothing here reassigns it,
     * so each query filters the full list rather than the previous result.
     */
    var filteredItems: MutableList<ShoppingMalls> = mutableListOf()
    var adapter: ShoppingMallAdapter? = null
    lateinit var binding: ListSearchBinding
    @JvmField var listener: MallSelectListener? = null

    /**
     * Runs at construction, so binding is assigned before any watcher or click can read it.
     */
    init {
        initView()
    }

    private fun initView() {
        val window: Window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val mParams = window.getAttributes()

        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.setAttributes(mParams)
        binding = ListSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val manager = LinearLayoutManager(getContext())
        binding.listView.setLayoutManager(manager)
        binding.titleView.setOnClickListener(this)
        binding.inputView.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        adapter = ShoppingMallAdapter(
            allItems.also {
                // also hands over the same list instance, so filteredItems and allItems refer to
                // one object.
                filteredItems = it as MutableList<ShoppingMalls>
            },
            RecordingCallback(this)
        )

        binding.listView.setAdapter(adapter)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.cancel_tv) {
            dismiss()
        } else if (id == R.id.iv_search) {
            // The filtering runs in a coroutine on the main dispatcher because filterMalls is a
            // suspend function.
            GlobalScope.launch(Dispatchers.Main) {
                val searchMall = binding.inputView.text.toString()
                val filteredList = filterMalls(searchMall, filteredItems)
                adapter?.setNewData(filteredList)
                adapter?.notifyDataSetChanged()
            }
        }
        dismiss()
    }

    companion object {
        // Matches labels containing the query, ignoring spaces and case
        suspend fun filterMalls(query: String, list: List<ShoppingMalls>): List<ShoppingMalls> =
            suspendCancellableCoroutine { continuation ->
                val filteredList = mutableListOf<ShoppingMalls>()
                // Example: the query "Sun Mall" becomes "sunmall", and the label "Grand Sun Mall"
                // becomes "grandsunmall", so that mall is kept. An empty query keeps every mall,
                // since every string contains "". Only the space character is removed, not tabs.
                for (mall in list) {
                    val mallLabel = mall.label.replace(" ", "")
                        .lowercase(Locale.ROOT)
                    val searchText = query.replace(" ", "")
                        .lowercase(Locale.ROOT)
                    if (mallLabel.contains(searchText)) {
                        filteredList.add(mall)
                    }
                }
                // The continuation is resumed before the block returns, so the call completes
                // without suspending and the loop runs on the caller's thread.
                continuation.resume(filteredList)
            }
    }
}
