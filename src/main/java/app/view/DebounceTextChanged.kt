package app.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Quiet time after the last edit before onSettled runs. */
const val DEBOUNCE_MILLIS = 500L

/**
 * Runs onChanged on every edit, and onSettled once the text has stayed unchanged for
 * DEBOUNCE_MILLIS.
 */
fun EditText.debounceTextChanged(onChanged: () -> Unit, onSettled: () -> Unit) {
    val settled = Runnable { onSettled() }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged()
            removeCallbacks(settled)
            postDelayed(settled, DEBOUNCE_MILLIS)
        }
    })
}
