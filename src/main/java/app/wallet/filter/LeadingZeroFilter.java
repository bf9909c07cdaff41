/*
 * Stops a numeric field from starting with 0 and leaves it showing 0 when cleared.
 */
package app.wallet.filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class LeadingZeroFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // For example, typing 0 in front of "12" returns "", so the text stays "12".
        if (source.equals("0") && dstart == 0) {
            return "";
        }
        // Deleting the only character, as in "5", puts "0" in its place.
        if (source.equals("") && dest.length() == 1) {
            return "0";
        }
        return source;
    }
}
