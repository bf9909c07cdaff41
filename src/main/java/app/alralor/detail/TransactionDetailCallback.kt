/*
 * Fills a transaction request detail screen, or moves a registration flow forward, depending on
 * the integer kind fixed at construction. For kind 0 the target is cast to RequestDetailFragment
 * and the parameter to TransactionDetailBean. The detail is stored on the fragment, and dates,
 * points and amount are written into its binding. The code then branches on the lowercased status
 * to set the rejection, approval and appeal views and the view-model flags, builds the receipt
 * adapters and sends one analytics event. For any other kind only proceedToNext is called on a
 * RegisterThreeFragment.RegisterActions target; a kind paired with the wrong target or parameter
 * type fails with ClassCastException.
 */
package app.alralor.detail

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.ui.RegisterThreeFragment
import analytics.Analytics2
import app.device.AppHelpersKt.formatAmount
import app.device.AppHelpersKt.formatTimestamp
import app.device.AppHelpersKt.parseToMillis
import app.device.AppHelpersKt.parseUtcDate
import app.home.AppealImageAdapter
import app.home.MerchantReceiptDetailAdapter
import extensions.ObjectUtils
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.RejectionReasonBean
import com.melbelix.baselib.bean.VerifyReferralCodeResp
import com.melbelix.baselib.bean.alralor.TransactionDetailBean
import com.melbelix.baselib.utils.ScreenUtils
import java.text.DecimalFormat
import java.util.Locale

