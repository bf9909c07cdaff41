package app.text;

import android.widget.EditText;

/**
 * Length of the text an EditText holds.
 */
public final class EditTextLength {
    private EditTextLength() {
    }

    public static int lengthOf(EditText editText) {
        return editText.getText().length();
    }
}
