package app.text;

import android.widget.EditText;

/**
 * The text an EditText holds, as a String.
 */
public final class EditTextReader {
    private EditTextReader() {
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }
}
