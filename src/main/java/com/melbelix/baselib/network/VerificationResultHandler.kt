package com.melbelix.baselib.network

import android.os.Bundle
import app.account.ui.VerifyPhoneFragment
import com.melbelix.app.R
import com.melbelix.baselib.bean.VerificationBean

/**
 * Kind 1: the new number's SMS code was checked; a VALID result hands the number back to the
 * change-number screen under 10001 and closes this one, any other result shows the mismatch line.
 */
class VerificationResultHandler(
    private val kind: Int,
    private val fragment: VerifyPhoneFragment,
    private val holder: VerifyPhoneFragment.VerifyPhoneHolder
) : (VerificationBean) -> Unit {

    override fun invoke(bean: VerificationBean) {
        if (bean.result == "VALID") {
            val result = Bundle()
            result.putString("update_phone_phone_country", fragment.phoneCountry)
            result.putString("update_phone_phone", fragment.phone)
            fragment.sendResult(10001, result)
            fragment.pop()
        } else {
            fragment.binding!!.firstText.text = fragment.getString(R.string.update_phone_verification_error_message)
            fragment.viewModel.isBusy.value = true
        }
    }
}
