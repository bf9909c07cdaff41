/*
 * Html tag callback that marks each <hr> element with an HrSpan so that it renders as a line.
 */
package app.about;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.XMLReader;

/** Renders {@code <hr>} tags as a horizontal line span. */
public final class HrTagHandler implements Html.TagHandler {
    @Override
    public final void handleTag(boolean opening, String str, Editable editable, XMLReader xMLReader) {
        if (editable != null && Intrinsics.areEqual(str, "hr")) {
            if (opening) {
                // A placeholder character is appended on the opening tag so the closing tag has
                // one character to span; without it, length()-1 would point before the tag, or to
                // -1 on empty text.
                editable.insert(editable.length(), "-");
            } else {
                editable.setSpan(new HrSpan(), editable.length() - 1, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
