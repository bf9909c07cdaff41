package app.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import app.base.BaseFragment
import app.databinding.FormBindingBase
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.PickList

/**
 * Adds an authorised user from the affiliate members screen: title, first and last name and a
 * phone number with its country code. Submit checks the name, then the phone, and asks for
 * consent in AddAuthorisedConsentDialog, which hands the user to addAuthorisedLisener.
 */
class AddAuthorisedUserFragment : BaseFragment() {

    companion object {
        /** The affiliate members screen that shows the authorised user once added. */
        lateinit var addAuthorisedLisener: OwnerHolder

        /** Both names are required; a missing one shows the name error. */
        @JvmStatic
        fun validateName(fragment: AddAuthorisedUserFragment): Boolean {
            val binding = fragment.binding!!
            fragment.firstName = binding.firstInput.text.toString().trim()
            fragment.lastName = binding.secondInput.text.toString().trim()
            val valid = fragment.firstName.isNotEmpty() && fragment.lastName.isNotEmpty()
            binding.detailText.visibility = if (valid) View.GONE else View.VISIBLE
            return valid
        }

        /** The country code and the number are required; a missing one shows the phone error. */
        @JvmStatic
        fun validatePhone(fragment: AddAuthorisedUserFragment): Boolean {
            val binding = fragment.binding!!
            fragment.countryCode = binding.actionText.text.toString().replace("+", "").trim()
            fragment.phone = binding.thirdInput.text.toString().trim()
            val valid = fragment.countryCode.isNotEmpty() && fragment.phone.isNotEmpty()
            binding.subtitleText.visibility = if (valid) View.GONE else View.VISIBLE
            return valid
        }
    }

    /** Hands this screen to the binding's click cases. */
    class AddUserHolder(@JvmField val fragment: AddAuthorisedUserFragment)

    @JvmField
    var binding: FormBindingBase? = null

    @JvmField
    var pickList: PickList? = null

    lateinit var titleList: List<String>
    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var countryCode: String
    lateinit var phone: String

    override fun getLayoutId(): Int = R.layout.fragment_add_authorised_user

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FormBindingBase
        return root
    }

    override fun initView(view: View) {
        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")
        titleList = pickList?.title?.map { it.label } ?: emptyList()
        binding!!.topBar.setBackClickHandler { hostActivity().onBackPressed() }
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(getString(R.string.affiliate_member_and_auth_user_authorised_user), "", false)
        binding!!.mCategoryView = AddUserHolder(this)
        binding!!.setVariable(2, binding!!.mCategoryView)
    }

    /** Shows or hides both error texts at once. */
    fun setErrorVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.detailText.visibility = visibility
        binding!!.subtitleText.visibility = visibility
    }
}
