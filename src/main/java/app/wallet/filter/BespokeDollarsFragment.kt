/*
 * Shows the member's tier profile: tier title, points, spending toward the next tier and an
 * animated gauge, and it also opens a screen for a stored deep link after a short delay.
 * loadMemberData asks the view models for account data and referral status and passes handler
 * objects to receive the results. displayMemberData renders an account response by reading cached
 * user_info and tier_spending values, then calls renderTier and setupGauge. Both of those read the
 * tierPickList field that displayMemberData loads first, and setupGauge also needs userRealm, so
 * the order of those steps matters. PrivilegeNavigator opens child screens on the parent
 * MainFragment.
 */
package app.wallet.filter

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.TierPickListBean
import com.melbelix.app.bean.UserRealm
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.utils.TierMapper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.RegisterAccountRequestBean
import com.melbelix.baselib.weiget.gauge.GaugeAnimationListener
import app.account.ui.AccountSettingsFragment
import app.account.ui.MainFragment
import analytics.Analytics2
import app.base.BaseFragment
import extensions.ObjectUtils as EmptyChecks
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.ProfileBindingBase
import app.device.SessionHelper
import app.device.AppHelpersKt.formatAmount
import app.device.AppHelpersKt.getMilestoneTips
import app.device.AppHelpersKt.getLanguageCode
import app.device.AppHelpersKt.getUserTier
import app.device.AppHelpersKt.isLowTier
import app.privilege.PrivilegesFragment
import app.alralor.detail.ChangeObserver
import app.alralor.detail.RequestListFragment
import app.viewmodel.HomeViewModel
import app.viewmodel.PrivilegesViewModel
import app.viewmodel.WalletViewModel2
import java.util.HashMap
import java.util.Locale
import kotlin.properties.Delegates

class BespokeDollarsFragment : BaseFragment() {

    /**
     * Set from parentFragment in loadData's timer and in onHiddenChanged, and read in
     * displayMemberData. Reading it before either of those has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainFragment: MainFragment

    private val rewardViewModel by viewModels<WalletViewModel2>()
    val ViewModel by viewModels<HomeViewModel>()
    private val referralCodeViewModel by viewModels<PrivilegesViewModel>()
    private var userRealm: UserRealm? = null

    private var _binding: ProfileBindingBase? = null
    /**
     * Non-null view of _binding. It is valid only between onCreateView and onDestroyView; outside
     * that window the !! throws.
     */
    val binding: ProfileBindingBase
        get() = _binding!!
    @JvmField var points = "0"

    private var countDownTimer: CountDownTimer? = null
    /**
     * The observer lambda does nothing, so this behaves like a plain var; displayMemberData writes
     * the member id from cached user_info into it.
     */
    var memberId: String by Delegates.observable("") { _, _, _ -> }
    var consentShown = false
    /**
     * Cached tier spending thresholds, keyed "T1".."T4". displayMemberData reloads it before
     * renderTier and setupGauge read it.
     */
    private var tierPickList: TierPickListBean? = null

    /**
     * Click and navigation target handed to the layout binding and to AdapterHolder. Each instance
     * casts parentFragment to MainFragment when it is created, so it must only be built while
     * attached under a MainFragment.
     */
    inner class PrivilegeNavigator : BaseCallback() {
        val mainFragment: MainFragment = parentFragment as MainFragment
        val fragment = this@BespokeDollarsFragment

        /**
         * Pushes the privileges screen onto the parent MainFragment and logs the
         * profile|my_privileges goal.
         */
        fun openPrivileges() {
            val privilegesFragment = PrivilegesFragment.newInstance()
            mainFragment.start(privilegesFragment)
            //Track - My Privileges
            val privilegesTrackingData: MutableMap<String, String> = HashMap()
            privilegesTrackingData["s.goal"] = "profile|my_privileges"
            Analytics2.track(Analytics2.AnalyticsPage.PROFILE_MY_PRIVILEGES, privilegesTrackingData)
        }

        /**
         * Pushes the request list, filtered to SPENDING_REG requests, and logs the
         * profile|my_requests goal.
         */
        fun openRequests() {
            val requestListFragment = RequestListFragment.newInstance(RequestListFragment.RequestType.SPENDING_REG)
            mainFragment.start(requestListFragment)
            //Track - My Requests
            val requestsTrackingData: MutableMap<String, String> = HashMap()
            requestsTrackingData["s.goal"] = "profile|my_requests"
            Analytics2.track(Analytics2.AnalyticsPage.PROFILE_MY_REQUESTS, requestsTrackingData)
        }
    }

