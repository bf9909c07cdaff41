/*
 * Feeds a RecyclerView whose rows are either type 0, a spending-progress header with milestone and
 * referral sections, or type 1, a privilege card; any other type is shown as a card. The caller
 * must call updateData before the list is queried, because data is lateinit; that call also sets
 * the region's currency strings and rebinds every row. Each time the header is bound, it reads the
 * saved account and the tier thresholds from SharedPrefsHelper, normalises tier codes against a
 * ranked array, and chooses a tip message and a progress-bar width. Cards show a title, an image,
 * a tier colour strip and an HTML description in a WebView, and clicks go to listener objects that
 * hold this adapter.
 */
package app.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.bean.TierPickListBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.NoHorScrollWebView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ReferralCodeBean
import com.melbelix.baselib.bean.privileges.PrivilegeEntity
import app.device.AppHelpersKt.buildHtmlBody
import app.device.AppHelpersKt.configureWebView
import app.device.AppHelpersKt.formatAmount
import app.device.AppHelpersKt.getAppLanguage
import app.device.AppHelpersKt.getMilestoneTips
import app.device.AppHelpersKt.getUserTier
import app.image.ImageLoader
import app.privilege.PrivilegesFragment.PrivilegeLinkCallback
import extensions.ObjectUtils
import base.HostActivity
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The host activity supplies the inflater, string and colour resources, and the context for image
 * loading; the callback is exposed as a JVM field so other classes can reach it directly.
 */
