/*
 * Runs a confirmation screen with a top bar and one text input. The subtitle text stays dimmed and
 * disabled until the input holds at least one character, and every edit resets the view model's
 * isSubmitted flag. onCreateView keeps the data binding that the base fragment creates from
 * getLayoutId. initView then wires the top bar, the input, the clear icon and a receiver for the
 * "https_error_action" broadcast, and onDestroy unregisters that receiver. initView depends on
 * binding already being set, because every step there dereferences it with !!.
 */
package app.account

import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ReceiverRegistrar
import app.databinding.TopBarEditBinding
import receiver.ErrorBroadcastReceiver
import app.shop.filter.BackOrTintAction
import extensions.ObjectUtils
import app.viewmodel.ProfileCodeViewModel
import com.melbelix.app.R
import androidx.appcompat.app.AppCompatActivity

class CheckSureAccountFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment. Renaming the generated getter to
     * viewModelDelegate leaves getViewModel free as the public accessor.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: ProfileCodeViewModel by viewModels()
    @JvmField var binding: TopBarEditBinding? = null
    @JvmField var initialized: Boolean = false

    var receiver: ErrorBroadcastReceiver? = null
    /**
     * Pairs the view model with a new AccountItemAdapter, which exposes this fragment to the base
     * class.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, AccountItemAdapter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes fragment_check_sure_account generates TopBarEditBinding; any other
        // binding type throws ClassCastException.
        binding = getDataBinding() as TopBarEditBinding
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // receiver is only assigned in initView, so this guard skips unregistering when initView
        // never ran.
        if (ObjectUtils.isNotNull(receiver)) {
            requireActivity().unregisterReceiver(receiver)
        }
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_sure_account
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(ClickOrBackgroundAction(this, 0))
        binding!!.topBar.setTitleVisible(true)
        val titleLine1 = requireActivity().baseContext.getString(R.string.withdrawnaccount_title1)
        val titleLine2 = requireActivity().baseContext.getString(R.string.withdrawnaccount_title2)
        binding!!.topBar.setTitleText(titleLine1, titleLine2, false)
        // These match the empty branch of afterTextChanged, because the input starts with no text.
        binding!!.subtitleText.setEnabled(false)
        binding!!.subtitleText.alpha = 0.18f
        binding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. For example, typing "a" gives length 1,
                // which sets the divider colour and re-enables the subtitle at full alpha;
                // deleting it gives 0, which restores the black divider and 0.18 alpha.
                val textLength = s?.length ?: 0
                if (textLength > 0) {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                    binding!!.subtitleText.setEnabled(true)
                    binding!!.subtitleText.alpha = 1f
                } else {
                    binding!!.divider.setBackgroundColor(Color.parseColor("#000000"))
                    binding!!.subtitleText.setEnabled(false)
                    binding!!.subtitleText.alpha = 0.18f
                }
                // This runs on every change, not only when the length crosses zero, so any edit
                // invalidates an earlier submission.
                getViewModel().isSubmitted.value=false
            }
        })
        ObjectUtils.watchInput(
            binding!!.inputEdit,
            NoOpAction(0),
            BackOrTintAction(this, 1)
        )
        binding!!.clearIcon.setOnClickListener(PasswordVisibilityToggleListener(this))
        val intentFilter = IntentFilter()
        intentFilter.addAction("https_error_action")

        // Broadcast errors are handed to VerificationErrorListener, which holds this fragment.
        receiver = ErrorBroadcastReceiver(VerificationErrorListener(this))
        // On Android 13 and later, runtime registration is expected to state whether the receiver
        // is exported, so that path goes through ReceiverRegistrar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerReceiverCompat(
                requireActivity() as AppCompatActivity,
                receiver!!,
                intentFilter
            )
        } else {
            requireActivity().registerReceiver(receiver, intentFilter)
        }

        // The presenter is a separate AccountItemAdapter instance from the one returned by
        // createAdapter.
        binding!!.setPresenter(AccountItemAdapter())
    }

    fun getViewModel(): ProfileCodeViewModel {
        return viewModel
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }


    /**
     * Exposes the enclosing fragment as a public field so the binding layer can reach it.
     */
    inner class AccountItemAdapter : BaseCallback() {
        @JvmField val fragment = this@CheckSureAccountFragment
    }

}
