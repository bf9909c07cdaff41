/*
 * Builds the affiliate member and authorised user screen and starts loading its data from the
 * server. onCreateView takes the base class's data binding. initView then fills in the labels,
 * colours the dividers by the user's tier, shows a loading dialog and sends the member request
 * through the shared view model. A handler carries the reply back to this fragment. initView uses
 * binding with !!, so it must run after onCreateView and before onDestroyView clears the binding.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.databinding.AffiliateMemberBinding
import app.device.AppHelpersKt.getUserTier
import app.viewmodel.AffiliateMemberCoroutine
import app.viewmodel.AffiliateMemberResultHandler
import app.viewmodel.AffiliateViewModel

class AffiliateMemberFragment : BaseFragment() {

    /**
     * Set from the base class's dataBinding in onCreateView and cleared in onDestroyView, so it is
     * non-null only while the view exists.
     */
    @JvmField var binding: AffiliateMemberBinding? = null

    /**
     * The same fragment-scoped instance is passed to the adapter holder, the request coroutine and
     * the result handler, so they all share one state.
     */
    val viewModel: AffiliateViewModel by viewModels<AffiliateViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // super must run first because it creates dataBinding; the cast throws if the layout
        // produces a different binding type.
        binding = dataBinding as AffiliateMemberBinding
        return root
    }

    override fun createAdapter(): AdapterHolder? {
        // A new MemberAdapter is built on each call, separate from the one given to the binding at
        // the end of initView.
        return AdapterHolder(viewModel, MemberAdapter())
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // The cast throws if another activity hosts this fragment; the loading dialog below reads
        // this activity field.
        viewModel.activity = hostActivity() as MainActivity
        binding!!.let {
            it.topBar.setBackClickHandler(BackPressTask(this))
            it.topBar.setTitleVisible(true)
            it.topBar.setTitleText(hostActivity().baseContext.getString(R.string.affiliate_member_and_auth_user_title_1), hostActivity().baseContext.getString(R.string.affiliate_member_and_auth_user_title_2), false)
            it.titleText.text = hostActivity().baseContext.getString(R.string.affiliate_member_and_auth_user_member).uppercase()
            it.mobileText.text= hostActivity().baseContext.getString(R.string.affiliate_member_and_auth_user_authorised_user).uppercase()
            // Divider colour follows the user's tier; a missing tier counts as ""
            var color = ""
            when(getUserTier().orEmpty()){
                "" -> color = "#BEB8AE"
                "T0" -> color = "#2C6E62"
                "T1" -> color = "#6E2C3E"
                "T2" -> color = "#105774"
                "T3" -> color = "#686057"
                "T4" -> color = "#D3A961"
                "T4plus" -> color = "#000000"
            }
            // A tier the when does not list leaves color empty, so the dividers keep their layout
            // colour; for example "T9" skips parsing altogether.
            if(!color.isNullOrEmpty()) {
                it.divider.setBackgroundColor(Color.parseColor(color))
                it.dividerTwo.setBackgroundColor(Color.parseColor(color))
            }
            it.carPlateText.text= hostActivity().baseContext.getString(R.string.affiliate_member_and_auth_user_none).uppercase()
            val addTitle = getString(R.string.affiliate_member_and_auth_user_add)
            // Unlike the other labels this text is not upper-cased, so a resource of "Add" shows
            // as "+ Add".
            it.memberIdText.text = "+ $addTitle"
        }
        val handler = ProfileUpdateHandler(this, 0)

        // The dialog is shown before the request goes out so that it covers the wait for the
        // reply.
        LoadingDialogHelper.show(viewModel.uiHelper, viewModel.activity)
        viewModel.sendBaseResponseRequest(
            AffiliateMemberCoroutine(viewModel, null),
            AffiliateMemberResultHandler(viewModel, this, handler)
        )

        val trackStruct = HashMap<String, String>()
        trackStruct["s.goal"] = "setting|aff_auth_members_mgnt"
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.ACCOUNT_SETTING_AFFILIATE_MEMBER_AUTH_USER, trackStruct)

        // A fresh MemberAdapter instance, not the one created in createAdapter.
        binding!!.setClickHandler(MemberAdapter())
    }

    inner class MemberAdapter: BaseCallback(){
        /**
         * Gives binding expressions that receive this callback a way to reach the fragment.
         */
        @JvmField val fragment = this@AffiliateMemberFragment

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_af_member
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

}