    // Handles a pending bespoke deep link shortly after the page has loaded
    override fun loadData() {
        // The first call creates a one-second timer whose single tick interval equals its length,
        // so only onFinish does work. Later calls reuse and restart the stored timer instead of
        // building a new one.
        onLoadStarted()
        val timer = countDownTimer
        if (timer == null) {
            val newTimer = object : CountDownTimer(1000L, 1000L) {
                override fun onFinish() {
                    // Taken again here because the parent is read when the timer fires, not when
                    // it was scheduled.
                    mainFragment = parentFragment as MainFragment
                    val deepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "")
                    val uri: Uri? = if (!deepLink.isNullOrEmpty()) Uri.parse(deepLink) else null
                    // Paths are tested from most to least specific, because "/bespoke" is also a
                    // substring of every other path tested. With the general check first,
                    // requests, settings and membership links would never be routed.
                    if (EmptyChecks.isNotEmpty(uri)) {
                        if (uri?.path?.contains("/bespoke/request") == true) {
                            // A request link opens the list only when cached user_info exists.
                            // This branch leaves the stored link in place.
                            if (EmptyChecks.isNotEmpty(
                                    SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?
                                )
                            ) {
                                PrivilegeNavigator().openRequests()
                            }
                        } else if (uri?.path?.contains("bespoke/setting") == true) {
                            val navigator = PrivilegeNavigator()
                            navigator.mainFragment.start(AccountSettingsFragment())
                        } else if (uri?.path?.contains("bespoke/membership") == true) {
                            PrivilegeNavigator().openPrivileges()
                            // Stores an empty string under "deep_link_string", so the next timer
                            // run finds nothing to handle.
                            SharedPrefsHelper.saveValue("", "deep_link_string")
                        } else if (uri?.path?.contains("/bespoke") == true) {
                            // Any other /bespoke path is not routed and is cleared the same way.
                            SharedPrefsHelper.saveValue("", "deep_link_string")
                        }
                    }
                    // Cancels the finished timer; loadData can start it again later.
                    countDownTimer?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
            countDownTimer = newTimer
            newTimer.start()
            return
        }
        timer.start()
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(rewardViewModel, PrivilegeNavigator())
    }

    // Create the view and binding variables
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout from getLayoutId, and its dataBinding is cast to this
        // screen's binding type.
        _binding = dataBinding as ProfileBindingBase

        return view!!

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so it does not hold old views; binding must not be read
        // after this.
        _binding = null
    }