class PrivilegesAdapter(val activity: HostActivity, @JvmField val listener: PrivilegeLinkCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through updateData before getItemCount or any bind runs, or reading it throws
     * because the property is lateinit.
     */
    lateinit var data: List<PrivilegeEntity>
    /**
     * Null hides both the referrer and referee sections of the header.
     */
    var referral: ReferralCodeBean? = null
    /**
     * Must stay equal to the PrivilegeEntity type value that marks a card, because getItemViewType
     * returns it for type 1.
     */
    val privilegeViewType = 1
    /**
     * Kept as the caller passed it, without normalising, because the header logic compares the raw
     * value both to the normalised current tier and to the star aliases.
     */
    var selTier = ""
    /**
     * Put before the remaining amount in the tip sentence, while currencySymbol is put before the
     * accumulated and target figures under the bar.
     */
    var currencyPrefix = "HK$"
    var currencySymbol = "$"

    /**
     * Looks up the card's views once when the holder is created, so later binds only assign
     * content.
     */
    class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_name)
        val vTier: View = itemView.findViewById(com.melbelix.app.R.id.vTier)
        val ivBg: ImageView = itemView.findViewById(com.melbelix.app.R.id.iv_bg)
        val webNonStayCon: NoHorScrollWebView = itemView.findViewById(com.melbelix.app.R.id.tv_nonStayCon)
    }
    /**
     * Holds every view of the header row: the two mutually exclusive tip blocks, the progress bar
     * and its labels, the milestone block, and the referrer and referee blocks, which are each
     * shown or hidden on every bind.
     */
    class TierViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cnOnlyTips: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_only_tips)
        val tvOnlyTips: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_only_tips)
        val cnSpendRemain: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_spend_remain)
        val tvSpendTips: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_spend_tips)
        val lineTier: View = itemView.findViewById(com.melbelix.app.R.id.line_tier)
        val tvCurTier: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_cur_tier)
        val tvNextTier: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_next_tier)
        val tvCurSpend: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_cur_spend)
        val tvNextSpend: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_next_spend)
        val cnT2Tips: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_t2_tips)
        val tvT2Tips: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_t2_tips)

        val cnMilestone: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_milestone)
        val tvMilestone: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_milestone)

        val cnReferrer: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_referrer)
        val btnViewDetails: Button = itemView.findViewById(com.melbelix.app.R.id.btn_view_details)
        val tvReferrerCode: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_referrer_code)
        val btnCopy: Button = itemView.findViewById(com.melbelix.app.R.id.btn_copy)
        val tvReferralUsed: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_referral_used)
        val btnInvite: Button = itemView.findViewById(com.melbelix.app.R.id.btn_invite)
        val tvReferrerTnc: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_referrer_tnc)
        val cnReferee: ConstraintLayout = itemView.findViewById(com.melbelix.app.R.id.cn_referee)
        val tvRefereeDesc: TextView = itemView.findViewById(com.melbelix.app.R.id.tv_referee_desc)

        companion object {
            // Turns any star alias into T4_STAR, uppercases other codes, and falls back to the
            // last entry when the code is not in the array. With the ranked array, "t3" becomes
            // "T3" at index 2, while "" or an unknown code becomes "T0".
            fun normalizeTier(tier: String, tiers: Array<String>): String {
                val fixTier = if (isStarTier(tier)) "T4_STAR" else tier.uppercase()
                return if (tiers.indexOf(fixTier) in 0 until tiers.size) fixTier else tiers.last()
            }

            // Matches only these exact spellings, so the check is case-sensitive and is applied
            // before any uppercasing.
            fun isStarTier(tier: String): Boolean {
                return when (tier) {
                    "T4PLUS", "T4_PLUS", "T4*", "T4_STAR", "T4STAR" -> true
                    else -> false
                }
            }

            // Reads the saved tier-to-amount map on each call and converts the stored text through
            // Double to Int, so a fractional value is truncated, for example "5000.9" gives 5000.
            // A key that is missing or a value that cannot be parsed falls back to that tier's
            // built-in amount. Any code not listed, T4_STAR included, gives 0.
            fun getTierThreshold(tier: String): Int {
                val tierSpend = SharedPrefsHelper.loadValue(TierPickListBean::class.java, "tier_spending")
                when (tier) {
                    "T1" -> {
                        tierSpend.tierPickInfo?.get("T1")?.let {
                            return try {
                                it.toDouble().toInt()
                            } catch (_: Exception) {
                                5000
                            }
                        }
                        return 5000
                    }

                    "T2" -> {
                        tierSpend.tierPickInfo?.get("T2")?.let {
                            return try {
                                it.toDouble().toInt()
                            } catch (_: Exception) {
                                150000
                            }
                        }
                        return 150000
                    }

                    "T3" -> {
                        tierSpend.tierPickInfo?.get("T3")?.let {
                            return try {
                                it.toDouble().toInt()
                            } catch (_: Exception) {
                                500000
                            }
                        }
                        return 500000
                    }

                    "T4" -> {
                        tierSpend.tierPickInfo?.get("T4")?.let {
                            return try {
                                it.toDouble().toInt()
                            } catch (_: Exception) {
                                1000000
                            }
                        }
                        return 1000000
                    }

                    "T0" -> {
                        tierSpend.tierPickInfo?.get("T0")?.let {
                            return try {
                                it.toDouble().toInt()
                            } catch (_: Exception) {
                                0
                            }
                        }
                        return 0
                    }

                    else -> return 0
                }
            }
            // Only the English locale shows the bare name; every other language wraps it in corner
            // brackets, so it stands out in the sentence and can still be found by indexOf for
            // bolding.
            fun formatTierName(tierName: String): String {
                return if (getAppLanguage() == "en") tierName else "「$tierName」"
            }
        }
    }

    /**
     * Replaces all state at once and redraws every row. Region "WFC" gives RMB¥ and ¥, "OCM" gives
     * MOP$ and $, and any other value, including an empty one, gives HK$ and $.
     */
    fun updateData(data: List<PrivilegeEntity>, referral: ReferralCodeBean?, selTier: String, selRegion: String) {
        this.data = data
        this.referral = referral
        this.selTier = selTier
        if (selRegion == "WFC") {
            currencyPrefix = "RMB¥"
            currencySymbol = "¥"
        } else if (selRegion == "OCM") {
            currencyPrefix = "MOP$"
            currencySymbol = "$"
        } else {
            currencyPrefix = "HK$"
            currencySymbol = "$"
        }
        notifyDataSetChanged()
    }

    /**
     * Type 0 is the header. Unknown types map to -1, which onCreateViewHolder still inflates as a
     * card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> 0
            1 -> privilegeViewType
            else -> -1
        }
    }

    /**
     * Views are inflated with attachToRoot false so the RecyclerView can add them itself, while
     * parent still supplies the layout params.
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(activity)
                    .inflate(com.melbelix.app.R.layout.layout_accumulated_spending, parent, false)
                TierViewHolder(view)
            }
            privilegeViewType -> {
                val view = LayoutInflater.from(activity)
                    .inflate(com.melbelix.app.R.layout.privileges_list_item, parent, false)
                return PrivilegeViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(activity)
                    .inflate(com.melbelix.app.R.layout.privileges_list_item, parent, false)
                return PrivilegeViewHolder(view)
            }
        }

    }

    override fun getItemCount(): Int = data.size
    /**
     * Header rows rebuild all of their state on every bind, since holders are reused. Cards bind
     * from data[position].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TierViewHolder -> {
                // Ordered from the highest tier to the lowest
                val tiers = arrayOf("T4_STAR", "T4", "T3", "T2", "T1", "T0")
                // Names and colours are keyed by the normalised codes, so a lookup only misses for
                // a code outside the ranked array; a miss falls back to the T0 resources.
                val tierNames = mapOf(
                    "T4_STAR" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t4plus),
                    "T4" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t4),
                    "T3" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t3),
                    "T2" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t2),
                    "T1" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t1),
                    "T0" to activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t0)
                )
                val tierColors = mapOf(
                    "T4_STAR" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Sapphire_Plus),
                    "T4" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Sapphire),
                    "T3" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Emerald),
                    "T2" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Pearl),
                    "T1" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Opal),
                    "T0" to activity.baseContext.getColor(com.melbelix.app.R.color.color_Crystal)
                )
                // Reads the signed-in account from saved preferences; a missing account or tier
                // leaves curTier empty, which normalises to T0.
                val curTierInfo = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
                val curTier: String = curTierInfo?.profile?.rewardProfile?.tier ?: ""

                val curTierNorm = TierViewHolder.normalizeTier(curTier, tiers)
                var selTierNorm = TierViewHolder.normalizeTier(selTier, tiers)

                var curTierIndex = tiers.indexOf(curTierNorm)
                var selTierIndex = tiers.indexOf(selTierNorm)
                // Selecting the own tier compares against the next tier up
                if (curTierIndex > 0 && curTierIndex == selTierIndex) {
                    // Example: current T2 is index 3, and selecting T2 moves the target to index
                    // 2, T3. Index 0 is excluded, so a user who already holds the top tier keeps
                    // the same index.
                    selTierIndex--
                    selTierNorm = tiers[selTierIndex]
                }

                val curTierName = tierNames[curTierNorm]
                    ?: activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t0)
                var selTierName = tierNames[selTierNorm]
                    ?: activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t0)

                val curTierColor =
                    tierColors[curTierNorm] ?: activity.baseContext.getColor(com.melbelix.app.R.color.color_Crystal)
                // Uses the raw selection, so picking a star alias sends the row to the
                // message-only branch even though its normalised index is 0.
                val isStay = TierViewHolder.isStarTier(selTier)
                // The progress bar is shown only when the target ranks at or above the current
                // tier, because a lower index means a higher tier, and the target is not a star
                // tier. Otherwise only a text tip is shown.
                if (curTierIndex >= selTierIndex && !isStay) {
                    val threshold = TierViewHolder.getTierThreshold(curTierNorm)
                    var nextThreshold = TierViewHolder.getTierThreshold(selTierNorm)
                    val total =
                        SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.rewardProfile?.ytdSpending?.toDoubleOrNull()?.toInt()
                            ?: 0 // year-to-date spending

                    // Can be zero or negative when spending already meets the target; it is
                    // formatted as it is.
                    var remain = nextThreshold - total
                    var isRemain = false
                    // Still below the own tier's threshold: show what is left to keep it
                    if (curTierNorm == selTier && total < threshold) {
                        remain = threshold - total
                        if (curTierIndex > 1) {
                            selTierNorm = tiers[curTierIndex]
                            nextThreshold = TierViewHolder.getTierThreshold(selTierNorm)
                            selTierIndex = curTierIndex
                            selTierName = tierNames[selTierNorm]
                                ?: activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t0)
                        }
                        isRemain = true
                    }
                    // True only for a current T4 whose target is T4_STAR. The remaining-amount
                    // message takes precedence over it.
                    val isUpgraded = curTierIndex == 1 && selTierIndex == 0
                    var tipName = TierViewHolder.formatTierName(selTierName)
                    val remainAmount = currencyPrefix + formatAmount(remain.toString())
                    var nxtTip =
                        String.format(
                            activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_more_to),
                            remainAmount,
                            tipName
                        )
                    if (isRemain) {
                        tipName = TierViewHolder.formatTierName(curTierName)
                        nxtTip = String.format(
                            activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_remain),
                            remainAmount,
                            tipName
                        )
                    } else if (isUpgraded) {
                        tipName = TierViewHolder.formatTierName(curTierName)
                        nxtTip = String.format(
                            activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_upgraded),
                            tipName
                        )
                    }

                    val spendingTips = SpannableString(nxtTip)
                    // Bolds the first place the formatted tier name appears in the final sentence;
                    // tipName is reassigned in both special cases so that it matches the name used
                    // in the chosen message.
                    val tipStart = nxtTip.indexOf(tipName)
                    spendingTips.setSpan(
                        StyleSpan(Typeface.BOLD),
                        tipStart,
                        tipStart + tipName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val accumulated = currencySymbol + formatAmount(total.toString())
                    var nextTarget = currencySymbol + formatAmount(nextThreshold.toString())
                    // The top tier has no amount to reach, so the target label becomes the
                    // invitation-only text.
                    if (selTierIndex == 0) {
                        nextTarget = activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_by_invitation_only)
                    }

                    // Fraction of the bar to fill. Example: total 200000 towards T3 at 500000
                    // gives 0.4. When the target threshold is 0, as for T4_STAR, the ratio is
                    // taken against the user's own threshold instead, so T4 at 1000000 with total
                    // 1200000 gives 1.2, which is clamped to 1.
                    var next = if (nextThreshold > 0) total.toFloat() / nextThreshold.toFloat() else 1f
                    if(threshold > nextThreshold){
                        next = (total.toFloat() / threshold.toFloat())
                    }
                    if(next > 1){
                        next = 1f
                    }

                    holder.tvSpendTips.text = spendingTips
                    holder.cnOnlyTips.visibility = View.GONE
                    holder.cnSpendRemain.visibility = View.VISIBLE
                    holder.lineTier.setBackgroundColor(curTierColor)
                    holder.tvCurTier.text = curTierName
                    holder.tvNextTier.text = selTierName
                    holder.tvCurSpend.text = String.format(activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_accumulated), accumulated)
                    holder.tvNextSpend.text = nextTarget
                    val params = holder.lineTier.layoutParams as ConstraintLayout.LayoutParams
                    // The percent width of a match-constraint view is a fraction from 0 to 1,
                    // which is why the value is clamped above.
                    params.matchConstraintPercentWidth = next
                    holder.cnT2Tips.visibility = View.GONE
                } else {
                    holder.cnOnlyTips.visibility = View.VISIBLE
                    holder.cnSpendRemain.visibility = View.GONE

                    // Here the selection is either below the current tier or a star alias. A
                    // lower-ranked user choosing the star tier gets the invitation text, a user
                    // already at T4_STAR choosing it gets the welcome text, and every other case
                    // shows the current tier in the upgraded message.
                    val isInvitation = curTierIndex > selTierIndex && isStay
                    val isWelcome = curTierIndex == selTierIndex && isStay
                    var upgraded: String = String.format(
                        activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_upgraded),
                        TierViewHolder.formatTierName(curTierName)
                    )
                    val starTier = TierViewHolder.formatTierName(activity.baseContext.getString(com.melbelix.app.R.string.bespoketier_t4plus))
                    if (isInvitation) {
                        upgraded = String.format(
                            activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_invitation_only),
                            starTier
                        )
                    } else if (isWelcome) {
                        upgraded = String.format(
                            activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_tips_welcome),
                            starTier
                        )
                    }
                    holder.tvOnlyTips.text = upgraded
                }

                // A null result hides the milestone block, and any text shows it.
                val tip = getMilestoneTips(activity)
                if(tip == null){
                    holder.cnMilestone.visibility = View.GONE
                } else {
                    holder.cnMilestone.visibility = View.VISIBLE
                    holder.tvMilestone.text = tip
                }

                val tvReferrerTnc = holder.tvReferrerTnc
                val tvReferralUsed = holder.tvReferralUsed
                val btnInvite = holder.btnInvite
                val btnCopy = holder.btnCopy
                val cnReferrer = holder.cnReferrer
                // The referrer block appears only when the status does not contain "inactive", in
                // any case, and a referral code is present.
                if (referral == null) {
                    cnReferrer.visibility = View.GONE
                } else if (!referral!!.referralStatus.lowercase().contains("inactive") && !referral!!.referralCode.isNullOrEmpty()) {
                    cnReferrer.visibility = View.VISIBLE
                    // A used code with a non-empty date replaces the copy and invite buttons with
                    // a used-on line. The date is read as yyyy-MM-dd and written as dd/MM/yyyy,
                    // both in UTC so the day cannot shift, and a parse failure leaves the date
                    // empty in the sentence.
                    if (referral!!.referralStatus.lowercase().contains("used") && referral!!.usedDate.length > 0) {
                        var date: String = referral!!.usedDate
                        val dateSimple = SimpleDateFormat("yyyy-MM-dd")
                        dateSimple.timeZone = TimeZone.getTimeZone("UTC")
                        val dateSimple2 = SimpleDateFormat("dd/MM/yyyy")
                        dateSimple2.timeZone = TimeZone.getTimeZone("UTC")
                        date = try {
                            dateSimple2.format(dateSimple.parse(date)!!)
                        } catch (e: Exception) {
                            ""
                        }

                        btnCopy.visibility = View.GONE
                        btnInvite.visibility = View.GONE
                        tvReferralUsed.visibility = View.VISIBLE

                        val strResId =
                            com.melbelix.app.R.string.privilegepage_referral_referree_code_used
                        val strTip = activity.baseContext.getString(strResId)
                        tvReferralUsed.text = String.format(strTip, date)
                    } else {
                        btnCopy.visibility = View.VISIBLE
                        btnInvite.visibility = View.VISIBLE
                        tvReferralUsed.visibility = View.GONE
                    }
                    holder.tvReferrerCode.text = referral!!.referralCode
                    holder.btnViewDetails.setOnClickListener(SimpleActionClickListener(this))
                    // The three strings are joined with single spaces, and the clickable range
                    // covers exactly the middle string: it starts after the first string and its
                    // space and ends after the length of the second string.
                    val spnTnC1 = activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referrer_tnc1) + " "
                    val spnTnC2 = activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referrer_tnc2)
                    val tncFull: String = spnTnC1 + spnTnC2 + (" " + activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referrer_tnc3))
                    val spnTnCText = ObjectUtils.makeClickableSpan(tncFull, spnTnC1.length, spnTnC1.length + spnTnC2.length, TermsAndConditionsListener(this), false, Color.parseColor("#D3A963"))
                    tvReferrerTnc.text = spnTnCText
                    // Without a link movement method, clicks on the span would not reach its
                    // listener.
                    tvReferrerTnc.movementMethod = LinkMovementMethod.getInstance()

                    btnCopy.setOnClickListener(ReferralCopyClickListener(this, 0))
                    btnInvite.setOnClickListener(ReferralShareClickListener(this))

                } else
                    cnReferrer.visibility = View.GONE

                val tvRefereeDesc = holder.tvRefereeDesc
                val cnReferee = holder.cnReferee
                // The referee block is decided on its own, apart from the referrer block, so both
                // can show when the status contains "referee" and the referrer conditions also
                // hold.
                if (referral == null) {
                    cnReferee.visibility = View.GONE
                } else {
                    if (referral!!.referralStatus.lowercase().contains("referee")) {
                        cnReferee.visibility = View.VISIBLE
                        val spnDesc1 = activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referee_desc1) + " "
                        val spnDesc2 = activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referee_desc2)
                        val descFull: String = spnDesc1 + spnDesc2 + (" " + activity.baseContext.getString(com.melbelix.app.R.string.privilegepage_referral_referee_desc3))
                        // Uses the same three-part layout as the terms text, with only the middle
                        // description string clickable.
                        val spnDescText = ObjectUtils.makeClickableSpan(descFull, spnDesc1.length, spnDesc1.length + spnDesc2.length, OwnerCallback(this), false, Color.parseColor("#D3A963"))
                        tvRefereeDesc.text = spnDescText
                        tvRefereeDesc.movementMethod = LinkMovementMethod.getInstance()
                    } else
                        cnReferee.visibility = View.GONE
                }


            }
            is PrivilegeViewHolder -> {
                val tvName = holder.tvName
                val vTier = holder.vTier
                val ivBg = holder.ivBg
                val webNonStayCon: WebView = holder.webNonStayCon
                val item = data[position]
                // Uses the privilege pillar when present and falls back to the building name.
                val title = if (item.privilegePillar != null) item.privilegePillar else item.building
                tvName.text = title

                ivBg.setOnClickListener(PrivilegeClickListener(0, item, this))

                // A null image address is replaced before it goes to the loader.
                val url = if (item.building_image != null) item.building_image else ""
                ImageLoader.loadImage(activity, url, true, true, 0, ivBg)

                val tier = getUserTier() ?: "T0"
                // Reset first because holders are recycled, so a tier code the when below does not
                // match keeps this default and does not inherit a previous row's colour.
                vTier.setBackgroundColor(Color.parseColor("#000000"))
                when (tier) {
                    "T0" -> vTier.setBackgroundColor(Color.parseColor("#2C6E62"))
                    "T1" -> vTier.setBackgroundColor(Color.parseColor("#6E2C3E"))
                    "T2" -> vTier.setBackgroundColor(Color.parseColor("#105774"))
                    "T3" -> vTier.setBackgroundColor(Color.parseColor("#686057"))
                    "T4" -> vTier.setBackgroundColor(Color.parseColor("#D3A961"))
                    "T4plus" -> vTier.setBackgroundColor(Color.parseColor("#000000"))
                }

                configureWebView(webNonStayCon)
                webNonStayCon.webChromeClient = DefaultWebChromeClient()
                webNonStayCon.webViewClient = CustomWebViewClient(this)
                webNonStayCon.webChromeClient = NoOpWebChromeClient()
                // The base URL is null, so the HTML has no origin. Any "/sites/" path in the
                // description is rewritten to an absolute host prefix so that its resources
                // resolve, and a null HTML body is loaded as an empty string.
                webNonStayCon.loadDataWithBaseURL(
                    null,
                    buildHtmlBody(
                        item.description.let {
                            if (it.contains("/sites/")) it.replace(
                                "/sites/",
                                "https://content-staging.example/sites/"
                            ) else it
                        }
                    ) ?: "",
                    "text/html",
                    "utf-8",
                    null
                )
            }
            else -> {}
        }
    }


}
