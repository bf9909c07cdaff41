/*
 * Kotlin callback that takes a language string, checks it is not null and returns without any
 * other effect.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeCallback implements Function1<Object, Unit> {

    @Override
    public Unit invoke(Object language) {
        // A non-String argument makes this cast throw ClassCastException.
        String languageString = (String) language;
        int readableName = AccountSettingsFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(languageString, "it");
        return Unit.INSTANCE;
    }
}