/** Handles a loaded transaction detail (kind 0) or a verified referral code (any other kind). */
class TransactionDetailCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val o = target as RequestDetailFragment
                val response = param as TransactionDetailBean
                o.transactionDetail = response.transactionDetail
                // This exact-case comparison is overwritten by every status branch below, so it
                // only stands when the lowercased status is none of appealing, approved or
                // rejected.
                o.viewModel.isRejected.value = response.transactionDetail.status == "Rejected"
                // Set dates
                if (response.transactionDetail.purchaseDate != null) {
                    // Each date goes from a year-month-day string to epoch millis and back out as
                    // day/month/year; a null date leaves the view's previous text in place.
                    val parsedDate =
                        parseToMillis(response.transactionDetail.purchaseDate!!, "yyyy-MM-dd")
                    o.binding!!.purchaseDateText.text = formatTimestamp(parsedDate, "dd/MM/yyyy")
                }
                if (response.transactionDetail.submissionDate != null) {
                    val parsedDate = parseToMillis(
                        response.transactionDetail.submissionDate!!,
                        "yyyy-MM-dd"
                    )
                    o.binding!!.submissionDateText.setText(formatTimestamp(parsedDate, "dd/MM/yyyy"))
                }
                if (response.transactionDetail.approvedDate != null) {
                    val parsedDate =
                        parseToMillis(response.transactionDetail.approvedDate!!, "yyyy-MM-dd")
                    // For rejected requests this text may be replaced below by the formatted
                    // rejectionDate.
                    o.binding!!.statusDateText.text = formatTimestamp(parsedDate, "dd/MM/yyyy")
                }

                // Set merchant address
                if (response.transactionDetail.merchantAddress != null) {
                    o.binding!!.merchantAddressText.text = response.transactionDetail.merchantAddress
                }

                // Null or empty points show "-"; otherwise the formatted value gets a "+" prefix,
                // which the approved branch may still replace with "N/A".
                if (response.transactionDetail.points != null &&
                    response.transactionDetail.points!!.isNotEmpty()
                ) {
                    o.binding!!.pointsText.text =
                        "+" + formatAmount(response.transactionDetail.points!!)
                } else {
                    o.binding!!.pointsText.text = "-"
                }

                // Set purchase amount
                o.binding!!.amountText.text = if (response.transactionDetail.transactionAmount != null &&
                    response.transactionDetail.transactionAmount!!.isNotEmpty()
                ) {
                    // Format the number
                    val formattedAmount = if (response.transactionDetail.transactionAmount!!.isNotEmpty()) {
                        val number =
                            response.transactionDetail.transactionAmount!!.toDouble()
                        // The pattern groups thousands and keeps at most one decimal digit, e.g.
                        // "12345.67" becomes "12,345.7" and the text "12,345.7 HKD"; separators
                        // follow the default locale, and a null or empty amount shows "0 HKD".
                        val formatter = DecimalFormat(",###.#")
                        formatter.format(number)
                    } else {
                        ""
                    }
                    "$formattedAmount HKD"
                } else {
                    "0 HKD"
                }

                // Show appropriate section based on status
                when (response.transactionDetail.status.lowercase(Locale.ROOT)) {
                    "appealing" -> {
                        // Appealing requests hide every rejection view, whatever an earlier load
                        // of this binding showed.
                        o.binding!!.rejectedGroup.visibility = View.GONE
                        o.binding!!.rejectReasonLabel.visibility = View.GONE
                        o.binding!!.rejectReasonText.visibility = View.GONE
                        o.binding!!.rejectRemarkText.visibility = View.GONE
                        o.binding!!.rejectRemarkLabel.visibility = View.GONE
                        o.binding!!.rejectRemarkDivider.visibility = View.GONE

                        o.binding!!.statusText.text =
                            o.requireActivity().baseContext.getString(R.string.requestlist_spending_reg_tab_appealing)
                        o.binding!!.statusDateLabel.text =
                            o.requireActivity().baseContext.getString(R.string.spendingreg_dateofappealing)
                        // INVISIBLE rather than GONE keeps the space of the status date row in the
                        // layout.
                        o.binding!!.statusDateLabel.visibility = View.INVISIBLE
                        o.binding!!.statusDateText.visibility = View.INVISIBLE

                        o.viewModel.isApproved.value = false
                        o.viewModel.isRejected.value = false

                        o.binding!!.pointsRemarkText.visibility = View.GONE

                        if (response.transactionDetail.appealReceiptImageUrls != null &&
                            response.transactionDetail.appealReceiptImageUrls!!.isNotEmpty()
                        ) {
                            o.binding!!.appealImagesLabel.visibility = View.VISIBLE
                            o.binding!!.appealImageList.visibility = View.VISIBLE
                            // At most the first 8 appeal URLs reach the adapter; subList is a view
                            // over the bean's list, not a copy.
                            o.requestAdapter = AppealImageAdapter(
                                o.hostActivity,
                                response.transactionDetail.appealReceiptImageUrls!!
                                    .let { l -> if (l.size > 8) l.subList(0, 8) else l },
                                RequestDetailFragment.OwnerRef(o)
                            )
                            o.binding!!.appealImageList.adapter = o.requestAdapter
                        } else {
                            o.binding!!.appealImagesLabel.visibility = View.GONE
                            o.binding!!.appealImageList.visibility = View.GONE
                        }
                    }

                    "approved" -> {
                        o.binding!!.rejectedGroup.visibility = View.GONE
                        o.binding!!.rejectReasonLabel.visibility = View.GONE
                        o.binding!!.rejectReasonText.visibility = View.GONE
                        o.binding!!.rejectRemarkText.visibility = View.GONE
                        o.binding!!.rejectRemarkLabel.visibility = View.GONE
                        o.binding!!.rejectRemarkDivider.visibility = View.GONE

                        o.binding!!.statusText.text =
                            o.requireActivity().baseContext.getString(R.string.requestlist_spending_reg_tab_approved)
                        o.binding!!.statusDateLabel.text =
                            o.requireActivity().baseContext.getString(R.string.spendingreg_dateofapproval)

                        o.viewModel.isApproved.value = true
                        o.viewModel.isRejected.value = false

                        // Approved requests push the payment receipt group down by 130 dp
                        // converted to pixels, and no other branch changes this margin. The params
                        // are assigned back so the new margin is applied.
                        val container: ConstraintLayout.LayoutParams =
                            o.binding!!.paymentReceiptGroup.layoutParams as ConstraintLayout.LayoutParams
                        container.topMargin =
                            ScreenUtils.dpToPx(o.requireActivity(), 130f)
                        o.binding!!.paymentReceiptGroup.layoutParams = container

                        o.binding!!.appealImagesLabel.visibility = View.GONE
                        o.binding!!.appealImageList.visibility = View.GONE

                        var infoMessage: String? = null
                        // A missing validPointsIssued counts as 0.0, and any value at or below
                        // 0.01 is treated as no points, so "N/A" in black replaces the points text
                        // set earlier.
                        if ((response.transactionDetail.validPointsIssued?.toDouble() ?: 0.0) <= 0.01) {
                            o.binding!!.pointsText.text = "N/A"
                            o.binding!!.pointsText.setTextColor(Color.parseColor("#000000"))

                            // When year-to-date points exceed 0.01 they are truncated, not
                            // rounded, before formatting, e.g. 1234.9 becomes 1234 and fills the
                            // remark string.
                            if ((response.transactionDetail.validYTDIssued?.toDouble() ?: 0.0) > 0.01) {
                                val daysLeft =
                                    (response.transactionDetail.validYTDIssued?.toDouble() ?: 0.0).toInt()
                                val days: Any = formatAmount(daysLeft.toString())
                                infoMessage =
                                    o.requireActivity().baseContext.getString(R.string.requestlist_spending_reg_points_remark, days)
                            } else if (response.transactionDetail.isBasehallTenant ?: false) {
                                // The basehall remark is used only when there are no valid points
                                // issued, no year-to-date points above 0.01 and isBasehallTenant
                                // is true; a null flag counts as false.
                                infoMessage =
                                    o.requireActivity().baseContext.getString(R.string.requestlist_spending_reg_points_basehall)
                            }
                        }

                        // With neither remark chosen, infoMessage stays null and the remark view
                        // is hidden.
                        if (infoMessage != null && !infoMessage.isEmpty()) {
                            o.binding!!.pointsRemarkText.visibility = View.VISIBLE
                            o.binding!!.pointsRemarkText.text = infoMessage
                        } else {
                            o.binding!!.pointsRemarkText.visibility = View.GONE
                        }
                    }

                    "rejected" -> {
                        o.binding!!.rejectedGroup.visibility = View.VISIBLE
                        o.binding!!.statusText.text =
                            o.requireActivity().baseContext.getString(R.string.requestlist_spending_reg_tab_rejected)
                        o.binding!!.statusDateLabel.text =
                            o.requireActivity().baseContext.getString(R.string.spendingreg_dateofrejection)

                        // Any parse failure is swallowed, so the status date then keeps the
                        // approvedDate text or whatever it held before.
                        try {
                            if (response.transactionDetail.rejectionDate != null && response.transactionDetail.rejectionDate!!.isNotEmpty()) {
                                val sdf1 =
                                    parseUtcDate(response.transactionDetail.rejectionDate ?: "")
                                val date: Long = sdf1.getTime()
                                o.binding!!.statusDateText.setText(formatTimestamp(date, "dd/MM/yyyy"))
                            }
                        } catch (_: Exception) {
                        }

                        o.viewModel.isApproved.value = false
                        o.viewModel.isRejected.value = true

                        o.binding!!.pointsRemarkText.visibility = View.GONE
                        o.binding!!.appealImagesLabel.visibility = View.GONE
                        o.binding!!.appealImageList.visibility = View.GONE

                        // A null or empty remark hides the remark text, label and divider
                        // together.
                        if (response.transactionDetail.rejectRemark == null ||
                            response.transactionDetail.rejectRemark!!.isEmpty()
                        ) {
                            o.binding!!.rejectRemarkText.visibility = View.GONE
                            o.binding!!.rejectRemarkLabel.visibility = View.GONE
                            o.binding!!.rejectRemarkDivider.visibility = View.GONE
                        } else {
                            o.binding!!.rejectRemarkText.visibility = View.VISIBLE
                            o.binding!!.rejectRemarkLabel.visibility = View.VISIBLE
                            o.binding!!.rejectRemarkDivider.visibility = View.VISIBLE
                            o.binding!!.rejectRemarkText.text =
                                response.transactionDetail.rejectRemark ?: ""
                        }

                        // The reason list is read from shared preferences under "rejectionReason";
                        // when it is absent, the reason text and note visibility are left
                        // untouched.
                        val rejectionReasonBean =
                            SharedPrefsHelper.loadValue(
                                RejectionReasonBean::class.java,
                                "rejectionReason"
                            )
                        if (ObjectUtils.isPresent(rejectionReasonBean)) {
                            // rejectReason must be non-null here, because !! throws otherwise; an
                            // empty list hides the reason text.
                            if (response.transactionDetail.rejectReason!!
                                    .isEmpty()
                            ) {
                                o.binding!!.rejectReasonText.visibility = View.GONE
                            } else {
                                // Handle rejection reason logic
                                o.binding!!.rejectReasonText.visibility = View.VISIBLE
                                // Only the first reason code is looked up; a code with no matching
                                // entry shows an empty label.
                                o.binding!!.rejectReasonText.text =
                                    rejectionReasonBean!!.rejectionReason
                                        .firstOrNull { it.value == response.transactionDetail.rejectReason!!.first() }
                                        ?.label ?: ""

                                // Map rejection reason code to text
                                for (reason in rejectionReasonBean.rejectionReason) {
                                    // The loop writes every matching label in turn, so if several
                                    // entries share the code, the last one is shown rather than
                                    // the first one chosen above.
                                    if (response.transactionDetail.rejectReason!![0] == reason.value) {
                                        o.binding!!.rejectReasonText.text = reason.label
                                    }
                                }

                                // Show the extra note only for specific reasons
                                when (response.transactionDetail.rejectReason!![0].lowercase(Locale.ROOT)) {
                                    "reason01", "reason03", "reason04", "reason21", "reason24" -> o.binding!!.rejectReasonNote.visibility =
                                        View.VISIBLE

                                    else -> o.binding!!.rejectReasonNote.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                }

                // Set up receipt images
                if (response.transactionDetail.paymentReceiptImageUrl.isEmpty()) {
                    // The group is hidden on an empty list, but the adapter below is still built
                    // and attached.
                    o.binding!!.paymentReceiptGroup.visibility = View.GONE
                } else {
                    o.binding!!.paymentReceiptGroup.visibility = View.VISIBLE
                }
                // At most 3 payment receipt URLs are shown; the list is used without a null check.
                o.photoAdapter = MerchantReceiptDetailAdapter(
                    response.transactionDetail.paymentReceiptImageUrl
                        .let { l -> if (l.size > 3) l.subList(0, 3) else l },
                    RequestDetailFragment.MainGalleryClickListener(o)
                )
                o.binding!!.paymentReceiptList.adapter = o.photoAdapter

                // At most 5 merchant receipt URLs are passed, each click handled through
                // SecondGalleryClickListener on the fragment.
                o.secondPhotoAdapter = MerchantReceiptDetailAdapter(
                    response.transactionDetail.merchantReceiptImageUrls
                        .let { l -> if (l.size > 5) l.subList(0, 5) else l },
                    RequestDetailFragment.SecondGalleryClickListener(o)
                )
                o.binding!!.merchantReceiptList.adapter = o.secondPhotoAdapter
                // The page event is sent only after the whole screen is filled; an exception in
                // any step above stops it.
                val map = HashMap<String, String?>()
                map["s.goal"] = "point_registration|spending_request_details"
                Analytics2.track(
                    Analytics2.AnalyticsPage.POINT_REGISTRATION_REQUEST_DETAILS,
                    map
                )
            }

            else -> {
                // The response is cast only to check its type; its contents are not read before
                // proceedToNext is called.
                val o = target as RegisterThreeFragment.RegisterActions
                param as VerifyReferralCodeResp
                o.proceedToNext()
            }
        }
    }
}
