package app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an amount field: after each change the text, less grouping commas, is read as a number
 * and handed to the listener (null when the field is empty or not a number).
 */
public class AmountTextWatcher implements TextWatcher {

    public interface OnValueChangedListener {
        void onValueChanged(Double value, Editable s);
    }

    public final EditText editText;
    public final OnValueChangedListener listener;

    public AmountTextWatcher(EditText editText, OnValueChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Double value = null;
        String text = s == null ? "" : s.toString().replace(",", "").trim();
        if (!text.isEmpty()) {
            try {
                value = Double.valueOf(text);
            } catch (NumberFormatException e) {
                value = null;
            }
        }
        if (listener != null) {
            listener.onValueChanged(value, s);
        }
    }
}