    /**
     * Every time the fragment is shown again, the screen is logged and member data is requested
     * again. Hiding it only refreshes the mainFragment reference.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.mainFragment = parentFragment as MainFragment
        if (!hidden) {
            //Track - Profile
            val Bespoke_Data: MutableMap<String, String> = HashMap()
            Bespoke_Data["s.goal"] = "profile|bespoke_profile"
            Analytics2.track(Analytics2.AnalyticsPage.PROFILE_BESPOKE, Bespoke_Data)
            loadMemberData()
        }
    }

    override fun initView(view: View) {

        // Both observers use this fragment as lifecycle owner, so the bus stops delivering events
        // to them once it is destroyed.
        LiveEventBus.get("confirmChinaPIPLConsent", Boolean::class.java)
            .observe(this@BespokeDollarsFragment, ChangeObserver(this@BespokeDollarsFragment, 1))

        LiveEventBus.get("updateChinaPIPL", Boolean::class.java)
            .observe(this@BespokeDollarsFragment, LoadingStateObserver(this@BespokeDollarsFragment))

        // Bind the click handlers of the layout
        binding.setHandler(PrivilegeNavigator())

        // Runs once at setup and again in displayMemberData, so the disclaimer also tracks later
        // data.
        updateDisclaimer()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bespoke_dollars
    }

    // Request the regional data consent terms when the region requires them
    fun requestRegionalConsent(region: String, chinaPiplAccepted: Boolean) {
        // The terms request goes out only when the region is neither of the two listed codes and
        // consent has not been given; otherwise the call does nothing.
        if (region != "HKL_APP" && region != "HKL_CON" && !chinaPiplAccepted) {
            ViewModel.getTnc(
                ownerFragment().viewLifecycleOwner, hostActivity(), getLanguageCode(), "regional_data_consent",
                MainCompanionInitializer()
            ,
                TncBeanHandler(this@BespokeDollarsFragment)
            )
        }
    }

    // Get Member data
    fun loadMemberData() {
        // The account request and the referral request below are issued one after the other
        // without waiting. Their results arrive through the handler objects, in no order this
        // method sets.
        ViewModel.getAccountInfo(
            ownerFragment().viewLifecycleOwner, hostActivity(), true,
            ProfileDataHandler(this@BespokeDollarsFragment, 0),
            AccountConsentHandler(this@BespokeDollarsFragment, 0))

        // Detect Referral or Refer
        var memberId = ""
        // Uses the cached account, not the response just requested, so the referral lookup gets an
        // empty member id when nothing is cached.
        val localUserInfo =
            SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?
        if (null != localUserInfo) {
            memberId = localUserInfo.profile?.memberId ?: ""

        }

        referralCodeViewModel.loadPrivileges(this, hostActivity(), memberId,
            ReferralStatusHandler(this@BespokeDollarsFragment)
        )
    }
    // Render or populate the UI with member data
    @SuppressLint("StringFormatMatches", "StringFormatInvalid", "SetTextI18n")
    fun displayMemberData (response: AccountBean?) {
        // Tier thresholds are loaded before any rendering, because renderTier and setupGauge both
        // read them.
        updateDisclaimer()

        // Cached tier spending thresholds
        tierPickList = SharedPrefsHelper.loadValue(
            TierPickListBean::class.java,
            "tier_spending"
        ) as TierPickListBean?

        try {
            // "Bespoke Dollars" button text arrow
            binding.bespokeDollarsButton.text = hostActivity().baseContext
                .getString(R.string.bespoke_profile_bespokedollars_button)+" >"

            // Cached user details
            val localUserInfo = SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            ) as AccountBean?
            var memberId = ""
            // The member id comes from the cache, not from the response. With no cached member id,
            // none of the tier, points, spending or gauge views are updated.
            if (null != localUserInfo) {
                memberId = localUserInfo.profile?.memberId ?: ""
            }
            this.memberId = memberId
            if (EmptyChecks.isNotEmpty(this.memberId)) {
                // setupGauge reads this realm profile, and the tier spending below also comes from
                // it rather than from the response.
                this.userRealm = SessionHelper.getUserRealm()

                this.mainFragment.setTierBackground(response?.profile?.rewardProfile?.tier.orEmpty())
                // Set points display
                binding.pointsText.text = String.format(
                    getString(R.string.bespoke_profile_points),
                    response?.profile?.rewardProfile?.points ?: "0"
                )
                this.points = response?.profile?.rewardProfile?.points ?: "0"

                // Set Points label
                binding.pointsAmount.text = formatAmount(points)

                // Tier display
                val userSpendingPastYear: Int = this.userRealm?.profile?.rewardProfile?.ytdSpending?: 0
                // Runs inside this try, so a NumberFormatException from a bad threshold in
                // renderTier ends up at the catch below. When that happens, the steps after it are
                // skipped.
                renderTier(getUserTier()?: "", userSpendingPastYear)

                // Accumulated spending
                val ytdSpendingValue = try {
                    // A value that does not parse as a number shows as if it were zero instead of
                    // aborting the render.
                    response?.profile?.rewardProfile?.ytdSpending?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                // At or above 1,000,000 the next-tier hint is hidden and given the achieved text.
                if (ytdSpendingValue >= 1000000.0) {
                    binding.nextTierHint.visibility = View.GONE
                    binding.nextTierHint.text = hostActivity().baseContext.getString(R.string.bespoke_T4_achieved)
                }
                // A negative total is shown as "$0". Otherwise the raw response string, not the
                // parsed double, goes to formatAmount.
                if (ytdSpendingValue < 0.0) {
                    binding.accumulatedSpending.text = String.format(
                        hostActivity().baseContext.getString(R.string.bespoke_profile_accumulated_spending),
                        "$0"
                    )
                } else {
                    binding.accumulatedSpending.text = String.format(
                        hostActivity().baseContext.getString(R.string.bespoke_profile_accumulated_spending),
                        "$" + formatAmount(response?.profile?.rewardProfile?.ytdSpending ?: "0")
                    )
                }

                setupGauge()
            }

            // When isLowTier reports true, the value shows "-" and no claims request is sent.
            if (isLowTier(null)) {
                binding.bespokeDollarsValue.text = "-"
            } else {
                rewardViewModel.loadClaims(
                    this, hostActivity(),
                    true,
                    "bespoke",
                    ResetAction(0),
                    ResponseHandler(this@BespokeDollarsFragment, 0)
                )
            }
        } catch (ex: Exception) {
            // Any failure here only logs the stack trace, so the screen keeps whatever was drawn
            // before the failure.
            ex.printStackTrace()
        }
    }
    // Update Profile UI for Tier
    private fun renderTier(tier: String, ytdSpending: Int) {
        // The lazy delegates parse a threshold only when a branch reads it. A non-numeric cached
        // value throws only in the branches that use that key.
        val currTierThreshold by lazy { Integer.parseInt(tierPickList?.tierPickInfo?.get("T1") ?: "5000") } // 5000
        val t2TierThreshold by lazy { Integer.parseInt(tierPickList?.tierPickInfo?.get("T2") ?: "150000") } // 150000
        val t3TierThreshold by lazy { Integer.parseInt(tierPickList?.tierPickInfo?.get("T3") ?: "500000") } // 500000
        val t4TierThreshold by lazy { Integer.parseInt(tierPickList?.tierPickInfo?.get("T4") ?: "1000000") } // 1000000
        var tier_name = ""
        var nextTier = ""
        var nextTierName = ""

        // A value of -1 marks a threshold that is not set. The else branch leaves both at -1, and
        // T4 leaves the next one at -1.
        var nextTierThreshold = -1
        var currentTierThreshold = -1


        // Example for T1 with the default thresholds and ytdSpending 40000: current is 5000 and
        // next is 150000. The delta is 110000, so the hint is built from formatAmount("110000").
        when (tier) {
            "T0" -> {
                tier_name = this.getString(R.string.bespoketier_t0).uppercase(Locale.ROOT)
                nextTier = this.getString(R.string.bespoketier_t0)
                nextTierName = this.getString(R.string.bespoketier_t1)
                nextTierThreshold = currTierThreshold
                currentTierThreshold = 0

                binding.renewalText.text = ""
                binding.tierColorBar.visibility = View.INVISIBLE
                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.VISIBLE
            }
            "T1" -> {
                tier_name = this.getString(R.string.bespoketier_t1).uppercase(Locale.ROOT)
                nextTier = this.getString(R.string.bespoketier_t1)
                nextTierName = this.getString(R.string.bespoketier_t2)

                currentTierThreshold = currTierThreshold
                nextTierThreshold = t2TierThreshold

                binding.renewalText.text = String.format(hostActivity().baseContext
                    .getString(R.string.bespoke_profile_t1_renewal, "$" + formatAmount(currentTierThreshold.toString())))
                binding.renewalText.visibility = View.VISIBLE

                binding.tierColorBar.setBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.gauge_primary_Opal)
                )

                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.VISIBLE
            }
            "T2" -> {
                tier_name = this.getString(R.string.bespoketier_t2).uppercase(Locale.ROOT)
                nextTier = this.getString(R.string.bespoketier_t2)
                nextTierName = this.getString(R.string.bespoketier_t3)

                currentTierThreshold = t2TierThreshold
                nextTierThreshold = t3TierThreshold

                binding.renewalText.text = String.format(hostActivity().baseContext
                    .getString(R.string.bespoke_profile_t2_renewal, "$" + formatAmount(currentTierThreshold.toString())))
                binding.renewalText.visibility = View.VISIBLE

                binding.tierColorBar.setBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.gauge_primary_Pearl)
                )

                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.GONE
            }
            "T3" -> {
                tier_name = this.getString(R.string.bespoketier_t3).uppercase(Locale.ROOT)
                nextTier = this.getString(R.string.bespoketier_t3)
                nextTierName = this.getString(R.string.bespoketier_t4)

                currentTierThreshold = t3TierThreshold
                nextTierThreshold = t4TierThreshold

                binding.renewalText.text = String.format(hostActivity().baseContext
                    .getString(R.string.bespoke_profile_t3_renewal, "$" + formatAmount(currentTierThreshold.toString())))
                binding.renewalText.visibility = View.VISIBLE
                binding.tierColorBar.setBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.gauge_primary_Emerald)
                )

                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.GONE
            }
            "T4" -> {
                tier_name = this.getString(R.string.bespoketier_t4).uppercase(Locale.ROOT)
                nextTier = this.getString(R.string.bespoketier_t4)
                nextTierName = this.getString(R.string.bespoketier_t4plus)

                // No next threshold is set, so it stays -1. Since -1 is not above 0, the next
                // amount shows the invitation text and the hint is hidden.
                currentTierThreshold = t4TierThreshold

                binding.renewalText.text = String.format(hostActivity().baseContext
                    .getString(R.string.bespoke_profile_t4_renewal, "$" + formatAmount(currentTierThreshold.toString())))
                binding.renewalText.visibility = View.VISIBLE
                binding.tierColorBar.setBackgroundColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.gauge_primary_Sapphire)
                )

                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.GONE
            }
            "" -> {
                tier_name = "-"
                nextTier = "-"
                nextTierName = "-"
                currentTierThreshold = 0
                nextTierThreshold = 0

                binding.renewalText.text = ""
                binding.tierColorBar.visibility = View.INVISIBLE
                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.GONE
            }
            else -> {
                tier_name = this.getString(R.string.bespoketier_t4plus)
                nextTierName = ""

                binding.currentTierLabel.visibility = View.INVISIBLE
                binding.tierColorBar.visibility = View.INVISIBLE
                binding.nextTierHint.visibility = View.GONE
                binding.tierInfoLayout.visibility = View.GONE
            }
        }
        binding.tierTitle.text = tier_name
        // Titles of 10 or more characters are drawn at 23 (sp, the unit of the float setter) so
        // they fit. Shorter titles keep the size they had before.
        if (binding.tierTitle.text.toString().length >= 10){
            binding.tierTitle.textSize = 23f
        }
        binding.currentTierLabel.text = nextTier
        if (currentTierThreshold > -1) {
            // The current amount is concatenated raw, unlike the next amount, which goes through
            // formatAmount.
            binding.currentTierAmount.text = "$" + currentTierThreshold
            binding.nextTierLabel.text = nextTierName
            if (nextTierThreshold > 0) {
                binding.nextTierAmount.text = "$" + formatAmount(nextTierThreshold.toString())
                val delta = (nextTierThreshold - ytdSpending)
                // Spending at or above the next threshold shows "0" rather than a negative gap.
                val deltaAmount = if (delta > 0) formatAmount(delta.toString()) else "0"
                binding.nextTierHint.text =
                     getString(R.string.bespoke_profile_points_to_next_tier, "$" + deltaAmount, nextTierName)
            } else {
                binding.nextTierAmount.text = getString(R.string.bespoke_profile_t4_invitation)
                binding.nextTierHint.visibility = View.GONE
            }
        } else { // No Tier
            binding.renewalText.visibility = View.INVISIBLE
            binding.currentTierAmount.visibility = View.INVISIBLE
            binding.tierColorBar.visibility = View.INVISIBLE
            binding.nextTierHint.visibility = View.GONE
            binding.gaugeStartLabel.visibility = View.INVISIBLE
        }
    }

    // Render gauge
    fun setupGauge() {
        // Returns without touching the gauge when userRealm has no reward profile.
        val userProfileRewardProfile = this.userRealm?.profile?.rewardProfile?: return

        // Determine progress and colours for the gauge

        // Compute the percentage to the next tier (up until tier 4 when there is no next tier)

        val primary = "#F4F4F4"
        val colour_background = Color.parseColor(primary)

        val tierColour = tierColorA(userProfileRewardProfile.tier)
        val renewalColour = tierColorB(userProfileRewardProfile.tier)

        // The gauge splits into a renewal part (0 to 0.2) and an upgrade part (0.2 to 1).
        // innerRenewalPercentage marks how much of the renewal foot is filled.
        var tierNextPercent = 1f

        // Whether the renewal foot of the gauge is shown
        var renewalDebug = false
        var innerRenewalPercentage = 0f

        if (userProfileRewardProfile.tier == "T0") {// Brand new user
            val tierNext = TierMapper.mapTier(userProfileRewardProfile.tier)
            // The divisor comes from whatever key TierMapper.mapTier returns for "T0". A missing
            // key falls back to "0".
            val nextTierThreshold = 
                Integer.parseInt(tierPickList?.tierPickInfo?.get(tierNext?:"")?: "0")

            tierNextPercent = userProfileRewardProfile.ytdSpending.toFloat()/nextTierThreshold.toFloat()

        } else if (userProfileRewardProfile.tier == "T4") { // Has not hit T4+
            // Stays 0 when the cache has no "T4" key.
            var t4TierThreshold = 0
            tierPickList?.tierPickInfo?.get("T4")?.let {
                    t4TierThreshold = Integer.parseInt(it)
                }
            // (bottom) Renewal Phase
            if (userProfileRewardProfile.ytdSpending < t4TierThreshold) {
                // Below the T4 threshold only the renewal part fills. Example: with threshold
                // 1000000 and ytdSpending 500000, the fill is 0.5 × 0.2 = 0.1.
                tierNextPercent =
                    userProfileRewardProfile.ytdSpending.toFloat()/t4TierThreshold.toFloat()
                tierNextPercent *= 0.2f // (only 0.2 of 1)
                renewalDebug = true

            } else { // (top) Tier Greater T4+
                // At or above the threshold the gauge is full and the renewal foot is filled to
                // 0.2.
                tierNextPercent = 1f
                innerRenewalPercentage = 0.2f
                renewalDebug = true
            }

        } else if (userProfileRewardProfile.tier == "T4plus") { // Has hit T4+
            tierNextPercent = 1f
            innerRenewalPercentage = 0f
            renewalDebug = false

        } else { // T1 to T3 (or means renewal also)
            val nextTier = TierMapper.mapTier(userProfileRewardProfile.tier)

            // (note) SpendDollarAmount
            val spendDollarNextTier: Float =
                Integer.parseInt(tierPickList?.tierPickInfo?.get(userProfileRewardProfile.tier)?: "0").toFloat()
            val spendAmount =
                Integer.parseInt(tierPickList?.tierPickInfo?.get(nextTier?:"")?: "0")
            // Width of the band between the two thresholds, which divides the upgrade progress.
            val spendDollarCurrentTier = spendAmount - spendDollarNextTier

            // TierPercent
            if (userProfileRewardProfile.ytdSpending >= spendDollarNextTier) {
                // Past the current threshold, progress in the band fills the upper 0.8. Example:
                // with 5000 and 150000 and ytdSpending 77500, the fill is (72500 / 145000) × 0.8 +
                // 0.2 = 0.6.
                tierNextPercent =
                   (userProfileRewardProfile.ytdSpending - spendDollarNextTier)/spendDollarCurrentTier
                tierNextPercent *= 0.8f
                tierNextPercent += 0.2f

                innerRenewalPercentage =
                    0.2f
                renewalDebug = true

            } else {
                // Below the current threshold only the renewal part fills. With threshold 5000 and
                // ytdSpending 2500, the fill is 0.5 × 0.2 = 0.1.
                tierNextPercent = userProfileRewardProfile.ytdSpending/spendDollarNextTier
                tierNextPercent *= 0.2f

                innerRenewalPercentage = 0f
                renewalDebug = true
            }
        }

        with (binding) {

            gaugeStartLabel.text = "$0"
            gauge.setDisplayRenewalFoot(renewalDebug)
            gauge.setColorBackground(colour_background)
            gauge.setColorTier(tierColour)
            gauge.setColorRenewal(renewalColour)
            gauge.setTierPercentage(tierNextPercent)
            gauge.setRenewalPercentage(innerRenewalPercentage)

            gauge.setColorFootL(renewalColour)
            // The right foot takes the tier colour only when the gauge is full; otherwise it
            // matches the background.
            gauge.setColorFootR(if (tierNextPercent >= 1f) tierColour else colour_background)
            // Animate the gauge from empty to its set percentages
            val animator = ValueAnimator().apply {
                setValues(
                    PropertyValuesHolder.ofFloat(
                        "hklgauge_percantage",
                        0f,
                        1f
                    )
                )
                duration = 1500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(GaugeAnimationListener(gauge))
            }
            animator.start()
        }
    }


    /**
     * Maps a tier code to the gauge's main colour. Matching ignores case, so "T4plus" hits the
     * "t4plus" entry; null gets the T0 value and unknown codes get the default.
     */
    private fun tierColorA(tier: String?): Int {
        var perc = "#BEB8AE"

        if (tier == null) return Color.parseColor("#3C9686")

        when (tier.lowercase()) {
            "t0" -> perc = "#3C9686"
            "t1" -> perc = "#6E2C3E"
            "t2" -> perc = "#0A4862"
            "t3" -> perc = "#706961"
            "t4" -> perc = "#C2974D"
            "t4plus" -> perc = "#000000"
        }
        val colour: Int = Color.parseColor(perc)
        return colour
    }
    /**
     * Same mapping for the renewal colour, also used for the left foot.
     */
    private fun tierColorB(tier: String?): Int {
        var perc = "#BEB8AE"

        if (tier == null) return Color.parseColor("#3C9686")

        when (tier.lowercase()) {
            "t0" -> perc = "#3C9686"
            "t1" -> perc = "#A93A58"
            "t2" -> perc = "#13759D"
            "t3" -> perc = "#ABA296"
            "t4" -> perc = "#EEC47e"
            "t4plus" -> perc = "#000000"
        }
        return Color.parseColor(perc)
    }


    // Shows the disclaimer text when one is available, otherwise hides the disclaimer
    fun updateDisclaimer() {
        // A null result hides the whole disclaimer block. Any other value, including empty text,
        // shows it.
        val lc = getMilestoneTips(hostActivity())
        if (lc == null) {
            binding.disclaimerLayout.visibility = View.GONE
            return
        }
        binding.disclaimerLayout.visibility = View.VISIBLE
        binding.disclaimerText.text = lc
    }

    fun updateConsent(show: Boolean?, confirm: Boolean) {
        // Builds a request bean with only the consent flag set and converts it through Gson into a
        // JsonObject for updateInfo. The show flag is passed straight through to the handler.
        val account = RegisterAccountRequestBean()
        account.setChinaPIPLConsent(confirm)
        val consent = JsonParser.parseString(Gson().toJson(account)).asJsonObject

        ViewModel.updateInfo(
            ownerFragment().viewLifecycleOwner, hostActivity(),
            consent,
            LogoutHandler(show, this@BespokeDollarsFragment)
        )
    }

    companion object
}
