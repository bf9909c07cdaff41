/*
 * Lets a user change their password through three fields: current, new and re-entered. Each field
 * has a TextWatcher that recomputes whether submit is enabled and recolors that field's underline.
 * The new-password watcher also enables four rule labels as the text meets each rule. Every field
 * is additionally passed to ObjectUtils.watchInput with two more handlers, and each visibility
 * toggle button gets its own click listener. The view model receives the host activity and is
 * shared with the binding through AdapterHolder.
 */
package app.account.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callback.ActionDispatcher
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.dialog.PasswordToggleListener
import extensions.ObjectUtils
import app.viewmodel.UpdatePasswordViewModel
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.UpdatePasswordBinding

class UpdatePasswordFragment: BaseFragment() {
    /**
     * viewModels scopes the instance to this fragment, so it outlives configuration changes while
     * the fragment exists.
     */
    val viewModel by viewModels<UpdatePasswordViewModel>()
    private var _binding: UpdatePasswordBinding? = null
    val binding get() = _binding!!
    @JvmField var isSubmitting = false
    @JvmField var isEnabled = false
    @JvmField var isVisible = false

    override fun createAdapter(): AdapterHolder {
        // The same view model instance is shared with the adapter holder, so the binding and this
        // fragment work on one state.
        return AdapterHolder(viewModel, UpdatePasswordCallback())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding = dataBinding as UpdatePasswordBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_update_pwd
    }

    override fun initView(view: View) {
        // The cast throws ClassCastException when the host activity is not a MainActivity.
        viewModel.activity = requireHostActivity() as MainActivity?

        binding.topBar.setBackClickHandler(ExitInvokeAction(this))

        binding.topBar.setTitleVisible(true)
        // Both title parts are read from the host activity's base context resources.
        binding.topBar.setTitleText(requireHostActivity().baseContext.getString(R.string.update_password_title_1), requireHostActivity().baseContext.getString(R.string.update_password_title_2), false)

        // Each of the three toggle buttons gets its own listener instance built around this
        // fragment.
        binding.btnPwdToggle.setOnClickListener(PasswordToggleListener2(this))

        binding.btnNewPwdToggle.setOnClickListener(PasswordToggleListener(this, 1))

        binding.btnReEnterPwdToggle.setOnClickListener(ConfirmPasswordToggleListener(this))

        binding.etPwd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including clearing the field. Submit state is recomputed
            // first, then the underline takes the highlight color while any text is present and
            // the other color when empty.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                val length = s?.length ?: 0

                if (length > 0) {
                    binding.pwdUnderline.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding.pwdUnderline.setBackgroundColor(Color.parseColor("#000000"))
                }
            }
        })
        // watchInput attaches two more handlers to the same field, and they run alongside the
        // watcher added above.
        ObjectUtils.watchInput(binding.etPwd, ClearErrorTask(), ColorOrBackTask(this, NO_FLAG))

        binding.etNewPwd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    val length = s.length
                    // Rule labels are enabled rather than shown or hidden. For example, "Pass1"
                    // has length 5, so the length label stays disabled until an eighth character
                    // is typed.
                    binding.tvRuleLength.isEnabled = length >= 8
                    binding.tvRuleSecond.isEnabled = ObjectUtils.containsLetterAndDigit(s.toString())
                    binding.tvRuleThird.isEnabled = ObjectUtils.containsSpecialChar(s.toString())
                    binding.tvRuleFourth.isEnabled = ObjectUtils.containsUpperCase(s.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                val length = s?.length ?: 0

                if (length > 0) {
                    binding.newPwdUnderline.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding.newPwdUnderline.setBackgroundColor(Color.parseColor("#000000"))
                }
                // Every edit of the new password resets the view model's loading flag to false.
                viewModel.loading.value = false

            }
        })
        // Passes index 1 for the new-password field; the re-entered field below is given index 2.
        ObjectUtils.watchInput(binding.etNewPwd, ConstantTask(NO_FLAG), ActionDispatcher(this, 1))

        binding.etReEnterPwd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                val length = s?.length ?: 0

                if (length > 0) {
                    binding.reEnterPwdUnderline.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding.reEnterPwdUnderline.setBackgroundColor(Color.parseColor("#000000"))
                }
                // Like the new-password watcher, each edit here resets the loading flag to false.
                viewModel.loading.value = false
            }
        })
        ObjectUtils.watchInput(binding.etReEnterPwd, ConstantsAction(NO_FLAG), CallbackRouter(this, 2))

        val updatePasswordMap = hashMapOf("s.goal" to "setting|update_password")
        Analytics2.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_UPDATE_PASSWORD, updatePasswordMap)

        binding.setPresenter(UpdatePasswordCallback())
    }


    // The submit button is enabled only when all three password fields are filled
    fun updateSubmitState() {
        // enteredCurrentEmail, enteredOldEmail and enteredNewEmail hold the current, new and
        // re-entered password text respectively.
        val enteredCurrentEmail =
            binding.etPwd.text.toString()
        val enteredOldEmail =
            binding.etNewPwd.text.toString()
        val enteredNewEmail =
            binding.etReEnterPwd.text.toString()
        // The when stops at the first empty field. For example, current "a", new empty and
        // re-entered "b" hits the second branch and disables the button.
        when {
            enteredCurrentEmail.isEmpty() -> binding.btnSubmit.isEnabled =
                false
            enteredOldEmail.isEmpty() -> binding.btnSubmit.isEnabled = false
            enteredNewEmail.isEmpty() -> binding.btnSubmit.isEnabled = false
            else -> binding.btnSubmit.isEnabled = true
        }
    }

    companion object {
        const val NO_FLAG = 0
    }

    inner class UpdatePasswordCallback(): BaseCallback() {
        /**
         * Exposes the outer fragment as a plain field, so binding expressions that receive this
         * callback can reach the fragment.
         */
        @JvmField val fragment = this@UpdatePasswordFragment
    }
}
