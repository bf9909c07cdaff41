/*
 * No-argument function that only reads BespokeDollarsFragment.Companion and returns Unit; the read
 * forces that class to be initialised if it is not yet.
 */
package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainCompanionInitializer implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
        return Unit.INSTANCE;
    }
}
