/*
 * Clears the stored deep link by saving an empty string under the deep_link_string key and returns
 * Unit, so it can serve as a Kotlin no-argument callback.
 */
package app.alralor.detail;

import com.melbelix.app.utils.SharedPrefsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearDeepLinkAction implements Function0<Unit> {

    @Override
    public final Unit invoke() {
        SharedPrefsHelper.saveValue("", "deep_link_string");
        return Unit.INSTANCE;
    }
}
