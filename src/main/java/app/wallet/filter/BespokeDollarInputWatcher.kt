package app.wallet.filter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches the bespoke-dollar amount field of BespokeDollarUseFragment: an amount above max is
 * replaced by max, and every change hands the field's text to onChange.
 */
class BespokeDollarInputWatcher(
    private val editText: EditText,
    private val onChange: (String) -> Unit,
    private val max: Long,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.toString()?.replace("[^0-9]".toRegex(), "") ?: ""
        if (digits.isNotEmpty() && (digits.toBigInteger() > max.toBigInteger())) {
            editText.setText(max.toString())
            editText.setSelection(editText.text.length)
            return
        }
        onChange(s?.toString() ?: "")
    }
}
